/*
 * Turns a stored UploadItem, Modifier and changed value into a two-argument function. Each call
 * with a Composer invokes one of five ComposeHelpers3 composables, picked by the switchId fixed at
 * construction. state, parent and changed are public and must be assigned before invoke runs; the
 * second argument is ignored and Unit is always returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionWrapper implements Function2 {
    public int changed;
    public Modifier parent;
    public UploadItem state;
    public final int switchId;

    public ComposeFunctionWrapper(int kind) {
        this.switchId = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Values 0 to 3 pick a specific composable; every other value, negative ones included,
        // falls through to default.
        switch (this.switchId) {
            case 0:
                Composer statusComposer = (Composer) arg1;
                UploadItem statusItem = state;
                // changed | 1 sets the lowest bit before ComposeHelpers.interleaveBits transforms
                // it, and every branch passes it the same way.
                ComposeHelpers3.UploadStatusLabel(statusItem, parent, statusComposer, ComposeHelpers.interleaveBits(changed | 1));
                break;
            case 1:
                Composer errorComposer = (Composer) arg1;
                UploadItem errorItem = state;
                ComposeHelpers3.UploadErrorRow(errorItem, parent, errorComposer, ComposeHelpers.interleaveBits(changed | 1));
                break;
            case 2:
                Composer iconComposer = (Composer) arg1;
                UploadItem iconItem = state;
                ComposeHelpers3.UploadStateIcon(iconItem, parent, iconComposer, ComposeHelpers.interleaveBits(changed | 1));
                break;
            case 3:
                Composer modelComposer = (Composer) arg1;
                UploadItem modelItem = state;
                ComposeHelpers3.ModelLabel(modelItem, parent, modelComposer, ComposeHelpers.interleaveBits(changed | 1));
                break;
            default:
                Composer clipsComposer = (Composer) arg1;
                UploadItem clipsItem = state;
                ComposeHelpers3.UploadedClipsIcon(clipsItem, parent, clipsComposer, ComposeHelpers.interleaveBits(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
