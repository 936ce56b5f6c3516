/*
 * Computes an element's on-screen bounding box, locates the root of a layout tree, builds a
 * default state holder, and reads a header table from a memory-mapped binary buffer.
 * getClippedBounds relies on findRootNode to pick the root, then clamps the element's corners to
 * the root's size and maps them into root space. parseMetadata scans a fixed-width table for one
 * tag, follows its offset into a nested table, and returns a NoOpEntry that points into a
 * little-endian view of the buffer, or null after reporting an error.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;



import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Arrays;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class WhiteBalanceUiKt {




    /**
     * The root's size is a packed long holding the width in its high 32 bits and the height in its
     * low 32 bits. Corners are packed the same way, with x as float bits in the high half and y in
     * the low half, before localToRoot maps them.
     */
    public static final Rect2 getClippedBounds(LayoutCoordinates coordinates, boolean clipBounds) {
        LayoutCoordinates rootCoords = WhiteBalanceUiKt.findRootNode(coordinates);

        float rootWidth = (int) (rootCoords.size() >> 32);
        float rootHeight = (int) (rootCoords.size() & 0xFFFFFFFFL);

        Rect2 bounds = rootCoords.boundsIn(coordinates, clipBounds);

        float left = bounds.left;
        // When clipping, each edge is clamped to [0, root size]. For example, with rootWidth 100,
        // left 120 and right 150 both become 100, so the width collapses and Rect2.Zero is
        // returned.
        if (clipBounds) {
            left = clamp(left, 0f, rootWidth);
        }

        float top = bounds.top;
        if (clipBounds) {
            top = clamp(top, 0f, rootHeight);
        }

        float right = bounds.right;
        if (clipBounds) {
            right = clamp(right, 0f, rootWidth);
        }

        float bottom = bounds.bottom;
        if (clipBounds) {
            bottom = clamp(bottom, 0f, rootHeight);
        }

        // Check if clipped bounds are zero area
        if (left == right || top == bottom) {
            return Rect2.Zero;
        }

        long topLeft = (long) Float.floatToRawIntBits(left) << 32
                | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;

        long topRight = (long) Float.floatToRawIntBits(right) << 32
                | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;

        long bottomRight = (long) Float.floatToRawIntBits(right) << 32
                | Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL;

        long bottomLeft = (long) Float.floatToRawIntBits(left) << 32
                | Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL;

        long p1 = rootCoords.localToRoot(topLeft);
        long p2 = rootCoords.localToRoot(topRight);
        long p3 = rootCoords.localToRoot(bottomRight);
        long p4 = rootCoords.localToRoot(bottomLeft);

        float x1 = Float.intBitsToFloat((int) (p1 >> 32));
        float x2 = Float.intBitsToFloat((int) (p2 >> 32));
        float x3 = Float.intBitsToFloat((int) (p3 >> 32));
        float x4 = Float.intBitsToFloat((int) (p4 >> 32));

        // A transform may rotate or flip the rectangle, so the result is the axis-aligned box
        // around all four mapped corners, not just the first and third.
        float minX = Math.min(x1, Math.min(x2, Math.min(x4, x3)));
        float maxX = Math.max(x1, Math.max(x2, Math.max(x4, x3)));

        float y1 = Float.intBitsToFloat((int) (p1 & 0xFFFFFFFFL));
        float y2 = Float.intBitsToFloat((int) (p2 & 0xFFFFFFFFL));
        float y3 = Float.intBitsToFloat((int) (p3 & 0xFFFFFFFFL));
        float y4 = Float.intBitsToFloat((int) (p4 & 0xFFFFFFFFL));

        float minY = Math.min(y1, Math.min(y2, Math.min(y4, y3)));
        float maxY = Math.max(y1, Math.max(y2, Math.max(y4, y3)));

        return new Rect2(minX, minY, maxX, maxY);
    }

    private static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static MutableState createDefaultState() {
        LayoutDefaults defaults = LayoutDefaults.f_sentinel;

        return new MutableBooleanState(UnitHolder.INSTANCE, defaults);
    }

    public static final LayoutCoordinates findRootNode(LayoutCoordinates coords) {
        LayoutCoordinates current = coords;
        LayoutCoordinates parent = coords.getParentCoordinates();
        while (parent != null) {
            current = parent;
            parent = parent.getParentCoordinates();
        }

        boolean isLayoutNode = current instanceof androidx.compose.ui.node.l;
        androidx.compose.ui.node.l node = isLayoutNode
                ? (androidx.compose.ui.node.l) current
                : null;

        if (node == null) return current;

        androidx.compose.ui.node.l next = node.I;
        while (next != null) {
            node = next;
            next = node.I;
        }

        return node;
    }

    public static NoOpEntry parseMetadata(MappedByteBuffer mappedBuffer) {
        // Create a duplicate so the original position/limit is untouched.
        ByteBuffer buffer = mappedBuffer.duplicate();

        // Set byte order to big-endian.
        buffer.order(ByteOrder.BIG_ENDIAN);

        // Skip first 4 bytes.
        buffer.position(buffer.position() + 4);

        // Read entry count as unsigned short.
        int entryCount = buffer.getShort() & 0xFFFF;

        // -1 marks that no matching tag was found, because a real offset read as unsigned is never
        // negative.
        long metaBoxOffset = -1L;

        // A count above 100 is treated as unreadable and goes straight to the error report.
        if (entryCount <= 100) {
            // Skip 6 bytes.
            buffer.position(buffer.position() + 6);

            // Search for the 'meta' tag among the entries.
            int targetType = 0x6D657461;

            // Each table record is 16 bytes: a type int, 4 skipped bytes, an unsigned 32-bit
            // offset, and 4 more skipped bytes.
            for (int i = 0; i < entryCount; i++) {
                int boxType = buffer.getInt();

                buffer.position(buffer.position() + 4);

                long boxOffset = buffer.getInt() & 0xFFFFFFFFL;

                buffer.position(buffer.position() + 4);

                if (targetType == boxType) {
                    metaBoxOffset = boxOffset;
                    break;
                }
            }

            if (metaBoxOffset != -1L) {
                // Adding (offset - position) to position sets the absolute position to
                // metaBoxOffset.
                buffer.position(
                        buffer.position()
                                + (int) (metaBoxOffset - (long) buffer.position())
                );

                buffer.position(buffer.position() + 12);

                // The int is masked to read it as unsigned, so a value such as 0xFFFFFFFF becomes
                // 4294967295 rather than -1.
                long dataEntryCount = buffer.getInt() & 0xFFFFFFFFL;

                // Parse data entries inside 'meta'.
                for (int i = 0; i < dataEntryCount; i++) {
                    // Each nested record is 12 bytes: a type, an offset relative to the start of
                    // the matched box, and an int that is read and discarded.
                    int boxType = buffer.getInt();
                    long offset = buffer.getInt() & 0xFFFFFFFFL;

                    buffer.getInt();

                    if (1164798569 == boxType || 1701669481 == boxType) {
                        buffer.position(
                                (int) (offset + metaBoxOffset)
                        );

                        NoOpEntry entry = new NoOpEntry();
                        // The order change applies only to the duplicate, which is stored in
                        // entry.buffer, so later reads through the entry are little-endian.
                        buffer.order(ByteOrder.LITTLE_ENDIAN);

                        // The int at the current position is a forward offset to the entry's data.
                        // The int at that data position, subtracted from the position, gives
                        // entry.offset, where the 16-bit count is read.
                        int dataOffset = buffer.getInt(buffer.position());
                        int entryPosition = buffer.position() + dataOffset;

                        entry.buffer = buffer;
                        entry.dataStart = entryPosition;
                        entry.offset = entryPosition - buffer.getInt(entryPosition);
                        entry.count = ((ByteBuffer) entry.buffer).getShort(entry.offset);

                        return entry;
                    }
                }
            }

            // When no matching record is found, or the count exceeds 100, an error is reported and
            // null is returned.
            ErrorUtil.reportError("Cannot read metadata.");
        } else {
            ErrorUtil.reportError("Cannot read metadata.");
        }

        return null;
    }

}
