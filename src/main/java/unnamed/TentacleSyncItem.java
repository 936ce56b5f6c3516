package unnamed;

import com.obrodex.android.utils.entity.TimeCode;

public final class TentacleSyncItem extends TimeCodeValue {
    public final String subtitle;
    public final String deviceName;

    public TentacleSyncItem(String str, String str2) {
        super(2131887159, TimeCode.TENTACLE);
        str.getClass();
        str2.getClass();
        this.subtitle = str;
        this.deviceName = str2;
    }

    public final String toString() {
        String subtitle = this.subtitle;
        // An empty subtitle gives just the label; subtitle "A" gives "Tentacle Sync - A".
        // deviceName is not shown.
        return "Tentacle Sync".concat(subtitle.length() == 0 ? "" : " - ".concat(subtitle));
    }
}
