/*
 * Static helpers that share no state apart from the volatile Style cache: reflective KSerializer
 * lookup, iterator utilities, focus search over Compose modifier nodes, drag position packing and
 * smoothing, composables for upload status, the livestream screen and other controls, and
 * IOException messages about files. serializerOf falls back through invokeCompanionSerializer and
 * several other lookups, searchFocusTarget starts from findFocusedChild, and unwrapFlexible and
 * buildIntersection recurse into each other. Both saved-state helpers finish through
 * runOnLifecycleReady, and describeFileError passes through wrapWithParentInfo to
 * withFileMetadata. Checked reflection exceptions leave through sneakyThrow without being
 * declared.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.savedstate.SavedStateRegistryOwner;
import android.os.Bundle;
import android.text.Layout;
import android.view.MotionEvent;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle$State;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.DisplayViewModel;
import com.obrodex.android.cloud.model.upload.OverallUploadInfo$State;
import com.obrodex.android.remote.RemoteLibraryState;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.BitrateLevel;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.FocusAssistColor;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.GuidesColor;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.IfMediaDropsFrame;
import com.obrodex.android.utils.entity.RecAudioAs;
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles;
import com.obrodex.android.utils.entity.SampleRate;
import com.obrodex.android.utils.entity.SaveClipsTo;
import com.obrodex.android.utils.entity.TimelapseInterval;
import com.obrodex.android.utils.entity.TriggerRecIndicator;
import com.obrodex.android.utils.entity.UploadClips;
import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.random.XorWowRandom;
import kotlin.reflect.KVariance;
import kotlinx.serialization.KSerializer;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Members of AppUtils2 that nothing calls, moved here unchanged; this file stays out of the build.
abstract class AppUtils2Uncalled {
    /**
     * Finds a serializer for type by trying, in order: an enum serializer, the Companion's
     * serializer method, a Kotlin object's serializer(), a companion reached through a static
     * field whose type carries SerializerMarker, a nested $serializer class's INSTANCE, and last a
     * new ClassSerializer when the class carries RetainedAnnotation or a SerializeWith naming
     * ClassSerializer. The first non-null result is returned and later steps are not tried; if
     * none succeeds the result is null. args go only to the companion serializer methods, whose
     * parameter count they fix. Any throwable escapes unchanged through sneakyThrow.
     */
    public static final KSerializer serializerOf(ClassLike type, KSerializer... args) {
        try {
            Class clz = IndexChecks.javaClass(type);
            // data is a copy of args, and each companion call gets a further copy, so the caller's
            // array is never the one handed to a reflective call.
            KSerializer[] data = Arrays.copyOf(args, args.length);
            // An enum takes the EnumSerializer path only when neither annotation is present; an
            // annotated enum falls through to the lookups below. Example: a plain enum with
            // constants A and B gets EnumSerializer(its canonical name, [A, B]) and no Companion
            // lookup happens.
            if (clz.isEnum() && clz.getAnnotation(SerializeWith.class) == null
                    && clz.getAnnotation(RetainedAnnotation.class) == null) {
                Object[] values = clz.getEnumConstants();
                String qualifiedName = clz.getCanonicalName();
                Enum[] constants = (Enum[]) values;
                return new EnumSerializer(qualifiedName, constants);
            }
            KSerializer[] companionArgs = Arrays.copyOf(data, data.length);
            ClassSerializer polymorphic = null;
            Object companion = null;
            // Reading the Companion field is best effort: a class without one, or a read that
            // throws, leaves companion null and the next lookups run. setAccessible lets a
            // non-public Companion field be read.
            try {
                Field companionField = clz.getDeclaredField("Companion");
                companionField.setAccessible(true);
                companion = companionField.get(null);
            } catch (Throwable ignored) {}
            KSerializer serializer;
            if (companion == null) {
                serializer = null;
            } else {
                serializer = invokeCompanionSerializer(companion, Arrays.copyOf(companionArgs, companionArgs.length));
            }
            if (serializer == null) {
                String name = clz.getCanonicalName();
                // Kotlin object: a unique static INSTANCE field with a no-arg serializer() method
                objectLookup: {
                    // Classes with no canonical name, and those named under java. or kotlin., skip
                    // the object lookup and reach serializer = null below.
                    if (name != null && !StringsKt.startsWith(name, "java.", false)
                            && !StringsKt.startsWith(name, "kotlin.", false)) {
                        Field[] declaredFields = clz.getDeclaredFields();
                        int fieldCount = declaredFields.length;
                        Field instanceField = null;
                        int i = 0;
                        boolean fieldFound = false;
                        // The loop serves as a block: it scans every declared field and keeps
                        // instanceField only when exactly one static field named INSTANCE has the
                        // class's own type. A second match clears instanceField and leads to the
                        // break below; ending the scan with no match also leaves it null.
                        while (true) {
                            if (i < fieldCount) {
                                Field candidate = declaredFields[i];
                                if (!Intrinsics.areEqual(candidate.getName(), "INSTANCE") || !Intrinsics.areEqual(candidate.getType(), clz)
                                        || !Modifier.isStatic(candidate.getModifiers())) {
                                    i++;
                                    continue;
                                }
                                if (!fieldFound) {
                                    fieldFound = true;
                                    instanceField = candidate;
                                    i++;
                                    continue;
                                }
                                instanceField = null;
                            } else if (!fieldFound) {
                                instanceField = null;
                            }
                            if (instanceField == null) {
                                break;
                            }
                            Object instance = instanceField.get(null);
                            // getMethods lists public methods, inherited ones included. A method
                            // is accepted only if it is named serializer, takes no parameters and
                            // declares KSerializer exactly as its return type; as with INSTANCE,
                            // two such methods cancel each other and leave serializerMethod null.
                            Method[] methods = clz.getMethods();
                            int methodCount = methods.length;
                            Method serializerMethod = null;
                            int j = 0;
                            boolean methodFound = false;
                            while (true) {
                                if (j < methodCount) {
                                    Method candidate = methods[j];
                                    if (!Intrinsics.areEqual(candidate.getName(), "serializer")) {
                                        j++;
                                        continue;
                                    }
                                    Class[] parameterTypes = candidate.getParameterTypes();
                                    if (parameterTypes.length != 0 || !Intrinsics.areEqual(candidate.getReturnType(), KSerializer.class)) {
                                        j++;
                                        continue;
                                    }
                                    if (!methodFound) {
                                        methodFound = true;
                                        serializerMethod = candidate;
                                        j++;
                                        continue;
                                    }
                                } else if (methodFound) {
                                    break;
                                }
                                serializerMethod = null;
                                break;
                            }
                            if (serializerMethod == null) {
                                break;
                            }
                            // A result that is not a KSerializer ends the object lookup just like
                            // a missing method, and the code falls to serializer = null.
                            Object result = serializerMethod.invoke(instance, null);
                            if (result instanceof KSerializer) {
                                serializer = (KSerializer) result;
                                break objectLookup;
                            }
                            break;
                        }
                    }
                    // Reached on every path through the block that found no object serializer; a
                    // found one jumps past this line with break objectLookup.
                    serializer = null;
                }
                if (serializer == null) {
                    // Next comes the first static declared field whose type is annotated with
                    // SerializerMarker, read as an alternative companion; a failure to read it is
                    // swallowed and treated like its absence.
                    KSerializer[] markerArgs = Arrays.copyOf(data, data.length);
                    Field[] declaredFields = clz.getDeclaredFields();
                    int fieldCount = declaredFields.length;
                    int i = 0;
                    Field markerField;
                    while (true) {
                        if (i >= fieldCount) {
                            markerField = null;
                            break;
                        }
                        markerField = declaredFields[i];
                        if (Modifier.isStatic(markerField.getModifiers()) && markerField.getType().getAnnotation(SerializerMarker.class) != null) {
                            break;
                        }
                        i++;
                    }
                    Object markerCompanion;
                    if (markerField != null) {
                        try {
                            markerField.setAccessible(true);
                            markerCompanion = markerField.get(null);
                        } catch (Throwable ignored) {
                            markerCompanion = null;
                        }
                    } else {
                        markerCompanion = null;
                    }
                    // The nested-class search runs when there is no marker companion or its
                    // serializer method gives null; the assignment inside the condition keeps a
                    // found serializer for the check below.
                    if (markerCompanion == null || (serializer = invokeCompanionSerializer(markerCompanion, Arrays.copyOf(markerArgs, markerArgs.length))) == null) {
                        try {
                            // Looks for exactly one declared class whose simple name is
                            // $serializer and reads its public static INSTANCE. Two such classes,
                            // none, or an INSTANCE that is not a KSerializer yield null, and a
                            // missing INSTANCE field is caught as NoSuchFieldException.
                            Class[] declaredClasses = clz.getDeclaredClasses();
                            int classCount = declaredClasses.length;
                            Class serializerClass = null;
                            int k = 0;
                            boolean classFound = false;
                            while (true) {
                                if (k < classCount) {
                                    Class candidate = declaredClasses[k];
                                    if (!candidate.getSimpleName().equals("$serializer")) {
                                        k++;
                                        continue;
                                    }
                                    if (!classFound) {
                                        classFound = true;
                                        serializerClass = candidate;
                                        k++;
                                        continue;
                                    }
                                } else if (classFound) {
                                    break;
                                }
                                serializerClass = null;
                                break;
                            }
                            Field generatedField;
                            Object generated;
                            if (serializerClass != null && (generatedField = serializerClass.getField("INSTANCE")) != null) {
                                generated = generatedField.get(null);
                            } else {
                                generated = null;
                            }
                            if (generated instanceof KSerializer) {
                                serializer = (KSerializer) generated;
                            } else {
                                serializer = null;
                            }
                        } catch (NoSuchFieldException e) {
                            serializer = null;
                        }
                    }
                    if (serializer != null) {
                        return serializer;
                    }
                    // Without RetainedAnnotation a ClassSerializer is made only when SerializeWith
                    // names ClassSerializer itself, the classes being compared through
                    // TypeFactory.factory.classFor; otherwise polymorphic, still null here, is
                    // returned.
                    if (clz.getAnnotation(RetainedAnnotation.class) == null) {
                        SerializeWith annotation = (SerializeWith) clz.getAnnotation(SerializeWith.class);
                        if (annotation == null) {
                            return polymorphic;
                        }
                        Class with = annotation.with();
                        ReflectionFactory factory = TypeFactory.factory;
                        if (!factory.classFor(with).equals(factory.classFor(ClassSerializer.class))) {
                            return polymorphic;
                        }
                    }
                    // Reached when RetainedAnnotation is present or SerializeWith names
                    // ClassSerializer; a fresh ClassSerializer is built on each call.
                    ClassLike kotlinClass = TypeFactory.factory.classFor(clz);
                    polymorphic = new ClassSerializer(kotlinClass);
                    return polymorphic;
                }
            }
            return serializer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports whether the iterator yields an entry equal to element, using == for a null element
     * and element.equals otherwise, so a null element matches only a null entry. The iterator is
     * consumed up to and including the match, or fully when there is none.
     */
    public static boolean containsElement(Iterator iterator, Object element) {
        if (element == null) {
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    return true;
                }
            }
        } else {
            while (iterator.hasNext()) {
                if (element.equals(iterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a SavedStateBinding for key whose handle combines the state the owner restored under
     * key with defaultArgs, attaches it to owner and lifecycle, then lets runOnLifecycleReady
     * decide whether the owner is told now or once the lifecycle moves on.
     */
    public static final SavedStateBinding attachSavedStateViewModel(SavedStateRegistryOwner owner, ObserverBase lifecycle, String key, Bundle defaultArgs) {
        SavedStateHandle handle = SavedStateUtils.createHandle(owner.consumeRestoredState(key), defaultArgs);
        SavedStateBinding binding = new SavedStateBinding();
        binding.key = key;
        binding.handle = handle;
        // storeStoreFence keeps the key and handle stores ahead of the later stores that hand
        // binding to other code, so whoever sees binding also sees both fields set.
        VarHandle.storeStoreFence();
        binding.attachHandle(owner, lifecycle);
        runOnLifecycleReady(owner, lifecycle);
        return binding;
    }

    /**
     * Maps a focus direction to the FocusRequester configured for it in the properties returned by
     * node.T0(). Directions 1, 2, 5 and 6 return the matching stored requester directly. Direction
     * 3 uses start under Ltr and end under Rtl, direction 4 the other way round. Directions 7 and
     * 8 run a stored callback and report its outcome, and any other value throws
     * IllegalStateException through throwIllegalState.
     */
    public static final FocusRequester searchFocusDirection(androidx.compose.ui.focus.e node, int focusDirection, LayoutDirection layoutDirection) {
        androidx.compose.ui.focus.d properties = node.T0();
        FocusRequester start = properties.h;
        FocusRequester end = properties.i;
        if (focusDirection == 1) {
            return properties.b;
        }
        if (focusDirection == 2) {
            return properties.c;
        }
        if (focusDirection == 5) {
            return properties.d;
        }
        if (focusDirection == 6) {
            return properties.e;
        }
        // custom stays null when the chosen side equals FocusRequester.b, which is how that value
        // makes the code fall back to properties.f or properties.g. Example: direction 3 under Rtl
        // with end equal to FocusRequester.b returns properties.f.
        FocusRequester custom = null;
        if (focusDirection == 3) {
            switch (layoutDirection) {
                case Ltr:
                    break;
                case Rtl:
                    start = end;
                    break;
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return null;
            }
            if (start != FocusRequester.b) {
                custom = start;
            }
            if (custom == null) {
                return properties.f;
            }
            return custom;
        }
        if (focusDirection == 4) {
            switch (layoutDirection) {
                case Ltr:
                    start = end;
                    break;
                case Rtl:
                    break;
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return null;
            }
            if (start != FocusRequester.b) {
                custom = start;
            }
            if (custom == null) {
                return properties.g;
            }
            return custom;
        }
        // The callback j or k gets a fresh FocusMoveResult. The result is FocusRequester.c when
        // the callback set cancelled, FocusRequester.d when the node given by the focus owner's
        // h() changed during the callback, and FocusRequester.b otherwise; previousFocus is read
        // before the callback so such a change can be seen.
        if (focusDirection == 7 || focusDirection == 8) {
            FocusMoveResult scope = new FocusMoveResult(focusDirection);
            androidx.compose.ui.focus.c focusOwner = (androidx.compose.ui.focus.c) ((androidx.compose.ui.platform.c) CodecFormatUtils.requireOwner(node))
                    .getFocusOwner();
            androidx.compose.ui.focus.e previousFocus = focusOwner.h();
            if (focusDirection == 7) {
                properties.j.invoke(scope);
            } else {
                properties.k.invoke(scope);
            }
            if (scope.cancelled) {
                return FocusRequester.c;
            }
            if (previousFocus != focusOwner.h()) {
                return FocusRequester.d;
            }
            return FocusRequester.b;
        }
        Intrinsics.throwIllegalState("invalid FocusDirection");
        return null;
    }

    /**
     * Packs one pointer's raw screen coordinates into a long, X in the high 32 bits and Y in the
     * low 32 bits, both as raw float bits; the mask keeps Y's sign extension out of the X half.
     * Example: rawX 1.0 and rawY 2.0 give 0x3F800000_40000000.
     */
    public static long getRawPointerCoords(MotionEvent event, int pointerIndex) {
        float rawX = event.getRawX(pointerIndex);
        float rawY = event.getRawY(pointerIndex);
        long x = Float.floatToRawIntBits(rawX);
        return Float.floatToRawIntBits(rawY) & 0xffffffffL | x << 32;
    }

    /**
     * Returns the return type of a suspend callable, read from its trailing Continuation
     * parameter, or null when the callable is not suspend or that parameter is not a parameterized
     * Continuation. The single type argument must be a wildcard and its first lower bound is
     * taken, so Continuation<? super String> gives String. ArraysKt.single throws when there is
     * not exactly one type argument, and ArraysKt.first throws when the wildcard has no lower
     * bound.
     */
    public static final Type getSuspendReturnType(CallableInfo callable) {
        if (callable.isSuspend()) {
            Object lastParameter = CollectionsKt.lastOrNull(callable.caller().parameterTypes());
            ParameterizedType type;
            if (lastParameter instanceof ParameterizedType) {
                type = (ParameterizedType) lastParameter;
            } else {
                type = null;
            }
            if (Intrinsics.areEqual(type != null ? type.getRawType() : null, Continuation.class)) {
                Type[] actualTypeArguments = type.getActualTypeArguments();
                Object argument = ArraysKt.single(actualTypeArguments);
                WildcardType wildcard;
                if (argument instanceof WildcardType) {
                    wildcard = (WildcardType) argument;
                } else {
                    wildcard = null;
                }
                if (wildcard != null) {
                    Type[] lowerBounds = wildcard.getLowerBounds();
                    if (lowerBounds != null) {
                        return (Type) ArraysKt.first(lowerBounds);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Parses an optional leading '-' followed by decimal digits into a Long, returning null for an
     * empty string, a lone '-', a character the table does not give a value 0 to 9, or a value
     * outside the long range. Each character's value comes from HexDecoder.digits; characters at
     * or above 0x80 count as -1 without using the table.
     */
    public static Long parseLongOrNull(String text) {
        if (!text.isEmpty()) {
            int start = 0;
            if (text.charAt(0) == '-') {
                start = 1;
            }
            if (start != text.length()) {
                int index = start + 1;
                char first = text.charAt(start);
                byte digit;
                if (first < '\u0080') {
                    digit = HexDecoder.digits[first];
                } else {
                    byte[] table = HexDecoder.digits;
                    digit = -1;
                }
                if (digit >= 0 && digit < 10) {
                    // accumulated as a negative number so Long.MIN_VALUE fits
                    long result = -digit;
                    int next;
                    for (; index < text.length(); index = next) {
                        next = index + 1;
                        char c = text.charAt(index);
                        byte value;
                        if (c < '\u0080') {
                            value = HexDecoder.digits[c];
                        } else {
                            byte[] table = HexDecoder.digits;
                            value = -1;
                        }
                        // Before each step result must be at least Long.MIN_VALUE / 10, which is
                        // -922337203685477580, and result * 10 must stay at least Long.MIN_VALUE
                        // plus the digit, so no step can wrap. Example with digit values 1 and 2
                        // after a '-': result goes -1 then -12, returned as is; without the sign
                        // -12 is negated to 12.
                        if (value < 0 || value >= 10 || result < -922337203685477580L) {
                            return null;
                        }
                        long multiplied = result * 10L;
                        long valueLong = value;
                        if (multiplied < Long.MIN_VALUE + valueLong) {
                            return null;
                        }
                        result = multiplied - valueLong;
                    }
                    if (start != 0) {
                        return result;
                    }
                    // Without a '-' the magnitude must fit a positive long, so
                    // 9223372036854775808, which accumulates to exactly Long.MIN_VALUE, gives null
                    // here, while -9223372036854775808 was already returned above.
                    if (result == Long.MIN_VALUE) {
                        return null;
                    }
                    return -result;
                }
            }
        }
        return null;
    }

    /**
     * Index of the highest set bit, found as 31 minus the leading zero count. Example: 8 has 28
     * leading zeros and gives 3, and so does 9; 0 gives -1 and any negative value gives 31.
     */
    public static final int floorLog2(int value) {
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    /**
     * Decides when the owner runs its recreation step. With the lifecycle INITIALIZED, STARTED or
     * RESUMED, owner.runOnNextRecreation() is called at once; in CREATED or DESTROYED an
     * ObserverCallback holding lifecycle and owner is added as an observer instead of calling now.
     * The cast means lifecycle must be a LifecycleRegistry, or a ClassCastException is thrown.
     */
    public static void runOnLifecycleReady(SavedStateRegistryOwner owner, ObserverBase lifecycle) {
        Lifecycle$State state = ((LifecycleRegistry) lifecycle).d;
        if (state != Lifecycle$State.INITIALIZED && !state.isAtLeast(Lifecycle$State.STARTED)) {
            ObserverCallback observer = new ObserverCallback();
            observer.lifecycle = lifecycle;
            observer.registryOwner = owner;
            VarHandle.storeStoreFence();
            lifecycle.addObserver(observer);
            return;
        }
        owner.runOnNextRecreation();
    }

    /**
     * Returns the node that the owner's focus owner gives through h(), or null when there is none
     * or it is no longer attached. node is used only to reach its owner through requireOwner, so
     * the returned node need not lie below it.
     */
    public static final androidx.compose.ui.focus.e findFocusedChild(androidx.compose.ui.focus.e node) {
        androidx.compose.ui.focus.e focused = ((androidx.compose.ui.focus.c) ((androidx.compose.ui.platform.c) CodecFormatUtils.requireOwner(node))
                .getFocusOwner()).h();
        if (focused != null && focused.isAttached) {
            return focused;
        }
        return null;
    }

    /**
     * Keeps value unchanged when Checks.isError reports it as an error type; otherwise value and
     * newValue are wrapped together in an AbbreviatedSimpleType.
     */
    public static final SimpleType combineOrKeep(SimpleType value, SimpleType newValue) {
        if (Checks.isError(value)) {
            return value;
        }
        return new AbbreviatedSimpleType(value, newValue);
    }

    /**
     * Bounds come from node.U0 measured against the root coordinates found from the node's
     * coordinator; Rect2.zero is returned when the node is detached, has no coordinator, or those
     * coordinates' h() is false.
     */
    public static final Rect2 computeFocusBounds(androidx.compose.ui.focus.e node) {
        if (node.isAttached) {
            androidx.compose.ui.node.l coordinator = node.coordinator;
            if (coordinator != null) {
                LayoutCoordinates coordinates = WhiteBalanceUiKt.findRootNode(coordinator);
                if (!coordinates.h()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return node.U0(coordinates);
                }
            }
        }
        return Rect2.zero;
    }

    /**
     * Searches for a focus target from node in the given direction and returns what the search or
     * onFound reports. Directions 1 and 2 go to focus.f.h and focus.f.a, and 3 to 6 go to
     * focus.f.v from node with focusedRect. Direction 7 searches from the focused node, with null
     * when nothing is focused, and direction 8 looks upward from it. Any other direction fails
     * through ProtoPreconditions.failWithValue with the direction described.
     */
    public static final Boolean searchFocusTarget(androidx.compose.ui.focus.e node, int focusDirection, LayoutDirection layoutDirection, Rect2 focusedRect, UnaryFunction onFound) {
        androidx.compose.ui.focus.e found = null;
        if (focusDirection == 1 || focusDirection == 2) {
            boolean result;
            if (focusDirection == 1) {
                result = androidx.compose.ui.focus.f.h(node, onFound);
            } else {
                if (focusDirection != 2) {
                    Intrinsics.throwIllegalState("This function should only be used for 1-D focus search");
                    return null;
                }
                result = androidx.compose.ui.focus.f.a(node, onFound);
            }
            return result;
        }
        // direction2d starts at 3 so that, for direction 7, Rtl keeps it and only Ltr changes it
        // to 4.
        int direction2d = 3;
        if (focusDirection == 3 || focusDirection == 4 || focusDirection == 5 || focusDirection == 6) {
            return androidx.compose.ui.focus.f.v(focusDirection, onFound, focusedRect, node);
        }
        if (focusDirection == 7) {
            switch (layoutDirection) {
                case Ltr:
                    direction2d = 4;
                    break;
                case Rtl:
                    break;
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return null;
            }
            androidx.compose.ui.focus.e focused = findFocusedChild(node);
            if (focused != null) {
                return androidx.compose.ui.focus.f.v(direction2d, onFound, focusedRect, focused);
            }
            return null;
        }
        if (focusDirection == 8) {
            // Walks upward from the parent of the focused node: first the rest of its own layout
            // node's chain, then each ancestor layout node's chain from tail toward head, passing
            // over a layout node whose head aggregate lacks the 0x400 kind bit. The first focus
            // node whose T0().a is true is taken.
            ModifierNode focused = findFocusedChild(node);
            boolean result = false;
            if (focused != null) {
                if (!focused.node.isAttached) {
                    NodeChecks.fail("visitAncestors called on an unattached node");
                }
                // nearest ancestor focus target that can receive focus
                ModifierNode current = focused.node.parent;
                androidx.compose.ui.node.h layoutNode = CodecFormatUtils.requireLayoutNode(focused);
                // For each node with the 0x400 bit, a delegating ParentNode is opened: a single
                // matching delegate is followed directly, and when several match they all go on
                // stack, which popOrNull then hands out last first.
                ancestors: while (layoutNode != null) {
                    if ((layoutNode.W.head.aggregateChildKindSet & 0x400) != 0) {
                        for (; current != null; current = current.parent) {
                            if ((current.kindSet & 0x400) != 0) {
                                ModifierNode candidate = current;
                                ObjectArrayList stack = null;
                                while (candidate != null) {
                                    if (candidate instanceof androidx.compose.ui.focus.e) {
                                        androidx.compose.ui.focus.e target = (androidx.compose.ui.focus.e) candidate;
                                        if (target.T0().a) {
                                            found = target;
                                            break ancestors;
                                        }
                                    } else if ((candidate.kindSet & 0x400) != 0 && candidate instanceof ParentNode) {
                                        ModifierNode delegate = ((ParentNode) candidate).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new ObjectArrayList(new ModifierNode[16]);
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate);
                                                        candidate = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = CodecFormatUtils.popOrNull(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.u();
                    if (layoutNode != null) {
                        NodeChain nodes = layoutNode.W;
                        if (nodes != null) {
                            current = nodes.tail;
                            continue;
                        }
                    }
                    current = null;
                }
            }
            // onFound runs only for a found node other than node itself; otherwise, including when
            // nothing is focused or no ancestor qualifies, the result is false.
            return found != null && found != node ? ((Boolean) onFound.invoke(found)).booleanValue() : result;
        }
        ProtoPreconditions.failWithValue(FocusDirectionUtils.describe(focusDirection), "Focus search invoked with invalid FocusDirection ");
        return null;
    }

    /**
     * Depth-first search below node for the first attached focus node whose W0() state is Active,
     * ActiveParent or Captured; a detached node or an exhausted stack gives null. When a popped
     * node's aggregate lacks the 0x400 bit its chain is passed over and its children are pushed in
     * its place. Along a child chain only the first node carrying the bit is examined, together
     * with its matching delegates, and then that chain ends with nothing below it pushed.
     */
    public static final androidx.compose.ui.focus.e findActiveFocusTarget(androidx.compose.ui.focus.e node) {
        boolean attached = node.node.isAttached;
        if (attached) {
            if (!attached) {
                NodeChecks.fail("visitChildren called on an unattached node");
            }
            ObjectArrayList stack = new ObjectArrayList(new ModifierNode[16]);
            ModifierNode self = node.node;
            ModifierNode child = self.child;
            // A node without a child starts from its children through addChildren; otherwise its
            // child chain is the first entry on the stack.
            if (child == null) {
                CodecFormatUtils.addChildren(stack, self);
            } else {
                stack.add(child);
            }
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return null;
                }
                size--;
                ModifierNode current = (ModifierNode) stack.removeAt(size);
                if ((current.aggregateChildKindSet & 0x400) == 0) {
                    CodecFormatUtils.addChildren(stack, current);
                    continue;
                }
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        ObjectArrayList delegates = null;
                        while (current != null) {
                            if (current instanceof androidx.compose.ui.focus.e) {
                                androidx.compose.ui.focus.e target = (androidx.compose.ui.focus.e) current;
                                if (target.node.isAttached) {
                                    FocusStateImpl focusState = target.W0();
                                    switch (focusState) {
                                        case Active:
                                        case ActiveParent:
                                        case Captured:
                                            return target;
                                        case Inactive:
                                            // An Inactive target is passed over and the next
                                            // delegate, if any, is popped.
                                            break;
                                        default:
                                            ThrowHelpers.noWhenBranchMatched();
                                            return null;
                                    }
                                }
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof ParentNode) {
                                ModifierNode delegate = ((ParentNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (delegates == null) {
                                                delegates = new ObjectArrayList(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                delegates.add(current);
                                                current = null;
                                            }
                                            delegates.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = CodecFormatUtils.popOrNull(delegates);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Bit 1 of defaults means kindFilter was omitted, so DescriptorKindFilter.all is used; names
     * are never filtered because DescriptorFilters.allNames is always passed.
     */
    public static Collection collectAll(KotlinTypeDelegate scope, DescriptorKindFilter kindFilter, int defaults) {
        DescriptorKindFilter filter = (defaults & 1) != 0 ? DescriptorKindFilter.all : kindFilter;
        return scope.contributedDescriptors(filter, DescriptorFilters.allNames);
    }

    /**
     * Consumes at most one element; defaultValue, null included, is returned unchanged when the
     * iterator is exhausted.
     */
    public static Object nextOrDefault(Iterator iterator, Object defaultValue) {
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return defaultValue;
    }

    /**
     * Creates the shared Style with argument 24 on the first call that finds cache null and
     * returns the stored instance afterwards.
     */
    public static Style getSharedCache() {
        if (cache == null) {
            Style style = new Style(24);
            new ConcurrentHashMap<>();
            new ConcurrentHashMap<>();
            cache = style;
        }
        return cache;
    }

    public static TypeProjection asInvariantProjection(TypeRef type) {
        return new TypeProjection(type, KVariance.INVARIANT);
    }

    /**
     * Calls the companion's declared serializer method whose parameter list has one KSerializer
     * per element of args, passing args; for example two args look up serializer(KSerializer,
     * KSerializer). getDeclaredMethod sees only methods declared on the companion's own class. No
     * such method, or a result that is not a KSerializer, gives null.
     */
    public static final KSerializer invokeCompanionSerializer(Object companion, KSerializer... args) {
        try {
            try {
                int length = args.length;
                int i = 0;
                Class[] parameterTypes;
                if (length == 0) {
                    parameterTypes = new Class[0];
                } else {
                    int count = args.length;
                    parameterTypes = new Class[count];
                    for (; i < count; i++) {
                        parameterTypes[i] = KSerializer.class;
                    }
                }
                Object result = companion.getClass().getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length))
                        .invoke(companion, Arrays.copyOf(args, args.length));
                if (result instanceof KSerializer) {
                    return (KSerializer) result;
                }
            } catch (NoSuchMethodException e) {} catch (InvocationTargetException e) {
                // When the serializer method itself throws, the InvocationTargetException is
                // rebuilt around the cause with the cause's message, or with the wrapper's own
                // message when the cause has none; with no cause the original is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    String message;
                    throw new InvocationTargetException(cause,
                            (message = cause.getMessage()) == null ? e.getMessage() : message);
                }
                throw e;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a State that is true while the ime inset source's bottom inset is above zero,
     * handing that Boolean with the composer to androidx.compose.runtime.h.h.
     */
    public static final State rememberHasFocusedChildren(Composer composer) {
        WeakHashMap viewMap = InsetsHolder.viewMap;
        InsetsSource ime = AppUtils.current(composer).ime;
        LocalKey densityKey = CompositionLocalsKt.getLocalDensity();
        Composer composerImpl = (Composer) composer;
        Density density = (Density) composerImpl.consume(densityKey);
        return androidx.compose.runtime.h.h(ime.insets().bottom > 0, composerImpl);
    }

    /**
     * Like the method above, but keeps the bottom inset value itself instead of comparing it with
     * zero.
     */
    public static final State rememberChildrenVisibility(Composer composer) {
        WeakHashMap viewMap = InsetsHolder.viewMap;
        InsetsSource ime = AppUtils.current(composer).ime;
        LocalKey densityKey = CompositionLocalsKt.getLocalDensity();
        Composer composerImpl = (Composer) composer;
        Density density = (Density) composerImpl.consume(densityKey);
        return androidx.compose.runtime.h.h(ime.insets().bottom, composerImpl);
    }

    /**
     * Loads the four native libraries in a fixed order, at most once while
     * RemoteLibraryState.loaded stays true. The flag is set only after the last load returns, so
     * if any System.loadLibrary throws, it stays false and the next call starts again from the
     * first library.
     */
    public static void loadNativeLibraries() {
        if (RemoteLibraryState.loaded) {
            return;
        }
        System.loadLibrary("gstreamer_android");
        System.loadLibrary("davstream");
        System.loadLibrary("davstreamd");
        System.loadLibrary("gstreamer_android_remote");
        RemoteLibraryState.loaded = true;
    }

    /**
     * Removes flexibility from a type by trying three forms in order: the not-null form from
     * WmUtils.makeNotNull, an intersection rebuilt by buildIntersection, and otherwise the type
     * made non-nullable with makeNullableAsSpecified(false). useCorrectedNullability reaches only
     * makeNotNull.
     */
    public static final Unwrapped unwrapFlexible(Unwrapped type, boolean useCorrectedNullability) {
        NotNullType notNull = WmUtils.makeNotNull(type, useCorrectedNullability);
        if (notNull != null) {
            return notNull;
        }
        SimpleType intersection = buildIntersection(type);
        if (intersection != null) {
            return intersection;
        }
        return type.makeNullableAsSpecified(false);
    }

    /**
     * Rebuilds an intersection type that has flexible supertypes, unwrapping each flexible
     * supertype, and then the alternative type, through unwrapFlexible with
     * useCorrectedNullability false. Returns null when the constructor is not an IntersectionType
     * or no supertype was flexible, so unwrapFlexible moves on to its last form. The LinkedHashSet
     * keeps supertype order and drops those that are equal after unwrapping.
     */
    public static final SimpleType buildIntersection(Unwrapped type) {
        TypeConstructorBase constructor = type.typeConstructor();
        IntersectionType intersection;
        if (constructor instanceof IntersectionType) {
            intersection = (IntersectionType) constructor;
        } else {
            intersection = null;
        }
        if (intersection != null) {
            Iterable supertypes = intersection.supertypes;
            ArrayList newSupertypes = new ArrayList<>(ComposeHelpers.collectionSizeOrDefault(supertypes, 10));
            boolean modified = false;
            for (ItemType supertype : (Iterable<ItemType>) supertypes) {
                if (FlexibleChecks.isFlexible(supertype)) {
                    supertype = unwrapFlexible(supertype.unwrap(), false);
                    modified = true;
                }
                newSupertypes.add(supertype);
            }
            IntersectionType newIntersection;
            if (!modified) {
                newIntersection = null;
            } else {
                ItemType alternative = intersection.alternativeType;
                if (alternative != null) {
                    if (FlexibleChecks.isFlexible(alternative)) {
                        alternative = unwrapFlexible(alternative.unwrap(), false);
                    }
                } else {
                    alternative = null;
                }
                newSupertypes.isEmpty();
                LinkedHashSet supertypeSet = new LinkedHashSet<>(newSupertypes);
                supertypeSet.hashCode();
                newIntersection = new IntersectionType(supertypeSet);
                newIntersection.alternativeType = alternative;
            }
            if (newIntersection != null) {
                return newIntersection.createType();
            }
        }
        return null;
    }

    public static final MethodSignature getMethodSignature(CallableInfo callable, String method) {
        TextNode descriptor = TypeParsers.parseDescriptor(method);
        ArrayList parameterTypes = descriptor.parameterTypes;
        int markerCount = Intrinsics.areEqual(CollectionsKt.lastOrNull(parameterTypes), "Lkotlin/jvm/internal/DefaultConstructorMarker;") ? 1 : 0;
        int trailingCount = kotlin.reflect.full.a.e(callable).size() + markerCount;
        Set defaultParams = new LinkedHashSet<>();
        ArrayList newParameterTypes = new ArrayList<>();
        newParameterTypes.addAll(CollectionsKt.take(parameterTypes.size() - trailingCount, parameterTypes));
        params: for (Pair pair : (ArrayList<Pair>) CollectionsKt.zip(kotlin.reflect.full.a.e(callable), CollectionsKt.takeLast(trailingCount, parameterTypes))) {
            ParameterInfo parameter = (ParameterInfo) pair.component1();
            String parameterType = (String) pair.component2();
            if (parameter instanceof DefaultParameter && ((DefaultParameter) parameter).isOptional() && TypeParsers.containsValueClass(parameter.getType())) {
                TypeRef type = parameter.getType();
                // A parameter qualifies when any type in the sequence built from its type by
                // kotlin.sequences.a.N and H is a value class; the recorded index is its position
                // in newParameterTypes, and the replacement uses the classifier name with dots
                // turned into slashes.
                for (Iterator iterator = kotlin.sequences.a.H(kotlin.sequences.a.N(SignaturePredicate.unwrapType, type), 1).iterator(); iterator.hasNext();) {
                    TypeRef candidate = (TypeRef) iterator.next();
                    if (TypeParsers.isValueClass(candidate)) {
                        defaultParams.add(newParameterTypes.size());
                        Holder classifier = parameter.getType().classifier();
                        String internalName = ((kotlin.reflect.jvm.internal.c) (ClassLike) classifier).f.getName().replace('.', '/');
                        newParameterTypes.add("L" + internalName + ";");
                        continue params;
                    }
                }
            }
            newParameterTypes.add(parameterType);
        }
        if (markerCount != 0) {
            newParameterTypes.add("Lkotlin/jvm/internal/DefaultConstructorMarker;");
        }
        if (defaultParams.isEmpty()) {
            return new MethodSignature(method, EmptySet.INSTANCE);
        }
        // joinToString with an empty separator concatenates the descriptors between the
        // parentheses, and the parsed return type is appended unchanged.
        String newMethod = CollectionUtils.joinToString(newParameterTypes, "", "(", ")", null, 56).concat(descriptor.returnType);
        return new MethodSignature(newMethod, defaultParams);
    }

    /**
     * Returns iterator itself when it already is a PeekingIterator, so wrapping twice never nests;
     * otherwise a new PeekingIterator wraps it.
     */
    public static PeekingIterator asPeekingIterator(Iterator iterator) {
        if (iterator instanceof PeekingIterator) {
            return (PeekingIterator) iterator;
        }
        PeekingIterator peeking = new PeekingIterator();
        peeking.iterator = iterator;
        VarHandle.storeStoreFence();
        return peeking;
    }

    /**
     * Takes and removes the first remaining element, or returns null when there is none; remove
     * goes through the iterator, so one without remove support throws
     * UnsupportedOperationException after next has already advanced it.
     */
    public static Object removeFirstOrNull(Iterator iterator) {
        if (iterator.hasNext()) {
            Object result = iterator.next();
            iterator.remove();
            return result;
        }
        return null;
    }

    /**
     * Obtains the LiveStreamViewModel from the current ViewModelStoreOwner, reads its status,
     * selected, uploadDestination and protocols flows as State through
     * androidx.compose.runtime.h.b, and renders LivestreamContent with the protocols list and
     * three handlers. Each handler is remembered and rebuilt only when the State it captures
     * changes, or for the router handler also when the view model instance changes. Whether the
     * body runs or is skipped, a ScreenRestartLambda is set as the scope's block when a scope
     * exists.
     */
    public static final void LivestreamScreen(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(722797291);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Object current = composerImpl.consume(ComposerKeys.localViewModelStoreOwner);
            ViewModelStoreOwnerBase owner = (ViewModelStoreOwnerBase) current;
            ViewModelProviderHolder factory = CodecFormatUtils.viewModelFactory(owner, composerImpl);
            CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            LiveStreamViewModel viewModel = (LiveStreamViewModel) ViewModelUtils.viewModel(TypeFactory.factory.classFor(LiveStreamViewModel.class),
                    owner, factory, defaultViewModelCreationExtras, composerImpl);
            State status = androidx.compose.runtime.h.b(viewModel.status, composerImpl, 0);
            State selected = androidx.compose.runtime.h.b(viewModel.selected, composerImpl, 0);
            State uploadDestination = androidx.compose.runtime.h.b(viewModel.uploadDestination, composerImpl, 0);
            State protocols = androidx.compose.runtime.h.b(viewModel.protocols, composerImpl, 0);
            composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.compose.ui.Modifier modifier = ScreenModifiers.fullScreen;
            List value = (List) protocols.getValue();
            TextStyleHolder contentPadding = new TextStyleHolder(12);
            boolean destinationChanged = composerImpl.changed(uploadDestination);
            Object onProtocol = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            // rememberedValue gives Composer.Companion.getEmpty() on first composition, so the
            // handler is made then and again whenever the uploadDestination State object changes.
            if (destinationChanged || onProtocol == empty) {
                ProtocolCallback callback = new ProtocolCallback(0);
                onProtocol = callback;
                callback.state = uploadDestination;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onProtocol);
            }
            Function2 protocolHandler = (Function2) onProtocol;
            // The router handler captures both the view model and status, so a change in either
            // rebuilds it; | rather than || makes both change checks run and record.
            boolean routerChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(status);
            Object onRouter = composerImpl.rememberedValue();
            if (routerChanged || onRouter == empty) {
                RouterCallback callback = new RouterCallback(1);
                onRouter = callback;
                callback.viewModel = viewModel;
                callback.status = status;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onRouter);
            }
            Function2 routerHandler = (Function2) onRouter;
            boolean selectedChanged = composerImpl.changed(selected);
            Object onSelectProtocol = composerImpl.rememberedValue();
            if (selectedChanged || onSelectProtocol == empty) {
                ProtocolCallback callback = new ProtocolCallback(1);
                onSelectProtocol = callback;
                callback.state = selected;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onSelectProtocol);
            }
            LivestreamContent.render(modifier, value, contentPadding, protocolHandler, routerHandler, (Function2) onSelectProtocol, null, null, null, null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScreenRestartLambda restart = new ScreenRestartLambda(29);
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Returns how far a pointer moved since its previous event, with the previous position reduced
     * as in getOrientedPosition. Axis value 1 takes X, 2 takes Y, any other value leaves the
     * position whole; the chosen component goes into the X half for Horizontal and into the Y half
     * otherwise. Example: previous (3, 5) with axis 2 and Horizontal becomes (5, 0). When isFinal
     * is false, a change already consumed reports 0.
     */
    public static final long computeConsumedDelta(DragState change, Orientation orientation, DragAxis axis, boolean isFinal) {
        long previous = change.previousPosition;
        oriented: {
            if (orientation != null) {
                int value = axis.value;
                float component;
                if (value == 1) {
                    component = Float.intBitsToFloat((int) (previous >> 32));
                } else {
                    if (value != 2) {
                        break oriented;
                    }
                    component = Float.intBitsToFloat((int) (previous & 0xffffffffL));
                }
                long low;
                long high;
                if (orientation == Orientation.Horizontal) {
                    long bits = Float.floatToRawIntBits(component);
                    low = Float.floatToRawIntBits(0.0F);
                    high = bits << 32;
                } else {
                    long bits = Float.floatToRawIntBits(0.0F);
                    low = Float.floatToRawIntBits(component);
                    high = bits << 32;
                }
                previous = high | low & 0xffffffffL;
            }
        }
        // The delta is computed before the consumed check, so a final event still reports its
        // movement even when consumed.
        long consumedDelta = DimensionPair.minus(getOrientedPosition(change, orientation, axis), previous);
        if (!isFinal && change.consumed) {
            return 0L;
        }
        return consumedDelta;
    }

    /**
     * Draws a translucent rounded box holding a column with UploadIndicator, then a row with the
     * percentage text, a weighted spacer, a clickable status label and, unless the state is
     * disconnected or failed, a clickable cancel label that calls onCancel. stateProvider is read
     * once per run of the body, and progress is passed as a lambda to the indicator but invoked
     * here for the text.
     */
    public static final void UploadStatusRow(Function0 progress, Function0 stateProvider, UnaryFunction onStatusClick, Function0 onCancel, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-473551834);
        // Each argument gets a three-bit group in dirty: 4, 32, 256, 2048 or 16384 when the
        // composer reports it changed, 2, 16, 128, 1024 or 8192 when not. When all five report
        // unchanged the masked groups add to 2 + 16 + 128 + 1024 + 8192 = 9362, and with bit 0
        // clear the composer may skip the body.
        int dirty = changed | (composerImpl.changedInstance(progress) ? 4 : 2) | (composerImpl.changedInstance(stateProvider) ? 32 : 16) | (composerImpl.changedInstance(onStatusClick) ? 256 : 128) | (composerImpl.changedInstance(onCancel) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            OverallUploadInfo$State state = (OverallUploadInfo$State) stateProvider.invoke();
            androidx.compose.ui.Modifier rowModifier = Objects2.background(modifier, Shapes.withAlpha(Shapes.background, 0.4F), PaddingHelper.roundedCorners(6.0F));
            Alignment2 boxPolicy = BoxLayouts.measurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // Depending on composerImpl.S a node is created from the ComposeUiNode constructor or
            // the existing one is reused; measure policy, composition locals, key hash and
            // modifier are then set on it in that order.
            if (composerImpl.S) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, integer);
            UnaryFunction applyKeyHash = androidx.compose.ui.node.d.g;
            NodeUpdater.init(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            androidx.compose.ui.Modifier.Companion empty = EmptyModifier.instance;
            androidx.compose.ui.Modifier columnModifier = ComposeHelpers.padding(empty, 20.0F, 10.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(10.0F), Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            ComposeInline.setKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            // The switch map turns the state's ordinal into a case number; cases 2, 3 and 4 mark
            // the indicator active, and case 3 also picks Palette.error for the status colour
            // further down.
            int[] stateMap = UploadStateSwitchMaps.$SwitchMap$com$obrodex$android$cloud$model$upload$OverallUploadInfo$State;
            boolean active;
            switch (stateMap[state.ordinal()]) {
                case 2:
                case 3:
                case 4:
                    active = true;
                    break;
                default:
                    active = false;
                    break;
            }
            // dirty & 0xe forwards progress's change group to the indicator, which takes progress
            // as its first argument.
            UploadIndicator.draw(progress, active, 0L, composerImpl, dirty & 0xe, 4);
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(20.0F), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, empty);
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            ComposeInline.setKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            // progress is a fraction; multiplying by 100 and casting truncates, so 0.456 shows as
            // 45 and 0.999 as 99.
            UploadProgressText((int) (((Number) progress.invoke()).floatValue() * 100.0F), state, composerImpl, 0);
            Spacers.spacer(composerImpl, new WeightModifier(true, 1.0F));
            // (dirty & 0x380) == 256 means the onStatusClick group reported changed; that or a
            // change in the state's ordinal rebuilds the remembered click handler, which captures
            // both.
            boolean clickChanged = (dirty & 0x380) == 256;
            boolean invalid = composerImpl.changed(state.ordinal()) | clickChanged;
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                StatusClickLambda callback = new StatusClickLambda(22);
                onClick = callback;
                callback.onClick = onStatusClick;
                callback.state = state;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onClick);
            }
            androidx.compose.ui.Modifier statusModifier = ClickModifiers.clickable(empty, false, null, (Function0) onClick, 15);
            int titleRes;
            switch (stateMap[state.ordinal()]) {
                case 1:
                    titleRes = 2131886936;
                    break;
                case 2:
                    titleRes = 2131887038;
                    break;
                case 3:
                    titleRes = 2131886874;
                    break;
                default:
                    titleRes = 2131887036;
                    break;
            }
            String title = StringResources.get(composerImpl, titleRes);
            FontFamilyRef family = Fonts.family;
            FontWeight bold = FontWeight.w;
            long fontSize = CommonUtils.sp(12);
            long color;
            switch (stateMap[state.ordinal()]) {
                case 3:
                    color = Palette.error;
                    break;
                default:
                    color = Palette.white;
                    break;
            }
            TextViews.text(title, statusModifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(color, fontSize, bold, family, 0L, null, null, 0, 0L, null, 16777176), composerImpl, 0, 0, 131068);
            // Both branches open a replace group with its own key, so switching between showing
            // and hiding the cancel label swaps one group for the other.
            if (state != OverallUploadInfo$State.disconnected && state != OverallUploadInfo$State.failed) {
                composerImpl.startReplaceGroup(1247674545);
                androidx.compose.ui.Modifier cancelModifier = ClickModifiers.clickable(empty, false, null, onCancel, 15);
                String cancelLabel = StringResources.get(composerImpl, 2131886267);
                long cancelFontSize = CommonUtils.sp(12);
                long cancelColor = Palette.white;
                TextViews.text(cancelLabel, cancelModifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        new TextStyleSpec(cancelColor, cancelFontSize, bold, family, 0L, null, null, 0, 0L, null, 16777176), composerImpl, 0, 0, 131068);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1248134492);
                composerImpl.endReplaceGroup();
            }
            ComposeInline.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // restart captures every argument so the row can be rerun with the same inputs.
            UploadRowRestartLambda restart = new UploadRowRestartLambda(5);
            restart.progress = progress;
            restart.stateProvider = stateProvider;
            restart.onStatusClick = onStatusClick;
            restart.onCancel = onCancel;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Reduces a pointer position to the drag axis: orientation null, or an axis value other than 1
     * or 2, returns the position unchanged. Otherwise X for axis 1 or Y for axis 2 is taken from
     * the packed long and placed in the X half with Y zero for Horizontal, or in the Y half with X
     * zero for any other orientation. Example: position (7, 9), axis 1, Vertical gives (0, 7).
     */
    public static final long getOrientedPosition(DragState change, Orientation orientation, DragAxis axis) {
        if (orientation == null) {
            return change.position;
        }
        int value = axis.value;
        float component;
        if (value == 1) {
            component = Float.intBitsToFloat((int) (change.position >> 32));
        } else {
            if (value != 2) {
                return change.position;
            }
            component = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        }
        long low;
        long high;
        if (orientation == Orientation.Horizontal) {
            long bits = Float.floatToRawIntBits(component);
            low = Float.floatToRawIntBits(0.0F);
            high = bits << 32;
        } else {
            long bits = Float.floatToRawIntBits(0.0F);
            low = Float.floatToRawIntBits(component);
            high = bits << 32;
        }
        return high | 0xffffffffL & low;
    }

    /**
     * Shows content in a rounded surface whose alpha animates from 0 to 1 over 1000 ms with linear
     * easing, restarting each cycle, but only while isHidden() is false and isRecording() is true;
     * otherwise an empty group is emitted. enabled picks the background: Shapes.background at 0.4
     * alpha when true, Palette.muted at 0.2 when false.
     */
    public static final void AnimatedAlphaBox(androidx.compose.ui.Modifier modifier, boolean enabled, Function0 isHidden, Function0 isRecording, Function0 content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1858306583);
        int dirty;
        // A group is compared only when the caller left its bits in changed at zero; otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means enabled was omitted; its group is then fixed at 0x30 and enabled
        // becomes false inside the body.
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(isHidden) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(isRecording) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (!(Boolean) isHidden.invoke() && (Boolean) isRecording.invoke()) {
                composerImpl.startReplaceGroup(1317361997);
                AnimatedFloat alpha = Transitions.animateFloat(Transitions.rememberInfinite(composerImpl), 0.0F, 1.0F, Objects2.infiniteRepeatable(AnimationSpecKt.tween$default(1000, 0, Easings.linear, 2, null), RepeatMode.Restart, 4), "alpha",
                        composerImpl, 29112, 0);
                androidx.compose.ui.Modifier boxModifier = SizeModifiers.padding(ClickModifiers.intrinsicHeight(modifier, IntrinsicSize.Max), 15.0F);
                LengthHolder shape = PaddingHelper.roundedCorners(5.0F);
                long baseColor;
                float colorAlpha;
                if (enabled) {
                    baseColor = Shapes.background;
                    colorAlpha = 0.4F;
                } else {
                    baseColor = Palette.muted;
                    colorAlpha = 0.2F;
                }
                long backgroundColor = Shapes.withAlpha(baseColor, colorAlpha);
                LambdaHolder lambdaHolder = new LambdaHolder(4);
                lambdaHolder.content = content;
                lambdaHolder.alpha = alpha;
                VarHandle.storeStoreFence();
                Surfaces.surface(boxModifier, shape, backgroundColor, 0L, 0.0F, 0.0F, ComposeHelpers.rememberComposableLambda(1018041459, lambdaHolder, composerImpl), composerImpl, 12804096, 72);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1319187897);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            AlphaBoxRestartLambda restart = new AlphaBoxRestartLambda(0);
            restart.modifier = modifier;
            restart.enabled = enabled;
            restart.isHidden = isHidden;
            restart.isRecording = isRecording;
            restart.content = content;
            // restart keeps the original changed and defaults rather than dirty, so a rerun
            // recomputes the comparisons and the default for enabled.
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Registers node and callback in the rect manager's store under the id of node's layout node,
     * as a PaintNode whose lastTime starts at Long.MIN_VALUE. The first entry for an id goes into
     * the index; later ones are appended to the end of that entry's next chain, keeping
     * registration order. When requireLayoutNode(node.node).x is true, rectManager.b.t(id, true)
     * runs, and then rectManager.e is set and rectManager.i() is called.
     */
    public static final PaintNode registerRectNode(ScopedJobNode node, LambdaSwitch2 callback) {
        androidx.compose.ui.node.h layoutNode = CodecFormatUtils.requireLayoutNode(node);
        int id = layoutNode.f;
        androidx.compose.ui.spatial.a rectManager = ((androidx.compose.ui.platform.c) ViewLookup.requireOwner(layoutNode)).getRectManager();
        RectStore store = rectManager.c;
        RectIndex index = store.index;
        PaintNode entry = new PaintNode();
        entry.store = store;
        entry.id = id;
        entry.node = node;
        entry.callback = callback;
        entry.lastTime = Long.MIN_VALUE;
        VarHandle.storeStoreFence();
        Object existing = index.get(id);
        if (existing == null) {
            index.set(id, entry);
            existing = entry;
        }
        PaintNode last = (PaintNode) existing;
        if (last != entry) {
            // append to the end of the chain registered for this layout node
            while (true) {
                PaintNode next = last.next;
                if (next == null) {
                    break;
                }
                last = next;
            }
            last.next = entry;
        }
        if (CodecFormatUtils.requireLayoutNode(node.node).x) {
            rectManager.b.t(id, true);
        }
        rectManager.e = true;
        rectManager.i();
        return entry;
    }

    /**
     * Uses the fixed seeds 8 and 0, so every instance yields the same sequence of values.
     */
    public static final XorWowRandom createRandom() {
        return new XorWowRandom(8, 0);
    }

    /**
     * Collections of size 0 or 1 are returned as given, not copied. Each pass removes the first
     * remaining item as anchor and has GroupCollector.extractGroup form its group from the
     * remaining items, with conflicts handed in through the SelectionRequest. A group of one with
     * no conflicts is added as is; otherwise selectMostSpecific picks a representative, every
     * member it is not more specific than joins conflicts, and the conflicts are added before the
     * representative.
     */
    public static final Collection sortWithGroups(Collection collection, UnaryFunction descriptorOf) {
        if (collection.size() <= 1) {
            return collection;
        }
        LinkedList items = new LinkedList<>(collection);
        int threshold = ResultList.threshold;
        ResultList result = AppUtils4.create();
        while (!items.isEmpty()) {
            Object anchor = CollectionsKt.removeFirst(items);
            int groupThreshold = ResultList.threshold;
            ResultList conflicts = AppUtils4.create();
            SelectionRequest request = new SelectionRequest(23);
            request.conflicts = conflicts;
            VarHandle.storeStoreFence();
            ArrayList group = GroupCollector.extractGroup(anchor, items, descriptorOf, request);
            if (group.size() == 1 && conflicts.isEmpty()) {
                Object item = CollectionsKt.single(group);
                result.add(item);
                continue;
            }
            Object representative = GroupCollector.selectMostSpecific(group, descriptorOf);
            Named2 representativeDescriptor = (Named2) descriptorOf.invoke(representative);
            for (Object item : group) {
                if (!GroupCollector.isMoreSpecific(representativeDescriptor, (Named2) descriptorOf.invoke(item))) {
                    conflicts.add(item);
                }
            }
            if (!conflicts.isEmpty()) {
                result.addAll(conflicts);
            }
            result.add(representative);
        }
        return result;
    }

    /**
     * Formats the class name, '@' and the identity hash code in hexadecimal, zero-padded to at
     * least seven digits; anonymous classes use getName because their simple name is empty.
     * Example: identity hash 0xbeef on a class Foo gives Foo@000beef.
     */
    public static final String describeObjectIdentity(Object value) {
        return (value.getClass().isAnonymousClass() ? value.getClass().getName() : value.getClass().getSimpleName()) + "@"
                + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(value))}, 1));
    }

    /**
     * Picks the text: the formatted string with the percentage while uploading, another string
     * when failed, and a third in any other state, drawn in 12 sp bold with Shapes.secondaryText.
     * Two argument groups decide skipping: 2 + 16 = 18 under the 0x13 mask means both unchanged.
     */
    public static final void UploadProgressText(int progress, OverallUploadInfo$State state, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1127800969);
        int dirty = changed | (composerImpl.changed(progress) ? 4 : 2) | (composerImpl.changed(state.ordinal()) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String text;
            switch (state) {
                case uploading:
                    composerImpl.startReplaceGroup(1484977184);
                    text = StringResources.format(2131887280, new Object[]{progress}, composerImpl);
                    composerImpl.endReplaceGroup();
                    break;
                case failed:
                    text = StringHelpers.stringInGroup(composerImpl, 1484980329, 2131886271, composerImpl, false);
                    break;
                default:
                    text = StringHelpers.stringInGroup(composerImpl, 1484982903, 2131887238, composerImpl, false);
                    break;
            }
            FontFamilyRef family = Fonts.family;
            FontWeight bold = FontWeight.w;
            long fontSize = CommonUtils.sp(12);
            long color = Shapes.secondaryText;
            TextViews.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(color, fontSize, bold, family, 0L, null, null, 0, 0L, null, 16777176), composerImpl, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ProgressTextRestartLambda restart = new ProgressTextRestartLambda(4);
            restart.progress = progress;
            restart.state = state;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Consumes the iterator and returns how many elements it yielded; counting in a long lets the
     * total pass Integer.MAX_VALUE before b.f turns it into an int.
     */
    public static int countRemaining(Iterator iterator) {
        long count = 0L;
        while (iterator.hasNext()) {
            iterator.next();
            count += 1L;
        }
        return com.google.common.primitives.b.f(count);
    }

    /**
     * Feeds a smoothed pointer position to the velocity tracker under the pointer's id. On an
     * event where isDraggingFromStart holds, the ring index and history are reset. For events that
     * are neither that nor isEndingDrag, the change is stored in a history of at most three and X
     * and Y are averaged over it; the other events use the raw position. The result is reduced to
     * axis and orientation as in getOrientedPosition, shifted by offset and added.
     */
    public static final void dispatchDragDelta(VelocityTrackerHolder velocity, DragState change, Orientation orientation, DragAxis axis, DragContext context, long offset) {
        VelocityHistory history = (VelocityHistory) context.history;
        float averageX = Float.intBitsToFloat((int) (change.position >> 32));
        float averageY = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        boolean reset = isDraggingFromStart(change);
        int j = 0;
        if (reset) {
            context.index = 0;
            history.clear();
        }
        if (!isEndingDrag(change) && !isDraggingFromStart(change)) {
            // keep the last three positions and average them
            if (history.size == 3) {
                history.set(context.index++, change);
            } else {
                history.add(change);
            }
            if (context.index == 3) {
                context.index = 0;
            }
            Object[] items = history.content;
            int size = history.size;
            float sumX = 0.0F;
            for (int i = 0; i < size; i++) {
                sumX += Float.intBitsToFloat((int) (((DragState) items[i]).position >> 32));
            }
            int count = history.size;
            averageX = sumX / count;
            Object[] itemsY = history.content;
            float sumY = 0.0F;
            for (; j < count; j++) {
                sumY += Float.intBitsToFloat((int) (((DragState) itemsY[j]).position & 0xffffffffL));
            }
            averageY = sumY / history.size;
        }
        long position = (long) Float.floatToRawIntBits(averageX) << 32
                | Float.floatToRawIntBits(averageY) & 0xffffffffL;
        if (orientation != null) {
            int value = axis.value;
            float component;
            if (value == 1) {
                component = Float.intBitsToFloat((int) (position >> 32));
            } else {
                // With an orientation but an axis value other than 1 or 2, the averaged position
                // is tracked whole, as if there were no orientation.
                if (value != 2) {
                    long id = change.id;
                    long shifted = DimensionPair.plus(position, offset);
                    velocity.tracker.addPosition(id, shifted);
                    return;
                }
                component = Float.intBitsToFloat((int) (position & 0xffffffffL));
            }
            if (orientation == Orientation.Horizontal) {
                position = (long) Float.floatToRawIntBits(component) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            } else {
                position = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(component) & 0xffffffffL;
            }
        }
        long id = change.id;
        long shifted = DimensionPair.plus(position, offset);
        velocity.tracker.addPosition(id, shifted);
    }

    /**
     * True on the event where the pointer has just become pressed: pressed now and not before.
     */
    public static final boolean isEndingDrag(DragState change) {
        return change.pressed && !change.previousPressed;
    }

    /**
     * Compares tag.id with the ids of the DescriptorName constants in turn and returns that
     * constant's label resource; the first match wins, so two constants sharing an id give the
     * earlier one's resource. An id matching none falls back to the resource used for
     * DescriptorName.d. Intrinsics.areEqual lets a null id be compared without throwing.
     */
    public static final int getMenuItemLabelRes(DescriptorName tag) {
        String id = tag.id;
        DescriptorName first = DescriptorName.d;
        if (Intrinsics.areEqual(id, DescriptorName.d.id)) {
            return 2131886889;
        }
        if (Intrinsics.areEqual(id, DescriptorName.e.id)) {
            return 2131886104;
        }
        if (Intrinsics.areEqual(id, DescriptorName.f.id)) {
            return 2131886512;
        }
        if (Intrinsics.areEqual(id, DescriptorName.i.id)) {
            return 2131887267;
        }
        if (Intrinsics.areEqual(id, DescriptorName.h.id)) {
            return 2131886583;
        }
        if (Intrinsics.areEqual(id, DescriptorName.g.id)) {
            return 2131886114;
        }
        if (Intrinsics.areEqual(id, DescriptorName.j.id)) {
            return 2131886199;
        }
        if (Intrinsics.areEqual(id, DescriptorName.k.id)) {
            return 2131886198;
        }
        if (Intrinsics.areEqual(id, DescriptorName.l.id)) {
            return 2131886203;
        }
        if (Intrinsics.areEqual(id, DescriptorName.m.id)) {
            return 2131887295;
        }
        if (Intrinsics.areEqual(id, DescriptorName.n.id)) {
            return 2131886506;
        }
        if (Intrinsics.areEqual(id, DescriptorName.o.id)) {
            return 2131886101;
        }
        if (Intrinsics.areEqual(id, DescriptorName.p.id)) {
            return 2131886102;
        }
        if (Intrinsics.areEqual(id, DescriptorName.q.id)) {
            return 2131887044;
        }
        if (Intrinsics.areEqual(id, DescriptorName.r.id)) {
            return 2131886487;
        }
        if (Intrinsics.areEqual(id, DescriptorName.s.id)) {
            return 2131886488;
        }
        if (Intrinsics.areEqual(id, DescriptorName.t.id)) {
            return 2131886084;
        }
        if (Intrinsics.areEqual(id, DescriptorName.u.id)) {
            return 2131886287;
        }
        if (Intrinsics.areEqual(id, DescriptorName.v.id)) {
            return 2131886259;
        }
        if (Intrinsics.areEqual(id, DescriptorName.w.id)) {
            return 2131886108;
        }
        if (Intrinsics.areEqual(id, DescriptorName.x.id)) {
            return 2131886117;
        }
        if (Intrinsics.areEqual(id, DescriptorName.y.id)) {
            return 2131886991;
        }
        if (Intrinsics.areEqual(id, DescriptorName.z.id)) {
            return 2131887111;
        }
        if (Intrinsics.areEqual(id, DescriptorName.A.id)) {
            return 2131886617;
        }
        if (Intrinsics.areEqual(id, DescriptorName.B.id)) {
            return 2131886616;
        }
        if (Intrinsics.areEqual(id, DescriptorName.C.id)) {
            return 2131886193;
        }
        if (Intrinsics.areEqual(id, DescriptorName.D.id)) {
            return 2131886945;
        }
        if (Intrinsics.areEqual(id, DescriptorName.E.id)) {
            return 2131887241;
        }
        if (Intrinsics.areEqual(id, DescriptorName.F.id)) {
            return 2131886366;
        }
        if (Intrinsics.areEqual(id, DescriptorName.G.id)) {
            return 2131886368;
        }
        if (Intrinsics.areEqual(id, DescriptorName.H.id)) {
            return 2131886371;
        }
        if (Intrinsics.areEqual(id, DescriptorName.I.id)) {
            return 2131886373;
        }
        if (Intrinsics.areEqual(id, DescriptorName.J.id)) {
            return 2131886367;
        }
        if (Intrinsics.areEqual(id, DescriptorName.K.id)) {
            return 2131886992;
        }
        if (Intrinsics.areEqual(id, DescriptorName.L.id)) {
            return 2131886606;
        }
        return 2131886889;
    }

    /**
     * Returns true when at least one add changed the collection; |= keeps the loop running, so
     * every element is offered even after the first success.
     */
    public static boolean addAllFromIterator(Collection collection, Iterator elements) {
        boolean result = false;
        while (elements.hasNext()) {
            result |= collection.add(elements.next());
        }
        return result;
    }

    /**
     * Whether or not the file exists, is a regular file, or can be read or written, the result is
     * wrapWithParentInfo(file, cause); the checks only query the file system on the way.
     */
    public static IOException describeFileError(File file, IOException cause) {
        if (file.exists()) {
            if (file.isFile()) {
                if (file.canRead()) {
                    if (file.canWrite()) {
                        return wrapWithParentInfo(file, cause);
                    }
                    return wrapWithParentInfo(file, cause);
                }
                if (file.canWrite()) {
                    return wrapWithParentInfo(file, cause);
                }
                return wrapWithParentInfo(file, cause);
            }
            if (file.canRead()) {
                if (file.canWrite()) {
                    return wrapWithParentInfo(file, cause);
                }
                return wrapWithParentInfo(file, cause);
            }
            if (file.canWrite()) {
                return wrapWithParentInfo(file, cause);
            }
            return wrapWithParentInfo(file, cause);
        }
        return wrapWithParentInfo(file, cause);
    }

    /**
     * Builds an IOException chained to cause whose message starts with "Inoperable file:" and adds
     * canonical[<path>] and freeSpace[<bytes>] for the file; if getCanonicalPath throws, a note
     * that the metadata could not be attached is added instead.
     */
    public static IOException withFileMetadata(File file, IOException cause) {
        StringBuilder builder = new StringBuilder("Inoperable file:");
        try {
            builder.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + "]");
        } catch (IOException e) {
            builder.append(" failed to attach additional metadata");
        }
        String message = builder.toString();
        return new IOException(message, cause);
    }

    /**
     * Returns the label resource for a bitrate level through the enum switch map; each of the four
     * cases has its own resource, and an unmatched case calls ThrowHelpers.noWhenBranchMatched
     * before returning 0.
     */
    public static final int getBitrateLevelLabelRes(BitrateLevel level) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$BitrateLevel[level.ordinal()]) {
            case 1:
                return 2131886753;
            case 2:
                return 2131886553;
            case 3:
                return 2131886757;
            case 4:
                return 2131886630;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Reattaches the SavedStateBinding a view model stores under the
     * androidx.lifecycle.savedstate.vm.tag tag, only when one exists and is not yet attached, then
     * runs runOnLifecycleReady as attachSavedStateViewModel does.
     */
    public static final void restoreSavedStateTag(ViewModelBase viewModel, SavedStateRegistryOwner owner, ObserverBase lifecycle) {
        SavedStateBinding binding = (SavedStateBinding) viewModel.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (binding != null && !binding.isAttached) {
            binding.attachHandle(owner, lifecycle);
            runOnLifecycleReady(owner, lifecycle);
        }
    }

    /**
     * A file without a parent goes straight to withFileMetadata; with a parent, every branch over
     * its existence, type and permissions also ends in withFileMetadata(file, cause), so the
     * parent never appears in the message.
     */
    public static IOException wrapWithParentInfo(File file, IOException cause) {
        File parent = file.getParentFile();
        if (parent == null) {
            return withFileMetadata(file, cause);
        }
        if (parent.exists()) {
            if (parent.isFile()) {
                if (parent.canRead()) {
                    if (parent.canWrite()) {
                        return withFileMetadata(file, cause);
                    }
                    return withFileMetadata(file, cause);
                }
                if (parent.canWrite()) {
                    return withFileMetadata(file, cause);
                }
                return withFileMetadata(file, cause);
            }
            if (parent.canRead()) {
                if (parent.canWrite()) {
                    return withFileMetadata(file, cause);
                }
                return withFileMetadata(file, cause);
            }
            if (parent.canWrite()) {
                return withFileMetadata(file, cause);
            }
            return withFileMetadata(file, cause);
        }
        return withFileMetadata(file, cause);
    }

    /**
     * Example: from 5 and until 5 give "Random range is empty: [5, 5).", the half-open notation
     * matching the checks below, which require until above from.
     */
    public static final String randomRangeEmptyMessage(Number from, Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * True on the event where the pointer has just been released: pressed before and not now.
     */
    public static final boolean isDraggingFromStart(DragState change) {
        return !change.pressed && change.previousPressed;
    }

    /**
     * Throws ArithmeticException when valid is false; the message starts with "overflow: ", the
     * method name, "(", a and ", ", and appendAndBuild is handed b and ")" to finish it. Example
     * inputs: method add, a 2147483647, b 1.
     */
    public static void checkIntOverflow(String method, int a, int b, boolean valid) {
        if (!valid) {
            throw new ArithmeticException(StringHelpers.appendAndBuild(new StringBuilder("overflow: ").append(method).append("(").append(a)
                    .append(", "), b, ")"));
        }
    }

    /**
     * Requires until strictly above from; equal bounds fail, and so does a NaN bound, since every
     * comparison with NaN is false.
     */
    public static final void checkDoubleRange(double from, double until) {
        if (until > from) {
            return;
        }
        ProtoPreconditions.fail(randomRangeEmptyMessage(from, until));
    }

    /**
     * Same rule for ints: from 3 until 4 passes, while from 4 until 4 fails with "Random range is
     * empty: [4, 4).".
     */
    public static final void checkIntRange(int from, int until) {
        if (until > from) {
            return;
        }
        ProtoPreconditions.fail(randomRangeEmptyMessage(from, until));
    }

    /**
     * The two switch-map cases each return their own label resource; any other goes through
     * ThrowHelpers.noWhenBranchMatched and then 0.
     */
    public static final int getFrameDropLabelRes(IfMediaDropsFrame frame) {
        switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$TimeCode[frame.ordinal()]) {
            case 1:
                return 2131886163;
            case 2:
                return 2131887123;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * The long version of the same strict check, so from Long.MAX_VALUE can never pass.
     */
    public static final void checkLongRange(long from, long until) {
        if (until > from) {
            return;
        }
        ProtoPreconditions.fail(randomRangeEmptyMessage(from, until));
    }

    /**
     * Lengths are summed in a long so a total beyond the int range is caught: if it differs from
     * its int cast, checkArgument fails with the total in the message. Arrays are copied in
     * argument order, each starting where the previous ended. Example: lengths 2 and 3 give a
     * 5-element result with the second array copied from offset 2; with no arrays the result is
     * empty.
     */
    public static long[] concatLongArrays(long[]... arrays) {
        long total = 0L;
        for (long[] array : arrays) {
            total += (long) array.length;
        }
        int length = (int) total;
        CommonUtils.checkArgument(total == length, "the total number of elements (%s) in the arrays must fit in an int", total);
        long[] result = new long[length];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown leaves as its own type; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) as a statement that
        // ends their method, although this line never returns.
        throw (T) thrown;
    }

    /**
     * Holds the instance made by getSharedCache; null until its first call.
     */
    public static volatile Style cache;

    /**
     * Shows a panel by passing visible, modifier and direction to
     * ContainerAnimations.animatedContainer, with a remembered composable lambda that captures
     * direction, placement and the view model. The view model passed in is used only when changed
     * bit 0 is set and defaults are still valid; otherwise a DisplayViewModel is taken from the
     * current ViewModelStoreOwner, and a missing owner throws IllegalStateException. The restart
     * lambda carries the resolved view model, so a rerun reuses it.
     */
    public static final void showContainerPanel(DisplayViewModel viewModel, androidx.compose.ui.Modifier modifier, boolean visible,
            ContainerPlacement placement, Direction direction, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1492624744);
        // The view model's group is fixed at 2 and never compared; dirty3 clears it with ~0xe
        // before the flags go to animatedContainer.
        int dirty = changed | 2;
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 32 : 16) : dirty) | (composerImpl.changed(visible) ? 256 : 128)
                | (composerImpl.changed(placement.ordinal()) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ViewModelStoreHolder.current(composerImpl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderHolder factory = CodecFormatUtils.viewModelFactory(owner, composerImpl);
                // Owners that do not implement HasExtras get CreationExtrasDefaults.empty as
                // creation extras.
                CreationExtras extras = owner instanceof HasExtras ? ((HasExtras) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.empty;
                viewModel = (DisplayViewModel) ViewModelUtils.viewModel(TypeFactory.factory.classFor(DisplayViewModel.class),
                        owner, factory, extras, composerImpl);
            }
            int dirty3 = dirty2 & ~0xe;
            composerImpl.endDefaults();
            SelectionHolder selection = new SelectionHolder(8);
            selection.direction = direction;
            selection.placement = placement;
            selection.viewModel = viewModel;
            VarHandle.storeStoreFence();
            ContainerAnimations.animatedContainer(visible, modifier, direction, null, false, ComposeHelpers.rememberComposableLambda(-1334912750, selection, composerImpl), composerImpl,
                    dirty3 & 0x70 | (dirty3 >> 6 & 0xe | 0x30000) | 0x180, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PanelRestartLambda restart = new PanelRestartLambda(3);
            restart.viewModel = viewModel;
            restart.modifier = modifier;
            restart.visible = visible;
            restart.placement = placement;
            restart.direction = direction;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    public static final int getOffsetLine(Layout layout, int offset, boolean bounded) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (bounded) {
                    line--;
                    return line;
                }
            } else if (!bounded) {
                line++;
                return line;
            }
        }
        return line;
    }

    /**
     * Chooses between two lookups on layoutResult: when the text is non-empty and offset shares
     * its line with the character before or after it, layoutResult.a(offset) is used; otherwise,
     * including empty text or an offset alone at a line break, layoutResult.h(offset).
     */
    public static final ResolvedTextDirection getCursorDirection(TextLayoutResult layoutResult, int offset) {
        LayoutInput input = layoutResult.a;
        TextLayoutMeasure multiParagraph = layoutResult.b;
        if (input.annotatedText.text.length() != 0) {
            int line = multiParagraph.lineForOffset(offset);
            if (offset != 0 && line == multiParagraph.lineForOffset(offset - 1)
                    || offset != layoutResult.a.annotatedText.text.length() && line == multiParagraph.lineForOffset(offset + 1)) {
                return layoutResult.a(offset);
            }
        }
        return layoutResult.h(offset);
    }

    /**
     * True only when the node has a coordinator whose layout node in coordinator.G returns true
     * from both H() and G(); a missing coordinator or layout node gives false.
     */
    public static final boolean isLayoutAttachedAndPlaced(androidx.compose.ui.focus.e node) {
        androidx.compose.ui.node.l coordinator = node.coordinator;
        if (coordinator != null) {
            androidx.compose.ui.node.h layoutNode = coordinator.G;
            if (layoutNode != null && layoutNode.H()) {
                androidx.compose.ui.node.l coordinator2 = node.coordinator;
                if (coordinator2 != null) {
                    androidx.compose.ui.node.h layoutNode2 = coordinator2.G;
                    if (layoutNode2 != null && layoutNode2.G()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the method's name, then its parameter descriptors from
     * SignaturePredicate.descriptorOf joined with no separator inside parentheses, then the return
     * type's descriptor from Descriptors.of. Example shape: foo with parameters P and Q gives
     * "foo(" + d(P) + d(Q) + ")" + d(R).
     */
    public static final String getMethodDescriptor(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        String params = ArraysKt.joinToString(parameterTypes, "", "(", ")", SignaturePredicate.descriptorOf, 24);
        Class returnType = method.getReturnType();
        return name + params + Descriptors.of(returnType);
    }

    /**
     * Draws a full-size clickable box whose background colour animates to Palette.white when
     * selected and to Shapes.inactive otherwise, with a centred image and its content description
     * inside. The draw-behind lambda is remembered per colour State and the click handler per
     * onClick, so neither is rebuilt on every recomposition. Three groups decide skipping: 2 + 16
     * + 128 = 146 under the 0x93 mask means all unchanged.
     */
    public static final void MainControlBackground(int changed, Composer composer, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1701042983);
        int dirty = changed | (composerImpl.changed(selected) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State containerColor = ColorAnimations.animateColor(selected ? Palette.white : Shapes.inactive, null, "main-control-background-color", composerImpl, 384, 10);
            androidx.compose.ui.Modifier contentModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            boolean colorChanged = composerImpl.changed(containerColor);
            Object drawBehind = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (colorChanged || drawBehind == empty) {
                ColorCallback callback = new ColorCallback(8);
                drawBehind = callback;
                callback.color = containerColor;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(drawBehind);
            }
            androidx.compose.ui.Modifier backgroundModifier = ComposeHelpers.drawBehind(contentModifier, (UnaryFunction) drawBehind);
            // (dirty & 0x380) == 256 holds when onClick's group reported changed, which rebuilds
            // the ClickCallback around the new onClick.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickHandler = composerImpl.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                ClickCallback callback = new ClickCallback(23);
                clickHandler = callback;
                callback.onClick = onClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(clickHandler);
            }
            androidx.compose.ui.Modifier clickableModifier = ClickModifiers.clickable(backgroundModifier, false, null, (Function0) clickHandler, 15);
            Alignment2 boxPolicy = BoxLayouts.measurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            NodeUpdater.init(composerImpl, androidx.compose.ui.node.d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter painter = Painters.painter(2131231088, composerImpl, 0);
            String contentDescription = StringResources.get(composerImpl, 2131886614);
            androidx.compose.ui.Modifier imageModifier = SizeKt.fillMaxSize(EmptyModifier.instance, 1.0F);
            AlignmentRef center = Alignment.Companion.getCenter();
            Painters.image(painter, contentDescription, BoxScopes.instance.align(imageModifier, center), null, null, 0.0F, null, composerImpl, androidx.compose.ui.graphics.painter.a.$stable,
                    120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            BackgroundRestartLambda restart = new BackgroundRestartLambda(9);
            restart.selected = selected;
            restart.modifier = modifier;
            restart.onClick = onClick;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }
}
