/*
 * Composable content for a direction switch: a right-to-left direction shows a RightToLeftPicker,
 * and any other direction shows a HorizontalPicker. The fields are set before invoke runs; each
 * run reads the current label and entries from the two State objects, so the picker follows their
 * changes. The click callback is wrapped in a DispatchingFunction kept in the composer's
 * remembered slot and rebuilt only when onClick changes or the slot is empty.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.component.Direction;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DirectionSwitchContent implements Function3 {
   public UnaryFunction onClick;
   public Direction direction;
   public State itemsState;
   public State optionsState;
   public int selectedIndex;
   public boolean enabled;

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Modifier scope = (Modifier)scopeArg;
      Composer composer = (Composer)composerArg;
      int changedFlags = ((Integer)changedArg).intValue();
      UnaryFunction click = this.onClick;
      Direction currentDirection = this.direction;
      boolean isEnabled = this.enabled;
      int selected = this.selectedIndex;
      State options = (State)this.optionsState;
      State items = (State)this.itemsState;
      scope.getClass();
      int flags = changedFlags;
      // When the caller supplied no change bits for the scope (the low two bits are zero), the
      // composer decides: 4 marks the scope changed, 2 unchanged, and either is ORed into the
      // caller's flags.
      if ((changedFlags & 6) == 0) {
         if (((Composer)composer).changed(scope)) {
            flags = 4;
         } else {
            flags = 2;
         }

         flags = changedFlags | flags;
      }

      Composer composerImpl = (Composer)composer;
      // Work is skippable only when flags & 19 equals 18, meaning the scope is unchanged; for
      // example flags 18 with a composer that permits skipping goes to skipToGroupEnd and reuses
      // the previous output.
      if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
         Direction rightToLeft = Direction.RIGHT_TO_LEFT;
         Modifier.Companion companion = Modifier.Companion;
         if (currentDirection == rightToLeft) {
            // Each branch has its own replace-group key, so changing direction replaces the other
            // picker's slots instead of reusing them.
            composerImpl.startReplaceGroup(894539097);
            TextLabel label = (TextLabel)options.getValue();
            List entries = (List)items.getValue();
            Modifier fillModifier = LayoutModifiersKt.fillSize(companion, 1.0F);
            boolean clickChanged = composerImpl.changed(click);
            Object callback = composerImpl.rememberedValue();
            if (clickChanged || callback == Composer.Companion.getEmpty()) {
               // The new wrapper captures the current onClick; storing it lets later
               // recompositions reuse it while onClick stays the same.
               callback = new DispatchingFunction(4);
               ((DispatchingFunction)callback).block = click;
               // The store-store fence orders the write to block before the wrapper is published
               // through the composer.
               VarHandle.storeStoreFence();
               composerImpl.updateRememberedValue(callback);
            }

            // Only the scope's change bits (flags & 14) are forwarded, ORed with 48 for the fill
            // modifier; the trailing int is the picker's default-argument mask for the parameters
            // passed as null or 0.
            ControlOverlays.RightToLeftPicker(scope, fillModifier, null, label, (UnaryFunction)callback, entries, null, null, null, null, 0L, null, false, 0, false, isEnabled, false, selected, 0.0F, null, null, null, null, composerImpl, flags & 14 | 48, 0, 4112354);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(894854615);
            TextLabel label = (TextLabel)options.getValue();
            List entries = (List)items.getValue();
            Modifier fillModifier = LayoutModifiersKt.fillSize(companion, 1.0F);
            boolean clickChanged = composerImpl.changed(click);
            Object callback = composerImpl.rememberedValue();
            if (clickChanged || callback == Composer.Companion.getEmpty()) {
               callback = new DispatchingFunction(5);
               ((DispatchingFunction)callback).block = click;
               VarHandle.storeStoreFence();
               composerImpl.updateRememberedValue(callback);
            }

            // Same call pattern as the right-to-left branch, with HorizontalPicker's own parameter
            // order and default-argument mask.
            ControlOverlays.HorizontalPicker(scope, fillModifier, null, label, (UnaryFunction)callback, entries, null, null, null, null, null, false, isEnabled, false, false, 0, null, selected, 0.0F, 0.0F, null, null, null, null, composerImpl, flags & 14 | 48, 0, 8320994);
            composerImpl.endReplaceGroup();
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
