package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
  public final StreamState state;
  public final Listener listener;
  public final ForwardingTimeout timeout;
  public boolean closed;

  public ForwardingSource(StreamState state, Listener listener) {
    this.state = state;
    this.listener = listener;

    // The cast requires the holder's source to be a BufferedSourceImpl, otherwise construction
    // throws ClassCastException. The timeout wraps that inner source's timeout.
    BufferedSourceImpl inner = (BufferedSourceImpl) state.holder.source;
    timeout = new ForwardingTimeout(inner.source.timeout());
  }

  @Override
  public final Timeout timeout() {
    return timeout;
  }

  /**
   * Marks the stream as finished and detaches the timeout's delegate. Non-empty trailing data is
   * handed to the chain's handler.
   */
  public final void drainPending(ByteBuffer2 buffer) {
    int status = state.status;
    if (status == 6) return; // already finished

    // Only status 5 may move to 6. Any other status is reported through StateChecks.invalidState
    // and nothing changes.
    if (status != 5) {
      StateChecks.invalidState(state.status, "state: ");
      return;
    }

    // Detach the delegate so it is no longer driven through this source.
    Timeout delegate = timeout.delegate;
    timeout.delegate = Timeout.NONE;
    delegate.clearDeadline();
    delegate.clearTimeout();
    state.status = 6;

    // Empty buffers are never dispatched. A missing chain or handler drops the data.
    if (buffer.size() > 0) {
      Chain chain = state.chain;
      if (chain != null) {
        Handler handler = chain.handler;
        if (handler != null) {
          EventDispatcher.dispatch(handler, listener, buffer);
        }
      }
    }
  }

  @Override
  public long read(Buffer2 sink, long byteCount) throws IOException {
    try {
      return ((BufferedSourceImpl) state.holder.source).read(sink, byteCount);
    } catch (IOException e) {
      // cancel the stream and finish it before rethrowing
      state.streamTimeout.cancel();
      // Passing the empty buffer finishes the stream without dispatching anything.
      drainPending(StreamState.EMPTY_BUFFER);
      throw e;
    }
  }
}
