package unnamed;

import java.lang.invoke.VarHandle;
import android.util.SparseBooleanArray;

/**
 * ValueWriter's builder and writer halves, as they were: copies of library code (a flag-set builder
 * and a data-output writer) whose users are out of the build. The recorder uses ValueWriter only as
 * a closable token. Out of the build.
 */
class ValueWriterUncalled {
    boolean closed;
    Object data;

    public void append2(final int n) {
        // Appends work only before build, and only when data holds a SparseBooleanArray, as after
        // the no-arg constructor.
        CursorUtil.checkState(!this.closed);
        ((SparseBooleanArray)this.data).append(n, true);
    }

    public SparseBooleanSet build() {
        CursorUtil.checkState(!this.closed);
        // build works only once; a second call or a later append fails the check. The returned set
        // shares the array rather than copying it.
        this.closed = true;
        final SparseBooleanArray flags = ((SparseBooleanArray)this.data);
        final SparseBooleanSet set = new SparseBooleanSet();
        set.flags = flags;
        // Keeps the flags store ordered before the set is handed to other code.
        VarHandle.storeStoreFence();
        return set;
    }

    /**
     * byte, short and int values are all widened and written through writeLong. data must be an
     * OutputWriter.
     */
    public void writeByte(final byte b) {
        ((OutputWriter)this.data).writeLong(b);
    }

    public void writeChar(final char c) {
        ((OutputWriter)this.data).writeChar(c);
    }

    public void writeInt(final int n) {
        ((OutputWriter)this.data).writeLong(n);
    }

    public void writeLong2(final long n) {
        ((OutputWriter)this.data).writeLong(n);
    }

    public void writeShort(final short n) {
        ((OutputWriter)this.data).writeLong(n);
    }

    public void writeString(final String s) {
        // A null string throws here, before anything is written.
        s.getClass();
        ((OutputWriter)this.data).writeString(s);
    }
}
