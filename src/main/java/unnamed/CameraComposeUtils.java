/*
 * Collects static helpers that share no state: a composable that hosts the camera navigation
 * graph, packing and comparing of two text offsets in one long, trace-section naming, set helpers,
 * and read-only memory mapping of a content URI. The composable follows the Compose restart-group
 * protocol: it opens a group, works out which parameters changed, either runs or skips its body,
 * then closes the group and registers a lambda that calls it again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.NavHostController;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.camera.ui.entity.ControlSpecialState;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.utils.entity.BitrateLevel;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class CameraComposeUtils {
    public static final int levelHigh = 0;
    public static final int levelLow = 0;
    public static final int flagOff = 0;
    public static final int modeManual = 0;
    public static final int modeAuto = 0;
    public static final int kindNone = 0;
    public static final int kindDefault = 0;
    public static Boolean sharedEnabledOverride = null;

    public static final void CameraNavHost(Modifier modifier, NavHostController navController, Composer composer, int changed) {
        navController.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1076410013);
        // Bits 4 or 2 mark whether the modifier changed, and bits 32 or 16 mark whether the
        // controller instance changed. For example, an unchanged modifier, the same controller and
        // changed of 0 give 2|16 = 18, so dirty & 19 equals 18 and the body can be skipped.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(navController) ? 32 : 16);
        // The low bit of dirty comes straight from changed, and the restart lambda below sets it,
        // so that value is passed along separately from the comparison.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            boolean navChanged = composerImpl.changedInstance(navController);
            Object builder = composerImpl.rememberedValue();
            // The graph builder is rebuilt only when the controller instance differs or nothing is
            // remembered yet, so NavHost otherwise gets the same lambda on each recomposition.
            if (navChanged || builder == empty) {
                SwitchLambda5 graph = new SwitchLambda5(6);
                graph.receiver = navController;
                // Orders the store into receiver before the object is handed to the composer's
                // remembered slot.
                VarHandle.storeStoreFence();
                builder = graph;
                composerImpl.updateRememberedValue(graph);
            }
            // "camera" is the start destination. Alignment, route, pop transitions and size
            // transform take their defaults (mask 0x398).
            NavHostKt.NavHost(navController, "camera", modifier, null, null, null, null, null, null, null, (Function1) builder, composerImpl, 0, 0, 0x3f8);
        } else {
            // With no relevant changes, the composer keeps what this group emitted last time.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing needs a restart. Otherwise the lambda replays the call with
        // the same arguments and the low changed bit set.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> {
                CameraNavHost(modifier, navController, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Packing is one-to-one for non-negative offsets, so the longs are equal exactly when both
     * start and end match.
     */
    public static final boolean sameTextRange(long first, long second) {
        return first == second;
    }

    /**
     * For start 3 and end 7, the result is 3 << 32 plus 7, which is 12884901895. For a
     * non-negative end, the mask changes nothing.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            PreconditionsKt.throwIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        // Start goes into the high 32 bits, end into the low 32 bits.
        long packed = (((long) end) & 4294967295L) | (((long) start) << 32);
        return packed;
    }

    /**
     * Android's Trace rejects section names longer than 127 characters, so longer names are cut.
     * Each call must be paired with Trace.endSection on the same thread.
     */
    public static void beginTraceSection(String str) {
        if (str.length() > 127) {
            str = str.substring(0, 127);
        }
        Trace.beginSection(str);
    }

    /**
     * The returned set is immutable, and the getClass call only forces a null check on it.
     */
    public static Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        singleton.getClass();
        return singleton;
    }

    /**
     * Maps the whole file from offset 0 to its current size. It returns null if the resolver gives
     * no descriptor or any IOException occurs, including a missing file. The mapping stays usable
     * after the stream and descriptor are closed.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Never changes the input set. Sizing the new set for size + 1 entries avoids a rehash.
     * Insertion order is kept, and adding an element that is already present leaves its position
     * and the size unchanged.
     */
    public static LinkedHashSet plusElement(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

}
