/*
 * Function0 that flips one boolean setting: invoke negates item.checked, writes the result under
 * item.key into the controller's settings store and returns Unit. Both variants do the same thing.
 */
package unnamed;

import com.obrodex.android.settings.model.SettingsModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSettingAction implements Function0 {
    public SettingsController controller;
    public PointerPosition item;
    public final int variant;

    public ToggleSettingAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                SettingsModel model = this.controller.settingsModel;
                String key = this.item.key;
                // The new value comes from item.checked, which this code never updates, so calling
                // invoke twice without a refreshed item writes the same value both times.
                boolean z = !this.item.checked;
                model.store.setBoolean(key, z);
                return unit;
            }
            default: {
                SettingsModel model2 = this.controller.settingsModel;
                String key2 = this.item.key;
                boolean z2 = !this.item.checked;
                model2.store.setBoolean(key2, z2);
                return unit;
            }
        }
    }
}
