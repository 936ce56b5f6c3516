/*
 * Compose callback that, each time it is invoked, draws an icon with a badge from its three
 * mutable fields and returns Unit. Both kind branches make the identical call, so kind does not
 * change behaviour, and the changed argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {
   public IconHandle handle;
   public IconConfig config;
   public float scale;
   public final int kind;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ComposeUiHelpers.drawIconWithBadge(scale, ComposeHelpers.interleaveBits(1), composer, config, handle);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ComposeUiHelpers.drawIconWithBadge(scale, ComposeHelpers.interleaveBits(1), composer, config, handle);
            return Unit.INSTANCE;
         }
      }
   }

   public CallbackInvoker(int kind) {
      this.kind = kind;
   }
}
