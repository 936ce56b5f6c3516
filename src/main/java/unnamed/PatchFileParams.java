/*
 * Value object for one file patch: a cloud-relative path, a size, two version numbers and two
 * attribute maps. equals compares all six fields, with rz2.o for the maps, and hashCode folds the
 * same six in a fixed order. toString prints each field. hashCode dereferences the path and both
 * maps directly, so none of them may be null.
 */
package unnamed;

import java.util.Map;

public final class PatchFileParams {
    /**
     * Compared and hashed alongside expectedVersion; nothing here checks one against the other.
     */
    public int baseVersion;
    public String cloudRelativePath;
    public Map attributes;
    public Map pendingAttributes;
    public long fileSize;
    public int expectedVersion;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatchFileParams)) {
            return false;
        }
        PatchFileParams patchFileParams = (PatchFileParams) obj;
        // The path and primitive fields are checked before the maps, so a mismatch there skips the
        // map comparisons.
        return this.cloudRelativePath.equals(patchFileParams.cloudRelativePath) && this.fileSize == patchFileParams.fileSize && this.baseVersion == patchFileParams.baseVersion && this.expectedVersion == patchFileParams.expectedVersion && rz2.o(this.attributes, patchFileParams.attributes) && rz2.o(this.pendingAttributes, patchFileParams.pendingAttributes);
    }

    public final int hashCode() {
        // Fold order: the path hash times 31, then fileSize, baseVersion and expectedVersion
        // through CommonUtils with 31. attributes and pendingAttributes are then each added after
        // a further multiply by 31.
        return this.pendingAttributes.hashCode() + ((this.attributes.hashCode() + CommonUtils.hashIntTimes(this.expectedVersion, CommonUtils.hashIntTimes(this.baseVersion, CommonUtils.hashLongTimes(this.cloudRelativePath.hashCode() * 31, 31, this.fileSize), 31), 31)) * 31);
    }

    public final String toString() {
        String str = this.cloudRelativePath;
        long j = this.fileSize;
        int i = this.baseVersion;
        int i2 = this.expectedVersion;
        Map map = this.attributes;
        Map map2 = this.pendingAttributes;
        StringBuilder sb = new StringBuilder("PatchFileParams(cloudRelativePath=");
        sb.append(str);
        sb.append(", fileSize=");
        sb.append(j);
        // Appends both version labels and their values in one call.
        TextUtils2.appendIntPair(i, i2, ", baseVersion=", ", expectedVersion=", sb);
        sb.append(", attributes=");
        sb.append(map);
        sb.append(", pendingAttributes=");
        sb.append(map2);
        sb.append(")");
        return sb.toString();
    }
}
