/*
 * Tracks pointer velocity with one tracker per axis, both using the Lsq2 strategy. It computes a
 * packed two-axis velocity bounded by a maximum, and can clear the stored samples.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D$Strategy;

import java.lang.invoke.VarHandle;
import kotlin.collections.ArraysKt;

public final class VelocityTrackerHolder {
    public final AxisTrackerPair trackers;

    public VelocityTrackerHolder() {
        AxisTrackerPair holder = new AxisTrackerPair();
        VelocityTracker1D$Strategy strategy = VelocityTracker1D$Strategy.Lsq2;
        holder.xTracker = new AxisVelocityTracker(false, strategy);
        holder.yTracker = new AxisVelocityTracker(false, strategy);
        // The fence publishes the fully built tracker pair before it is stored in the final field.
        VarHandle.storeStoreFence();
        trackers = holder;
    }

    public final long calculateVelocity(long maxVelocity) {
        AxisTrackerPair holder = trackers;
        // Both components of the maximum must be above zero. A maximum with x = 100 and y = 0
        // triggers the report, and so does NaN, since any comparison with NaN is false.
        if (!(PixelVelocity.getX(maxVelocity) > 0.0f) || !(PixelVelocity.getY(maxVelocity) > 0.0f)) {
            Checks.reportIllegalState("maximumVelocity should be a positive value. You specified=" + PixelVelocity.format(maxVelocity));
        }
        // Each axis is computed on its own with its matching component of the maximum, then the
        // two results are packed into one long.
        return VelocityPacker.pack(holder.xTracker.computeVelocity(PixelVelocity.getX(maxVelocity)), holder.yTracker.computeVelocity(PixelVelocity.getY(maxVelocity)));
    }

    public final void resetTrackers() {
        AxisTrackerPair trackers = this.trackers;
        AxisVelocityTracker xTracker = trackers.xTracker;
        // Empties the sample buffer and resets its write index, so later velocity calls use only
        // samples added after the reset.
        ArraysKt.fill(xTracker.samples, null);
        xTracker.sampleIndex = 0;
        AxisVelocityTracker yTracker = trackers.yTracker;
        ArraysKt.fill(yTracker.samples, null);
        yTracker.sampleIndex = 0;
        // Also clears the shared timestamp, so both axes start again from an empty state.
        trackers.timestamp = 0L;
    }
}
