/*
 * Setting item that formats a string value with String.valueOf, so null shows as "null". It offers
 * LensValue.sizes as options and has a fixed title resource.
 */
package unnamed;

import java.util.List;

public final class StringSpec implements SettingItemData {
    @Override // unnamed.SettingItemData
    public final String format(Object obj) {
        return String.valueOf((String) obj);
    }

    @Override // unnamed.SettingItemData
    public final List options() {
        return LensValue.sizes;
    }

    @Override // unnamed.SettingItemData
    public final Integer titleRes() {
        return 2131886598;
    }
}
