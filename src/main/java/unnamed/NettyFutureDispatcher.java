/*
 * Netty future listener that routes a completed future to one of two static handlers, chosen by
 * the discriminator set at construction.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.pool.SimpleChannelPool;
import io.netty.handler.address.ResolveAddressHandler;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;
import io.netty.util.concurrent.Promise;

import java.net.SocketAddress;

public final class NettyFutureDispatcher implements FutureListener {
    /**
     * The four untyped fields are cast only when the future completes, so they must hold the types
     * the chosen branch expects before the listener fires; otherwise operationComplete throws
     * ClassCastException.
     */
    public Object owner;
    public Object channelOrPromise;
    public Object contextOrPromise;
    public Object address;
    public final int discriminator;

    public NettyFutureDispatcher(int variant) {
        this.discriminator = variant;
    }

    @Override
    public final void operationComplete(Future future) {
        // Discriminator 0 goes to ResolveAddressHandler.c and any other value to
        // SimpleChannelPool.h, with the completed future passed last.
        switch(this.discriminator) {
            case 0: {
                ResolveAddressHandler.c(((ResolveAddressHandler)this.owner), ((ChannelPromise)this.channelOrPromise), ((ChannelHandlerContext)this.contextOrPromise), ((SocketAddress)this.address), future);
                return;
            }
            default: {
                SimpleChannelPool.h(((SimpleChannelPool)this.owner), ((Channel)this.channelOrPromise), ((Promise)this.contextOrPromise), ((Future)this.address), future);
            }
        }
    }
}
