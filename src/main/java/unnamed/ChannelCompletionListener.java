/*
 * A Netty future listener that hands its stored fields, plus the finished future, to one of two
 * static methods; the constructor index decides which. Index 0 calls d with owner as an
 * AbstractChannel.AbstractUnsafe and channelFuture as a ChannelPromise. Any other index calls g
 * with flag and with owner as a NettyHttpResponsePipeline.
 */
package unnamed;

import io.ktor.server.netty.cio.NettyHttpResponsePipeline;
import io.netty.channel.AbstractChannel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPromise;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

public final class ChannelCompletionListener implements GenericFutureListener {
    /**
     * Cast differently in each branch, so its runtime type must match the index or a
     * ClassCastException is thrown.
     */
    public Object owner;
    public boolean flag;
    public ChannelFuture channelFuture;
    public final int index;

    public ChannelCompletionListener(int i) {
        this.index = i;
    }

    @Override
    public final void operationComplete(Future future) {
        switch (this.index) {
            case 0: {
                AbstractChannel.AbstractUnsafe.d((AbstractChannel.AbstractUnsafe) this.owner, (ChannelPromise) this.channelFuture, this.flag, future);
                return;
            }
            default: {
                NettyHttpResponsePipeline.g(this.flag, (NettyHttpResponsePipeline) this.owner, this.channelFuture, future);
                return;
            }
        }
    }
}
