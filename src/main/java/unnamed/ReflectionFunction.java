/*
 * Packs thirty unrelated single-argument functions for reflection, type rendering and diagnostics
 * into one class, with selector picking the branch in invoke. Each behaviour is exposed once as a
 * shared static instance built with its selector, and callers pass that instance wherever a
 * UnaryFunction is needed. Most branches cast the argument to the type they expect and call
 * getClass on it, so a wrong type gives a ClassCastException and null gives a
 * NullPointerException.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectionFunction implements UnaryFunction {
    /**
     * The number passed to each constructor is its selector, so the instance names must stay in
     * step with the case labels in invoke.
     */
    public static final ReflectionFunction mapEntryFormatter = new ReflectionFunction(0);
    public static final ReflectionFunction sourceTypeCheck = new ReflectionFunction(1);
    public static final ReflectionFunction instanceOfCheck = new ReflectionFunction(2);
    public static final ReflectionFunction declaringClassGetter = new ReflectionFunction(3);
    public static final ReflectionFunction typeParametersGetter = new ReflectionFunction(4);
    public static final ReflectionFunction classTypeCheck = new ReflectionFunction(5);
    public static final ReflectionFunction alwaysNullA = new ReflectionFunction(6);
    public static final ReflectionFunction alwaysNullB = new ReflectionFunction(7);
    public static final ReflectionFunction alwaysNullC = new ReflectionFunction(8);
    public static final ReflectionFunction kotlinClassGetter = new ReflectionFunction(9);
    public static final ReflectionFunction annotationOwnerGetter = new ReflectionFunction(10);
    public static final ReflectionFunction typeVariableBoundGetter = new ReflectionFunction(11);
    public static final ReflectionFunction enclosingClassGetter = new ReflectionFunction(12);
    public static final ReflectionFunction classTypeParametersGetter = new ReflectionFunction(13);
    public static final ReflectionFunction parameterizedOwnerGetter = new ReflectionFunction(14);
    public static final ReflectionFunction typeArgumentsGetter = new ReflectionFunction(15);
    public static final ReflectionFunction valueGetter = new ReflectionFunction(16);
    public static final ReflectionFunction nameGetter = new ReflectionFunction(17);
    public static final ReflectionFunction identityFunction = new ReflectionFunction(18);
    public static final ReflectionFunction emptyStringFunction = new ReflectionFunction(19);
    public static final ReflectionFunction passThroughFunction = new ReflectionFunction(20);
    public static final ReflectionFunction ellipsisFunction = new ReflectionFunction(21);
    public static final ReflectionFunction descriptorNameGetter = new ReflectionFunction(22);
    public static final ReflectionFunction typeGetter = new ReflectionFunction(23);
    public static final ReflectionFunction interfaceCheck = new ReflectionFunction(24);
    public static final ReflectionFunction objectClassCheck = new ReflectionFunction(25);
    public static final ReflectionFunction zeroFunction = new ReflectionFunction(26);
    public static final ReflectionFunction trueFunction = new ReflectionFunction(27);
    public static final ReflectionFunction toStringFunction = new ReflectionFunction(28);
    public static final ReflectionFunction defaultToStringFunction = new ReflectionFunction(29);
    /**
     * Values 0 to 28 each have their own case; 29 and any other value fall to the default branch.
     */
    public final int selector;

    public ReflectionFunction(int id) {
        this.selector = id;
    }

    @Override
    public final Object invoke(Object component) {
        int selector = this.selector;
        ClassLike classLike = null;
        Object obj = null;
        switch (selector) {
            // Formats a map entry whose key must be a String. Primitive and object arrays go
            // through the matching Arrays.toString, so an int[] of 1 and 2 becomes "[1, 2]";
            // anything else uses toString. A null value reaches value.toString and throws a
            // NullPointerException. The key and the text go to LogWriter.joinWith with '='.
            case 0:
                Map.Entry entry = (Map.Entry) component;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                String jvmArrays;
                if (value instanceof boolean[]) {
                    jvmArrays = Arrays.toString((boolean[]) value);
                    jvmArrays.getClass();
                } else if (value instanceof char[]) {
                    jvmArrays = Arrays.toString((char[]) value);
                    jvmArrays.getClass();
                } else if (value instanceof byte[]) {
                    jvmArrays = Arrays.toString((byte[]) value);
                    jvmArrays.getClass();
                } else if (value instanceof short[]) {
                    jvmArrays = Arrays.toString((short[]) value);
                    jvmArrays.getClass();
                } else if (value instanceof int[]) {
                    jvmArrays = Arrays.toString((int[]) value);
                    jvmArrays.getClass();
                } else if (value instanceof float[]) {
                    jvmArrays = Arrays.toString((float[]) value);
                    jvmArrays.getClass();
                } else if (value instanceof long[]) {
                    jvmArrays = Arrays.toString((long[]) value);
                    jvmArrays.getClass();
                } else if (value instanceof double[]) {
                    jvmArrays = Arrays.toString((double[]) value);
                    jvmArrays.getClass();
                } else if (value instanceof Object[]) {
                    // Arrays.toString prints object arrays only one level deep, so nested arrays
                    // show their default identity strings.
                    jvmArrays = Arrays.toString((Object[]) value);
                    jvmArrays.getClass();
                } else {
                    jvmArrays = value.toString();
                }
                return LogWriter.joinWith('=', key, jvmArrays);
            // True when the member's qualified name, as rendered by
            // ComposeHelpers3.renderQualifiedName, is one of ExcludedNames.names.
            case 1:
                MemberNode fun = (MemberNode) component;
                int filterFlags = ClassNameFilter.DEFAULT_FLAGS;
                fun.getClass();
                java.lang.Iterable excluded = (java.lang.Iterable) ExcludedNames.names;
                return CollectionsKt.contains(ComposeHelpers3.renderQualifiedName(fun), excluded);
            // Same test as case 1, but only for FunctionNode members; any other member kind gives
            // false.
            case 2:
                MemberNode fun2 = (MemberNode) component;
                int filterFlags2 = ClassNameFilter.DEFAULT_FLAGS;
                fun2.getClass();
                if (!(fun2 instanceof FunctionNode)) {
                    return false;
                }
                java.lang.Iterable excluded2 = (java.lang.Iterable) ExcludedNames.names;
                return CollectionsKt.contains(ComposeHelpers3.renderQualifiedName(fun2), excluded2);
            // For a sealed class, returns the type that TypeFactory builds for its Java declaring
            // class. Non-sealed classes, and sealed classes with no declaring class, give null.
            case 3:
                ClassLike cls = (ClassLike) component;
                cls.getClass();
                if (!cls.isSealed()) {
                    return obj;
                }
                Class jClass = IndexChecks.toJavaClass(cls);
                Class declaringClass = jClass.getDeclaringClass();
                if (declaringClass != null) {
                    TypeFactory typeFactory = TypeFactory.FACTORY;
                    obj = typeFactory.typeOf(declaringClass);
                }
                return obj;
            // Returns the class's type parameters as given by getTypeParameters.
            case 4:
                ClassLike cls2 = (ClassLike) component;
                cls2.getClass();
                return cls2.getTypeParameters();
            // True when the unwrapped type's classifier is a ClassifierNode, false for any other
            // classifier.
            case 5:
                ItemType unwrapped = (WrappedItemType) component;
                unwrapped.getClass();
                boolean isKClass = unwrapped.getClassifier() instanceof ClassifierNode;
                return isKClass;
            // Cases 6 to 8 only null-check a FunctionNode and return null.
            case 6:
                ((FunctionNode) component).getClass();
                return null;
            case 7:
                ((FunctionNode) component).getClass();
                return null;
            case 8:
                ((FunctionNode) component).getClass();
                return null;
            // Delegates to ComposeHelpers2.isSpecialMemberRecursive for the member.
            case 9:
                MemberNode callable = (MemberNode) component;
                callable.getClass();
                return ComposeHelpers2.isSpecialMemberRecursive(callable);
            // Returns CollectionUtils.collectAll applied to the element collection.
            case 10:
                ElementCollection annotation = (ElementCollection) component;
                annotation.getClass();
                return CollectionUtils.collectAll(annotation);
            // Returns the first declared bound only when that bound is itself a type variable. For
            // <T, U extends T> it gives T for U, and null for T, whose only bound is Object.
            case 11:
                TypeVariable var = (TypeVariable) component;
                var.getClass();
                Type[] bounds = var.getBounds();
                bounds.getClass();
                Object first = ArraysKt.firstOrNull(bounds);
                return first instanceof TypeVariable ? (TypeVariable) first : obj;
            // Static nested classes give null; other classes give their declaring class. An inner
            // class yields its outer class, and a top-level class yields null.
            case 12:
                Class jClass2 = (Class) component;
                jClass2.getClass();
                int modifiers = jClass2.getModifiers();
                if (Modifier.isStatic(modifiers)) {
                    return obj;
                }
                return jClass2.getDeclaringClass();
            // Wraps the class's type variables with ArrayCopy.sequenceOf.
            case 13:
                Class jClass3 = (Class) component;
                jClass3.getClass();
                TypeVariable[] typeParameters = jClass3.getTypeParameters();
                typeParameters.getClass();
                return ArrayCopy.sequenceOf(typeParameters);
            // Returns the owner type when it is parameterized, for example Outer<A> for
            // Outer<A>.Inner<B>. A raw or absent owner gives null.
            case 14:
                ParameterizedType type = (ParameterizedType) component;
                type.getClass();
                Type ownerType = type.getOwnerType();
                return ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : obj;
            // Wraps the actual type arguments with ArrayCopy.iterableOf. For Map<String, Integer>
            // these are String, then Integer.
            case 15:
                ParameterizedType type2 = (ParameterizedType) component;
                type2.getClass();
                Type[] actualTypeArguments = type2.getActualTypeArguments();
                actualTypeArguments.getClass();
                return ArrayCopy.iterableOf(actualTypeArguments);
            // Cases 16 and 17 read the route node's index and name fields.
            case 16:
                RouteNode node = (RouteNode) component;
                node.getClass();
                Object index = node.index;
                return index;
            case 17:
                RouteNode node2 = (RouteNode) component;
                node2.getClass();
                Object name = node2.name;
                return name;
            // Returns the argument itself after the null check, acting as identity; case 20 does
            // the same.
            case 18:
                ItemType type3 = (ItemType) component;
                int rendererFlag = kotlin.reflect.jvm.internal.impl.renderer.a.f;
                type3.getClass();
                return type3;
            // Ignores its argument, with no null check, and returns an empty string.
            case 19:
                ModifierFactory2 factory = (ModifierFactory2) component;
                int rendererFlag2 = kotlin.reflect.jvm.internal.impl.renderer.a.f;
                String str1 = "";
                return str1;
            case 20:
                ItemType type5 = (ItemType) component;
                PropertyRef[] properties = RendererSettings.delegatedProperties;
                type5.getClass();
                return type5;
            // Returns "..." for any non-null factory.
            case 21:
                ModifierFactory2 factory2 = (ModifierFactory2) component;
                PropertyRef[] properties2 = RendererSettings.delegatedProperties;
                factory2.getClass();
                String str2 = "...";
                return str2;
            // Returns the node's nodeName.
            case 22:
                NodeBase function = (NodeBase) component;
                int descriptorUtilFlag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
                function.getClass();
                return function.nodeName();
            // Casts through ModifierFactory2 to TypedParameter and returns its type, with no
            // separate null check.
            case 23:
                return ((TypedParameter) (ModifierFactory2) component).getType();
            // True only when the callable's descriptor is a ClassLike whose Java class is an
            // interface. obj is set only in that case, so the null test decides the result.
            case 24:
                ParamSource callable2 = (CallableImplBase) component;
                MarkerValue interfaces = BuiltinMarkers.marker;
                callable2.getClass();
                kotlin.reflect.jvm.internal.d container = callable2.getDescriptor();
                if (container instanceof ClassLike) {
                    classLike = (ClassLike) container;
                    obj = classLike;
                }
                if (obj != null && IndexChecks.toJavaClass(classLike).isInterface()) {
                    return true;
                }
                return false;
            // True when the callable's descriptor equals the type TypeFactory builds for Object,
            // compared with the null-safe Intrinsics.areEqual.
            case 25:
                ParamSource callable3 = (CallableImplBase) component;
                MarkerValue anyClass = BuiltinMarkers.marker;
                callable3.getClass();
                kotlin.reflect.jvm.internal.d descriptor2 = callable3.getDescriptor();
                TypeFactory typeFactory2 = TypeFactory.FACTORY;
                return Intrinsics.areEqual(descriptor2, typeFactory2.typeOf(Object.class));
            // Returns 0 for any non-null ClassIdentifier.
            case 26:
                ((ClassIdentifier) component).getClass();
                Integer zero = 0;
                return zero;
            // Returns true for any argument, including null, since nothing is cast or checked.
            case 27:
                return Boolean.TRUE;
            // Case 28 and the default branch both return the item's toString.
            case 28:
                ItemType item = (ItemType) component;
                item.getClass();
                return item.toString();
            default:
                ItemType item2 = (ItemType) component;
                item2.getClass();
                return item2.toString();
        }
    }
}
