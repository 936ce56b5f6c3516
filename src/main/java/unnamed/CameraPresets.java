/*
 * Supplies fixed camera setting tables, built once in the static initializer: a full list of ISO
 * values, a short list of common ISO presets, and a list of frame rates. The lists are raw, so
 * callers read ISO entries as Integer and frame rates as Float.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class CameraPresets {
    /**
     * The six whole-stop values 100 through 3200, each also present in isoValues.
     */
    public static final List isoPresets;
    /**
     * The 26 values run from 20 to 6400 in the standard one-third-stop steps, in ascending order.
     */
    public static final List isoValues;
    public static final List frameRates;

    static {
        Integer[] isoArray = new Integer[26];
        isoArray[0] = 20;
        isoArray[1] = 25;
        isoArray[2] = 32;
        isoArray[3] = 40;
        isoArray[4] = 50;
        isoArray[5] = 64;
        isoArray[6] = 80;
        Integer iso100 = 100;
        isoArray[7] = iso100;
        isoArray[8] = 125;
        isoArray[9] = 160;
        // Values above 127 are reused through these locals, so both lists hold the same Integer
        // objects for 200, 400, 800, 1600 and 3200.
        Integer iso200 = 200;
        isoArray[10] = iso200;
        isoArray[11] = 250;
        isoArray[12] = 320;
        Integer iso400 = 400;
        isoArray[13] = iso400;
        isoArray[14] = 500;
        isoArray[15] = 640;
        Integer iso800 = 800;
        isoArray[16] = iso800;
        isoArray[17] = 1000;
        isoArray[18] = 1250;
        Integer iso1600 = 1600;
        isoArray[19] = iso1600;
        isoArray[20] = 2000;
        isoArray[21] = 2500;
        Integer iso3200 = 3200;
        isoArray[22] = iso3200;
        isoArray[23] = 4000;
        isoArray[24] = 5000;
        isoArray[25] = 6400;
        isoValues = CollectionsKt.listOf(isoArray);
        isoPresets = CollectionsKt.listOf(new Integer[]{iso100, iso200, iso400, iso800, iso1600, iso3200});
        // Entries are boxed Float values in ascending order, from 24 to 480.
        frameRates = CollectionsKt.listOf(new Float[]{Float.valueOf(24.0f), Float.valueOf(25.0f), Float.valueOf(30.0f), Float.valueOf(48.0f), Float.valueOf(50.0f), Float.valueOf(60.0f), Float.valueOf(120.0f), Float.valueOf(240.0f), Float.valueOf(480.0f)});
    }

}
