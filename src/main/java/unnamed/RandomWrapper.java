/*
 * Adapts a java.util.Random, supplied by subclasses through getImpl, to RandomBase by forwarding
 * every generator call to it.
 */
package unnamed;

import java.util.Random;

public abstract class RandomWrapper extends RandomBase {
    public RandomWrapper() {
        super(0);
    }

    /**
     * Every method calls getImpl anew instead of caching its result.
     */
    public abstract Random getImpl();

    @Override
    public int nextBits(int i) {
        // Draws a full 32-bit nextInt and passes it with the requested bit count to
        // bitFieldExtract.
        return AppUtils2.bitFieldExtract(getImpl().nextInt(), i);
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public byte[] nextBytes(byte[] bArr) {
        bArr.getClass();
        getImpl().nextBytes(bArr);
        // Fills the given array in place and returns that same array; a null array throws
        // NullPointerException first.
        return bArr;
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextInt(int i) {
        return getImpl().nextInt(i);
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    /**
     * The int argument is not used; both constructors pass 0 to the superclass.
     */
    public RandomWrapper(int i) {
        super(0);
    }
}
