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
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmPropertySignature;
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

// Members of Util that nothing calls, moved here unchanged; this file stays out of the build.
abstract class UtilUncalled {
    /**
     * Chooses which field-backed accessor reads or writes a property's Java field. The labeled
     * block decides between static and instance handling. If the owner's container is a class
     * whose own container is neither an interface nor an annotation class, control breaks straight
     * out to the instance path; the same happens when owner is a DeserializedClass whose proto has
     * the flag set. Otherwise a static field is handled inside the block, and a non-static field
     * falls through to the instance path.
     */
    public static final FieldAccessor createFieldAccessor(AbstractFunctionDescriptor descriptor, boolean getter, Field field) {
        NodeBase owner = descriptor.context().descriptor();
        NodeBase container = owner.container();
        // Throws NullPointerException at once when container is null, before the container checks
        // begin.
        container.getClass();
        checkBlock: {
            if (DescriptorUtils.isClass(container)) {
                NodeBase containerOfOwner = container.container();
                // Example: take a property whose container's container is an interface and whose
                // proto lacks the flag. It stays in the block and its field's static modifier is
                // tested next.
                if (!DescriptorUtils.isKind(containerOfOwner, ClassKind.INTERFACE) && !DescriptorUtils.isKind(containerOfOwner, ClassKind.ANNOTATION_CLASS)
                        || owner instanceof DeserializedClass && ProtoUtils.isFlagSet(((DeserializedClass) owner).classProto)) {
                    break checkBlock;
                }
            }
            if (Modifier.isStatic(field.getModifiers())) {
                // A static field whose property carries JVM_STATIC_ANNOTATION gets accessors built
                // with the flag true and mode 1. Without the annotation the flag is false and mode
                // 2 is used.
                if (descriptor.context().descriptor().getAnnotations().hasAnnotation(ReflectionUtils.JVM_STATIC_ANNOTATION)) {
                    if (getter) {
                        // For a getter, a true isValueClass picks FieldGetter with false in place
                        // of the NullableFieldAccessor built just below.
                        if (ContentCaptureHelper.isValueClass(descriptor)) {
                            return new FieldGetter(field, false);
                        }
                        return new NullableFieldAccessor(field, true, 1);
                    }
                    if (ContentCaptureHelper.isValueClass(descriptor)) {
                        // Setter accessors also receive isNotVoidType(descriptor), which is
                        // computed from the property's declared type.
                        return new StaticFieldSetter(field, isNotVoidType(descriptor), false);
                    }
                    return new InstanceFieldAccessor(field, isNotVoidType(descriptor), true, 1);
                }
                // A static field without the annotation: the getter and setter are built the same
                // way whether or not isValueClass holds.
                if (getter) {
                    return new NullableFieldAccessor(field, false, 2);
                }
                return new InstanceFieldAccessor(field, isNotVoidType(descriptor), false, 2);
            }
        }
        // Instance path. When isValueClass holds, the receiver from getReceiverValue is captured
        // into the accessor when it is created, not supplied later.
        if (getter) {
            if (ContentCaptureHelper.isValueClass(descriptor)) {
                return new ReceiverFieldAccessor(field, ContentCaptureHelper.getReceiverValue(descriptor.context()));
            }
            // The one-argument constructors are used for a plain instance field with no captured
            // receiver.
            return new NullableFieldAccessor(field);
        }
        if (ContentCaptureHelper.isValueClass(descriptor)) {
            return new ReceiverFieldSetter(field, isNotVoidType(descriptor), ContentCaptureHelper.getReceiverValue(descriptor.context()));
        }
        return new InstanceFieldAccessor(field, isNotVoidType(descriptor));
    }
    /**
     * True unless TypeUtils.isVoidType reports the property's type as void. Both
     * createFieldAccessor and the setter accessors it builds rely on this flag.
     */
    public static final boolean isNotVoidType(AbstractFunctionDescriptor descriptor) {
        return !TypeUtils.isVoidType(descriptor.context().descriptor().getType());
    }
    /**
     * Returns true for video/avc and video/hevc tracks. It also returns true for
     * video/dolby-vision unless the first value of the pair from CodecHelper.getProfileAndLevel is
     * 10. Every other MIME type returns false.
     */
    public static boolean needsCodecWorkaround(Format track) {
        String mimeType = track.mimeType;
        // A null mimeType, or a null pair for Dolby Vision, throws NullPointerException through
        // these getClass() calls.
        mimeType.getClass();
        if (mimeType.equals("video/dolby-vision")) {
            Pair profileAndLevel = CodecHelper.getProfileAndLevel(track);
            profileAndLevel.getClass();
            if (((Integer) profileAndLevel.first).intValue() != 10) {
                return true;
            }
        } else if (mimeType.equals("video/avc") || mimeType.equals("video/hevc")) {
            return true;
        }
        return false;
    }
    /**
     * Splits a byte stream into read-only slices of each unit's payload. Units are separated by
     * 0,0,1 prefixes, which may have extra zero bytes before them, and the prefixes are left out
     * of the slices. Only bytes between the buffer's position and limit are read, through an
     * asReadOnlyBuffer view, so the caller's position and limit never move.
     */
    public static ImmutableList splitNalUnits(ByteBuffer byteBuffer) {
        // Empty input returns an empty list without checking anything.
        if (byteBuffer.remaining() == 0) {
            return ImmutableList.of();
        }
        ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        // findNalStart returns the offset of the first 0,0,1 prefix and throws if a non-zero byte
        // comes before it, so adding 3 points at the first payload byte. Example: for 00 00 00 01
        // 67 it returns 1, and nalStart becomes 4.
        int nalStart = findNalStart(readOnlyBuffer.position(), readOnlyBuffer) + 3;
        // The array starts with room for four slices and grows through
        // CollectionBuilder.newCapacity as units are added.
        CommonChecks.checkNonNegative(4, "initialCapacity");
        Object[] segments = new Object[4];
        int count = 0;
        // Works as a boolean: 1 while scanning for the end of the current unit, 0 while looking
        // for the next prefix.
        int searchForStart = 1;
        int segmentStart = nalStart;
        // Worked trace for 00 00 00 01 67 AA 00 00 01 68 BB (limit 11). The first unit starts at 4
        // and the scan ends it at 6. The next prefix is found at 6, so the second unit starts at 9
        // and runs to 11. The result is the slices 67 AA and 68 BB.
        while (nalStart < readOnlyBuffer.limit()) {
            if (searchForStart != 0) {
                while (true) {
                    // Fewer than four bytes remain. If exactly three remain and they are 0,0,0 or
                    // 0,0,1, the unit ends before them; otherwise the unit runs to the limit.
                    if (nalStart > readOnlyBuffer.limit() - 4) {
                        if (nalStart == readOnlyBuffer.limit() - 3) {
                            short shortValue = readOnlyBuffer.getShort(nalStart);
                            byte thirdByte = readOnlyBuffer.get(nalStart + 2);
                            if (shortValue == 0 && (thirdByte == 0 || thirdByte == 1)) {
                                break;
                            }
                        }
                        nalStart = readOnlyBuffer.limit();
                        break;
                    }
                    // In big-endian order, which asReadOnlyBuffer views use, word holds bytes
                    // nalStart to nalStart+3 with the first byte in the top eight bits. So word &
                    // ~0xff keeps the first three bytes.
                    int word = readOnlyBuffer.getInt(nalStart);
                    int highBits = word & ~0xff;
                    // The first three bytes are 0,0,0 or 0,0,1, meaning a prefix or zero padding
                    // begins here, so the current unit ends at nalStart.
                    if (highBits == 0 || highBits == 256) {
                        break;
                    }
                    int lowBits3 = 0xffffff & word;
                    // Bytes 2 to 4 are 0,0,0 or 0,0,1, so the prefix or padding begins one byte
                    // later and the unit ends at nalStart + 1.
                    if (lowBits3 == 0 || lowBits3 == 1) {
                        nalStart++;
                        break;
                    }
                    // The last two bytes are zero, so a prefix could begin at the third byte.
                    // Advance by two and test the new window.
                    if ((0xffff & word) == 0) {
                        nalStart += 2;
                        continue;
                    }
                    // Only the last byte is zero, so a prefix could begin there. Advance by three.
                    if ((word & 0xff) == 0) {
                        nalStart += 3;
                        continue;
                    }
                    // The last byte is non-zero and the earlier tests failed, so no 0,0,1 can
                    // begin anywhere in these four bytes. Skip all of them.
                    nalStart += 4;
                }
                // The slice covers [segmentStart, nalStart). duplicate() lets position and limit
                // be set without disturbing readOnlyBuffer, and slice() makes index 0 the unit's
                // first byte. Slices share the input's content, so later writes to the input show
                // through in them.
                int segmentLength = nalStart - segmentStart;
                ByteBuffer duplicate = readOnlyBuffer.duplicate();
                ((Buffer) duplicate).position(segmentStart);
                ((Buffer) duplicate).limit(segmentLength + segmentStart);
                ByteBuffer slice = duplicate.slice();
                slice.getClass();
                int arrayLength = segments.length;
                int newCount = count + 1;
                int capacity = CollectionBuilder.newCapacity(arrayLength, newCount);
                // The array is copied only when newCapacity asks for more room than it has. At the
                // end, ImmutableList.asImmutableList wraps just the first count entries.
                if (capacity > segments.length) {
                    segments = Arrays.copyOf(segments, capacity);
                }
                segments[count] = slice;
                // Switch modes: the next pass looks for the prefix that follows this unit.
                searchForStart = 0;
                count = newCount;
                continue;
            }
            // Starting from the end of the previous unit, findNalStart skips zero padding and
            // finds the next prefix; it throws if a non-zero byte sits between units. Reaching the
            // limit means there are no more units.
            int foundStart = findNalStart(nalStart, readOnlyBuffer);
            if (foundStart == readOnlyBuffer.limit()) {
                break;
            }
            // Step over the three prefix bytes. The next pass scans for where this new unit ends.
            segmentStart = foundStart + 3;
            nalStart = segmentStart;
            searchForStart = 1;
        }
        return ImmutableList.asImmutableList(segments, count);
    }
    /**
     * Creates the shared executor through AppConstants.createExecutor on the first call and
     * returns the same one afterwards. Because the method is synchronized, concurrent first calls
     * still create it only once.
     */
    public static synchronized Executor getBackgroundExecutor() {
        if (backgroundExecutor == null) {
            backgroundExecutor = AppConstants.createExecutor("ExoPlayer:BackgroundExecutor");
        }
        return backgroundExecutor;
    }
    /**
     * Unwraps NullableSerialDescriptor layers one at a time until a SerialClassDescriptor is
     * reached, then returns its serialClass. Example: a nullable wrapper around a nullable wrapper
     * around a class descriptor takes two recursive calls. Any other descriptor kind returns null.
     */
    public static final ClassLike getSerialClass(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (descriptor instanceof SerialClassDescriptor) {
            return ((SerialClassDescriptor) descriptor).serialClass;
        }
        if (descriptor instanceof NullableSerialDescriptor) {
            return getSerialClass(((NullableSerialDescriptor) descriptor).inner);
        }
        return null;
    }
    /**
     * Returns the payload only when getElements() gives a ResolvableNode. Any other value,
     * including null, returns null.
     */
    public static final Object getSerialValue(IndexedTimeline timeline) {
        Object value = timeline.getElements();
        ResolvableNode resolvable;
        if (value instanceof ResolvableNode) {
            resolvable = (ResolvableNode) value;
        } else {
            resolvable = null;
        }
        if (resolvable != null) {
            return resolvable.payload;
        }
        return null;
    }
    /**
     * Passes straight through to AccessibilityNodeInfo.getUniqueId, which is available from API
     * level 33.
     */
    public static String getUniqueId(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getUniqueId();
    }
    /**
     * Passes straight through to AccessibilityNodeInfo.isTextSelectable, which is also available
     * from API level 33.
     */
    public static boolean isTextSelectable(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isTextSelectable();
    }
    /**
     * Returns the classifier when it is a ClassLike. A MemberWrapper classifier is rejected with
     * an IllegalArgumentException whose message names it three times. Any other classifier goes to
     * ErrorUtil.reportUnsupported, and null is returned only if that call returns normally.
     */
    public static final ClassLike getKClassOrThrow(KType type) {
        type.getClass();
        Holder classifier = type.classifier();
        if (classifier instanceof ClassLike) {
            return (ClassLike) classifier;
        }
        if (classifier instanceof MemberWrapper) {
            throw new IllegalArgumentException("Captured type parameter " + classifier + " from generic non-reified function. Such functionality cannot be supported because " + classifier + " is erased, either specify serializer explicitly or make calling function inline with reified " + classifier + ".");
        }
        ErrorUtil.reportUnsupported(classifier, "Only KClass supported as classifier, got ");
        return null;
    }
    /**
     * Adds a new LayoutIdElement carrying value to the end of the modifier chain through then.
     */
    public static final androidx.compose.ui.Modifier withValue(androidx.compose.ui.Modifier $this$withValue, Object value) {
        LayoutIdElement element = new LayoutIdElement();
        element.layoutId = value;
        // Keeps the store to layoutId from being reordered after the stores that publish the
        // element, so any thread that sees the element also sees the field set.
        VarHandle.storeStoreFence();
        return $this$withValue.then(element);
    }
    /**
     * Same pattern as withValue, except the callback is stored as the element's key.
     */
    public static final androidx.compose.ui.Modifier withValueCallback(androidx.compose.ui.Modifier $this$withValueCallback, UnaryFunction valueCallback) {
        KeyedNodeElement element = new KeyedNodeElement();
        element.key = valueCallback;
        VarHandle.storeStoreFence();
        return $this$withValueCallback.then(element);
    }
    /**
     * Always throws SerializationException. When getSimpleName returns null, a fixed placeholder
     * takes the place of the class name in the message.
     */
    public static final void throwNotFoundSerializer(ClassLike failedClass) {
        failedClass.getClass();
        String name;
        throw new SerializationException(TextUtils2.buildThree("Serializer for class '", (name = failedClass.getSimpleName()) == null ? "<local class name not available>" : name, "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }
    /**
     * Maps JVM class names to Kotlin simple names and returns null for anything unknown. It covers
     * primitives, boxed types, core interfaces, companion-object holder classes and FunctionN. The
     * switch keys are String.hashCode values, and each case still calls equals, so a different
     * string with the same hash returns null. Examples: "int" and "java.lang.Integer" both give
     * "Int", "java.lang.Object" gives "Any", and every kotlin.jvm.internal companion-object class
     * gives "Companion".
     */
    public static String toKotlinSimpleName(String className) {
        int hash = className.hashCode();
        switch (hash) {
            case -2061550653:
                // An equal hash alone is not enough. A mismatched name returns null at once
                // instead of trying the other cases.
                if (!className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -2056817302:
                if (!className.equals("java.lang.Integer")) {
                    return null;
                }
                return "Int";
            case -2034166429:
                if (!className.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "Cloneable";
            case -1979556166:
                if (!className.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "Annotation";
            case -1571515090:
                if (!className.equals("java.lang.Comparable")) {
                    return null;
                }
                return "Comparable";
            case -1383349348:
                if (!className.equals("java.util.Map")) {
                    return null;
                }
                return "Map";
            case -1383343454:
                if (!className.equals("java.util.Set")) {
                    return null;
                }
                return "Set";
            case -1325958191:
                if (!className.equals("double")) {
                    return null;
                }
                return "Double";
            case -1182275604:
                if (!className.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -1062240117:
                if (!className.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "CharSequence";
            case -688322466:
                if (!className.equals("java.util.Collection")) {
                    return null;
                }
                return "Collection";
            case -527879800:
                if (!className.equals("java.lang.Float")) {
                    return null;
                }
                return "Float";
            case -515992664:
                if (!className.equals("java.lang.Short")) {
                    return null;
                }
                return "Short";
            case -246476834:
                if (!className.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -207262728:
                if (!className.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -165139126:
                if (!className.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "Entry";
            case 104431:
                if (!className.equals("int")) {
                    return null;
                }
                return "Int";
            case 3039496:
                if (!className.equals("byte")) {
                    return null;
                }
                return "Byte";
            case 3052374:
                if (!className.equals("char")) {
                    return null;
                }
                return "Char";
            case 3327612:
                if (!className.equals("long")) {
                    return null;
                }
                return "Long";
            case 64711720:
                if (!className.equals("boolean")) {
                    return null;
                }
                return "Boolean";
            case 65821278:
                if (!className.equals("java.util.List")) {
                    return null;
                }
                return "List";
            case 77230534:
                if (!className.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 97526364:
                if (!className.equals("float")) {
                    return null;
                }
                return "Float";
            case 109413500:
                if (!className.equals("short")) {
                    return null;
                }
                return "Short";
            case 155276373:
                if (!className.equals("java.lang.Character")) {
                    return null;
                }
                return "Char";
            case 226173651:
                if (!className.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 344809556:
                if (!className.equals("java.lang.Boolean")) {
                    return null;
                }
                return "Boolean";
            case 398507100:
                if (!className.equals("java.lang.Byte")) {
                    return null;
                }
                return "Byte";
            case 398585941:
                if (!className.equals("java.lang.Enum")) {
                    return null;
                }
                return "Enum";
            case 398795216:
                if (!className.equals("java.lang.Long")) {
                    return null;
                }
                return "Long";
            case 482629606:
                if (!className.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 499831342:
                if (!className.equals("java.util.Iterator")) {
                    return null;
                }
                return "Iterator";
            case 577341676:
                if (!className.equals("java.util.ListIterator")) {
                    return null;
                }
                return "ListIterator";
            case 599019395:
                if (!className.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 761287205:
                if (!className.equals("java.lang.Double")) {
                    return null;
                }
                return "Double";
            case 1052881309:
                if (!className.equals("java.lang.Number")) {
                    return null;
                }
                return "Number";
            case 1063877011:
                if (!className.equals("java.lang.Object")) {
                    return null;
                }
                return "Any";
            case 1195259493:
                if (!className.equals("java.lang.String")) {
                    return null;
                }
                return "String";
            case 1275614662:
                if (!className.equals("java.lang.Iterable")) {
                    return null;
                }
                return "Iterable";
            case 1383693018:
                if (!className.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 1630335596:
                if (!className.equals("java.lang.Throwable")) {
                    return null;
                }
                return "Throwable";
            case 1877171123:
                if (!className.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "Companion";
            // Hashes not listed above fall through to nested switches for the FunctionN names,
            // whose hash values run in consecutive blocks by suffix. The innermost default returns
            // null.
            default:
                switch (hash) {
                    case -1811142716:
                        if (!className.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "Function10";
                    case -1811142715:
                        if (!className.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "Function11";
                    case -1811142714:
                        if (!className.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "Function12";
                    case -1811142713:
                        if (!className.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "Function13";
                    case -1811142712:
                        if (!className.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "Function14";
                    case -1811142711:
                        if (!className.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "Function15";
                    case -1811142710:
                        if (!className.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "Function16";
                    case -1811142709:
                        if (!className.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "Function17";
                    case -1811142708:
                        if (!className.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "Function18";
                    case -1811142707:
                        if (!className.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "Function19";
                    default:
                        switch (hash) {
                            case -1811142685:
                                if (!className.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "Function20";
                            case -1811142684:
                                if (!className.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "Function21";
                            case -1811142683:
                                if (!className.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "Function22";
                            default:
                                switch (hash) {
                                    case 80123371:
                                        if (!className.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "Function0";
                                    case 80123372:
                                        if (!className.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "Function1";
                                    case 80123373:
                                        if (!className.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "Function2";
                                    case 80123374:
                                        if (!className.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "Function3";
                                    case 80123375:
                                        if (!className.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "Function4";
                                    case 80123376:
                                        if (!className.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "Function5";
                                    case 80123377:
                                        if (!className.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "Function6";
                                    case 80123378:
                                        if (!className.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "Function7";
                                    case 80123379:
                                        if (!className.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "Function8";
                                    case 80123380:
                                        if (!className.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
    }
    /**
     * Scans forward from pos for a 0,0,1 prefix and returns its offset, or the buffer's limit if
     * there is none. Every byte skipped must be zero: checkArgument fails on any non-zero byte
     * before the prefix, so callers must start at a prefix or at zero padding. Examples: 00 00 00
     * 01 scanned from 0 returns 1, while 00 05 00 01 fails on the first word.
     */
    public static int findNalStart(int pos, ByteBuffer buffer) {
        while (true) {
            // With fewer than four bytes left, only a three-byte tail can still hold a prefix. A
            // shorter tail must be all zero, and the limit is returned.
            int lastIndex = buffer.limit() - 4;
            // Reset on every pass, so only the current word's last byte can make it true.
            boolean sawZero = false;
            if (pos > lastIndex) {
                if (pos <= buffer.limit() - 3) {
                    // A three-byte tail must start with two zero bytes; if it does not, the input
                    // is rejected as malformed.
                    ArgumentChecks.checkArgument(buffer.getShort(pos) == 0, "Invalid NAL units");
                    byte thirdByte = buffer.get(pos + 2);
                    // A tail of exactly 0,0,1 is the prefix itself, so its offset is returned.
                    if (thirdByte == 1) {
                        return pos;
                    }
                    // A tail of 0,0,0 is accepted as padding and the limit is returned. A tail of
                    // 0,0,x for any other x fails, because sawZero is still false here.
                    ArgumentChecks.checkArgument(thirdByte == 0 ? true : sawZero, "Invalid NAL units");
                } else {
                    for (; pos < buffer.limit(); pos++) {
                        ArgumentChecks.checkArgument(buffer.get(pos) == 0, "Invalid NAL units");
                    }
                }
                return buffer.limit();
            }
            int word = buffer.getInt(pos);
            int highBits = word & ~0xff;
            // The top three bytes are 0,0,1, so the prefix begins at pos.
            if (highBits == 256) {
                return pos;
            }
            // Otherwise the top three bytes must all be zero, or the input is rejected.
            ArgumentChecks.checkArgument(highBits == 0, "Invalid Nal units");
            int lowByte = word & 0xff;
            // The word is 0,0,0,1, so the prefix begins one byte later.
            if (lowByte == 1) {
                return pos + 1;
            }
            if (lowByte == 0) {
                sawZero = true;
            }
            // A word of 0,0,0,x with x neither 0 nor 1 fails here. A word of 0,0,0,0 advances one
            // byte and tests again, so any run of zero padding is accepted.
            ArgumentChecks.checkArgument(sawZero, "Invalid Nal units");
            pos++;
        }
    }
    /**
     * Copies bytes from index 0 up to the limit, ignoring position, and drops every byte of value
     * 3 that comes after at least two zero bytes in a row. Because a dropped 3 is non-zero, it
     * resets the count. Examples: 00 00 03 01 becomes 00 00 01, and 00 00 03 03 becomes 00 00 03,
     * since the second 3 has no zeros before it.
     */
    public static ByteBuffer unescapeNal(ByteBuffer buffer) {
        // The output can be no longer than the input, so its capacity is the input's limit.
        ByteBuffer unescaped = ByteBuffer.allocate(buffer.limit());
        int zeroCount = 0;
        for (int index = 0; index < buffer.limit(); index++) {
            // A byte is kept when it is not 3 or when fewer than two zeros came before it. The
            // zero count is then updated from the input byte, whether or not that byte was kept.
            if (buffer.get(index) != 3 || zeroCount < 2) {
                unescaped.put(buffer.get(index));
            }
            if (buffer.get(index) == 0) {
                zeroCount++;
            } else {
                zeroCount = 0;
            }
        }
        ((Buffer) unescaped).flip();
        // The preceding flip sets the limit to the number of bytes written and the position to 0,
        // so readers see only the unescaped data.
        return unescaped;
    }
    /**
     * Always throws SerializationException. A null className, meaning no class discriminator
     * arrived, gives the short message. Otherwise the message names the subclass three times and
     * the base class twice, inside the polymorphic scope text.
     */
    public static final void throwSubclassSerializerNotFound(ClassLike baseClass, String className) {
        baseClass.getClass();
        String polymorphicScope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        String message;
        if (className == null) {
            message = CommonUtils.concatWithChar('.', "Class discriminator was missing and no default serializers were registered ", polymorphicScope);
        } else {
            StringBuilder builder = DataHashUtil.buildMessage("Serializer for subclass '", className, "' is not found ", polymorphicScope, ".\nCheck if class with serial name '");
            DataHashUtil.appendMessage(builder, className, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", className, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationException(message);
    }
    /**
     * Copies id, title, path and size from the entity into a new MediaProjectInfo. A null entity
     * throws NullPointerException.
     */
    public static MediaProjectInfo copyInstance(MediaProjectEntity entity) {
        entity.getClass();
        return new MediaProjectInfo(entity.id, entity.title, entity.path, entity.size);
    }
    /**
     * Formats value as lowercase hex digits without leading zeros. Each of the eight four-bit
     * groups, highest first, indexes AudioHelper.hexDigitsLower. The shifts are arithmetic, but
     * each result is masked with 0xf, so negative values come out as all eight digits. Example:
     * 419 gives the groups 0,0,0,0,0,1,10,3; the five leading zero entries are stripped and three
     * characters remain.
     */
    public static final String toHexString(int value) {
        // Zero is handled here, so the stripping loop below always works on a value with at least
        // one non-zero group.
        if (value == 0) {
            return "0";
        }
        char[] digits = AudioHelper.hexDigitsLower;
        char digit1 = digits[value >> 28 & 0xf];
        char digit2 = digits[value >> 24 & 0xf];
        char digit3 = digits[value >> 20 & 0xf];
        char digit4 = digits[value >> 16 & 0xf];
        char digit5 = digits[value >> 12 & 0xf];
        char digit6 = digits[value >> 8 & 0xf];
        char digit7 = digits[value >> 4 & 0xf];
        char digit8 = digits[value & 0xf];
        char[] chars = new char[8];
        int start = 0;
        chars[0] = digit1;
        chars[1] = digit2;
        chars[2] = digit3;
        chars[3] = digit4;
        chars[4] = digit5;
        chars[5] = digit6;
        chars[6] = digit7;
        chars[7] = digit8;
        // Advances start past the leading '0' characters; only the characters from start to 8 are
        // turned into the string.
        for (; start < 8 && chars[start] == '0'; start++) {
        }
        return StringMatcher.fromChars(chars, start, 8);
    }
    /**
     * Copies every remaining byte of buffer into segmentedBuffer, filling one writable segment per
     * pass and advancing the buffer's position by the amount copied. byteCount grows by the same
     * total.
     */
    public static final void writeBytes(SegmentedBuffer segmentedBuffer, ByteBuffer buffer) {
        segmentedBuffer.getClass();
        int min;
        for (int remaining = buffer.remaining(); remaining > 0; remaining -= min) {
            // Asks for a segment with room for at least one byte; the free tail of that segment
            // sets how much this pass can copy.
            BufferSegment segment = segmentedBuffer.writableSegment(1);
            byte[] data = segment.data;
            int writeIndex = segment.limit;
            // Example: with 10 bytes left and a segment whose data.length is 16 and limit is 14,
            // min is 2. The other 8 bytes go to the next segment on the following pass.
            min = Math.min(remaining, data.length - writeIndex);
            buffer.get(data, writeIndex, min);
            // A single byte skips the range check. Other counts must lie between 0 and
            // writableBytes before limit and byteCount move forward.
            if (min == 1) {
                segment.limit += min;
                segmentedBuffer.byteCount += (long) min;
            } else {
                // An out-of-range count builds a message naming the count and the allowed range
                // and hands it to throwIllegalStateBuilder. The method then returns without
                // copying more.
                if (min < 0 || min > segment.writableBytes()) {
                    StringBuilder builder = CommonUtils.buildIntStrings(min, "Invalid number of bytes written: ", ". Should be in 0..");
                    LowLatencyDecoderSelector.throwIllegalStateBuilder(segment.writableBytes(), builder);
                    return;
                }
                if (min != 0) {
                    segment.limit += min;
                    segmentedBuffer.byteCount += (long) min;
                } else if (SettingsUiUtils.isEmpty(segment)) {
                    segmentedBuffer.compact();
                }
            }
        }
    }
    /**
     * Shows a slider for value within minimum to maximum in a row, next to a box with the value
     * formatted in decibels. onValueChange is reached through a cached ValueChangeLambda that also
     * captures the bounds.
     */
    public static final void DecibelGauge(androidx.compose.ui.Modifier $this$DecibelGauge, boolean isActive, float value, float minimum, float maximum, UnaryFunction onValueChange, Composer $composer, int $changed) {
        // Both null checks run before the restart group opens, so a null argument throws before
        // anything is composed.
        $this$DecibelGauge.getClass();
        onValueChange.getClass();
        Composer $composer2 = (Composer) $composer;
        // Opens the restart group that endRestartGroup closes at the end, on the skip path as well
        // as the full one.
        $composer2.startRestartGroup(-455761225);
        int $dirty;
        // Each parameter has a three-bit slot in $changed and $dirty. The receiver modifier's slot
        // starts at bit 1, and each later parameter's slot is three bits higher. A zero slot means
        // the caller gave no answer, so the composer is asked. In the first slot, 4 marks a
        // changed value and 2 an unchanged one; in later slots the markers are 32 and 16, then 256
        // and 128, and so on.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed($this$DecibelGauge) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(isActive) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(value) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(minimum) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(maximum) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            // onValueChange is compared by instance, not by equality, through changedInstance.
            $dirty |= $composer2.changedInstance(onValueChange) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots; 74898 is the same pattern
        // without bit 0. If they are equal, every argument reported unchanged and no run was
        // forced, so shouldExecute may skip the body.
        if ($composer2.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            VerticalAlignment alignmentType = AlignmentConstants.CENTER_VERTICALLY;
            // A row with START arrangement and vertically centered children holds the slider and
            // the label box.
            RowMeasurePolicy measurePolicyHolder = PairMemo.rememberPair(Arrangements.Start, alignmentType, $composer2, 48);
            int compositeKey = Long.hashCode($composer2.compoundKey);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, $this$DecibelGauge);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Every node in this file is set up the same way. startReusableNode comes first, then
            // createNode when the composer is inserting or useNode when it is reusing. Next the
            // measure policy, local map, key hash and modifier are pushed through the setter
            // functions. A matching endGroup(true) closes the node later.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }
            TwoArgFunction setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot($composer2, setMeasurePolicy, measurePolicyHolder);
            TwoArgFunction setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot($composer2, setLocalMap, currentCompositionLocalMap);
            Integer keyHash = compositeKey;
            TwoArgFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot($composer2, setKeyHash, keyHash);
            UnaryFunction applyKeyHash = androidx.compose.ui.node.d.g;
            ComposeHelpers.setNodeUpdate($composer2, applyKeyHash);
            TwoArgFunction setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot($composer2, setModifier, materializedModifier);
            // The value's fraction of the range: -6 in a range of -12 to 12 gives 0.25. Equal
            // bounds give 0 instead of dividing by zero. Values outside the range are not clamped
            // here.
            float progress = minimum == maximum ? 0.0F : (value - minimum) / (maximum - minimum);
            ComposeScopeHolder scope = new ComposeScopeHolder(true, 1.0F);
            // The change lambda is rebuilt when minimum, maximum or onValueChange reports changed.
            // Their slots are bits 10-12, 13-15 and 16-18, and 2048, 16384 and 131072 are the
            // changed marker in each.
            int invalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & $dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & $dirty) == 131072 ? 1 : 0);
            Object remembered = $composer2.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // The lambda captures maximum, minimum and onValueChange but not value, so a new
                // value alone reuses the cached lambda.
                ValueChangeLambda valueChange = new ValueChangeLambda(4);
                remembered = valueChange;
                valueChange.first = maximum;
                valueChange.second = minimum;
                valueChange.third = onValueChange;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(remembered);
            }
            // $dirty << 6 & 0x1c00 moves isActive's slot from bits 4-6 to bits 10-12. That is the
            // slot of the slider's fourth argument, which is where isActive is passed.
            SliderKit.slider(progress, (UnaryFunction) remembered, scope, isActive, null, 0, null, null, null, $composer2, $dirty << 6 & 0x1c00, 496);
            // The label sits centered in a box sized 45, built from a fresh ModifierCompanion
            // rather than the gauge's own modifier.
            androidx.compose.ui.Modifier boxModifier = SizeModifiers.size(androidx.compose.ui.Modifier.Companion, 45.0F);
            MeasurePolicyHolder boxPolicy = LayoutHelper.measurePolicy(AlignmentConstants.CENTER, false);
            int boxKey = Long.hashCode($composer2.compoundKey);
            CompositionLocalMap boxLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }
            ComposeHelpers.updateSlot($composer2, setMeasurePolicy, boxPolicy);
            ComposeHelpers.updateSlot($composer2, setLocalMap, boxLocalMap);
            CommonUtils.updateCompositeKeyHash(boxKey, $composer2, setKeyHash, $composer2, applyKeyHash);
            ComposeHelpers.updateSlot($composer2, setModifier, boxMaterialized);
            int wholeDecibels;
            // Whole-decibel text is used when the range reaches -10 or lower, or 10 or higher. A
            // range of -6 to 6 keeps one decimal place.
            if (!(minimum <= -10.0F) && !(maximum >= 10.0F)) {
                wholeDecibels = 0;
            } else {
                wholeDecibels = 1;
            }
            // Rounds to one decimal with rint. Example: 2.04 gives rint(20.4) = 20, so 2.0, shown
            // as "+2.0dB", or "+2dB" in whole mode. Negative values get an empty prefix because
            // the number already carries its minus sign. A value that rounds to zero, including
            // -0.04, prints the fixed zero text, so no sign appears. The null Locale means no
            // localization, so the decimal separator is always a point.
            float rounded = (float) Math.rint(value * 10.0F) / 10.0F;
            WidgetKit.text(rounded == 0.0F ? wholeDecibels != 0 ? "0dB" : "0.0dB"
                    : String.format(null, wholeDecibels != 0 ? "%s%.0fdB" : "%s%.1fdB",
                    Arrays.copyOf(new Object[]{rounded > 0.0F ? "+" : "", Float.valueOf(rounded)}, 2)), ArgumentChecks.sp(14), null, null, 0L,
                    0, 0, 0, 0, 0L, null, null, $composer2, 48, 0, 4092);
            // The two endGroup calls close the label box first and then the row.
            $composer2.endGroup(true);
            $composer2.endGroup(true);
        } else {
            // On a skipped run nothing is emitted; the composer keeps the previous content of the
            // group.
            $composer2.skipToGroupEnd();
        }
        // When endRestartGroup returns an updater, its block is set to a GaugeRestartLambda
        // holding every argument and the original $changed. The fence orders these stores before
        // the block is published.
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            GaugeRestartLambda restart = new GaugeRestartLambda();
            restart.first = $this$DecibelGauge;
            restart.second = isActive;
            restart.third = value;
            restart.fourth = minimum;
            restart.fifth = maximum;
            restart.sixth = onValueChange;
            restart.seventh = $changed;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Shows one option row for each entry in the view model's item list. All rows share the view
     * model's enabled flag, and each row's click goes to a lambda capturing the view model and
     * that entry.
     */
    public static final void ItemList(ListViewModel viewModel, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1880276469);
        // The view model's slot is always set to 2, meaning unchanged, so ($dirty & 3) != 2 is
        // true only when bit 0, the force bit, is set.
        int $dirty = $changed | 2;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            $composer2.startDefaults();
            // Defaults group. If bit 0 of $changed is set and defaults are still valid, the
            // previously resolved view model is kept. Otherwise a ListViewModel is obtained from
            // the current ViewModelStoreOwner, replacing the argument.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreHolder.current($composer2);
                // Without an owner, reportError is called and this function composes nothing
                // further.
                if (viewModelStoreOwner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory comes from createHiltViewModelFactory for this owner. Owners that
                // provide default creation extras pass them on; other owners use
                // CreationExtrasDefaults.EMPTY.
                ViewModelFactory factory = CodecFormatUtils.createHiltViewModelFactory(viewModelStoreOwner, $composer2);
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelExtras ? ((HasDefaultViewModelExtras) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                viewModel = (ListViewModel) Checks.createViewModel(TypeFactory.FACTORY.typeOf(ListViewModel.class), viewModelStoreOwner, factory, extras, $composer2);
            }
            $composer2.endDefaults();
            // enabledState and itemsState are taken from the view model's enabledState and
            // itemsState fields and are read while the rows are built.
            MutableState enabledState = androidx.compose.runtime.h.b(viewModel.enabledState, $composer2, 0);
            MutableState itemsState = androidx.compose.runtime.h.b(viewModel.itemsState, $composer2, 0);
            androidx.compose.ui.Modifier columnModifier = ModifierConstants.FILL_MAX_SIZE;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), AlignmentConstants.START, $composer2, 0);
            int compositeKey = Long.hashCode($composer2.compoundKey);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }
            ComposeHelpers.updateSlot($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeHelpers.updateSlot($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer keyHash = compositeKey;
            ComposeHelpers.updateSlot($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeHelpers.setNodeUpdate($composer2, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot($composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The replace group wraps the loop so the number of rows can change from one
            // composition to the next.
            $composer2.startReplaceGroup(2060338775);
            for (ListEntry entry : (List<ListEntry>) itemsState.getValue()) {
                // The enabled flag is read once per row and is the same for all of them, while
                // entryEnabled comes from each entry. The label is built from the entry and the
                // Context read from the composer.
                boolean enabled = (Boolean) enabledState.getValue();
                String label = ScreenKit.labelFor(entry, (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                boolean entryEnabled = entry.enabled;
                // The click lambda is rebuilt when the view model or the entry is a different
                // instance, and it captures both.
                boolean invalid = $composer2.changedInstance(viewModel) | $composer2.changedInstance(entry);
                Object remembered = $composer2.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    ItemClickLambda onClick = new ItemClickLambda(1);
                    remembered = onClick;
                    onClick.viewModel = viewModel;
                    onClick.item = entry;
                    VarHandle.storeStoreFence();
                    $composer2.updateRememberedValue(remembered);
                }
                OptionRows.optionRow(enabled, null, label, null, null, 0, entryEnabled, (Function0) remembered, $composer2, 0, 122);
            }
            // endGroup(false) closes the replace group and endGroup(true) closes the column node.
            $composer2.endReplaceGroup();
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            // The restart lambda holds only the view model, which is the value resolved above, or
            // the argument if defaults were kept.
            ItemListRestart restart = new ItemListRestart(1);
            restart.viewModel = viewModel;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Resolves defaults for inputFilter, keyboardOptions and isError. It then builds one content
     * lambda holding all ten values and passes it, together with onDismiss, to
     * androidx.compose.ui.window.b.a.
     */
    public static final void ModeSelector(int titleRes, int messageRes, InputFilter inputFilter, String initialText, TextStyleHolder keyboardOptions, int maxLength, int confirmRes, boolean isError, UnaryFunction onConfirm, Function0 onDismiss, Composer $composer, int $changed, int $default) {
        onConfirm.getClass();
        onDismiss.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1858043187);
        int $dirty;
        // The slots follow the parameter order titleRes, messageRes, inputFilter, initialText,
        // keyboardOptions, maxLength, confirmRes, isError, onConfirm, onDismiss. They start at bit
        // 1 and each takes three bits.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(titleRes) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(messageRes) ? 32 : 16;
        }
        // $default marks omitted arguments by parameter index: 4 is inputFilter (index 2), 0x10 is
        // keyboardOptions (index 4), 0x80 is isError (index 7). An omitted argument's slot is set
        // to 3 instead of asking the composer; that gives 0x180, 0x6000 and 0xc00000, which read
        // as static.
        int filterDefault = $default & 4;
        if (filterDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(inputFilter) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(initialText) ? 2048 : 1024;
        }
        int optionsDefault = $default & 0x10;
        TextStyleHolder options;
        if (optionsDefault != 0) {
            $dirty |= 0x6000;
            options = keyboardOptions;
        } else if (($changed & 0x6000) == 0) {
            options = keyboardOptions;
            $dirty |= $composer2.changed(keyboardOptions) ? 16384 : 8192;
        } else {
            options = keyboardOptions;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(maxLength) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer2.changed(confirmRes) ? 1048576 : 524288;
        }
        int errorDefault = $default & 0x80;
        if (errorDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.changed(isError) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.changedInstance(onConfirm) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        InputFilter filter;
        // 0x12492493 keeps bit 0 and the low bit of all ten slots; 306783378 is the same pattern
        // without bit 0.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            // The defaults are applied only on a full run. An omitted filter becomes null, omitted
            // options become a new TextStyleHolder(1, 7, 115), and an omitted isError becomes
            // false.
            if (filterDefault != 0) {
                filter = null;
            } else {
                filter = inputFilter;
            }
            if (optionsDefault != 0) {
                options = new TextStyleHolder(1, 7, 115);
            }
            if (errorDefault != 0) {
                isError = false;
            }
            // The content lambda captures the resolved values, not the raw arguments. It is
            // rebuilt on every full run and handed to rememberLambda under a fixed key.
            ModeSelectorLambda content = new ModeSelectorLambda(0);
            content.first = titleRes;
            content.second = messageRes;
            content.third = filter;
            content.fourth = initialText;
            content.fifth = options;
            content.sixth = maxLength;
            content.seventh = confirmRes;
            content.eighth = isError;
            content.ninth = onConfirm;
            content.tenth = onDismiss;
            VarHandle.storeStoreFence();
            // $dirty >> 27 & 0xe moves onDismiss's slot from bits 28-30 to bits 1-3, the first
            // argument's slot. 0x180 marks the third argument, the remembered content, as static.
            androidx.compose.ui.window.b.a(onDismiss, null, UiKit.rememberLambda(-1790220188, content, $composer2), $composer2, $dirty >> 27 & 0xe | 0x180, 2);
        } else {
            $composer2.skipToGroupEnd();
            // A skipped run passes the raw filter on, and options stays keyboardOptions, so the
            // restart lambda sees exactly what the caller gave.
            filter = inputFilter;
        }
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            // The restart keeps both $changed and $default, so omitted arguments are defaulted
            // again on the next run.
            ModeSelectorUpdate restart = new ModeSelectorUpdate();
            restart.first = titleRes;
            restart.second = messageRes;
            restart.third = filter;
            restart.fourth = initialText;
            restart.fifth = options;
            restart.sixth = maxLength;
            restart.seventh = confirmRes;
            restart.eighth = isError;
            restart.ninth = onConfirm;
            restart.tenth = onDismiss;
            restart.changed = $changed;
            restart.defaults = $default;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Lays out a rounded, semi-transparent column with a title, a message, a text field seeded
     * from initialText, and a row holding a cancel button and a confirm button. The confirm lambda
     * gets both callbacks and the text state.
     */
    public static final void SettingsRow(int titleRes, int messageRes, InputFilter inputFilter, String initialText, TextStyleHolder keyboardOptions, int maxLength, int confirmRes, boolean isError, UnaryFunction onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
        InputFilter filter = inputFilter;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-2080435992);
        // Every argument's slot is filled from the composer unconditionally and ORed over
        // $changed. The ten slots use the same layout as ModeSelector.
        int $dirty = $changed | ($composer2.changed(titleRes) ? 4 : 2) | ($composer2.changed(messageRes) ? 32 : 16) | ($composer2.changed(inputFilter) ? 256 : 128) | ($composer2.changed(initialText) ? 2048 : 1024)
                | ($composer2.changed(keyboardOptions) ? 16384 : 8192) | ($composer2.changed(maxLength) ? 131072 : 65536) | ($composer2.changed(confirmRes) ? 1048576 : 524288)
                | ($composer2.changed(isError) ? 8388608 : 4194304) | ($composer2.changedInstance(onConfirm) ? 67108864 : 33554432) | ($composer2.changedInstance(onDismiss) ? 536870912 : 268435456);
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            // The background is DIALOG_BACKGROUND at 0.75 alpha behind a rounded shape of radius
            // 14, with padding values 26 and 20.
            long background = ColorValue.withAlpha(ColorPalette.DIALOG_BACKGROUND, 0.75F);
            RoundedShape shape = Shapes.rounded(14.0F);
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = UiKit.padding(UiSupport.background(baseModifier, background, shape), 26.0F, 20.0F);
            HorizontalAlignment horizontalAlignment = AlignmentConstants.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
            int compositeKey = Long.hashCode($composer2.compoundKey);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }
            TwoArgFunction setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot($composer2, setMeasurePolicy, columnPolicy);
            TwoArgFunction setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot($composer2, setLocalMap, currentCompositionLocalMap);
            Integer keyHash = compositeKey;
            TwoArgFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot($composer2, setKeyHash, keyHash);
            UnaryFunction applyKeyHash = androidx.compose.ui.node.d.g;
            ComposeHelpers.setNodeUpdate($composer2, applyKeyHash);
            TwoArgFunction setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot($composer2, setModifier, materializedModifier);
            // The title uses size 18 with line height 24, and the message uses size 15 with line
            // height 21. Both use FontWeights.MEDIUM, and spacers of 12, 18 and 30 separate the
            // parts.
            String title = ResourceText.stringResource($composer2, titleRes);
            long titleSize = ArgumentChecks.sp(18);
            FontWeights fontWeight = FontWeights.MEDIUM;
            TextComponents.text(title, null, ColorValue.WHITE, null, titleSize, fontWeight, null, 0L, null, ArgumentChecks.sp(24), 0, false, 0, 0, null, null, $composer2, 1597824, 48,
                    260010);
            Spacers.spacer($composer2, SizeModifiers.height(baseModifier, 12.0F));
            String message = ResourceText.stringResource($composer2, messageRes);
            long messageSize = ArgumentChecks.sp(15);
            long messageColor = ColorPalette.TEXT_PRIMARY;
            long messageLineHeight = ArgumentChecks.sp(21);
            TextComponents.text(message, null, messageColor, null, messageSize, fontWeight, null, 0L, TextAligns.of(3), messageLineHeight, 2, false, 3, 0, null, null, $composer2, 1597824, 25008,
                    238506);
            Spacers.spacer($composer2, SizeModifiers.height(baseModifier, 18.0F));
            FocusManagerRef focusManager = (FocusManagerRef) $composer2.consume(androidx.compose.ui.platform.n.i);
            // The text state is created only while its slot is empty, from initialText. A
            // different initialText on a later run leaves the field's current content unchanged.
            Object remembered = $composer2.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.h.f(new TextFieldContent(initialText, 2, 0));
                $composer2.updateRememberedValue(remembered);
            }
            MutableState textState = (MutableState) remembered;
            TextFieldContent currentValue = (TextFieldContent) textState.getValue();
            // A null inputFilter is replaced by a new EmptyInputFilter for the field only. The
            // restart lambda still receives the original null.
            if (inputFilter == null) {
                EmptyInputFilter emptyFilter = new EmptyInputFilter();
                filter = emptyFilter;
                emptyFilter.text = "";
            }
            // onDone captures the focus manager read from the composer and is rebuilt whenever
            // that instance changes.
            boolean focusChanged = $composer2.changedInstance(focusManager);
            Object rememberedDone = $composer2.rememberedValue();
            if (focusChanged || rememberedDone == empty) {
                FocusClearLambda clearFocus = new FocusClearLambda(0);
                rememberedDone = clearFocus;
                clearFocus.focusManager = focusManager;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(rememberedDone);
            }
            UnaryFunction onDone = (UnaryFunction) rememberedDone;
            // The keyboard actions carry only onDone in their second position; the other actions
            // are null.
            KeyboardActionSet keyboardActions = new KeyboardActionSet(null, onDone, null, 59);
            long fieldBackground = ColorPalette.FIELD_BACKGROUND;
            long fieldBorder = ColorPalette.FIELD_BORDER;
            ColorValue cursorColor = ColorValue.box(ColorPalette.CURSOR);
            // maxLength's slot is bits 16-18, and 131072 is its changed marker. A new limit
            // rebuilds the change lambda, which also captures textState.
            int lengthChanged = ($dirty & 0x70000) == 131072 ? 1 : 0;
            Object rememberedChange = $composer2.rememberedValue();
            if (lengthChanged != 0 || rememberedChange == empty) {
                TextChangeLambda textChange = new TextChangeLambda(0);
                rememberedChange = textChange;
                textChange.maxLength = maxLength;
                textChange.state = textState;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(rememberedChange);
            }
            TwoArgFunction onValueChange = (TwoArgFunction) rememberedChange;
            int noChange = 0;
            // $dirty & 0x1c0e000 keeps keyboardOptions' slot (bits 13-15) and isError's slot (bits
            // 22-24). In the field's second flag word, its 15th and 18th arguments sit at those
            // same bits, so the slots pass through unshifted.
            com.obrodex.android.ui.components.TextInputField.field(null, currentValue, filter, 32.0F, fieldBackground, fieldBorder, cursorColor, 2.0F, 5.0F, 0L, 0L, 0L,
                    onValueChange, false, keyboardOptions, keyboardActions, null, isError, null, $composer2, 115043328, $dirty & 0x1c0e000, 339457);
            Spacers.spacer($composer2, SizeModifiers.height(baseModifier, 30.0F));
            androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // The button row spaces its children 16 apart, centers them vertically and fills the
            // width. Each button takes weight 1, so they split the width equally.
            RowMeasurePolicy rowPolicy = PairMemo.rememberPair(Arrangements.spacedBy(16.0F), AlignmentConstants.CENTER_VERTICALLY, $composer2, 54);
            int rowKey = Long.hashCode($composer2.compoundKey);
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }
            ComposeHelpers.updateSlot($composer2, setMeasurePolicy, rowPolicy);
            ComposeHelpers.updateSlot($composer2, setLocalMap, rowLocalMap);
            CommonUtils.updateCompositeKeyHash(rowKey, $composer2, setKeyHash, $composer2, applyKeyHash);
            ComposeHelpers.updateSlot($composer2, setModifier, rowMaterialized);
            androidx.compose.ui.Modifier cancelModifier = RowWeights.weight(SizeKt.fillMaxWidth(baseModifier, 1.0F), 1.0F);
            // onDismiss's slot is bits 28-30, with 536870912 as its changed marker. The cancel
            // lambda depends only on onDismiss.
            int dismissBits = $dirty & 0x70000000;
            int dismissChanged = dismissBits == 536870912 ? 1 : 0;
            Object rememberedCancel = $composer2.rememberedValue();
            if (dismissChanged != 0 || rememberedCancel == empty) {
                DismissClickLambda cancel = new DismissClickLambda(2);
                rememberedCancel = cancel;
                cancel.onDismiss = onDismiss;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(rememberedCancel);
            }
            SecondaryButtons.outlinedButton(cancelModifier, false, 1, 2, 0.0F, (Function0) rememberedCancel, $composer2, 27648);
            androidx.compose.ui.Modifier confirmModifier = RowWeights.weight(SizeKt.fillMaxWidth(baseModifier, 1.0F), 1.0F);
            // The confirm lambda captures onConfirm, onDismiss and textState. It is rebuilt when
            // either callback reports changed; onConfirm's marker is 67108864 in bits 25-27.
            // textState keeps the same instance because it is remembered.
            int confirmChanged = (($dirty & 0xe000000) == 67108864 ? 1 : 0) | (dismissBits == 536870912 ? 1 : noChange);
            Object rememberedConfirm = $composer2.rememberedValue();
            if (confirmChanged != 0 || rememberedConfirm == empty) {
                ConfirmClickLambda confirm = new ConfirmClickLambda(1);
                rememberedConfirm = confirm;
                confirm.onConfirm = onConfirm;
                confirm.onDismiss = onDismiss;
                confirm.state = textState;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(rememberedConfirm);
            }
            // $dirty >> 15 & 0x70 moves confirmRes's slot from bits 19-21 to bits 4-6, the second
            // argument's slot, which is where confirmRes is passed.
            UiKit.primaryButton(confirmModifier, confirmRes, (Function0) rememberedConfirm, false, 1, 2, 0.0F, null, $composer2, $dirty >> 15 & 0x70 | 0x36000, 200);
            // Closes the button row and then the outer column.
            $composer2.endGroup(true);
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            // The restart lambda receives the raw arguments, including a null inputFilter.
            ModeSelectorLambda restart = new ModeSelectorLambda(1);
            restart.first = titleRes;
            restart.second = messageRes;
            restart.third = inputFilter;
            restart.fourth = initialText;
            restart.fifth = keyboardOptions;
            restart.sixth = maxLength;
            restart.seventh = confirmRes;
            restart.eighth = isError;
            restart.ninth = onConfirm;
            restart.tenth = onDismiss;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Covers the whole area with a scrim and centers an image, a message and a button in a column
     * with a capped height. The sizes depend on the window info read from
     * WindowLocals.LOCAL_WINDOW_INFO. The parameter order differs from the slot order: onClick
     * owns the first slot and modifier the second.
     */
    public static final void EmptyState(int $changed, Composer $composer, Function0 onClick, androidx.compose.ui.Modifier modifier) {
        onClick.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1172596895);
        // onClick's slot is asked from the composer, while modifier's slot is fixed at 0x30,
        // meaning static. The skip test (0x13 against 18) therefore depends only on onClick and
        // the force bit.
        int $dirty = $changed | ($composer2.changedInstance(onClick) ? 4 : 2) | 0x30;
        androidx.compose.ui.Modifier usedModifier;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            CompositionLocalKey windowInfoKey = WindowLocals.LOCAL_WINDOW_INFO;
            boolean isCompact = ((WindowState) $composer2.consume(windowInfoKey)).compact;
            float imageSize;
            // Windows whose type has a minimum width no greater than that of WindowInfo.Type.B get
            // a 240-wide image and button. Wider types get 300.
            if (DpCompare.compare(((WindowState) $composer2.consume(windowInfoKey)).type.getMinWidth_D9Ej5fM(), WindowInfo.Type.B.getMinWidth_D9Ej5fM()) <= 0) {
                imageSize = 240.0F;
            } else {
                imageSize = 300.0F;
            }
            // Compact windows cap the column height at 250 and give the button no bottom padding.
            // Other windows cap it at 500 and use padding 80.
            float maxHeight = isCompact ? 250.0F : 500.0F;
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            // The outer box fills the size and paints SCRIM over a rectangle. The column inside
            // centers its children both ways, with horizontal padding 16.
            androidx.compose.ui.Modifier boxModifier = UiSupport.background(SizeKt.fillMaxSize(baseModifier, 1.0F), ColorPalette.SCRIM, UiSupport.RECTANGLE);
            MeasurePolicyHolder boxPolicy = LayoutHelper.measurePolicy(AlignmentConstants.TOP_START, false);
            int compositeKey = Long.hashCode($composer2.compoundKey);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }
            TwoArgFunction setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot($composer2, setMeasurePolicy, boxPolicy);
            TwoArgFunction setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot($composer2, setLocalMap, currentCompositionLocalMap);
            Integer keyHash = compositeKey;
            TwoArgFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot($composer2, setKeyHash, keyHash);
            UnaryFunction applyKeyHash = androidx.compose.ui.node.d.g;
            ComposeHelpers.setNodeUpdate($composer2, applyKeyHash);
            TwoArgFunction setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot($composer2, setModifier, materializedModifier);
            androidx.compose.ui.Modifier columnModifier = UiKit.paddingSymmetric(SizeKt.fillMaxSize(SizeModifiers.heightIn(baseModifier, 0.0F, maxHeight, 1), 1.0F), 16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getCenter(), AlignmentConstants.CENTER_HORIZONTALLY, $composer2, 54);
            int columnKey = Long.hashCode($composer2.compoundKey);
            CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }
            ComposeHelpers.updateSlot($composer2, setMeasurePolicy, columnPolicy);
            ComposeHelpers.updateSlot($composer2, setLocalMap, columnLocalMap);
            CommonUtils.updateCompositeKeyHash(columnKey, $composer2, setKeyHash, $composer2, applyKeyHash);
            ComposeHelpers.updateSlot($composer2, setModifier, columnMaterialized);
            // The image and text come from fixed resource ids. The image has an empty content
            // description, and its width matches the button's.
            Images.image(Images.painterResource(2131689473, $composer2, 0), "", SizeModifiers.width(baseModifier, imageSize), null, null, 0.0F, null, $composer2,
                    androidx.compose.ui.graphics.painter.a.$stable | 0x30, 120);
            long textSize = ArgumentChecks.sp(18);
            long textColor = ColorPalette.TEXT_PRIMARY;
            WidgetKit.textRes(2131886625, textSize, SizeKt.fillMaxWidth(baseModifier, 1.0F), null, textColor, 3, 0, 0, 0, 0L, null, null, $composer2, 432, 4040);
            String buttonLabel = ResourceText.stringResource($composer2, 2131886622);
            androidx.compose.ui.Modifier buttonModifier = UiKit.paddingEdges(SizeModifiers.width(baseModifier, imageSize), 0.0F, 0.0F, 0.0F, isCompact ? 0.0F : 80.0F, 7);
            // The body builds every modifier from ModifierCompanion.INSTANCE. On a skipped run,
            // the caller's modifier goes to the restart lambda instead.
            usedModifier = baseModifier;
            // $dirty << 6 & 0x380 moves onClick's slot from bits 1-3 to bits 7-9. That is the
            // third argument of labeledButton, which is where onClick is passed.
            UiKit.labeledButton(buttonModifier, buttonLabel, onClick, false, 0, 0, 45.0F, null, $composer2, $dirty << 6 & 0x380 | 0x180000, 184);
            // Closes the column and then the box.
            $composer2.endGroup(true);
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            ContentLambda restart = new ContentLambda(1);
            restart.first = onClick;
            restart.second = usedModifier;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Resolves a CloudLogoutViewModel and a CloudProfilesViewModel from the current owner and
     * remembers a coroutine scope. It then builds one dismiss action from these and onDismiss and
     * shows it in a bottom sheet, where the same action is both the dismiss callback and part of
     * the content.
     */
    public static final void CloudLogoutScreen(CloudLogoutViewModel viewModel, CloudProfilesViewModel cloudProfilesViewModel, Function0 onDismiss, Composer $composer, int $changed) {
        onDismiss.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-773944330);
        // Both view model slots are fixed at unchanged (0x12 is 2 in the first slot plus 16 in the
        // second), and only onDismiss (bits 7-9) is asked from the composer. For the skip test,
        // 0x93 keeps bit 0 and each slot's low bit, and 146 is the same without bit 0.
        int $dirty = $changed | 0x12 | ($composer2.changedInstance(onDismiss) ? 256 : 128);
        boolean dismissChanged = true;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer2.startDefaults();
            // Defaults group. Unless forced with valid defaults, both view models are replaced by
            // instances from the owner. Each lookup reads the current owner again, and a missing
            // owner at either step stops composition after reportError.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreHolder.current($composer2);
                if (viewModelStoreOwner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.createHiltViewModelFactory(viewModelStoreOwner, $composer2);
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelExtras ? ((HasDefaultViewModelExtras) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                ClassTypeFactory typeFactory = TypeFactory.FACTORY;
                viewModel = (CloudLogoutViewModel) Checks.createViewModel(typeFactory.typeOf(CloudLogoutViewModel.class), viewModelStoreOwner, factory, extras, $composer2);
                ViewModelStoreOwner viewModelStoreOwner2 = ViewModelStoreHolder.current($composer2);
                if (viewModelStoreOwner2 == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory2 = CodecFormatUtils.createHiltViewModelFactory(viewModelStoreOwner2, $composer2);
                CreationExtras extras2 = viewModelStoreOwner2 instanceof HasDefaultViewModelExtras ? ((HasDefaultViewModelExtras) viewModelStoreOwner2).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                cloudProfilesViewModel = (CloudProfilesViewModel) Checks.createViewModel(typeFactory.typeOf(CloudProfilesViewModel.class), viewModelStoreOwner2, factory2, extras2, $composer2);
            }
            // Clears bits 1-6, the two view model slots, since their values may have come from
            // defaults. Only onDismiss's slot is left for the check below.
            int defaultsDirty = $dirty & ~0x7e;
            $composer2.endDefaults();
            Object remembered = $composer2.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The coroutine scope is created once with EmptyCoroutineContext and reused on
                // every later run of this call site.
                remembered = WidgetKit.createCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer2);
                $composer2.updateRememberedValue(remembered);
            }
            CoroutineScopeRef coroutineScope = (CoroutineScopeRef) remembered;
            // dismissChanged is always true here, so the middle term is true exactly when
            // onDismiss's slot is 256, its changed marker. The action is rebuilt when that holds,
            // or when the scope or either view model is a different instance.
            boolean invalid = $composer2.changedInstance(coroutineScope) | $composer2.changedInstance(viewModel) | ((defaultsDirty & 0x380) != 256 ? false : dismissChanged) | $composer2.changedInstance(cloudProfilesViewModel);
            Object rememberedAction = $composer2.rememberedValue();
            if (invalid || rememberedAction == empty) {
                com.obrodex.android.cloud.ui.logout.LogoutDismissAction action = new com.obrodex.android.cloud.ui.logout.LogoutDismissAction();
                rememberedAction = action;
                action.scope = coroutineScope;
                action.viewModel = viewModel;
                action.onDismiss = onDismiss;
                action.profileViewModel = cloudProfilesViewModel;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(rememberedAction);
            }
            Function0 dismissAction = (Function0) rememberedAction;
            // The same dismiss action goes to the sheet as its dismiss callback and, through
            // DismissLambda, to the remembered content stored under a fixed key.
            DismissLambda sheetLambda = new DismissLambda(0);
            sheetLambda.target = dismissAction;
            VarHandle.storeStoreFence();
            ScreenKit.bottomSheet(false, false, dismissAction, UiKit.rememberLambda(1614092845, sheetLambda, $composer2), $composer2, 3072, 3);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            ComposableLambda4 restart = new ComposableLambda4(5);
            restart.first = viewModel;
            restart.second = cloudProfilesViewModel;
            restart.third = onDismiss;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Passes a modifier and direction to ComposeUtils.drawOverlayPanel, with content built from
     * shape and arrowDirection through a remembered lambda.
     */
    public static final void DirectionalArrow(androidx.compose.ui.Modifier modifier, Direction arrowDirection, EftGridsUiState shape, Composer $composer, int $changed) {
        arrowDirection.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(2068945007);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // The enum is compared by ordinal, so only a different constant marks the slot as
            // changed.
            $dirty |= $composer2.changed(arrowDirection.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // shape is compared by instance, so an equal but new EftGridsUiState still counts as
            // changed.
            $dirty |= $composer2.changedInstance(shape) ? 256 : 128;
        }
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            ComposableLambda3 content = new ComposableLambda3(2);
            content.first = shape;
            content.second = arrowDirection;
            VarHandle.storeStoreFence();
            // Flags for drawOverlayPanel: modifier's slot stays at bits 1-3, and arrowDirection's
            // slot moves left by 3 from bits 4-6 to bits 7-9, the third argument's slot.
            // 0x30000030 marks the second argument, which is null, and the tenth, the remembered
            // content, as static.
            ComposeUtils.drawOverlayPanel(modifier, null, arrowDirection, false, 0L, null, false, false, false, UiKit.rememberLambda(-111256962, content, $composer2), $composer2,
                    $dirty & 0xe | 0x30000030 | $dirty << 3 & 0x380, 504);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            // The restart holds the three arguments and $changed. The content lambda is rebuilt on
            // every full run.
            ComposableCallWrapper restart = new ComposableCallWrapper(9);
            restart.id = modifier;
            restart.arg2 = arrowDirection;
            restart.arg3 = shape;
            restart.changedFlags = $changed;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Shows an icon in a rounded, clickable box whose background is drawn from a value that
     * follows selected. The parameter order differs from the slot order, which is modifier,
     * selected, onClick, iconRes, labelRes.
     */
    public static final void GridButton(int iconRes, int labelRes, int $changed, Composer $composer, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1345564974);
        // modifier's slot is fixed at 6, meaning static, so only the other four slots and the
        // force bit decide whether to skip (0x2493 against 9362).
        int $dirty = $changed | 6 | ($composer2.changed(selected) ? 32 : 16) | ($composer2.changedInstance(onClick) ? 256 : 128) | ($composer2.changed(iconRes) ? 2048 : 1024)
                | ($composer2.changed(labelRes) ? 16384 : 8192);
        androidx.compose.ui.Modifier usedModifier;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // backgroundAlpha targets 1 when selected and 0 otherwise, under the label
            // grid-button-background.
            MutableState backgroundAlpha = AnimateAsStateKt.animateFloatAsState(selected ? 1.0F : 0.0F, null, "grid-button-background", null, $composer2,
                    3072, 22);
            usedModifier = androidx.compose.ui.Modifier.Companion;
            // Built from ModifierCompanion.INSTANCE: weight 1, clipped to a rounded shape of
            // CORNER_RADIUS, then made clickable with onClick. Clipping comes before clickable in
            // the chain. The caller's modifier is passed on only on a skipped run.
            androidx.compose.ui.Modifier clickableModifier = WidgetKit.clickable(WidgetKit.clip(CommonChecks.weight(1.0F, usedModifier, false), Shapes.rounded(Dimensions.CORNER_RADIUS)), false, null, onClick, 15);
            boolean alphaChanged = $composer2.changed(backgroundAlpha);
            Object remembered = $composer2.rememberedValue();
            // The draw lambda holds the backgroundAlpha state object and is rebuilt only when the
            // composer reports that object changed.
            if (alphaChanged || remembered == Composer.Companion.getEmpty()) {
                BackgroundDrawLambda drawBackground = new BackgroundDrawLambda(4);
                remembered = drawBackground;
                drawBackground.animatedValue = backgroundAlpha;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(remembered);
            }
            androidx.compose.ui.Modifier boxModifier = UiKit.drawBehind(clickableModifier, (UnaryFunction) remembered);
            MeasurePolicyHolder boxPolicy = LayoutHelper.measurePolicy(AlignmentConstants.TOP_START, false);
            int compositeKey = Long.hashCode($composer2.compoundKey);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }
            ComposeHelpers.updateSlot($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeHelpers.updateSlot($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer keyHash = compositeKey;
            ComposeHelpers.updateSlot($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeHelpers.setNodeUpdate($composer2, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot($composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // $dirty >> 9 & 0xe moves iconRes's slot from bits 10-12 to the first slot for
            // painterResource. The content description is the string for labelRes, and
            // ColorValue.WHITE is passed as the color.
            Icons2.icon(Images.painterResource(iconRes, $composer2, $dirty >> 9 & 0xe), ResourceText.stringResource($composer2, labelRes), null, ColorValue.WHITE, $composer2,
                    androidx.compose.ui.graphics.painter.a.$stable | 0xc00, 4);
            // Only one node is opened here, so a single endGroup(true) closes it.
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            GridButtonLambda restart = new GridButtonLambda(0);
            restart.first = usedModifier;
            restart.second = selected;
            restart.third = onClick;
            restart.fourth = iconRes;
            restart.fifth = labelRes;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Draws a horizontal line that fills the width at height thickness. modifier, thickness and
     * color each have a default selected by $default bits 1, 2 and 4.
     */
    public static final void SpacedBox(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer $composer, int $changed, int $default) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(75144485);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            // An omitted modifier gets slot value 3 (6), meaning static, so the composer is not
            // asked about it.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int thicknessDefault = $default & 2;
        if (thicknessDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(thickness) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // An omitted color is marked unchanged (128) without asking the composer. Its real
            // value is resolved in the defaults block below.
            $dirty |= ($default & 4) == 0 && $composer2.changed(color) ? 256 : 128;
        }
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // Clearing bits 7-9 sets color's slot to uncertain, so the check below asks the
                // composer about the color that came from defaults.
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if (thicknessDefault != 0) {
                    // An omitted thickness becomes DividerDefaults.THICKNESS and an omitted color
                    // becomes ColorTokens.OUTLINE, resolved through ThemeColors for this composer.
                    thickness = DividerDefaults.THICKNESS;
                }
                if (($default & 4) != 0) {
                    float defaultThickness = DividerDefaults.THICKNESS;
                    color = ThemeColors.resolve(ColorTokens.OUTLINE, $composer2);
                    $dirty &= ~0x380;
                }
            }
            $composer2.endDefaults();
            // The line fills the width and is forced to exactly thickness in height with
            // requiredHeight.
            androidx.compose.ui.Modifier lineModifier = SizeModifiers.requiredHeight(SizeKt.fillMaxWidth(modifier, 1.0F), thickness);
            int thicknessChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            // Trace for color's slot value v at bits 7-9, where (v << 7) ^ 0x180 is compared with
            // 256. For v = 0 (uncertain) the result is 384, so the composer is asked. For v = 1
            // (128) it is 256 and for v = 3 (384) it is 0, so nothing is rebuilt. For v = 2 (256)
            // the second test matches and the lambda is rebuilt. A thickness slot of 32 also
            // forces a rebuild.
            int invalid = (($dirty & 0x380 ^ 0x180) > 256 && $composer2.changed(color) || ($dirty & 0x180) == 256 ? 1 : 0) | thicknessChanged;
            Object remembered = $composer2.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                ColorFloatLambda drawLine = new ColorFloatLambda(1);
                remembered = drawLine;
                drawLine.first = thickness;
                drawLine.second = color;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(remembered);
            }
            // The cached lambda, which holds thickness and color, draws into a canvas sized by
            // lineModifier.
            WidgetKit.canvas(lineModifier, (UnaryFunction) remembered, $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            // The restart keeps $changed and $default, so omitted arguments are defaulted again
            // next time.
            SpacedBoxLambda restart = new SpacedBoxLambda(1);
            restart.first = modifier;
            restart.second = thickness;
            restart.third = color;
            restart.fourth = $changed;
            restart.fifth = $default;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Wraps content so it can see a remembered context menu provider, supplied through
     * items.provides. The default menu content always comes from ContextMenuDefaults rather than
     * from a parameter.
     */
    public static final void ContextMenuArea(androidx.compose.ui.Modifier modifier, MenuProviderKey items, androidx.compose.runtime.internal.ComposableLambda content, Composer $composer, int $changed) {
        // defaultContent still has its own slot (bits 7-9), so its identity is tracked like a
        // parameter's.
        androidx.compose.runtime.internal.ComposableLambda defaultContent = ContextMenuDefaults.DEFAULT_CONTENT;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-714464401);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(items) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(defaultContent) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of four slots; 1170 is the same without bit 0.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object remembered = $composer2.rememberedValue();
            // The state holder is made only once, with null and STRUCTURAL_POLICY, and keeps the
            // same instance on every later run.
            if (remembered == Composer.Companion.getEmpty()) {
                Alignment.Companion policy = AlignmentConstants.STRUCTURAL_POLICY;
                StateHolder holder = new StateHolder(null, policy);
                $composer2.updateRememberedValue(holder);
                remembered = holder;
            }
            MutableState state = (MutableState) remembered;
            // $dirty >> 6 & 0xe passes defaultContent's slot to the first slot of
            // rememberContextMenuState.
            androidx.compose.foundation.text.contextmenu.provider.a provider = rememberContextMenuState(defaultContent, $composer2, $dirty >> 6 & 0xe);
            // The entry built from items and the provider is given to provideLocal together with a
            // content lambda that captures modifier, state, content and provider.
            ProvidedEntry entry = items.provides(provider);
            ContextMenuContentLambda menuContent = new ContextMenuContentLambda(0);
            menuContent.modifier = modifier;
            menuContent.state = state;
            menuContent.content = content;
            menuContent.provider = provider;
            VarHandle.storeStoreFence();
            Arrangements.provideLocal(entry, UiKit.rememberLambda(274270255, menuContent, $composer2), $composer2, 56);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            // The restart holds modifier, items and content; defaultContent is read again from
            // ContextMenuDefaults each time.
            ComposableCallWrapper restart = new ComposableCallWrapper(2);
            restart.id = modifier;
            restart.arg2 = items;
            restart.arg3 = content;
            restart.changedFlags = $changed;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Draws a vertical line that fills the height with width thickness. It follows the same
     * pattern as SpacedBox, but only modifier is selected by $default.
     */
    public static final void Divider(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer $composer, int $changed, int $default) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1534852205);
        int modifierDefault = $default & 1;
        // modifier's slot is resolved as in SpacedBox, while thickness's slot is fixed at 0x30,
        // meaning static.
        int $dirty = (modifierDefault != 0 ? $changed | 6 : ($changed & 6) == 0 ? ($composer2.changed(modifier) ? 4 : 2) | $changed : $changed) | 0x30;
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(color) ? 256 : 128;
        }
        int one = 1;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            } else {
                // An omitted modifier falls back to ModifierCompanion.INSTANCE.
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                thickness = DividerDefaults.THICKNESS;
            }
            $composer2.endDefaults();
            androidx.compose.ui.Modifier lineModifier = SizeModifiers.width(SizeKt.fillMaxHeight(modifier, 1.0F), thickness);
            // The inverse form of SpacedBox's color test. The lambda is rebuilt when color's slot
            // is 256 (changed), or when the slot is uncertain and the composer reports a change.
            int invalid = (($dirty & 0x380 ^ 0x180) <= 256 || !$composer2.changed(color)) && ($dirty & 0x180) != 256 ? 0 : one;
            Object remembered = $composer2.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                ColorFloatLambda drawLine = new ColorFloatLambda(0);
                remembered = drawLine;
                drawLine.first = thickness;
                drawLine.second = color;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(remembered);
            }
            WidgetKit.canvas(lineModifier, (UnaryFunction) remembered, $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updater = $composer2.endRestartGroup();
        if (updater != null) {
            SpacedBoxLambda restart = new SpacedBoxLambda(0);
            restart.first = modifier;
            restart.second = thickness;
            restart.third = color;
            restart.fourth = $changed;
            restart.fifth = $default;
            VarHandle.storeStoreFence();
            updater.updateScope(restart);
        }
    }

    /**
     * Builds the reflection caller for a property's getter or setter. The kind of JVM metadata
     * decides whether the caller uses a method, a field, an unbox method or a synthetic accessor,
     * and the isValueClass check decides whether a receiver is bound into it. Most branches end by
     * wrapping the caller with CallerFactory.wrapCaller.
     */
    public static final Caller getPropertyAccessor(AbstractFunctionDescriptor owner, boolean getter) {
        // Signatures matched by kotlin.reflect.jvm.internal.d.c get UnsupportedCaller.INSTANCE
        // before any metadata is read.
        if (kotlin.reflect.jvm.internal.d.c.matches(owner.context().signature)) {
            return UnsupportedCaller.INSTANCE;
        }
        ClassId classId = KotlinClassHolder.CLASS_ID;
        // The metadata kind picks the branch: KotlinProperty, JavaFieldProperty,
        // JavaMethodProperty or SyntheticProperty. Any other kind reaches reportUnreachable.
        PropertySignature metadata = KotlinClassHolder.readMetadata(owner.context().descriptor());
        boolean isKotlinProperty = metadata instanceof KotlinProperty;
        Class valueClass = null;
        Caller caller;
        if (isKotlinProperty) {
            KotlinProperty property = (KotlinProperty) metadata;
            NameTable nameResolver = property.nameResolver;
            JvmProtoBuf$JvmPropertySignature propertySignature = property.signature;
            JvmProtoBuf$JvmMethodSignature accessorSignature;
            // A getter request uses the signature's getter and a setter request its setter. A
            // missing one leaves accessorSignature null, which leads to the unbox or field
            // fallback.
            if (getter) {
                if (propertySignature.hasGetter()) {
                    accessorSignature = propertySignature.getGetter();
                } else {
                    accessorSignature = null;
                }
            } else if (propertySignature.hasSetter()) {
                accessorSignature = propertySignature.getSetter();
            } else {
                accessorSignature = null;
            }
            Method accessor;
            if (accessorSignature != null) {
                // The name and descriptor are indexes resolved through the property's name table,
                // and the method is then looked up with container.F.
                accessor = owner.context().container.F(nameResolver.getString(accessorSignature.getName()), nameResolver.getString(accessorSignature.getDesc()));
            } else {
                accessor = null;
            }
            if (accessor == null) {
                PropertyDescriptorRef descriptor = owner.context().descriptor();
                int inlineMarker = InlineClasses.MARKER;
                // The unbox path is tried only for properties with no extension receiver and no
                // context receivers.
                if (descriptor.extensionReceiver() == null && descriptor.contextReceivers().isEmpty()) {
                    NodeBase container = descriptor.container();
                    ClassDescriptorRef containingClass;
                    if (container instanceof ClassDescriptorRef) {
                        containingClass = (ClassDescriptorRef) container;
                    } else {
                        containingClass = null;
                    }
                    PropertyName underlyingName;
                    if (containingClass != null) {
                        int utilMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
                        // The underlying property name is read only when the containing class's
                        // valueClassRepresentation is an InlineRepresentation. In every other case
                        // it stays null, so the equality test below fails.
                        Representation representation = containingClass.valueClassRepresentation();
                        InlineRepresentation inlineRepresentation;
                        if (representation instanceof InlineRepresentation) {
                            inlineRepresentation = (InlineRepresentation) representation;
                        } else {
                            inlineRepresentation = null;
                        }
                        if (inlineRepresentation != null) {
                            underlyingName = inlineRepresentation.underlyingPropertyName;
                        } else {
                            underlyingName = null;
                        }
                    } else {
                        underlyingName = null;
                    }
                    // Applies when the property is the public underlying property of its class's
                    // inline representation. If an inline class has no class object,
                    // KotlinReflectionInternalError is thrown, with the class id in the message.
                    if (UiSupport.areEqual(underlyingName, descriptor.getName()) && UiSupport.areEqual(owner.context().descriptor().getVisibility(), Visibilities.PUBLIC)) {
                        NodeBase ownerContainer = owner.context().descriptor().container();
                        if (ownerContainer instanceof ClassDescriptorRef && InlineClasses.isInlineClass(ownerContainer)) {
                            ClassDescriptorRef inlineClass = (ClassDescriptorRef) ownerContainer;
                            valueClass = ReflectionUtils.getClassObject(inlineClass);
                            if (valueClass == null) {
                                String message = "Class object for the class " + inlineClass.getName() + " cannot be found (classId="
                                        + kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.f((ClassifierDescriptorRef) ownerContainer) + ")";
                                throw new KotlinReflectionInternalError(message);
                            }
                        }
                        // valueClass is still null when the container is not an inline class, and
                        // that case also ends in KotlinReflectionInternalError.
                        if (valueClass == null) {
                            String message = "Underlying property of inline class " + owner.context() + " should have a field";
                            throw new KotlinReflectionInternalError(message);
                        }
                        Method unboxMethod = CallerFactory.findUnboxMethod(valueClass, owner.context());
                        // When isValueClass holds, the unbox caller is bound to the receiver from
                        // getReceiverValue; otherwise an unbound UnboxCaller is used. Either way,
                        // the result is wrapped and returned at once.
                        if (ContentCaptureHelper.isValueClass(owner)) {
                            Object receiver = ContentCaptureHelper.getReceiverValue(owner.context());
                            EmptyList list = EmptyList.INSTANCE;
                            BoundUnboxCaller boundCaller = new BoundUnboxCaller(unboxMethod, list);
                            caller = boundCaller;
                            boundCaller.boundReceiver = receiver;
                            return CallerFactory.wrapCaller(caller, owner, false, EmptyList.INSTANCE);
                        }
                        caller = new UnboxCaller(unboxMethod);
                        return CallerFactory.wrapCaller(caller, owner, false, EmptyList.INSTANCE);
                    }
                }
                // With no usable accessor method, the backing field is used through
                // createFieldAccessor. If there is no field either, the code reaches
                // ReflectionErrors.fail.
                Field field = owner.context().getField();
                if (field == null) {
                    ReflectionErrors.fail(owner.context(), "No accessors or field is found for property ");
                    return null;
                }
                caller = createFieldAccessor(owner, getter, field);
            } else if (!Modifier.isStatic(accessor.getModifiers())) {
                if (ContentCaptureHelper.isValueClass(owner)) {
                    Object receiver = ContentCaptureHelper.getReceiverValue(owner.context());
                    caller = new BoundInstanceCaller(accessor, receiver);
                } else {
                    caller = new MethodCaller(accessor, false, 6, 0);
                }
            } else if (owner.context().descriptor().getAnnotations().hasAnnotation(ReflectionUtils.JVM_STATIC_ANNOTATION)) {
                caller = ContentCaptureHelper.isValueClass(owner) ? new StaticBoundCaller(accessor, false, 4) : new MethodCaller(accessor, true, 4, 1);
            } else if (ContentCaptureHelper.isValueClass(owner)) {
                Object receiver = ContentCaptureHelper.getReceiverValue(owner.context());
                caller = new BoundStaticCaller(accessor, false, receiver);
            } else {
                caller = new MethodCaller(accessor, false, 6, 2);
            }
        } else if (metadata instanceof JavaFieldProperty) {
            // Java field properties reuse createFieldAccessor with the field stored in the
            // metadata.
            caller = createFieldAccessor(owner, getter, ((JavaFieldProperty) metadata).field);
        } else {
            if (!(metadata instanceof JavaMethodProperty)) {
                // A synthetic property resolves its getter or setter reference through
                // container.F. A missing setter or method goes to ReflectionErrors.fail, and null
                // is returned if that call returns.
                if (metadata instanceof SyntheticProperty) {
                    MethodRef accessorRef;
                    if (getter) {
                        accessorRef = ((SyntheticProperty) metadata).getter;
                    } else {
                        accessorRef = ((SyntheticProperty) metadata).setter;
                        if (accessorRef == null) {
                            ReflectionErrors.fail(owner.context(), "No setter found for property ");
                            return null;
                        }
                    }
                    kotlin.reflect.jvm.internal.d container = owner.context().container;
                    MethodSignature methodSignature = accessorRef.signature;
                    Method method = container.F(methodSignature.name, methodSignature.desc);
                    if (method != null) {
                        Modifier.isStatic(method.getModifiers());
                        // A found synthetic accessor is bound to the receiver when isValueClass
                        // holds, and otherwise uses the instance MethodCaller form. Either way it
                        // is returned directly.
                        if (ContentCaptureHelper.isValueClass(owner)) {
                            Object receiver = ContentCaptureHelper.getReceiverValue(owner.context());
                            return new BoundInstanceCaller(method, receiver);
                        }
                        return new MethodCaller(method, false, 6, 0);
                    }
                    ReflectionErrors.fail(owner.context(), "No accessor found for property ");
                    return null;
                }
                ThrowHelpers.noWhenBranchMatched();
                return null;
            }
            Method javaAccessor;
            // Java method properties use the stored getter or setter Method directly. A missing
            // setter is reported against the getter.
            if (getter) {
                javaAccessor = ((JavaMethodProperty) metadata).getter;
            } else {
                JavaMethodProperty javaProperty = (JavaMethodProperty) metadata;
                javaAccessor = javaProperty.setter;
                if (javaAccessor == null) {
                    ReflectionErrors.fail(javaProperty.getter, "No source found for setter of Java method property: ");
                    return null;
                }
            }
            if (ContentCaptureHelper.isValueClass(owner)) {
                Object receiver = ContentCaptureHelper.getReceiverValue(owner.context());
                caller = new BoundInstanceCaller(javaAccessor, receiver);
            } else {
                caller = new MethodCaller(javaAccessor);
            }
        }
        // All other branches wrap their caller with the owner and an empty list before returning
        // it.
        return CallerFactory.wrapCaller(caller, owner, false, EmptyList.INSTANCE);
    }

    /**
     * Levels above INFO, such as WARNING and SEVERE, give 5; INFO gives 4; all lower levels,
     * including CONFIG and FINE, give 3. The comparison uses intValue, so custom levels map by
     * their numeric value.
     */
    public static final int toAndroidPriority(LogRecord record) {
        int priority;
        if (record.getLevel().intValue() > Level.INFO.intValue()) {
            priority = 5;
        } else if (record.getLevel().intValue() == Level.INFO.intValue()) {
            priority = 4;
        } else {
            priority = 3;
        }

        return priority;
    }

    /**
     * Compares byteCount bytes of first from firstOffset with second from secondOffset and returns
     * false at the first mismatch. Both ranges must lie inside their arrays, or
     * ArrayIndexOutOfBoundsException is thrown. A byteCount of 0 or less returns true.
     */
    public static final boolean regionMatches(byte[] first, int firstOffset, int secondOffset, int byteCount, byte[] second) {
        first.getClass();
        for (int index = 0; index < byteCount; index++) {
            if (first[index + firstOffset] != second[index + secondOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Remembers a provider holding content and returns it, and registers a disposable effect keyed
     * on that provider. The provider keeps the same instance until content reports changed.
     */
    public static final androidx.compose.foundation.text.contextmenu.provider.a rememberContextMenuState(androidx.compose.runtime.internal.ComposableLambda content, Composer $composer, int $changed) {
        // Trace for content's slot value v, with (v << 1) ^ 6 compared against 4. For v = 0
        // (uncertain) the result is 6, so the composer is asked. For v = 1 (2) it is 4 and for v =
        // 3 (6) it is 0, so nothing is rebuilt. For v = 2 (4) the second test matches and the
        // provider is recreated.
        int invalid = ($changed & 0xe ^ 6) > 4 && ((Composer) $composer).changed(content) || ($changed & 6) == 4 ? 1 : 0;
        Composer $composer2 = (Composer) $composer;
        Object remembered = $composer2.rememberedValue();
        EmptyMarker empty = Composer.Companion.getEmpty();
        if (invalid != 0 || remembered == empty) {
            androidx.compose.foundation.text.contextmenu.provider.a created = new androidx.compose.foundation.text.contextmenu.provider.a();
            remembered = created;
            // Fields a, b and c are all set before the fence, so these stores complete before the
            // provider is stored as the remembered value.
            created.a = content;
            created.b = new androidx.compose.foundation.h();
            created.c = androidx.compose.runtime.h.f(null);
            VarHandle.storeStoreFence();
            $composer2.updateRememberedValue(remembered);
        }
        androidx.compose.foundation.text.contextmenu.provider.a provider = (androidx.compose.foundation.text.contextmenu.provider.a) remembered;
        boolean providerChanged = $composer2.changed(provider);
        Object rememberedEffect = $composer2.rememberedValue();
        // The effect lambda captures the provider and is rebuilt when the composer reports the
        // provider changed. disposableEffect receives the provider as its key.
        if (providerChanged || rememberedEffect == empty) {
            ActionFunction effect = new ActionFunction(6);
            rememberedEffect = effect;
            effect.target = provider;
            VarHandle.storeStoreFence();
            $composer2.updateRememberedValue(rememberedEffect);
        }
        WidgetKit.disposableEffect(provider, (UnaryFunction) rememberedEffect, $composer2);
        return provider;
    }

    /**
     * Descriptors that implement ElementNamesProvider supply their own set. For others, a HashSet
     * sized to the element count is filled by index, so duplicate names collapse into one entry.
     */
    public static final Set getElementNames(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (descriptor instanceof ElementNamesProvider) {
            return ((ElementNamesProvider) descriptor).elementNames();
        }
        HashSet names = new HashSet<>(descriptor.getElementsCount());
        int count = descriptor.getElementsCount();
        for (int index = 0; index < count; index++) {
            names.add(descriptor.getElementName(index));
        }
        return names;
    }

    /**
     * The range [startIndex, endIndex) must lie within [0, size]. Examples: size 10, start 2, end
     * 12 throws IndexOutOfBoundsException; start 5, end 3 goes to illegalArgument. start equal to
     * end is allowed.
     */
    public static final void checkStartEnd(long size, long startIndex, long endIndex) {
        if (startIndex < 0L || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex (" + startIndex + ") and endIndex (" + endIndex + ") are not within the range [0..size(" + size + "))");
        } else if (startIndex > endIndex) {
            ThrowHelpers.illegalArgument(StringBuilders.appendAndClose(CommonUtils.buildLongStrings("startIndex (", startIndex, ") > endIndex ("), endIndex, ')'));
        }
    }

    public static final void checkOffsetByteCount(long bufferSize, long bufferOffset, long byteCount) {
        // The same bounds as checkOffsetAndCount, but reported as IllegalArgumentException. An
        // offset equal to size with byteCount 0 passes.
        if (bufferOffset < 0L || bufferOffset > bufferSize || bufferSize - bufferOffset < byteCount || byteCount < 0L) {
            throw new IllegalArgumentException("offset (" + bufferOffset + ") and byteCount (" + byteCount + ") are not within the range [0..size(" + bufferSize + "))");
        }
    }

    /**
     * Uses the same hash-then-equals table as toKotlinSimpleName but returns fully qualified
     * Kotlin names. Examples: "java.util.Map$Entry" gives "kotlin.collections.Map.Entry", and
     * "kotlin.jvm.internal.IntCompanionObject" gives "kotlin.Int.Companion". Adding a name to only
     * one of the two tables makes their results disagree.
     */
    public static String toKotlinClassName(String className) {
        int hash = className.hashCode();
        switch (hash) {
            case -2061550653:
                if (!className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "kotlin.Double.Companion";
            case -2056817302:
                if (!className.equals("java.lang.Integer")) {
                    return null;
                }
                return "kotlin.Int";
            case -2034166429:
                if (!className.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "kotlin.Cloneable";
            case -1979556166:
                if (!className.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "kotlin.Annotation";
            case -1571515090:
                if (!className.equals("java.lang.Comparable")) {
                    return null;
                }
                return "kotlin.Comparable";
            case -1383349348:
                if (!className.equals("java.util.Map")) {
                    return null;
                }
                return "kotlin.collections.Map";
            case -1383343454:
                if (!className.equals("java.util.Set")) {
                    return null;
                }
                return "kotlin.collections.Set";
            case -1325958191:
                if (!className.equals("double")) {
                    return null;
                }
                return "kotlin.Double";
            case -1182275604:
                if (!className.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "kotlin.Byte.Companion";
            case -1062240117:
                if (!className.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "kotlin.CharSequence";
            case -688322466:
                if (!className.equals("java.util.Collection")) {
                    return null;
                }
                return "kotlin.collections.Collection";
            case -527879800:
                if (!className.equals("java.lang.Float")) {
                    return null;
                }
                return "kotlin.Float";
            case -515992664:
                if (!className.equals("java.lang.Short")) {
                    return null;
                }
                return "kotlin.Short";
            case -246476834:
                if (!className.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "kotlin.Char.Companion";
            case -207262728:
                if (!className.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "kotlin.Long.Companion";
            case -165139126:
                if (!className.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "kotlin.collections.Map.Entry";
            case 104431:
                if (!className.equals("int")) {
                    return null;
                }
                return "kotlin.Int";
            case 3039496:
                if (!className.equals("byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 3052374:
                if (!className.equals("char")) {
                    return null;
                }
                return "kotlin.Char";
            case 3327612:
                if (!className.equals("long")) {
                    return null;
                }
                return "kotlin.Long";
            case 64711720:
                if (!className.equals("boolean")) {
                    return null;
                }
                return "kotlin.Boolean";
            case 65821278:
                if (!className.equals("java.util.List")) {
                    return null;
                }
                return "kotlin.collections.List";
            case 77230534:
                if (!className.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "kotlin.Short.Companion";
            case 97526364:
                if (!className.equals("float")) {
                    return null;
                }
                return "kotlin.Float";
            case 109413500:
                if (!className.equals("short")) {
                    return null;
                }
                return "kotlin.Short";
            case 155276373:
                if (!className.equals("java.lang.Character")) {
                    return null;
                }
                return "kotlin.Char";
            case 226173651:
                if (!className.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "kotlin.Enum.Companion";
            case 344809556:
                if (!className.equals("java.lang.Boolean")) {
                    return null;
                }
                return "kotlin.Boolean";
            case 398507100:
                if (!className.equals("java.lang.Byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 398585941:
                if (!className.equals("java.lang.Enum")) {
                    return null;
                }
                return "kotlin.Enum";
            case 398795216:
                if (!className.equals("java.lang.Long")) {
                    return null;
                }
                return "kotlin.Long";
            case 482629606:
                if (!className.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "kotlin.Float.Companion";
            case 499831342:
                if (!className.equals("java.util.Iterator")) {
                    return null;
                }
                return "kotlin.collections.Iterator";
            case 577341676:
                if (!className.equals("java.util.ListIterator")) {
                    return null;
                }
                return "kotlin.collections.ListIterator";
            case 599019395:
                if (!className.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "kotlin.String.Companion";
            case 761287205:
                if (!className.equals("java.lang.Double")) {
                    return null;
                }
                return "kotlin.Double";
            case 1052881309:
                if (!className.equals("java.lang.Number")) {
                    return null;
                }
                return "kotlin.Number";
            case 1063877011:
                if (!className.equals("java.lang.Object")) {
                    return null;
                }
                return "kotlin.Any";
            case 1195259493:
                if (!className.equals("java.lang.String")) {
                    return null;
                }
                return "kotlin.String";
            case 1275614662:
                if (!className.equals("java.lang.Iterable")) {
                    return null;
                }
                return "kotlin.collections.Iterable";
            case 1383693018:
                if (!className.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "kotlin.Boolean.Companion";
            case 1630335596:
                if (!className.equals("java.lang.Throwable")) {
                    return null;
                }
                return "kotlin.Throwable";
            case 1877171123:
                if (!className.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "kotlin.Int.Companion";
            default:
                switch (hash) {
                    case -1811142716:
                        if (!className.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "kotlin.Function10";
                    case -1811142715:
                        if (!className.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "kotlin.Function11";
                    case -1811142714:
                        if (!className.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "kotlin.Function12";
                    case -1811142713:
                        if (!className.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "kotlin.Function13";
                    case -1811142712:
                        if (!className.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "kotlin.Function14";
                    case -1811142711:
                        if (!className.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "kotlin.Function15";
                    case -1811142710:
                        if (!className.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "kotlin.Function16";
                    case -1811142709:
                        if (!className.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "kotlin.Function17";
                    case -1811142708:
                        if (!className.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "kotlin.Function18";
                    case -1811142707:
                        if (!className.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "kotlin.Function19";
                    default:
                        switch (hash) {
                            case -1811142685:
                                if (!className.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "kotlin.Function20";
                            case -1811142684:
                                if (!className.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "kotlin.Function21";
                            case -1811142683:
                                if (!className.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "kotlin.Function22";
                            default:
                                switch (hash) {
                                    case 80123371:
                                        if (!className.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "kotlin.Function0";
                                    case 80123372:
                                        if (!className.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "kotlin.Function1";
                                    case 80123373:
                                        if (!className.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "kotlin.Function2";
                                    case 80123374:
                                        if (!className.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "kotlin.Function3";
                                    case 80123375:
                                        if (!className.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "kotlin.Function4";
                                    case 80123376:
                                        if (!className.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "kotlin.Function5";
                                    case 80123377:
                                        if (!className.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "kotlin.Function6";
                                    case 80123378:
                                        if (!className.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "kotlin.Function7";
                                    case 80123379:
                                        if (!className.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "kotlin.Function8";
                                    case 80123380:
                                        if (!className.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "kotlin.Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
    }

    /**
     * Calls Canvas.clipOutPath directly; that method exists from API level 26. The return value is
     * Canvas's report of whether the resulting clip is non-empty.
     */
    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    /**
     * The float, int, Rect and RectF overloads of Canvas.clipOutRect, each passed straight through
     * to Canvas.
     */
    public static boolean clipOutRectF(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRectInt(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRectObject(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectFObject(Canvas canvas, RectF rectF) {
        return canvas.clipOutRect(rectF);
    }

    /**
     * Null and empty lists both return the shared EMPTY_DESCRIPTORS. A non-empty list is copied
     * into a new array in list order.
     */
    public static final SerialDescriptor[] toDescriptorArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            SerialDescriptor[] descriptors = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return EMPTY_DESCRIPTORS;
    }


    /**
     * A single EmptyKey instance, created once when the class initializes and shared by everything
     * that reads it.
     */
    public static final EmptyKey emptyKey = new EmptyKey();
    /**
     * Seven values built in the static block below. Each field's numeric suffix is the variant
     * number passed to the PreviewRenderer it wraps.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda8;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda12;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda22;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda23;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda24;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda25;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda26;
    static {
        // Each field is built the same way: a PreviewRenderer with its variant number goes to
        // androidx.compose.runtime.internal.a together with a fixed int key and false. Every field
        // has its own key.
        PreviewRenderer lambda8 = new PreviewRenderer(8);
        composableLambda8 = new androidx.compose.runtime.internal.ComposableLambda(31253984, lambda8, false);
        PreviewRenderer lambda12 = new PreviewRenderer(12);
        composableLambda12 = new androidx.compose.runtime.internal.ComposableLambda(-432184747, lambda12, false);
        PreviewRenderer lambda22 = new PreviewRenderer(22);
        composableLambda22 = new androidx.compose.runtime.internal.ComposableLambda(333919969, lambda22, false);
        PreviewRenderer lambda23 = new PreviewRenderer(23);
        composableLambda23 = new androidx.compose.runtime.internal.ComposableLambda(1616509897, lambda23, false);
        PreviewRenderer lambda24 = new PreviewRenderer(24);
        composableLambda24 = new androidx.compose.runtime.internal.ComposableLambda(1074624024, lambda24, false);
        PreviewRenderer lambda25 = new PreviewRenderer(25);
        composableLambda25 = new androidx.compose.runtime.internal.ComposableLambda(924620087, lambda25, false);
        PreviewRenderer lambda26 = new PreviewRenderer(26);
        composableLambda26 = new androidx.compose.runtime.internal.ComposableLambda(-2140321048, lambda26, false);
    }
    /**
     * The only abstract member. Concrete subclasses of Util must implement it, and none of the
     * static helpers here call it.
     */
    public abstract void drawInto(DrawScope scope, float x, float y);
}
