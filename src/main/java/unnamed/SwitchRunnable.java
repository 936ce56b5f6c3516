/*
 * A Runnable that carries a receiver and three untyped arguments and passes them to one of four
 * static methods, chosen by the kind fixed at construction. The four targets are two on
 * BasePreloadManager, one on NettyHttp1Handler and one on NettyHttp2Handler. Each field must hold
 * an object of the type its branch casts to, or run throws ClassCastException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;

import io.ktor.server.netty.http1.NettyHttp1ApplicationCall;
import io.ktor.server.netty.http1.NettyHttp1Handler;
import io.ktor.server.netty.http2.NettyHttp2ApplicationCall;
import io.ktor.server.netty.http2.NettyHttp2Handler;

public final class SwitchRunnable implements Runnable {
    public final int kind;

    public Object receiver;
    public Object arg1;
    public Object arg2;
    public Object arg3;

    public SwitchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BasePreloadManager.i((BasePreloadManager) receiver, (MediaItem2)arg1, (ItemFilter)arg2, (PreloadException)arg3);
                return;
            case 1:
                BasePreloadManager.j((BasePreloadManager) receiver, (MediaSource)arg1, (ItemFilter)arg2, (PreloadException)arg3);
                return;
            case 2:
                NettyHttp1Handler.c((CoroutineContext)receiver, (NettyHttp1ApplicationCall)arg1, (NettyHttp1Handler)arg2, (CallPayload)arg3);
                return;
            // Any kind other than 0, 1 or 2 reaches this branch, so 3 and every other value behave
            // the same.
            default:
                NettyHttp2Handler.d((CoroutineContext)receiver, (NettyHttp2Handler)arg1, (NettyHttp2ApplicationCall)arg2, (CallPayload)arg3);
        }
    }
}
