package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Graphics-layer block of the camera screen's content box: while toggleState holds true the
 * content is drawn at 0.9 of its size, otherwise at full size.
 */
public final class ContentLayerBlock implements Function1<GraphicsLayerScope, Unit> {
    public final int kind;
    public State toggleState;

    public ContentLayerBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(GraphicsLayerScope scope) {
        float scale = Boolean.TRUE.equals(toggleState.getValue()) ? 0.9F : 1.0F;
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
