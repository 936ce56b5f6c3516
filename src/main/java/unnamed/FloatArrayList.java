/*
 * Growable float buffer whose build returns a copy trimmed to the current size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayList extends ArrayBuilder {
    public float[] data;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        float[] fArr = this.data;
        // Grows to the larger of the request and double the current length. For example, length 8
        // asked for 10 becomes 16, while asked for 40 it becomes 40.
        if (fArr.length < i) {
            int length = fArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.data = Arrays.copyOf(fArr, i);
        }
    }

    @Override
    public final int currentSize() {
        return this.size;
    }
}
