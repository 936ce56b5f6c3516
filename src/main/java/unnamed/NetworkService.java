/*
 * Value holder describing a network service by a name, a type, a port and an attribute map, with
 * equals, hashCode and toString built from all four.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkService
{
    public final String name;
    public final String type;
    public final int port;
    public final Map attributes;

    /**
     * type and port are fixed whatever the caller passes.
     */
    public NetworkService(final String name, final LinkedHashMap attributes) {
        this.name = name;
        this.type = "_http._tcp.local.";
        this.port = 4444;
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkService)) {
            return false;
        }
        // Port compares by value and the other fields through areEqual, so two null names count as
        // equal.
        final NetworkService other = (NetworkService)o;
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.type, other.type) && this.port == other.port && Intrinsics.areEqual(this.attributes, other.attributes);
    }

    @Override
    public final int hashCode() {
        // Hash is ((name * 31 + type) * 31 + port) * 31 + attributes hash. name and attributes
        // must be non-null here, while equals tolerates nulls through areEqual.
        final int nameTypeHash = this.name.hashCode() * 31 + this.type.hashCode();
        final int portHash = (nameTypeHash * 31 + this.port) * 31;
        return this.attributes.hashCode() + portHash;
    }

    @Override
    public final String toString() {
        // host is printed as the literal null, since no host field exists to show.
        final StringBuilder startString = new StringBuilder("NetworkService(name=").append(this.name).append(", type=").append(this.type).append(", host=null, port=");
        startString.append(this.port);
        startString.append(", attributes=");
        startString.append(this.attributes);
        startString.append(")");
        return startString.toString();
    }
}
