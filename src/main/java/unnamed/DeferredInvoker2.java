package unnamed;

import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;

public final class DeferredInvoker2 implements NoArgFunction {
    public NoArgFunction action;
    public boolean dismissOnClick;
    public SlateViewModel viewModel;
    public boolean dismissed;

    @Override
    public final Object invoke() {
        boolean isDismissed = this.dismissed;
        NoArgFunction function0 = this.action;
        boolean closeAfter = this.dismissOnClick;
        SlateViewModel slateViewModel = this.viewModel;
        // Does nothing once dismissed. The view model is closed only after action returns; if
        // action throws, it stays open.
        if (!isDismissed) {
            function0.invoke();
            if (closeAfter) {
                slateViewModel.setClosed(true);
            }
        }
        return UnitResult.INSTANCE;
    }
}
