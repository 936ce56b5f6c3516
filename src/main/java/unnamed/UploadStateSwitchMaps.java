package unnamed;

import com.obrodex.android.cloud.model.upload.OverallUploadInfo;

/**
 * Switch table over the overall upload state for the upload status row: 1 uploading, 2 paused,
 * 3 failed, 4 disconnected; none stays 0 and so takes each switch's default.
 */
public abstract class UploadStateSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$cloud$model$upload$OverallUploadInfo$State;

    static {
        int[] map = new int[OverallUploadInfo.State.values().length];
        map[OverallUploadInfo.State.uploading.ordinal()] = 1;
        map[OverallUploadInfo.State.paused.ordinal()] = 2;
        map[OverallUploadInfo.State.failed.ordinal()] = 3;
        map[OverallUploadInfo.State.disconnected.ordinal()] = 4;
        $SwitchMap$com$obrodex$android$cloud$model$upload$OverallUploadInfo$State = map;
    }
}
