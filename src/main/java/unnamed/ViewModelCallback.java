/*
 * Single-argument callback into FpsSliderViewModel whose variant picks the action, and viewModel
 * must be set before invoke. Variants come in pairs: 0 and 5 select time-lapse text, 1 and 6
 * return a formatted fps label, 2 and the default select an fps value, and 3 and 4 select an
 * off-speed.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import kotlin.Unit;

public final class ViewModelCallback implements UnaryFunction {
  public FpsSliderViewModel viewModel;
  public final int variant;

  public ViewModelCallback(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object p1) {
    Unit unit = Unit.INSTANCE;
    FpsSliderViewModel viewModel = this.viewModel;
    switch (this.variant) {
      case 0: {
        TextLabel label = (TextLabel) p1;
        viewModel.onTimeLapseTextSelected(label.text);
        return unit;
      }

      case 1:
        // This variant returns the formatter's result instead of Unit.
        return viewModel.formatFpsLabel((Float) p1);

      case 2:
        viewModel.onFpsSelected((Float) p1);
        return unit;

      case 3: {
        TextLabel label = (TextLabel) p1;
        Float fraction = label.fraction;
        // The fraction is truncated to an int, so 2.7 becomes 2.
        viewModel.onOffSpeedSelected((int) fraction.floatValue());
        return unit;
      }

      case 4: {
        TextLabel label = (TextLabel) p1;
        Float fraction = label.fraction;
        viewModel.onOffSpeedSelected((int) fraction.floatValue());
        return unit;
      }

      case 5: {
        TextLabel label = (TextLabel) p1;
        viewModel.onTimeLapseTextSelected(label.text);
        return unit;
      }

      case 6:
        return viewModel.formatFpsLabel((Float) p1);

      default:
        viewModel.onFpsSelected((Float) p1);
        return unit;
    }
  }
}
