/*
 * Immutable pair of a non-null uri and name; equality, hashing and the printed form all use
 * exactly these two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PresetMedia {
    public final String uri;
    public final String name;

    public PresetMedia(String uri, String name) {
        // Calling getClass on a null argument throws NullPointerException, so construction rejects
        // a null uri or name.
        uri.getClass();
        name.getClass();
        this.uri = uri;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String getUri() {
        return uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetMedia)) {
            return false;
        }
        PresetMedia other = (PresetMedia) obj;
        if (!Intrinsics.areEqual(uri, other.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the uri hash times 31 plus the name hash, which keeps it consistent with the
        // two-field equality test.
        int hash = uri.hashCode() * 31;
        return name.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The result reads as PresetMedia(uri=..., name=...).
        return TextUtils2.concatFive("PresetMedia(uri=", uri, ", name=", name, ")");
    }
}
