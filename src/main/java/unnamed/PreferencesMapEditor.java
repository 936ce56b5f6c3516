/*
 * Stores one preference value under a key in the wrapped message's map.
 */
package unnamed;

public final class PreferencesMapEditor extends GeneratedBuilderBase {
    public PreferencesMapEditor(androidx.datastore.preferences.protobuf.n message) {
        super(message);
    }

    public final void putValue(PreferenceValue value, String key) {
        key.getClass();
        // A null key throws first, mutability is ensured before writing, and an existing key is
        // overwritten.
        ensureMutable();
        PreferenceMapMessage.getMutablePreferences((PreferenceMapMessage) this.message).put(key, value);
    }
}
