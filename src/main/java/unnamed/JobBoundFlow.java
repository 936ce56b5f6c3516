package unnamed;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Flow wrapper: list and collect go straight to the delegate.
 */
public final class JobBoundFlow implements ItemSource2, FlowSource, BufferedFlow {
   private final JobHandle job;
   public final ItemSource2 delegate;

   public JobBoundFlow(ReleasableSource delegate, JobHandle job) {
      this.delegate = delegate;
      this.job = job;
   }

   @Override
   public final FlowSource buffer(ScopeContext context, int capacity, BufferOverflow overflow) {
      // Buffering is fused with this wrapper as the upstream, not with the delegate.
      return Checks.fuse(this, context, capacity, overflow);
   }

   @Override
   public final List list() {
      return this.delegate.list();
   }

   @Override
   public final Object collect(ValueCollector collector, ContinuationHandle continuation) {
      return this.delegate.collect(collector, continuation);
   }
}
