/*
 * Small tagged holder whose kind is fixed by the chosen constructor: 1 with a new
 * SparseBooleanArray, 3 or 4 with a given value and flag, or a caller-given kind with no data.
 * markFallThrough sets the closed flag, and clearFallThrough or resetFlag clears it.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.lang.invoke.VarHandle;

public class ValueWriter {
   public boolean closed;
   public Object data;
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

    @Override
    public String toString() {
        final int kind = this.kind;
        // Only kind 3 overrides the text: FALL_THROUGH while closed, otherwise
        // String.valueOf(data), which gives "null" for null.
        if (kind != 3) {
            return super.toString();
        }
        String string;
        if (this.closed) {
            string = "FALL_THROUGH";
        }
        else {
            string = String.valueOf(this.data);
        }
        return string;
    }
}
