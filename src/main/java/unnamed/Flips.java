/*
 * Value holder for four flip flags, two for the preview and two not, with equality and hashing
 * that cover all four.
 */
package unnamed;

public final class Flips {

    public boolean isVerticalFlip;
    public boolean isHorizontalFlip;
    public boolean isPreviewVerticalFlip;
    public boolean isPreviewHorizontalFlip;

    @Override
    public final String toString() {
        return "Flips(isPreviewVerticalFlip=" + this.isPreviewVerticalFlip + ", isPreviewHorizontalFlip=" + this.isPreviewHorizontalFlip + ", isVerticalFlip=" + this.isVerticalFlip + ", isHorizontalFlip=" + this.isHorizontalFlip + ")";
    }

    /**
     * Equal only to another Flips whose four flags all match; the same instance is equal without
     * any checks.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Flips)) {
                return false;
            }
            Flips otherFlips = (Flips) other;
            if (this.isPreviewVerticalFlip != otherFlips.isPreviewVerticalFlip) {
                return false;
            }
            if (this.isPreviewHorizontalFlip != otherFlips.isPreviewHorizontalFlip || this.isVerticalFlip != otherFlips.isVerticalFlip || this.isHorizontalFlip != otherFlips.isHorizontalFlip) {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds the flags in the order preview vertical, preview horizontal, vertical, horizontal with
     * multiplier 31, so objects that equals matches get the same hash.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isHorizontalFlip) + HashHelper.combineBoolean(HashHelper.combineBoolean(Boolean.hashCode(this.isPreviewVerticalFlip) * 31, 31, this.isPreviewHorizontalFlip), 31, this.isVerticalFlip);
    }
}
