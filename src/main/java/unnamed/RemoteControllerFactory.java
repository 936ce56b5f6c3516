/*
 * Function that starts the settings view model collecting and returns a ViewModelDisposer wrapping
 * it, ignoring its argument.
 */
package unnamed;

import com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel;

public final class RemoteControllerFactory implements UnaryFunction {
   public RemoteSettingsViewModel controller;
   public final int kind;

   public RemoteControllerFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope) {
      int kind = this.kind;
      RemoteSettingsViewModel controller = this.controller;
      // Both branches start collecting first; kind 0 builds disposer kind 0 and every other kind
      // builds kind 1, e.g. kind 5 yields 1. controller must be set before invoke.
      switch (kind) {
         case 0: {
            controller.startCollecting();
            ViewModelDisposer disposer = new ViewModelDisposer(0);
            disposer.viewModel = controller;
            return disposer;
         }
         default: {
            controller.startCollecting();
            ViewModelDisposer disposer = new ViewModelDisposer(1);
            disposer.viewModel = controller;
            return disposer;
         }
      }
   }
}
