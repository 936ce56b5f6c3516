/*
 * One Netty future listener serves four completion paths, chosen by classId. When the future
 * completes, it passes the three stored objects plus the future to one static helper. The creator
 * must fill first, second and third with the types that path casts to before the future completes.
 * A mismatch fails with ClassCastException inside operationComplete.
 */
package unnamed;

import io.ktor.server.netty.NettyApplicationCall;
import io.ktor.server.netty.cio.NettyHttpResponsePipeline;
import io.ktor.server.netty.http2.NettyHttp2Handler;
import io.netty.channel.Channel;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import io.netty.handler.codec.http2.DefaultHttp2Headers;
import io.netty.handler.codec.http2.Http2StreamChannel;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.concurrent.ExecutionException;
import kotlin.jvm.functions.Function0;

public final class NettyCompletionListener implements GenericFutureListener {
    public final int classId;
    public Object first;
    public Object second;
    public Object third;

    public NettyCompletionListener(int i) {
        this.classId = i;
    }

    @Override // io.netty.util.concurrent.GenericFutureListener
    public final void operationComplete(Future future) throws InterruptedException, ExecutionException {
        // Checked exceptions from the helpers are declared here and propagate out of this method.
        switch (this.classId) {
            case 0:
                NettyHttp2Handler.c((NettyHttp2Handler) this.first, (Http2StreamChannel) this.second, (DefaultHttp2Headers) this.third, future);
                break;
            case 1:
                NettyHttpResponsePipeline.c((NettyApplicationCall) this.first, (NettyHttpResponsePipeline) this.second, (Function0) this.third, future);
                break;
            case 2:
                WebSocketClientHandshaker.b((WebSocketClientHandshaker) this.first, (ChannelPipeline) this.second, (ChannelPromise) this.third, future);
                break;
            // Any id other than 0, 1 or 2 takes this path, with a channel, a string and a promise.
            default:
                WebSocketServerHandshaker.a((Channel) this.first, (String) this.second, (ChannelPromise) this.third, future);
                break;
        }
    }
}
