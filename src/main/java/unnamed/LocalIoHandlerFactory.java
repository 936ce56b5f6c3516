/*
 * Netty IoHandlerFactory that creates each handler by passing the given ThreadAwareExecutor to
 * LocalIoHandler.a.
 */
package unnamed;

import io.netty.channel.IoHandler;
import io.netty.channel.IoHandlerFactory;
import io.netty.channel.local.LocalIoHandler;
import io.netty.util.concurrent.ThreadAwareExecutor;

public final class LocalIoHandlerFactory implements IoHandlerFactory {
  @Override
  public final IoHandler newHandler(ThreadAwareExecutor threadAwareExecutor) {
    return LocalIoHandler.a(threadAwareExecutor);
  }
}
