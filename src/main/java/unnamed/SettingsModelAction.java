/*
 * Callback that tells a SettingsModel to select the size taken from a ResolutionData. Both kinds
 * run the same code.
 */
package unnamed;

import com.obrodex.android.settings.model.SettingsModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsModelAction implements Function0 {
    public final int kind;
    public SettingsModel settingsModel;
    public ResolutionData resolutionData;

    /**
     * Leaves settingsModel and resolutionData null, so both must be assigned before invoke, or it
     * throws NullPointerException.
     */
    public SettingsModelAction() {
        this.kind = 1;
    }

    public SettingsModelAction(SettingsModel settingsModel, ResolutionData resolutionData) {
        this.kind = 0;
        this.settingsModel = settingsModel;
        this.resolutionData = resolutionData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.settingsModel.selectResolution(this.resolutionData.size);
                return Unit.INSTANCE;
            default:
                this.settingsModel.selectResolution(this.resolutionData.size);
                return Unit.INSTANCE;
        }
    }
}
