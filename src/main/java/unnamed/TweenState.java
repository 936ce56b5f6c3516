/*
 * Eases a float from a start to an end value over a fixed duration beginning at startTime, with
 * all times in nanoseconds.
 */
package unnamed;

public final class TweenState implements FloatEasing {
    public int mode;
    public long startTime;
    public long duration;
    public EasingFunction interpolator;

    @Override // unnamed.FloatEasing
    public final float interpolate(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        int i = this.mode;
        long delta = playTimeNanos - this.startTime;
        long dur = this.duration;
        // Elapsed time is clamped to [0, duration]; mode 0 ignores it and uses full progress,
        // landing on endValue at once. With duration 1e9, 250e6 ns elapsed and linear easing, the
        // fraction is 0.25, so 0 to 8 gives 2.
        long progress = delta < 0 ? 0L : delta > dur ? dur : delta;
        float time = i == 0 ? 1.0f : ((float) progress) / ((float) dur);
        float fraction = this.interpolator.ease(time);
        return (endValue * fraction) + ((1.0f - fraction) * startValue);
    }

    @Override // unnamed.FloatEasing
    public final float velocity(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        long delta = playTimeNanos - this.startTime;
        long dur = this.duration;
        long time = delta < 0 ? 0L : delta > dur ? dur : delta;
        // At the start there is no earlier sample, so the given velocity is returned; later, the
        // change over the last millisecond is scaled by 1000 to a per-second rate.
        if (time == 0) {
            return startVelocity;
        }
        // value one millisecond earlier, in nanoseconds
        float prevValue = interpolate(this.startTime + time - 1000000L, startValue, endValue, startVelocity);
        float nextValue = interpolate(this.startTime + time, startValue, endValue, startVelocity);
        return (nextValue - prevValue) * 1000.0f;
    }

    @Override // unnamed.FloatEasing
    public final long getEndTime(float startValue, float endValue, float startVelocity) {
        return this.startTime + this.duration;
    }
}
