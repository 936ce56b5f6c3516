/*
 * Immutable description of one clip queued for upload: identifiers, file name, URI and size, a
 * proxy flag, an upload state and a priority. A value changes only by building a new instance, as
 * copyWithPriority does for priority. equals and hashCode both cover all eight fields.
 */
package unnamed;

import com.obrodex.android.cloud.cache.db.upload.UploadState;
import kotlin.jvm.internal.Intrinsics;

public final class UploadClip {
    public final String clipId;
    public final String fileName;
    public final long fileSize;
    public final String fileUri;
    public final boolean isProxy;
    public final int priority;
    public final UploadState state;
    public final long uploadClipId;

    public UploadClip(long uploadClipId, String clipId, String fileName, String fileUri, long fileSize, boolean isProxy, UploadState state, int priority) {
        // Rejects a null clipId, fileName, fileUri or state with NullPointerException before any
        // field is set; the primitive fields need no check.
        clipId.getClass();
        fileName.getClass();
        fileUri.getClass();
        state.getClass();
        this.uploadClipId = uploadClipId;
        this.clipId = clipId;
        this.fileName = fileName;
        this.fileUri = fileUri;
        this.fileSize = fileSize;
        this.isProxy = isProxy;
        this.state = state;
        this.priority = priority;
    }

    /**
     * Copies every field except priority; because equality includes priority, the copy equals the
     * source only when the priority is unchanged.
     */
    public static UploadClip copyWithPriority(UploadClip uploadClip, int priority) {
        return new UploadClip(uploadClip.uploadClipId, uploadClip.clipId, uploadClip.fileName, uploadClip.fileUri, uploadClip.fileSize, uploadClip.isProxy, uploadClip.state, priority);
    }

    public final String getClipId() {
        return this.clipId;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final String getFileUri() {
        return this.fileUri;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final UploadState getState() {
        return this.state;
    }

    public final long getUploadClipId() {
        return this.uploadClipId;
    }

    public final boolean isProxy() {
        return this.isProxy;
    }

    @Override
    public final String toString() {
        return "UploadClip(uploadClipId=" + this.uploadClipId + ", clipId=" + this.clipId + ", fileName=" + this.fileName + ", fileUri=" + this.fileUri + ", fileSize=" + this.fileSize + ", isProxy=" + this.isProxy + ", state=" + this.state + ", priority=" + this.priority + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadClip)) {
            return false;
        }
        UploadClip uploadClip = (UploadClip) o;
        // Compares the primitive id first, then the three strings with null-aware equality.
        if (this.uploadClipId != uploadClip.uploadClipId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clipId, uploadClip.clipId) || !Intrinsics.areEqual(this.fileName, uploadClip.fileName) || !Intrinsics.areEqual(this.fileUri, uploadClip.fileUri)) {
            return false;
        }
        if (this.fileSize != uploadClip.fileSize) {
            return false;
        }
        if (this.isProxy != uploadClip.isProxy) {
            return false;
        }
        // State is compared by reference.
        if (this.state != uploadClip.state) {
            return false;
        }
        return this.priority == uploadClip.priority;
    }

    @Override
    public final int hashCode() {
        // Folds uploadClipId, clipId, fileName, fileUri, fileSize and isProxy in that order,
        // passing 31 to each helper. The state hash is then added and the sum multiplied by 31
        // before priority is added: (folded + state hash) * 31 + priority.
        return Integer.hashCode(this.priority) + ((this.state.hashCode() + HashUtil.hashBoolean(CommonUtils.hashLongTimes(DataHashUtil.hashString(DataHashUtil.hashString(DataHashUtil.hashString(Long.hashCode(this.uploadClipId) * 31, 31, this.clipId), 31, this.fileName), 31, this.fileUri), 31, this.fileSize), 31, this.isProxy)) * 31);
    }
}
