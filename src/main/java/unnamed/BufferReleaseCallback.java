/*
 * Forwards a frame's release, together with its sync fence, to one of two static handlers on
 * PacketConsumerHardwareBufferFrameQueue. It passes the queue and buffer held in its public
 * fields, which must be set before release is called. Variant 0 selects one handler and every
 * other value selects the other.
 */
package unnamed;

import android.hardware.HardwareBuffer;

import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.PacketConsumerHardwareBufferFrameQueue;
import androidx.media3.effect.SyncFenceCompat;

public final class BufferReleaseCallback implements HardwareBufferFrame.ReleaseCallback {
    public HardwareBuffer buffer;
    public PacketConsumerHardwareBufferFrameQueue queue;
    public final int variant;

    public BufferReleaseCallback(int i) {
        this.variant = i;
    }

    @Override // androidx.media3.effect.HardwareBufferFrame.ReleaseCallback
    public final void release(SyncFenceCompat syncFenceCompat) {
        switch (this.variant) {
            case 0:
                PacketConsumerHardwareBufferFrameQueue.b(this.queue, this.buffer, syncFenceCompat);
                return;
            default:
                PacketConsumerHardwareBufferFrameQueue.d(this.queue, this.buffer, syncFenceCompat);
                return;
        }
    }
}
