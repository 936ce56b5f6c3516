/*
 * Wraps a service binder for the client telemetry interface and gives the base client it extends
 * fixed answers: a constant from j(), the interface descriptor from r(), a feature array from o(),
 * a new empty Bundle from p(), a fixed string from s() and true from u().
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientTelemetryClient extends com.google.android.gms.common.internal.a {
    public TelemetryOptions telemetryOptions;

    public ClientTelemetryClient(Context c, Looper l, int p, ThemeSpec cs, Callback cb, ItemCallback  ib, int i) {
        super(c, l, p, cs, cb, ib, i);
    }

    @Override
    public final int j() {
        return 203400000;
    }

    @Override
    public final IInterface m(IBinder binder) {
        // A null binder gives no interface at all.
        if (binder == null) {
            return null;
        }
        // A binder in this process may already hold a proxy, which is returned as is; any other
        // binder is wrapped in a new proxy under the same descriptor string that r() returns.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (iInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) iInterface;
        }
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final AccountEntry[] o() {
        return CodecUtilsKt.CLIENT_TELEMETRY_FEATURES;
    }

    @Override
    public final Bundle p() {
        return new Bundle();
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "@sampleuser";
    }

    @Override
    public final boolean u() {
        return true;
    }
}
