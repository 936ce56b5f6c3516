/*
 * Two-argument callback with two roles chosen by kind. Kind 0 takes a ColorSpaceTag and assigns it
 * to the stored LUT name through the view model's repository. Any other kind calls
 * ComposeFunctions.render with the name and view model.
 */
package unnamed;

import com.obrodex.android.settings.ui.category.luts.LutStateFlows;
import com.obrodex.android.utils.entity.ColorSpaceTag;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LutColorSpaceHandler implements TwoArgFunction {
  public String lutName;
  public LutStateFlows viewModel;
  public final int kind;

  public LutColorSpaceHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        LutStateFlows lutStateFlows = this.viewModel;
        String str = this.lutName;
        ColorSpaceTag colorSpaceTag = (ColorSpaceTag) obj;
        ((Integer) obj2).intValue();
        // Both getClass calls throw NullPointerException on a null tag or name before the
        // repository is touched.
        colorSpaceTag.getClass();
        str.getClass();
        lutStateFlows.repository.assignColorSpace(colorSpaceTag, str);
        return unit;
      default:
        String str2 = this.lutName;
        LutStateFlows lutStateFlows2 = this.viewModel;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeFunctions.render(str2, lutStateFlows2, composer, ComposeHelpers.interleaveBits(1));
        return unit;
    }
  }
}
