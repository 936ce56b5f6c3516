package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;

/*
 * Cases of ExtensionDispatcher that nothing constructs, moved here as they were; this file is out of the
 * build.
 */
final class ExtensionDispatcherUncalled {
   /* nothing builds ExtensionDispatcher with kind 16 (built: 10, 18, 19); it built an Animatable through the CodecPairs copy of Compose's float converter */
   Object case16(int kind) {
      switch (kind) {
                case 16: {
                    Float f = (Float) p0;
                    // getClass() serves as a null check: a null argument throws
                    // NullPointerException.
                    f.getClass();
                    return new AnimatableWrapper(new Animatable(f, CodecPairs.floatCodec, null, 12));
                }
      }
      return null;
   }

   /* nothing builds ExtensionDispatcher with kind 15 (built: 10, 18, 19); a clip-and-draw-content lambda on Compose's LayoutNodeDrawScope copy */
   Object case15(int kind) {
      switch (kind) {
                case 15: {
                    DrawScopeDelegate drawScopeDelegate = (DrawScopeDelegate) ((ContentDrawScope) p0);
                    DrawingContext drawContext = drawScopeDelegate.getDrawContext();
                    long snapshot = drawContext.snapshotTransform();
                    drawContext.getCanvasState().save();
                    try {
                        ((Canvas2) drawContext.canvas).clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                        drawScopeDelegate.drawContentNodes();
                    } finally {
                        // The saved transform is restored even if drawing throws.
                        TextUtils2.resetAndSeek(drawContext, snapshot);
                    }
                    return Unit.INSTANCE;
                }
      }
      return null;
   }
}
