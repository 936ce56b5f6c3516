/*
 * Draws an action bar container's background by passing the work to whichever of the container's
 * drawables fits its current mode. In split mode that is the split background; otherwise it is the
 * main background, with the stacked background drawn on top. getOutline makes the same split or
 * non-split choice. The container field has to be set before the drawable is drawn or outlined,
 * because every method except the two no-op setters reads it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public ActionBarContainer container;

    @Override
    public final int getOpacity() {
        // Zero is Android's PixelFormat.UNKNOWN; opacity is not worked out from the drawables this
        // one delegates to.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        // In split mode only the split background supplies the outline, and a missing one leaves
        // the outline untouched; outside split mode only the main background counts, never the
        // stacked one.
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                this.container.mSplitBackground.getOutline(outline);
                return;
            }
            return;
        }
        if (this.container.mBackground != null) {
            this.container.mBackground.getOutline(outline);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        // Has no effect
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        // Has no effect
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                this.container.mSplitBackground.draw(canvas);
            }
        } else {
            if (this.container.mBackground != null) {
                this.container.mBackground.draw(canvas);
            }
            // Drawn after the main background so it lies on top, and painted only while the
            // container reports itself stacked.
            if (this.container.mStackedBackground != null && this.container.mIsStacked) {
                this.container.mStackedBackground.draw(canvas);
            }
        }
    }
}
