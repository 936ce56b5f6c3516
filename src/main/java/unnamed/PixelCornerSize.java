/*
 * Corner size given as a fixed number of pixels, returned unchanged for any rectangle.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelCornerSize implements CornerSize {
    public final float size;

    public PixelCornerSize(float size) {
        this.size = size;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelCornerSize)) {
            return false;
        }
        return this.size == ((PixelCornerSize) obj).size;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    public String toString() {
        // Prints the float followed by px, so a size of 4f prints as 4.0px.
        return this.size + "px";
    }

    @Override
    public float computePixels(RectF rect) {
        // The rect is ignored, so the size never scales with the shape's bounds.
        return this.size;
    }
}
