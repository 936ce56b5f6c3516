/*
 * Immutable settings (a clip flag, a radius and a duration) used to create an InteractiveNode
 * whose focusState is a FactoryLambda pointing back at this object. equals compares all three
 * settings, and hashCode combines all three.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ElevationModifier implements Factory {
    public final boolean clip;
    public final float radius;
    public final long durationNanos;

    public ElevationModifier(float radius, long durationNanos, boolean clip) {
        this.clip = clip;
        this.radius = radius;
        this.durationNanos = durationNanos;
    }

    @Override
    public final FrameBase create(Key key) {
        // The callback gets this instance through f, and the fence orders that write before the
        // node is built and given the callback.
        FactoryLambda callback = new FactoryLambda(1);
        callback.f = this;
        VarHandle.storeStoreFence();
        InteractiveNode node = new InteractiveNode();
        node.owner = key;
        // clip is stored as isActive and radius as progress. durationNanos is not set on the node
        // here; only the callback holds this object.
        node.isActive = clip;
        node.progress = radius;
        node.focusState = callback;
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ElevationModifier) {
                ElevationModifier that = (ElevationModifier) other;
                // radius is compared with Utils.dpNormalAnimm8 and durationNanos with
                // Colors.areEqual, not with ==.
                if (this.clip == that.clip && Utils.dpNormalAnimm8(this.radius, that.radius)) {
                    return Colors.areEqual(this.durationNanos, that.durationNanos);
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The result is hashMix of the clip hash times 31, the radius and 961, plus
        // Long.hashCode(durationNanos).
        int result = TextUtils2.hashMix(Boolean.hashCode(this.clip) * 31, this.radius, 961);
        int seed = Colors.SEED;
        return Long.hashCode(this.durationNanos) + result;
    }
}
