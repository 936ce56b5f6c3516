/*
 * Two static helpers over Compose layout nodes. calculateAlignmentLine reads an alignment line
 * from a map on the node first. If the line is not in the map, it asks the node's child and adds
 * half of the child's packed offset. findRootLayoutNode follows parent links upward and returns
 * the coordinator of the topmost node it reaches.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.location.Location;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.reflect.KParameter;
import kotlin.reflect.full.IllegalPropertyDelegateAccessException;
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException;
import kotlin.text.Regex;

import kotlinx.coroutines.internal.UndeliveredElementException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;

public abstract class SelectionLayoutHelperLibrary {
    public static BitmapHolder cachedBitmapHolder;

    public static CanvasHolder cachedCanvasHolder;

    public static MethodPair cachedMethodPair;

    public static DrawScopeHolder cachedDrawScope;

    /**
     * Returns the position of an alignment line, or Integer.MIN_VALUE when it is unknown. A cached
     * entry that maps to null also falls through to MIN_VALUE.
     */
    public static final int calculateAlignmentLine(androidx.compose.ui.node.i viewportHeight, AlignmentLineKey playerRef) {
        // The child from z0() supplies both the line's position and its offset. A null child is
        // passed to Errors.illegalState before the map is consulted.
        androidx.compose.ui.node.i dimension = viewportHeight.z0();
        if (dimension == null) {
            Errors.illegalState("Child of " + viewportHeight + " cannot be null when calculating alignment line");
        }
        // containsKey is checked apart from get, so a key that is present never reaches the child
        // path in the else branch, whatever value it maps to.
        if (viewportHeight.F0().a().containsKey(playerRef)) {
            Integer resId = (Integer) viewportHeight.F0().a().get(playerRef);
            if (resId != null) {
                return resId;
            }
        } else {
            // c0 gives the line's position as the child reports it. A result of MIN_VALUE skips
            // the L0 pass and the offset, and the method returns MIN_VALUE.
            int top = dimension.c0(playerRef);
            if (top != Integer.MIN_VALUE) {
                // A and B are set to true only for the duration of the L0 call and are cleared
                // right after it.
                dimension.A = true;
                viewportHeight.B = true;
                viewportHeight.L0();
                dimension.A = false;
                viewportHeight.B = false;
                // Each half is cast to int, so a negative coordinate keeps its sign. For example,
                // top 40 with x 10 and y 25 packed in the offset gives 65 for a HorizontalLine and
                // 50 for any other line. With y of -5 it gives 35 for a HorizontalLine.
                long inset = dimension.H0();
                // The packed value holds x in the high 32 bits and y in the low 32. A
                // HorizontalLine adds the low half and any other line adds the high half.
                return top + (int) (playerRef instanceof HorizontalLine ? inset & 0xffffffffL : inset >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Climbs through u() and y until a parent has no y. The getClass calls fail fast on a null
     * step.
     */
    public static final LayoutCoordinator findRootLayoutNode(LayoutCoordinator layoutNode) {
        // The walk starts at the G field of the given coordinator's delegate.
        androidx.compose.ui.node.h node = layoutNode.delegate.G;
        while (true) {
            androidx.compose.ui.node.h nextParent = node.u();
            // The loop ends at the first node whose u() is null or whose u() has a null y, so node
            // is then the highest node reachable through these links.
            if ((nextParent != null ? nextParent.y : null) == null) {
                break;
            }

            // Each step moves node to u().y, which is the same link the test above found to be
            // non-null.
            androidx.compose.ui.node.h parentToken = node.u();
            androidx.compose.ui.node.h nodeCoordinator = parentToken != null ? parentToken.y : null;
            nodeCoordinator.getClass();

            androidx.compose.ui.node.h nodeState = node.u();
            nodeState.getClass();

            androidx.compose.ui.node.h rotationTracker = nodeState.y;
            rotationTracker.getClass();
            node = rotationTracker;
        }

        // The result is V0() on W.d of the top node, and getClass rejects a null result before it
        // is returned.
        LayoutCoordinator analytics = node.W.d.V0();
        analytics.getClass();
        return analytics;
    }
}
