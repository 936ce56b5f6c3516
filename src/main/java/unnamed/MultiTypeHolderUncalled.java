/*
 * Keeps one shared MultiTypeHolder, built on the first request under the class lock. A further
 * fragment passes a nucleus connection on to whichever of the manager's Bluetooth and MIDI
 * controllers exist.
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
import com.obrodex.android.camera.domain.Insta360Scope;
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
import kotlinx.coroutines.flow.StateFlowImpl;
import androidx.lifecycle.ViewModelStoreOwner;

// Members of MultiTypeHolder that nothing calls, moved here unchanged; this file stays out of the build.
abstract class MultiTypeHolderUncalled {
    /**
     * Null until the first getInstance call. Only that synchronized method reads or writes it, so
     * every caller gets the same holder.
     */
    private static MultiTypeHolder instance;

    /**
     * Lazily creates one type-0 holder with a null value; synchronized so concurrent callers share
     * the same instance.
     */
    public static synchronized MultiTypeHolder getInstance() {
        MultiTypeHolder holder = instance;
        // The null check and the assignment both run while holding the lock, so two threads cannot
        // each build a holder.
        if (holder == null) {
            holder = new MultiTypeHolder(0, false);
            instance = holder;
            return holder;
        } else {
            return holder;
        }
    }


            /**
             * Either controller may be null, and a null one is skipped. The Bluetooth controller
             * is notified before the MIDI one.
             */
            TiltaBluetoothController bluetoothController = manager.bluetoothController;
            if (bluetoothController != null) {
                bluetoothController.onNucleusConnected();
            }
            TiltaMidiController midiController = manager.midiController;
            if (midiController != null) {
                midiController.onNucleusConnected();
            }
}
