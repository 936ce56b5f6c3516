/*
 * Function whose behaviour is picked by kind. Kinds 0 and 1 multiply the value provided in
 * valueState by scale and set the product on the event's target. Any other kind treats the event
 * as a frame time in nanoseconds and advances the transition held in valueState.
 */
package unnamed;

import kotlin.Unit;

public final class ValueUpdater implements UnaryFunction {
    public float scale;
    public Object valueState;
    public final int kind;

    public ValueUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 1:
                ScaleTarget dataStoreRef = (ScaleTarget) event;
                float pressedScale = this.scale;
                ValueProvider2 goalScaleDeferred = (ValueProvider2) this.valueState;

                // With a goal of 1.2 and a scale of 0.9, the target gets 1.08.
                float desiredScale = ((Number) goalScaleDeferred.getValue()).floatValue() * pressedScale;

                ((TypedCallable) dataStoreRef).setScale(desiredScale);
                return Unit.INSTANCE;
            case 0:
                ScaleTarget dataStoreRef1 = (ScaleTarget) event;
                float releasedScale = this.scale;
                ValueProvider2 goalScaleDeferred1 = (ValueProvider2) this.valueState;

                float desiredScale1 = ((Number) goalScaleDeferred1.getValue()).floatValue() * releasedScale;

                ((TypedCallable) dataStoreRef1).setScale(desiredScale1);
                return Unit.INSTANCE;
            default:
                Transition3 transition = (Transition3) this.valueState;
                long currentTimeNanos = ((Long) event).longValue();
                if (!transition.isRunning()) {
                    LongState playTime = transition.playTime;
                    // Long.MIN_VALUE means no start time yet, so the first frame records one and
                    // sets the running flag.
                    if (playTime.getLongValue() == Long.MIN_VALUE) {
                        playTime.setLongValue(currentTimeNanos);
                        transition.transitionState.runningFlag.setValue(Boolean.TRUE);
                    }
                    long f = currentTimeNanos - playTime.getLongValue();
                    float f2 = this.scale;
                    long j = f;
                    if (f2 != 0.0f) {
                        // Elapsed time is divided by a nonzero scale and rounded, so 1000000 ns
                        // with scale 2 gives 500000; a zero scale leaves it unchanged.
                        j = Rounding.roundToLong(f / ((double) f2));
                    }
                    transition.updatePlayTime(j);
                    // The second argument is true only when scale is zero.
                    transition.animateTo(j, f2 == 0.0f);
                }
                return Unit.INSTANCE;
        }

    }
}
