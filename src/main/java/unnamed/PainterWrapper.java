/*
 * Compose Painter that draws through a VectorRenderer, keeping alpha and the color filter itself
 * and reading size and mirroring from state holders. onDraw picks the filter, flips the canvas
 * horizontally for right-to-left layouts when asked, then delegates drawing to the renderer.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.LayoutDirection;

public final class PainterWrapper extends Painter {
    public float alpha;
    public VectorRenderer painter;
    public MutableBooleanState contentDescription;
    public MutableBooleanState intrinsicSize;
    public MutableBooleanState shouldMirror;
    public ColorFilterValue colorFilter;

    /**
     * Returning true tells Painter that this class applies the alpha itself, in onDraw;
     * applyColorFilter works the same way for the filter.
     */
    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterValue colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    /**
     * The size comes from the packed value of the PackedSize held in intrinsicSize.
     */
    @Override
    public final long getIntrinsicSize_NH_jbRc() {
        MutableBooleanState sizeState = this.intrinsicSize;

        return ((PackedSize)sizeState.getValue()).packedValue;
    }

    @Override
    public final void onDraw(DrawingScope drawScope) {

        ColorFilterValue colorFilter = this.colorFilter;
        VectorRenderer painter = this.painter;

        // When no filter was set through applyColorFilter, the renderer's defaultFilter state
        // supplies one.
        if (colorFilter == null) {
            colorFilter = (ColorFilterValue)painter.defaultFilter.getValue();
        }

        // Mirroring needs both shouldMirror and a right-to-left layout; in every other case
        // drawing is unflipped.
        if ((Boolean)shouldMirror.getValue()) {
            boolean rtl = drawScope.getLayoutDirection() == LayoutDirection.Rtl;
            if (rtl) {
                long center = drawScope.getCenter();
                DrawContext drawContext = drawScope.getDrawContext();
                // The canvas state is saved, then scaled by -1 on x around the center so content
                // flips left to right. TextUtils2.resetAndSeek runs in finally with the value save
                // returned, so it runs even if drawing throws.
                long previousSize = drawContext.save();
                drawContext.transform().begin();
                try {
                    ((Canvas2)drawContext.canvas).scale(-1.0f, 1.0f, center);
                    painter.drawWithFilter(drawScope, alpha, colorFilter);
                } finally {
                    TextUtils2.resetAndSeek(drawContext, previousSize);
                }
            }
            else {
                painter.drawWithFilter(drawScope, this.alpha, colorFilter);
            }
        }
        else {
            painter.drawWithFilter(drawScope, this.alpha, colorFilter);
        }
        this.contentDescription.getValue();
    }


}
