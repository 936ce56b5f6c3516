package unnamed;

import com.obrodex.android.library.entity.UploadStatus;

/**
 * Room type converter of the media database: mediaData.uploadStatus is stored as the status's
 * sortingValue. The graph builds one instance for the database and the data store; the DAOs call
 * the static mappers.
 */
public final class UploadStatusMapper {
    public UploadStatusMapper() {
    }

    /** The stored value back to its status; an unknown value gives NONE. */
    public static UploadStatus toUploadStatus(int value) {
        for (UploadStatus status : UploadStatus.values()) {
            if (status.getSortingValue() == value) {
                return status;
            }
        }
        return UploadStatus.NONE;
    }

    public static UploadStatus fromCode(int value) {
        return toUploadStatus(value);
    }

    public static UploadStatus fromValue(int value) {
        return toUploadStatus(value);
    }

    /** The value the database stores for a status. */
    public static int toValue(UploadStatus status) {
        return status.getSortingValue();
    }
}
