/*
 * Builds a table from ClipUploadState ordinals to case numbers 1 to 5 for uploading,
 * waitingToUpload, inUploadQueue, liveSync and failed. The array is sized from values(), so any
 * other constant maps to 0. Each entry sits in its own try, so a constant missing at run time
 * (NoSuchFieldError) is skipped without affecting the rest.
 */
package unnamed;

import com.obrodex.android.cloud.model.upload.ClipUploadState;

public abstract class UploadStateOrdinals {
    public static final int[] $SwitchMap$com$obrodex$android$cloud$model$upload$ClipUploadState;

    static {
        int[] ordinals = new int[ClipUploadState.values().length];
        try {
            ordinals[ClipUploadState.uploading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ClipUploadState.waitingToUpload.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ClipUploadState.inUploadQueue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ClipUploadState.liveSync.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ClipUploadState.failed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$cloud$model$upload$ClipUploadState = ordinals;
    }
}
