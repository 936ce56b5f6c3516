/*
 * Type constructor for a class descriptor, in one of two kinds fixed at construction: kind 0 owns
 * a descriptor built from protobuf class metadata, and kind 1 owns a descriptor for a Java class
 * read through reflection. Every overridden method switches on kind and casts owner to the
 * matching type, so kind and owner must stay paired as the constructors set them. Type parameters
 * come from a provider wrapped in LazyMembers over the owner's storage manager. computeSupertypes
 * turns the declared supertypes into types, adds extra supertypes from the context and reports any
 * whose classes are missing; kind 1 falls back to Any when nothing is left.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SupertypeConstructor extends CameraViewModel {

    public final int kind;
    public final DeclarationScope owner;

    public final LazyMembers lazyParameters;

    /**
     * For kind 0, the storage manager comes from the components of the owner's context C. The
     * parameter provider is handed the owner, and lazyParameters wraps it with that same storage
     * manager.
     */
    public SupertypeConstructor(kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b classDescriptor) {
        this.kind = 0;
        this.owner = classDescriptor;
        ListenerHolder ctx = classDescriptor.C;
        super(((ReaderComponents) ctx.components).storageManager);
        DeserializedClassLazy parametersProvider = new DeserializedClassLazy(5);
        parametersProvider.descriptor = classDescriptor;
        this.lazyParameters = new LazyMembers(((ReaderComponents) ctx.components).storageManager, parametersProvider);
    }

    /**
     * Kind 1 follows the same steps as kind 0, using the Java descriptor's context and a
     * LazyClassParameters provider.
     */
    public SupertypeConstructor(LazyClassDescriptorHolder javaClassDescriptor) {
        this.kind = 1;
        this.owner = javaClassDescriptor;
        SocketHolder ctx = javaClassDescriptor.context;
        super(((ModuleContext) ctx.components).storageManager);
        LazyClassParameters parametersProvider = new LazyClassParameters(2);
        parametersProvider.descriptor = javaClassDescriptor;
        this.lazyParameters = new LazyMembers(((ModuleContext) ctx.components).storageManager, parametersProvider);
    }

    @Override
    public final LoopChecker getSupertypeLoopChecker() {
        // Kind 0 uses the EMPTY checker, while kind 1 takes the supertype loop checker from its
        // module context components.
        switch (this.kind) {
            case 0:
                return LoopChecker.EMPTY;
            default:
                return ((ModuleContext) ((LazyClassDescriptorHolder) this.owner).context.components).supertypeLoopChecker;
        }
    }

    @Override
    public final List getParameters() {
        // Both kinds read their parameters the same way, through lazyParameters.
        switch (this.kind) {
            case 0:
                return (List) this.lazyParameters.invoke();
            default:
                return (List) this.lazyParameters.invoke();
        }
    }

    @Override
    public final ClassDecl getClassDescriptor() {
        // Returns the owner itself, cast to the descriptor type of the kind; a ClassCastException
        // here would mean kind and owner were paired wrongly.
        switch (this.kind) {
            case 0:
                return (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b) this.owner;
            default:
                return (LazyClassDescriptorHolder) this.owner;
        }
    }

    @Override
    public final String toString() {
        // Both branches return the owner's short name. The getClass calls throw
        // NullPointerException if the name text is null.
        switch (this.kind) {
            case 0:
                String identifier = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b) this.owner).getName().identifier;
                identifier.getClass();
                return identifier;
            default:
                String name = ((LazyClassDescriptorHolder) this.owner).getName().asString();
                name.getClass();
                return name;
        }
    }

    @Override
    public final StateHolder4 getDeclaration() {
        switch (this.kind) {
            case 0:
                return (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b) this.owner;
            default:
                return (LazyClassDescriptorHolder) this.owner;
        }
    }

    @Override
    public final boolean isDenotable() {
        return true;
    }

    @Override
    public final Collection computeSupertypes() {
        int kind = this.kind;
        DeclarationScope owner = this.owner;
        ItemType additionalType = null;
        switch (kind) {
            case 0: {
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b classDescriptor = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b) owner;
                // Kind 0 reads its supertypes from the owner's protobuf class message v, using the
                // context's type table, and converts each one through the context's
                // typeDeserializer.
                ProtoBuf$Class classProto = classDescriptor.v;
                ListenerHolder ctx = classDescriptor.C;
                Iterable supertypes = ProtoTypeTables.supertypes(classProto, (TypeList) ctx.typeTable);
                ArrayList arrayList = new ArrayList(ComposeUtils.collectionSizeOr(supertypes, 10));
                for (ProtoBuf$Type type : (Iterable<ProtoBuf$Type>) supertypes) {
                    arrayList.add(((kotlin.reflect.jvm.internal.impl.serialization.deserialization.a) ctx.typeDeserializer).g(type));
                }
                // Extra supertypes from the components come first in the result, followed by those
                // declared in the metadata.
                ArrayList arrayList2 = CollectionsKt.plus((Iterable) ((ReaderComponents) ctx.components).additionalSupertypes.getSupertypes(classDescriptor), arrayList);
                ArrayList arrayList3 = new ArrayList();
                // Every supertype whose classifier is a MissingClassDescriptor is collected for a
                // single incomplete-hierarchy report. Those types still stay in the list returned
                // below.
                for (ItemType kotlinType : (ArrayList<ItemType>) arrayList2) {
                    StateHolder4 classifier = kotlinType.getConstructor().getDeclaration();
                    MissingClassDescriptor missingClass = classifier instanceof MissingClassDescriptor ? (MissingClassDescriptor) classifier : null;
                    if (missingClass != null) {
                        arrayList3.add(missingClass);
                    }
                }
                if (!arrayList3.isEmpty()) {
                    ErrorReporter errorReporter = ((ReaderComponents) ctx.components).errorReporter;
                    ArrayList arrayList4 = new ArrayList(ComposeUtils.collectionSizeOr(arrayList3, 10));
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        DeclarationScope missingClass = (MissingClassDescriptor) it.next();
                        ClassIdentifier classId = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.f(missingClass);
                        QualifiedName fqName;
                        String name;
                        // fall back to the short name when no qualified name is known
                        if (classId == null || (fqName = classId.asFqName()) == null || (name = fqName.unsafe.text) == null) {
                            name = missingClass.getName().asString();
                        }
                        arrayList4.add(name);
                    }
                    errorReporter.reportIncompleteHierarchy(classDescriptor, arrayList4);
                }
                return CollectionsKt.toList(arrayList2);
            }
            default: {
                LazyClassDescriptorHolder javaClassDescriptor = (LazyClassDescriptorHolder) owner;
                SocketHolder ctx = javaClassDescriptor.context;
                Class jClass = javaClassDescriptor.javaClass.klass;
                Type objectType = Object.class;
                Collection types;
                // Kind 1 starts from the reflected Java class, and java.lang.Object gets no
                // supertypes here. For any other class the generic superclass comes first, with
                // Object used when getGenericSuperclass returns null (interfaces, primitives,
                // void), followed by the generic interfaces in declaration order.
                if (Intrinsics.areEqual(jClass, Object.class)) {
                    types = EmptyList.INSTANCE;
                } else {
                    HeadersBuilder builder = new HeadersBuilder(2);
                    Type genericSuperclass = jClass.getGenericSuperclass();
                    builder.add(genericSuperclass != null ? genericSuperclass : objectType);
                    builder.addSpread(jClass.getGenericInterfaces());
                    ArrayList items = builder.items;
                    Iterable genericSupertypes = ComposeUtils.toIterable(items.toArray(new Type[items.size()]));
                    ArrayList javaTypes = new ArrayList(ComposeUtils.collectionSizeOr(genericSupertypes, 10));
                    for (Type type : (Iterable<Type>) genericSupertypes) {
                        // Each reflected Type is wrapped in a ClassLoaderHolder so the context's
                        // type resolver can take it.
                        javaTypes.add(new ClassLoaderHolder(type));
                    }
                    types = javaTypes;
                }
                ArrayList result = new ArrayList(types.size());
                // arrayList5 collects the Java supertypes whose resolved class is missing, for the
                // error report at the end.
                ArrayList arrayList5 = new ArrayList(0);
                LazyAnnotations annotations = javaClassDescriptor.annotations;
                QualifiedName annotationName = AnnotationNames.supertypeAnnotation;
                // An annotation can name a built-in supertype. Its name is used only when the
                // annotation has exactly one value argument, that argument is a StringConstant,
                // and the string is non-null and passes the name check; every other case leaves
                // declaredName null.
                AnnotationEntry annotation = annotations.findAnnotation(annotationName);
                QualifiedName declaredName;
                if (annotation != null) {
                    Object argument = CollectionsKt.singleOrNull((Iterable) annotation.getAllValueArguments().values());
                    ConstantEntry constant = argument instanceof StringConstant ? (StringConstant) argument : null;
                    if (constant != null) {
                        String qualifiedName = (String) constant.value;
                        if (qualifiedName != null && kotlin.reflect.jvm.internal.impl.name.b.a(qualifiedName)) {
                            declaredName = new QualifiedName(qualifiedName);
                        } else {
                            declaredName = null;
                        }
                    } else {
                        declaredName = null;
                    }
                } else {
                    declaredName = null;
                }
                // only names inside the built-ins package are accepted
                if (declaredName != null) {
                    UnsafeQualifiedName unsafeName = declaredName.unsafe;
                    if (!unsafeName.isRoot()) {
                        SimpleName builtInsPackage = BuiltinNames.builtInsPackage;
                        if (!unsafeName.startsWith(builtInsPackage)) {
                            declaredName = null;
                        }
                    } else {
                        declaredName = null;
                    }
                }
                ItemType plusType;
                // plusType is the built-in supertype appended at the end. The annotated name wins;
                // otherwise the class's qualified name is looked up in JavaClassMappings, and when
                // that finds nothing the block exits early with plusType null.
                resolve: {
                    QualifiedName supertypeName;
                    if (declaredName == null) {
                        QualifiedName javaName = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(javaClassDescriptor);
                        supertypeName = (QualifiedName) JavaClassMappings.mappings.get(javaName);
                        if (supertypeName == null) {
                            plusType = null;
                            break resolve;
                        }
                    } else {
                        supertypeName = declaredName;
                    }
                    ModuleHandle module = ((ModuleContext) ctx.components).module;
                    NoLookupLocation location = NoLookupLocation.FROM_JAVA_LOADER;
                    UnsafeQualifiedName unsafeName = supertypeName.unsafe;
                    unsafeName.isRoot();
                    // The name is resolved as a classifier in the package of its parent. Anything
                    // that is not a class declaration gives no plusType.
                    StateHolder4 target = module.getPackage(supertypeName.parent()).memberScope.getContributedClassifier(unsafeName.shortName(), location);
                    ClassDecl classDecl = target instanceof ClassDecl ? (ClassDecl) target : null;
                    if (classDecl != null) {
                        int size = classDecl.getTypeConstructor().getParameters().size();
                        List contextParameters = javaClassDescriptor.typeConstructor.getParameters();
                        int parameterCount = contextParameters.size();
                        ArrayList arguments;
                        // With equal parameter counts, the Java class's parameters become
                        // invariant arguments in order, so a Java class with parameters K and V
                        // mapped to a two-parameter class gives that class applied to K and V.
                        if (parameterCount == size) {
                            arguments = new ArrayList(ComposeUtils.collectionSizeOr(contextParameters, 10));
                            Iterator it4 = contextParameters.iterator();
                            while (it4.hasNext()) {
                                StateHolder4 parameter = (TypeParameter) it4.next();
                                arguments.add(new ProjectedType(parameter.getDefaultType(), Variance.INVARIANT));
                            }
                            plusType = TypeFactories.simpleNotNullType(TypeAttrs.empty, classDecl, arguments);
                        } else if (parameterCount != 1 || size <= 1 || declaredName != null) {
                            plusType = null;
                        } else {
                            ProjectedType projection = new ProjectedType(((TypeParameter) CollectionsKt.single(contextParameters)).getDefaultType(), Variance.INVARIANT);
                            IntProgressionImpl rangeTo = new IntRangeImpl(1, size, 1);
                            arguments = new ArrayList(ComposeUtils.collectionSizeOr(rangeTo, 10));
                            Iterator it5 = rangeTo.iterator();
                            while (((ProgressionIterator) it5).hasNext) {
                                ((IntIteratorBase) it5).nextInt();
                                arguments.add(projection);
                            }
                            plusType = TypeFactories.simpleNotNullType(TypeAttrs.empty, classDecl, arguments);
                        }
                    } else {
                        plusType = null;
                    }
                }
                for (ClassLoaderHolder javaType : (Collection<ClassLoaderHolder>) types) {
                    // Each Java supertype is resolved in SUPERTYPE position and then passed
                    // through type enhancement. A null from the enhancer means the resolved type
                    // is used as it is.
                    ItemType t2 = ((SocketHolder) ctx.typeResolver).resolveType(javaType, JavaTypeUtils.toAttributes(TypeUsage.SUPERTYPE, false, null, 7));
                    TypeEnhancer enhancer = ((ModuleContext) ctx.components).typeEnhancement;
                    ItemType c = enhancer.enhance(new TypeQualifierContext(null, false, ctx, AnnotationQualifierApplicabilityType.TYPE_USE, true), t2, EmptyList.INSTANCE, null, false);
                    if (c == null) {
                        c = t2;
                    }
                    // A missing class is noted for the report, but the type still goes through the
                    // checks below.
                    if (c.getConstructor().getDeclaration() instanceof MissingClassDescriptor) {
                        arrayList5.add(javaType);
                    }
                    // Types whose constructor matches plusType are skipped here because plusType
                    // is appended later, so it appears only once. Error types are dropped as well.
                    if (Intrinsics.areEqual(c.getConstructor(), plusType != null ? plusType.getConstructor() : null) || TypeChecks.isError(c)) {
                        continue;
                    }
                    result.add(c);
                }
                ClassDecl additionalClass = javaClassDescriptor.additionalSupertypeClass;
                // An extra supertype class set on the descriptor is turned into a type through a
                // substitution built from that class and this Java class, with INVARIANT variance.
                if (additionalClass != null) {
                    SubstitutionMap substitution = JavaTypeUtils.createSubstitution(additionalClass, javaClassDescriptor);
                    additionalType = new kotlin.reflect.jvm.internal.impl.types.b(substitution).h(additionalClass.getDefaultType(), Variance.INVARIANT);
                }
                // Result order is the resolved Java supertypes, then the extra supertype, then
                // plusType.
                if (additionalType != null) {
                    result.add(additionalType);
                }
                if (plusType != null) {
                    result.add(plusType);
                }
                if (!arrayList5.isEmpty()) {
                    ErrorReporter errorReporter = ((ModuleContext) ctx.components).errorReporter;
                    ArrayList arrayList8 = new ArrayList(ComposeUtils.collectionSizeOr(arrayList5, 10));
                    // Missing supertypes are reported by the text of their reflected Java type.
                    for (JavaTypeElement element : (ArrayList<JavaTypeElement>) arrayList5) {
                        arrayList8.add(((ClassLoaderHolder) element).reflectType.toString());
                    }
                    errorReporter.reportIncompleteHierarchy(javaClassDescriptor, arrayList8);
                }
                // If every supertype was filtered out, or the class is Object and nothing was
                // added, the module's Any type is returned as the sole supertype.
                return !result.isEmpty() ? CollectionsKt.toList(result) : ComposeUtils.singletonList(((ModuleContext) ctx.components).module.getBuiltIns().getAnyType());
            }
        }
    }
}
