/*
 * Static helpers for Compose and Android code, with no shared state. String lookups either take
 * Resources from the composition's LocalResources or call Compose's stringResource functions, so
 * they must run inside composition with the current Composer. Packed-long geometry is unpacked
 * into Rect values. Argument checks delegate throwing to ThrowHelpers.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class ComposeUiUtils {
    public static final int NO_FLAGS = 0;
    public static final int NO_OFFSET = 0;
    public static final int NO_INDEX = 0;
    public static final int NO_MASK = 0;
    public static final int NO_MODE = 0;
    public static final int NO_STATE = 0;

    /**
     * Consuming LocalResources ties this lookup to the current composition. The arguments are
     * copied into a fresh array before being passed as getString's varargs, so id with {3} fills a
     * "%d items" template as "3 items".
     */
    public static final String getStringFormatted(int id, Object[] formatArgs, Composer composer) {
        androidx.compose.runtime.ProvidableCompositionLocal localResources = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources();
        String string = ((Resources) ((Composer) composer).consume(localResources)).getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    /**
     * Resolves the resource without format arguments, through the same LocalResources consumption
     * as the formatted variant.
     */
    public static final String getStringResource(Composer composer, int id) {
        androidx.compose.runtime.ProvidableCompositionLocal localResources = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources();
        String string = ((Resources) ((Composer) composer).consume(localResources)).getString(id);
        return string;
    }

    /**
     * A null list fails at requireNonNull. putStringArrayList needs an ArrayList, so an ArrayList
     * is passed as is and any other List is copied into a new one.
     */
    public static final void putStringList(Bundle bundle, String key, List<String> value) {
        Objects.requireNonNull(value);
        bundle.putStringArrayList(key, value instanceof ArrayList ? (ArrayList<String>) value : new ArrayList<>(value));
    }

    /**
     * Each long packs x in its high 32 bits and y in its low 32 bits as float bits. Size is added
     * to the origin, so offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60).
     */
    public static final Rect unpackRectWithSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        // The mask keeps only the low 32 bits, and the int cast then reinterprets them as the y
        // float.
        float top = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new Rect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 4294967295L)) + top);
    }

    /**
     * Unlike unpackRectWithSize, the second long is already the bottom-right corner, so its values
     * are used directly rather than added.
     */
    public static final Rect unpackRect(long topLeft, long bottomRight) {
        return new Rect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    /**
     * A false expression is reported through ThrowHelpers.illegalArgument with the caller's
     * message.
     */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            ThrowHelpers.illegalArgument(message);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either is rejected.
     */
    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            ThrowHelpers.illegalArgument("Given String is empty or null");
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            ThrowHelpers.nullPointer("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object reference, String message) {
        if (reference == null) {
            ThrowHelpers.nullPointer(message);
        }
    }

    /**
     * The trailing 0 is passed as Compose's flags argument.
     */
    public static final String stringResource(Composer composer, int id) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static final String getString(Composer composer, int id) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static final String formattedString(int id, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static final String getFormattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * count picks the plural quantity form. For example, 1 selects the "one" form in English, and
     * formatArgs fill that form's placeholders.
     */
    public static final String pluralStringResource(int id, int count, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    /**
     * Pivots are fractions of the layer size, so 0.5, 0.5 packs the center into one long.
     */
    public static final long transformOrigin(float pivotX, float pivotY) {
        return androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(pivotX, pivotY);
    }

    /**
     * Delegates to formattedString, so it resolves exactly as that method does.
     */
    public static final String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return formattedString(id, formatArgs, composer);
    }

    public static final String formatStringResource(int id, Object[] formatArgs, Composer composer) {
        return formattedString(id, formatArgs, composer);
    }

}
