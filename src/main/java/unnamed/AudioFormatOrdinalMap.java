/*
 * Builds, once at class load, a table from AudioFormat ordinals to case numbers: AAC gives 1,
 * LINEAR_PCM 2 and IEEE_FLOAT 3, and any other constant 0.
 */
package unnamed;

import com.obrodex.android.utils.entity.AudioFormat;

public abstract class AudioFormatOrdinalMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$AudioFormat;

    static {
        int[] is = new int[AudioFormat.values().length];
        // Each store has its own try, so a constant that is missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            is[AudioFormat.AAC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AudioFormat.LINEAR_PCM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AudioFormat.IEEE_FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$AudioFormat = is;
    }
}
