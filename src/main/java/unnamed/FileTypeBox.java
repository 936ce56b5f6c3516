/*
 * Wraps a media track format as a Box whose type is always reported as one fixed integer code.
 */
package unnamed;

import androidx.media3.common.Format;

public final class FileTypeBox implements Box {
    public final Format buffer;

    public FileTypeBox(Format trackFormat) {
        this.buffer = trackFormat;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
