/*
 * Future listener that, once the future completes, passes its five captured fields and the
 * completed future to the static WebSocketClientHandshaker.a helper. The fields must be set before
 * the listener is added to a future.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelOutboundInvoker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

public final class HandshakeCompletionListener implements GenericFutureListener {
    public WebSocketClientHandshaker handshaker;
    public Channel channel;
    public WebSocketClientHandshaker pendingHandshaker;
    public ChannelOutboundInvoker outboundInvoker;
    public long deadline;

    @Override
    public final void operationComplete(Future future) {
        // Runs for success, failure and cancellation alike; this method does not inspect the
        // outcome itself.
        WebSocketClientHandshaker.a(this.handshaker, this.channel, this.pendingHandshaker, this.outboundInvoker, this.deadline, future);
    }
}
