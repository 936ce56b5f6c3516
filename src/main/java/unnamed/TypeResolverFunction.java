/*
 * Single-argument function whose kind picks one of two jobs over a shared resolver. Kind 0 wraps a
 * PathNode into a ListBackedSequence over the resolver's source. Every other kind builds a class
 * descriptor for a ClassRequest: it resolves the container first, then gives the class placeholder
 * type parameters and a supertype set built from Any.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TypeResolverFunction implements UnaryFunction {
    public SocketHolder resolver;
    public final int kind;

    public TypeResolverFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SocketHolder classConstructorResolver = this.resolver;
        switch (i) {
            case 0:
                PathNode p1 = (PathNode) obj;
                p1.getClass();
                NodeSource stateStore = (NodeSource) classConstructorResolver.source;
                return new ListBackedSequence(stateStore, p1, 0);
            default:
                ClassRequest request = (ClassRequest) obj;
                request.getClass();
                ClassId classId = request.classId;
                List typeParametersCount = request.typeParametersCount;
                // Local class ids are handed to Preconditions.fail and produce no descriptor.
                if (classId.isLocal) {
                    Preconditions.fail(classId, "Unresolved local class: ");
                    return null;
                }
                ClassId outerClassId = classId.getOuterClassId();
                // Nested classes resolve their outer class through resolveClass with the first
                // count dropped; top-level ones look up their package through classLookup.
                // Example: counts [2, 1] give this class two parameters and pass [1] on to the
                // outer class.
                ClassDescriptor containerClass = outerClassId != null ? classConstructorResolver.resolveClass(outerClassId, CollectionsKt.drop(typeParametersCount, 1)) : (ClassDescriptor) ((Function1) classConstructorResolver.classLookup).invoke(classId.packageFqName);
                boolean isNested = classId.isNestedClass();
                StorageHolder storage = (StorageHolder) classConstructorResolver.storage;
                DeclarationName shortName = classId.getShortClassName();
                // An empty count list means zero type parameters.
                Integer firstCount = (Integer) CollectionsKt.firstOrNull(typeParametersCount);
                int parameterCount = firstCount != null ? firstCount.intValue() : 0;
                SourceElement source = MethodNameKey.NO_SOURCE;
                ClassDescriptorImpl classDescriptorImpl = new ClassDescriptorImpl(storage, containerClass, shortName, source);
                // isInner takes the nested-class flag directly.
                classDescriptorImpl.isInner = isNested;
                // Covers indices 0 up to parameterCount, exclusive; zero gives an empty range and
                // no parameters.
                IntRange indexRange = CursorUtil.until(0, parameterCount);
                int capacity = CommonUtils.collectionSizeOrDefault(indexRange, 10);
                ArrayList parameters = new ArrayList(capacity);
                Iterator it = indexRange.iterator();
                // Placeholder type parameters are named T0, T1, ...
                while (((IntRangeIterator) it).hasNext) {
                    int index = ((IntIterator) it).nextInt();
                    // Each parameter is invariant with a default bound and keeps its index as its
                    // position.
                    parameters.add(TypeParameterFactory.createWithDefaultBound(classDescriptorImpl, Variance.INVARIANT, DeclarationName.identifier("T" + index), index, storage));
                }
                // Parameters are stored before the type constructor is built from the descriptor's
                // parameter list.
                classDescriptorImpl.typeParameters = parameters;
                List declaredParameters = LogHelper.typeParametersOf(classDescriptorImpl);
                int initMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
                NodeSource module = DescriptorLookup.moduleOf(classDescriptorImpl);
                module.getClass();
                // Supertypes are a set built from the module's Any type.
                Collection supertypes = (Collection) ComposeUtils.setOf(module.builtIns().anyType());
                classDescriptorImpl.typeConstructor = new DescriptorBuilder(classDescriptorImpl, declaredParameters, supertypes, storage);
                VarHandle.storeStoreFence();
                return classDescriptorImpl;
        }
    }
}
