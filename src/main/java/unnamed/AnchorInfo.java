/*
 * An immutable value pairing a text direction and an integer offset with a long selectable id.
 * Equality, hashing and the string form all use these same three fields, so instances can serve as
 * map keys and compare by content.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final long selectableId;
    public final int offset;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        // Two anchors are equal only when direction, offset and id all match. Reference comparison
        // of the direction is enough because it is an enum constant.
        return this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // Folding in all three fields keeps the hash consistent with equals.
        int iHashCode = this.direction.hashCode() * 31;
        int hash = HashUtils.combine(this.offset, iHashCode, 31);
        return Long.hashCode(this.selectableId) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(this.direction);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", selectableId=");
        return LogWriter.appendLongAndChar(sb, this.selectableId, ')');
    }
}
