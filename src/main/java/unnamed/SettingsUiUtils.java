/*
 * Rebuilds a stream address from a Ktor routing call by joining the values of its "path" parameter
 * with slashes and turning a lone ":/" back into "://". The result is produced only when a
 * "deviceName" parameter is present; otherwise, or when "path" has no values, null is returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.KeyEvent;
import android.widget.PopupWindow;

import androidx.compose.ui.unit.LayoutDirection;

import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;
import com.obrodex.android.settings.ui.category.monitor.MonitorPanelViewModel;
import com.obrodex.android.utils.entity.FocusAssist;
import com.obrodex.android.utils.entity.FocusAssistColor;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.GuidesColor;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import io.ktor.server.routing.RoutingCall;

import java.lang.invoke.VarHandle;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlinx.serialization.json.internal.WriteMode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

/**
 * The one member is static, so the class is used through its name and never through an instance.
 */
public abstract class SettingsUiUtils {
    /**
     * Callers must handle null, which comes back whenever either parameter check fails; a non-null
     * result is the joined, possibly repaired, path string.
     */
    public static final String getDeviceStreamPath(RoutingCall call) {
        // Only the presence of "deviceName" is tested here; its value is never read and plays no
        // part in the returned path.
        if (call.getParameters().get("deviceName") != null) {
            // getAll yields every value bound to "path", one per segment, so a call carrying
            // "rtmp:", "host" and "live" gives a three-element list.
            List<String> all = call.getParameters().getAll("path");
            if (all != null) {
                String path = String.join("/", all);
                // Restore the double slash of a scheme that path joining collapsed
                return !StringsKt.contains(path, "://", false) && StringsKt.contains(path, ":/", false)
                        ? path.replace(":/", "://") : path;
            }
        }
        return null;
    }

}
