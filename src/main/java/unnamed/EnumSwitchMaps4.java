/*
 * Holds five lookup tables, one per enum, that map a constant's ordinal to a small case number so
 * that switch statements over these enums can branch on an int. Each table is sized by
 * values().length, so constants that are not listed keep 0. Each store sits in its own try, so a
 * constant missing at run time raises NoSuchFieldError, which is caught; that leaves only its slot
 * at 0 while the other entries are still filled.
 */
package unnamed;

import com.obrodex.android.camera.ui.entity.ExposureState;
import com.obrodex.android.rest.models.AutoExposureMode;
import com.obrodex.android.rest.models.ShutterMode;
import com.obrodex.android.utils.entity.LensFacing;
import com.obrodex.android.utils.entity.ShutterMeasurement;

public abstract class EnumSwitchMaps4 {
    /**
     * Indexed by ordinal: ANGLE's slot holds 1 and SPEED's slot holds 2.
     */
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ShutterMeasurement;
    public static final int[] $SwitchMap$com$obrodex$android$rest$models$ShutterMode;
    public static final int[] $SwitchMap$com$obrodex$android$camera$ui$entity$ExposureState;
    public static final int[] $SwitchMap$com$obrodex$android$rest$models$AutoExposureMode;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$LensFacing;

    static {
        // Case numbers follow listing order from 1, not ordinals; if SPEED were declared first,
        // slot 0 would still hold 2.
        int[] measurementMap = new int[ShutterMeasurement.values().length];
        try {
            measurementMap[ShutterMeasurement.ANGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            measurementMap[ShutterMeasurement.SPEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ShutterMeasurement = measurementMap;
        int[] shutterModeMap = new int[ShutterMode.values().length];
        try {
            shutterModeMap[ShutterMode.ANGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shutterModeMap[ShutterMode.SPEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$rest$models$ShutterMode = shutterModeMap;
        int[] exposureStateMap = new int[ExposureState.values().length];
        try {
            exposureStateMap[ExposureState.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            exposureStateMap[ExposureState.LOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$camera$ui$entity$ExposureState = exposureStateMap;
        int[] autoExposureMap = new int[AutoExposureMode.values().length];
        try {
            autoExposureMap[AutoExposureMode.CONTINUOUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            autoExposureMap[AutoExposureMode.ONE_SHOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$rest$models$AutoExposureMode = autoExposureMap;
        // LensFacing has three numbered cases: BACK 1, FRONT 2 and EXTERNAL 3.
        int[] lensFacingMap = new int[LensFacing.values().length];
        try {
            lensFacingMap[LensFacing.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lensFacingMap[LensFacing.FRONT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lensFacingMap[LensFacing.EXTERNAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$LensFacing = lensFacingMap;
    }
}
