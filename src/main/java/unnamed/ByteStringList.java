/*
 * Random-access list view over the segments array, where get returns a segment by index and the
 * size is the array length. The search methods accept any object but pass only ByteString
 * instances to the base implementation, answering false or -1 for everything else.
 */
package unnamed;

import java.util.RandomAccess;

import okio.ByteString;

public final class ByteStringList extends AbstractListBase implements RandomAccess {

    public ByteString[] segments;
    public int[] segmentOffsets;

    public final boolean contains(Object element) {
        // Non-ByteString arguments can never match, so the typed base search is skipped for them.
        if (element instanceof ByteString) {
            return super.contains((ByteString) element);
        }
        return false;
    }

    @Override
    public Object get(int index) {
        return segments[index];
    }

    @Override
    public int getSize() {
        return segments.length;
    }

    public final int indexOf(Object element) {
        if (element instanceof ByteString) {
            return super.indexOf((ByteString) element);
        }
        return -1;
    }

    public final int lastIndexOf(Object element) {
        if (element instanceof ByteString) {
            return super.lastIndexOf((ByteString) element);
        }
        return -1;
    }

    public ByteStringList() {
        super(0);
    }
}
