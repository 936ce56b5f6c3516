/*
 * A Compose callback that calls androidx.media3.ui.compose.b.b again with six captured arguments,
 * the Composer it receives and two flag ints, then returns Unit. Every field must be set before
 * invoke runs. The second argument is only checked to be a non-null Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaControlsLambda implements Function2 {
   public MediaControlsState modifier;
   public Modifier stateHolder;
   public UnaryFunction onDismiss;
   public Function2 contentFactory;
   public Function2 overlayContent;
   public UnaryFunction onAction;
   public int changedFlags;
   public int defaultFlags;

   @Override
   public final Object invoke(Object composer, Object flags) {
      MediaControlsState modifier = this.modifier;
      Modifier stateHolder = this.stateHolder;
      UnaryFunction onDismiss = this.onDismiss;
      Function2 contentFactory = this.contentFactory;
      Function2 overlayContent = this.overlayContent;
      UnaryFunction onAction = this.onAction;
      int changedFlags = this.changedFlags;
      int defaultFlags = this.defaultFlags;
      Composer currentComposer = (Composer)composer;
      ((Integer)flags).getClass();
      // Bit 0 of the captured changedFlags is set before interleaveBits, so 4 becomes 5, while
      // defaultFlags pass through unchanged.
      androidx.media3.ui.compose.b.b(modifier, stateHolder, onDismiss, contentFactory, overlayContent, onAction, currentComposer, ComposeHelpers.interleaveBits(changedFlags | 1), defaultFlags);
      return Unit.INSTANCE;
   }
}
