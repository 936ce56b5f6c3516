/*
 * Maps each ClipUploadState ordinal to a case number from 1 to 4 for switch statements, and
 * unlisted states stay 0. Each entry has its own try block, so a missing enum constant leaves only
 * that one entry unset.
 */
package unnamed;

import com.obrodex.android.cloud.model.upload.ClipUploadState;

/** Maps ClipUploadState ordinals to switch case numbers. */
public abstract class ClipUploadStateMapping {
    public static final int[] $SwitchMap$com$obrodex$android$cloud$model$upload$ClipUploadState;

    static {
        int[] map = new int[ClipUploadState.values().length];
        try {
            map[ClipUploadState.inUploadQueue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClipUploadState.uploading.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClipUploadState.pausedInUploadQueue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClipUploadState.paused.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$cloud$model$upload$ClipUploadState = map;
    }
}
