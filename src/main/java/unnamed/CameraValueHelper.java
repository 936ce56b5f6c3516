/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the kind code and
 * constructor, and gives several unrelated helpers that each cast those slots to the type they
 * expect. Kind 7 keeps a mutable map in primary and caches a read-only copy in secondary. The
 * default single-argument constructor stores a table of integers and a number formatter used for
 * shutter text. Other callers store a window or insets controller for system bar appearance, or a
 * MultiTypeHolder that receives every Tilta event. Calling a helper whose slot holds another type
 * fails with a ClassCastException.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.collection.MutableOrderedScatterSet;
import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.obrodex.android.colorutils.luts.Float16Lut;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;
import com.obrodex.android.utils.FileUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public class CameraValueHelper implements TiltaNucleusListener {
    public final int kind;

    /**
     * Kind 7 leaves secondary null so that snapshotMap can build its copy on first use; every
     * other kind gets the integer table and the formatter that formatShutterAngle reads from
     * secondary.
     */
    public CameraValueHelper(int kind) {
        switch (kind) {
            case 7:
                this.kind = kind;
                this.primary = new HashMap();
                return;
            default:
                this.kind = kind;
                this.primary = new Integer[]{24, 25, 30, 33, 48, 50, 60, 96, 100, 120, 125, 250, 500, 1000, 2000, 4000, 8000};
                this.secondary = new DecimalFormat("#.1#");
                return;
        }
    }
    public Object primary;
    public Object secondary;

    public CameraValueHelper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Both slots stay null, so a helper called before something assigns them fails.
     */
    public CameraValueHelper(int kind, boolean uninitialized) {
        this.kind = kind;
    }

    /**
     * Kind 12 keeps its own copy of the list, so later changes to the caller's list are not seen;
     * the int array is stored as passed.
     */
    public CameraValueHelper(ImmutableList immutableList, int[] values) {
        this.kind = 12;
        this.primary = ImmutableList.copyOf(immutableList);
        this.secondary = values;
    }

    public static final Float[] STOP_VALUES = {0.5f, 1.0f, 2.0f};

    /**
     * Secondary must hold a Lazy, and the first call runs its initializer; later calls return the
     * same state object.
     */
    public MutableState getCurrentValue() {
        return (MutableState) ((Lazy) this.secondary).getValue();
    }

    /**
     * The copy is made once, under this object's lock, and reused afterwards, so entries put into
     * primary after the first call do not show up in later snapshots.
     */
    public synchronized Map snapshotMap() {
        if ((Map) this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) primary));
        }
        return (Map) this.secondary;
    }

    /**
     * For example, 24 fps with a denominator of 48 gives 360 × 24 / 48 = 180, and the ".0" removal
     * drops a trailing zero fraction before the degree sign.
     */
    public String formatShutterAngle(int fps, int shutterDenominator) {
        float angle = ((float) (360 * fps)) / ((float) shutterDenominator);
        return kotlin.text.StringsKt.replace(((DecimalFormat) this.secondary).format(angle) + "º", ".0", "", false);
    }

    /**
     * In angle mode the rounded value is used as the denominator. Otherwise values above 1 take
     * the "1/" branch, and smaller values are inverted and rounded, so 0.5 becomes 2 with "s".
     */
    public String formatShutter(float value, int fps, boolean angle) {
        if (angle) {
            return formatShutterAngle(fps, ComposeUtils.roundToIntFloat(value));
        }
        if (value > 1.0f) {
            return CommonUtils.concatIntString(ComposeUtils.roundToIntFloat(value), "1/");
        }
        return TextUtils2.concatIntString(ComposeUtils.roundToIntFloat(1.0f / value), "s");
    }

    /**
     * With a window, sourceFlags are set or cleared on the decor view's legacy visibility bits.
     * Without one, primary must be an insets controller, and targetFlags act as both value and
     * mask, so disabling writes 0 under the same mask.
     */
    public void setSystemBarsVisible(int sourceFlags, int targetFlags, boolean enabled) {
        Window window = (Window) this.secondary;
        if (window != null) {
            if (enabled) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | sourceFlags);
                return;
            }
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (~sourceFlags));
            return;
        }
        WindowInsetsController windowInsetsController = (WindowInsetsController) primary;
        if (enabled) {
            windowInsetsController.setSystemBarsAppearance(targetFlags, targetFlags);
        } else {
            windowInsetsController.setSystemBarsAppearance(0, targetFlags);
        }
    }

    /**
     * The two numbers are the legacy flag and the controller appearance bit passed to
     * setSystemBarsVisible.
     */
    public void setLightStatusBar(boolean light) {
        setSystemBarsVisible(8192, 8, light);
    }

    public void setLightNavigationBar(boolean light) {
        setSystemBarsVisible(16, 16, light);
    }

    /**
     * Each listener callback forwards unchanged to the MultiTypeHolder that must be stored in
     * primary.
     */
    @Override
    public void onTiltChanged(float pitch) {
        ((MultiTypeHolder) this.primary).onTiltChanged(pitch);
    }

    @Override
    public void onLockChanged(boolean locked) {
        ((MultiTypeHolder) this.primary).onLockChanged(locked);
    }

    @Override
    public void onPanChanged(float yaw) {
        ((MultiTypeHolder) this.primary).onPanChanged(yaw);
    }

    @Override
    public void onConnectionStateChanged(TiltaNucleusController.ConnectionState connectionState) {
        ((MultiTypeHolder) primary).onConnectionStateChanged(connectionState);
    }

    @Override
    public void onError(String str) {
        ((MultiTypeHolder) this.primary).onError(str);
    }

    @Override
    public void onDevicesFound(ArrayList arrayList) {
        ((MultiTypeHolder) this.primary).onDevicesFound(arrayList);
    }

    @Override
    public String toString() {
        // Only kind 27 prints its slots as lower and upper bounds; other kinds use Object's
        // default text.
        switch (kind) {
            case 27:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

}
