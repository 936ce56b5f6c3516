package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.text.MeasuredText;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.ui.components.MessageStyleMode;
import com.obrodex.android.utils.entity.EftAspectRatio;
import com.google.common.collect.ImmutableList;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Proxy;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import kotlinx.serialization.KSerializer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ComposeHelpers2 {

    // The log sink the BLE layer reports to (its original field stands in ComposeHelpers2Library.java).
    public static LogSink logger;

    /**
     * Each of these Canvas calls exists only from API level 29. Call them only on devices at that
     * level or higher.
     */
    public static void disableCanvasZ(Canvas canvas) {
        canvas.disableZ();
    }

    public static void drawColorInt(Canvas canvas, int i, BlendMode blendMode) {
        canvas.drawColor(i, blendMode);
    }

    /**
     * The long is a packed color long, not an ARGB int.
     */
    public static void drawColorLong(Canvas canvas, long j) {
        canvas.drawColor(j);
    }

    public static void drawColorLongWithMode(Canvas canvas, long c, BlendMode blendMode) {
        canvas.drawColor(c, blendMode);
    }

    public static void drawDoubleRoundRectFloats(Canvas canvas, RectF rectF, float f, float f2, RectF rectF2, float f3, float f4, Paint paint) {
        canvas.drawDoubleRoundRect(rectF, f, f2, rectF2, f3, f4, paint);
    }

    /**
     * Each radii array holds x,y pairs for the four corners, eight values in all.
     */
    public static void drawDoubleRoundRectArrays(Canvas canvas, RectF rectF, float[] outerRadii, RectF rectF2, float[] innerRadii, Paint paint) {
        canvas.drawDoubleRoundRect(rectF, outerRadii, rectF2, innerRadii, paint);
    }

    public static void drawRenderNode(Canvas canvas, RenderNode renderNode) {
        canvas.drawRenderNode(renderNode);
    }

    public static void drawMeasuredText(Canvas canvas, MeasuredText measuredText, int i, int i2, int i3, int i4, float f, float f2, boolean z, Paint paint) {
        canvas.drawTextRun(measuredText, i, i2, i3, i4, f, f2, z, paint);
    }

    /**
     * With no logger set, the message is dropped silently.
     */
    public static void logError(String str) {
        LogSink callback = logger;
        if (callback != null) {
            callback.onLogE("FastBle", str);
        }
    }

    public static void enableCanvasZ(Canvas canvas) {
        canvas.enableZ();
    }

    public static final Modifier withDrawCallback(Modifier modifier, androidx.compose.ui.focus.FocusRequester callback) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, callback);
    }

    public static void logInfo(String str) {
        LogSink callback = logger;
        if (callback != null) {
            callback.onLogI("FastBle", str);
        }
    }

    public static void throwNullParameter(int parameterIndex) {
        // Index 18 reports a null return value, with two format arguments and an
        // IllegalStateException. Every other index reports a null argument, with three arguments
        // and an IllegalArgumentException.
        String format = parameterIndex != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[parameterIndex != 18 ? 3 : 2];
        // Indexes run in blocks of six: 0–5 for resolveOverridesForNonStaticMembers, 6–11 for
        // resolveOverridesForStaticMembers and 12–17 for resolveOverrides, with 19–20 for
        // getAnnotationParameterByName. Index 14, for example, gives "Argument for @NotNull
        // parameter 'membersFromCurrent' of …/DescriptorResolverUtils.resolveOverrides must not be
        // null".
        switch (parameterIndex) {
            case 1:
            case 7:
            case 13:
                args[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                args[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                args[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                args[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                args[0] = "overridingUtil";
                break;
            case 18:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                args[0] = "annotationClass";
                break;
            // The default branch covers 0, 6, 12 and 19, the position of name in every method.
            default:
                args[0] = "name";
                break;
        }
        if (parameterIndex != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        switch (parameterIndex) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                args[2] = "getAnnotationParameterByName";
                break;
            default:
                args[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String message = String.format(format, args);
        throw parameterIndex != 18 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    public static final String getMicrophoneLabel(AudioDeviceDescriptor type, int max) {
        if (type instanceof PhoneMicInput) {
            return "Phone Microphone";
        }
        if (type instanceof DefaultInput) {
            return "Default";
        }
        if (type instanceof NoInput) {
            return "None";
        }
        // The three fixed input kinds never reach the lookup. A null lookup result becomes an
        // empty string, so the method never returns null.
        String label = InputLabels.labelFor(type, max);
        return label == null ? "" : label;
    }

    public static void logWarn(String str) {
        LogSink callback = logger;
        if (callback != null) {
            callback.onLogW("FastBle", str);
        }
    }

    public static void logDebug(String str) {
        LogSink callback = logger;
        if (callback != null) {
            callback.onLogD("FastBle", str);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final androidx.compose.ui.layout.MeasurePolicy create(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
