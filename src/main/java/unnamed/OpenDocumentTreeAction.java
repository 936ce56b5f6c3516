/*
 * Acts as a no-argument callback that hands host an OPEN_DOCUMENT_TREE intent, then closes the
 * info panel's unsupported-error dialog and returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.obrodex.android.media.ui.player.components.info.MediaInfoPanelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenDocumentTreeAction implements Function0 {
    public MediaInfoPanelViewModel infoPanel;
    public ActivityLauncher host;
    public final int kind;

    @Override
    public final Object invoke() {
        // Both branches do the same two steps, so kind does not change the outcome.
        switch (kind) {
            case 0:
                host.onResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"));
                infoPanel.closeUnsupportedErrorDialog();

                return Unit.INSTANCE;
            default:
                host.onResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"));
                infoPanel.closeUnsupportedErrorDialog();

                return Unit.INSTANCE;
        }
    }

    /**
     * Only kind is set here; invoke calls through infoPanel and host, so both public fields must
     * be assigned first.
     */
    public OpenDocumentTreeAction(int kind) {
        this.kind = kind;
    }

}
