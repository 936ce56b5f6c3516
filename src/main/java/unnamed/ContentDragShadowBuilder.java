/*
 * Supplies a drag-and-drop shadow whose picture comes from a Compose-style draw block.
 * onDrawShadow points a fresh draw scope's parameters at this density, left-to-right layout, the
 * wrapped platform canvas and the stored size, then puts the old values back.
 * onProvideShadowMetrics unpacks the same size into a pixel shadow size with the touch point at
 * its centre.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

public final class ContentDragShadowBuilder extends View.DragShadowBuilder {
    public final PixelDensity density;
    public final long size;
    public final UnaryFunction drawBlock;

    public ContentDragShadowBuilder(PixelDensity density, long size, UnaryFunction drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        CanvasDrawScope drawScope = new CanvasDrawScope();
        LayoutDirection Ltr = LayoutDirection.Ltr;
        Canvas platformCanvas = CanvasDefaults.shared;
        CanvasHolder holder = new CanvasHolder();
        holder.canvas = canvas;
        DrawParams params = drawScope.drawParams;
        DensityConversions previousDensity = params.density;
        LayoutDirection previousDirection = params.layoutDirection;
        DrawCommandSink previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = this.density;
        params.layoutDirection = Ltr;
        params.canvas = holder;
        params.size = this.size;
        // save and restore bracket the block, so clips or transforms it applies to the canvas do
        // not outlive the shadow drawing.
        holder.save();
        this.drawBlock.invoke(drawScope);
        holder.restore();
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long shadowSize = this.size;
        // size packs the width's float bits in its high 32 bits and the height's in the low 32.
        float width = Float.intBitsToFloat((int)(shadowSize >> 32));
        PixelDensity density = this.density;
        outShadowSize.set(density.roundToPx(width / density.getDensity()), density.roundToPx(Float.intBitsToFloat((int)(shadowSize & 4294967295L)) / density.getDensity()));
        // Integer halves: a 101 by 51 shadow is touched at (50, 25).
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
