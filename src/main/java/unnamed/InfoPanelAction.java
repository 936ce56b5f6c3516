/*
 * A no-argument action that closes the unsupported-error dialog on the stored media info view
 * model and returns Unit. Every index, listed or not, takes the same action, and info must be
 * assigned before invoke.
 */
package unnamed;

import com.obrodex.android.media.ui.player.components.info.MediaInfoPanelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoPanelAction implements Function0 {
    public MediaInfoPanelViewModel info;
    public final int index;

    public InfoPanelAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
                this.info.closeUnsupportedErrorDialog();
                return Unit.INSTANCE;
            default:
                this.info.closeUnsupportedErrorDialog();
                return Unit.INSTANCE;
        }
    }
}
