/*
 * Immutable value giving the start positions and sizes of the photo and video parts of a motion
 * photo, plus the photo's presentation timestamp in microseconds. equals and hashCode both use all
 * five fields, so equal instances hash alike.
 */
package unnamed;

public final class MotionPhotoMetadata implements Mp4Metadata {
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check, so null or any other type returns false.
        if (obj != null && MotionPhotoMetadata.class == obj.getClass()) {
            MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
            if (this.photoStartPosition != motionPhotoMetadata.photoStartPosition || this.photoSize != motionPhotoMetadata.photoSize || this.photoPresentationTimestampUs != motionPhotoMetadata.photoPresentationTimestampUs || this.videoStartPosition != motionPhotoMetadata.videoStartPosition || this.videoSize != motionPhotoMetadata.videoSize) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashLong = AppUtils2.hashLong(this.photoStartPosition);
        int hashLong2 = AppUtils2.hashLong(this.photoSize);
        int hashLong3 = AppUtils2.hashLong(this.photoPresentationTimestampUs);
        int hashLong4 = AppUtils2.hashLong(this.videoStartPosition);
        // A standard 31-multiplier chain seeded with 527, which is 17 times 31, in declaration
        // order. If every field hash is 0, the result is 527 × 31⁴ = 486695567. Reordering the
        // terms changes the hash.
        return AppUtils2.hashLong(this.videoSize) + ((((((((hashLong + 527) * 31) + hashLong2) * 31) + hashLong3) * 31) + hashLong4) * 31);
    }

    @Override
    public final String toString() {
        // Every field appears in the string, in the same order that equals checks them.
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }
}
