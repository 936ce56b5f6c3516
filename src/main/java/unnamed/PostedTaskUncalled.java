/*
 * Each case below is one posted task body that casts the shared target to the type it needs and
 * acts on it. One case shows a popup with an optional fade-in. Another searches a connected BLE
 * device's GATT services for a command characteristic and a notify characteristic. The rest reset
 * a bottom sheet state, dismiss a dialog, refresh a list's drawable state, show the soft keyboard
 * or an overflow menu, notify camera listeners, handle a sign-out, or send an error event. The
 * cases share no state besides target.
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
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;

import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0OO;
import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0o;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.ConnectException;
import com.clj.fastble.exception.OtherException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.UUID;
import java.util.WeakHashMap;

/** Members of PostedTask that nothing in the build calls (library copies or dead code), kept verbatim. */
final class PostedTaskUncalled {
         case 0: {
            PopupWindowHolder holder = (PopupWindowHolder)this.target;
            // The popup is shown first and any earlier fade is cancelled next, so two quick runs
            // do not leave an old animator changing alpha against the new one.
            holder.popupWindow.showAtLocation(holder.contentView, 55, 0, 0);
            ViewPropertyAnimatorHolder runningAnimator = holder.fadeAnimator;
            if (runningAnimator != null) {
               runningAnimator.cancel();
            }

            // The fade only runs when animation is enabled and the decor view exists and has been
            // laid out. Otherwise the content becomes fully opaque and visible at once (visibility
            // 0 is View.VISIBLE).
            if (holder.animateEnabled) {
               View decorView = holder.decorView;
               if (decorView != null && decorView.isLaidOut()) {
                  // Alpha starts at 0, so the animator's target of 1 gives a fade-in from
                  // invisible.
                  holder.contentView.setAlpha(0.0F);
                  ViewPropertyAnimatorHolder animator = ViewCompatHelper2.getViewState(holder.contentView);
                  animator.alpha(1.0F);
                  // Keeping the animator in fadeAnimator is what lets the next run of this case
                  // cancel it.
                  holder.fadeAnimator = animator;
                  VisibilityAnimationListener listener = new VisibilityAnimationListener(0);
                  listener.target = this;
                  // The store-store fence orders the write of target before the listener is handed
                  // to the animator, so whoever gets the listener from there sees target already
                  // set.
                  VarHandle.storeStoreFence();
                  animator.setListener(listener);
                  return;
               }
            }

            holder.contentView.setAlpha(1.0F);
            holder.contentView.setVisibility(0);
            return;
         }
         case 2: {
            BleGattHandler gattHandler = (BleGattHandler)this.target;
            ConnectionManager manager = ((BleDeviceRef)gattHandler.listener).manager;
            BluetoothDeviceInfo callback = gattHandler.callback;
            BluetoothGatt gatt = gattHandler.gatt;
            int connectionStatus = gattHandler.state;
            int flags = ConnectionManager.flags;
            // Every discovered service is walked, but only those whose UUID string contains "be80"
            // are searched. If gatt.getServices() returns an empty list, nothing is found and the
            // check at the end fails the connection.
            for (BluetoothGattService service : gatt.getServices()) {
               if (service.getUuid().toString().contains("be80")) {
                  for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                     int chaProp = characteristic.getProperties();
                     // Readable and writable characteristic: use it for commands.
                     if ((chaProp & 2) > 0 && (chaProp & 8) > 0) {
                        manager.writeCharacteristic = characteristic;
                     }

                     // Notifying characteristic: subscribe to it.
                     if ((chaProp & 16) > 0) {
                        ComposeHelpers2.log("ble notify");
                        BleSettingsRef bleSettings = TimeoutDefaults.defaultConfig;
                        String serviceUUID = characteristic.getService().getUuid().toString();
                        String characterUUID = characteristic.getUuid().toString();
                        // The handler carries the manager, callback, gatt and connection status,
                        // so errors raised below reach the same connect callback.
                        GattConnectionHandler handler = new GattConnectionHandler();
                        handler.listener = manager;
                        handler.connectCallback = callback;
                        handler.gatt = gatt;
                        handler.connectionStatus = connectionStatus;
                        VarHandle.storeStoreFence();
                        com.clj.fastble.bluetooth.c bluetooth = bleSettings.controller.getBluetooth(callback);
                        // With no controller entry for this callback, the error goes to the
                        // handler and no notification is set up.
                        if (bluetooth == null) {
                           handler.notifyError(new OtherException("This device not connect!"));
                           break;
                        }

                        MultiModeHolder connector = bluetooth.f();
                        connector.connectCharacteristic(serviceUUID, characterUUID);
                        BluetoothGattCharacteristic notifyCharacteristic = (BluetoothGattCharacteristic)connector.config;
                        if (notifyCharacteristic != null && (notifyCharacteristic.getProperties() | 16) > 0) {
                           connector.cancelPendingRedraw();
                           handler.setKey(characterUUID);
                           handler.setHandler((BleHandler)connector.cache);
                           com.clj.fastble.bluetooth.c owner = (com.clj.fastble.bluetooth.c)connector.target;
                           // The handler is stored under the characteristic UUID while holding the
                           // owner's lock.
                           synchronized (owner) {
                              owner.c.put(characterUUID, handler);
                           }

                           Handler messageHandler = (BleHandler)connector.cache;
                           messageHandler.sendMessageDelayed(messageHandler.obtainMessage(17, handler), bleSettings.operateTimeout);
                           BluetoothGatt connectedGatt = (BluetoothGatt)connector.source;
                           BluetoothGattCharacteristic characteristicToNotify = (BluetoothGattCharacteristic)connector.config;
                           if (connectedGatt != null && characteristicToNotify != null) {
                              // Both steps are needed. setCharacteristicNotification only enables
                              // local delivery; the descriptor write below asks the peripheral to
                              // send notifications.
                              if (!connectedGatt.setCharacteristicNotification(characteristicToNotify, true)) {
                                 connector.cancelPendingRedraw();
                                 handler.notifyError(new OtherException("gatt setCharacteristicNotification fail"));
                                 break;
                              }

                              // 00002902-0000-1000-8000-00805f9b34fb is the standard Client
                              // Characteristic Configuration descriptor. Without it, notifications
                              // cannot be turned on at the peripheral.
                              BluetoothGattDescriptor descriptor = characteristicToNotify.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                              if (descriptor == null) {
                                 connector.cancelPendingRedraw();
                                 handler.notifyError(new OtherException("descriptor equals null"));
                                 break;
                              }

                              descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                              // A true result only means the write was queued. The outcome arrives
                              // later through the GATT callback.
                              if (!connectedGatt.writeDescriptor(descriptor)) {
                                 connector.cancelPendingRedraw();
                                 handler.notifyError(new OtherException("gatt writeDescriptor fail"));
                              }

                              break;
                           }

                           connector.cancelPendingRedraw();
                           handler.notifyError(new OtherException("gatt or characteristic equal null"));
                           break;
                        }

                        handler.notifyError(new OtherException("this characteristic not support notify!"));
                        break;
                     }
                  }
               }
            }

