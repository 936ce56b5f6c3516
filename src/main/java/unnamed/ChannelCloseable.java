/*
 * Closing does not close anything itself; it offers Unit to the held channel with the
 * non-suspending trySend.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelCloseable implements ResourceHandle {
    public kotlinx.coroutines.channels.a channel;

    @Override
    public final void close() {
        this.channel.trySend_JP2dKIU(Unit.INSTANCE);
    }
}
