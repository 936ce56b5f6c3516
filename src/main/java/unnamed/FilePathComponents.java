/*
 * Pairs a root File with a list of path segments and derives equality, hash code and text from
 * both fields.
 */
package unnamed;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilePathComponents {
    public final File root;
    public final List segments;

    public FilePathComponents(File root, List list) {
        this.root = root;
        this.segments = list;
    }

    public final File getRoot() {
        return this.root;
    }

    public final List getSegments() {
        return this.segments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePathComponents)) {
            return false;
        }
        FilePathComponents filePathComponents = (FilePathComponents) obj;
        // The root is compared with equals, so a null root here throws NullPointerException.
        // Segments are compared through Intrinsics.areEqual.
        return this.root.equals(filePathComponents.root) && Intrinsics.areEqual(this.segments, filePathComponents.segments);
    }

    @Override
    public final int hashCode() {
        // Hash is root hash times 31 plus segments hash. Both fields must be non-null here: the
        // segments list is hashed first, so a null list throws NullPointerException, and so does a
        // null root.
        return this.segments.hashCode() + (this.root.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints both fields, for example "FilePathComponents(root=/a, segments=[b, c])".
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ')';
    }
}
