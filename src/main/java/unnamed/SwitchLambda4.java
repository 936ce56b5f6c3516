/*
 * Holds the arguments of one CodecUtilsKt.AnimatedCard call and replays it with the Composer
 * passed as the first argument; the second argument is ignored. The saved change flags get their
 * lowest bit set before ComposeHelpers.interleaveBits converts them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchLambda4 implements BinaryFunction {
   public Modifier modifier;
   public MediaUtils media;
   public boolean enabled;
   public int firstValue;
   public int secondValue;
   public float progress;
   public Function0 onClick;
   public int changed;

   @Override
   public final Object invoke(Object first, Object second) {
      Modifier modifier = this.modifier;
      MediaUtils media = this.media;
      boolean enabled = this.enabled;
      int firstValue = this.firstValue;
      int secondValue = this.secondValue;
      float progress = this.progress;
      Function0 onClick = this.onClick;
      int changed = this.changed;
      Composer composer = (Composer) first;
      CodecUtilsKt.AnimatedCard(modifier, media, enabled, firstValue, secondValue, progress, onClick, composer, ComposeHelpers.interleaveBits(changed | 1));
      return Unit.INSTANCE;
   }
}
