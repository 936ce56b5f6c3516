/*
 * Layer block that places a layer beside a point given by startOffset, keeps it away from the
 * edges of endOffset using the spacing margin, and sets its opacity from animatedValue. Each
 * offset packs two floats, with x in the high 32 bits and y in the low 32.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class PositionUpdater implements UnaryFunction {
    public long startOffset;
    public float spacing;
    public long endOffset;
    public boolean animate;
    public State animatedValue;

    @Override
    public final Object invoke(Object o) {
        long startOffset = this.startOffset;
        float spacing = this.spacing;
        long endOffset = this.endOffset;
        boolean animate = this.animate;
        State animatedVal = this.animatedValue;
        TypedCallable scope = (LayerScope) o;

        // The layer goes to the right of the point when the point is less than spacing from the
        // left edge, to the left when it is within spacing of endOffset's x, and is centred on the
        // point otherwise. For example, spacing 50, x 20 and roundToPx(78.0F) = 156 give 20 + 78 +
        // 30 = 128. The half width uses integer division.
        int xBits = (int) (startOffset >> 32);
        float x = Float.intBitsToFloat(xBits) < spacing
                ? Float.intBitsToFloat(xBits) + scope.roundToPx(78.0F) / 2 + 30.0F
                : Float.intBitsToFloat(xBits) > Float.intBitsToFloat((int) (endOffset >> 32)) - spacing
                ? Float.intBitsToFloat(xBits) - scope.roundToPx(78.0F) - 30.0F
                : Float.intBitsToFloat(xBits) - Float.intBitsToFloat((int) (((ScalarTarget) scope).size >> 32)) / 2.0F;
        ScalarTarget layer = (ScalarTarget) scope;
        layer.setOffsetX(x);

        float y;
        // With animate false, the layer always goes above the point, by its own height plus half
        // of roundToPx(103.0F). With animate true it goes below, at densityFactor * 103 / 2 + 30,
        // when the point's y is more than spacing above endOffset's y.
        if (animate) {
            int yBits = (int) (startOffset & 0xffffffffL);
            if (Float.intBitsToFloat(yBits) < Float.intBitsToFloat((int) (endOffset & 0xffffffffL)) - spacing) {
                float top = Float.intBitsToFloat(yBits);
                y = layer.density.densityFactor() * 103.0F / 2.0F + top + 30.0F;
            } else {
                float top = Float.intBitsToFloat(yBits) - Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
                int halfHeight = scope.roundToPx(103.0F) / 2;
                y = top - halfHeight;
            }
        } else {
            float top = Float.intBitsToFloat((int) (startOffset & 0xffffffffL)) - Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
            int halfHeight = scope.roundToPx(103.0F) / 2;
            y = top - halfHeight;
        }

        layer.setOffsetY(y);
        // animatedValue must hold a Number; its float value becomes the opacity.
        layer.setOpacity(((Number) animatedVal.getValue()).floatValue());
        return mz6.a;
    }

}
