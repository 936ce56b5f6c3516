package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.PictureInPictureUiState;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Size;
import android.view.KeyEvent;
import android.window.BackEvent;

import androidx.compose.foundation.gestures.Orientation;

import com.obrodex.android.cloud.model.upload.ClipUploadState;
import com.obrodex.android.media.ui.media.entity.MediaClipsUploadedState;
import com.obrodex.android.remote.livestream.LiveStreamRouterDestination$State;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.utils.entity.CoreRecordingState;
import com.bumptech.glide.integration.compose.GlideImageKt;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.sqlite.SQLiteConnection;

/**
 * Subclasses supply describeValue, getValueMap, applyValue and measureValue; kind is the only
 * instance state, and none of the static helpers below touch an instance.
 */
public abstract class ComposeHelpers3 {

    /**
     * Set once by the constructor and final; only the value 6 changes behaviour, by routing
     * toString to describeValue.
     */
    public final int kind;

    public ComposeHelpers3(int kind) {
        this.kind = kind;
    }

    public abstract String describeValue();

    public abstract Map getValueMap();

    public abstract void applyValue(rz3 target, float value);

    public abstract float measureValue(Object value);

    /**
     * Calls m71.m with 2 and "expectedValuesPerKey" before building anything. The returned
     * builder's a field points back at this instance, and the fence orders that write before the
     * builder reaches the caller.
     */
    public com.google.common.collect.j1 withListValues() {
        m71.m(2, "expectedValuesPerKey");
        com.google.common.collect.j1 builder = new com.google.common.collect.j1();
        builder.a = this;
        VarHandle.storeStoreFence();
        return builder;
    }

    @Override
    public String toString() {
        // Any kind other than 6 falls back to Object's class-name-and-hash form, so only kind 6
        // subclasses need describeValue to produce readable output.
        switch (kind) {
            case 6:
                return describeValue();
            default:
                return super.toString();
        }
    }

