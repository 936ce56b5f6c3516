/*
 * Carries one Uri through a Bundle under a single key. fromBundle reads it back, toBundle writes
 * it, and equality and hashing follow the Uri.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.lang.invoke.VarHandle;

public final class UriArgs {
    public static final String URI_KEY;

    public Uri uri;

    static {
        // Reading the field initialises PlatformUtil first.
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        // Integer.toString(0, 36) is "0", so the Uri is stored under the key "0".
        URI_KEY = Integer.toString(0, 36);
    }

    public static UriArgs fromBundle(Bundle bundle) {
        Uri uri = bundle.getParcelable(URI_KEY);
        // A missing or null Uri throws NullPointerException here.
        uri.getClass();

        UriArgs instance = new UriArgs();
        instance.uri = uri;

        // The store fence keeps the uri write ordered before the instance is published.
        VarHandle.storeStoreFence();

        return instance;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(URI_KEY, uri);

        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            return obj instanceof UriArgs && uri.equals(((UriArgs) obj).uri);
        }
    }

    @Override
    public final int hashCode() {
        return uri.hashCode() * 31;
    }
}
