/*
 * This click handler runs action unless dismissed is set, and after running it closes the
 * SlateViewModel when dismissOnClick is true. When dismissed is true, nothing happens at all.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvoker2 implements Function0 {
    public Function0 action;
    public boolean dismissOnClick;
    public SlateViewModel viewModel;
    public boolean dismissed;

    @Override
    public final Object invoke() {
        boolean isDismissed = this.dismissed;
        Function0 function0 = this.action;
        boolean closeAfter = this.dismissOnClick;
        SlateViewModel slateViewModel = this.viewModel;
        if (!isDismissed) {
            function0.invoke();
            if (closeAfter) {
                slateViewModel.setClosed(true);
            }
        }
        return Unit.INSTANCE;
    }
}
