/*
 * Bundles an animation's initial and target values, velocity, specs, timing and run flags;
 * getValue reads the current value straight from animatable.
 */
package unnamed;

public final class AnimatableState implements ValueProvider2 {
    public Object initialValue;
    public Object targetValue;
    public ContentRequest velocityVector;
    public MutableBooleanState animatable;
    public AnimationSpecValue spec;
    public boolean isRunning;
    public boolean isFinished;
    public long startTime;
    public androidx.compose.animation.core.c animationSpec;

    @Override
    public final Object getValue() {
        return this.animatable.getValue();
    }
}
