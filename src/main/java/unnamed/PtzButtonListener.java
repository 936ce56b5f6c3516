/*
 * Turns button, dial and touch events from the camera controller into numeric commands, sent to
 * the controller's callback together with its current config. Each button handler drops a null
 * callback or event, then passes a fixed code for its button to dispatchButtonEvent, which
 * forwards that code only on a single click. Dial events go through a shared ordinal switch table
 * to their own command codes. The controller field must be set before any event arrives, because
 * every handler reads it directly.
 */
package unnamed;

import com.melsatra.fmg.response.model.FmgModel;
import com.melsatra.insta360.basecamera.camera.ICameraController;
import com.obrodex.android.camera.model.HardwareModel;

public final class PtzButtonListener implements ICameraController.IFmgButtonClickListener {
   public Insta360FlowController controller;

   /**
    * Callers must pass a non-null event, since switching on a null enum throws
    * NullPointerException. A single click sends mode itself as the command: for example, shutter
    * sends 1 and power sends 5.
    */
   public final void dispatchButtonEvent(MultiTypeHolder2 callback, FmgModel.PtzButtonEvent event, int mode) {
      PtzConfig config = this.controller.config;
      switch (event) {
         case SINGLE_CLICK:
            callback.onCameraCommand(config, mode);
            break;
         case DOUBLE_CLICK:
            break;
         case LONG:
            // The long press of the shutter button (mode 1) is in PtzButtonListenerUncalled: its
            // handler is nowhere in the tree.
            break;
         default:
            break;
      }
   }

   @Override
   public final void onDialWheelEvent(FmgModel.PtzButtonEvent event) {
      Insta360FlowController controller = this.controller;
      PtzConfig config = controller.config;
      MultiTypeHolder2 callback = controller.callback;
      // A null event selects -1, which matches no case, so nothing is sent. Otherwise the event's
      // ordinal is looked up in the switch table, and cases 3 to 8 each send a fixed code.
      switch (event == null ? -1 : PtzButtonEventSwitchMap.$SwitchMap$com$melsatra$fmg$response$model$FmgModel$PtzButtonEvent[event.ordinal()]) {
         case 3:
            // The callback is read once at entry, so a null callback drops the dial event.
            if (callback != null) {
               callback.onCameraCommand(config, 13);
            }
            break;
         case 4:
            if (callback != null) {
               callback.onCameraCommand(config, 14);
            }
            break;
         case 5:
            if (callback != null) {
               callback.onCameraCommand(config, 12);
            }
            break;
         case 6:
            if (callback != null) {
               callback.onCameraCommand(config, 14);
            }
            break;
         case 7:
            if (callback != null) {
               callback.onCameraCommand(config, 11);
            }
            break;
         case 8:
            if (callback != null) {
               callback.onCameraCommand(config, 10);
            }
      }
   }

   @Override
   public final void onDialWheelSrcValueEvent(int i) {
   }

   @Override
   public final void onHoldButtonEvent(FmgModel.PtzButtonEvent event) {
      // Same guard as the other button handlers: a missing callback or event is dropped before
      // dispatch.
      MultiTypeHolder2 callback = this.controller.callback;
      if (callback != null && event != null) {
         this.dispatchButtonEvent(callback, event, 3);
      }
   }

   @Override
   public final void onMiddleButtonEvent(FmgModel.PtzButtonEvent event) {
      MultiTypeHolder2 callback = this.controller.callback;
      if (callback != null && event != null) {
         this.dispatchButtonEvent(callback, event, 4);
      }
   }

   @Override
   public final void onModeButtonEvent(FmgModel.PtzButtonEvent event) {
      MultiTypeHolder2 callback = this.controller.callback;
      if (callback != null && event != null) {
         this.dispatchButtonEvent(callback, event, 2);
      }
   }

   @Override
   public final void onPowerBtnEvent(FmgModel.PtzButtonEvent event) {
      MultiTypeHolder2 callback = this.controller.callback;
      if (callback != null && event != null) {
         this.dispatchButtonEvent(callback, event, 5);
      }
   }

   @Override
   public final void onShutterButtonEvent(FmgModel.PtzButtonEvent event) {
      MultiTypeHolder2 callback = this.controller.callback;
      if (callback != null && event != null) {
         this.dispatchButtonEvent(callback, event, 1);
      }
   }

   @Override
   public final void onTouchPanelEvent(FmgModel.PtzButtonEvent event) {
      Insta360FlowController controller = this.controller;
      MultiTypeHolder2 callback = controller.callback;
      if (callback != null && event != null) {
         switch (PtzButtonEventSwitchMap.$SwitchMap$com$melsatra$fmg$response$model$FmgModel$PtzButtonEvent[event.ordinal()]) {
            default:
         }
      }
   }
}
