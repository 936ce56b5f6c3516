/*
 * Value holder for a media type, a subtitle path and a list of subtitles. Equality and hashing
 * cover all three fields, and any of them may be null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class NamedStringList {
    public String mediaType;
    public String subtitlePath;
    public List subtitles;

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object o) {
        if (this != o) {
            if (!(o instanceof NamedStringList)) {
                return false;
            }
            NamedStringList other = (NamedStringList) o;
            if (!Objects.equals(this.mediaType, other.mediaType) || !Objects.equals(this.subtitlePath, other.subtitlePath)) {
                return false;
            }
            // Objects.equals is null-safe; for two lists it falls back to List.equals, comparing
            // element by element in order.
            if (!Objects.equals(this.subtitles, other.subtitles)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances hash alike.
        return Objects.hash(this.mediaType, this.subtitlePath, this.subtitles);
    }
}
