/*
 * Static helpers shared by UI and BLE code. Three logging methods pass a message to the shared
 * logger field at error, info or debug level, all tagged "FastBle", and drop the message when no
 * sink has been set. One method turns an audio device descriptor into a display label. Two thin
 * wrappers hand off to Compose: one attaches a FocusRequester to a modifier, and the other obtains
 * a Box measure policy.
 */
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
import com.obrodex.android.settings.ui.category.audio.AudioPanelSourcesKt;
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

    public static void logError(String str) {
        // The field is read once into a local, so a sink cleared by another thread after the null
        // check cannot cause a NullPointerException on the call below. A null sink silently drops
        // the message.
        LogSink callback = logger;
        if (callback != null) {
            callback.onLogE("FastBle", str);
        }
    }

    /**
     * Only ties the given FocusRequester to the modifier chain, so focus requests made through
     * that requester target this element.
     */
    public static final Modifier withDrawCallback(Modifier modifier, androidx.compose.ui.focus.FocusRequester callback) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, callback);
    }

    public static void logInfo(String str) {
        LogSink callback = logger;
        if (callback != null) {
            callback.onLogI("FastBle", str);
        }
    }

    /**
     * Three descriptor kinds get fixed labels, checked in this order. Any other kind falls back to
     * the library description, which is the only place max is used.
     */
    public static final String getMicrophoneLabel(AudioDeviceDescriptor type, int max) {
        if (type instanceof AudioDevice) {
            return "Phone Microphone";
        }
        if (type instanceof AudioDeviceEntry) {
            return "Default";
        }
        if (type instanceof AudioDeviceHandle) {
            return "None";
        }
        String label = AudioPanelSourcesKt.description(type, max);
        // A null description becomes the empty string, so callers always get a non-null label.
        return label == null ? "" : label;
    }

    public static void logDebug(String str) {
        LogSink callback = logger;
        if (callback != null) {
            callback.onLogD("FastBle", str);
        }
    }

    /**
     * Gives the measure policy a Box layout uses to place its children by the given alignment.
     * When propagateMinConstraints is true, the incoming minimum constraints are passed on to the
     * children.
     */
    public static final androidx.compose.ui.layout.MeasurePolicy create(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
