/*
 * Positions a menu vertically against an anchor, using two alignments and a fixed pixel offset.
 * equals and hashCode give value semantics over those three fields, and toString prints them.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalPositioner implements PositionProvider {
    public final Alignment anchorAlignment;
    public final int offset;
    public final Alignment menuAlignment;

    public VerticalPositioner(Alignment menuAlignment, Alignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int calculatePosition(BoundsRect anchorBounds, long layoutSize, int menuHeight) {
        int anchorHeight = anchorBounds.height();
        int anchorOffset = this.anchorAlignment.align(0, anchorHeight);
        int menuOffset = -this.menuAlignment.align(0, menuHeight);

        return anchorBounds.top + anchorOffset + menuOffset + this.offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalPositioner)) {
            return false;
        }
        VerticalPositioner that = (VerticalPositioner)other;
        return this.menuAlignment.equals(that.menuAlignment) &&
                this.anchorAlignment.equals(that.anchorAlignment) &&
                this.offset == that.offset;
    }

    @Override
    public int hashCode() {
        // The hash mixes only the two alignments' bias values and the offset.
        int hash = Float.hashCode(this.menuAlignment.bias);
        hash = TextUtils2.hashMix(hash * 31, this.anchorAlignment.bias, 31);
        return Integer.hashCode(this.offset) + hash;
    }

    @Override
    public String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ')';
    }
}
