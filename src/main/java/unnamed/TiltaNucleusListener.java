/*
 * Receives controller events: connection state changes, discovered devices, errors, lock changes,
 * and pan and tilt values.
 */
package unnamed;

import com.obrodex.android.hardware.tilta.TiltaNucleusController;

import java.util.ArrayList;

public interface TiltaNucleusListener {
    void onConnectionStateChanged(TiltaNucleusController.ConnectionState connectionState);

    void onDevicesFound(ArrayList arrayList);

    void onError(String str);

    void onLockChanged(boolean z);

    void onPanChanged(float f);

    void onTiltChanged(float f);
}
