package unnamed;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.handler.codec.http2.Http2MultiplexHandler;
import io.netty.util.concurrent.Future;

/**
 * Hands a completed registration future to Http2MultiplexHandler.registerDone.
 */
public final class HttpRegisterDoneListener implements ChannelFutureListener
{
    @Override
    public void operationComplete(Future future) {
        // Any future that is not a ChannelFuture throws ClassCastException here.
        Http2MultiplexHandler.registerDone((ChannelFuture) future);
    }
}
