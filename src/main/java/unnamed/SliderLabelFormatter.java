/*
 * Supplies label text, option lists and title resources for three numeric settings chosen by type:
 * 0 is a float shown with up to two decimals, 1 is an ISO integer, and any other type is a shutter
 * value shown with a 1/ prefix. All three methods switch on the same type, so the text, options
 * and title stay matched.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.List;

public final class SliderLabelFormatter implements SettingItemData {
    public final int type;

    public SliderLabelFormatter(int type) {
        this.type = type;
    }

    @Override
    public final String format(Object obj) {
        switch (this.type) {
            case 0:
                // The #.## pattern drops trailing zeros and keeps at most two decimals, so 180.0
                // becomes 180 and 172.8 stays 172.8.
                String str = new DecimalFormat("#.##").format(Float.valueOf(((Number) obj).floatValue()));
                str.getClass();
                return str;
            case 1:
                return String.valueOf(Integer.valueOf(((Number) obj).intValue()));
            default:
                // Only the integer part is used, so 50.7 is shown as 1/50.
                return CommonUtils.concatIntString(((Number) obj).intValue(), "1/");
        }
    }

    @Override
    public final List options() {
        switch (this.type) {
            case 0:
                return FloatStandardValues.standardValues;
            case 1:
                return IsoSensitivity.isoValues;
            default:
                return ShutterSpeed.standardValues;
        }
    }

    @Override
    public final Integer titleRes() {
        switch (this.type) {
            case 0:
                return Integer.valueOf(R.string.shutter_unit_deg);
            case 1:
                return Integer.valueOf(R.string.iso_label);
            default:
                return Integer.valueOf(R.string.shutter_unit_s);
        }
    }
}
