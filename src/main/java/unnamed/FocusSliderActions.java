/*
 * One function class holding five slider callbacks on a shared FocusSliderViewModel, with the
 * selector fixed at construction choosing which one runs. Label callbacks either move the settings
 * position to the label's fraction or hand the label to applyLabel. Selector 2 starts observing
 * and returns a CleanupTask bound to the same view model.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import kotlin.Unit;

public final class FocusSliderActions implements UnaryFunction {

   /**
    * Must be assigned before invoke, because every case dereferences it.
    */
   public FocusSliderViewModel viewModel;
   public final int selector;

   public FocusSliderActions(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object o) {
      // Used when a label has no fraction, so a null fraction moves the position to 0.
      float defaultFraction = 0.0F;
      Unit unit = Unit.INSTANCE;
      FocusSliderViewModel viewModel = this.viewModel;
      switch(this.selector) {
      case 0: {
         TextLabel label = (TextLabel)o;
         CameraSettingsBase settings = viewModel.settings;
         Float fraction = label.fraction;
         settings.setPosition(fraction != null ? fraction.floatValue() : defaultFraction);
         return unit;
      }
      case 1:
         viewModel.applyLabel((TextLabel)o);
         return unit;
      // The argument is only null-checked through getClass; the result is a CleanupTask with
      // selector 10 whose target is this view model.
      case 2: {
         ((ChildObserverTarget)o).getClass();
         viewModel.startObserving();
         CleanupTask cleanup = new CleanupTask(10);
         cleanup.target = viewModel;
         return cleanup;
      }
      case 3: {
         TextLabel label = (TextLabel)o;
         CameraSettingsBase settings = viewModel.settings;
         Float fraction = label.fraction;
         settings.setPosition(fraction != null ? fraction.floatValue() : defaultFraction);
         return unit;
      }
      // Covers selector 4 and any other value, so an unknown selector applies the label instead of
      // throwing.
      default:
         viewModel.applyLabel((TextLabel)o);
         return unit;
      }
   }

}
