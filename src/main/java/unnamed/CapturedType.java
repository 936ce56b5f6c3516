/*
 * Models a captured type as a simple type with no type arguments, built from a capture status, a
 * captured constructor, a lower type, attributes and a nullability flag. Every with-style method
 * returns a new instance instead of changing this one. Refinement rebuilds the constructor around
 * a refined projection. The member scope is always an error scope of kind CAPTURED_TYPE_SCOPE.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;

public final class CapturedType extends SimpleType implements CapturedTypeMarker {

    public final CaptureStatus captureStatus;
    public final CapturedTypeConstructor typeConstructor;
    public final Unwrapped lowerType;
    public final Annotations attributes;
    public final boolean isMarkedNullable;
    public final boolean extraFlag;

    /**
     * In this mask constructor, bit 8 swaps the given annotations for Annotations.EMPTY and bit 16
     * forces nullability to false; extraFlag is always false.
     */
    public CapturedType(CaptureStatus captureStatus, CapturedTypeConstructor capturedTypeConstructor, Unwrapped unwrapped, Annotations annotations, boolean z, int i) {
        this(captureStatus, capturedTypeConstructor, unwrapped, (i & 8) != 0 ? Annotations.EMPTY : annotations, (i & 16) != 0 ? false : z, false);
    }

    public CapturedType(CaptureStatus captureStatus, CapturedTypeConstructor capturedTypeConstructor, Unwrapped unwrapped, Annotations annotations, boolean z, boolean z2) {
        this.captureStatus = captureStatus;
        this.typeConstructor = capturedTypeConstructor;
        this.lowerType = unwrapped;
        this.attributes = annotations;
        this.isMarkedNullable = z;
        this.extraFlag = z2;
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Annotations getAttributes() {
        return this.attributes;
    }

    @Override
    public final CameraFunctionDescriptor getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final boolean isNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public final Unwrapped makeNullableAsSpecified(boolean z) {
        // Passing 32 sets neither bit 8 nor bit 16 (32 & 8 and 32 & 16 are both 0), so the
        // attributes stay and the new nullability applies, but extraFlag drops to false.
        return new CapturedType(this.captureStatus, this.typeConstructor, this.lowerType, this.attributes, z, 32);
    }

    @Override
    public final Unwrapped refine(AbstractDelegate hd) {
        return refineCaptured(hd);
    }

    @Override
    public final SimpleType withNullability(boolean z) {
        return new CapturedType(this.captureStatus, this.typeConstructor, this.lowerType, this.attributes, z, 32);
    }

    @Override
    public final SimpleType withAttributes(Annotations annotations) {
        // Only this copy path keeps extraFlag; the nullability and refinement paths reset it
        // through the mask constructor.
        return new CapturedType(this.captureStatus, this.typeConstructor, this.lowerType, annotations, this.isMarkedNullable, this.extraFlag);
    }

    @Override
    public final CapturedType refineCaptured(AbstractDelegate abstractDelegate) {
        CapturedTypeConstructor capturedTypeConstructor = this.typeConstructor;
        TypeProjectionRef refinedProjection = capturedTypeConstructor.projection.refine(abstractDelegate);
        LazyRefiner supertypes;
        // A lazy supertype refiner is built only when the constructor has a supplier; the fence
        // publishes its source and refiner fields before the object is handed on.
        if (capturedTypeConstructor.supplier != null) {
            supertypes = new LazyRefiner(21);
            supertypes.source = capturedTypeConstructor;
            supertypes.refiner = abstractDelegate;
            VarHandle.storeStoreFence();
        } else {
            supertypes = null;
        }
        // The new constructor's outer link is this constructor's outer, or this constructor itself
        // when it has none, so repeated refinement keeps pointing at one root.
        CapturedTypeConstructor capturedTypeConstructor2 = capturedTypeConstructor.outer;
        if (capturedTypeConstructor2 == null) {
            capturedTypeConstructor2 = capturedTypeConstructor;
        }
        TypeParameterRef typeParameter = capturedTypeConstructor.typeParameter;
        return new CapturedType(this.captureStatus, new CapturedTypeConstructor(refinedProjection, supertypes, capturedTypeConstructor2, typeParameter), this.lowerType, this.attributes, this.isMarkedNullable, 32);
    }

    @Override
    public final KotlinTypeDelegate getMemberScope() {
        return EmptyValue.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }
}
