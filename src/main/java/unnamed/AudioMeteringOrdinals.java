/*
 * Builds an array once at class load, indexed by AudioMetering ordinal, that maps the four listed
 * constants to 1 through 4 and leaves every other slot at 0.
 */
package unnamed;

import com.obrodex.android.utils.entity.AudioMetering;

public abstract class AudioMeteringOrdinals {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$AudioMetering;

    static {
        int[] ordinals = new int[AudioMetering.values().length];
        // Each lookup has its own try, so a constant missing at run time leaves only its slot at 0
        // and does not stop the class from loading.
        try {
            ordinals[AudioMetering.VU_18DBFS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioMetering.VU_20DBFS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioMetering.PPM_18DBFS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioMetering.PPM_20DBFS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$AudioMetering = ordinals;
    }
}
