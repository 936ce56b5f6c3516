/*
 * Routes a text message from a controlled hardware camera to the session listeners of its
 * remote-control manager. Listeners get the raw text only when this camera's client UUID is the
 * selected subordinate. They get a characteristic-change event whenever the message matches a
 * known initial, format or audio settings path, or the access status path. Nothing happens when
 * the controller has no manager, and a null message or UUID throws NullPointerException.
 */
package unnamed;

import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.control.hwcam.ControlledHwCamera;
import com.obrodex.android.remote.control.hwcam.HwCamController;
import com.obrodex.android.remote.control.hwcam.HwCamState;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HwCamEventDispatcher {
    public ControlledHwCamera hwCam;

    public final void dispatchMessage(String str) {
        str.getClass();
        HwCamController hwCamController = this.hwCam.getController();
        UUID uuid = this.hwCam.clientUuid;
        uuid.getClass();
        RemoteControlManager remoteControlManager = hwCamController.getRemoteControlManager();
        if (remoteControlManager != null) {
            CopyOnWriteArrayList copyOnWriteArrayList = remoteControlManager.sessionListeners;
            if (uuid.equals(remoteControlManager.getSelectedSubordinateUuid())) {
                Iterator it = copyOnWriteArrayList.iterator();
                while (it.hasNext()) {
                    ((BleNotificationListener) it.next()).onTextReceived(str);
                }
            }
            // This check does not depend on the selection check above, so a selected camera
            // sending a matching path notifies every listener twice, once through each callback.
            if (HwCamState.initialPaths.contains(str) || HwCamState.formatPaths.contains(str) || AudioChannel.Companion.isAudioApiForSettings(str) || str.equals("/access/status")) {
                Iterator it2 = copyOnWriteArrayList.iterator();
                while (it2.hasNext()) {
                    ((BleNotificationListener) it2.next()).onCharacteristicChanged(uuid, str);
                }
            }
        }
    }
}
