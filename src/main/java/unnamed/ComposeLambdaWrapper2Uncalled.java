package unnamed;
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelKt;
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Branches of ComposeLambdaWrapper2.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposeLambdaWrapper2Uncalled {
    /* ComposeLambdaWrapper2 invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1:

                Modifier modifier = (Modifier) this.first;
                MediaUploadPanelViewModel viewModel = (MediaUploadPanelViewModel) this.second;
                InsetPadding panelState = (InsetPadding) this.third;
                UnaryFunction onAction = (UnaryFunction) this.fourth;
                int changed1 = this.changed;
                int flags1 = this.flags;
                Composer panelComposer = (Composer) composerArg;
                MediaUploadPanelKt.MediaUploadPanel(modifier, viewModel, panelState, onAction, panelComposer, ComposeHelpers.interleaveBits(changed1 | 1), flags1);
                return Unit.INSTANCE;
        }
    }
}
