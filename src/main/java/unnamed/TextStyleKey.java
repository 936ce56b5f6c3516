/*
 * Key object of five longs, an optional float array and an interpolator, compared field by field.
 * offset and limit are compared through PackedLong.valuesEqual and the other longs with ==, while
 * weights compare by content, with null equal only to null. The interpolator compares by identity,
 * yet hashCode calls its hashCode, so it must not be null.
 */
package unnamed;

import java.util.Arrays;

public final class TextStyleKey {
    public final long start;
    public final long end;
    public final long offset;
    public final long limit;
    public final long step;
    public final float[] weights;
    public final ScopedJobNode interpolator;

    @Override
    public final boolean equals(Object o) {
        boolean weightsEqual;
        if (this == o) return true;
        if (o == null || TextStyleKey.class != o.getClass()) return false;
        TextStyleKey that = (TextStyleKey) o;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (this.step != that.step) return false;
        if (!PackedLong.valuesEqual(this.offset, that.offset)) return false;
        if (!PackedLong.valuesEqual(this.limit, that.limit)) return false;
        if (this.weights == null) {
            weightsEqual = that.weights == null;
        } else {
            float[] otherWeights = that.weights;
            weightsEqual = otherWeights != null && Arrays.equals(this.weights, otherWeights);
        }
        if (!weightsEqual) {
            return false;
        }
        return this.interpolator == that.interpolator;
    }

    @Override
    public final int hashCode() {
        // Folds start, end, step, offset and limit in that order, each through combine with 31,
        // then adds the weights' content hash (0 when null) before the final multiply by 31 and
        // the interpolator's hash.
        int result = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Long.hashCode(this.start) * 31, 31, this.end), 31, this.step), 31, this.offset), 31, this.limit);
        int weightsHash = this.weights != null ? Arrays.hashCode(this.weights) : 0;
        return ((result + weightsHash) * 31) + this.interpolator.hashCode();
    }

    /**
     * The interpolator parameter comes before weights here, the reverse of the field order.
     */
    public TextStyleKey(long start, long end, long offset, long limit, long step, ScopedJobNode nestedAnimation, float[] weights) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.limit = limit;
        this.step = step;
        this.weights = weights;
        this.interpolator = nestedAnimation;
    }
}
