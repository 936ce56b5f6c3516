/*
 * Reads one attached picture from a ByteCursor in a fixed field order and keeps the fields as
 * public values. populateMediaMetadata gives the picture type and the raw image bytes to a
 * MediaMetadataBuilder as artwork. equals and hashCode cover every field and compare the image
 * bytes by content. toString shows only the MIME type and the description.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class AttachedPicture implements Mp4Metadata {
    public String description;
    public byte[] pictureData;
    public String mimeType;
    public int pictureType;
    public int width;
    public int height;
    public int colorCount;
    public int colorDepth;

    /**
     * The reads are picture type, a length-prefixed US-ASCII MIME string, a length-prefixed UTF-8
     * description, width, height, colour depth, colour count, then a size and that many image
     * bytes. Each read advances the cursor, so reordering these statements would misread every
     * field after the change.
     */
    public static AttachedPicture parse(ByteCursor ch) {
        int pictureType = ch.readInt();

        String mimeString = ch.readString(ch.readInt(), StandardCharsets.US_ASCII);
        String mimeType = MimeTypeUtil.normalize(mimeString);

        String description = ch.readString(ch.readInt(), StandardCharsets.UTF_8);
        int width = ch.readInt();
        int height = ch.readInt();
        int colorDepth = ch.readInt();
        int colorCount = ch.readInt();
        int pictureSize = ch.readInt();

        // A negative pictureSize makes this allocation throw NegativeArraySizeException before any
        // bytes are read. A size of zero gives an empty array.
        byte[] pictureData = new byte[pictureSize];
        ch.readBytes(0, pictureSize, pictureData);

        AttachedPicture merged = new AttachedPicture();
        merged.pictureType = pictureType;
        merged.mimeType = mimeType;
        merged.description = description;
        merged.width = width;
        merged.height = height;
        merged.colorDepth = colorDepth;
        merged.colorCount = colorCount;
        merged.pictureData = pictureData;

        // The store-store fence keeps the field writes above from being reordered after the
        // reference becomes visible. A thread that receives merged therefore sees the fields
        // already set.
        VarHandle.storeStoreFence();
        return merged;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadataBuilder builder) {
        byte[] imageData = this.pictureData;
        int type = this.pictureType;
        builder.setArtworkData(type, imageData);
    }

    @Override
    public final String toString() {
        String formattedType = "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
        return formattedType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other != null) {
            Class otherClass = other.getClass();
            Class selfClass = AttachedPicture.class;
            if (selfClass == otherClass) {
                AttachedPicture that = (AttachedPicture) other;

                // pictureData is compared with Arrays.equals, so two pictures holding separate but
                // identical byte arrays are equal.
                boolean matches = this.pictureType == that.pictureType
                        && this.mimeType.equals(that.mimeType)
                        && this.description.equals(that.description)
                        && this.width == that.width
                        && this.height == that.height
                        && this.colorDepth == that.colorDepth
                        && this.colorCount == that.colorCount
                        && Arrays.equals(this.pictureData, that.pictureData);

                return matches;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, with a multiply by 31
        // between steps. HashCodes.combine mixes in mimeType and then description.
        int result = ((((HashCodes.combine(HashCodes.combine((527 + this.pictureType) * 31, 31, this.mimeType), 31,
                this.description) + this.width) * 31
                + this.height) * 31 + this.colorDepth) * 31
                + this.colorCount) * 31;

        // Arrays.hashCode is based on the array content, which matches the content comparison in
        // equals.
        int dataHash = Arrays.hashCode(this.pictureData);
        result += dataHash;
        return result;
    }
}
