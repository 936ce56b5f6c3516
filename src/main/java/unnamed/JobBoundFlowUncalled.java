package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

// JobBoundFlow's fusion with a buffer (kotlinx FusibleFlow copy, BufferedFlow); nothing calls it.
// This file is out of the build.
final class JobBoundFlowUncalled {
   @Override
   public final FlowSource buffer(CoroutineContext context, int capacity, BufferOverflow overflow) {
      // Buffering is fused with this wrapper as the upstream, not with the delegate.
      return Checks.fuse(this, context, capacity, overflow);
   }

}
