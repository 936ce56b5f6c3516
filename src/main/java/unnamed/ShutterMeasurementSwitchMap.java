/*
 * Lookup table from ShutterMeasurement ordinals to switch case numbers: SPEED maps to 1, ANGLE to
 * 2, and any other constant to 0.
 */
package unnamed;

import com.obrodex.android.utils.entity.ShutterMeasurement;

public abstract class ShutterMeasurementSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ShutterMeasurement;

    static {
        int[] ordinals = new int[ShutterMeasurement.values().length];
        // Catching NoSuchFieldError leaves a slot at 0, rather than failing class initialization,
        // when that constant is absent at runtime.
        try {
            ordinals[ShutterMeasurement.SPEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShutterMeasurement.ANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ShutterMeasurement = ordinals;
    }
}
