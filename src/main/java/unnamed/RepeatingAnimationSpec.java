package unnamed;

import androidx.compose.animation.core.RepeatMode;

import java.lang.invoke.VarHandle;

/**
 * Animation factory that wraps the provider's track in a repeating track. One iteration lasts the
 * provider's duration plus its delay, and the stored repeat mode applies.
 */
public final class RepeatingAnimationSpec implements ContentFactory {
    public SpecProvider specProvider;
    public RepeatMode repeatMode;

    @Override
    public final AnimationTrack createRequest(ContentRequest contentRequest) {
        TimedAnimationTrack spec = this.specProvider.getSpec(contentRequest);
        RepeatMode repeatMode = this.repeatMode;
        RepeatingAnimationTrack repeatingTrack = new RepeatingAnimationTrack();
        repeatingTrack.track = spec;
        repeatingTrack.repeatMode = repeatMode;
        // Milliseconds are converted to nanoseconds, so duration 300 and delay 100 give 400000000
        // ns per iteration. The start offset is fixed at 0.
        repeatingTrack.iterationNanos = (spec.getDurationMillis() + spec.getDelayMillis()) * 1000000L;
        repeatingTrack.initialOffsetNanos = 0L;
        VarHandle.storeStoreFence();
        return repeatingTrack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RepeatingAnimationSpec) {
            RepeatingAnimationSpec other = (RepeatingAnimationSpec) obj;
            if (other.specProvider.equals(this.specProvider) && other.repeatMode == this.repeatMode) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The Long.hashCode(0L) term adds 0, so the hash depends only on the provider and the
        // repeat mode, the same fields that equals compares.
        return Long.hashCode(0L) + ((this.repeatMode.hashCode() + (this.specProvider.hashCode() * 31)) * 31);
    }
}
