/*
 * Mutable holder of fourteen public fields, and equals and hashCode each cover all fourteen.
 * Reference fields are null-tolerant except label, which must be non-null for either method to
 * work.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleSpec extends BaseStyleSpec {
    public int slots;
    public float top;
    public float right;
    public float bottom;
    public float left;
    public List entries;
    public int index;
    public String label;
    public PathEffectValue fill;
    public float width;
    public PathEffectValue stroke;
    public float offsetX;
    public float offsetY;
    public int count;

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
            return result;
        } else if (obj != null) {
            Class otherClass = obj.getClass();
            Class ownClass = TextStyleSpec.class;
            // Demands the exact runtime class rather than instanceof, so equality rejects any
            // object of another class.
            if (ownClass == otherClass) {
                TextStyleSpec other = (TextStyleSpec) obj;
                // label is compared with equals and throws NullPointerException when null. fill,
                // stroke and entries go through Intrinsics.areEqual, which accepts nulls. Floats
                // use ==, so a spec holding a NaN field equals only itself, through the identity
                // check above.
                if (this.label.equals(other.label) && Intrinsics.areEqual(this.fill, other.fill) && this.width == other.width && Intrinsics.areEqual(this.stroke, other.stroke) && this.offsetX == other.offsetX && this.offsetY == other.offsetY && this.count == other.count && this.slots == other.slots && this.top == other.top && this.right == other.right && this.bottom == other.bottom && this.left == other.left && this.index == other.index && Intrinsics.areEqual(this.entries, other.entries)) {
                    result = true;
                    return result;
                }
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in this order: label, entries, fill, width, stroke, the offsets,
        // count, slots, the four edges, then index.
        int labelHash = this.label.hashCode() * 31;
        List entries = this.entries;
        int hash = HashUtil.mix(labelHash, 31, entries);
        PathEffectValue fill = this.fill;
        int strokeHash = 0;
        int fillHash;
        // A null fill or stroke adds 0 instead of throwing.
        if (fill != null) {
            fillHash = fill.hashCode();
        } else {
            fillHash = 0;
        }

        int widthHash = TextUtils2.hashMix((hash + fillHash) * 31, this.width, 31);
        PathEffectValue stroke = this.stroke;
        if (stroke != null) {
            strokeHash = stroke.hashCode();
        }

        int offsetXHash = TextUtils2.hashMix((widthHash + strokeHash) * 31, this.offsetX, 31);
        int offsetYHash = TextUtils2.hashMix(offsetXHash, this.offsetY, 31);
        int result = CommonUtils.hashIntTimes(this.count, offsetYHash, 31);
        result = CommonUtils.hashIntTimes(this.slots, result, 31);
        result = TextUtils2.hashMix(result, this.top, 31);
        result = TextUtils2.hashMix(result, this.right, 31);
        result = TextUtils2.hashMix(result, this.bottom, 31);
        result = TextUtils2.hashMix(result, this.left, 31);
        // index is added last, with no further multiply by 31.
        return result + Integer.hashCode(this.index);
    }
}
