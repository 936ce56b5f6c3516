package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * SettingsMapperLambda's cases 20 and 27 as they were: R8 inlines of Compose's DrawScope.clipRect on
 * copies of its draw types. SettingsMapperDraws.drawClipped does the same on the real API. Out of the build.
 */
final class SettingsMapperLambdaUncalled {
    Object invoke(int kind, Object value) {
    final kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (kind) {
      case 20: {
        // Draws the content clipped to its width and to its height plus two, starting 100 above.
        final ContentDrawScope marker = (ContentDrawScope) value;
        final CompositeMarkerImpl scope = (CompositeMarkerImpl) marker;
        final DrawState drawState = scope.drawState;
        // The low 32 bits of packedSize hold the height's float bits and the high 32 bits hold the
        // width's. For example, width 100 and height 50 give a clip from (0, -100) to (100, 52).
        final float height = Float.intBitsToFloat((int) (0xffffffffL & drawState.packedSize())) + 2.0F;
        final float width = Float.intBitsToFloat((int) (drawState.packedSize() >> 32));
        final DrawContextState context = scope.drawContext();
        final long savedSize = context.currentSize();
        // The save is undone in the finally block, so the clip does not outlive this draw even if
        // drawContent throws.
        context.canvas().save();
        try {
          ((DrawTransformImpl) context.transform).clipRect(0.0F, -100.0F, width, height, 1);
          scope.drawContent();
        } finally {
          DrawHelpers.restore(context, savedSize);
        }
        return unit;
      }
      case 27: {
        // Draws the content clipped to its width and to its height plus two.
        final ContentDrawScope marker = (ContentDrawScope) value;
        final CompositeMarkerImpl scope = (CompositeMarkerImpl) marker;
        final DrawState drawState = scope.drawState;
        final float height = Float.intBitsToFloat((int) (0xffffffffL & drawState.packedSize())) + 2.0F;
        final float width = Float.intBitsToFloat((int) (drawState.packedSize() >> 32));
        final DrawContextState context = scope.drawContext();
        final long savedSize = context.currentSize();
        context.canvas().save();
        try {
          ((DrawTransformImpl) context.transform).clipRect(0.0F, 0.0F, width, height, 1);
          scope.drawContent();
        } finally {
          DrawHelpers.restore(context, savedSize);
        }
        return unit;
      }
    }
    return null;
    }
}
