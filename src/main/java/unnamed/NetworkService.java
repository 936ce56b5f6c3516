package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkService
{
    public final String name;
    public final String type;
    public final int port;
    public final Map attributes;

    /**
     * type and port are fixed whatever the caller passes. The dispatcher gets this only after
     * every field is assigned, and the fence orders those writes first.
     */
    public NetworkService(final String name, final LinkedHashMap attributes) {
        this.name = name;
        this.type = "_http._tcp.local.";
        this.port = 4444;
        this.attributes = attributes;
        final LambdaDispatcher3 dispatcher = new LambdaDispatcher3(7);
        dispatcher.target = this;
        VarHandle.storeStoreFence();
        LazyKt.lazy(dispatcher);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkService)) {
            return false;
        }
        final NetworkService other = (NetworkService)o;
        // attributes compare as maps, so insertion order does not affect equality.
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.type, other.type) && this.port == other.port && Intrinsics.areEqual(this.attributes, other.attributes);
    }

    @Override
    public final int hashCode() {
        final int nameTypeHash = DataHashUtil.combineHash(this.name.hashCode() * 31, 961, this.type);
        final int portHash = CommonUtils.hashIntTimes(this.port, nameTypeHash, 31);
        return this.attributes.hashCode() + portHash;
    }

    @Override
    public final String toString() {
        // host is always printed as null, because there is no host field.
        final StringBuilder startString = DataHashUtil.startString("NetworkService(name=", this.name, ", type=", this.type, ", host=null, port=");
        startString.append(this.port);
        startString.append(", attributes=");
        startString.append(this.attributes);
        startString.append(")");
        return startString.toString();
    }
}
