/*
 * Static helpers for serialization and reflection that check arguments for null, resolve or verify
 * a serializer or JSON codec, and build small holder objects. When a check fails, they call the
 * shared error helpers instead of returning. The methods share no state and need no call order.
 * Each works only from its arguments and a few static registries or factories, and each holder's
 * field is written before a store-store fence so the filled-in object is published whole.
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
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.remote.livestream.LiveStreamRouterDestination$State;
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
import kotlin.reflect.KParameter$Kind;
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

// The library half of AppHelpers (callers use the real library), moved here unchanged; this file stays out of the build.
abstract class AppHelpersLibrary {
    /**
     * property is only checked for null. The returned value comes from provider alone.
     */
    public static final Object invokeSafely(ValueProvider provider, PropertyRef property) {
        provider.getClass();
        property.getClass();
        Object object = provider.invoke();
        return object;
    }

    /**
     * Resolves with true as the third argument to serializerOrNull. If the result is still null,
     * the error is reported with the class of type rather than the full type, so type arguments do
     * not appear in it.
     */
    public static final KSerializer serializerOrThrowFor(SerializerRegistry registry, KTypeRef type) {
        registry.getClass();
        type.getClass();
        KSerializer serializer = SerializerResolver.serializerOrNull(registry, type, true);
        if (serializer == null) {
            SerializerErrors.throwSerializerNotFound(SerializerErrors.kClassOf(type));
            // This throw marks the branch as ending, so a null serializer is never returned to the
            // caller.
            throw null;
        }
        return serializer;
    }

    /**
     * The supplier is not run here. LazyKt.lazy defers it to the first read of the holder's lazy
     * value, and later reads reuse that result.
     */
    public static final LazyHolder createRetainedState(Action0 supplier) {
        LazyHolder holder = new LazyHolder();
        holder.lazy = LazyKt.lazy(supplier);
        // Orders the write of holder.lazy before any later store that publishes the holder, so a
        // thread that sees the holder also sees its lazy field.
        VarHandle.storeStoreFence();
        return holder;
    }

    /**
     * Returns normally only when the encoder implements JsonEncoderMarker. Any other encoder ends
     * in Errors.throwIllegalState with a message that ends in the encoder's class name.
     */
    public static final void requireJsonEncoder(Encoder encoder) {
        encoder.getClass();
        if ((encoder instanceof JsonEncoderMarker ? (JsonEncoderMarker) encoder : null) != null) {
            return;
        }
        StringBuilder builder = new StringBuilder(
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        Class encoderClass = encoder.getClass();
        Errors.throwIllegalState(StringHelpers.appendClassName(ReflectionHolder.factory, encoderClass, builder));
    }

    /**
     * This is the same test as requireJsonEncoder, but the decoder is handed back already cast, so
     * callers can use the JSON-specific type directly.
     */
    public static final JsonDecoderMarker requireJsonDecoder(Decoder decoder) {
        decoder.getClass();
        JsonDecoderMarker jsonInput;
        if (decoder instanceof JsonDecoderMarker) {
            jsonInput = (JsonDecoderMarker) decoder;
        } else {
            jsonInput = null;
        }
        if (jsonInput != null) {
            return jsonInput;
        }
        StringBuilder builder = new StringBuilder(
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        Class decoderClass = decoder.getClass();
        Errors.throwIllegalState(StringHelpers.appendClassName(ReflectionHolder.factory, decoderClass, builder));
        // Reached only if throwIllegalState returns. It satisfies the declared return type.
        return null;
    }

    public static AnnotationArgument createAnnotationValue(Identifier name, Object value) {
        // value must be non-null, because getClass throws otherwise.
        Class valueClass = value.getClass();
        List supportedTypes = ArgumentTypes.supported;
        // Checks run in order: enum, annotation, object array, class. Anything else, including
        // primitive arrays (not Object[]) and boxed values, becomes a literal argument.
        if (Enum.class.isAssignableFrom(valueClass)) {
            // isAssignableFrom on Enum also accepts an enum constant that has its own body, whose
            // runtime class is a subclass of the enum type.
            Enum entry = (Enum) value;
            EnumArgument enumArgument = new EnumArgument(name);
            enumArgument.value = entry;
            // Each branch fences after setting value, so the field write is ordered before the
            // returned argument object is published.
            VarHandle.storeStoreFence();
            return enumArgument;
        }
        if (value instanceof Annotation) {
            Annotation annotation = (Annotation) value;
            NestedAnnotationArgument annotationArgument = new NestedAnnotationArgument(name);
            annotationArgument.value = annotation;
            VarHandle.storeStoreFence();
            return annotationArgument;
        }
        // Any reference array passes this test, so a String[] or an Annotation[] becomes an
        // ArrayArgument holding the array itself.
        if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            ArrayArgument arrayArgument = new ArrayArgument(name);
            arrayArgument.value = array;
            VarHandle.storeStoreFence();
            return arrayArgument;
        }
        // Tested after the array case, so a Class[] stays an ArrayArgument and only a single Class
        // reaches this branch.
        if (value instanceof Class) {
            Class clazz = (Class) value;
            ClassArgument classArgument = new ClassArgument(name);
            classArgument.value = clazz;
            VarHandle.storeStoreFence();
            return classArgument;
        }
        // A String or a Long value ends up here and is stored unchanged.
        LiteralArgument literalArgument = new LiteralArgument(name);
        literalArgument.value = value;
        VarHandle.storeStoreFence();
        return literalArgument;
    }

}
