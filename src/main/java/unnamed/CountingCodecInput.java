/*
 * Wraps a codec input and forwards buffer, surface, bitmap and queue calls to it, but counts
 * end-of-stream signals against a counter shared through the owner. Each end of stream decrements
 * that counter, and when it reaches zero a task of kind 3 is posted to the owner's dispatcher.
 * Once the owner reports closed, end of stream goes straight to the delegate instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingCodecInput implements CodecInput {
    public final CodecOwner owner;
    public final CodecInput delegate;
    public final int mode;
    public long lastTimeUs;

    public CountingCodecInput(CodecOwner owner, CodecInput delegate, int mode) {
        super();
        this.owner = owner;
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public final InputBuffer getInputBuffer() {
        return this.delegate.getInputBuffer();
    }

    public final void signalEndOfStream() {
        CodecRunnable task = new CodecRunnable(3);
        task.input = this;
        this.owner.dispatcher.post(task);
    }

    @Override
    public final boolean releaseBuffer() {
        CodecInput delegate = this.delegate;
        InputBuffer buffer = delegate.getInputBuffer();
        if (buffer.isEndOfStream()) {
            CodecOwner owner = this.owner;
            // The count drops even when the owner is closed; that case then falls through to an
            // ordinary release by the delegate.
            owner.pendingCount.decrementAndGet();
            if (!owner.isClosed()) {
                // The end-of-stream buffer is only passed on in mode 1 when the owner asks for it.
                if (this.mode == 1 && owner.forwardEndOfStream) {
                    Checks.checkState(delegate.releaseBuffer());
                } else {
                    buffer.clear();
                    buffer.timeUs = 0L;
                }
                // With three inputs sharing a count of 3, the first two end-of-stream buffers take
                // it to 2 and then 1. Only the third, reaching 0, posts the task.
                if (owner.pendingCount.get() == 0) {
                    this.signalEndOfStream();
                }
                return true;
            }
        }
        Checks.checkState(delegate.releaseBuffer());
        return true;
    }

    @Override
    public final int getPendingCount() {
        return this.delegate.getPendingCount();
    }

    @Override
    public final void queueEndOfStream() {
        CodecOwner owner = this.owner;
        AtomicInteger pendingCount = owner.pendingCount;
        pendingCount.decrementAndGet();
        // While the owner is open, the delegate never receives this end of stream; only the shared
        // count and the posted task record it.
        if (owner.isClosed()) {
            this.delegate.queueEndOfStream();
            return;
        }
        if (pendingCount.get() == 0) {
            this.signalEndOfStream();
        }
    }

    @Override
    public final boolean queueInput(long presentationTimeUs) {
        return this.delegate.queueInput(presentationTimeUs);
    }

    @Override
    public final Surface getInputSurface() {
        return this.delegate.getInputSurface();
    }

    @Override
    public final int queueInputBitmap(Bitmap inputBitmap, TimestampIterator timestampIterator) {
        return this.delegate.queueInputBitmap(inputBitmap, timestampIterator.copyOf());
    }
}
