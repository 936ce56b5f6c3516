/*
 * Holds a table from each upload state constant's ordinal to a small case number.
 */
package unnamed;

import com.obrodex.android.cloud.entity.CloudProject;

public abstract class UploadStateMapping {
    public static final int[] $SwitchMap$com$obrodex$android$cloud$entity$CloudProject$UploadInfo$State;

    static {
        // Sized by the enum's constant count; None, Failed, Uploading and PausedDueToNetwork get 1
        // to 4 and any other constant stays 0.
        int[] mapping = new int[CloudProject.UploadInfo.State.values().length];
        try {
            // Each entry is set in its own try block, so a constant missing at run time only
            // leaves its slot 0 while the rest still load.
            mapping[CloudProject.UploadInfo.State.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CloudProject.UploadInfo.State.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CloudProject.UploadInfo.State.Uploading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CloudProject.UploadInfo.State.PausedDueToNetwork.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$cloud$entity$CloudProject$UploadInfo$State = mapping;
    }
}
