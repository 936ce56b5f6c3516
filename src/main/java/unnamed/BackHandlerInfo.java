/*
 * Value holder that pairs an owner object with a long composite key; equals, hashCode and toString
 * all use both fields, and a null owner throws in equals and hashCode.
 */
package unnamed;

public final class BackHandlerInfo extends CodecFormatUtils {
    public Object owner;
    public long compositeKey;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
        return this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey;
    }

    public final int hashCode() {
        // owner.hashCode() times 31 plus Long.hashCode(compositeKey), covering the same two fields
        // that equals compares.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    public final String toString() {
        Object obj = this.owner;
        long j = this.compositeKey;
        StringBuilder sb = new StringBuilder("BackHandlerInfo(owner=");
        sb.append(obj);
        sb.append(", compositeKey=");
        return LogWriter.appendAndClose(sb, j, ')');
    }
}
