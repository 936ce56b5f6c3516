/*
 * Completion callbacks for a channel-backed coroutine. Success closes the channel without a cause.
 * Cancellation offers the cause to channel.f, and only if that returns false and the cause was not
 * already handled is it reported through RuntimeUtils.handleException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class ChannelConsumer extends ChannelBase implements ExtendedTypeMarker {
    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        boolean ok = channel.f(cause, false);

        if (!ok && !handled) {
            RuntimeUtils.handleException(context, cause);
        }
    }

    @Override
    public final void onSuccess(Object unitObj) {
        Unit unit = (Unit) unitObj;
        channel.close(null);
    }

    public ChannelConsumer(
            CoroutineContext scope,
            kotlinx.coroutines.channels.a channel,
            boolean autoClose,
            boolean exclusive
    ) {
        super(scope, channel, autoClose, exclusive);
    }
}
