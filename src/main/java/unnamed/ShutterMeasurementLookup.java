/*
 * Finds the ShutterMeasurement with a matching preset value. Entries are scanned in order, so the
 * first match wins, and ShutterMeasurement.DEFAULT is returned when none matches.
 */
package unnamed;

import com.obrodex.android.utils.entity.ShutterMeasurement;

import java.util.Iterator;

public final class ShutterMeasurementLookup {
    public static ShutterMeasurement findByPresetValue(int presetValue) {
        Object obj;
        Iterator it = ShutterMeasurement.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ShutterMeasurement) obj).getPresetValue() == presetValue) {
                break;
            }
        }
        ShutterMeasurement shutterMeasurement = (ShutterMeasurement) obj;
        return shutterMeasurement == null ? ShutterMeasurement.DEFAULT : shutterMeasurement;
    }
}
