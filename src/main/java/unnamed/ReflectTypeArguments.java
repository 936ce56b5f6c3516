/*
 * Produces a value on demand for lazy reflection code, in one of three modes chosen by classId.
 * Mode 0 finds the Java Type of the type argument at position index of a KType. Mode 1 returns the
 * element at index of a List. Any other mode returns the entry at index of a MemberDescriptor's
 * t() list. Every mode casts source to the type it expects, so source must match classId.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class ReflectTypeArguments implements Function0 {
    /**
     * The position that every mode reads, starting at 0.
     */
    public int index;
    public Object source;

    public final int classId;

    public ReflectTypeArguments(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Function0 typeSource = (Function0) this.source;
                int localIndex = this.index;
                // In mode 0, source must be a Function0 that yields a KTypeImpl.
                KTypeImpl kTypeReflectionImpl = (KTypeImpl)typeSource.invoke();
                LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
                LazyMembersInit argumentsInit = new LazyMembersInit(8);
                argumentsInit.owner = kTypeReflectionImpl;
                VarHandle.storeStoreFence();
                // The argument list is computed only if the parameterized-type branch reads it.
                // PUBLICATION allows concurrent computation; the first result published is kept.
                Lazy arguments = LazyKt.lazy(publication, argumentsInit);
                JavaTypeProvider javaTypeProvider = kTypeReflectionImpl.javaTypeProvider;
                Type type = null;
                // Without a Java type provider, vmType is null and control reaches the final error
                // branch.
                Type vmType = javaTypeProvider != null ? (Type)javaTypeProvider.invoke() : null;
                if (vmType instanceof Class) {
                    Class vmClass = (Class)vmType;
                    // For a Class, an array yields its component type (String[] gives String), and
                    // any other class yields Object.class whatever the index.
                    type = vmClass.isArray() ? vmClass.getComponentType() : Object.class;
                    type.getClass();
                } else if (vmType instanceof GenericArrayType) {
                    // A generic array type has exactly one argument, so only index 0 is valid.
                    if (localIndex == 0) {
                        type = ((GenericArrayType)vmType).getGenericComponentType();
                        type.getClass();
                    } else {
                        MultiDecoderSelector.throwReflectionErrorSimple(kTypeReflectionImpl, "Array type has been queried for a non-0th argument: ");
                    }
                } else if (vmType instanceof ParameterizedType) {
                    // The index must be within the argument list, or get throws.
                    type = (Type)((List)arguments.getValue()).get(localIndex);
                    if (type instanceof WildcardType) {
                        WildcardType wildcard = (WildcardType)type;
                        Type[] lowerBounds = wildcard.getLowerBounds();
                        lowerBounds.getClass();
                        // A wildcard resolves to its first lower bound, so "? super Integer" gives
                        // Integer. If there is none, it resolves to its single upper bound, so "?
                        // extends Number" gives Number and a bare "?" gives Object. With several
                        // upper bounds singleOrNull gives null, and the following getClass throws.
                        type = (Type)ArraysKt.firstOrNull(lowerBounds);
                        if (type == null) {
                            Type[] upperBounds = wildcard.getUpperBounds();
                            upperBounds.getClass();
                            type = (Type)ArraysKt.singleOrNull(upperBounds);
                        }
                        type.getClass();
                    }
                } else {
                    MultiDecoderSelector.throwReflectionErrorSimple(kTypeReflectionImpl, "Non-generic type has been queried for arguments: ");
                }
                return type;
            }
            case 1:
                // Mode 1: source must be a List, and its element is cast to Modifiable.
                return (Modifiable)((List)this.source).get(this.index);
            default: {
                Named2 delegatingFacetProvider = (MemberDescriptor)this.source;
                int localIndex = this.index;
                // The entry must be non-null, or getClass throws NullPointerException.
                Object type = delegatingFacetProvider.t().get(localIndex);
                type.getClass();
                return (Modifiable)type;
            }
        }
    }
}
