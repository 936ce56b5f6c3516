/*
 * Builds a table from each BasicAudioSources ordinal to a case number from 1 to 4, so a switch
 * over that enum can branch on plain ints. Ordinals not listed stay 0.
 */
package unnamed;

import com.obrodex.android.recorder.entity.BasicAudioSources;

public abstract class AudioSourceSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$recorder$entity$BasicAudioSources;

    static {
        int[] map = new int[BasicAudioSources.values().length];
        // Each entry has its own try, so a constant that is missing at run time leaves its slot at
        // 0 and the rest of the table is still filled.
        try {
            map[BasicAudioSources.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BasicAudioSources.MIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BasicAudioSources.CAMCORDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BasicAudioSources.UNPROCESSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$recorder$entity$BasicAudioSources = map;
    }
}