            // Only a missing command characteristic fails the connection. A failed notify setup is
            // reported through its handler alone and does not change this check.
            if (manager.writeCharacteristic == null) {
               manager.onConnectFail(callback, new ConnectException(gatt, 103));
            }

            return;
         }
         case 5: {
            BottomSheetBehavior behavior = (BottomSheetBehavior)((ColorPrefsStore)this.target).behavior;
            int state = behavior.J;
            // Only state 2 is changed, to 0. Any other value is left as it is.
            if (state == 2 && state != 0) {
               behavior.J = 0;
            }

            return;
         }
         case 6: {
            androidx.fragment.app.g dialogFragment = (androidx.fragment.app.g)this.target;
            dialogFragment.f.onDismiss(dialogFragment.A);
            return;
         }
         case 7: {
            BaseListView listView = (BaseListView)this.target;
            // The runnable reference is cleared before the drawable state is refreshed, so the
            // list no longer holds the runnable that is now running.
            listView.resolveHoverRunnable = null;
            listView.drawableStateChanged();
            return;
         }
         case 9:
            ((androidx.fragment.app.f)this.target).d();
            return;
         case 10:
            FrameDispatch.postOnNextFrame((SuspendedTask)this.target);
            return;
         case 11:
            /**
             * Listeners are called in list order. A non-CameraListener element in slotC throws
             * ClassCastException and stops the loop part way.
             */
            for (CameraListener cameraListener : (ArrayList<CameraListener>)((TaggedHolder)this.target).slotC) {
               cameraListener.onCameraConnect();
            }

            return;
         case 12: {
            SearchView$SearchAutoComplete searchText = (SearchView$SearchAutoComplete)this.target;
            // The keyboard is requested only while w is set. w is then cleared, so later runs do
            // nothing until something sets it again.
            if (searchText.w) {
               ((InputMethodManager)searchText.getContext().getSystemService("input_method")).showSoftInput(searchText, 0);
               searchText.w = false;
            }

            return;
         }
         case 13: {
            ActionMenuView menuView = ((Toolbar)this.target).c;
            // A missing menu view or a missing presenter makes this case do nothing.
            if (menuView != null) {
               OverflowMenuPresenter presenter = menuView.K;
               if (presenter != null) {
                  presenter.showOverflowMenu();
               }
            }

            return;
         }
         case 14:
            ((ApiConnection)this.target).handleSignOut();
            return;
         case 15: {
            DeviceLogger logger = ((ApiConnection)((SignOutHolder)this.target).connection).client;
            // The logged message begins with the runtime class name of the client.
            logger.log(logger.getClass().getName().concat(" disconnecting because it was signed out."));
            return;
         }
         default:
            ((SessionHolder)this.target).callbacks.dispatch(new ErrorEvent(4, null, null));
            return;
}
