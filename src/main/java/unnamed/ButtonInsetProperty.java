/*
 * Exposes one entry of a drawable's cornerSizes array as a float property. measureValue reads the
 * entry; applyValue writes it, pushes a derived integer to the callback's target and redraws. The
 * public index field picks the entry and must lie within the array; a null array reads as 0 and
 * ignores writes.
 */
package unnamed;

import android.graphics.RectF;

public final class ButtonInsetProperty extends ComposeHelpers3 {
    public int index;

    @Override
    public final float measureValue(Object target) {
        float[] value = ((CornerDrawable) target).cornerSizes;
           return value != null? value[this.index] : 0.0F;

    }

    @Override
    public final void applyValue(CornerDrawable var1, float var2) {
        float[] var3 = var1.cornerSizes;
                if (var3 != null) {
                    int var4 = this.index;
                    // An unchanged value returns early, so repeated writes cause no callback work
                    // and no redraw.
                    if (var3[var4] == var2) {
                        return;
                    }

                    var3[var4] = var2;
                    CallbackAdapter var6 = var1.callback;
                    if (var6 != null) {
                        ShapePathProvider var14 = var1.pathProvider;
                        float var8;
                        if (var3 != null) {
                            // Needs at least four entries: sizes [0, 0, 10, 10] give (10 + 10 - 0
                            // - 0) / 2 = 10.
                            var8 = (var3[3] + var3[2] - var3[1] - var3[0]) / 2.0F;
                        } else {
                            RectF var10 = var1.getBoundsRect();
                            ShapeModel var12 = var1.drawableState.shapeSource.getModel();
                            var14.getClass();
                            float var13 = var12.topLeftSize.resolve(var10);
                            var8 = (var1.drawableState.shapeSource.getModel().bottomLeftSize.resolve(var10) + var13
                                    - var1.drawableState.shapeSource.getModel().bottomRightSize.resolve(var10)
                                    - var1.drawableState.shapeSource.getModel().topRightSize.resolve(var10)) / 2.0F;
                        }

                        com.google.android.material.button.a var15 = (com.google.android.material.button.a)var6.target;
                        // The cast truncates toward zero, so 10 × 0.11 = 1.1 gives 1.
                        var4 = (int)(var8 * 0.11F);
                        if (var15.T != var4) {
                            var15.T = var4;
                            var15.s();
                            var15.invalidate();
                        }
                    }

                    var1.invalidateSelf();
                }

    }

    public ButtonInsetProperty(int i) {
        super(i);
    }
}
