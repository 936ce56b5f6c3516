/*
 * Runnable that performs one of three deferred actions chosen by kind, reading primary, secondary
 * and flag, which must be set before run. Kind 1 reports preview stream parameters to a camera
 * callback. The default kind reports the connection status and, when connected, pushes the camera
 * manager's SD-card, storage and battery readings. Kind 0 requests an enter-transition callback
 * from one of two objects.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.sdkcamera.camera.InstaCameraManager;
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback;

public final class DeferredCallback implements Runnable {
   public final int kind;
   public Object primary;
   public Object secondary;
   public boolean flag;

   public DeferredCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            androidx.fragment.app.v first = (androidx.fragment.app.v) this.primary;
            androidx.fragment.app.v second = (androidx.fragment.app.v) this.secondary;
            boolean useSecond = this.flag;
            androidx.fragment.app.m firstFragment = first.c;
            androidx.fragment.app.m secondFragment = second.c;
            TransitionSupport support = TransitionDefaults.IMPL;
            // flag chooses whose enter-transition callback is requested: the secondary's when
            // true, the primary's when false.
            if (useSecond) {
               secondFragment.getEnterTransitionCallback();
            } else {
               firstFragment.getEnterTransitionCallback();
            }
            break;
         }
         case 1:
            ((ICameraChangedCallback) this.primary).onCameraPreviewStreamParamsChanged((BaseCamera) this.secondary, this.flag);
            break;
         default: {
            OptionsFetchCallback fetchCallback = (OptionsFetchCallback) this.primary;
            ICameraChangedCallback callback = (ICameraChangedCallback) this.secondary;
            boolean connected = this.flag;
            CameraChangedDispatcher dispatcher = fetchCallback.dispatcher;
            callback.onCameraStatusChanged(connected);
            // The order is status, then SD card, then storage, then battery. On a disconnected
            // status the callback receives only onCameraStatusChanged(false).
            if (connected) {
               InstaCameraManager cameraManager = dispatcher.cameraManager;
               callback.onCameraSDCardStateChanged(cameraManager.isSdCardEnabled());
               callback.onCameraStorageChanged(cameraManager.getCameraStorageFreeSpace(), cameraManager.getCameraStorageTotalSpace());
               callback.onCameraBatteryUpdate(cameraManager.getCameraCurrentBatteryLevel(), cameraManager.isCameraCharging());
            }
         }
      }
   }
}
