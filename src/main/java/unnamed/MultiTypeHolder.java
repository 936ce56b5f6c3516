/*
 * Forwards callbacks from device controllers and sessions to the owning manager object kept in
 * value, which each method casts to the type its callback expects. The type tag decides that
 * owner, so a holder must only be given the callbacks matching its tag. The reading callbacks
 * write single values into the manager's state flows. The scan callbacks replace the published
 * device list, then connect the entry whose id the manager is waiting for. recreateSession posts a
 * session restart to the manager's handler.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.obrodex.android.hardware.tilta.TiltaBluetoothController;
import com.obrodex.android.hardware.tilta.TiltaMidiController;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;

import java.io.EOFException;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.jmdns.impl.util.SimpleLockManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Acts as the listener for gimbal tilt, pan and lock readings, connection state and scan results,
 * with value holding the manager that receives them.
 */
public final class MultiTypeHolder implements TiltaNucleusListener {

    /**
     * Chooses what value holds; 0 is a GimbalManager and 24 is a VideoSessionManager.
     */
    public int type;

    public Object value;

    /**
     * Leaves value null, so any callback that casts it fails until value is assigned.
     */
    public MultiTypeHolder(int type, boolean unused) {
        this.type = type;
    }

    public MultiTypeHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 24 (a video session's path back to its VideoSessionManager): replaces the current
     * session with a new one. restartSession releases it, waits until every session is released
     * and builds the next; it runs on the manager's handler thread, so it is posted there.
     */
    public void recreateSession() {
        com.obrodex.android.camera.domain.VideoSessionManager manager = (com.obrodex.android.camera.domain.VideoSessionManager) this.value;
        manager.postToHandler(() -> {
            manager.restartSession(0L);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onTiltChanged(float f) {
        ((TiltaManager) this.value).tiltFlow.setValue(f);
    }

    @Override
    public void onLockChanged(boolean z) {
        ((TiltaManager) this.value).lockFlow.setValue(z);
    }

    @Override
    public void onPanChanged(float f) {
        ((TiltaManager) this.value).panFlow.setValue(f);
    }

    @Override
    public void onConnectionStateChanged(TiltaNucleusController.ConnectionState state) {
        TiltaManager manager = (TiltaManager) this.value;
        MutableStateFlow connectionFlow = manager.connectionStateFlow;
        // Calling getClass throws at once when state is null, before the flow is changed.
        connectionFlow.getClass();
        connectionFlow.setValue(state);
        // Clearing the pending id once connected stops later scan results from triggering another
        // connect.
        if (state == TiltaNucleusController.ConnectionState.CONNECTED) {
            manager.pendingDeviceId = null;
        }
    }

    @Override
    public void onError(String str) {
        Logger2 logger = ((TiltaManager) this.value).logger;
        String message = "TiltaNucleusManager | onError (57): ".concat(str);
        int level = Logger2.level;
        logger.log(message, false);
    }

    @Override
    public void onDevicesFound(ArrayList list) {
        // Fails at once on a null list, before the published device list is touched.
        list.getClass();
        TiltaManager manager = (TiltaManager) this.value;
        MutableStateFlow flow = manager.devicesFlow;
        Object value;
        // Retries compare-and-set until the swap lands, so the new list replaces whatever another
        // thread stored meanwhile.
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, list));
        // A pending id means a device was asked for before it showed up; each scan is searched for
        // it until it connects.
        if (manager.pendingDeviceId != null) {
            Iterator it = list.iterator();
            Object match;
            // Takes the first entry whose id equals the pending id, or null when none does; for
            // pending "b" and ids [a, b], b is connected.
            do {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((DeviceEntry) match).getId(), manager.pendingDeviceId));
            DeviceEntry deviceEntry = (DeviceEntry) match;
            if (deviceEntry != null) {
                manager.connect(deviceEntry);
            }
        }
    }

    /**
     * Type 0 (the gimbal controller's path back to its GimbalManager): publishes the gimbals the scan
     * found and connects the chosen one (selectedId) once it is among them.
     */
    public void updateSelection(List list) {
        list.getClass();
        GimbalManager manager = (GimbalManager) this.value;
        MutableStateFlow flow = manager.configsFlow;
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, list));

        // If the selected id is missing from this scan, nothing else changes and selectedId stays,
        // so a later scan can still match it.
        if (manager.selectedId != null) {
            Iterator it = list.iterator();
            Object match;
            do {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((PtzConfig) match).getId(), manager.selectedId));
            PtzConfig config = (PtzConfig) match;
            // Matches are ignored while the manager is inactive; with no controller the config is
            // still recorded as selected but not connected.
            if (config != null && manager.active) {
                Insta360FlowController controller = manager.controller;
                if (controller != null) {
                    controller.connect(config);
                }
                manager.selectedConfig = config;
            }
        }
    }
}
