/*
 * Holds one immutable set of DRM settings built from a DrmConfigBuilder: scheme UUID, license URI,
 * license request headers, session flags, forced session track types and an optional key set id.
 * fromBundle and toBundle convert it to and from an Android Bundle. buildUpon copies the fields
 * back into a builder so some can be changed. equals and hashCode cover every field, and compare
 * key set ids by content.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class DrmConfig {
    static {
        // Reading the field makes sure the utility class is initialised first.
        String unused = MediaUtil.DEVICE_INFO;
    }

    /**
     * The keys are the base-36 forms of 0 to 7, which are the single characters "0" through "7".
     * toBundle and fromBundle must use the same key for each field.
     */
    public static final String KEY_UUID = Integer.toString(0, Character.MAX_RADIX);
    public static final String KEY_LICENSE_URI = Integer.toString(1, Character.MAX_RADIX);
    public static final String KEY_REQUEST_PROPERTIES = Integer.toString(2, Character.MAX_RADIX);
    public static final String KEY_MULTI_SESSION = Integer.toString(3, Character.MAX_RADIX);
    public static final String KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY = Integer.toString(4, Character.MAX_RADIX);
    public static final String KEY_FORCE_DEFAULT_LICENSE_URI = Integer.toString(5, Character.MAX_RADIX);
    public static final String KEY_SESSION_FOR_CLEAR_TYPES = Integer.toString(6, Character.MAX_RADIX);
    public static final String KEY_KEY_SET_ID = Integer.toString(7, Character.MAX_RADIX);
    public final UUID uuid;

    public final Uri licenseUri;

    public final ImmutableMap licenseRequestHeaders;
    public final boolean multiSession;

    public final boolean forceDefaultLicenseUri;

    public final boolean playClearContentWithoutKey;

    public final ImmutableList forcedSessionTrackTypes;

    /**
     * The constructor copies the builder's array and getKeySetId returns copies, so changes
     * through those paths cannot reach this array.
     */
    public final byte[] keySetId;

    /**
     * Rejects a builder that forces the default license URI without giving one:
     * forceDefaultLicenseUri true with a null licenseUri sets z to false, and checkArgument throws
     * IllegalArgumentException. A null uuid throws NullPointerException.
     */
    public DrmConfig(DrmConfigBuilder builder) {
        boolean z = true;
        if (builder.forceDefaultLicenseUri && (Uri) builder.licenseUri == null) {
            z = false;
        }
        com.google.common.base.Preconditions.checkArgument(z);
        UUID uuid = (UUID) builder.uuid;
        Objects.requireNonNull(uuid);
        this.uuid = uuid;
        this.licenseUri = (Uri) builder.licenseUri;
        this.licenseRequestHeaders = (ImmutableMap) builder.licenseRequestHeaders;
        this.multiSession = builder.multiSession;
        this.forceDefaultLicenseUri = builder.forceDefaultLicenseUri;
        this.playClearContentWithoutKey = builder.playClearContentWithoutKey;
        this.forcedSessionTrackTypes = (ImmutableList) builder.forcedSessionTrackTypes;
        byte[] keySetId = (byte[]) builder.keySetId;
        this.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
    }

    /**
     * Rebuilds a config from a bundle in toBundle's layout. Only the UUID key is required: a
     * missing one throws NullPointerException, and a malformed string makes UUID.fromString throw
     * IllegalArgumentException. Every other key falls back to the value toBundle omits: no URI, no
     * headers, false flags, no track types and no key set id.
     */
    public static DrmConfig fromBundle(Bundle bundle) {
        String uuidString = bundle.getString(KEY_UUID);
        Objects.requireNonNull(uuidString);
        UUID fromString = UUID.fromString(uuidString);
        Uri licenseUri = (Uri) bundle.getParcelable(KEY_LICENSE_URI);
        Bundle emptyBundle = Bundle.EMPTY;
        Bundle bundle3 = bundle.getBundle(KEY_REQUEST_PROPERTIES);
        // A missing headers bundle becomes Bundle.EMPTY, and the identity check below then maps it
        // straight to an empty map.
        if (bundle3 == null) {
            bundle3 = emptyBundle;
        }
        ImmutableMap immutableMap;
        if (bundle3 == emptyBundle) {
            immutableMap = ImmutableMap.of();
        } else {
            HashMap<String, String> hashMap = new HashMap<>();
            if (bundle3 != emptyBundle) {
                for (String key : bundle3.keySet()) {
                    // Bundle.getString returns null for values that are not strings, so those
                    // entries are skipped and only string headers are kept.
                    String string = bundle3.getString(key);
                    if (string != null) {
                        hashMap.put(key, string);
                    }
                }
            }
            immutableMap = ImmutableMap.copyOf(hashMap);
        }
        boolean multiSession = bundle.getBoolean(KEY_MULTI_SESSION, false);
        boolean playClearContentWithoutKey = bundle.getBoolean(KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false);
        boolean forceDefaultLicenseUri = bundle.getBoolean(KEY_FORCE_DEFAULT_LICENSE_URI, false);
        ArrayList arrayList = new ArrayList<>();
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(KEY_SESSION_FOR_CLEAR_TYPES);
        // A missing track type list becomes an empty list rather than null, which matches toBundle
        // writing the list only when it is not empty.
        ImmutableList trackTypes = ImmutableList.copyOf(integerArrayList != null ? integerArrayList : arrayList);
        byte[] byteArray = bundle.getByteArray(KEY_KEY_SET_ID);
        DrmConfigBuilder builder = new DrmConfigBuilder();
        builder.uuid = fromString;
        builder.licenseUri = licenseUri;
        builder.licenseRequestHeaders = ImmutableMap.copyOf(immutableMap);
        builder.multiSession = multiSession;
        builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
        builder.playClearContentWithoutKey = playClearContentWithoutKey;
        builder.forcedSessionTrackTypes = ImmutableList.copyOf(trackTypes);
        builder.keySetId = byteArray != null ? Arrays.copyOf(byteArray, byteArray.length) : null;
        // The constructor checks the license URI rule again, so a bundle with the force flag set
        // and no URI key throws here.
        return new DrmConfig(builder);
    }

    /**
     * Presets a builder with every field of this config so a caller can change some of them and
     * build a new config. The key set id passed over is the array this config holds.
     */
    public final DrmConfigBuilder buildUpon() {
        DrmConfigBuilder builder = new DrmConfigBuilder(0);
        builder.uuid = this.uuid;
        builder.licenseUri = this.licenseUri;
        builder.licenseRequestHeaders = this.licenseRequestHeaders;
        builder.multiSession = this.multiSession;
        builder.playClearContentWithoutKey = this.playClearContentWithoutKey;
        builder.forceDefaultLicenseUri = this.forceDefaultLicenseUri;
        builder.forcedSessionTrackTypes = this.forcedSessionTrackTypes;
        builder.keySetId = this.keySetId;
        return builder;
    }

    /**
     * Each call returns a new copy, or null when no key set id was given.
     */
    public final byte[] getKeySetId() {
        if (this.keySetId != null) {
            return Arrays.copyOf(this.keySetId, this.keySetId.length);
        }
        return null;
    }

    /**
     * Writes only values that differ from the defaults fromBundle assumes, so fromBundle fills the
     * omitted fields back in. Example: a config with only a UUID gives a bundle holding just key
     * "0".
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UUID, this.uuid.toString());
        if (this.licenseUri != null) {
            bundle.putParcelable(KEY_LICENSE_URI, this.licenseUri);
        }
        if (!this.licenseRequestHeaders.isEmpty()) {
            Bundle headersBundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) this.licenseRequestHeaders.entrySet()) {
                headersBundle.putString((String) entry.getKey(), (String) entry.getValue());
            }
            bundle.putBundle(KEY_REQUEST_PROPERTIES, headersBundle);
        }
        if (this.multiSession) {
            bundle.putBoolean(KEY_MULTI_SESSION, this.multiSession);
        }
        if (this.playClearContentWithoutKey) {
            bundle.putBoolean(KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY, this.playClearContentWithoutKey);
        }
        if (this.forceDefaultLicenseUri) {
            bundle.putBoolean(KEY_FORCE_DEFAULT_LICENSE_URI, this.forceDefaultLicenseUri);
        }
        if (!this.forcedSessionTrackTypes.isEmpty()) {
            ArrayList list = new ArrayList<>(this.forcedSessionTrackTypes);
            bundle.putIntegerArrayList(KEY_SESSION_FOR_CLEAR_TYPES, list);
        }
        if (this.keySetId != null) {
            bundle.putByteArray(KEY_KEY_SET_ID, this.keySetId);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals in a multiply-by-31 chain. Booleans count as 1 or 0 and a
        // null URI as 0. Arrays.hashCode hashes the key set id by content and gives 0 for null, so
        // equal configs hash equally.
        int hashCode = (this.uuid.hashCode() * 31) + (this.licenseUri == null ? 0 : this.licenseUri.hashCode());
        return ((((((((((this.licenseRequestHeaders.hashCode() + (hashCode * 31)) * 31) + (this.multiSession ? 1 : 0)) * 31) + (this.forceDefaultLicenseUri ? 1 : 0)) * 31) + (this.playClearContentWithoutKey ? 1 : 0)) * 31) + this.forcedSessionTrackTypes.hashCode()) * 31) + Arrays.hashCode(this.keySetId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmConfig)) {
            return false;
        }
        DrmConfig drmConfig = (DrmConfig) obj;
        // The URI may be null on either side, and Arrays.equals treats two null key set ids as
        // equal.
        return this.uuid.equals(drmConfig.uuid) && Objects.equals(this.licenseUri, drmConfig.licenseUri) && Objects.equals(this.licenseRequestHeaders, drmConfig.licenseRequestHeaders) && this.multiSession == drmConfig.multiSession && this.forceDefaultLicenseUri == drmConfig.forceDefaultLicenseUri && this.playClearContentWithoutKey == drmConfig.playClearContentWithoutKey && this.forcedSessionTrackTypes.equals(drmConfig.forcedSessionTrackTypes) && Arrays.equals(this.keySetId, drmConfig.keySetId);
    }
}
