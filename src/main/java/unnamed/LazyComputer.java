/*
 * One Function0 whose invoke picks one of fifteen computations using the kind fixed at
 * construction, and applies it to target, which callers must set beforehand. Kinds 0, 1 and 5 wrap
 * target in a new accessor object. Kinds 2, 3 and 8 derive Java reflection data (a return type, a
 * parameter type, parameter annotations) for Kotlin callables. Kind 4 builds a caller, and 9 to 13
 * build type-system objects. Kinds 6 and 7 and the default read a value out of target. target must
 * hold the type that its kind casts to, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import androidx.compose.runtime.State;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class LazyComputer implements Function0 {
    public Object target;
    /**
     * Chooses the branch in invoke. Any value outside 0 to 13 falls through to the default
     * lazy-list branch.
     */
    public final int kind;
    public LazyComputer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PropertyGetter getter = new PropertyGetter();
                getter.property = (ReadOnlyProperty) target;
                // Orders the property store before the getter is returned; cases 1 and 5 do the
                // same for their new objects.
                VarHandle.storeStoreFence();
                return getter;
            case 1:
                PropertySetter setter = new PropertySetter();
                setter.property = (SetterProperty) target;
                VarHandle.storeStoreFence();
                return setter;
            case 2:
                MutablePropertyAccessor kPropertySetter = (MutablePropertyAccessor) target;
                Type returnType = AppUtils2.getJavaReturnType(kPropertySetter);
                // Prefers the Java return type found for the property. When that lookup yields
                // null, it falls back to the caller's declared return type.
                return returnType == null ? kPropertySetter.getCaller().getReturnType() : returnType;
            case 3:
                KParameterImpl param = (KParameterImpl) target;
                ParamSource callable = param.callable;
                Type type2;
                // Only constructors and top-level callables read the type from the caller's
                // parameter list at param.index. Any other callable reaches reflectionError, and
                // then null is returned.
                if (callable.getDescriptor() instanceof ConstructorDescriptorBase || EditTextBase.isTopLevel(callable)) {
                    List n = callable.getCaller().getParameterTypes();
                    type2 = (Type) n.get(param.index);
                } else {
                    ThrowHelpers.reflectionError(callable, "Only constructors and top-level callables are supported for now: ");
                    type2 = null;
                }
                return type2;
            case 4:
                return ComposeUtils4.createCaller((GetterAccessor) target, true);
            case 5:
                DelegatedPropertyAccessor accessor = new DelegatedPropertyAccessor();
                accessor.property = (DelegatedProperty) target;
                VarHandle.storeStoreFence();
                return accessor;
            case 6:
                State composeState = (State) target;
                Boolean bool = (Boolean) composeState.getValue();
                // Throws NullPointerException if the state holds null instead of a Boolean.
                bool.getClass();
                return bool;
            case 7:
                Function0 kTypeRef = ((CapturedTypeConstructor) target).supplier;
                // A missing supplier yields null instead of a list.
                return kTypeRef != null ? (List) kTypeRef.invoke() : null;
            case 8:
                final ParameterRef parameter = (ParameterRef) target;
                Member member = parameter.getCallable().getCaller().getMember();
                TaggedPair ownerAndIndex;
                // Finds the Java executable and the index into its annotation array; that index
                // can differ from the Kotlin parameter index.
                if (member instanceof Method) {
                    if (!Modifier.isStatic(((Method) member).getModifiers())) {
                        ThrowHelpers.reflectionError(member, "Only static methods are supported for now: ");
                        return null;
                    }
                    // Static methods keep the Kotlin index unchanged; instance methods were
                    // rejected just above.
                    ownerAndIndex = new TaggedPair((Executable) member, parameter.getIndex(), 2);
                } else if (member instanceof Constructor) {
                    Class javaClass = ((Constructor) member).getDeclaringClass();
                    javaClass.getClass();
                    // Shift the index for synthetic constructor parameters.
                    int indexAddend = 0;
                    String javaVersion;
                    // For a flagged class on a runtime whose java.version starts with "1.", the
                    // index moves down by one. For an enum constructor it moves by the
                    // annotation-array count minus the parameter count plus 2. For example, 3 and
                    // 3 give +2, so Kotlin index 0 reads annotations[2].
                    if (Reflection.getOrCreateKotlinClass(javaClass).isFlagged()
                            && (javaVersion = System.getProperty("java.version")) != null
                            && StringChecks.startsWith(javaVersion, "1.", false)) {
                        indexAddend = -1;
                    } else if (((Constructor) member).getDeclaringClass().isEnum()) {
                        indexAddend = ((Constructor) member).getParameterAnnotations().length
                                - ((Constructor) member).getParameterTypes().length + 2;
                    }
                    ownerAndIndex = new TaggedPair((Executable) member, parameter.getIndex() + indexAddend, 2);
                } else {
                    // Members that are neither methods nor constructors are rejected here, and
                    // null is returned.
                    MultiDecoderSelector.fail(member, "Unsupported parameter owner: ");
                    return null;
                }
                int annotatedIndex = ownerAndIndex.index;
                Executable executable = (Executable) ownerAndIndex.value;
                List list;
                // Both executable kinds index getParameterAnnotations with the adjusted index. Any
                // other executable yields an empty annotation list.
                if (executable instanceof Method) {
                    Annotation[] annotations = ((Method) executable).getParameterAnnotations()[annotatedIndex];
                    list = ArraysKt.toList(annotations);
                } else if (executable instanceof Constructor) {
                    Annotation[] annotations = ((Constructor) executable).getParameterAnnotations()[annotatedIndex];
                    list = ArraysKt.toList(annotations);
                } else {
                    list = EmptyList.INSTANCE;
                }
                return DefaultValues2.fromAnnotations(list);
            case 9:
                final FactoryHolder factoryHolder = (FactoryHolder) target;
                // Calls the stored factory with the AdCastSpec singleton and returns its result.
                return (FactoryResult) factoryHolder.factory.invoke(AdCastSpec.INSTANCE);
            case 10:
                final TypeParameterHolder parameterHolder = (TypeParameterHolder) target;
                final TypeParameter typeParameter = (TypeParameter) parameterHolder.typeParameter;
                return ComposeFunctions.forTypeParameter(typeParameter);
            case 11:
                final kotlin.reflect.jvm.internal.impl.types.b bVar2 = (kotlin.reflect.jvm.internal.impl.types.b) target;
                final TypeSubstitution typeSubstitution = bVar2.a_2;
                // Builds a new instance from the substitution read out of the old one; the old
                // instance itself is not passed on.
                return new kotlin.reflect.jvm.internal.impl.types.b(typeSubstitution);
            case 12:
                final SubstitutionScope scope = (SubstitutionScope) target;
                // Applies to the scope a substitutor built from the scope's own substitution.
                return scope.substitute(AppUtils2.buildSubstitutor(scope.substitution, null, 3));
            case 13:
                String extra = ((ErasureTarget) target).toString();
                // The target's string form becomes the single detail argument of a
                // CANNOT_COMPUTE_ERASED_BOUND error type.
                return ErrorTypeFactory.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, new String[]{extra});
            default:
                LazyListHolder listHolder = (LazyListHolder) target;
                // Any other kind returns the holder's lazyList value.
                return (List) listHolder.lazyList.getValue();
        }
    }
}
