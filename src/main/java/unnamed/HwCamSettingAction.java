/*
 * Composable lambda adapter: invoke takes a Composer and an Integer and renders the hardware audio
 * level panel for the stored view models and channel. Every variant takes the same path with the
 * same arguments, so the variant value does not change what is drawn.
 */
package unnamed;

import com.obrodex.android.settings.ui.category.hwcam.HwAudioPanelKt;
import com.obrodex.android.settings.ui.category.hwcam.HwAudioPanelViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HwCamSettingAction implements Function2 {
    public HwAudioPanelViewModel viewModel;
    public SettingsViewModel2 settingsViewModel;
    public int channel;
    public final int variant;

    public HwCamSettingAction(int i) {
        this.variant = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                HwAudioPanelViewModel hwAudioPanelViewModel = this.viewModel;
                SettingsViewModel2 settingsViewModel2 = this.settingsViewModel;
                int channel = this.channel;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The last argument comes from interleaveBits(1) on each call and is never taken
                // from the incoming Integer.
                HwAudioPanelKt.HwAudioLevelPanel(hwAudioPanelViewModel, settingsViewModel2, channel, composer, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                HwAudioPanelViewModel hwAudioPanelViewModel2 = this.viewModel;
                SettingsViewModel2 settingsViewModel22 = this.settingsViewModel;
                int channel2 = this.channel;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                HwAudioPanelKt.HwAudioLevelPanel(hwAudioPanelViewModel2, settingsViewModel22, channel2, composer2, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
