/*
 * Builds the one shared BleScanner at class load: idle state, a main-looper Handler, and a timeout
 * task that points back at the scanner.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.data.BleScanState;

import java.lang.invoke.VarHandle;

public abstract class BleScanHolder {
    public static final BleScanner INSTANCE;

    static {
        BleScanner scanner = new BleScanner();
        scanner.state = BleScanState.STATE_IDLE;
        scanner.handler = new Handler(Looper.getMainLooper());
        PostedTask timeoutTask = new PostedTask(4);
        timeoutTask.target = scanner;
        // Orders the task's target write before the task becomes reachable through the scanner.
        VarHandle.storeStoreFence();
        scanner.timeoutTask = timeoutTask;
        scanner.scanCallback = null;
        VarHandle.storeStoreFence();
        INSTANCE = scanner;
    }
}
