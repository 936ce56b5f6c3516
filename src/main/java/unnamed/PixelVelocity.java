/*
 * Boxes a 2D velocity in pixels per second packed into one long. The static helpers read, combine,
 * scale and format packed values without allocating. box and unbox move between the long and an
 * object, and equals and hashCode compare the raw bits.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PixelVelocity
{
    // x in the high 32 bits, y in the low 32 bits, both as raw float bits
    public long bits;

    public static final PixelVelocity box(final long bits)
    {
        final PixelVelocity velocity = new PixelVelocity();
        velocity.bits = bits;
        // The store-store fence orders the write of bits before any later store that publishes the
        // new object.
        VarHandle.storeStoreFence();
        return velocity;
    }

    // A set mask bit (1: x, 2: y) keeps that component from the packed value
    public static long copy(final long bits, final float x, final float y, final int mask)
    {
        final float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (bits >> 32)) : x;
        final float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (bits & 0xffffffffL)) : y;
        // Masking y's bits with 0xffffffffL stops sign extension of a negative int from
        // overwriting x's high word. Example: packed (3, 4) with x=7, y=9 and mask=1 gives (3, 9).
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    public static final boolean isZero(final long bits)
    {
        // True only for +0 in both parts. (-0, 0) has x's sign bit set, so it is not zero.
        return bits == 0L;
    }

    public static final float getX(final long bits)
    {
        // >> sign-extends, but the cast to int keeps only the low 32 bits of the shifted value, so
        // x's bits come back exactly.
        return Float.intBitsToFloat((int) (bits >> 32));
    }

    public static final float getY(final long bits)
    {
        return Float.intBitsToFloat((int) (bits & 0xffffffffL));
    }

    public static final long minus(final long bits, final long other)
    {
        // Subtracts component by component, for example (5, 2) minus (1, 3) gives (4, -1).
        final float x = Float.intBitsToFloat((int) (bits >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        final float y = Float.intBitsToFloat((int) (bits & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(final long bits, final long other)
    {
        final float firstX = Float.intBitsToFloat((int) (bits >> 32));
        final float x = Float.intBitsToFloat((int) (other >> 32)) + firstX;
        final float firstY = Float.intBitsToFloat((int) (bits & 0xffffffffL));
        final float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + firstY;
        final long xBits = Float.floatToRawIntBits(x);
        // Same packing as minus. Because float addition is commutative, the order of the operands
        // does not change the result.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long times(final long bits, final float factor)
    {
        final float x = Float.intBitsToFloat((int) (bits >> 32)) * factor;
        final float y = Float.intBitsToFloat((int) (bits & 0xffffffffL)) * factor;
        // Scales both parts, for example (2, -3) times 0.5 gives (1, -1.5).
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String format(final long bits)
    {
        // For example, (1.0, -1.5) px/sec.
        return "(" + getX(bits) + ", " + getY(bits) + ") px/sec";
    }

    @Override
    public boolean equals(final Object o)
    {
        // Raw-bit comparison, so 0.0 and -0.0 differ and an identical NaN equals itself.
        return o instanceof PixelVelocity && this.bits == ((PixelVelocity) o).bits;
    }

    @Override
    public int hashCode()
    {
        return Long.hashCode(this.bits);
    }

    public final long unbox()
    {
        return this.bits;
    }

    @Override
    public String toString()
    {
        return format(this.bits);
    }
}
