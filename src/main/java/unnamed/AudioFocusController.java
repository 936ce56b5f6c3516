/*
 * Tracks audio focus for playback and scales player volume to match it. requestFocus is the entry
 * point: it either builds and submits an AudioFocusRequest or abandons focus, then records the
 * outcome through updateState. updateState turns the focus state into a volume multiplier and
 * pushes it to volumeController only when the multiplier changes. The AudioFocusRequest is built
 * once, on the first request that needs it, and kept in focusRequest for later requests and for
 * abandonFocus.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import java.lang.invoke.VarHandle;

public final class AudioFocusController {
   public Supplier2 audioManagerRef;
   public Handler handler;
   public PlayerCommandHandler volumeController;
   public FocusAttributes focusAttributes;
   /**
    * Focus state as set by updateState: 0 after abandoning, 1 after a failed request, 2 after a
    * granted or delayed request; 4 ducks the volume.
    */
   public int focusState;
   public int requestedFocus;
   public float volumeMultiplier;
   public AudioFocusState focusRequest;

   /**
    * Only states other than 0 and 1 can hold focus, so those two skip the AudioManager call;
    * without a stored request there is nothing to abandon.
    */
   public final void abandonFocus() {
      int state = this.focusState;
      if (state != 1 && state != 0 && this.focusRequest != null) {
         AudioManager manager = (AudioManager) this.audioManagerRef.get();
         AudioFocusRequest request = this.focusRequest.focusRequest;
         // Throws NullPointerException here if the stored request is missing, before the
         // AudioManager is called.
         request.getClass();
         manager.abandonAudioFocusRequest(request);
      }
   }

   /**
    * Repeated calls with the same state do nothing. Example: 2 to 4 sets the multiplier to 0.2,
    * and 4 to 3 restores 1.0; 2 to 3 leaves it at 1.0, so the controller is not called.
    */
   public final void updateState(int state) {
      if (this.focusState != state) {
         this.focusState = state;
         float multiplier;
         if (state == 4) {
            multiplier = 0.2F;
         } else {
            multiplier = 1.0F;
         }

         if (this.volumeMultiplier != multiplier) {
            this.volumeMultiplier = multiplier;
            PlayerCommandHandler controller = this.volumeController;
            if (controller != null) {
               controller.setVolumeMultiplier(multiplier);
            }
         }
      }
   }

   /**
    * Returns -1 when focus was refused or is lost, 0 when the state is 3, and 1 otherwise; any
    * path that does not need focus ends in abandonFocus and state 0.
    */
   public final int requestFocus(int playbackState, boolean playWhenReady) {
      if (playbackState != 1) {
         int requested = this.requestedFocus;
         if (requested == 1) {
            int currentState = this.focusState;
            if (playWhenReady) {
               // If focus is already held (state 2), no new request is sent and the method falls
               // through to return 1.
               if (currentState != 2) {
                  AudioFocusState current = this.focusRequest;
                  if (current == null) {
                     FocusConfig config;
                     if (current == null) {
                        config = new FocusConfig();
                        config.attributes = FocusAttributes.DEFAULT;
                        config.focusGain = requested;
                     } else {
                        config = new FocusConfig();
                        config.focusGain = current.focusGain;
                        config.attributes = current.focusListener;
                        config.pauseWhenDucked = current.pauseWhenDucked;
                     }

                     // Whichever branch filled the config, the controller's own attributes and
                     // fixed flags replace its values: no pause when ducked, delayed gain
                     // accepted.
                     config.attributes = this.focusAttributes;
                     config.pauseWhenDucked = false;
                     config.acceptsDelayedFocusGain = true;
                     AudioFocusListener listener = new AudioFocusListener();
                     listener.controller = this;
                     // Fence so the listener's controller field is written before the listener is
                     // handed to the framework.
                     VarHandle.storeStoreFence();
                     Handler handler = this.handler;
                     handler.getClass();
                     int gain = config.focusGain;
                     FocusAttributes attributes = config.attributes;
                     boolean pauseWhenDucked = config.pauseWhenDucked;
                     boolean acceptsDelayedFocusGain = config.acceptsDelayedFocusGain;
                     AudioFocusState newRequest = new AudioFocusState();
                     newRequest.focusGain = gain;
                     newRequest.handler = handler;
                     newRequest.focusListener = attributes;
                     newRequest.pauseWhenDucked = pauseWhenDucked;
                     newRequest.listener = listener;
                     newRequest.focusRequest = new AudioFocusRequest.Builder(gain).setAudioAttributes(attributes.toAudioAttributes())
                           .setWillPauseWhenDucked(pauseWhenDucked).setOnAudioFocusChangeListener(listener, handler)
                           .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain).build();
                     // Publishes the fully built request only after all its fields are stored.
                     VarHandle.storeStoreFence();
                     this.focusRequest = newRequest;
                  }

                  AudioManager manager = (AudioManager) this.audioManagerRef.get();
                  AudioFocusRequest request = this.focusRequest.focusRequest;
                  request.getClass();
                  int result = manager.requestAudioFocus(request);
                  // AudioManager returns 1 for granted and 2 for delayed; both count as holding
                  // focus (state 2), and anything else is recorded as state 1.
                  if (result != 1 && result != 2) {
                     this.updateState(1);
                     return -1;
                  }

                  this.updateState(2);
                  return 1;
               }
            } else {
               if (currentState == 1) {
                  return -1;
               }
               if (currentState == 3) {
                  return 0;
               }
            }

            return 1;
         }
      }

      // Reached when playbackState is 1 or requestedFocus is not 1.
      this.abandonFocus();
      this.updateState(0);
      return 1;
   }
}
