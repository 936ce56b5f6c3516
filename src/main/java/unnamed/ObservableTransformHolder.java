/*
 * Holds a mutable transform and notifies observers only when setTransform receives a value not
 * equal to the current one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableTransformHolder extends TransformHolderBase {
    public Transform transform;

    public ObservableTransformHolder(Transform transform) {
        this.transform = transform;
    }

    public final void setTransform(Transform value) {
        if (!Intrinsics.areEqual(value, this.transform)) {
            this.transform = value;
            notifyChanged();
        }
    }

    @Override
    public final Transform concatenate(Transform other) {
        // Multiplies other by the held transform, in that argument order.
        return TransformMath.multiply(other, this.transform);
    }
}
