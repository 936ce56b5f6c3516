/*
 * Builds a lookup from each BmdMediaSorting.OrderBy constant's ordinal to a case number from 1 to
 * 6, the form Java uses to switch on an enum declared in another class.
 */
package unnamed;

import com.obrodex.android.media.model.BmdMediaSorting;

public abstract class MediaSortingSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$media$model$BmdMediaSorting$OrderBy;

    static {
        // Sized to the enum's current constant count, so any constant not listed keeps 0. Each
        // store sits in its own try, so a constant that no longer exists raises NoSuchFieldError
        // and is skipped without affecting the others.
        int[] is = new int[BmdMediaSorting.OrderBy.values().length];
        try {
            is[BmdMediaSorting.OrderBy.DateTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[BmdMediaSorting.OrderBy.Location.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[BmdMediaSorting.OrderBy.ClipName.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[BmdMediaSorting.OrderBy.Timecode.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[BmdMediaSorting.OrderBy.SceneShot.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[BmdMediaSorting.OrderBy.UploadStatus.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$media$model$BmdMediaSorting$OrderBy = is;
    }
}
