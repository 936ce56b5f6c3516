/*
 * Serves as a two-argument Compose callback that redraws one of three composables with stored
 * arguments. It receives the Composer as p0 and an Integer as p1. p1 is only checked for null and
 * never used. classId selects the composable, and target, index and count are passed on from
 * fields that must be set before invoke.
 */
package unnamed;

import com.obrodex.android.media.ui.media.components.sortpanel.MediaSortingPanelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SortPanelCallback implements Function2 {
    public Modifier target;
    public int index;
    public int count;

    /**
     * 0 selects showDialogContent, 1 selects SpacerSection, and every other value selects
     * SortPanelDivider.
     */
    public final int classId;

    public SortPanelCallback(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0: {
                Modifier target = this.target;
                int index = this.index;
                int count = this.count;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Case 0 derives its mask from the constant 1, not from the stored index, and
                // passes index unchanged as a separate argument.
                int mask = ComposeHelpers.interleaveBits(1);
                ComposeDialogsKt.showDialogContent(target, index, composer, mask, count);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier target = this.target;
                int index = this.index;
                int count = this.count;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The low bit is forced on before conversion, so a stored index of 4 is passed to
                // interleaveBits as 5, and 5 stays 5.
                index = ComposeHelpers.interleaveBits(index | 1);
                SettingsUiUtils.SpacerSection(index, count, composer, target);
                return Unit.INSTANCE;
            }
            default: {
                Modifier target = this.target;
                int index = this.index;
                int count = this.count;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The same low-bit step as case 1, so SortPanelDivider receives the converted
                // index as its first argument.
                index = ComposeHelpers.interleaveBits(index | 1);
                MediaSortingPanelKt.SortPanelDivider(index, count, composer, target);
                return Unit.INSTANCE;
            }
        }
    }
}
