/*
 * Growable byte buffer in which b counts the used bytes of a, and a() copies those bytes into a
 * new gy6. b(min) grows a to twice its length, or to min if that is larger: with length 8, min 10
 * gives 16 and min 20 gives 20.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class hy6 extends m45 {
    public byte[] a;
    public int b;

    @Override
    public Object a() {
        byte[] raw = Arrays.copyOf(a, b);
        gy6 ret = new gy6();
        ret.c = raw;
        VarHandle.storeStoreFence();
        return ret;
    }

    @Override
    public void b(int minCapacity) {
        byte[] buffer = this.a;
        final int size = buffer.length;
        if (size < minCapacity) {
            int c = size * 2;
            if (minCapacity >= c) {
                c = minCapacity;
            }
            this.a = Arrays.copyOf(buffer, c);
        }
    }

    @Override
    public int d() {
        return this.b;
    }
}
