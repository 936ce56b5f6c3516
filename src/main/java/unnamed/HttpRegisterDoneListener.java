package unnamed;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.handler.codec.http2.Http2MultiplexHandler;

/**
 * Hands a completed registration future to Http2MultiplexHandler.registerDone.
 */
public final class HttpRegisterDoneListener implements ChannelFutureListener
{
    @Override
    public void operationComplete(ChannelFuture future) {
        // Only channel futures are passed to this listener.
        Http2MultiplexHandler.registerDone(future);
    }
}
