/*
 * Two-argument callback over a shared SettingsHolder. Mode 0 treats the first argument as a
 * MediaInfo and selects its index in the settings, and any other mode calls SettingsScreen.content
 * with the first argument. The second argument is not read.
 */
package unnamed;

import com.obrodex.android.remote.control.hwcam.entity.Media;

public final class MediaSelectionInvoker implements ta2
{
    public SettingsHolder settingsHolder;
    public final int mode;
    
    public MediaSelectionInvoker(final int mode) {
        this.mode = mode;
    }
    
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final mz6 unit = mz6.a;
        final SettingsHolder settingsHolder = this.settingsHolder;
        switch (mode) {
            default: {
                SettingsScreen.content(settingsHolder, (mw0)o, CommonUtils.updateChangedFlags(1));
                return unit;
            }
            case 0: {
                final Media.MediaInfo info = (Media.MediaInfo)o;
                // Selection is made by index alone; the MediaInfo object is not passed on.
                final int index = info.getIndex();
                settingsHolder.settings.selectMedia(index);
                return unit;
            }
        }
    }
}
