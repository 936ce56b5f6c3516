/*
 * Represents a KClass constant value whose state is either a type that is already resolved or a
 * class id paired with an array dimension count. The two-argument constructor wraps the class id
 * and dimensions in an ArrayTypeKey and then in a NormalClass. createRequest finds the KClass
 * descriptor and resolves the state to a type, using an error type when the class is missing. It
 * passes the descriptor and a one-element TypeValue list to ComposeUtils.createAnnotationValue.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class KClassValue extends ValueHolder5 {
    public KClassValue(ClassId argumentClassId, int arrayDimensions) {
        this(createArrayTypeKey(argumentClassId, arrayDimensions));
    }

    public KClassValue(ArrayTypeKey value) {
        super(createNormalClass(value));
    }

    @Override
    public final ItemType createRequest(NodeSource inputNode) {
        Annotations annotations = Annotations.EMPTY;
        CoordinatingError descriptor = inputNode.getDescriptor();

        ClassDescriptorBase classDescriptor =
                descriptor.findClass(StandardNames.K_CLASS.getFqName());
        // If reportNullArgument returns normally, throw null still raises a NullPointerException,
        // so the method never goes on without a descriptor.
        if (classDescriptor == null) {
            CoordinatingError.reportNullArgument(21);
            throw null;
        }

        ItemType item;
        Object value = this.value;
        KClassValueState state = (KClassValueState) value;
        // Resolved state is used as is; a NormalClass must first be looked up in the module behind
        // inputNode.
        if (state instanceof ResolvedValue) {
            item = ((ResolvedValue) value).type;
        } else if (state instanceof NormalClass) {
            ArrayTypeKey valueKey = ((NormalClass) value).value;
            ClassId classId = valueKey.elementType;
            int arrayDimensions = valueKey.dimensions;
            ClassDescriptorBase argumentClass = kotlin.reflect.jvm.internal.impl.descriptors.a.a(inputNode, classId);
            // An unknown class id produces an error type that records the id text and the
            // dimension count as a string, e.g. 2 becomes "2".
            if (argumentClass == null) {
                String unresolvedClass = classId.toString();
                String dimensions = String.valueOf(arrayDimensions);
                ErrorTypeKind errCategory =
                        ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE;
                item = ErrorTypes.createError(errCategory, unresolvedClass, dimensions);
            } else {
                SimpleType defaultType;
                defaultType = argumentClass.getSource();

                OuterType inputLayout = TypeHelpers.getAbbreviatedType(defaultType);
                // Each pass wraps the current type in one invariant projection: arrayDimensions 2
                // wraps it twice, and 0 leaves the element type unchanged.
                for (int i = 0; i < arrayDimensions; i++) {
                    CoordinatingError arrayModuleDescriptor = inputNode.getDescriptor();
                    inputLayout = arrayModuleDescriptor.createProjection(inputLayout, Variance.INVARIANT);
                }
                item = inputLayout;
            }
        } else {
            // Any other state is unexpected; if the helper returns instead of throwing, null is
            // returned.
            ThrowHelpers.noWhenBranchMatched();
            return null;
        }

        List args = CollectionsKt.singletonList(new TypeValue(item));
        return ComposeUtils.createAnnotationValue(annotations, classDescriptor,
                args);
    }

    private static ArrayTypeKey createArrayTypeKey(ClassId classId, int arrayDimensions) {
        ArrayTypeKey en = new ArrayTypeKey();
        en.elementType = classId;
        en.dimensions = arrayDimensions;
        // Makes the field writes visible before the key is passed on.
        VarHandle.storeStoreFence();
        return en;
    }

    private static NormalClass createNormalClass(ArrayTypeKey value) {
        NormalClass rn = new NormalClass();
        rn.value = value;
        VarHandle.storeStoreFence();
        return rn;
    }

    /**
     * Takes an already-built state, such as a ResolvedValue or NormalClass, without wrapping it.
     */
    public KClassValue(Object value) {
        super(value);
    }
}
