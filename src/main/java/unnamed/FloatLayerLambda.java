package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/**
 * Layer blocks of the sliding side panels, each capturing one width or offset in dp:
 * kinds 2 and 5 slide the 280 dp panel in from the left as its visible width ([value]) grows,
 * kind 3 moves the body right by the visible panel width, kind 4 fades the scrim in with the
 * panel's open fraction, kind 13 moves a panel down by the top padding ([first]).
 */
public final class FloatLayerLambda implements UnaryFunction {
    /** Full width of a side panel in dp. */
    private static final float PANEL_WIDTH = 280.0F;

    public final int kind;
    public float value;
    public float first;

    public FloatLayerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (!(arg instanceof GraphicsLayerScope)) {
            return Unit.INSTANCE;
        }
        GraphicsLayerScope scope = (GraphicsLayerScope) arg;
        float density = scope.getDensity();
        switch (kind) {
            case 2:
            case 5:
                scope.setTranslationX((value - PANEL_WIDTH) * density);
                break;
            case 3:
                scope.setTranslationX(value * density);
                break;
            case 4:
                scope.setAlpha(Math.max(0.0F, Math.min(1.0F, value)));
                break;
            case 13:
                scope.setTranslationY(first * density);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
