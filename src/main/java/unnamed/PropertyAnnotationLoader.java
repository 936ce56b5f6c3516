/*
 * Loads stored values for Kotlin properties from compiled class data. e assembles an
 * IndexAnnotationResolver for one class id. The two load methods share loadAnnotationValue and
 * differ only in callable kind and constant loader. That method finds the binary class that holds
 * the property, derives the member signature, fetches the class's data through annotationResolver
 * and applies the loader. Integral results for unsigned Kotlin types are wrapped in
 * UnsignedConstant.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.Unit;

public final class PropertyAnnotationLoader extends kotlin.reflect.jvm.internal.impl.load.kotlin.a implements PropertyAnnotationLoader2 {
    public ModuleContext settings;
    public ClassContainer container;
    public AnnotationIndex annotationIndex;
    public ConstantPool constantPool;
    public MemoizedLookup annotationResolver;

    /**
     * Fills a new resolver with this loader, the class reference, the class id, the source and
     * factories (stored as result), plus an empty arguments map. The fence makes those writes
     * visible before the resolver is returned.
     */
    @Override
    public final IndexAnnotationResolver e(ClassIdentifier classId, SourceInfo source, List factories) {
        factories.getClass();
        ClassDescriptorRef clDesc = kotlin.reflect.jvm.internal.impl.descriptors.a.c(this.settings, classId, this.container);
        IndexAnnotationResolver resolver = new IndexAnnotationResolver();
        resolver.loader = this;
        resolver.annotationClass = clDesc;
        resolver.classId = classId;
        resolver.result = factories;
        resolver.source = source;
        resolver.outer = this;
        resolver.arguments = new HashMap<>();
        VarHandle.storeStoreFence();
        return resolver;
    }

    @Override
    public final Object loadPropertyAnnotations(ClassLoaderContext context, ProtoBuf$Property property, ItemType kotlinType) {
        property.getClass();
        // Uses the PROPERTY kind with propertyConstant, while loadPropertyBackingField uses
        // PROPERTY_GETTER with getterConstant.
        return loadAnnotationValue(context, property, AnnotatedCallableKind.PROPERTY, kotlinType, ConstantLoaders.propertyConstant);
    }

    @Override
    public final Object loadPropertyBackingField(ClassLoaderContext context, ProtoBuf$Property property, ItemType kotlinType) {
        property.getClass();
        return loadAnnotationValue(context, property, AnnotatedCallableKind.PROPERTY_GETTER, kotlinType, ConstantLoaders.getterConstant);
    }

    public final Object loadAnnotationValue(ClassLoaderContext context, ProtoBuf$Property property, AnnotatedCallableKind callableKind, ItemType kotlinType, Lambda2 transform) {
        BinaryClass classDesc;
        BinaryClass resolved;

        int flagBits = property.getFlags();

        // The property's IS_CONST bit and its moved-from-interface status are passed into the
        // class search.
        resolved = BinaryClassFinder.find(context, true, true, ProtoFlags.IS_CONST.get(flagBits), PropertyProtoUtil.isMovedFromInterface(property), this.c, constantPool);

        // When the search finds no class, a ClassProtoContainer whose source is a
        // BinarySourceElement supplies that element's class descriptor instead. Any other context
        // leaves classDesc null, and the method returns null.
        if (resolved == null) {
            classDesc = null;
            if (context instanceof ClassProtoContainer) {
                SourceInfo source = ((ClassProtoContainer) context).source;
                BinarySourceElement baseClass = null;
                if (source instanceof BinarySourceElement) {
                    baseClass = (BinarySourceElement) source;
                }

                if (baseClass != null) {
                    classDesc = baseClass.classDescriptor;
                }
            }
        } else {
            classDesc = resolved;
        }

        if (classDesc != null) {
            VersionBase version = classDesc.metadata.version;
            VersionBase currentVersion = KotlinMetadataReader.MIN_METADATA_VERSION;
            currentVersion.getClass();
            // compatible is true when the class's metadata version is at least
            // MIN_METADATA_VERSION. It is passed on to the signature step.
            boolean compatible = version.isAtLeast(currentVersion.major, currentVersion.minor, currentVersion.patch);
            MemberSignatureInfo annotationData = kotlin.reflect.jvm.internal.impl.load.kotlin.a.c(property, context.nameResolver, context.typeTable, callableKind, compatible);

            if (annotationData != null) {
                // transform receives the class's data from annotationResolver together with the
                // member signature. A null result means nothing was stored, and the method returns
                // null.
                Object indexAnnotationResolver = annotationResolver.invoke(classDesc);
                Object loadedValue = transform.invoke(indexAnnotationResolver, annotationData);
                if (loadedValue != null) {
                    // Unsigned types wrap the raw integral constant.
                    if (UnsignedTypes.isUnsignedType(kotlinType)) {
                        // The cast assumes that any non-null result is a ConstantValueBase. For
                        // example, a ByteConstant holding -1 for an unsigned property becomes an
                        // UnsignedConstant of byte -1, keeping the same bits. Constant kinds that
                        // are not integral pass through unchanged.
                        ConstantValueBase constant = (ConstantValueBase) loadedValue;
                        if (constant instanceof ByteConstant) {
                            loadedValue = new UnsignedConstant(((Number) ((ByteConstant) constant).value).byteValue());
                        } else if (constant instanceof ShortConstant) {
                            loadedValue = new UnsignedConstant(((Number) ((ShortConstant) constant).value).shortValue());
                        } else if (constant instanceof IntConstant) {
                            loadedValue = new UnsignedConstant(((Number) ((IntConstant) constant).value).intValue());
                        } else if (constant instanceof LongConstant) {
                            loadedValue = new UnsignedConstant(((Number) ((LongConstant) constant).value).longValue());
                        }
                    }

                    return loadedValue;
                }
            }
        }

        return null;
    }
}
