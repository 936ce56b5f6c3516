/*
 * Builds Kotlin reflection types and draws a styled Compose text field. createKotlinType turns a
 * classifier and its type arguments into a type. When ReflectionFlags.ENABLED is set it resolves a
 * descriptor, maps each argument's variance to a projection and wraps a SimpleType; otherwise it
 * returns a ReflectedTypeWrapper. Both paths first check the argument count with
 * checkTypeParameterCount, and createKotlinTypeDefault calls createKotlinType with no class
 * reference. StyledTextField computes Compose change flags, resolves its defaults and text color,
 * then hands everything to a remembered content lambda and registers a restart lambda.
 */
package unnamed;

// The library half of SettingsUiUtils (kotlin-reflect's type construction and Material3's text field),
// moved here as it was; callers take the real libraries (out of the build).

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

public final class SettingsUiUtilsLibrary {
    public static final KotlinType createKotlinType(Holder classifier, List arguments, boolean nullable, List annotations,
            ClassLike classRef) {
        // These are null checks on the three required arguments; each throws NullPointerException
        // at once instead of failing later inside the type building.
        classifier.getClass();
        arguments.getClass();
        annotations.getClass();
        // The flag picks the whole path. When set, the result wraps a descriptor-based SimpleType;
        // when clear, it is a ReflectedTypeWrapper that keeps the classifier and arguments as
        // given.
        boolean useReflection = ReflectionFlags.ENABLED;
        List typeParameters = null;
        if (useReflection) {
            ClassifierDescriptor descriptor;
            if (classifier instanceof kotlin.reflect.jvm.internal.c) {
                descriptor = ((kotlin.reflect.jvm.internal.c) classifier).T();
            } else {
                // A classifier that is neither of the two accepted kinds ends in
                // KotlinReflectionInternalError, with its string form and its class in the
                // message.
                if (!(classifier instanceof MemberWrapper)) {
                    String message = "Cannot create type for an unsupported classifier: " + classifier + " ("
                            + String.valueOf(classifier.getClass()) + ")";
                    throw new KotlinReflectionInternalError(message);
                }
                MemberWrapper typeParameter = (MemberWrapper) classifier;
                descriptor = typeParameter.descriptor;
                // A type parameter without a descriptor is reported through
                // ThrowHelpers.illegalState with the prefix shown, and no type is built.
                if (descriptor == null) {
                    ThrowHelpers.illegalState(typeParameter, "Descriptor-less type parameter: ");
                    return null;
                }
            }
            // Checking the count first guarantees that parameters has one entry per argument, so
            // parameters.get(index) for a star projection below stays in range.
            checkTypeParameterCount(descriptor.getDescriptor().getParameters().size(), arguments.size());
            Object defaultWrapper = ClassifierWrapper.DEFAULT;
            CameraFunctionDescriptor typeConstructor = descriptor.getDescriptor();
            typeConstructor.getClass();
            List parameters = typeConstructor.getParameters();
            parameters.getClass();
            Annotations.Companion.getClass();
            Annotations emptyAnnotations = Annotations.EMPTY;
            // The projection list is pre-sized to the argument count, with 10 passed as the
            // fallback.
            int capacity = ComposeUtils.collectionSizeOrDefault(arguments, 10);
            ArrayList projections = new ArrayList<>(capacity);
            Iterator iterator = arguments.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative when the increment wraps past Integer.MAX_VALUE. That
                // case throws instead of reading parameters with a negative index.
                if (index < 0) {
                    ComposeUtils.throwIndexOverflow();
                    throw null;
                }
                KTypeArgument argument = (KTypeArgument) item;
                ClassifierWrapper argumentType = (ClassifierWrapper) argument.type;
                ItemType type;
                if (argumentType != null) {
                    type = argumentType.type;
                } else {
                    type = null;
                }
                // A null variance marks a star projection and maps to -1; any other variance is
                // looked up in the switch map.
                KVariance kVariance = argument.variance;
                int mapped;
                if (kVariance == null) {
                    mapped = -1;
                } else {
                    mapped = VarianceMappings.$SwitchMap$kotlin$reflect$KVariance[kVariance.ordinal()];
                }
                TypeProjectionImpl projection;
                // Mapped value 1 gives an invariant projection, 2 an in projection and 3 an out
                // projection, and anything else reaches noWhenBranchMatched; a non-star argument
                // with a null type throws at requireNonNull.
                if (mapped != -1) {
                    if (mapped != 1) {
                        if (mapped != 2) {
                            if (mapped != 3) {
                                ThrowHelpers.noWhenBranchMatched();
                                return null;
                            }
                            Variance variance = Variance.OUT_VARIANCE;
                            projection = new TypeProjectionImpl(Objects.requireNonNull(type), variance);
                        } else {
                            Variance variance = Variance.IN_VARIANCE;
                            projection = new TypeProjectionImpl(Objects.requireNonNull(type), variance);
                        }
                    } else {
                        Variance variance = Variance.INVARIANT;
                        projection = new TypeProjectionImpl(Objects.requireNonNull(type), variance);
                    }
                } else {
                    // Star projection: use the declared type parameter
                    Object parameter = parameters.get(index);
                    // A star is built from the declared type parameter at the same position, so
                    // argument 0 uses the first parameter.
                    parameter.getClass();
                    TypeParameterDescriptor parameterDescriptor = (TypeParameterDescriptor) parameter;
                    projection = new TypeProjectionImpl(parameterDescriptor);
                }
                projections.add(projection);
                index = nextIndex;
            }
            // The type gets empty annotations rather than the annotations argument, and takes the
            // nullable flag as passed.
            SimpleType simpleType = SettingsWidgets.simpleType(emptyAnnotations, typeConstructor, projections, nullable);
            return new ClassifierWrapper(simpleType, null);
        }
        ClassLike classLike;
        if (classifier instanceof ClassLike) {
            classLike = (ClassLike) classifier;
        } else {
            classLike = null;
        }
        if (classLike != null) {
            typeParameters = CodecUtilsKt.typeParameters(classLike);
        }
        // Without a ClassLike there are no known type parameters, so the expected count is 0. A
        // classifier of another kind passes only with an empty argument list; for example, one
        // argument fails as 0 against 1.
        checkTypeParameterCount((typeParameters == null ? EmptyList.INSTANCE : typeParameters).size(), arguments.size());
        // The wrapper keeps the annotations and classRef as passed, while the remaining arguments
        // are fixed at null and false.
        return new ReflectedTypeWrapper(classifier, arguments, nullable, annotations, null, false, false, false, classRef,
                null);
    }

    public static final boolean isNativeType(ItemType type) {
        type.getClass();
        ClassifierNode node = type.unwrap();
        // Only one level of wrapping is looked through: a WrappedType whose delegate is another
        // WrappedType around a NativeType gives false.
        return node instanceof NativeType || node instanceof WrappedType && ((WrappedType) node).getDelegate() instanceof NativeType;
    }

    public static final void StyledTextField(TextLayoutResultHolder value, Lambda1 onValueChange, Modifier modifier, boolean enabled,
            VisualTransformation textStyle, UiStateHolder transformation, KeyboardOptionsHolder keyboardOptions,
            KeyboardActionsHolder keyboardActions, boolean singleLine, int maxLines, int minLines, FieldShape decoration,
            TextFieldColorsHolder colors, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        // The restart group opened here is closed by endRestartGroup on both the run path and the
        // skip path.
        composerImpl.startRestartGroup(2057288437);
        int dirty;
        // When the caller left the value bits of changed at zero, the composer is asked, and 4
        // records a changed value while 2 records an unchanged one; otherwise the caller's bits
        // are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int shapeChangedFlag = 32;
        // onValueChange, modifier and enabled get the same treatment in their own bit slots, and
        // onValueChange is compared by instance rather than by equals.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        int colorsChangedFlag = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        // With bit 8 of defaults set, the caller omitted enabled, so its slot is marked with 0xc00
        // and no comparison is made; the value is replaced with true further down.
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int dirtyWithFlags = dirty | 0x6000;
        int dirty1 = ((changed & 0x30000) == 0 ? dirtyWithFlags | (composerImpl.changed(textStyle) ? 131072 : 65536) : dirtyWithFlags)
                | 0x36d80000;
        int dirty2 = (composerImpl.changed(keyboardActions) ? 1048576 : 524288) | 0x32c36db6;
        int dirty3 = 6 | (!composerImpl.changed(decoration) ? 16 : shapeChangedFlag)
                | (composerImpl.changed(colors) ? 256 : colorsChangedFlag);
        UiStateHolder resolvedTransformation;
        // shouldExecute weighs the collected bit sets. When it declines, the body is skipped and
        // the passed transformation is kept for the restart lambda.
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x93) != 146)) {
            composerImpl.startDefaults();
            // On a recomposition with valid defaults the defaults block is skipped and
            // transformation is kept; otherwise enabled, transformation, maxLines and minLines are
            // resolved here.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedTransformation = transformation;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                resolvedTransformation = VisualTransformations.NONE;
                // In this branch maxLines follows singleLine, becoming 1 or Integer.MAX_VALUE, and
                // minLines is set to 1, replacing what the caller passed.
                if (singleLine) {
                    maxLines = 1;
                } else {
                    maxLines = Integer.MAX_VALUE;
                }
                minLines = 1;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(-502250010);
            Object cached = composerImpl.rememberedValue();
            // The interaction source is created on the first composition only and read back from
            // the slot table afterwards, so the state it tracks survives recompositions.
            if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = ViewModelHelpers.createInteractionSource();
                composerImpl.updateRememberedValue(cached);
            }
            InteractionSourceState interactionSource = (InteractionSourceState) cached;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1369277167);
            long color = textStyle.getColor();
            // 16L marks an unspecified color; fall back to the state-dependent color
            if (color == 16L) {
                boolean focused = (Boolean) androidx.compose.foundation.interaction.a.b(interactionSource, composerImpl, 0).getValue();
                // Priority runs disabled, then focused, then unfocused, so a disabled field uses
                // disabledTextColor even while focused.
                if (!enabled) {
                    color = colors.disabledTextColor;
                } else if (focused) {
                    color = colors.focusedTextColor;
                } else {
                    color = colors.unfocusedTextColor;
                }
            }
            composerImpl.endReplaceGroup();
            // Merging with a style that carries the resolved color puts that color in place of
            // textStyle's unspecified one.
            VisualTransformation mergedStyle = textStyle.merge(new VisualTransformation(color, 0L, null, null, 0L, null, null, 0, 0L, null,
                    16777214));
            // Selection colors reach the field through a composition local that is provided around
            // the content.
            ValueProvider selectionProvider = TextSelectionLocals.local.provides(colors.selectionColors);
            ContentLambda9 content = new ContentLambda9();
            content.modifier = modifier;
            content.colors = colors;
            content.value = value;
            content.onValueChange = onValueChange;
            content.enabled = enabled;
            content.textStyle = mergedStyle;
            content.keyboardOptions = keyboardOptions;
            content.keyboardActions = keyboardActions;
            content.singleLine = singleLine;
            content.maxLines = maxLines;
            content.minLines = minLines;
            content.transformation = resolvedTransformation;
            content.interactionSource = interactionSource;
            content.decoration = decoration;
            // The fence orders the field writes before the lambda object is handed out, so it is
            // seen fully filled.
            VarHandle.storeStoreFence();
            LayoutUtils.provide(selectionProvider, ComposeUtils.rememberComposableLambda(-2094276683, content, composerImpl), composerImpl,
                    56);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedTransformation = transformation;
        }
        // endRestartGroup returns null when nothing can restart this call, and only in that case
        // is no restart lambda registered.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            CapturedStateInvoker restart = new CapturedStateInvoker();
            restart.value = value;
            restart.onValueChange = onValueChange;
            restart.modifier = modifier;
            restart.enabled = enabled;
            // The restart lambda gets the caller's textStyle rather than mergedStyle, so the color
            // is resolved again on each rerun, along with the original changed and defaults bits.
            restart.textStyle = textStyle;
            restart.transformation = resolvedTransformation;
            restart.keyboardOptions = keyboardOptions;
            restart.keyboardActions = keyboardActions;
            restart.singleLine = singleLine;
            restart.maxLines = maxLines;
            restart.minLines = minLines;
            restart.decoration = decoration;
            restart.colors = colors;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    public static final void checkTypeParameterCount(int expected, int actual) {
        // Equal counts return at once. Otherwise, for example with 2 declared against 1 provided,
        // an illegal-argument error carries both numbers in its message.
        if (expected == actual) {
            return;
        }
        ThrowHelpers.illegalArgument(MiscHelpers.formatMismatch("Class declares ", " type parameters, but ", " were provided.",
                expected, actual));
    }

    public static final KotlinType createKotlinTypeDefault(Holder classifier, List arguments, boolean nullable, List annotations) {
        classifier.getClass();
        arguments.getClass();
        annotations.getClass();
        // It forwards with a null class reference, which only the ReflectedTypeWrapper path
        // stores.
        return createKotlinType(classifier, arguments, nullable, annotations, null);
    }

}
