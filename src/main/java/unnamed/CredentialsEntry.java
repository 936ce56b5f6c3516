/*
 * Holds two mutable, nullable strings and defines value equality over both of them.
 */
package unnamed;

import java.util.Objects;

/**
 * The <credentials> of a streaming service; both fields are set by StreamingConfigParser.
 */
public final class CredentialsEntry {
    public String username;
    public String password;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects.equals lets null fields match each other, so two entries with both fields null
        // are equal.
        return obj instanceof CredentialsEntry && Objects.equals(this.username, ((CredentialsEntry) obj).username)
                && Objects.equals(this.password, ((CredentialsEntry) obj).password);
    }

    @Override
    public final int hashCode() {
        // Username counts times 31: username "a" (hash 97) with a null password gives 3007.
        return Objects.hashCode(this.password) + (Objects.hashCode(this.username) * 31);
    }

    @Override
    public final String toString() {
        return "Credentials(username=" + this.username + ", password=" + this.password + ")";
    }
}
