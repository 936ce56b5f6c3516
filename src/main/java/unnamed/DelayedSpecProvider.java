/*
 * Builds a tween animation track from a fixed duration, start delay and easing curve, and ignores
 * the request it is given. getSpec returns a new track from createTrack on each call. equals and
 * hashCode use the same three fields, so two providers with equal settings compare as equal.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DelayedSpecProvider implements SpecProvider {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingCurve easing;

    public DelayedSpecProvider(int i, int i2, EasingCurve easing) {
        this.durationMillis = i;
        this.delayMillis = i2;
        this.easing = easing;
    }

    @Override
    public final TimedAnimationTrack getSpec(ContentRequest contentRequest) {
        return createTrack();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DelayedSpecProvider) {
            DelayedSpecProvider other = (DelayedSpecProvider) obj;
            if (other.durationMillis == this.durationMillis && other.delayMillis == this.delayMillis && ObjectUtils.areEqual(other.easing, this.easing)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Milliseconds become nanoseconds in the tween state. For example, a 300 ms duration with a
     * 100 ms delay gives duration 300000000 and startTime 100000000.
     */
    public final TweenTrack createTrack() {
        TweenTrack track = new TweenTrack(0);
        int i = this.durationMillis;
        track.durationMillis = i;
        int delay = track.delayMillis = this.delayMillis;
        TweenState tweenState = new TweenState();
        tweenState.mode = i;
        tweenState.interpolator = this.easing;
        tweenState.duration = i * 1000000L;
        tweenState.startTime = delay * 1000000L;
        // These store-store fences keep the writes that fill tweenState and the track ahead of
        // later writes that publish them.
        VarHandle.storeStoreFence();
        track.animation = new ResultCallback(tweenState);
        VarHandle.storeStoreFence();
        return track;
    }

    @Override
    public final int hashCode() {
        // Folds easing, duration and delay with multiplier 31, the same fields that equals
        // compares.
        return (this.easing.hashCode() + (this.durationMillis * 31)) * 31 + this.delayMillis;
    }
}
