/*
 * Sets up result delivery for a shared ResultState. initialize stores the callback and builds a
 * BatchBuilder from the queue's marker and sink, seeded with one string per code-point set. The
 * builder is then published into the state, and the queue's pending entries are drained and posted
 * to its handler. Errors go straight to the queue.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultDispatcher extends Dispatcher {
   public ResultState state;

   @Override
   public final void initialize(ResultCallback callback) {
      ResultState state = this.state;
      state.callback = callback;
      // Reads the callback back after storing it, so the builder gets the one just set.
      ResultCallback currentCallback = state.callback;
      ResultQueue queue = state.queue;
      EmptyMarker marker = queue.marker;
      ResultSink sink = queue.sink;
      Set codepointSets;
      // From API 34 the sets come from CodepointSetsApi34, and on earlier versions from the legacy
      // source.
      if (Build.VERSION.SDK_INT >= 34) {
         codepointSets = CodepointSetsApi34.get();
      } else {
         codepointSets = CodepointSets.legacySets();
      }

      BatchBuilder builder = new BatchBuilder(5);
      builder.marker = marker;
      builder.callback = currentCallback;
      builder.sink = sink;
      if (!codepointSets.isEmpty()) {
         for (int[] codepoints : (Set<int[]>) codepointSets) {
            int length = codepoints.length;
            // Builds the string from code points, so an empty array gives an empty string and an
            // invalid code point throws IllegalArgumentException.
            String text = new String(codepoints, 0, length);
            builder.append(text, 0, text.length(), 1, true, new ChunkDecoder(text, 1));
         }
      }

      // The fence orders every store into the builder before the store that publishes it through
      // state.batch.
      VarHandle.storeStoreFence();
      state.batch = builder;
      ResultQueue owner = state.queue;
      ArrayList pending = new ArrayList<>();
      // Take the pending entries under the write lock, then hand them to the handler.
      ((ReadWriteLock) owner.lock).writeLock().lock();

      try {
         // Generation is set to 1 and the pending list is copied and cleared in one write-locked
         // step, so no entry is lost or delivered twice.
         owner.generation = 1;
         pending.addAll(owner.pending);
         owner.pending.clear();
      } finally {
         ((ReadWriteLock) owner.lock).writeLock().unlock();
      }

      Handler handler = owner.handler;
      int generation = owner.generation;
      // The task receives the local copy, not the queue's list, which was cleared above.
      handler.post(new ResultBatchTask(pending, generation, null));
   }

   @Override
   public final void onError(Throwable e) {
      this.state.queue.fail(e);
   }
}
