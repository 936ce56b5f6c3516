/*
 * Timecode source entry for Tentacle Sync that carries a subtitle and device name and is shown as
 * text with an optional subtitle suffix.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.R;
import com.obrodex.android.utils.entity.TimeCode;

public final class TentacleSyncItem extends TimeCodeValue {
    public final String subtitle;
    public final String deviceName;

    public TentacleSyncItem(String subtitle, String deviceName) {
        // Passes a fixed string resource and TimeCode.TENTACLE to the superclass; a null argument
        // then throws NullPointerException.
        super(R.string.tentacle_sync_item, TimeCode.TENTACLE);
        subtitle.getClass();
        deviceName.getClass();
        this.subtitle = subtitle;
        this.deviceName = deviceName;
    }

    public final String toString() {
        String subtitle = this.subtitle;
        // An empty subtitle gives "Tentacle Sync" and "A" gives "Tentacle Sync - A"; deviceName is
        // not part of the text.
        return "Tentacle Sync".concat(subtitle.length() == 0 ? "" : " - ".concat(subtitle));
    }
}
