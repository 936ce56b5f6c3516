/*
 * Holds an attached-picture metadata frame with a MIME type, an optional description, a picture
 * type code and the raw picture bytes, tagged with the frame id "APIC" through the superclass.
 * writeTo hands only the type code and the bytes to the builder; equality and hashing cover all
 * four fields, while toString leaves the bytes out.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** APIC (attached picture) frame. */
public final class ApicFrame extends MetadataFrame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(
            String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void writeTo(
            MediaMetadataBuilder mediaMetadataBuilder) {
        mediaMetadataBuilder.setArtworkData(pictureType, pictureData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class rather than an instanceof match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApicFrame other = (ApicFrame) obj;
        // mimeType is dereferenced directly, so it must be non-null; description goes through
        // Objects.equals because it may be null, and the picture bytes are compared by content.
        return pictureType == other.pictureType
                && mimeType.equals(other.mimeType)
                && Objects.equals(description, other.description)
                && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + mimeType.hashCode();
        // A null description contributes 0, which matches the null-tolerant comparison in equals.
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public final String toString() {
        return frameId + ": mimeType=" + mimeType + ", description=" + description;
    }
}
