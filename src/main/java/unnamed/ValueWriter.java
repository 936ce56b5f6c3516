package unnamed;

import android.util.SparseBooleanArray;

import java.lang.invoke.VarHandle;

public class ValueWriter {
   /**
    * For kind 3, true means toString prints FALL_THROUGH instead of data.
    */
   public boolean closed;
   public Object data;
    /**
     * kind is fixed per constructor: 1 for the no-arg form, 3 for object and flag, 4 for string
     * and flag, and any value for the int form, which leaves data null.
     */
    public final int kind;

    public ValueWriter() {
      super();
        this.kind = 1;
        this.data = new SparseBooleanArray();
   }

    public ValueWriter(final Object obj, boolean flag) {
        super();
        this.kind = 3;
        this.data = obj;
        this.closed = flag;
    }

    public ValueWriter(final int n) {
        super();
        this.kind = n;
    }

    public ValueWriter(final String data, boolean flag) {
        super();
        this.kind = 4;
        this.closed = flag;
        this.data = data;
   }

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

    public void clearFallThrough() {
        this.closed = false;
    }

    public void close() {
    }

    public void flush() {
    }

    public void markFallThrough() {
        this.closed = true;
    }

    public void resetFlag() {
        this.closed = false;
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

    @Override
    public String toString() {
        final int kind = this.kind;
        if (kind != 3) {
            return super.toString();
        }
        String string;
        if (this.closed) {
            string = "FALL_THROUGH";
        }
        else {
            // A null data prints as "null".
            string = String.valueOf(this.data);
        }
        return string;
    }
}
