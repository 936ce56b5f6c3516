/*
 * Runnable that performs one of four actions on its target, chosen by actionId: an edge
 * auto-scroll frame that reposts itself on each animation frame, and three Bluetooth scan or
 * connect callbacks. Any other actionId, such as 2, returns without effect. The one-argument
 * constructor leaves target null, and every handled case casts and dereferences target, so target
 * must be set before run for those ids.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0OO;
import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0o;
import com.clj.fastble.data.BleScanState;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.UUID;
import java.util.WeakHashMap;

public final class PostedTask implements Runnable {
   public final int actionId;
   public Object target;

   public PostedTask(int actionId) {
      this.actionId = actionId;
   }

   public PostedTask(Object target, int actionId) {
      this.actionId = actionId;
      this.target = target;
   }

   @Override
   public void run() {
      switch (this.actionId) {
         case 1: {
            EdgeScrollTouchListener scrollHelper = (EdgeScrollTouchListener)this.target;
            BaseListView view = scrollHelper.anchorView;
            ScrollerState scroller = scrollHelper.scroller;
            // While edgeActive is false nothing runs and the task is not reposted, which is how
            // the scroll loop ends.
            if (scrollHelper.edgeActive) {
               // First frame after a start request: stamps start and last-frame times with one
               // clock reading and sets stopTime to -1, so only canScrollFurther can stop this
               // frame.
               if (scrollHelper.animating) {
                  scrollHelper.animating = false;
                  long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                  scroller.stopTime = -1L;
                  scroller.deltaTime = startTime;
                  scroller.stopValue = 0.5F;
               }

               // Stops once a stop time is set and its ramp-down has elapsed, or when the list
               // cannot scroll further; clearing edgeActive and skipping the repost ends the loop.
               if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                  || !scrollHelper.canScrollFurther()) {
                  scrollHelper.edgeActive = false;
               } else {
                  // touchDown is cleared first, so the cancel event is sent only once until
                  // touchDown is set again.
                  if (scrollHelper.touchDown) {
                     scrollHelper.touchDown = false;
                     long now = SystemClock.uptimeMillis();
                     // Cancel the touch sequence the target view is still tracking.
                     MotionEvent ev = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                     view.onTouchEvent(ev);
                     ev.recycle();
                  }

                  if (scroller.deltaTime != 0L) {
                     long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                     float factor = scroller.valueAt(currentAnimationTimeMillis);
                     long delay = currentAnimationTimeMillis - scroller.deltaTime;
                     // Updating deltaTime before the repost makes the next frame measure only its
                     // own elapsed time.
                     scroller.deltaTime = currentAnimationTimeMillis;
                     // Elapsed ms times (4f - 4f²) times velocity, where 4f - 4f² peaks at 1 for f
                     // = 0.5 and is 0 at f = 0 and 1; e.g. 16 ms, f = 0.5, velocity 0.5 gives 16 ×
                     // 1 × 0.5 = 8, truncated to int.
                     int delta = (int)(delay * (factor * 4.0F + -4.0F * factor * factor) * scroller.velocity);
                     // The scroll goes to listView, while the cancel event and the repost go to
                     // anchorView.
                     scrollHelper.listView.scrollListBy(delta);
                     WeakHashMap viewStates = ViewCompatHelper2.viewStates;
                     view.postOnAnimation(this);
                  } else {
                     // With deltaTime still 0 the elapsed time is undefined, so this fails and
                     // does not repost.
                     ProtoPreconditions.fail("Cannot compute scroll delta before calling start()");
                  }
               }
            }

            return;
         }
         case 3: {
            BleScanCallback scanCallback = (BleScanCallback)this.target;
            ArrayList scanResultList = scanCallback.foundDevices;
            ScanListener listener = scanCallback.listener;
            // Hands the collected foundDevices list to the listener's callback; without a listener
            // the results are dropped.
            if (listener != null) {
               ((BaseCamera$OooO0o)listener.callback).onScanFinished(scanResultList);
            }

            return;
         }
         case 4: {
            BleScanner scanner = (BleScanner)this.target;
            // State is set to scanning before finishScan(0) runs, so code reached from finishScan
            // sees that state.
            scanner.state = BleScanState.STATE_SCANNING;
            BleScanCallback scanCallback = scanner.scanCallback;
            if (scanCallback != null) {
               scanCallback.finishScan(0);
            }

            return;
         }
         case 8: {
            StartConnectListener connectListener = (BaseCamera$OooO0OO)((ListenerHandle)this.target).connectCallback;
            // The callback may be null; casting null succeeds, and this check then skips the call.
            if (connectListener != null) {
               connectListener.onStartConnect();
            }

            return;
         }
      }
   }
}
