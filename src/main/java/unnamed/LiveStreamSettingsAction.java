/*
 * No-argument action on a LiveStreamViewModel, chosen by kind, that always returns mz6.a.
 */
package unnamed;

import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;

public final class LiveStreamSettingsAction implements da2 {
    public final int kind;
    public LiveStreamViewModel viewModel;

    public LiveStreamSettingsAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 both dismiss, kind 1 clears the selection, and any other kind clears the
        // edit target with null.
        switch (this.kind) {
            case 0:
                this.viewModel.dismiss();
                return mz6.a;
            case 1:
                this.viewModel.setSelection(null);
                return mz6.a;
            case 2:
                this.viewModel.dismiss();
                return mz6.a;
            default:
                this.viewModel.setEditTarget(null);
                return mz6.a;
        }
    }
}
