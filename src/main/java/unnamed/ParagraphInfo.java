/*
 * Describes one paragraph inside a longer text: its character range, line range and vertical span,
 * and converts between whole-text and paragraph-local coordinates. translateTop and untranslateTop
 * move a rectangle down or up by top. mapOffset moves a paragraph-local packed range into
 * whole-text offsets, and coerceIndex turns a whole-text index into a local one. equals, hashCode
 * and toString treat it as a plain value.
 */
package unnamed;

public final class ParagraphInfo {

    public ParagraphLayout paragraph;

    public int startIndex;

    public int endIndex;

    public int startLineIndex;

    public int endLineIndex;

    public float top;

    public float bottom;

    public final Rect2 translateTop(Rect2 rect) {
        float t = this.top;
        // offset (0, top) packed into a long
        return rect.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(t) & 4294967295L);
    }

    public final long mapOffset(long textRangeLong, boolean delimitByCursor) {
        // With delimitByCursor, the EMPTY range is passed through unshifted so callers still
        // recognise it as EMPTY.
        if (delimitByCursor) {
            long empty = TextRange.EMPTY;
            if (TextRange.equalsRange(textRangeLong, empty)) {
                return empty;
            }
        }

        int stableFlags = TextRange.stableFlags;
        // Both ends shift by startIndex: local range (2, 5) in a paragraph starting at 10 becomes
        // (12, 15).
        return CameraComposeUtils.packInts((int)(textRangeLong >> 32) + this.startIndex, (int)(textRangeLong & 4294967295L) + this.startIndex);
    }

    public final Rect2 untranslateTop(Rect2 rect) {
        // A negative -top has a negative int bit pattern; the 4294967295L mask stops it
        // sign-extending into the zero x half of the packed offset.
        float t = -this.top;
        // offset (0, -top) packed into a long
        return rect.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(t) & 4294967295L);
    }

    public final int coerceIndex(int index) {
        int s = this.startIndex;
        // The index is first bounded to startIndex..endIndex, then made local; with startIndex 10
        // and endIndex 20, index 15 gives 5.
        return Preconditions.coerceIn(index, s, this.endIndex) - s;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParagraphInfo) {
                ParagraphInfo other = (ParagraphInfo)o;
                // paragraph is compared by reference while the floats use Float.compare, so NaN
                // values match and 0.0 and -0.0 do not.
                if (this.paragraph != other.paragraph) {
                    return false;
                } else if (this.startIndex == other.startIndex && this.endIndex == other.endIndex && this.startLineIndex == other.startLineIndex && this.endLineIndex == other.endLineIndex && Float.compare(this.top, other.top) == 0 && Float.compare(this.bottom, other.bottom) == 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // paragraph.hashCode is called unguarded, so a null paragraph throws here.
        int result = this.paragraph.hashCode() * 31;
        result = CommonUtils.hashIntTimes(this.startIndex, result, 31);
        result = CommonUtils.hashIntTimes(this.endIndex, result, 31);
        result = CommonUtils.hashIntTimes(this.startLineIndex, result, 31);
        result = CommonUtils.hashIntTimes(this.endLineIndex, result, 31);
        result = TextUtils2.hashMix(result, this.top, 31);
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
        builder.append(this.paragraph);
        builder.append(", startIndex=");
        builder.append(this.startIndex);
        builder.append(", endIndex=");
        builder.append(this.endIndex);
        builder.append(", startLineIndex=");
        builder.append(this.startLineIndex);
        builder.append(", endLineIndex=");
        builder.append(this.endLineIndex);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", bottom=");
        return LogWriter.appendAndClose(builder, this.bottom, ')');
    }
}
