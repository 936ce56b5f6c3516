/*
 * Turns Android audio focus changes into state updates and player commands on an
 * AudioFocusController. The controller's volumeController may be null, in which case only the
 * state changes. Unknown codes are logged and change nothing.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public AudioFocusController controller;

   @Override
   public final void onAudioFocusChange(int focusChange) {
      AudioFocusController controller = this.controller;
      // Fails fast with a NullPointerException when no controller has been set.
      controller.getClass();

      // The codes are AudioManager's loss with ducking (-3), transient loss (-2), permanent loss
      // (-1) and gain (1).
      if (focusChange == -3) {
         controller.updateState(4);
      } else if (focusChange == -2) {
         PlayerCommandHandler handler = controller.volumeController;
         if (handler != null) {
            handler.executePlayerCommand(0);
         }

         controller.updateState(3);
      } else if (focusChange == -1) {
         PlayerCommandHandler handler = controller.volumeController;
         if (handler != null) {
            handler.executePlayerCommand(-1);
         }

         controller.abandonFocus();
         controller.updateState(1);
      } else {
         if (focusChange != 1) {
            TextUtils2.logFormatted(focusChange, "Unknown focus change type: ", "AudioFocusManager");
            return;
         }

         controller.updateState(2);
         PlayerCommandHandler handler = controller.volumeController;
         if (handler != null) {
            handler.executePlayerCommand(1);
         }
      }
   }
}
