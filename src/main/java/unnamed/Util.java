/*
 * Collects unrelated static helpers that share no state beyond a lazily created executor, a few
 * constant arrays and some lock objects. The non-UI helpers cover several areas: choosing
 * reflection callers for properties (getPropertyAccessor picks a caller by metadata kind and hands
 * field cases to createFieldAccessor); splitting and unescaping byte streams of NAL units
 * (splitNalUnits drives findNalStart); serializer lookup and error messages; tables mapping JVM
 * class names to Kotlin ones; bounds checks; and hex formatting. Every composable follows one
 * protocol: open a restart group, fold each argument's change state into a $dirty bitmask, run or
 * skip the body, then hand endRestartGroup's updater a lambda holding the same arguments. Inside
 * bodies, lambdas are cached with rememberedValue and updateRememberedValue, and are rebuilt only
 * when the parameter bits they capture report a change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;
import android.view.accessibility.AccessibilityNodeInfo;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel;
import com.obrodex.android.ui.theme.WindowInfo;
import com.google.common.collect.ImmutableList;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.common.Format;
import kotlin.jvm.functions.Function0;

public abstract class Util {
    /**
     * Shared by every caller and written only inside the synchronized getBackgroundExecutor, which
     * creates it on the first call. Reading this public field directly can give null if no one has
     * called the getter yet.
     */
    public static ExecutorService backgroundExecutor;
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing offset and byteCount gives a negative number if either is negative, so one test
        // catches both. Testing size - offset < byteCount avoids the overflow that offset +
        // byteCount could hit. Example: size 10, offset 4, byteCount 7 throws because 6 < 7.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * A shared zero-length array returned for null or empty input; since it is shared, it must
     * never be written to.
     */
    public static final SerialDescriptor[] EMPTY_DESCRIPTORS = new SerialDescriptor[0];

    public static final Object lockK = new Object();
    public static final Object lockL = new Object();
    public static final Object lockM = new Object();
    public static final Object lockN = new Object();
    public static final Object lockO = new Object();
    /**
     * A lowercase hex digit table indexed by four-bit values 0 to 15.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
}
