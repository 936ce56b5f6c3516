/*
 * Forwards an exception to one of two static methods of PacketConsumerHardwareBufferFrameQueue
 * together with the stored listener: callbackKind 0 selects a, any other value selects e.
 */
package unnamed;

import androidx.media3.effect.PacketConsumerHardwareBufferFrameQueue;

public final class ListenerErrorConsumer implements ErrorCallback {
    public PacketConsumerHardwareBufferFrameQueue.Listener listener;
    public final int callbackKind;

    public ListenerErrorConsumer(int i) {
        this.callbackKind = i;
    }

    @Override
    public final void accept(Object p0) {
        switch (this.callbackKind) {
            case 0:
                // p0 is cast to Exception, so a non-null argument of another type throws
                // ClassCastException; null passes through.
                PacketConsumerHardwareBufferFrameQueue.a(this.listener, (Exception) p0);
                break;
            default:
                PacketConsumerHardwareBufferFrameQueue.e(this.listener, (Exception) p0);
                break;
        }
    }
}
