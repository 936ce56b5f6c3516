/*
 * Wraps an Android Handler behind the dispatcher interface. Posting, delaying and removal calls
 * forward directly, while the obtainMessage variants pair a Handler message with a PooledMessage
 * taken from a shared static pool. The handler field is not set by construction, so it must be
 * assigned before any instance method runs, or the call throws NullPointerException.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageDispatcher implements MessageDispatcherInterface {

    /**
     * All dispatchers share this pool, and its own monitor guards it. 50 is only the initial
     * capacity, not a limit.
     */
    public static final ArrayList messagePool;
    public Handler handler;

    static {
        messagePool = new ArrayList(50);
    }

    public static PooledMessage obtain() {
        PooledMessage pooledMessage;
        ArrayList messagePool2 = MessageDispatcher.messagePool;
        synchronized (messagePool2) {
            // Reuses the last wrapper in the list, taking from the end so no elements shift. An
            // empty pool yields a new one.
            pooledMessage = messagePool2.isEmpty() ? new PooledMessage() : (PooledMessage) messagePool2.remove(messagePool2.size() - 1);
        }
        return pooledMessage;
    }

    @Override // unnamed.MessageDispatcherInterface
    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override // unnamed.MessageDispatcherInterface
    public final boolean postDelayed(Runnable runnable, long j) {
        return this.handler.postDelayed(runnable, j);
    }

    @Override // unnamed.MessageDispatcherInterface
    public final void removeCallbacks() {
        // A null token makes the handler drop every pending callback and message.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override // unnamed.MessageDispatcherInterface
    public final void removeMessages(int i) {
        // Rejects 0 with IllegalArgumentException before touching the handler.
        com.google.common.base.Preconditions.checkArgument(i != 0);
        this.handler.removeMessages(i);
    }

    @Override // unnamed.MessageDispatcherInterface
    public final PooledMessage obtainMessage(int i) {
        PooledMessage pooledMessage = obtain();
        pooledMessage.message = this.handler.obtainMessage(i);
        return pooledMessage;
    }

    @Override // unnamed.MessageDispatcherInterface
    public final boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    @Override // unnamed.MessageDispatcherInterface
    public final boolean sendEmptyMessageDelayed(int i, int i2) {
        return this.handler.sendEmptyMessageDelayed(i, i2);
    }

    @Override // unnamed.MessageDispatcherInterface
    public final PooledMessage obtainMessage(int i, int i2, int i3) {
        PooledMessage pooledMessage = obtain();
        pooledMessage.message = this.handler.obtainMessage(i, i2, i3);
        return pooledMessage;
    }

    @Override // unnamed.MessageDispatcherInterface
    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage pooledMessage = obtain();
        pooledMessage.message = this.handler.obtainMessage(i, obj);
        return pooledMessage;
    }

    @Override // unnamed.MessageDispatcherInterface
    public final PooledMessage obtainMessage(int i, Object obj, int i2, int i3) {
        PooledMessage pooledMessage = obtain();
        // Handler.obtainMessage takes the object last, so the arguments are reordered from this
        // interface's order of what, obj, arg1, arg2.
        pooledMessage.message = this.handler.obtainMessage(i, i2, i3, obj);
        return pooledMessage;
    }
}
