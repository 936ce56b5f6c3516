/*
 * Mutable upload progress: bytes uploaded, bytes to upload and a paused flag. All three fields
 * take part in equals and hashCode.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UploadInfo2 {
    public long totalBytesUploaded = 0L;

    public long totalBytesToUpload = 0L;

    public boolean isPaused = false;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UploadInfo2) {
            UploadInfo2 info = (UploadInfo2) other;
            if (this.totalBytesUploaded == info.totalBytesUploaded && this.totalBytesToUpload == info.totalBytesToUpload && this.isPaused == info.isPaused) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, uploaded 1, to upload 2 and not paused gives (1*31+2)*31 = 1023, plus
        // Boolean.hashCode(false) = 1237, for 2260.
        int hash = (Long.hashCode(this.totalBytesUploaded) * 31 + Long.hashCode(this.totalBytesToUpload)) * 31;
        // The fields are mutable, so changing one after the object is placed in a hash set or map
        // changes its hash and breaks lookups.
        return Boolean.hashCode(this.isPaused) + hash;
    }

    @NotNull
    @Override
    public final String toString() {
        long uploaded = this.totalBytesUploaded;
        long toUpload = this.totalBytesToUpload;
        boolean paused = this.isPaused;
        // Prints all three fields under the label "OverallUploadInfo".
        return new StringBuilder("OverallUploadInfo(totalBytesUploaded=").append(uploaded).append(", totalBytesToUpload=").append(toUpload).append(", isPaused=").append(paused).append(")").toString();
    }
}
