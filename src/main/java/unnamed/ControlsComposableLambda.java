/*
 * Captures a navigation bar item's arguments in fields and replays them as one navBarItem call
 * when invoked with a composer.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.blackmagiccam.ui.components.NavBarKt;
import androidx.compose.ui.Modifier;

public final class ControlsComposableLambda implements BinaryFunction {
   public RouteBase viewModelState;
   public int selectedIndex;
   public boolean isLocked;
   public boolean isHidden;
   public boolean isActive;
   public Modifier controlMode;
   public boolean isVisible;
   public MainActivityViewModel listener;
   public int flags;

   @Override
   public Object invoke(Object composer, Object changed) {
      RouteBase viewModelState = this.viewModelState;
      int selectedIndex = this.selectedIndex;
      boolean isLocked = this.isLocked;
      boolean isHidden = this.isHidden;
      boolean isActive = this.isActive;
      Modifier controlMode = this.controlMode;
      boolean isVisible = this.isVisible;
      MainActivityViewModel listener = this.listener;
      int flags = this.flags;
      ComposerRef composerRef = (ComposerRef)composer;
      // flags | 1 sets the lowest bit before ComposeHelpers.interleaveBits transforms it, e.g.
      // flags 6 becomes 7; every other captured value passes through unchanged.
      NavBarKt.navBarItem(viewModelState, selectedIndex, isLocked, isHidden, isActive, controlMode, isVisible, listener, composerRef, ComposeHelpers.interleaveBits(flags | 1));
      return UnitValue.VALUE;
   }
}
