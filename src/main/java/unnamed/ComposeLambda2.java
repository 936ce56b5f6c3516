/*
 * Adapts a Compose content lambda to the two-argument Function2 shape. invoke dispatches on
 * switchId, and case 4 renders the focus play button from the captured view model and flag, with
 * the first argument as the Composer.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.component.FocusComponents;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesScreenKt;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.components.toptoolbar.MediaTopToolbarKt;
import com.obrodex.android.settings.ui.category.SettingsCategoryViewModel;
import com.obrodex.android.ui.theme.WindowInfo;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public boolean flag;
    /**
     * Must hold a FocusSliderViewModel when switchId is 4, or the cast in invoke throws
     * ClassCastException.
     */
    public Object captured;
    /**
     * Fixed at construction; 4 is the only handled value, and any other makes invoke throw
     * IllegalStateException.
     */
    public final int switchId;

    public ComposeLambda2(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 4: {
                FocusSliderViewModel viewModel = (FocusSliderViewModel) this.captured;
                boolean flag = this.flag;
                Composer composer = (Composer) first;
                // The second invoke argument is not used; the flag is passed through unchanged as
                // the button's boolean argument.
                FocusComponents.FocusPlayButton(viewModel, flag, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
            default:
                throw new IllegalStateException("ComposeLambda2: no such case");
        }
    }
}
