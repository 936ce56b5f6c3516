/*
 * Kotlin Function2 that replays one of three composable calls, chosen by caseIndex, which is fixed
 * at construction. The four object fields and the two int fields are filled in before invoke runs,
 * and their meaning differs per case. For example, changed carries the changed bits for FieldRow
 * but the item count for PresetGrid. invoke casts its first argument to the Composer, ignores its
 * second, and always returns Unit.
 */
package unnamed;

import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelKt;
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
    public Object first;
    public int changed;
    public Object second;
    public Object third;
    public Object fourth;
    public int flags;
    /**
     * Chosen once: 0 selects FieldRow, 1 selects MediaUploadPanel, and every other value selects
     * PresetGrid.
     */
    public final int caseIndex;

    public ComposeLambdaWrapper2(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:

                String string0 = (String) this.first;
                String string1 = (String) this.second;
                String string2 = (String) this.third;
                Function0 function0 = (Function0) this.fourth;
                int changed0 = this.changed;
                int flags0 = this.flags;
                Composer composer = (Composer) composerArg;
                // Bit 0 is set on the stored changed value before it goes through
                // ComposeHelpers.interleaveBits, while flags is passed unchanged as the last
                // argument.
                ComposeFieldsKt.FieldRow(string0, string1, string2, function0, composer, ComposeHelpers.interleaveBits(changed0 | 1), flags0);
                return Unit.INSTANCE;
            case 1:

                Modifier modifier = (Modifier) this.first;
                MediaUploadPanelViewModel viewModel = (MediaUploadPanelViewModel) this.second;
                InsetPadding panelState = (InsetPadding) this.third;
                UnaryFunction onAction = (UnaryFunction) this.fourth;
                // MediaUploadPanel's restart keeps its changed bits in flags and its defaults in
                // changed.
                int changed1 = this.flags;
                int flags1 = this.changed;
                Composer panelComposer = (Composer) composerArg;
                MediaUploadPanelKt.MediaUploadPanel(modifier, viewModel, panelState, onAction, panelComposer, ComposeHelpers.interleaveBits(changed1 | 1), flags1);
                return Unit.INSTANCE;
            // Reached for any caseIndex other than 0 or 1, such as 2 or -1.
            default:

                Function0 gridAction = (Function0) this.fourth;
                int count = this.changed;
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                UnaryFunction changeMode = (UnaryFunction) this.third;
                int changed2 = this.flags;
                Composer gridComposer = (Composer) composerArg;
                // PresetGrid takes no trailing mask, so flags supplies only the changed bits here
                // and changed supplies the count.
                PresetGridKt.PresetGrid(gridAction, count, firstAction, secondAction, changeMode, gridComposer, ComposeHelpers.interleaveBits(changed2 | 1));
                return Unit.INSTANCE;
        }
    }
}
