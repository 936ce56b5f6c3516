/*
 * Pairs a ReleasableSource with a Job. list() and collect() forward unchanged to the delegate, so
 * the results, suspension and errors are the delegate's own.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class JobBoundFlow implements ItemSource2, FlowSource {
   private final Job job;
   public final ItemSource2 delegate;

   public JobBoundFlow(ReleasableSource delegate, Job job) {
      this.delegate = delegate;
      this.job = job;
   }

   @Override
   public final List list() {
      return this.delegate.list();
   }

   @Override
   public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      return this.delegate.collect(collector, continuation);
   }
}
