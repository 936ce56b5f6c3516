/*
 * Table indexed by LiveStreamQuality ordinal that gives 1, 2 and 3 for LOW, MEDIUM and HIGH, and 0
 * for any other constant. Each store catches NoSuchFieldError, so a constant absent at run time
 * leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

import com.obrodex.android.utils.entity.LiveStreamQuality;

public abstract class QualityOrdinalMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$LiveStreamQuality;

    static {
        int[] map = new int[LiveStreamQuality.values().length];
        try {
            map[LiveStreamQuality.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LiveStreamQuality.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LiveStreamQuality.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$LiveStreamQuality = map;
    }
}
