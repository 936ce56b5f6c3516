/*
 * Provides a per-install identifier: a random UUID is generated once, stored as text under the
 * "uuid" key of the "remote_prefs" shared preferences, and parsed back on later calls. A static
 * field keeps the UUID generated in this process, so later calls return it without touching the
 * preferences.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.MotionEvent;

import androidx.compose.foundation.gestures.Orientation;

import com.obrodex.android.cloud.api.model.ApiOrganizationInfo;
import com.obrodex.android.cloud.api.model.CloudProjectLibInfo;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class AppHelpers {
    /** The device UUID cached for the process once it is created. */
    private static UUID deviceUuid;

    /**
     * Checks the static field first, then the stored string, and only creates and saves a new UUID
     * when both are absent; a null context throws NullPointerException here.
     */
    public static UUID getOrCreateDeviceUuid(Context context) {
        context.getClass();
        UUID uuid = deviceUuid;
        if (uuid != null) {
            return uuid;
        }
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences prefs = context.getSharedPreferences("remote_prefs", 0);
        String stored = prefs.getString("uuid", null);
        if (stored == null) {
            uuid = UUID.randomUUID();
            String value = uuid.toString();
            value.getClass();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("uuid", value);
            // apply() updates the in-memory preferences at once but writes to disk in the
            // background, so a later read in this process already sees the value.
            editor.apply();
            // Only this path fills the field; when the UUID comes from storage it is parsed again
            // on each call while the field stays null.
            deviceUuid = uuid;
        } else {
            // Throws IllegalArgumentException if the stored text is not in UUID form.
            uuid = UUID.fromString(stored);
        }
        uuid.getClass();
        return uuid;
    }

}
