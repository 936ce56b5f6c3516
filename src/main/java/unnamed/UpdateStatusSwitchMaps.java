/*
 * Builds two lookup tables indexed by enum ordinal that turn an update error message or an upload
 * status into a small case number for switch statements. Each listed constant gets its 1-based
 * position in the listing, and every other ordinal stays 0.
 */
package unnamed;

import com.obrodex.android.media.manager.InfoManager$UpdateInfoResult$ErrorMessages;
import com.obrodex.android.media.ui.player.entity.MediaInfo;

public abstract class UpdateStatusSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$media$manager$InfoManager$UpdateInfoResult$ErrorMessages;
    public static final int[] $SwitchMap$com$obrodex$android$media$ui$player$entity$MediaInfo$UploadStatus;

    static {
        // Sized from values() so every ordinal of the enum falls in range.
        int[] errorMessages = new int[InfoManager$UpdateInfoResult$ErrorMessages.values().length];
        // Catching NoSuchFieldError lets initialisation go on if a constant is absent from the
        // enum at run time, and that constant's slot then stays 0.
        try {
            errorMessages[InfoManager$UpdateInfoResult$ErrorMessages.SECURITY_EXCEPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorMessages[InfoManager$UpdateInfoResult$ErrorMessages.BLACKMAGIC_CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$media$manager$InfoManager$UpdateInfoResult$ErrorMessages = errorMessages;
        int[] uploadStatuses = new int[MediaInfo.UploadStatus.values().length];
        try {
            // ProxyUploading maps to 1 and so on up to OrigUploaded at 4, in listing order.
            uploadStatuses[MediaInfo.UploadStatus.ProxyUploading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            uploadStatuses[MediaInfo.UploadStatus.ProxyUploaded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            uploadStatuses[MediaInfo.UploadStatus.OrigUploading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            uploadStatuses[MediaInfo.UploadStatus.OrigUploaded.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$media$ui$player$entity$MediaInfo$UploadStatus = uploadStatuses;
    }
}
