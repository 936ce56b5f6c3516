package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class UserInfo {
    public byte[] photo;
    public String name;
    public String email;
    public String country;
    /** The avatar's address; null when the account has none or it is not a valid URI. */
    public Uri avatarUri;

    public UserInfo() {
    }

    /** The signed-in user as settings shows it: photo bytes, avatar address, name and email. */
    public UserInfo(byte[] photo, Uri avatarUri, String name, String email) {
        this.photo = photo;
        this.avatarUri = avatarUri;
        this.name = name;
        this.email = email;
        this.country = "";
    }

    /**
     * equals dereferences email, name and country on this instance, so none of them may be
     * null when it is called.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserInfo info) {
                if (!this.email.equals(info.email) || !this.name.equals(info.name) || !Arrays.equals(this.photo, info.photo) || !this.country.equals(info.country)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Fields are folded with multiplier 31 in the order email, name, photo, country. Reordering
     * them changes every hash value.
     */
    @Override
    public final int hashCode() {
        String email = this.email;
        int hash = DataHashUtil.combine(email.hashCode() * 31, 31, this.name);
        return  this.country.hashCode() + ((Arrays.hashCode(this.photo) + hash) * 31);
    }

    @Override
    public final String toString() {
        String email = this.email;
        String name = this.name;
        // Arrays.toString prints the byte contents rather than the array identity.
        String photo = Arrays.toString(this.photo);
        String country = this.country;
        return DataHashUtil.prefix("UserInfo(email=", email, ", name=", name, ", photo=").append(photo).append(", country=").append(country).append(")").toString();
    }
}
