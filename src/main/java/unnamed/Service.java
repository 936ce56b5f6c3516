/*
 * Value object describing a service: a name, an optional key and passphrase, a server list, a
 * profile set and optional credentials. Equality, hashing and the string form cover all six
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Service {

    public final String key;

    public final String name;

    public final String passphrase;

    public final ArrayList<ServerConfig> servers;

    public final ProfileSet profiles;

    public final CredentialsEntry credentials;

    public Service(String name, String key, String passphrase, ArrayList<ServerConfig> servers, ProfileSet profiles, CredentialsEntry credentials) {

        // Fails fast with NullPointerException on a null name. Key, passphrase and credentials may
        // be null, and the servers list is stored by reference, so later changes to it change this
        // object's equality and hash.
        name.getClass();
        this.name = name;
        this.key = key;
        this.passphrase = passphrase;
        this.servers = servers;
        this.profiles = profiles;
        this.credentials = credentials;
    }

    @Override

    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if ((obj instanceof Service)) {

            Service other = (Service) obj;

            // Name, key, passphrase and credentials compare null-safely. Servers and profiles are
            // dereferenced, so they must be non-null.
            return ((Intrinsics.areEqual(this.name, other.name))

                    && (Intrinsics.areEqual(this.key, other.key))

                    && (Intrinsics.areEqual(this.passphrase, other.passphrase))

                    && (this.servers.equals(other.servers))

                    && (this.profiles.equals(other.profiles))

                    && (Intrinsics.areEqual(this.credentials, other.credentials)));
        }

        return false;
    }

    @Override

    public final int hashCode() {

        // Folds the six fields in declaration order with multiplier 31, using 0 for a null key,
        // passphrase or credentials, and so agrees with equals.
        return (((((((this.name.hashCode() * 31)

                + (this.key == null ? 0 : this.key.hashCode())) * 31)

                + (this.passphrase == null ? 0 : this.passphrase.hashCode())) * 31)

                + this.servers.hashCode()) * 31

                + this.profiles.hashCode()) * 31

                + (this.credentials != null ? this.credentials.hashCode() : 0);
    }

    @Override

    public final String toString() {

        return (LogHelper.builderOf("Service(name=", this.name, ", key=", this.key, ", passphrase=")

                + this.passphrase + ", servers=" + this.servers + ", profiles=" + this.profiles

                + ", credentials=" + this.credentials + ")");
    }

}
