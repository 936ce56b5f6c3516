/*
 * Rewrites Java types for Kotlin type checking by replacing class type arguments with the resolved
 * bounds of their type parameters. approximateType dispatches on the type's declaration. Type
 * parameters are resolved to their bound and approximated again. Classes have their lower and
 * upper bounds each passed to approximateBoundsPair, which reports whether it replaced the
 * arguments. If either bound was replaced, the result is a RawType; otherwise it is a plain
 * flexible type.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class TypeApproximator extends TypeSubstitutionBase {
    /**
     * Both attribute sets use COMMON usage and differ only in flexibility. They are applied to the
     * lower and upper bound of the same class type.
     */
    public static final JavaTypeOptions lowerBoundAttributes;
    public static final JavaTypeOptions upperBoundAttributes;
    /**
     * Resolves type parameter bounds for every substitution made by this approximator.
     */
    public final UpperBoundResolver typeParameterResolver = new UpperBoundResolver(new CameraCommand(6));

    static {
        JavaTypeOptions javaTypeAttributes = ListItemWithId.newTypeUsageOptions(TypeUsage.COMMON, false, null, 5);
        JavaTypeFlexibility javaTypeFlexibility = JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND;
        lowerBoundAttributes = javaTypeAttributes.withFlexibility(javaTypeFlexibility);
        JavaTypeOptions javaTypeAttributes2 = ListItemWithId.newTypeUsageOptions(TypeUsage.COMMON, false, null, 5);
        JavaTypeFlexibility javaTypeFlexibility2 = JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND;
        upperBoundAttributes = javaTypeAttributes2.withFlexibility(javaTypeFlexibility2);
    }

    @Override
    public final TypeArgument mapType(ItemType itemType) {
        // Each mapped type uses fresh COMMON options before being wrapped as a type argument.
        return new TypeArgumentImpl(approximateType(itemType, new JavaTypeOptions(TypeUsage.COMMON, false, false, null, 62)));
    }

    public final Pair approximateBoundsPair(SimpleKotlinType simpleType, ClassDeclaration classDeclaration, JavaTypeOptions javaTypeAttributes) {
        // A class with no type parameters has nothing to replace, so the type is returned as is
        // and marked unchanged.
        if (simpleType.getConstructor().getParameters().isEmpty()) {
            return new Pair(simpleType, Boolean.FALSE);
        }
        if (NodeDescriptor.isArray(simpleType)) {
            TypeArgument typeArgument = (TypeArgument) simpleType.getArguments().get(0);
            Variance projectionKind = typeArgument.getProjectionKind();
            ItemType projectionType = typeArgument.getProjectionType();
            projectionType.getClass();
            // Arrays keep their projection kind and nullability; only the element type is
            // approximated recursively. They are still reported as unchanged.
            return new Pair(JsonFactory.createSimpleType(simpleType.getAttributes(), simpleType.getConstructor(), ComposeUtils.singletonList(new TypeArgumentImpl(approximateType(projectionType, javaTypeAttributes), projectionKind)), simpleType.isMarkedNullable()), Boolean.FALSE);
        }
        if (SettingsUiUtils.isNativeType(simpleType)) {
            // This case yields an ERROR_RAW_TYPE error type named after the constructor instead of
            // a substituted type.
            return new Pair(EmptyValue.createErrorType(ErrorTypeKind.ERROR_RAW_TYPE, simpleType.getConstructor().toString()), Boolean.FALSE);
        }
        // The member scope is requested with this approximator, so the rebuilt type's members use
        // this substitution.
        TypeMemberScope memberScopeFor = classDeclaration.getMemberScopeFor(this);
        memberScopeFor.getClass();
        TypeAttributeSet attributes = simpleType.getAttributes();
        CameraFunctionDescriptor typeConstructor = classDeclaration.getTypeConstructor();
        typeConstructor.getClass();
        Iterable parameters = classDeclaration.getTypeConstructor().getParameters();
        parameters.getClass();
        ArrayList arrayList = new ArrayList(ComposeUtils.collectionSizeOr(parameters, 10));
        Iterator it = parameters.iterator();
        // Each class type parameter gets one argument built from its resolved bound, in
        // declaration order. The original arguments of simpleType are not used.
        while (it.hasNext()) {
            TypeParameter typeParameter = (TypeParameter) it.next();
            typeParameter.getClass();
            UpperBoundResolver resolver = this.typeParameterResolver;
            arrayList.add(CameraCommand.createTypeArgument(typeParameter, javaTypeAttributes, resolver, resolver.resolveBound(typeParameter, javaTypeAttributes)));
        }
        boolean markedNullable = simpleType.isMarkedNullable();
        RefinementCallback refinementCallback = new RefinementCallback(2);
        refinementCallback.classDescriptor = classDeclaration;
        // Makes the callback's class field visible before the callback is used by the new type.
        VarHandle.storeStoreFence();
        // The true flag tells approximateType this bound was rebuilt, which makes the result a
        // RawType.
        return new Pair(JsonFactory.createSimpleTypeWithScope(attributes, typeConstructor, arrayList, markedNullable, memberScopeFor, refinementCallback), Boolean.TRUE);
    }

    public final ItemType approximateType(ItemType itemType, JavaTypeOptions javaTypeAttributes) {
        StateHolder4 declaration = itemType.getConstructor().getDeclaration();
        if (declaration instanceof TypeParameter) {
            TypeParameter typeParameter = (TypeParameter) declaration;
            javaTypeAttributes.getClass();
            // Resolves the parameter's bound with modified attributes, then approximates that
            // bound with the original attributes, so a bound that is itself a type parameter is
            // resolved again.
            return approximateType(this.typeParameterResolver.resolveBound(typeParameter, JavaTypeOptions.copy(javaTypeAttributes, null, true, null, null, 59)), javaTypeAttributes);
        }
        if (declaration instanceof ClassDeclaration) {
            ClassDeclaration classDeclaration = (ClassDeclaration) declaration;
            StateHolder4 upperDeclaration = AppUtils3.getBackingPropertyAlt(itemType).getConstructor().getDeclaration();
            if (!(upperDeclaration instanceof ClassDeclaration)) {
                // Both bounds of a class type must be classes; otherwise this throws
                // IllegalStateException naming both declarations.
                throw new IllegalStateException(("For some reason declaration for upper bound is not a class but \"" + upperDeclaration + "\" while for lower it's \"" + declaration + "\"").toString());
            }
            Pair lowerPair = approximateBoundsPair(AppUtils3.getBackingProperty(itemType), classDeclaration, lowerBoundAttributes);
            SimpleKotlinType simpleType = (SimpleKotlinType) lowerPair.component1();
            boolean lowerChanged = ((Boolean) lowerPair.component2()).booleanValue();
            Pair upperPair = approximateBoundsPair(AppUtils3.getBackingPropertyAlt(itemType), (ClassDeclaration) upperDeclaration, upperBoundAttributes);
            SimpleKotlinType simpleType2 = (SimpleKotlinType) upperPair.component1();
            boolean upperChanged = ((Boolean) upperPair.component2()).booleanValue();
            // For example, a lower bound with parameters and an upper bound without them gives
            // true and false, so the result is a RawType.
            return (lowerChanged || upperChanged) ? new RawType(simpleType, simpleType2) : JsonFactory.createFlexibleType(simpleType, simpleType2);
        }
        // Any other declaration kind is reported through ThrowHelpers.illegalState with this
        // message.
        ThrowHelpers.illegalState(declaration, "Unexpected declaration kind: ");
        return null;
    }
}
