/*
 * Type node that wraps a simple type, always reports itself as a type parameter and as not marked
 * nullable, and rebuilds itself around new delegates or attributes. substitutionResult turns a
 * replacement type into a non-nullable one, wrapping again only the parts that are type
 * parameters, and it handles both simple and flexible types.
 */
package unnamed;

public final class NonNullTypeWrapper extends DelegatingTypeBase implements TypeParameterMarker {

    public SimpleTypeNode inner;

    @Override
    public final boolean isTypeParameter() {
        return true;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final UnwrappedTypeNode replaceAttributesUnwrapped(final TypeAttributesSet attributes) {
        attributes.getClass();
        final SimpleTypeNode delegate = inner.replaceAttributes(attributes);
        return new NonNullTypeWrapper(delegate);
    }

    @Override
    public final SimpleTypeNode makeNullableAsSpecified(final boolean z) {
        // Asking for nullable unwraps to the inner type made nullable; asking for not-null keeps
        // this wrapper as it is.
        return z ? inner.makeNullableAsSpecified(true) : this;
    }

    @Override
    public final SimpleTypeNode replaceAttributes(final TypeAttributesSet attributes) {
        attributes.getClass();
        final SimpleTypeNode delegate = inner.replaceAttributes(attributes);
        return new NonNullTypeWrapper(delegate);
    }

    @Override
    public final SimpleTypeNode getDelegate() {
        return inner;
    }

    @Override
    public final DelegatingTypeBase replaceDelegate(final SimpleTypeNode delegate) {
        // Built through the no-argument constructor, so the delegate is stored without the null
        // check the other constructor makes.
        final NonNullTypeWrapper wrapper = new NonNullTypeWrapper();
        wrapper.inner = delegate;
        return wrapper;
    }

    @Override
    public final UnwrappedTypeNode substitutionResult(final TypeNode replacement) {
        replacement.getClass();
        final UnwrappedTypeNode unwrap = replacement.unwrap();
        // A replacement that is neither a type parameter nor nullable needs no change and is
        // returned unwrapped.
        if (!TypeChecks.isTypeParameter(unwrap) && !TypeChecks.isNullable(unwrap)) {
            return unwrap;
        }
        if (unwrap instanceof SimpleTypeNode) {
            final SimpleTypeNode simple = (SimpleTypeNode)unwrap;
            final SimpleTypeNode notNullableType = simple.makeNullableAsSpecified(false);
            // Plain simple types are returned already non-null; type parameters are wrapped again,
            // so the result keeps reporting as a type parameter.
            if (!TypeChecks.isTypeParameter(simple)) {
                return notNullableType;
            }
            return new NonNullTypeWrapper(notNullableType);
        }
        if (unwrap instanceof FlexibleTypeNode) {
            final FlexibleTypeNode flexible = (FlexibleTypeNode)unwrap;
            final SimpleTypeNode lower = flexible.lowerBound;
            final SimpleTypeNode notNullableType2 = lower.makeNullableAsSpecified(false);
            // Each flexible bound is treated by the same rule as a simple type; the flexible type
            // is then rebuilt and the replacement's enhancement is reattached.
            final SimpleTypeNode lowerResult = TypeChecks.isTypeParameter(lower) ? new NonNullTypeWrapper(notNullableType2) : notNullableType2;
            final SimpleTypeNode upper = flexible.upperBound;
            final SimpleTypeNode notNullableType3 = upper.makeNullableAsSpecified(false);
            return TypeEnhancements.wrapEnhancement(TypeFactory.flexibleType(lowerResult, TypeChecks.isTypeParameter(upper) ? new NonNullTypeWrapper(notNullableType3) : notNullableType3), TypeEnhancements.getEnhancement(unwrap));
        }
        // Any other unwrapped kind reaches noBranchMatched; the null after it is reached only if
        // that call returns.
        WhenErrors.noBranchMatched();
        return null;
    }

    public NonNullTypeWrapper() {
        super();
    }

    public NonNullTypeWrapper(final SimpleTypeNode delegate) {
        super();
        delegate.getClass();
        inner = delegate;
    }
}
