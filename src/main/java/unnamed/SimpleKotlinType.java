/*
 * Represents a type built from a constructor, an argument list, a nullability flag and a delegate,
 * plus a refiner function that can supply a refined form. Refinement, nullability changes and
 * annotation changes each return this object when nothing changes. Otherwise they return the
 * refiner's result or a new wrapping type.
 */
package unnamed;

import java.util.List;

public final class SimpleKotlinType extends SimpleType {
    public final CameraFunctionDescriptor constructor;
    public final List arguments;
    public final boolean nullable;
    public final KotlinTypeDelegate delegate;
    public final UnaryFunction refiner;

    /**
     * constructor, arguments and delegate must be non-null, since getClass throws otherwise;
     * refiner is not checked. A delegate that is an ErrorType must also be an ErrorTypeMarker, or
     * IllegalStateException is thrown naming both the delegate and the constructor.
     */
    public SimpleKotlinType(CameraFunctionDescriptor constructor, List arguments, boolean nullable, KotlinTypeDelegate delegate, UnaryFunction refiner) {
        super();
        constructor.getClass();
        arguments.getClass();
        delegate.getClass();
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.delegate = delegate;
        this.refiner = refiner;
        if (!(delegate instanceof ErrorType)) {
            return;
        }
        if (!(delegate instanceof ErrorTypeMarker)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + delegate + "\n" + constructor);
        }
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    /**
     * Always returns the shared empty annotations; replaceAnnotations attaches annotations by
     * wrapping this type.
     */
    @Override
    public final Annotations getAnnotations() {
        Annotations.Companion.getClass();
        return Annotations.EMPTY;
    }

    @Override
    public final CameraFunctionDescriptor getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final KotlinType refineType(AbstractDelegate abstractDelegate) {
        abstractDelegate.getClass();
        SimpleType simpleType = (SimpleType) this.refiner.invoke(abstractDelegate);
        return simpleType == null ? this : simpleType;
    }

    @Override
    public final Unwrapped replaceWithRefined(AbstractDelegate abstractDelegate) {
        abstractDelegate.getClass();
        SimpleType simpleType = (SimpleType) this.refiner.invoke(abstractDelegate);
        return simpleType == null ? this : simpleType;
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean z) {
        if (z == this.nullable) {
            return this;
        }
        if (z) {
            DelegatingSimpleType kotlinTypeModeDependentProvider = new ModeDependentProvider(1);
            kotlinTypeModeDependentProvider.delegate = this;
            return kotlinTypeModeDependentProvider;
        }
        DelegatingSimpleType kotlinTypeModeDependentProvider2 = new ModeDependentProvider(0);
        kotlinTypeModeDependentProvider2.delegate = this;
        return kotlinTypeModeDependentProvider2;
    }

    @Override
    public final SimpleType replaceAnnotations(Annotations annotations) {
        annotations.getClass();
        if (annotations.isEmpty()) {
            return this;
        }
        return new AnnotatedType(this, annotations);
    }

    @Override
    public final KotlinTypeDelegate getDelegate() {
        return this.delegate;
    }
}
