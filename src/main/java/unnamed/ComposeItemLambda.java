/*
 * Function3 whose invoke draws an overlay option from the direction, option, content and enabled
 * fields, which must be set before the call. It casts the three arguments to a Modifier, a
 * composer and an Integer bit set, adjusts the bits, and then either calls
 * ComposeUiHelpers.drawOverlayOption or the composer's V. Every kind value takes the same path.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.ui.entity.EftOption;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ComposeItemLambda implements Function3 {
   /**
    * Fixed at construction and selects the switch branch in invoke.
    */
   public final int kind;
   public Direction direction;
   public EftOption option;
   public xp1 content;
   public boolean enabled;

   public ComposeItemLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object modifierArg, Object composerArg, Object changedRaw) {
      switch (this.kind) {
         case 0: {
            Modifier modifier = (Modifier) modifierArg;
            mw0 composer = (mw0) composerArg;
            Direction currentDirection = this.direction;
            EftOption currentOption = this.option;
            xp1 currentContent = this.content;
            boolean currentEnabled = this.enabled;
            int changed = (Integer) changedRaw;

            // getClass throws NullPointerException when modifier is null, so a null fails before
            // the composer is used.
            modifier.getClass();
            int maskedChanged = changed;

            // When neither bit 2 nor bit 4 is set in changed, one is added from f(modifier): 4 if
            // true, 2 if false; for example changed 0 with f false gives 2.
            if ((changed & 6) == 0) {
               maskedChanged |= ((vc2) composer).f(modifier) ? 4 : 2;
            }

            // False only when bits 16 and 2 are set and bit 1 is clear: maskedChanged 2 gives 2,
            // not 18, so true, while 18 gives false.
            boolean needsCompose = (maskedChanged & 19) != 18;
            vc2 composerImpl = (vc2) composer;

            // Passes bit 1 and the flag to S; a true result draws with only bits 2, 4 and 8 (mask
            // 14) forwarded, otherwise V is called.
            if (composerImpl.S(maskedChanged & 1, needsCompose)) {
               ComposeUiHelpers.drawOverlayOption(
                  modifier,
                  currentDirection,
                  currentOption,
                  currentContent,
                  currentEnabled,
                  composerImpl,
                  maskedChanged & 14
               );
            } else {
               composerImpl.V();
            }

            return mz6.a;
         }
         default: {
            Modifier modifier = (Modifier) modifierArg;
            mw0 composer = (mw0) composerArg;
            Direction currentDirection = this.direction;
            EftOption currentOption = this.option;
            xp1 currentContent = this.content;
            boolean currentEnabled = this.enabled;
            int changed = (Integer) changedRaw;

            modifier.getClass();
            int maskedChanged = changed;

            if ((changed & 6) == 0) {
               maskedChanged |= ((vc2) composer).f(modifier) ? 4 : 2;
            }

            boolean needsCompose = (maskedChanged & 19) != 18;
            vc2 composerImpl = (vc2) composer;

            if (composerImpl.S(maskedChanged & 1, needsCompose)) {
               ComposeUiHelpers.drawOverlayOption(
                  modifier,
                  currentDirection,
                  currentOption,
                  currentContent,
                  currentEnabled,
                  composerImpl,
                  maskedChanged & 14
               );
            } else {
               composerImpl.V();
            }

            return mz6.a;
         }
      }
   }
}