    /**
     * Builds one DestinationState per distinct b value, in order of first appearance. Example:
     * entries (A, Unavailable), (A, Connecting), (B, Unavailable) give A with b = true and c =
     * true, and B with b = false and c = false. An empty input gives an empty list. The a field of
     * each state holds the shared b value, and RouterSetting later shows that a field as its
     * label.
     */
    public static final ArrayList buildDestinationStates(List destinations) {
        HashSet seenNames = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        Iterator iterator = destinations.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // HashSet.add returns false for a value already seen, so only the first entry per b
            // passes; a null b is allowed and counts as one value.
            if (seenNames.add(((DestinationInfo) item).b)) {
                distinct.add(item);
            }
        }
        ArrayList result = new ArrayList<>(es0.r(distinct, 10));
        for (DestinationInfo destination : (ArrayList<DestinationInfo>) distinct) {
            // Re-scans the whole input rather than the distinct list, so every state recorded
            // under this b is considered, including later duplicates that the HashSet dropped.
            ArrayList sameName = filterDestinationsByName(destination.b, destinations);
            String name = destination.b;
            boolean connecting = hasConnectingDestination(sameName);
            boolean available = false;
            // available when any destination with this name is not Unavailable
            check: {
                if (!sameName.isEmpty()) {
                    Iterator stateIterator = sameName.iterator();
                    // The do-while consumes entries until it meets one whose d is not Unavailable,
                    // which sets available to true. Reaching the end first leaves the labelled
                    // block with available still false. sameName always holds at least the entry
                    // being processed, so the isEmpty guard never decides anything in this method.
                    do {
                        if (!stateIterator.hasNext()) {
                            break check;
                        }
                    } while (((DestinationInfo) stateIterator.next()).d == LiveStreamRouterDestination$State.Unavailable);
                    available = true;
                }
            }
            DestinationState state = new DestinationState();
            state.a = name;
            state.b = connecting;
            state.c = available;
            // Orders the three field writes before the state is added to the list that the caller
            // receives.
            VarHandle.storeStoreFence();
            result.add(state);
        }
        return result;
    }

    /**
     * Returns three byte arrays: the input array itself (not a copy), then two 8-byte longs in the
     * platform's native byte order. The packet needs at least 12 bytes, or reading index 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ArrayList buildTimedPackets(byte[] packet) {
        // Bytes 10 and 11 form an unsigned 16-bit value with the low byte first; & 255 stops sign
        // extension. The cast to long comes before the multiply, so the product cannot overflow:
        // at most 65535 * 1,000,000,000, which fits in a long. Example: byte 10 = 0x38 and byte 11
        // = 0x01 give 312, and 312 * 1,000,000,000 / 48000 = 6,500,000.
        long timestamp = (long) (((packet[11] & 255) << 8) | packet[10] & 255) * 1000000000L / 48000L;
        ArrayList result = new ArrayList(3);
        result.add(packet);
        // With nativeOrder the stored bytes differ between little- and big-endian devices, so
        // whatever reads these arrays has to decode them in the same order.
        result.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(timestamp).array());
        // The third element is always the constant 80,000,000 and does not depend on the packet.
        result.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return result;
    }

    /**
     * Pairs the option with a display Resource. The four known names map to a ResourceRef with a
     * fixed id; any other name is shown as its own text through a TextContent. QualitySetting
     * later uses the b field of the returned item as its row label.
     */
    public static final QualityItem buildQualityItem(QualityOption option) {
        String name = option.a;
        Number resId;
        // A switch on a String throws NullPointerException when the value is null, so option.a
        // must be set. Matching is exact and case-sensitive: "auto" does not match "AUTO" and
        // falls through to the default branch.
        switch (name) {
            case "DEFAULT":
                resId = 2131886098;
                break;
            case "AUTO":
                resId = 2131886095;
                break;
            case "PRIMARY":
                resId = 2131886967;
                break;
            case "SECONDARY":
                resId = 2131887073;
                break;
            default:
                resId = null;
                break;
        }
        Resource description;
        // resId is null only after the default branch. Example: "AUTO" yields a ResourceRef, while
        // "1080p" yields a TextContent whose f is "1080p".
        if (resId != null) {
            int id = resId.intValue();
            description = new ResourceRef(id);
        } else {
            String text = option.a;
            TextContent content = new TextContent();
            description = content;
            content.f = text;
        }
        QualityItem item = new QualityItem();
        item.a = option;
        item.b = description;
        VarHandle.storeStoreFence();
        return item;
    }

    /**
     * Finds a method declared directly on the class that ((tm0) container).l() returns, whose JVM
     * descriptor equals signature exactly, such as "read([BII)I". A container that is not a tm0,
     * or no match, gives null. Inherited methods are not searched, because getDeclaredMethods
     * lists only the class's own methods. A constructor signature is refused with
     * UnsupportedOperationException instead of being looked up.
     */
    public static final Method findDeclaredMethod(i73 container, String signature) throws IOException {
        if (container instanceof tm0) {
            // The name that le6.n1 derives from the signature and '(' is compared first, so
            // descriptors are built only for methods with that name.
            String name = le6.n1(signature, '(');
            if (name.equals("<init>")) {
                throw new UnsupportedOperationException("Generic Java constructors are not supported: " + container + "/" + signature);
            }
            Method[] declaredMethods = ((tm0) container).l().getDeclaredMethods();
            for (Method declaredMethod : declaredMethods) {
                if (Intrinsics.areEqual(declaredMethod.getName(), name)) {
                    // Rebuilds the descriptor as name(parameters)return. Example: void put(String,
                    // int[]) gives "put(Ljava/lang/String;[I)V". Because the return type is
                    // included, two methods that differ only in return type still compare as
                    // different.
                    StringBuilder builder = new StringBuilder();
                    builder.append(declaredMethod.getName());
                    builder.append("(");
                    Class[] parameterTypes = declaredMethod.getParameterTypes();
                    for (Class parameterType : parameterTypes) {
                        appendTypeDescriptor(builder, parameterType);
                    }
                    builder.append(")");
                    Class returnType = declaredMethod.getReturnType();
                    appendTypeDescriptor(builder, returnType);
                    // Returns the first declared method whose descriptor matches; the order comes
                    // from getDeclaredMethods, which has no guaranteed order, but an exact
                    // descriptor match can fit only one method.
                    if (builder.toString().equals(signature)) {
                        return declaredMethod;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Appends the JVM type descriptor of type: one '[' per array dimension, then a single letter
     * for a primitive or void, otherwise 'L', the internal name and ';'. Examples: int[][] gives
     * "[[I", long gives "J", and java.util.Map.Entry gives "Ljava/util/Map$Entry;". Note that
     * boolean maps to Z and long to J, not to their first letters.
     */
    public static final void appendTypeDescriptor(StringBuilder builder, Class type) throws IOException {
        // Strips the array layers first, so the checks below always see the element type.
        while (type.isArray()) {
            builder.append("[");
            type = type.getComponentType();
        }

        if (type.equals(Void.TYPE)) {
            builder.append("V");
        } else if (type.equals(Integer.TYPE)) {
            builder.append("I");
        } else if (type.equals(Long.TYPE)) {
            builder.append("J");
        } else if (type.equals(Short.TYPE)) {
            builder.append("S");
        } else if (type.equals(Byte.TYPE)) {
            builder.append("B");
        } else if (type.equals(Boolean.TYPE)) {
            builder.append("Z");
        } else if (type.equals(Character.TYPE)) {
            builder.append("C");
        } else if (type.equals(Float.TYPE)) {
            builder.append("F");
        } else if (type.equals(Double.TYPE)) {
            builder.append("D");
        } else {
            builder.append("L");
            // Only the dots are replaced; getName already uses $ for nested classes, which is the
            // form descriptors need.
            String internalName = type.getName().replace('.', '/');
            builder.append(internalName);
            builder.append(";");
        }
    }

    public static void initWeakCache() {
        WeakHashMap viewStates = ViewCompatHelper2.viewStates;
    }

    /**
     * A null handler means the event is not handled, so the result is false; otherwise the result
     * of handler.d decides.
     */
    public static boolean dispatchKeyEvent(x83 handler, KeyEvent event) {
        return handler == null ? false : handler.d(event);
    }

    /**
     * Divides and rounds the result toward positive infinity using only int arithmetic. Java's /
     * truncates toward zero, so the quotient needs +1 only when there is a remainder and the exact
     * result is positive. Examples: 7 / 2 gives 3 with remainder 1 and becomes 4; -7 / 2 gives -3
     * with remainder -1, which is already the ceiling of -3.5, so it stays -3; 6 / 2 has no
     * remainder and returns 3. A zero divisor throws ArithmeticException.
     */
    public static int divideRoundingCeiling(int dividend, int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = dividend / divisor;
        // The remainder is found by multiplying back and subtracting; it carries the dividend's
        // sign. Zero means the division was exact, so no rounding step runs.
        int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            boolean exact = true;
            // The XOR of the operands has its sign bit set exactly when their signs differ; >> 31
            // turns that into -1 or 0, and | 1 turns it into -1 or +1. signum is therefore the
            // sign of the true quotient: 7 and 2 give +1, while -7 and 2 give -1.
            int signum = (dividend ^ divisor) >> 31 | 1;
            switch (mode) {
                case UNNECESSARY:
                    ProjectInfoChecks.x(remainder != 0 ? false : exact);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                // mode is fixed at CEILING, so this arm decides the result. It steps up only when
                // the result is positive; a negative result was already rounded up by truncation.
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int absRemainder = Math.abs(remainder);
                        int cmpRemainderToHalfDivisor = absRemainder - (Math.abs(divisor) - absRemainder);
                        if (cmpRemainderToHalfDivisor == 0) {
                            RoundingMode halfUp = RoundingMode.HALF_UP;
                            RoundingMode halfEven = RoundingMode.HALF_EVEN;
                            return quotient;
                        }
                        if (cmpRemainderToHalfDivisor > 0) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    throw new AssertionError();
            }
            // Reached only by arms that break out of the switch; moves the truncated quotient one
            // step in the direction of signum.
            quotient += signum;
        }
        return quotient;
    }

    /**
     * Adds in long so the sum is exact, then tests whether it survives a round trip through int.
     * The outcome goes to ProjectInfoChecks.r together with the operation name and the operands.
     * Example: Integer.MAX_VALUE + 1 is 2147483648 as a long but casts to -2147483648, so the test
     * is false. If ProjectInfoChecks.r returns, the cast value is returned.
     */
    public static int checkedAdd(int a, int b) {
        long result = (long) a + b;
        ProjectInfoChecks.r("checkedAdd", a, b, result == (int) result);
        return (int) result;
    }

    /**
     * Same scheme as checkedAdd: Integer.MIN_VALUE - 1 is -2147483649 as a long, which does not
     * survive the int cast, so false is passed on.
     */
    public static int checkedSubtract(int a, int b) {
        long result = (long) a - b;
        ProjectInfoChecks.r("checkedSubtract", a, b, result == (int) result);
        return (int) result;
    }

    /**
     * Turns a Java class into a dn0 class id plus a dimension count, stored in a and b of an
     * ArrayTypeKey. Array layers are counted first. A primitive element with at least one layer
     * uses its Kotlin primitive array type and uses up one layer, so int[][] gives that array type
     * with b = 1, while plain int gives the primitive type with b = 0. Other classes take the id
     * from ac5.a, replaced by h13.g's result when that is non-null.
     */
    public static ArrayTypeKey classToClassId(Class type) {
        int dimensions = 0;
        while (type.isArray()) {
            dimensions++;
            type = type.getComponentType();
        }
        if (type.isPrimitive()) {
            if (type.equals(void.class)) {
                // void cannot go through JvmPrimitiveType below, so its id is built from the name
                // that ra6.d.i() returns, split into parent and short name.
                m72 unitName = ra6.d.i();
                m72 parentName = unitName.b();
                eg4 shortName = unitName.a.g();
                dn0 classId = new dn0(parentName, shortName);
                ArrayTypeKey key = new ArrayTypeKey();
                key.a = classId;
                key.b = dimensions;
                return key;
            }
            // JvmPrimitiveType.get is looked up by the Java primitive name, such as "int" or
            // "boolean".
            PrimitiveType primitiveType = JvmPrimitiveType.get(type.getName()).getPrimitiveType();
            if (dimensions > 0) {
                m72 arrayTypeFqName = primitiveType.getArrayTypeFqName();
                m72 parentName = arrayTypeFqName.b();
                eg4 shortName = arrayTypeFqName.a.g();
                dn0 classId = new dn0(parentName, shortName);
                // One dimension is absorbed into the array type itself, so only the outer layers
                // stay in b.
                dimensions--;
                ArrayTypeKey key = new ArrayTypeKey();
                key.a = classId;
                key.b = dimensions;
                return key;
            }
            m72 typeFqName = primitiveType.getTypeFqName();
            m72 parentName = typeFqName.b();
            eg4 shortName = typeFqName.a.g();
            dn0 classId = new dn0(parentName, shortName);
            ArrayTypeKey key = new ArrayTypeKey();
            key.a = classId;
            key.b = dimensions;
            return key;
        }
        dn0 classId = ac5.a(type);
        String mapperPrefix = h13.a;
        dn0 mappedId = h13.g(classId.a());
        // A null mapping keeps the id from ac5.a unchanged.
        dn0 resultId = mappedId != null ? mappedId : classId;
        ArrayTypeKey key = new ArrayTypeKey();
        key.a = resultId;
        key.b = dimensions;
        return key;
    }

    /**
     * Builds a descriptor-like string for a function: an optional name, then receiver and
     * parameter types in parentheses, then an optional return type. Bit 1 of flags adds the return
     * type and bit 2 adds the name, so 3 gives both and 0 gives only the parenthesised list. A c01
     * function is named "<init>" and gets "V" as its return type. Every type is rendered through
     * ef7.H with uw6.i and the t40.n renderer.
     */
    public static String describeSignature(sb2 function, int flags) {
        t40 renderer = t40.n;
        boolean withReturnType = (flags & 1) != 0;
        boolean withName = (flags & 2) != 0;
        StringBuilder stringBuilder = new StringBuilder();
        if (withName) {
            String name;
            // c01 functions have no usable name of their own here, so the fixed "<init>" stands
            // in, matching the constructor name that findDeclaredMethod refuses.
            if (function instanceof c01) {
                name = "<init>";
            } else {
                name = ((t71) function).getName().b();
            }
            stringBuilder.append(name);
        }
        stringBuilder.append("(");
        // A receiver, when present, is written before the ordinary parameters, so in the string it
        // reads as an extra first parameter.
        vg3 receiver = function.B();
        if (receiver != null) {
            ad3 receiverType = receiver.getType();
            stringBuilder.append((n63) ef7.H(receiverType, uw6.i, renderer));
        }
        for (h27 parameter : (List<h27>) function.t()) {
            ad3 parameterType = ((l27) parameter).getType();
            stringBuilder.append((n63) ef7.H(parameterType, uw6.i, renderer));
        }
        stringBuilder.append(")");
        if (withReturnType) {
            if (!(function instanceof c01)) {
                ad3 returnType = function.getReturnType();
                eg4 unitName = jb3.e;
                ad3 renderedReturnType;
                // When jb3.E reports that the return type matches ra6.d, "V" is written, unless
                // lx6.e holds for it or the function is an o65; in those two cases it is rendered
                // like any other type.
                if (jb3.E(returnType, ra6.d)) {
                    ad3 unitReturnType = function.getReturnType();
                    if (!lx6.e(unitReturnType) && !(function instanceof o65)) {
                        stringBuilder.append("V");
                    } else {
                        renderedReturnType = function.getReturnType();
                        stringBuilder.append((n63) ef7.H(renderedReturnType, uw6.i, renderer));
                    }
                } else {
                    renderedReturnType = function.getReturnType();
                    stringBuilder.append((n63) ef7.H(renderedReturnType, uw6.i, renderer));
                }
            } else {
                stringBuilder.append("V");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the owner's name and the signature joined with '.', or null when jg1.m holds, when
     * the container is not a va4, when the owner's name has f set, or when the original descriptor
     * is not a b36. The signature always uses flags 3, so it has both the name and the return
     * type. The owner part comes from c53.e of h13.h's mapping when one exists, and from ef7.m
     * with wm6.n otherwise.
     */
    public static final String renderQualifiedName(ob0 descriptor) {
        if (!jg1.m(descriptor)) {
            s71 container = descriptor.h_3();
            va4 owner;
            if (container instanceof va4) {
                owner = (va4) container;
            } else {
                owner = null;
            }
            // Both conditions must hold before the original descriptor is even fetched, so a null
            // owner never reaches getName().
            if (owner != null && !owner.getName().f) {
                ob0 original = descriptor.a();
                b36 function;
                if (original instanceof b36) {
                    function = (b36) original;
                } else {
                    function = null;
                }
                if (function != null) {
                    String signature = describeSignature(function, 3);
                    String mapperPrefix = h13.a;
                    dn0 mappedId = h13.h(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(owner).a);
                    return l92.g('.', mappedId != null ? c53.e(mappedId) : ef7.m(owner, wm6.n), signature);
                }
            }
        }
        return null;
    }

    /**
     * Builds an abstract declaration whose value parameters come from the owner's leading
     * IN_VARIANCE type parameters. The scan stops at the first parameter that is not IN, so IN
     * parameters after it are ignored. The receiver comes from owner.S(), the return type from E()
     * of cs0.z0 applied to the full type-parameter list, and N is set to true before the
     * descriptor is returned.
     */
    public static vb2 createValueFunctionDescriptor(ob2 owner, boolean flag) {
        List typeParameters = owner.B;
        vb2 descriptor = new vb2(owner, null, CallableMemberDescriptor$Kind.DECLARATION, flag);
        vg3 receiver = owner.S();
        EmptyList emptyList = EmptyList.INSTANCE;
        ArrayList inParameters = new ArrayList<>();
        Iterator iterator = typeParameters.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Stops the scan entirely rather than skipping: for type parameters (IN, OUT, IN) only
            // the first becomes a value parameter.
            if (((vw6) item).n() != Variance.IN_VARIANCE) {
                break;
            }
            inParameters.add(item);
        }
        du2 indexed = cs0.i1(inParameters);
        ArrayList valueParameters = new ArrayList<>(es0.r(indexed, 10));
        Iterator indexedIterator = indexed.iterator();
        while (true) {
            om1 indexingIterator = (om1) indexedIterator;
            if (!indexingIterator.f.hasNext()) {
                break;
            }
            cu2 entry = (cu2) indexingIterator.next();
            // The index paired by cs0.i1 becomes the parameter's position, counted from 0 among
            // the kept IN parameters.
            int index = entry.a;
            vw6 typeParameter = (vw6) entry.b;
            String typeName = typeParameter.getName().b();
            String paramName;
            // T becomes "instance" and E becomes "receiver"; any other name is lower-cased, so K
            // becomes "k".
            if (typeName.equals("T")) {
                paramName = "instance";
            } else if (typeName.equals("E")) {
                paramName = "receiver";
            } else {
                // Locale.ROOT keeps the result the same on every device; under a Turkish default
                // locale, "I" would otherwise lower-case to a dotless i.
                paramName = typeName.toLowerCase(Locale.ROOT);
            }
            valueParameters.add(new j27(descriptor, null, index, fo1.w, eg4.e(paramName),
                    Objects.requireNonNull(typeParameter.E()), false, false, false, null, k86.k));
        }
        descriptor.I0(null, receiver, emptyList, emptyList, valueParameters, ((vw6) cs0.z0(typeParameters)).E(),
                Modality.ABSTRACT, mg1.e);
        descriptor.N = true;
        return descriptor;
    }

    /**
     * Maps each type parameter of from, taken through e(), to a ua6 that wraps E() of the
     * parameter at the same position in to. cs0.j1 pairs the two lists, kotlin.collections.a.M
     * turns the pairs into a map, and the map is stored in d of a new va6(1).
     */
    public static final va6 buildTypeSubstitution(va4 from, va4 to) {
        from.I().size();
        to.I().size();
        Iterable fromParameters = from.I();
        ArrayList constructors = new ArrayList<>(es0.r(fromParameters, 10));
        for (vw6 parameter : (Iterable<vw6>) fromParameters) {
            constructors.add(parameter.e());
        }
        Iterable toParameters = to.I();
        ArrayList projections = new ArrayList<>(es0.r(toParameters, 10));
        for (vw6 parameter : (Iterable<vw6>) toParameters) {
            j36 type = parameter.E();
            projections.add(new ua6(type));
        }
        Map substitutions = kotlin.collections.a.M(cs0.j1(constructors, projections));
        va6 substitution = new va6(1);
        substitution.d = substitutions;
        VarHandle.storeStoreFence();
        return substitution;
    }

    /**
     * Adds two parts: pagerState.d.b.h() multiplied by o(), with the cast to long applied to the
     * first factor before multiplying, and the product of pagerState.d.c.h() and o() passed
     * through es0.W.
     */
    public static final long pageOffsetPixels(androidx.compose.foundation.pager.d pagerState) {
        long pageOffset = (long) pagerState.d.b.h() * pagerState.o();
        return es0.W(pagerState.d.c.h() * pagerState.o()) + pageOffset;
    }

    /**
     * Returns a new list of the entries whose name matches by Intrinsics.areEqual, in input order. The
     * input list is not changed.
     */
    public static final ArrayList filterDestinationsByName(String name, List destinations) {
        ArrayList matching = new ArrayList<>();
        Iterator iterator = destinations.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Intrinsics.areEqual treats two nulls as equal, so a null name matches entries whose
            // b is null.
            if (Intrinsics.areEqual(((DestinationInfo) item).b, name)) {
                matching.add(item);
            }
        }
        return matching;
    }

    /**
     * Looks up a field declared on owner itself, not an inherited one, makes it accessible and
     * stores it in f of a new qt4(9). A missing field is passed to el.g, and null is returned if
     * that call returns.
     */
    public static qt4 findFieldHandle(Class owner, String fieldName) {
        try {
            AccessibleObject field = owner.getDeclaredField(fieldName);
            qt4 handle = new qt4(9);
            handle.f = field;
            // setAccessible runs before the fence, so the handle that is returned already holds a
            // field that has been opened for reflective access.
            field.setAccessible(true);
            VarHandle.storeStoreFence();
            return handle;
        } catch (NoSuchFieldException e) {
            el.g(e);
            return null;
        }
    }

    /**
     * Returns the process-wide p26 kept in p26.c, creating it on first use under the ReentrantLock
     * p26.d. The outer null test skips the lock once the instance exists; the inner test stops a
     * second thread that also saw null from building another one. A backend n26 is attached only
     * when l26.b() gives a version at least as high as y37.w's and the candidate's e() returns
     * true. context is used only to build that candidate.
     */
    public static p26 getSharedInstance(Context context) {
        if (p26.c == null) {
            ReentrantLock lock = p26.d;
            lock.lock();
            try {
                if (p26.c == null) {
                    n26 backend = null;
                    try {
                        y37 version = l26.b();
                        if (version != null) {
                            y37 minimumVersion = y37.w;
                            // Versions are compared as the BigInteger values from v.getValue(); an
                            // equal version counts as high enough.
                            Object current = version.v.getValue();
                            BigInteger currentValue = (BigInteger) current;
                            Object required = minimumVersion.v.getValue();
                            if (currentValue.compareTo((BigInteger) required) >= 0) {
                                n26 candidate = new n26(context);
                                // A candidate whose e() is false is dropped, and the instance is
                                // then created without a backend.
                                if (candidate.e()) {
                                    backend = candidate;
                                }
                            }
                        }
                    } catch (Throwable ignored) {}
                    p26 instance = new p26();
                    instance.a = backend;
                    instance.b = new CopyOnWriteArrayList<>();
                    if (backend != null) {
                        // The listener refers back to the new instance, so the backend is
                        // connected to it before the instance is published in p26.c.
                        qt4 listener = new qt4(12);
                        listener.f = instance;
                        VarHandle.storeStoreFence();
                        backend.d(listener);
                    }
                    // Orders the writes to a, b and the listener registration before the store to
                    // p26.c that makes the instance visible to other callers.
                    VarHandle.storeStoreFence();
                    p26.c = instance;
                }
            } finally {
                // Releasing the lock in finally frees it even when building the instance throws.
                lock.unlock();
            }
        }
        p26 instance = p26.c;
        return instance;
    }

    /**
     * Works out a packet's length from its first byte (toc) and, in one case, the next byte
     * (code). The low two bits of toc give the frame count: 0 means 1 frame, 1 or 2 mean 2 frames,
     * and 3 means the low six bits of code. The top five bits (config) choose the length of one
     * frame, and the result is frames times that length. Examples: toc 0xFC has frame code 0 and
     * config 31, giving 1 * (2500 << 3) = 20000; toc 0x03 with code 0x05 gives 5 frames of 10000,
     * that is 50000.
     */
    public static long opusPacketDuration(byte toc, byte code) {
        // & 255 makes the byte unsigned, so config values 16 to 31 are not read as negative
        // numbers.
        final int TOC = toc & 255;
        int frameCountCode = TOC & 3;
        // For frame code 3, code & 63 can be 0, which makes the result 0.
        int framesPerPacket = frameCountCode == 0 ? 1 : (frameCountCode != 1 && frameCountCode != 2 ? code & 63 : 2);
        int config = TOC >> 3;
        int configIndex = config & 3;

        long frameDurationUs;
        // Configs 16 to 31 give 2500 << (config & 3), that is 2500, 5000, 10000 or 20000.
        if (config >= 16) {
            frameDurationUs = (long) (2500 << configIndex);
        } else if (config >= 12) {
            frameDurationUs = (long) (10000 << (config & 1));
        } else {
            // Configs 0 to 11 give 10000, 20000 or 40000 for index 0 to 2, and 60000 for index 3,
            // which is not a doubling step, hence the separate case.
            frameDurationUs = configIndex == 3 ? 60000L : (long) (10000 << configIndex);
        }

        return (long) framesPerPacket * frameDurationUs;
    }

    /**
     * Reads one half of the packed long itemInfo.o: the low 32 bits for Vertical, the high 32 bits
     * for any other orientation. Example: o = (100L << 32) | 40 gives 40 for Vertical and 100 for
     * Horizontal.
     */
    public static final int getOrientedSize(kh3 itemInfo, Orientation orientation) {
        // The & 0xffffffffL mask and the >> 32 shift each keep exactly 32 bits, and the int cast
        // then returns them unchanged.
        return (int) (orientation == Orientation.Vertical ? itemInfo.o & 0xffffffffL : itemInfo.o >> 32);
    }

    public static final aj6 readIndexColumns(SQLiteConnection connection, String tableName, boolean isUnique) {
        hh6 statement = connection.c("PRAGMA index_xinfo(`" + tableName + "`)");
        read: {
            aj6 index;
            try {
                int seqnoIndex = tz4.L(statement, "seqno");
                int cidIndex = tz4.L(statement, "cid");
                int nameIndex = tz4.L(statement, "name");
                int descIndex = tz4.L(statement, "desc");
                // tz4.L's result is compared with -1 for a missing column; the labelled break
                // jumps to the shared path that calls es0.p and returns null.
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    break read;
                }
                LinkedHashMap columnMap = new LinkedHashMap<>();
                LinkedHashMap orderMap = new LinkedHashMap<>();
                while (statement.m()) {
                    // Rows with a negative cid are skipped and go into neither map.
                    if ((int) statement.getLong(cidIndex) < 0) {
                        continue;
                    }
                    int colNo = (int) statement.getLong(seqnoIndex);
                    String colName = statement.i(nameIndex);
                    // Any desc value above zero counts as DESC, and 0 as ASC.
                    String orderSuffix = statement.getLong(descIndex) > 0L ? "DESC" : "ASC";
                    // A repeated seqno overwrites the earlier entry in both maps, so each position
                    // keeps the last row read.
                    columnMap.put(colNo, colName);
                    orderMap.put(colNo, orderSuffix);
                }
                // Names and orders are sorted separately but from maps with the same keys, so
                // entry i of columns and entry i of orders describe the same column if the two
                // comparators order the same way.
                Iterable sortedColumns = cs0.U0((Iterable) columnMap.entrySet(), new r44(14));
                ArrayList columnNames = new ArrayList<>(es0.r(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List columns = cs0.c1(columnNames);
                Iterable sortedOrders = cs0.U0((Iterable) orderMap.entrySet(), new r44(15));
                ArrayList orderNames = new ArrayList<>(es0.r(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                List orders = cs0.c1(orderNames);
                index = new aj6(tableName, isUnique, columns, orders);
            } catch (Throwable thrown) {
                // On any failure es0.p gets the statement and the error inside a finally block,
                // and the original Throwable is rethrown unchanged.
                try {
                    throw thrown;
                } finally {
                    es0.p(statement, thrown);
                }
            }
            // The success path and the missing-column path each call es0.p with null before
            // returning.
            es0.p(statement, null);
            return index;
        }
        es0.p(statement, null);
        return null;
    }

    /**
     * Draws a placeholder: an outer box holding a column with a logo image, a text and a button.
     * The button's click action captures the jk read with impl.j(lk.a). When the guard fails,
     * impl.V() runs instead and nothing is laid out. Afterwards a tv0(24) is stored in d of the
     * scope from impl.t(), when there is one; it carries no arguments because this function takes
     * none apart from the composer.
     */
    public static final void EmptyStatePlaceholder(mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-734101412);
        // With no parameters, the only input to the guard is whether changed is non-zero and its
        // bit 0.
        if (impl.S(changed & 1, changed != 0)) {
            oa4 base = oa4.a;
            ra4 fullWidth = f46.g(base, 1.0F);
            h04 boxPolicy = t60.d(p8.w, false);
            int keyHash = Long.hashCode(impl.T);
            sw4 localMap = impl.l();
            ra4 materialized = androidx.compose.ui.b.c(impl, fullWidth);
            hw0.b.getClass();
            da2 factory = ComposeUiNode.Companion.getConstructor();
            // Node pattern used throughout this file: impl.f0() starts a node, impl.k(factory)
            // runs when impl.S is true and impl.p0() when it is false, then the measure policy,
            // resolved locals, composite key hash and modifier are set through the
            // ComposeUiNode.Companion setters. A matching impl.p(true) later ends the node.
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            ta2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            g05.E(impl, setPolicy, boxPolicy);
            ta2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            g05.E(impl, setLocals, localMap);
            Integer hash = keyHash;
            ta2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(impl, setHash, hash);
            fa2 applyHash = androidx.compose.ui.node.d.g;
            g05.A(impl, applyHash);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            g05.E(impl, setModifier, materialized);
            // The inner column is built on oa4.a, not on the outer box's modifier, so its width
            // and padding are independent of fullWidth.
            ra4 columnModifier = es0.M(f46.w(base, 240.0F), 0.0F, 22.0F, 1);
            ix alignment = p8.F;
            vt0 columnPolicy = tt0.a(k60.o0(15.0F), alignment, impl, 54);
            int columnHash = Long.hashCode(impl.T);
            sw4 columnLocals = impl.l();
            ra4 columnMaterialized = androidx.compose.ui.b.c(impl, columnModifier);
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, columnPolicy);
            g05.E(impl, setLocals, columnLocals);
            // gf2.w receives the column's key hash together with setHash and applyHash, the same
            // hash steps that are written out in full for the outer box.
            gf2.w(columnHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, columnMaterialized);
            Painter logo = r71.x(2131689473, impl, 0);
            ra4 logoSize = f46.i(base, 44.0F);
            int logoFlags = androidx.compose.ui.graphics.painter.a.$stable | 0x61b0;
            r71.e(logo, "", logoSize, null, w01.b, 0.0F, null, impl, logoFlags, 104);
            bm5.d(2131886626, tz4.Q(14), null, null, ps0.F, 3, 0, 0, 0, tz4.Q(22), null, null, impl, 805306416, 3532);
            jk localHandler = (jk) impl.j(lk.a);
            ra4 buttonModifier = f46.i(f46.g(base, 1.0F), 38.0F);
            // The click action is rebuilt only when impl.h reports that localHandler changed or
            // when the value read back through impl.P() equals Composer.Companion.getEmpty();
            // otherwise the stored ey(5) is reused.
            boolean handlerChanged = impl.h(localHandler);
            Object onClick = impl.P();
            if (handlerChanged || onClick == Composer.Companion.getEmpty()) {
                ey action = new ey(5);
                onClick = action;
                action.f = localHandler;
                VarHandle.storeStoreFence();
                impl.m0(onClick);
            }
            es0.b(buttonModifier, 2131886622, (da2) onClick, false, 0, 0, 0.0F, null, impl, 6, 248);
            // Two impl.p(true) calls end the column and then the box, matching the two impl.f0()
            // calls above.
            impl.p(true);
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            tv0 restart = new tv0(24);
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Renders one clip as a column: a card box with the thumbnail and overlay children, then
     * SectionHeader below it. The card's border colour follows isHovered.invoke(), and its click
     * calls onClick through a u24(0) that also captures clip. The overlays are UploadedClipsIcon,
     * PlaybackIndicator, UploadStateIcon, UploadStatusLabel and ClipUploadSection, placed at
     * different box alignments. The thumbnail is looked up in thumbnailMap by the parsed URI of
     * media.b_2 and drawn with GlideImage only when found.
     */
    public static final void ClipPreviewCard(ra4 modifier, MediaItem clip, da2 isHovered, Map thumbnailMap, fa2 onClick,
            Size thumbSize, fa2 onRetry, mw0 composer, int changed) {
        com.obrodex.android.media.model.a media = clip.a;
        vc2 impl = (vc2) composer;
        impl.d0(-1374806319);
        // Each parameter owns three bits of dirty, and the skip test reads the value 2 in each
        // slot as "same". modifier gets 6 without any comparison, clip adds 32 when impl.h reports
        // a change and 16 otherwise, isHovered adds 256 or 128, and so on up to onRetry with
        // 1048576 or 524288.
        int dirty = changed | 6 | (impl.h(clip) ? 32 : 16) | (impl.h(isHovered) ? 256 : 128)
                | (impl.h(thumbnailMap) ? 2048 : 1024) | (impl.h(onClick) ? 16384 : 8192)
                | (impl.h(thumbSize) ? 131072 : 65536) | (impl.h(onRetry) ? 1048576 : 524288);
        ra4 usedModifier;
        // 0x92493 keeps bit 0 and the "same" bit of all seven slots; 599186 is 2 + 16 + 128 + 1024
        // + 8192 + 65536 + 524288, meaning all seven slots are marked same and bit 0 is clear.
        // Only that exact pattern makes the second argument false.
        if (impl.S(dirty & 1, (dirty & 0x92493) != 599186)) {
            oa4 base = oa4.a;
            ra4 fullWidth = f46.g(base, 1.0F);
            vt0 columnPolicy = tt0.a(k60.o0(8.0F), p8.E, impl, 6);
            int keyHash = Long.hashCode(impl.T);
            sw4 localMap = impl.l();
            ra4 materialized = androidx.compose.ui.b.c(impl, fullWidth);
            hw0.b.getClass();
            da2 factory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            ta2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            g05.E(impl, setPolicy, columnPolicy);
            ta2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            g05.E(impl, setLocals, localMap);
            Integer hash = keyHash;
            ta2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(impl, setHash, hash);
            fa2 applyHash = androidx.compose.ui.node.d.g;
            g05.A(impl, applyHash);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            g05.E(impl, setModifier, materialized);
            ra4 aspectModifier = m71.g(1.7777F, f46.g(base, 1.0F), false);
            // (dirty & 0xe000) == 16384 tests onClick's slot for the "changed" value; together
            // with impl.h(clip) it decides whether the u24(0) handler is rebuilt.
            boolean clickChanged = (dirty & 0xe000) == 16384 | impl.h(clip);
            Object clickHandler = impl.P();
            eb empty = Composer.Companion.getEmpty();
            if (clickChanged || clickHandler == empty) {
                u24 handler = new u24(0);
                clickHandler = handler;
                handler.f = onClick;
                handler.i = clip;
                VarHandle.storeStoreFence();
                impl.m0(clickHandler);
            }
            // The clickable modifier sits inside the border and background, so clicks cover the
            // whole 1.7777 aspect area, and only the border colour depends on isHovered.
            ra4 cardModifier = Objects2.background(bm5.E(sw6.j(bm5.D(aspectModifier, false, null, (da2) clickHandler, 15), 2.0F,
                    ((Boolean) isHovered.invoke()).booleanValue() ? ps0.c : is0.h, mm5.b(5.0F)), mm5.b(6.0F)), is0.b,
                    Objects2.h_2);
            kx center = p8.f;
            h04 boxPolicy = t60.d(center, false);
            int boxHash = Long.hashCode(impl.T);
            sw4 boxLocals = impl.l();
            ra4 boxMaterialized = androidx.compose.ui.b.c(impl, cardModifier);
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, boxPolicy);
            g05.E(impl, setLocals, boxLocals);
            gf2.w(boxHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, boxMaterialized);
            Size clipSize = media.i;
            Size requestSize;
            // For a portrait clip (height greater than width) the thumbnail's width and height are
            // swapped, and both sides are multiplied by 4. Example: thumbSize 160x90 gives 360x640
            // for a portrait clip and 640x360 otherwise; a square clip takes the non-swapped
            // branch.
            if (clipSize.getHeight() > clipSize.getWidth()) {
                requestSize = new Size(thumbSize.getHeight() * 4, thumbSize.getWidth() * 4);
            } else {
                requestSize = new Size(thumbSize.getWidth() * 4, thumbSize.getHeight() * 4);
            }
            // A missing bitmap for the URI leaves the card without an image, while the overlay
            // children are still drawn.
            Bitmap thumbnail = (Bitmap) thumbnailMap.get(Uri.parse(media.b_2));
            if (thumbnail == null) {
                impl.b0(1170255613);
                impl.p(false);
                usedModifier = base;
            } else {
                impl.b0(1170255614);
                ra4 imageFill = f46.e(base, 1.0F);
                Object semantics = impl.P();
                // nm3(15) has no inputs, so it is created once, when the value read back equals
                // empty, and then reused.
                if (semantics == empty) {
                    semantics = new nm3(15);
                    impl.m0(semantics);
                }
                ra4 imageModifier = es0.w(imageFill, (fa2) semantics);
                String title = media.e;
                boolean sizeChanged = impl.h(requestSize);
                Object requestBuilder = impl.P();
                // The request configuration captures requestSize and is rebuilt whenever impl.h
                // reports a different size.
                if (sizeChanged || requestBuilder == empty) {
                    bz3 builder = new bz3(2);
                    requestBuilder = builder;
                    builder.f_2 = requestSize;
                    VarHandle.storeStoreFence();
                    impl.m0(requestBuilder);
                }
                fa2 configureRequest = (fa2) requestBuilder;
                eb contentScale = w01.b;
                // usedModifier becomes the plain base in both branches, so the overlay children
                // are aligned on base rather than on the incoming modifier.
                usedModifier = base;
                GlideImageKt.GlideImage(thumbnail, title, imageModifier, null, contentScale, 0.0F, null, null, null,
                        configureRequest, impl, 24576, 488);
                impl.p(false);
            }
            g70 boxScope = g70.a;
            ra4 uploadedIconModifier = es0.L(boxScope.a(usedModifier, center), 6.0F, 5.0F);
            // dirty >> 3 & 0xe moves clip's three bits (16 or 32) into the first slot (2 or 4)
            // that the child expects: 32 becomes 4. The same value is reused for UploadStateIcon
            // and UploadStatusLabel.
            int clipFlags = dirty >> 3 & 0xe;
            UploadedClipsIcon(clip, uploadedIconModifier, impl, clipFlags);
            // dirty >> 6 & 0xe does the same for isHovered: 256 becomes 4 and 128 becomes 2.
            PlaybackIndicator(isHovered, impl, dirty >> 6 & 0xe);
            // Each overlay is positioned by boxScope.a with its own alignment (p8.y here, p8.A for
            // the label), so the children do not overlap by default.
            UploadStateIcon(clip, es0.O(boxScope.a(usedModifier, p8.y), 5.0F, 0.0F, 0.0F, 8.0F, 6), impl, clipFlags);
            UploadStatusLabel(clip, es0.K(boxScope.a(usedModifier, p8.A), 5.0F), impl, clipFlags);
            ra4 overlayModifier = f46.e(usedModifier, 1.0F);
            // (dirty & 0x380000) == 1048576 is true when onRetry's slot says changed.
            boolean retryChanged = (dirty & 0x380000) == 1048576;
            boolean retryHandlerChanged = impl.h(clip) | retryChanged;
            Object retryHandler = impl.P();
            if (retryHandlerChanged || retryHandler == empty) {
                u24 handler = new u24(1);
                retryHandler = handler;
                handler.f = onRetry;
                handler.i = clip;
                VarHandle.storeStoreFence();
                impl.m0(retryHandler);
            }
            da2 retry = (da2) retryHandler;
            // Adding 0x30 fills the second slot, so ClipUploadSection and SectionHeader skip their
            // own comparison of the modifier argument and read it as same.
            int sectionFlags = clipFlags | 0x30;
            ClipUploadSection(clip, overlayModifier, retry, impl, sectionFlags);
            impl.p(true);
            // SectionHeader comes after the first impl.p(true), so it sits below the card inside
            // the outer column rather than on top of the card.
            SectionHeader(clip, f46.i(f46.g(usedModifier, 1.0F), 16.0F), impl, sectionFlags);
            impl.p(true);
        } else {
            impl.V();
            // When the body is skipped the incoming modifier is kept; when it ran, usedModifier is
            // base, so a restart then receives base instead of the caller's modifier.
            usedModifier = modifier;
        }
        ta5 scope = impl.t();
        if (scope != null) {
            // The y14(1) restart carries every argument except composer and changed.
            y14 restart = new y14(1);
            restart.f = usedModifier;
            restart.i = clip;
            restart.n = isHovered;
            restart.v = thumbnailMap;
            restart.w = onClick;
            restart.x = thumbSize;
            restart.y = onRetry;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Shows a small status column for the queued states: a graphic from ef7.c, then one line of
     * text. Two Booleans are derived from uploadState through the y24(0) and y24(1) selectors,
     * both starting at Boolean.TRUE. If the first is true, one fixed string is shown; otherwise a
     * template string is formatted with one of two reason strings, chosen by the second.
     */
    public static final void StreamStatusRow(ef4 uploadState, ra4 modifier, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-34617920);
        int dirty;
        // If the caller already filled the slot, its bits are used as they are; only a zero slot
        // triggers impl.h on uploadState. ClipUploadSection passes dirty & 0x70, which leaves this
        // slot zero, so the comparison happens here.
        if ((changed & 6) == 0) {
            dirty = changed | (impl.h(uploadState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(modifier) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the "same" bits of both slots (2 and 16); 18 means both slots are
        // unchanged and bit 0 is clear.
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            ra4 filled = f46.e(modifier, 1.0F);
            Object semantics = impl.P();
            eb empty = Composer.Companion.getEmpty();
            if (semantics == empty) {
                semantics = new nm3(12);
                impl.m0(semantics);
            }
            ra4 boxModifier = es0.w(filled, (fa2) semantics);
            h04 boxPolicy = t60.d(p8.w, false);
            int keyHash = Long.hashCode(impl.T);
            sw4 localMap = impl.l();
            ra4 materialized = androidx.compose.ui.b.c(impl, boxModifier);
            hw0.b.getClass();
            da2 factory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            ta2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            g05.E(impl, setPolicy, boxPolicy);
            ta2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            g05.E(impl, setLocals, localMap);
            Integer hash = keyHash;
            ta2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(impl, setHash, hash);
            fa2 applyHash = androidx.compose.ui.node.d.g;
            g05.A(impl, applyHash);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            g05.E(impl, setModifier, materialized);
            oa4 base = oa4.a;
            ra4 padded = es0.K(base, 10.0F);
            ix alignment = p8.F;
            vt0 columnPolicy = tt0.a(k60.o0(10.0F), alignment, impl, 54);
            int columnHash = Long.hashCode(impl.T);
            sw4 columnLocals = impl.l();
            ra4 columnMaterialized = androidx.compose.ui.b.c(impl, padded);
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, columnPolicy);
            g05.E(impl, setLocals, columnLocals);
            gf2.w(columnHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, columnMaterialized);
            ef7.c(f46.t(base, 15.0F, 15.0F), 0.0F, impl, 6, 2);
            boolean pausedChanged = impl.f(uploadState);
            Object pausedSelector = impl.P();
            // Each selector captures uploadState and is rebuilt when impl.f reports a different
            // state object.
            if (pausedChanged || pausedSelector == empty) {
                y24 selector = new y24(0);
                pausedSelector = selector;
                selector.f = uploadState;
                VarHandle.storeStoreFence();
                impl.m0(pausedSelector);
            }
            r12 pausedDerivation = (r12) pausedSelector;
            Boolean initialValue = Boolean.TRUE;
            eb6 pausedState = androidx.compose.runtime.h.a(pausedDerivation, initialValue, null, impl, 48, 2);
            boolean conditionChanged = impl.f(uploadState);
            Object conditionSelector = impl.P();
            if (conditionChanged || conditionSelector == empty) {
                y24 selector = new y24(1);
                conditionSelector = selector;
                selector.f = uploadState;
                VarHandle.storeStoreFence();
                impl.m0(conditionSelector);
            }
            eb6 conditionState = androidx.compose.runtime.h.a((r12) conditionSelector, initialValue, null, impl, 48, 2);
            String statusText;
            // Because both derived values start at TRUE, the first pass shows the fixed string
            // until the y24(0) selector yields false.
            if ((Boolean) pausedState.getValue()) {
                statusText = g2.f(impl, -665278512, 2131887238, impl, false);
            } else {
                impl.b0(-665192332);
                int groupKey;
                int reasonRes;
                if ((Boolean) conditionState.getValue()) {
                    groupKey = -852739198;
                    reasonRes = 2131886977;
                } else {
                    groupKey = -852738043;
                    reasonRes = 2131886912;
                }
                // g2.f resolves the reason string inside its own group, and that string becomes
                // the single format argument passed to ry4.F.
                statusText = ry4.F(2131886959, new Object[]{g2.f(impl, groupKey, reasonRes, impl, false)}, impl);
                impl.p(false);
            }
            bm5.g(statusText, tz4.Q(11), null, null, 0L, 0, 0, 0, 0, 0L, null, null, impl, 48, 0, 4092);
            impl.p(true);
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            w24 restart = new w24(0);
            restart.f = uploadState;
            restart.i = modifier;
            restart.n = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws an icon in a corner of a full-size box while isPlaying.invoke() returns true, and
     * nothing otherwise. isPlaying is a function, so it is called each time this body runs;
     * ClipPreviewCard passes its isHovered function here.
     */
    public static final void PlaybackIndicator(da2 isPlaying, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-1526661618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.h(isPlaying) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when bit 0 is clear and the slot says same.
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            if ((Boolean) isPlaying.invoke()) {
                impl.b0(-1367476793);
                oa4 base = oa4.a;
                ra4 filled = f46.e(base, 1.0F);
                h04 boxPolicy = t60.d(p8.f, false);
                int keyHash = Long.hashCode(impl.T);
                sw4 localMap = impl.l();
                ra4 materialized = androidx.compose.ui.b.c(impl, filled);
                hw0.b.getClass();
                da2 factory = ComposeUiNode.Companion.getConstructor();
                impl.f0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.p0();
                }
                g05.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                g05.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer hash = keyHash;
                g05.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                g05.A(impl, androidx.compose.ui.node.d.g);
                g05.E(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                Painter icon = r71.x(2131231319, impl, 0);
                kx corner = p8.n;
                r71.e(icon, "", f46.s(es0.K(g70.a.a(base, corner), 7.0F), 22.0F), null, null, 0.0F, null, impl,
                        androidx.compose.ui.graphics.painter.a.$stable | 0x30, 120);
                impl.p(true);
                impl.p(false);
            } else {
                impl.b0(-1367095276);
                impl.p(false);
            }
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            c50 restart = new c50(3);
            restart.i = isPlaying;
            restart.f = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Chooses which upload row to draw. When the state read from media.m.f is true, CloudSyncRow
     * is shown. Otherwise a ClipUploadState derived from uploadState, starting at none, selects
     * the row: StreamStatusRow for inUploadQueue or pausedInUploadQueue, FailedUploadRow for
     * failed, DoubleIconRow for liveSync, UploadProgressRow for any other state except none, and
     * nothing for none.
     */
    public static final void ClipUploadSection(MediaItem clip, ra4 modifier, da2 onRetry, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-2091634751);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.h(clip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(onRetry) ? 256 : 128;
        }
        // 0x93 checks bit 0 and the "same" bits of three slots; 146 is 2 + 16 + 128.
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            com.obrodex.android.media.model.a media = clip.a;
            ef4 uploadState = clip.d;
            if ((Boolean) androidx.compose.runtime.h.b(media.m.f, impl, 0).getValue()) {
                impl.b0(-505121159);
                // dirty & 0x7e forwards the clip and modifier slots unchanged, because
                // CloudSyncRow takes the same two arguments in the same positions.
                CloudSyncRow(clip, modifier, impl, dirty & 0x7e);
                impl.p(false);
            } else {
                impl.b0(-505024594);
                boolean stateChanged = impl.f(uploadState);
                Object remembered = impl.P();
                if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                    a22 selector = new a22(13);
                    remembered = selector;
                    selector.f = uploadState;
                    VarHandle.storeStoreFence();
                    impl.m0(remembered);
                }
                r12 derivation = (r12) remembered;
                ClipUploadState none = ClipUploadState.none;
                eb6 uploadStatus = androidx.compose.runtime.h.a(derivation, none, null, impl, 48, 2);
                ClipUploadState current = (ClipUploadState) uploadStatus.getValue();
                // The two queued states are tested first, so they go to StreamStatusRow even
                // though they are neither failed nor none.
                if (current != ClipUploadState.inUploadQueue && current != ClipUploadState.pausedInUploadQueue) {
                    if ((ClipUploadState) uploadStatus.getValue() == ClipUploadState.failed) {
                        impl.b0(-16280090);
                        // dirty >> 3 & 0x7e shifts modifier and onRetry down by one slot each, to
                        // match FailedUploadRow, whose first slot is modifier and whose second is
                        // onRetry.
                        FailedUploadRow(dirty >> 3 & 0x7e, impl, onRetry, modifier);
                        impl.p(false);
                    } else if ((ClipUploadState) uploadStatus.getValue() == ClipUploadState.liveSync) {
                        impl.b0(-16276311);
                        DoubleIconRow(modifier, impl, dirty >> 3 & 0xe);
                        impl.p(false);
                    } else if ((ClipUploadState) uploadStatus.getValue() != none) {
                        impl.b0(-16273516);
                        // Only the modifier slot (0x70) is forwarded; the ef4 slot is left zero,
                        // so the child compares uploadState itself.
                        UploadProgressRow(uploadState, modifier, impl, dirty & 0x70);
                        impl.p(false);
                    } else {
                        impl.b0(-504378337);
                        impl.p(false);
                    }
                } else {
                    impl.b0(-16284206);
                    StreamStatusRow(uploadState, modifier, impl, dirty & 0x70);
                    impl.p(false);
                }
                impl.p(false);
            }
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            qc restart = new qc(13);
            restart.i_2 = clip;
            restart.n = modifier;
            restart.v = onRetry;
            restart.f = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws two icons of size 20 side by side in a row padded by 5; ClipUploadSection shows it for
     * liveSync.
     */
    public static final void DoubleIconRow(ra4 modifier, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(1281200240);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            ra4 padded = es0.K(modifier, 5.0F);
            // The row policy comes from zm5.a with k60.i and p8.B and no spacing argument, unlike
            // the spaced columns elsewhere in this file.
            an5 rowPolicy = zm5.a(k60.i, p8.B, impl, 6);
            int keyHash = Long.hashCode(impl.T);
            sw4 localMap = impl.l();
            ra4 materialized = androidx.compose.ui.b.c(impl, padded);
            hw0.b.getClass();
            da2 factory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            g05.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = keyHash;
            g05.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            g05.A(impl, androidx.compose.ui.node.d.g);
            g05.E(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter firstIcon = r71.x(2131231346, impl, 0);
            oa4 base = oa4.a;
            ra4 iconSize = f46.s(base, 20.0F);
            int iconFlags = androidx.compose.ui.graphics.painter.a.$stable | 0x1b0;
            r71.e(firstIcon, "", iconSize, null, null, 0.0F, null, impl, iconFlags, 120);
            r71.e(r71.x(2131231044, impl, 0), "", f46.s(base, 20.0F), null, null, 0.0F, null, impl, iconFlags, 120);
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            ra restart = new ra(1);
            restart.f = modifier;
            restart.i = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * The parameter order differs from the other rows: changed comes first and modifier last, yet
     * modifier still owns the first dirty slot (4 or 2) and onRetry the second (32 or 16). Draws
     * an icon, then a clickable column with two texts whose click runs onRetry. ClipPreviewCard
     * wraps onRetry together with the clip before it reaches here.
     */
    public static final void FailedUploadRow(int changed, mw0 composer, da2 onRetry, ra4 modifier) {
        vc2 impl = (vc2) composer;
        impl.d0(1724564979);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.h(onRetry) ? 32 : 16;
        }
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            Object semantics = impl.P();
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = new nm3(16);
                impl.m0(semantics);
            }
            ra4 boxModifier = f46.e(es0.w(modifier, (fa2) semantics), 1.0F);
            h04 boxPolicy = t60.d(p8.w, false);
            int keyHash = Long.hashCode(impl.T);
            sw4 localMap = impl.l();
            ra4 materialized = androidx.compose.ui.b.c(impl, boxModifier);
            hw0.b.getClass();
            da2 factory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            ta2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            g05.E(impl, setPolicy, boxPolicy);
            ta2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            g05.E(impl, setLocals, localMap);
            Integer hash = keyHash;
            ta2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(impl, setHash, hash);
            fa2 applyHash = androidx.compose.ui.node.d.g;
            g05.A(impl, applyHash);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            g05.E(impl, setModifier, materialized);
            ix alignment = p8.F;
            il spacing = k60.o0(6.0F);
            oa4 base = oa4.a;
            ra4 padded = es0.K(base, 10.0F);
            vt0 columnPolicy = tt0.a(spacing, alignment, impl, 54);
            int columnHash = Long.hashCode(impl.T);
            sw4 columnLocals = impl.l();
            ra4 columnMaterialized = androidx.compose.ui.b.c(impl, padded);
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, columnPolicy);
            g05.E(impl, setLocals, columnLocals);
            gf2.w(columnHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, columnMaterialized);
            r71.e(r71.x(2131231364, impl, 0), "", f46.s(base, 20.0F), null, null, 0.0F, null, impl,
                    androidx.compose.ui.graphics.painter.a.$stable | 0x1b0, 120);
            // The clickable column is built on oa4.a rather than on modifier, so only the two
            // texts react to clicks, not the whole box.
            ra4 clickableModifier = bm5.D(base, false, null, onRetry, 15);
            vt0 retryPolicy = tt0.a(k60.o0(6.0F), alignment, impl, 54);
            int retryHash = Long.hashCode(impl.T);
            sw4 retryLocals = impl.l();
            ra4 retryMaterialized = androidx.compose.ui.b.c(impl, clickableModifier);
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, retryPolicy);
            g05.E(impl, setLocals, retryLocals);
            gf2.w(retryHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, retryMaterialized);
            bm5.d(2131887236, tz4.Q(11), null, null, 0L, 0, 0, 0, 0, 0L, null, null, impl, 48, 4092);
            bm5.d(2131887038, tz4.Q(11), null, null, ps0.c, 0, 0, 0, 0, 0L, null, null, impl, 48, 4076);
            // Three f0 calls above have no matching impl.p(true) here; gf2.x receives three true
            // values in their place.
            gf2.x(impl, true, true, true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            x24 restart = new x24(0);
            restart.f = modifier;
            restart.i = onRetry;
            restart.n = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Shows upload progress: a row with one of two icons and optional progress text, then an
     * UploadProgressIndicator, then a status line. uploadState is read into progressState, and two
     * states built with SnapshotStateKt.derivedStateOf over the m04(2) and m04(3) selectors give a
     * ClipUploadState and a Boolean that chooses the reason text.
     */
    public static final void UploadProgressRow(ef4 uploadState, ra4 modifier, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(168243019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.h(uploadState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(modifier) ? 32 : 16;
        }
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            df4 progressState = androidx.compose.runtime.h.b(uploadState, impl, dirty & 0xe);
            Object rememberedStatus = impl.P();
            eb empty = Composer.Companion.getEmpty();
            // The derived states are created only when the value read back is empty, so they are
            // built on the first pass and reused afterwards, reading progressState through the
            // captured reference.
            if (rememberedStatus == empty) {
                m04 selector = new m04(2);
                selector.f = progressState;
                VarHandle.storeStoreFence();
                rememberedStatus = SnapshotStateKt.derivedStateOf(selector);
                impl.m0(rememberedStatus);
            }
            eb6 statusState = (eb6) rememberedStatus;
            Object rememberedCondition = impl.P();
            if (rememberedCondition == empty) {
                m04 selector = new m04(3);
                selector.f = progressState;
                VarHandle.storeStoreFence();
                rememberedCondition = SnapshotStateKt.derivedStateOf(selector);
                impl.m0(rememberedCondition);
            }
            eb6 conditionState = (eb6) rememberedCondition;
            Object semantics = impl.P();
            if (semantics == empty) {
                semantics = new nm3(13);
                impl.m0(semantics);
            }
            ra4 boxModifier = es0.w(modifier, (fa2) semantics);
            h04 boxPolicy = t60.d(p8.w, false);
            int keyHash = Long.hashCode(impl.T);
            sw4 localMap = impl.l();
            ra4 materialized = androidx.compose.ui.b.c(impl, boxModifier);
            hw0.b.getClass();
            da2 factory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            ta2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            g05.E(impl, setPolicy, boxPolicy);
            ta2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            g05.E(impl, setLocals, localMap);
            Integer hash = keyHash;
            ta2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(impl, setHash, hash);
            fa2 applyHash = androidx.compose.ui.node.d.g;
            g05.A(impl, applyHash);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            g05.E(impl, setModifier, materialized);
            oa4 base = oa4.a;
            ra4 padded = es0.K(base, 10.0F);
            ix alignment = p8.F;
            vt0 columnPolicy = tt0.a(k60.o0(6.0F), alignment, impl, 54);
            int columnHash = Long.hashCode(impl.T);
            sw4 columnLocals = impl.l();
            ra4 columnMaterialized = androidx.compose.ui.b.c(impl, padded);
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, columnPolicy);
            g05.E(impl, setLocals, columnLocals);
            gf2.w(columnHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, columnMaterialized);
            jx rowAlignment = p8.C;
            an5 rowPolicy = zm5.a(k60.o0(10.0F), rowAlignment, impl, 54);
            int rowHash = Long.hashCode(impl.T);
            sw4 rowLocals = impl.l();
            ra4 rowMaterialized = androidx.compose.ui.b.c(impl, base);
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, rowPolicy);
            g05.E(impl, setLocals, rowLocals);
            gf2.w(rowHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, rowMaterialized);
            // The icon choice is stored per status value: paused, pausedInUploadQueue and
            // waitingToUpload choose the first icon, and every other status the second.
            boolean statusChanged = impl.f(statusState.getValue());
            Object pausedFlag = impl.P();
            if (statusChanged || pausedFlag == empty) {
                ClipUploadState status = (ClipUploadState) statusState.getValue();
                pausedFlag = status == ClipUploadState.paused || status == ClipUploadState.pausedInUploadQueue
                        || status == ClipUploadState.waitingToUpload;
                impl.m0(pausedFlag);
            }
            r71.e(r71.x(((Boolean) pausedFlag).booleanValue() ? 2131231366 : 2131231368, impl, 0), "", f46.s(base, 20.0F),
                    null, null, 0.0F, null, impl, androidx.compose.ui.graphics.painter.a.$stable | 0x1b0, 120);
            t54 progress = (t54) progressState.getValue();
            String progressText;
            // Progress text is shown only when progressState holds a t54 whose e is non-null; the
            // empty branch still opens and closes its own group.
            if (progress != null) {
                progressText = progress.e;
            } else {
                progressText = null;
            }
            if (progressText == null) {
                impl.b0(1534432458);
                impl.p(false);
            } else {
                impl.b0(1534432459);
                bm5.g(progressText, tz4.Q(11), null, null, 0L, 0, 0, 0, 0, 0L, null, null, impl, 48, 0, 4092);
                impl.p(false);
            }
            impl.p(true);
            boolean progressChanged = impl.f(progressState);
            Object progressProvider = impl.P();
            if (progressChanged || progressProvider == empty) {
                m04 provider = new m04(4);
                progressProvider = provider;
                provider.f = progressState;
                VarHandle.storeStoreFence();
                impl.m0(progressProvider);
            }
            UploadProgressIndicator((da2) progressProvider, impl, 0);
            l05.d(impl, f46.i(base, 3.0F));
            // paused and waitingToUpload each have a fixed string; any other status formats a
            // template with a reason picked by conditionState, as StreamStatusRow does.
            ClipUploadState currentStatus = (ClipUploadState) statusState.getValue();
            String statusText;
            int groupKey;
            int textRes;
            switch (currentStatus) {
                case paused:
                    groupKey = -2052229315;
                    textRes = 2131887238;
                    statusText = g2.f(impl, groupKey, textRes, impl, false);
                    break;
                case waitingToUpload:
                    groupKey = -2052226175;
                    textRes = 2131887260;
                    statusText = g2.f(impl, groupKey, textRes, impl, false);
                    break;
                default:
                    {
                        impl.b0(-2052223697);
                        int reasonGroupKey;
                        int reasonRes;
                        if ((Boolean) conditionState.getValue()) {
                            reasonGroupKey = -2052221939;
                            reasonRes = 2131886977;
                        } else {
                            reasonGroupKey = -2052220784;
                            reasonRes = 2131886912;
                        }
                        statusText = ry4.F(2131887240, new Object[]{g2.f(impl, reasonGroupKey, reasonRes, impl, false)}, impl);
                        impl.p(false);
                        break;
                    }
            }
            bm5.g(statusText, tz4.Q(11), null, null, 0L, 0, 0, 0, 0, 0L, null, null, impl, 48, 0, 4092);
            impl.p(true);
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            w24 restart = new w24(1);
            restart.f = uploadState;
            restart.i = modifier;
            restart.n = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Stacks a 40-high label column, with two texts taken from state, above a slider drawn by
     * ws.a. The arguments are passed on unchanged.
     */
    public static final void StreamSettingsSlider(ra4 modifier, xo state, boolean enabled, float sliderValue, float rangeStart,
            float rangeEnd, fa2 onValueChange, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-398743913);
        int dirty = changed | (impl.h(state) ? 32 : 16) | (impl.g(enabled) ? 256 : 128) | (impl.c(sliderValue) ? 2048 : 1024)
                | (impl.c(rangeStart) ? 16384 : 8192) | (impl.c(rangeEnd) ? 131072 : 65536)
                | (impl.h(onValueChange) ? 1048576 : 524288);
        // The same seven-slot test as in ClipPreviewCard: 599186 means every slot is marked same.
        if (impl.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            gl arrangement = k60.e;
            ix alignment = p8.E;
            vt0 columnPolicy = tt0.a(arrangement, alignment, impl, 0);
            int keyHash = Long.hashCode(impl.T);
            sw4 localMap = impl.l();
            ra4 materialized = androidx.compose.ui.b.c(impl, modifier);
            hw0.b.getClass();
            da2 factory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            ta2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            g05.E(impl, setPolicy, columnPolicy);
            ta2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            g05.E(impl, setLocals, localMap);
            Integer hash = keyHash;
            ta2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(impl, setHash, hash);
            fa2 applyHash = androidx.compose.ui.node.d.g;
            g05.A(impl, applyHash);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            g05.E(impl, setModifier, materialized);
            oa4 base = oa4.a;
            l05.d(impl, f46.s(base, 10.0F));
            ra4 fullWidth = f46.g(base, 1.0F);
            ra4 defaultModifier = t17.a;
            ra4 labelModifier = f46.i(fullWidth, 40.0F);
            vt0 labelPolicy = tt0.a(k60.g, alignment, impl, 6);
            int labelHash = Long.hashCode(impl.T);
            sw4 labelLocals = impl.l();
            ra4 labelMaterialized = androidx.compose.ui.b.c(impl, labelModifier);
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, labelPolicy);
            g05.E(impl, setLocals, labelLocals);
            gf2.w(labelHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, labelMaterialized);
            ra4 titleModifier = f46.i(f46.g(base, 1.0F), 11.0F);
            int shifted = dirty >> 3;
            // shifted & 0xe | 0x30 moves state's slot (bits 4 to 6) into io_2.b's first slot and
            // marks the title modifier as a known value.
            io_2.b(state, titleModifier, 0.0F, impl, shifted & 0xe | 0x30, 4);
            ra4 valueModifier = f46.i(f46.g(base, 1.0F), 11.0F);
            io_2.a(state.a, valueModifier, 0L, false, false, 0.0F, impl, 48, 252);
            impl.p(true);
            t42.e(0, 3, impl, null);
            // shifted keeps enabled, sliderValue, the range bounds and onValueChange in slots 1 to
            // 5 of ws.a, matching its parameter order, and 6 fills slot 0 for the modifier built
            // here.
            ws.a(f46.i(f46.g(base, 1.0F), 40.0F), enabled, sliderValue, rangeStart, rangeEnd, onValueChange, impl,
                    shifted & 0x70000 | (shifted & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted));
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            tp2 restart = new tp2();
            restart.c = modifier;
            restart.f = state;
            restart.i = enabled;
            restart.n = sliderValue;
            restart.v = rangeStart;
            restart.w = rangeEnd;
            restart.x = onValueChange;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Builds the ROUTER settings row. The label is the a field of the current DestinationState,
     * which buildDestinationStates fills from b, or a fixed resource when there is no router or no
     * name. The row is enabled only when viewModel.w and viewModel.A both read true.
     */
    public static final void RouterSetting(com.obrodex.android.settings.ui.category.livestream.m viewModel, mw0 composer,
            int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-298363771);
        int dirty = changed | (impl.h(viewModel) ? 4 : 2);
        boolean defaultEnabled = false;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            eb6 enabledState = androidx.compose.runtime.h.b(viewModel.w, impl, 0);
            eb6 routerState = androidx.compose.runtime.h.b(viewModel.J, impl, 0);
            eb6 availableState = androidx.compose.runtime.h.b(viewModel.A, impl, 0);
            DestinationState router = (DestinationState) routerState.getValue();
            String routerName;
            Resource label;
            if (router != null && (routerName = router.a) != null) {
                TextContent text = new TextContent();
                label = text;
                text.f = routerName;
            } else {
                label = new ResourceRef(2131886889);
            }
            // Because defaultEnabled is false, the ternary reduces to the && of the two flags.
            w02.m(((Boolean) enabledState.getValue()).booleanValue() && ((Boolean) availableState.getValue()).booleanValue()
                    ? true : defaultEnabled, SettingsSubPanel.ROUTER, label, impl, 48);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            hq3 restart = new hq3(1);
            restart.f = viewModel;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Builds the DESTINATION row. The label is the selected DestinationInfo's c when it is
     * non-null and non-empty, otherwise the same fallback resource that RouterSetting uses. The
     * row is enabled when viewModel.w is true and the list from viewModel.K is not empty.
     */
    public static final void LiveStreamSummary(com.obrodex.android.settings.ui.category.livestream.m viewModel,
            mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(1988690478);
        int dirty = changed | (impl.h(viewModel) ? 4 : 2);
        boolean defaultEnabled = false;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            eb6 enabledState = androidx.compose.runtime.h.b(viewModel.w, impl, 0);
            eb6 destinationState = androidx.compose.runtime.h.b(viewModel.L, impl, 0);
            eb6 destinationsState = androidx.compose.runtime.h.b(viewModel.K, impl, 0);
            DestinationInfo destination;
            String destinationName;
            Resource label;
            if ((DestinationInfo) destinationState.getValue() != null
                    && (destination = (DestinationInfo) destinationState.getValue()) != null
                    && (destinationName = destination.c) != null && destinationName.length() > 0) {
                DestinationInfo current = (DestinationInfo) destinationState.getValue();
                label = new TextContent(current.c);
            } else {
                label = new ResourceRef(2131886889);
            }
            w02.m(((Boolean) enabledState.getValue()).booleanValue() && !((List) destinationsState.getValue()).isEmpty()
                    ? true : defaultEnabled, SettingsSubPanel.DESTINATION, label, impl, 48);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            hq3 restart = new hq3(2);
            restart.f = viewModel;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Builds the QUALITY row: it is enabled directly from viewModel.w and labelled with b of the
     * current QualityItem, the ResourceRef or TextContent that buildQualityItem creates. The
     * QualityItem value must be non-null, because its b is read without a check.
     */
    public static final void QualitySetting(com.obrodex.android.settings.ui.category.livestream.m viewModel,
            mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(393816223);
        int dirty = changed | (impl.h(viewModel) ? 4 : 2);
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            eb6 enabledState = androidx.compose.runtime.h.b(viewModel.w, impl, 0);
            eb6 qualityState = androidx.compose.runtime.h.b(viewModel.N, impl, 0);
            w02.m((Boolean) enabledState.getValue(), SettingsSubPanel.QUALITY, ((QualityItem) qualityState.getValue()).b, impl,
                    48);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            hq3 restart = new hq3(3);
            restart.f = viewModel;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Wraps ToggleRow in a click target: a stored zc1.e() value is the interaction source, and
     * bm5.C builds the clickable modifier from enabled and onClick. Five slots are checked, and
     * 9362 is 2 + 16 + 128 + 1024 + 8192. allDirty & 0x1ffe forwards the first four slots to
     * ToggleRow and leaves the modifier slot zero, so ToggleRow compares the new modifier itself.
     */
    public static final void ToggleSection(boolean enabled, String title, String value, ta2 trailing, da2 onClick,
            mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(283110926);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(trailing) ? 2048 : 1024;
        }
        int allDirty = (changed & 0x6000) == 0 ? dirty | (impl.h(onClick) ? 16384 : 8192) : dirty;
        if (impl.S(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            Object remembered = impl.P();
            // The interaction source has no inputs; it is created once, when the value read back
            // is empty, and reused on later passes.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = zc1.e();
                impl.m0(remembered);
            }
            fe4 interactionSource = (fe4) remembered;
            ToggleRow(enabled, title, value, trailing, bm5.C(oa4.a, interactionSource, null, enabled, null, onClick, 24), impl,
                    allDirty & 0x1ffe, 0);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            s01 restart = new s01(4);
            restart.i = enabled;
            restart.v = title;
            restart.f = value;
            restart.w = trailing;
            restart.x = onClick;
            restart.n = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Lays out title, value and an optional trailing composable in a row 40 high. Bit 8 of
     * defaults means trailing was omitted: its slot is then forced to 0xc00, no comparison is
     * made, and trailingContent is set to null inside the body. A non-null trailing is invoked
     * after a spacer of size 8.
     */
    public static final void ToggleRow(boolean enabled, String title, String value, ta2 trailing, ra4 modifier,
            mw0 composer, int changed, int defaults) {
        vc2 impl = (vc2) composer;
        impl.d0(1235202909);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(value) ? 256 : 128;
        }
        int trailingDefault = defaults & 8;
        ta2 trailingContent;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            trailingContent = trailing;
        } else if ((changed & 0xc00) == 0) {
            trailingContent = trailing;
            dirty |= impl.h(trailing) ? 2048 : 1024;
        } else {
            trailingContent = trailing;
        }
        int allDirty = (changed & 0x6000) == 0 ? dirty | (impl.f(modifier) ? 16384 : 8192) : dirty;
        if (impl.S(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            jx alignment = p8.C;
            // Example: with enabled false, 0.5 is passed to qz2.v on the row's base, so the title,
            // the value and any trailing content are all drawn through that one faded modifier.
            float alpha = enabled ? 1.0F : 0.5F;
            oa4 base = oa4.a;
            ra4 faded = qz2.v(base, alpha);
            ra4 defaultModifier = t17.a;
            // The caller's modifier is chained after the fixed height, so a clickable modifier
            // from ToggleSection covers the whole 40-high row.
            ra4 rowModifier = f46.i(faded, 40.0F).d(modifier);
            an5 rowPolicy = zm5.a(k60.c_2, alignment, impl, 48);
            int keyHash = Long.hashCode(impl.T);
            sw4 localMap = impl.l();
            ra4 materialized = androidx.compose.ui.b.c(impl, rowModifier);
            hw0.b.getClass();
            da2 factory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            g05.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = keyHash;
            g05.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            g05.A(impl, androidx.compose.ui.node.d.g);
            g05.E(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            fx1.n(es0.O(base, 0.0F, 0.0F, 5.0F, 0.0F, 11), title, false, 0, impl, allDirty & 0x70 | 6, 12);
            // allDirty >> 3 & 0x70 moves value's bits (128 or 256) into the second slot (16 or
            // 32), where fx1.n takes its text.
            fx1.n(new rg3(true, 1.0F), value, true, 6, impl, allDirty >> 3 & 0x70 | 0x180, 0);
            if (trailingContent != null) {
                impl.b0(672349134);
                l05.d(impl, f46.s(base, 8.0F));
                // allDirty >> 9 & 0xe brings the trailing slot (1024 or 2048) down to 2 or 4.
                trailingContent.invoke(impl, allDirty >> 9 & 0xe);
                impl.p(false);
            } else {
                impl.b0(672428897);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            s15 restart = new s15(1);
            restart.f = enabled;
            restart.w = title;
            restart.x = value;
            // The restart keeps trailingContent, which is null when the default was used and the
            // body ran.
            restart.y = trailingContent;
            restart.i = modifier;
            restart.n = changed;
            restart.v = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Calls ToggleRow with no trailing content and the base modifier. 0xc00 fills the trailing
     * slot because null is always passed, and 0x6000 makes ToggleRow skip its own comparison of
     * the modifier. Four slots are tested here; 1170 is 2 + 16 + 128 + 1024.
     */
    public static final void SettingsToggleRow(boolean enabled, String title, String value, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-1104517923);
        int dirty = (impl.g(enabled) ? 4 : 2) | changed | (impl.f(title) ? 32 : 16) | (impl.f(value) ? 256 : 128) | 0xc00;
        if (impl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            ToggleRow(enabled, title, value, null, oa4.a, impl, dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380, 0);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            yo0 restart = new yo0(6);
            restart.f_2 = enabled;
            restart.i = title;
            restart.n = value;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Returns true as soon as one entry's d equals Connecting, and false for an empty list.
     * buildDestinationStates calls it with the entries that share one b value.
     */
    public static final boolean hasConnectingDestination(List destinations) {
        if (destinations != null && destinations.isEmpty()) {
            return false;
        }
        Iterator iterator = destinations.iterator();
        while (iterator.hasNext()) {
            if (((DestinationInfo) iterator.next()).d == LiveStreamRouterDestination$State.Connecting) {
                return true;
            }
        }
        return false;
    }

    public static as4 readPictureInPictureState(PictureInPictureUiState state) {
        // ko1.d(state) is reached only on API level 35 and later; both paths then return a new
        // as4(2).
        if (Build.VERSION.SDK_INT >= 35) {
            state.isStashed();
            ko1.d(state);
            return new as4(2);
        }
        state.isStashed();
        return new as4(2);
    }

    /**
     * Remaps a few values on API levels below 34 and returns all other values unchanged. -1 is
     * returned as it is on every level. Below 34, 21, 23 and 26 become 6, 22, 24 and 27 become 4,
     * and 25 becomes 0. Example: 24 on API 33 returns 4, while on API 34 it stays 24.
     */
    public static int mapForOlderSdk(int value) {
        if (value == -1) {
            return -1;
        }
        if (Build.VERSION.SDK_INT < 34) {
            switch (value) {
                case 21:
                case 23:
                case 26:
                    // This group assigns and leaves the switch instead of returning; the result is
                    // the same, 6.
                    value = 6;
                    break;
                case 22:
                case 24:
                case 27:
                    return 4;
                case 25:
                    return 0;
                default:
                    break;
            }
        }
        return value;
    }

    /**
     * Shows a row with an optional icon of size 26, drawn when media.k is true, and the label
     * oj6.r(media.j). The row appears only while the value derived through the a22(12) selector is
     * true and the state read from media.m.f is false.
     */
    public static final void UploadStatusLabel(MediaItem clip, ra4 modifier, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-425575054);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.h(clip) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(modifier) ? 32 : 16;
        }
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            ef4 uploadState = clip.d;
            com.obrodex.android.media.model.a media = clip.a;
            a22 selector = new a22(12);
            selector.f = uploadState;
            VarHandle.storeStoreFence();
            eb6 visibleState = androidx.compose.runtime.h.a(selector, Boolean.TRUE, null, impl, 48, 2);
            eb6 syncState = androidx.compose.runtime.h.b(media.m.f, impl, 0);
            // Both conditions are read on every pass, so the label disappears as soon as either
            // state changes, without any input to this function changing.
            if ((Boolean) visibleState.getValue() && !(Boolean) syncState.getValue()) {
                impl.b0(437431172);
                an5 rowPolicy = zm5.a(k60.o0(2.0F), p8.C, impl, 54);
                int keyHash = Long.hashCode(impl.T);
                sw4 localMap = impl.l();
                ra4 materialized = androidx.compose.ui.b.c(impl, modifier);
                hw0.b.getClass();
                da2 factory = ComposeUiNode.Companion.getConstructor();
                impl.f0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.p0();
                }
                g05.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                g05.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer hash = keyHash;
                g05.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                g05.A(impl, androidx.compose.ui.node.d.g);
                g05.E(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                boolean showIcon = media.k;
                oa4 base = oa4.a;
                if (showIcon) {
                    impl.b0(1178856145);
                    r71.e(r71.x(2131231257, impl, 0), "", f46.s(base, 26.0F), null, null, 0.0F, null, impl,
                            androidx.compose.ui.graphics.painter.a.$stable | 0x1b0, 120);
                    impl.p(false);
                } else {
                    impl.b0(1179069487);
                    impl.p(false);
                }
                String label = oj6.r(media.j);
                long fontSize = tz4.Q(11);
                Object semantics = impl.P();
                if (semantics == Composer.Companion.getEmpty()) {
                    semantics = new nm3(11);
                    impl.m0(semantics);
                }
                bm5.g(label, fontSize, es0.N(es0.w(base, (fa2) semantics), 6.0F, 8.0F, 8.0F, 7.0F), null, 0L, 0, 0, 0, 0,
                        0L, null, null, impl, 48, 0, 4088);
                impl.p(true);
                impl.p(false);
            } else {
                impl.b0(438273008);
                impl.p(false);
            }
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            v24 restart = new v24(0);
            restart.f = clip;
            restart.i = modifier;
            restart.n = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Tells whether elements is known to be ordered by exactly this comparator, judged by equals.
     * A SortedSet with a null comparator uses natural ordering, so
     * com.google.common.collect.l1.natural() takes its place before the comparison. A g86 reports
     * its own comparator. Any other Iterable gives false, even if it happens to be sorted. The two
     * getClass() calls throw NullPointerException on null arguments before any other work.
     */
    public static boolean hasSameComparator(Iterable elements, Comparator comparator) {
        comparator.getClass();
        elements.getClass();
        Comparator actualComparator;
        if (elements instanceof SortedSet) {
            actualComparator = ((SortedSet) elements).comparator();
            if (actualComparator == null) {
                actualComparator = com.google.common.collect.l1.natural();
            }
        } else {
            if (!(elements instanceof g86)) {
                return false;
            }
            actualComparator = ((g86) elements).comparator();
        }
        return comparator.equals(actualComparator);
    }

    /**
     * Integer base-2 logarithm of a positive x under a rounding mode. FLOOR and DOWN give 31 minus
     * the number of leading zeros, which is the index of the highest set bit: x = 9 gives 3. x of
     * 0 or below goes to el.i with a message such as "x (0) must be > 0", and 0 is returned if
     * that call returns.
     */
    public static int log2(int x, RoundingMode mode) {
        if (x > 0) {
            boolean isPowerOfTwo = true;
            switch (mode) {
                case UNNECESSARY:
                    // UNNECESSARY passes ProjectInfoChecks.x whether x is a power of two, tested
                    // by x & (x - 1) == 0, and then falls through to the floor result.
                    ProjectInfoChecks.x(x > 0 & ((x - 1 & x) != 0 ? false : isPowerOfTwo));
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    // Using x - 1 keeps exact powers from rounding up: x = 8 gives 32 - nlz(7) =
                    // 32 - 29 = 3, x = 9 gives 32 - nlz(8) = 4, and x = 1 gives 32 - 32 = 0.
                    return 32 - Integer.numberOfLeadingZeros(x - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int leadingZeros = Integer.numberOfLeadingZeros(x);
                        // The half modes compare x with a constant shifted right by the
                        // leading-zero count; >>> 31 takes the sign bit of that difference, adding
                        // 0 or 1 to the floor result. ~~ leaves the value unchanged.
                        return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - x) >>> 31);
                    }
                default:
                    throw new AssertionError();
            }
            return 31 - Integer.numberOfLeadingZeros(x);
        }
        el.i(gf2.i(x, "x (", ") must be > 0"));
        return 0;
    }

    /**
     * Draws media.e as text at size tz4.Q(13). dirty << 3 & 0x380 moves this function's modifier
     * slot (16 or 32) into bm5.g's third slot (128 or 256), since modifier is bm5.g's third
     * argument.
     */
    public static final void SectionHeader(MediaItem clip, ra4 modifier, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-1039523737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.h(clip) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(modifier) ? 32 : 16;
        }
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            bm5.g(clip.a.e, tz4.Q(13), modifier, null, 0L, 3, 1, 0, 2, 0L, null, null, impl,
                    dirty << 3 & 0x380 | 0x6180030, 0, 3736);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            v24 restart = new v24(3);
            restart.f = clip;
            restart.i = modifier;
            restart.n = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Passes the progress function to bo.b; dirty & 0xe forwards only its slot. UploadProgressRow
     * and CloudSyncRow call it with m04 providers that capture their progress state.
     */
    public static final void UploadProgressIndicator(da2 progress, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(2096798928);
        int dirty = (impl.h(progress) ? 4 : 2) | changed;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            bo.b(progress, false, 0L, impl, dirty & 0xe, 6);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            al0 restart = new al0(4);
            restart.f = progress;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Chains a new h05 carrying alignment onto modifier through d; the fence orders the write to a
     * before the element reaches d.
     */
    public static ra4 withModifierElement(ra4 modifier, ic alignment) {
        h05 element = new h05();
        element.a = alignment;
        VarHandle.storeStoreFence();
        return modifier.d(element);
    }

    /**
     * Reports one annotation instance to visitor. The class id of its annotation type and a zb5
     * wrapping the instance go to visitor.k; when that returns a visitor, every member value is
     * walked by processAnnotationArguments. A null return skips the arguments.
     */
    public static void processAnnotation(ub3 visitor, Annotation annotation) {
        Class annotationClass = z91.o(z91.l(annotation));
        dn0 classId = ac5.a(annotationClass);
        zb5 source = new zb5();
        source.c = annotation;
        VarHandle.storeStoreFence();
        sb3 argumentVisitor = visitor.k(classId, source);
        if (argumentVisitor != null) {
            processAnnotationArguments(argumentVisitor, annotation, annotationClass);
        }
    }

    /**
     * Shown by ClipUploadSection while the media.m.f state is true: an icon, an
     * UploadProgressIndicator fed from the clip.a.m.c state through an m04(5) provider, and one
     * fixed text.
     */
    public static final void CloudSyncRow(MediaItem clip, ra4 modifier, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-174400268);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (impl.h(clip) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(modifier) ? 32 : 16;
        }
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            df4 progressState = androidx.compose.runtime.h.b(clip.a.m.c, impl, 0);
            Object semantics = impl.P();
            eb empty = Composer.Companion.getEmpty();
            if (semantics == empty) {
                semantics = new nm3(14);
                impl.m0(semantics);
            }
            ra4 boxModifier = es0.w(modifier, (fa2) semantics);
            h04 boxPolicy = t60.d(p8.w, false);
            int keyHash = Long.hashCode(impl.T);
            sw4 localMap = impl.l();
            ra4 materialized = androidx.compose.ui.b.c(impl, boxModifier);
            hw0.b.getClass();
            da2 factory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            ta2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            g05.E(impl, setPolicy, boxPolicy);
            ta2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            g05.E(impl, setLocals, localMap);
            Integer hash = keyHash;
            ta2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(impl, setHash, hash);
            fa2 applyHash = androidx.compose.ui.node.d.g;
            g05.A(impl, applyHash);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            g05.E(impl, setModifier, materialized);
            oa4 base = oa4.a;
            ra4 padded = es0.K(base, 10.0F);
            ix alignment = p8.F;
            vt0 columnPolicy = tt0.a(k60.o0(10.0F), alignment, impl, 54);
            int columnHash = Long.hashCode(impl.T);
            sw4 columnLocals = impl.l();
            ra4 columnMaterialized = androidx.compose.ui.b.c(impl, padded);
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, columnPolicy);
            g05.E(impl, setLocals, columnLocals);
            gf2.w(columnHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, columnMaterialized);
            r71.e(r71.x(2131231072, impl, 0), "", f46.s(base, 20.0F), null, null, 0.0F, null, impl,
                    androidx.compose.ui.graphics.painter.a.$stable | 0x1b0, 120);
            // The provider captures progressState and is rebuilt when impl.f reports a different
            // state object.
            boolean progressChanged = impl.f(progressState);
            Object progressProvider = impl.P();
            if (progressChanged || progressProvider == empty) {
                m04 provider = new m04(5);
                progressProvider = provider;
                provider.f = progressState;
                VarHandle.storeStoreFence();
                impl.m0(progressProvider);
            }
            UploadProgressIndicator((da2) progressProvider, impl, 0);
            bm5.d(2131886568, tz4.Q(11), null, null, 0L, 0, 0, 0, 0, 0L, null, null, impl, 48, 4092);
            impl.p(true);
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            v24 restart = new v24(1);
            restart.f = clip;
            restart.i = modifier;
            restart.n = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Walks each member of annotationType by invoking it on annotation, then dispatches on the
     * runtime class of the value. Class values and Class arrays are translated with
     * classToClassId; values whose class is in ed5.a go to j as they are; enums and enum arrays
     * are sent as class id plus constant name; nested annotations and annotation arrays recurse;
     * other arrays send each element to g. visitor.a() runs after all members, and each array
     * visitor's a() after its elements. Anything thrown leaves through sneakyThrow unwrapped.
     */
    public static void processAnnotationArguments(sb3 visitor, Annotation annotation, Class annotationType) {
        try {
            Method[] declaredMethods = annotationType.getDeclaredMethods();
            for (Method method : declaredMethods) {
                Object value;
                try {
                    // An IllegalAccessException skips only this member; the remaining members are
                    // still visited.
                    value = method.invoke(annotation, null);
                } catch (IllegalAccessException e) {
                    continue;
                }
                eg4 argumentName = eg4.e(method.getName());
                // Annotation member values are never null in Java, so getClass() always has an
                // object to work on.
                Class valueClass = value.getClass();
                if (valueClass.equals(Class.class)) {
                    visitor.b(argumentName, classToClassId((Class) value));
                } else if (ed5.a.contains(valueClass)) {
                    visitor.j(argumentName, value);
                } else {
                    List knownTypes = ac5.a_2;
                    if (Enum.class.isAssignableFrom(valueClass)) {
                        // An enum constant with its own body is an instance of an anonymous
                        // subclass whose isEnum() is false; its enclosing class is the enum type,
                        // which is what the class id must name.
                        if (!valueClass.isEnum()) {
                            valueClass = valueClass.getEnclosingClass();
                        }
                        visitor.f(argumentName, ac5.a(valueClass), eg4.e(((Enum) value).name()));
                    } else if (Annotation.class.isAssignableFrom(valueClass)) {
                        // Annotation instances at run time are proxies that implement the
                        // annotation interface, so the type is taken from the interfaces through
                        // fm.S0 rather than from the proxy class.
                        Class[] interfaces = valueClass.getInterfaces();
                        Class nestedType = (Class) fm.S0(interfaces);
                        sb3 nestedVisitor = visitor.h(ac5.a(nestedType), argumentName);
                        if (nestedVisitor != null) {
                            processAnnotationArguments(nestedVisitor, (Annotation) value, nestedType);
                        }
                    } else {
                        if (!valueClass.isArray()) {
                            // A value that is not a Class, an ed5.a type, an enum, an annotation
                            // or an array ends the walk with UnsupportedOperationException, which
                            // sneakyThrow passes on.
                            throw new UnsupportedOperationException("Unsupported annotation argument value (" + valueClass
                                    + "): " + value);
                        }
                        tb3 arrayVisitor = visitor.e(argumentName);
                        if (arrayVisitor != null) {
                            Class componentType = valueClass.getComponentType();
                            // The component type, not each element's class, decides the branch, so
                            // an array of enums with constant bodies still uses the enum type's
                            // id.
                            if (componentType.isEnum()) {
                                dn0 enumClassId = ac5.a(componentType);
                                for (Object element : (Object[]) value) {
                                    arrayVisitor.i(enumClassId, eg4.e(((Enum) element).name()));
                                }
                            } else if (componentType.equals(Class.class)) {
                                for (Object element : (Object[]) value) {
                                    arrayVisitor.n(classToClassId((Class) element));
                                }
                            } else if (Annotation.class.isAssignableFrom(componentType)) {
                                for (Object element : (Object[]) value) {
                                    sb3 elementVisitor = arrayVisitor.d(ac5.a(componentType));
                                    if (elementVisitor != null) {
                                        processAnnotationArguments(elementVisitor, (Annotation) element, componentType);
                                    }
                                }
                            } else {
                                Object[] elements = (Object[]) value;
                                for (Object element : elements) {
                                    arrayVisitor.g(element);
                                }
                            }
                            // Ends the array after all its elements; this runs only when e
                            // returned a visitor.
                            arrayVisitor.a();
                        }
                    }
                }
            }
            visitor.a();
        } catch (Throwable undeclared) {
            // Writing throw before sneakyThrow lets the compiler see that this path always ends in
            // a throw; sneakyThrow itself never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads rows with id, seq, from and to columns from an already prepared statement into v62
     * objects, filling c, f, i and n in that order, and hands the built list to cs0.T0. The
     * statement is not closed here.
     */
    public static final List readForeignKeyFieldMappings(hh6 statement) {
        int idIndex = tz4.L(statement, "id");
        int seqIndex = tz4.L(statement, "seq");
        int fromIndex = tz4.L(statement, "from");
        int toIndex = tz4.L(statement, "to");
        ListBuilder builder = es0.u();
        while (statement.m()) {
            int id = (int) statement.getLong(idIndex);
            int sequence = (int) statement.getLong(seqIndex);
            String fromColumn = statement.i(fromIndex);
            String toColumn = statement.i(toIndex);
            v62 mapping = new v62();
            mapping.c = id;
            mapping.f = sequence;
            mapping.i = fromColumn;
            mapping.n = toColumn;
            VarHandle.storeStoreFence();
            builder.add(mapping);
        }
        return cs0.T0(builder.build());
    }

    /**
     * Draws one icon of size 26 unless the state read from clip.c is NoneUploaded. The three
     * partial or full states all show the same icon here; UploadStateIcon tells them apart.
     */
    public static final void UploadedClipsIcon(MediaItem clip, ra4 modifier, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(604067679);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.h(clip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(modifier) ? 32 : 16;
        }
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            if ((MediaClipsUploadedState) androidx.compose.runtime.h.b(clip.c, impl, 0).getValue()
                    != MediaClipsUploadedState.NoneUploaded) {
                impl.b0(-132543928);
                r71.e(r71.x(2131231358, impl, 0), "", f46.s(modifier, 26.0F), null, null, 0.0F, null, impl,
                        androidx.compose.ui.graphics.painter.a.$stable | 0x30, 120);
                impl.p(false);
            } else {
                impl.b0(-132364221);
                impl.p(false);
            }
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            v24 restart = new v24(4);
            restart.f = clip;
            restart.i = modifier;
            restart.n = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Chooses one of three icons of height 19 for BothUploaded, OriginalUploaded and
     * ProxyUploaded, and draws nothing for NoneUploaded. Each case opens its own group key with
     * impl.b0 and closes it with impl.p(false); a value outside these cases throws the result of
     * gf2.t.
     */
    public static final void UploadStateIcon(MediaItem clip, ra4 modifier, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(1146566623);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.h(clip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(modifier) ? 32 : 16;
        }
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            MediaClipsUploadedState uploadedState = (MediaClipsUploadedState) androidx.compose.runtime.h.b(clip.c, impl, 0)
                    .getValue();
            switch (uploadedState) {
                case BothUploaded:
                    impl.b0(-1956063377);
                    r71.e(r71.x(2131231359, impl, 0), "", f46.i(modifier, 19.0F), null, null, 0.0F, null, impl,
                            androidx.compose.ui.graphics.painter.a.$stable | 0x30, 120);
                    impl.p(false);
                    break;
                case OriginalUploaded:
                    impl.b0(-1956056021);
                    r71.e(r71.x(2131231357, impl, 0), "", f46.i(modifier, 19.0F), null, null, 0.0F, null, impl,
                            androidx.compose.ui.graphics.painter.a.$stable | 0x30, 120);
                    impl.p(false);
                    break;
                case ProxyUploaded:
                    impl.b0(-1956048880);
                    r71.e(r71.x(2131231360, impl, 0), "", f46.i(modifier, 19.0F), null, null, 0.0F, null, impl,
                            androidx.compose.ui.graphics.painter.a.$stable | 0x30, 120);
                    impl.p(false);
                    break;
                case NoneUploaded:
                    impl.b0(-507753375);
                    impl.p(false);
                    break;
                default:
                    throw gf2.t(impl, -1956065066, false);
            }
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            v24 restart = new v24(2);
            restart.f = clip;
            restart.i = modifier;
            restart.n = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Bits of mask mark arguments as defaulted: bit 1 forces the flag to false, bit 4 drops
     * typeParameter, and bit 2 makes the second boolean false, which is true otherwise. A
     * remaining typeParameter is wrapped by a15.B, otherwise null is passed. Example: mask 5 with
     * flag true gives flag false, no set, and true for the second boolean.
     */
    public static i13 toAttributes(TypeUsage usage, boolean flag, ti3 typeParameter, int mask) {
        boolean effectiveFlag = (mask & 1) != 0 ? false : flag;
        boolean defaultSecondFlag = (mask & 2) == 0;
        Set noVisited = null;
        if ((mask & 4) != 0) {
            typeParameter = null;
        }
        Set visited = typeParameter != null ? a15.B(typeParameter) : noVisited;
        return new i13(usage, defaultSecondFlag, effectiveFlag, visited, 34);
    }

    /**
     * Maps each z55 to a c65 by copying its fields c through m in the same order, keeping list
     * order; an empty list gives an empty list.
     */
    public static ArrayList convertRecords(List records) {
        ArrayList result = new ArrayList<>(es0.r(records, 10));
        for (z55 record : (List<z55>) records) {
            result.add(new c65(record.c, record.d, record.e, record.f, record.g, record.h, record.i, record.j, record.k,
                    record.l, record.m));
        }
        return result;
    }

    /**
     * Writes the number of keys, then for each key the key, its value count and each value, in the
     * iteration order of asMap(). Example: {a=[1, 2], b=[3]} is written as 2, a, 2, 1, 2, b, 1, 3.
     * A reader must read the ints and objects in exactly that order, and every key and value must
     * be serializable or writeObject throws NotSerializableException.
     */
    public static void writeMultimap(t1 multimap, ObjectOutputStream stream) throws IOException {
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry<Object, Collection<Object>> entry : (Set<Map.Entry<Object, Collection<Object>>>) multimap.asMap()
                .entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(entry.getValue().size());
            for (Object value : entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }

    /**
     * Shows the router, destination and quality rows, each preceded by t42.e, only while
     * viewModel.x reads true. childFlags passes the viewModel slot unchanged to each row, so each
     * row can skip when the model is the same.
     */
    public static final void LiveStreamSection(com.obrodex.android.settings.ui.category.livestream.m viewModel,
            mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-336471335);
        int dirty = changed | (impl.h(viewModel) ? 4 : 2);
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            if ((Boolean) androidx.compose.runtime.h.b(viewModel.x, impl, 0).getValue()) {
                impl.b0(636283563);
                t42.e(0, 3, impl, null);
                int childFlags = dirty & 0xe;
                RouterSetting(viewModel, impl, childFlags);
                t42.e(0, 3, impl, null);
                LiveStreamSummary(viewModel, impl, childFlags);
                t42.e(0, 3, impl, null);
                QualitySetting(viewModel, impl, childFlags);
                impl.p(false);
            } else {
                impl.b0(636466153);
                impl.p(false);
            }
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            hq3 restart = new hq3(0);
            restart.f = viewModel;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Copies the swipe edge, progress and touch position into an mi4. getFrameTimeMillis is called
     * only on API 36 and later, and 0 is stored on older levels.
     */
    public static final mi4 toBackEvent(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? event.getFrameTimeMillis() : 0L;
        mi4 backEvent = new mi4();
        backEvent.a = swipeEdge;
        backEvent.b = progress;
        backEvent.c = touchX;
        backEvent.d = touchY;
        backEvent.e = frameTimeMillis;
        VarHandle.storeStoreFence();
        return backEvent;
    }

    /**
     * Lists a first row, selected when the value from resolvedModel.n is null and running dx3(17)
     * on click, followed by one row per source from resolvedModel.i. Each source row is selected
     * when it equals that value and is disabled while its recording state, looked up in
     * resolvedModel.v by the source's c, reports isRecording. The view model is resolved from
     * LocalViewModelStoreOwner unless the caller's value is reused.
     */
    public static final void SourceSelectionList(sf0 viewModel, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-308577877);
        // changed | 2 marks the viewModel slot as same, so (dirty & 3) != 2 depends only on bit 0.
        int dirty = changed | 2;
        sf0 resolvedModel;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            impl.X();
            // The incoming viewModel is kept when bit 0 of changed is set and impl.B() is false;
            // otherwise a new one is resolved.
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                resolvedModel = viewModel;
            } else {
                u87 owner = xs3.a(impl);
                // Without an owner, el.n is called with the message and the function returns
                // before any layout or restart object is set up.
                if (owner == null) {
                    el.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, impl);
                // An owner that is a kh2 supplies its default creation extras; any other owner
                // uses a41.b.
                c41 extras = owner instanceof kh2 ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                resolvedModel = (sf0) j15.w(jd5.a.b(sf0.class), owner, factory, extras, impl);
            }
            impl.q();
            eb6 sourcesState = androidx.compose.runtime.h.b(resolvedModel.i, impl, 0);
            eb6 selectedState = androidx.compose.runtime.h.b(resolvedModel.n, impl, 0);
            eb6 recordingStates = androidx.compose.runtime.h.b(resolvedModel.v, impl, 0);
            gl arrangement = k60.e;
            ix alignment = p8.E;
            vt0 columnPolicy = tt0.a(arrangement, alignment, impl, 0);
            int keyHash = Long.hashCode(impl.T);
            sw4 localMap = impl.l();
            oa4 base = oa4.a;
            ra4 materialized = androidx.compose.ui.b.c(impl, base);
            hw0.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ta2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            g05.E(impl, setPolicy, columnPolicy);
            ta2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            g05.E(impl, setLocals, localMap);
            Integer hash = keyHash;
            ta2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            g05.E(impl, setHash, hash);
            fa2 applyHash = androidx.compose.ui.node.d.g;
            g05.A(impl, applyHash);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            g05.E(impl, setModifier, materialized);
            ra4 fillWidth = t17.e;
            h04 boxPolicy = t60.d(p8.f, false);
            int boxHash = Long.hashCode(impl.T);
            sw4 boxLocals = impl.l();
            ra4 boxMaterialized = androidx.compose.ui.b.c(impl, fillWidth);
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, boxPolicy);
            g05.E(impl, setLocals, boxLocals);
            gf2.w(boxHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, boxMaterialized);
            String noneTitle = ry4.G(impl, 2131887180);
            boolean noneSelected = (jf5) selectedState.getValue() == null;
            String noneSubtitle = ry4.G(impl, 2131886330);
            boolean modelChanged = impl.h(resolvedModel);
            Object onSelectNone = impl.P();
            eb empty = Composer.Companion.getEmpty();
            if (modelChanged || onSelectNone == empty) {
                dx3 handler = new dx3(17);
                onSelectNone = handler;
                handler.f = resolvedModel;
                VarHandle.storeStoreFence();
                impl.m0(onSelectNone);
            }
            k42.r(null, true, noneTitle, noneSelected, (da2) onSelectNone, false, false, noneSubtitle, null, null, null, null,
                    impl, 48, 0, 3937);
            impl.p(true);
            l05.d(impl, f46.s(base, 7.0F));
            vt0 listPolicy = tt0.a(arrangement, alignment, impl, 0);
            int listHash = Long.hashCode(impl.T);
            sw4 listLocals = impl.l();
            ra4 listMaterialized = androidx.compose.ui.b.c(impl, fillWidth);
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            g05.E(impl, setPolicy, listPolicy);
            g05.E(impl, setLocals, listLocals);
            gf2.w(listHash, impl, setHash, impl, applyHash);
            g05.E(impl, setModifier, listMaterialized);
            impl.b0(1818721299);
            Iterator iterator = ((List) sourcesState.getValue()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    es0.Z();
                    throw null;
                }
                jf5 source = (jf5) item;
                // isLast is true when index equals es0.D of the current list; the first row above
                // always passes true in that position.
                boolean isLast = index == es0.D((List) sourcesState.getValue());
                String title = source.a;
                CoreRecordingState recordingState = (CoreRecordingState) ((Map) recordingStates.getValue()).get(source.c);
                // A source with no entry in the recording map stays selectable; one whose state
                // reports isRecording does not. Example: a map holding a recording state under c
                // "cam1" makes that row unselectable while the others stay enabled.
                boolean selectable = !(recordingState != null && recordingState.isRecording());
                boolean selected = Intrinsics.areEqual((jf5) selectedState.getValue(), source);
                String subtitle = source.b;
                // The onSelect handler captures both the model and the source and is rebuilt when
                // either changes, so each row keeps a handler for its own source.
                boolean handlerChanged = impl.h(resolvedModel) | impl.h(source);
                Object onSelect = impl.P();
                if (handlerChanged || onSelect == empty) {
                    ef5 handler = new ef5(2);
                    onSelect = handler;
                    handler.i = resolvedModel;
                    handler.f = source;
                    VarHandle.storeStoreFence();
                    impl.m0(onSelect);
                }
                k42.r(null, isLast, title, selected, (da2) onSelect, selectable, false, subtitle, null, null, null, null, impl,
                        0, 0, 3905);
                index = nextIndex;
            }
            // After the loop the loop group and two nodes (the list column and the outer column)
            // are still open; gf2.x receives one false and two true values for them.
            gf2.x(impl, false, true, true);
        } else {
            impl.V();
            // When skipped, the caller's viewModel goes into the restart object unchanged.
            resolvedModel = viewModel;
        }
        ta5 scope = impl.t();
        if (scope != null) {
            e restart = new e(25);
            restart.f = resolvedModel;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Calls ToggleSection with the trailing indicator eh0.n_2 when showIndicator is true, and null
     * otherwise; bit 8 of defaults means showIndicator was omitted and it then counts as false.
     * dirty & 0xe3fe forwards the enabled, title, value and onClick slots but clears bits 10 to
     * 12, because ToggleSection receives a lambda or null there rather than this boolean, so
     * ToggleSection compares it itself.
     */
    public static final void SelectableToggleSection(boolean enabled, String title, String value, boolean showIndicator,
            da2 onClick, mw0 composer, int changed, int defaults) {
        vc2 impl = (vc2) composer;
        impl.d0(-1128632111);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(value) ? 256 : 128;
        }
        int indicatorDefault = defaults & 8;
        if (indicatorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.g(showIndicator) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.h(onClick) ? 16384 : 8192;
        }
        if (impl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (indicatorDefault != 0) {
                showIndicator = false;
            }
            androidx.compose.runtime.internal.ComposableLambda indicator = eh0.n_2;
            ToggleSection(enabled, title, value, !showIndicator ? null : indicator, onClick, impl, dirty & 0xe3fe);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            l50 restart = new l50(1);
            restart.f = enabled;
            restart.i = title;
            restart.y = value;
            // The restart stores showIndicator after the default was applied, so a restart passes
            // false explicitly together with the original defaults.
            restart.n = showIndicator;
            restart.v = onClick;
            restart.w = changed;
            restart.x = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Shows a button from x55.g with the fixed content z45.g_2 and onClick. modifier is never
     * compared (6 fills its slot), and when the body runs it is replaced by base, which the
     * restart object then carries. dirty >> 3 & 0xe moves onClick's slot into x55.g's first
     * position.
     */
    public static final void ActionButton(int changed, mw0 composer, da2 onClick, ra4 modifier) {
        vc2 impl = (vc2) composer;
        impl.d0(-1324492579);
        int dirty = changed | 6 | (impl.h(onClick) ? 32 : 16);
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.runtime.internal.ComposableLambda content = z45.g_2;
            oa4 base = oa4.a;
            x55.g(onClick, base, false, null, null, content, impl, dirty >> 3 & 0xe | 0x180030, 60);
            modifier = base;
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            tq restart = new tq(4);
            restart.i = modifier;
            restart.f = onClick;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Rethrows any Throwable without wrapping and without declaring it: at the call site T is
     * inferred as RuntimeException, and the cast is unchecked and erased at run time, so checked
     * exceptions pass through. Nothing is ever returned; the RuntimeException return type only
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
