/*
 * Plugs an age limit into the sliding weighted bandwidth statistic: each eviction query hands the
 * stored maxAge and the sample deque to the statistic's static check.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class BandwidthSampleEviction implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    /**
     * Read on every eviction query, so a change takes effect at the next query.
     */
    public long maxAge;

    @Override
    public final boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.maxAge, deque);
    }
}
