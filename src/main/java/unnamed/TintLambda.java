/*
 * Draw lambda that draws a path in the color from pathColor, read afresh on each call. When the
 * path is unlocked and visible the color first goes through withAlpha with 0.4, and otherwise it
 * is used unchanged. Both variants behave alike.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import kotlin.Unit;

public final class TintLambda implements UnaryFunction {
    public boolean isLocked;
    public boolean isVisible;
    public ValueProvider2 pathColor;
    public final int variant;

    public TintLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                CanvasDrawScope2 canvasDrawScope2 = (CanvasDrawScope2) obj;
                canvasDrawScope2.getClass();
                // Example: with isLocked false and isVisible true the color passes through
                // withAlpha 0.4, but with isLocked true it is used as stored whatever isVisible
                // is.
                long color = !this.isLocked && this.isVisible ? Colors.withAlpha(((Color) this.pathColor.getValue()).value, 0.4f) : ((Color) this.pathColor.getValue()).value;
                CanvasDrawScope2.drawPathWithDefaults(canvasDrawScope2, color, 0L, 0L, 0.0f, null, null, 126);
                return Unit.INSTANCE;
            default:
                CanvasDrawScope2 canvasDrawScope22 = (CanvasDrawScope2) obj;
                canvasDrawScope22.getClass();
                long color2 = !this.isLocked && this.isVisible ? Colors.withAlpha(((Color) this.pathColor.getValue()).value, 0.4f) : ((Color) this.pathColor.getValue()).value;
                CanvasDrawScope2.drawPathWithDefaults(canvasDrawScope22, color2, 0L, 0L, 0.0f, null, null, 126);
                return Unit.INSTANCE;
        }
    }
}
