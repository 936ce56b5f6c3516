/*
 * Holds the properties of a graphics layer and applies them to a RenderNode created in the
 * constructor. updateClipping turns clip and hasOutline into at most one of clip-to-bounds and
 * clip-to-outline. updateCompositing turns compositingStrategy and blendMode into the node's
 * compositing-layer and overlapping-rendering settings. Writing a field does nothing by itself:
 * callers set the fields and then call the matching update method.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

/**
 * Property holder for a graphics layer drawn through a RenderNode.
 */
public final class GraphicsLayerState {

    // --- Render pipeline ---
    public Paint paint;
    public Matrix matrix;
    public boolean hasOutline;
    public final MultiTypeHolder pendingOps;
    public final DrawingScope drawScope;
    public final RenderNode renderNode;
    public long size;

    // --- Clipping ---
    public boolean clip;
    /**
     * Cached copies of what was last sent to the RenderNode, so the update methods can skip calls
     * that would change nothing.
     */
    public boolean isClippingToBounds;
    public boolean isClippingToOutline;

    // --- Set property values ---
    public float alpha;
    public int blendMode;
    public int compositingStrategy;

    // --- Transformation ---
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationZ;
    /**
     * transformOrigin and lastTransformOrigin start equal, both at LayerDefaults.INITIAL.
     */
    public long transformOrigin;
    public long lastTransformOrigin;
    public float cameraDistance;

    public GraphicsLayerState() {
        MultiTypeHolder pendingOps = new MultiTypeHolder(6);
        DrawingScope drawScope = new DrawingScope();
        this.pendingOps = pendingOps;
        this.drawScope = drawScope;
        renderNode = new RenderNode("graphicsLayer");
        size = 0L;
        // Matches the default false of isClippingToBounds, so the first updateClipping changes
        // nothing unless clip was set.
        renderNode.setClipToBounds(false);
        // Paint is still null here. Strategy 0 takes the default branch: no compositing layer,
        // with overlapping rendering on.
        applyCompositingStrategy(renderNode, 0);
        alpha = 1.0F;
        // updateCompositing treats only blendMode 3 as not needing a compositing layer, so this
        // start value keeps strategy 0 in effect.
        blendMode = 3;
        scaleX = 1.0F;
        scaleY = 1.0F;
        lastTransformOrigin = transformOrigin = LayerDefaults.INITIAL;
        cameraDistance = 8.0F;
        compositingStrategy = 0;
    }

    /** Clips to the outline when one is set, otherwise to the bounds. */
    public final void updateClipping() {
        boolean clip = this.clip;
        boolean clipToOutline = false;
        boolean clipToBounds;
        // Example: clip true without an outline clips to bounds only; clip true with an outline
        // clips to the outline only; clip false turns both off.
        if (clip && !hasOutline) {
            clipToBounds = true;
        } else {
            clipToBounds = false;
        }
        if (clip && hasOutline) {
            clipToOutline = true;
        }
        boolean isClippingToBounds = this.isClippingToBounds;
        RenderNode renderNode = this.renderNode;
        // The RenderNode is only called when the derived flag differs from the cached one, and the
        // cache is updated at the same moment.
        if (clipToBounds != isClippingToBounds) {
            this.isClippingToBounds = clipToBounds;
            renderNode.setClipToBounds(clipToBounds);
        }
        if (clipToOutline != isClippingToOutline) {
            isClippingToOutline = clipToOutline;
            renderNode.setClipToOutline(clipToOutline);
        }
    }

    // Strategy 1 renders into a compositing layer; 2 turns off overlapping rendering.
    public final void applyCompositingStrategy(RenderNode node, int strategy) {
        if (strategy == 1) {
            // Passes the current paint, so a layer paint set before this call applies to the
            // compositing layer.
            node.setUseCompositingLayer(true, this.paint);
            node.setHasOverlappingRendering(true);
            return;
        }
        Paint paint = this.paint;
        if (strategy == 2) {
            node.setUseCompositingLayer(false, paint);
            node.setHasOverlappingRendering(false);
            return;
        }
        // Any strategy other than 1 or 2, including 0, ends up here.
        node.setUseCompositingLayer(false, paint);
        node.setHasOverlappingRendering(true);
    }

    public final void updateCompositing() {
        int compositingStrategy = this.compositingStrategy;
        RenderNode renderNode = this.renderNode;
        // Any blendMode other than 3 forces strategy 1 whatever compositingStrategy holds; for
        // example, strategy 2 with blendMode 5 still gets a compositing layer.
        if (compositingStrategy == 1 || blendMode != 3) {
            applyCompositingStrategy(renderNode, 1);
            return;
        }
        applyCompositingStrategy(renderNode, compositingStrategy);
    }
}
