package unnamed;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.nio.AbstractNioChannel;
import io.netty.handler.address.DynamicAddressConnectHandler;
import io.netty.handler.codec.http.websocketx.extensions.WebSocketServerExtensionHandler;
import io.netty.handler.codec.http2.DefaultHttp2ConnectionEncoder;
import io.netty.handler.codec.http2.Http2StreamChannel;
import io.netty.handler.codec.http2.Http2StreamChannelBootstrap;
import io.netty.handler.ipfilter.UniqueIpFilter;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import io.netty.util.concurrent.Promise;

import java.net.InetAddress;
import java.util.List;

public final class CompletionListener implements GenericFutureListener {

    // Fields
    public Object owner;
    /**
     * The second handler argument: a channel promise, a handler context, a stream channel or an
     * address, depending on kind.
     */
    public Object context;
    /**
     * Values 0 through 8 pick their own case; 9 and every other value, including negatives, fall
     * to the default branch.
     */
    public final int kind;

    public CompletionListener(int kind) {
        this.kind = kind;
    }

    // Forwards the completed future to the callback selected by kind.
    @Override
    public final void operationComplete(Future future) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 4 and 5 pass a channel with its promise; kinds 1, 2, 6, 8 and the
                // default pass a handler context instead.
                AbstractNioChannel.a((AbstractNioChannel) this.owner, (ChannelPromise) this.context, future);
                return;
            case 1:
                DefaultHttp2ConnectionEncoder.c((DefaultHttp2ConnectionEncoder) this.owner, (ChannelHandlerContext) this.context, future);
                return;
            case 2:
                DynamicAddressConnectHandler.c((DynamicAddressConnectHandler) this.owner, (ChannelHandlerContext) this.context, future);
                return;
            case 3:
                // Here the owner is a promise rather than a channel or handler, and the context is
                // the stream channel itself.
                Http2StreamChannelBootstrap.a((Promise) this.owner, (Http2StreamChannel) this.context, future);
                return;
            case 4:
                LocalChannel.a((LocalChannel) this.owner, (ChannelPromise) this.context, future);
                return;
            case 5:
                LocalServerChannel.a((LocalServerChannel) this.owner, (ChannelPromise) this.context, future);
                return;
            case 6:
                SslHandler.q((SslHandler) this.owner, (ChannelHandlerContext) this.context, future);
                return;
            case 7:
                // The only case whose context is an address rather than a promise or handler
                // context.
                UniqueIpFilter.c((UniqueIpFilter) this.owner, (InetAddress) this.context, future);
                return;
            case 8:
                // Kind 8 passes a list as the owner, while the default branch of the same class
                // passes the handler itself.
                WebSocketServerExtensionHandler.d((List) this.owner, (ChannelHandlerContext) this.context, future);
                return;
            default:
                WebSocketServerExtensionHandler.c((WebSocketServerExtensionHandler) this.owner, (ChannelHandlerContext) this.context,
                        future);
                return;
        }
    }
}
