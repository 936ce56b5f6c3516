/*
 * a() stops a BLE scan under the instance lock. It cancels the pending task c on handler b and
 * stops the scan for callback d when both the adapter and the scanner exist, printing any
 * exception. It then sets the state to idle, calls d.d() and posts a PostedTask(3) aimed at d to
 * d's handler e.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.Handler;

import com.clj.fastble.data.BleScanState;

import java.lang.invoke.VarHandle;

public final class hz {
    public BleScanState a;
    public Handler b;
    public PostedTask c;
    public fz d;

    public synchronized void a() {
        b.removeCallbacks(this.c);

        try {
            BluetoothAdapter adapter = bz.a.c;
            if (adapter != null) {
                BluetoothLeScanner bLEScanner = adapter.getBluetoothLeScanner();
                if (bLEScanner != null) {
                    bLEScanner.stopScan(this.d);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        a = BleScanState.STATE_IDLE;
        fz callback = this.d;
        callback.d();
        Handler resultHandler = callback.e;
        PostedTask task = new PostedTask(3);
        task.target = callback;
        VarHandle.storeStoreFence();

        resultHandler.post(task);
    }
}
