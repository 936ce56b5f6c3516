/*
 * A Compose recomposition lambda that re-runs one of four composable calls, picked by kind. The
 * caller fills the five generic slots and flags first. invoke casts each slot to the type its kind
 * expects and passes the composer along. The call also gets ComposeHelpers.interleaveBits(flags |
 * 1) as its change mask. The second argument is unboxed, but its value plays no part.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallAdapter implements Function2 {
   /**
    * The five Object slots hold different things per kind: in kinds 0 and 1 a view model,
    * modifier, callback, placement and direction; in kind 2 theme parts; otherwise transition
    * arguments.
    */
   public Object stateHolder;
   public Object slot;
   public Object placement;
   public Object direction;
   /**
    * Stored change flags; bit 0 is forced on before each call.
    */
   public int flags;
   public Object content;
   /**
    * Fixed at construction and selects the branch in invoke; a mismatch with the slot contents
    * causes a ClassCastException in invoke.
    */
   public final int kind;

   public ComposeCallAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         // Iris control panel: the IrisViewModel comes from content, the modifier from stateHolder
         // and the callback from slot.
         case 0: {
            IrisViewModel viewModel = (IrisViewModel) this.content;
            Modifier modifier = (Modifier) this.stateHolder;
            Function0 callback = (Function0) this.slot;
            ContainerPlacement placement = (ContainerPlacement) this.placement;
            Direction direction = (Direction) this.direction;
            int flags = this.flags;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            IndexChecks.showControlPanel(viewModel, modifier, callback, placement, direction, composer, ComposeHelpers.interleaveBits(flags | 1));
            return unit;
         }
         // Same slot layout as kind 0, but for a LutViewModel and the camera control panel.
         case 1: {
            LutViewModel viewModel = (LutViewModel) this.content;
            Modifier modifier = (Modifier) this.stateHolder;
            Function0 callback = (Function0) this.slot;
            ContainerPlacement placement = (ContainerPlacement) this.placement;
            Direction direction = (Direction) this.direction;
            int flags = this.flags;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            PermissionStatusUtils.showCameraControlPanel(viewModel, modifier, callback, placement, direction, composer, ComposeHelpers.interleaveBits(flags | 1));
            return unit;
         }
         // The theme wrapper takes colors, springs, shapes, typography and the body lambda, in
         // that slot order.
         case 2: {
            ThemeColors colors = (ThemeColors) this.content;
            SpringSpecs springs = (SpringSpecs) this.stateHolder;
            Shapes shapes = (Shapes) this.slot;
            Typography typography = (Typography) this.placement;
            androidx.compose.runtime.internal.ComposableLambda body = (androidx.compose.runtime.internal.ComposableLambda) this.direction;
            int flags = this.flags;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            ThemeWrapper.Apply(colors, springs, shapes, typography, body, composer, ComposeHelpers.interleaveBits(flags | 1));
            return unit;
         }
         // Every kind other than 0, 1 and 2 ends here and is treated as a transition call.
         default: {
            Transition3 transition = (Transition3) this.content;
            TransitionSpec spec = (TransitionSpec) this.stateHolder;
            Object initial = this.slot;
            Object target = this.placement;
            ContentProvider provider = (ContentProvider) this.direction;
            int flags = this.flags;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            androidx.compose.animation.core.f.a(transition, spec, initial, target, provider, composer, ComposeHelpers.interleaveBits(flags | 1));
            return unit;
         }
      }
   }
}
