/*
 * Holds a frame with id GEOB that carries a MIME type, a filename, a description and raw bytes,
 * with value equality over all four.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeneralObjectFrame extends MetadataFrame {
    public final byte[] data;
    public final String description;
    public final String filename;
    public final String mimeType;

    public GeneralObjectFrame(String str, String str2, String str3, byte[] bArr) {
        super("GEOB");
        this.mimeType = str;
        this.filename = str2;
        this.description = str3;
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GeneralObjectFrame.class != obj.getClass()) {
            return false;
        }
        GeneralObjectFrame generalObjectFrame = (GeneralObjectFrame) obj;
        // mimeType is compared in a null-tolerant way, but filename and description are
        // dereferenced, so equals expects them non-null. data is compared element by element, not
        // by reference.
        return Objects.equals(this.mimeType, generalObjectFrame.mimeType) && this.filename.equals(generalObjectFrame.filename) && this.description.equals(generalObjectFrame.description) && Arrays.equals(this.data, generalObjectFrame.data);
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // Starts from 527 plus the mimeType hash (0 when null). It then folds in filename and
        // description through combineHash and adds the content hash of data.
        return Arrays.hashCode(this.data) + LogHelper.combineHash(LogHelper.combineHash((527 + (str != null ? str.hashCode() : 0)) * 31, 31, this.filename), 31, this.description);
    }

    @Override
    public final String toString() {
        // The byte payload is left out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
