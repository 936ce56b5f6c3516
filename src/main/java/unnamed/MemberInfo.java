/*
 * Value object for one member record, with equality, hashing and a text form that all use the same
 * five fields in the same order. Photo bytes are compared, hashed and printed by content, not by
 * array identity.
 */
package unnamed;

import java.util.Arrays;

public final class MemberInfo {
    public String memberId;
    public String name;
    public String email;
    public byte[] photo;
    public boolean removed;
    /**
     * One shared ApiMemberMapper, created when the class initializes.
     */
    public static final ApiMemberMapper DEFAULT_ADAPTER = new ApiMemberMapper();

    public final String getEmail() {
        return this.email;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final boolean isRemoved() {
        return this.removed;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MemberInfo)) return false;
        MemberInfo that = (MemberInfo) o;
        // memberId, name and email are dereferenced directly, so a null in this object throws
        // NullPointerException; photo may be null because Arrays.equals accepts null.
        if (!this.memberId.equals(that.memberId)
                || (!this.name.equals(that.name))
                || (!this.email.equals(that.email))
                || (!Arrays.equals(this.photo, that.photo))
                || (this.removed != that.removed))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with the multiplier 31 in the same order as equals, so equal objects
        // hash equally; int overflow just wraps.
        return (((((((((this.memberId.hashCode() * 31) +
                this.name.hashCode()) * 31) +
                this.email.hashCode()) * 31) +
                Arrays.hashCode(this.photo)) * 31) +
                Boolean.hashCode(this.removed)));
    }

    @Override
    public final String toString() {
        // Photo is printed element by element, e.g. [1, 2], and the removed flag is labelled
        // isRemoved.
        return new StringBuilder("MemberInfo(memberId=").append(this.memberId).append(", name=").append(this.name).append(", email=")
                .append(this.email)
                .append(", photo=")
                .append(Arrays.toString(this.photo))
                .append(", isRemoved=")
                .append(this.removed)
                .append(")").toString();
    }
}
