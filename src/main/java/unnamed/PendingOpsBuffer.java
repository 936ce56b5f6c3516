/*
 * Batches edit operations before writing them into the OpsWriter's BitStorage. A removal at one
 * index or a move is held in fields and emitted only by flushRemoveOrMove. That method first calls
 * flushPending, so pendingCount and the pending list are written ahead of it. seekTo writes a
 * forward advance from position to the table bounds. Each write calls beginOp and then fills
 * operands starting at top minus the innermost frame's start.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;

public final class PendingOpsBuffer {
    public SlotCursor cursor;
    public boolean ready;
    public boolean started;
    /**
     * Current offset; seekTo only moves it forward.
     */
    public int position;
    /**
     * Counts drops requested while the pending list was empty; flushPending writes this total as a
     * single PendingCountOp operand.
     */
    public int pendingCount;
    public ArrayList pending;
    /**
     * moveSource, moveTarget and removeIndex are reset to -1 after their operation is written.
     */
    public int moveSource;
    public int removeIndex;
    public int moveTarget;
    public int removeCount;
    public Composer table;
    public OpsWriter writer;

    public final void dropLastPending() {
        // Emits any buffered removal or move first, so it is written before the drop takes effect.
        this.flushRemoveOrMove();
        ArrayList p = this.pending;
        if(p.isEmpty()) {
            ++this.pendingCount;
            return;
        }
        // A non-empty list cancels its last queued item locally instead of counting a drop.
        p.remove(p.size() - 1);
    }

    public final void flushPending() {
        ArrayList p = this.pending;
        int count = this.pendingCount;
        if(count > 0) {
            BitStorage bits = this.writer.bits;
            bits.beginOp(PendingCountOp.INSTANCE);
            // top minus the innermost frame's start indexes the first operand of the op just
            // begun.
            bits.data[bits.top - bits.frames[bits.frameCount - 1].start] = count;
            this.pendingCount = 0;
        }
        if(!p.isEmpty()) {
            OpsWriter w = this.writer;
            Object[] items = p.toArray(new Object[0]);
            if(items.length != 0) {
                BitStorage bits1 = w.bits;
                bits1.beginOp(ArrayElementWriter.DEFAULT);
                // All queued items go out in one ArrayElementWriter op at offset 0, then the list
                // is cleared.
                IndexChecks.insertAll(bits1, 0, items);
            }
            p.clear();
        }
    }

    public final void flushRemoveOrMove() {
        int count = this.removeCount;
        if(count > 0) {
            int index = this.removeIndex;
            // A non-negative removeIndex means the buffer holds a removal. Otherwise it holds a
            // move, described by moveSource and moveTarget.
            if(index >= 0) {
                this.flushPending();
                BitStorage bits = this.writer.bits;
                bits.beginOp(ArrowLineRenderer.DEFAULT);
                int base = bits.top - bits.frames[bits.frameCount - 1].start;
                int[] data = bits.data;
                data[base] = index;
                // For example, removeIndex 2 with removeCount 3 writes operands 2 then 3.
                data[base + 1] = count;
                this.removeIndex = -1;
            }
            else {
                int target = this.moveTarget;
                int source = this.moveSource;
                this.flushPending();
                BitStorage bits1 = this.writer.bits;
                bits1.beginOp(MoveOp.INSTANCE);
                int moveBase = bits1.top - bits1.frames[bits1.frameCount - 1].start;
                int[] data1 = bits1.data;
                data1[moveBase + 1] = target;
                data1[moveBase] = source;
                // Operands are source, target, count; moving 1 item from 4 to 0 writes 4, 0, 1.
                data1[moveBase + 2] = count;
                this.moveSource = -1;
                this.moveTarget = -1;
            }
            this.removeCount = 0;
        }
    }

    public final void seekTo(boolean toEnd) {
        RangeBounds bounds = this.table.bounds;
        int target = toEnd ? bounds.end : bounds.start;
        // Example: position 5 with bounds.start 8 writes distance 3 and sets position to 8.
        // Distance 0 writes nothing.
        int distance = target - this.position;
        if(distance < 0) {
            BufferErrors.fail("Tried to seek backward");
        }
        if(distance > 0) {
            BitStorage bits = this.writer.bits;
            bits.beginOp(DefaultAxisSpec.DEFAULT);
            bits.data[bits.top - bits.frames[bits.frameCount - 1].start] = distance;
            this.position = target;
        }
    }

    public final void removeRange(int index, int count) {
        // Zero or negative counts are ignored.
        if(count <= 0) {
            return;
        }
        boolean valid = index >= 0;
        if(!valid) {
            BufferErrors.fail("Invalid remove index " + index);
        }
        // Adjacent removals at the same index are merged into one pending removal
        if(this.removeIndex == index) {
            // removeRange(4, 2) then removeRange(4, 1) buffers a single removal of 3 at index 4.
            this.removeCount += count;
            return;
        }
        // A different index first emits the buffered removal or move, then starts a new removal.
        this.flushRemoveOrMove();
        this.removeIndex = index;
        this.removeCount = count;
    }
}
