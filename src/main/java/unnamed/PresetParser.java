/*
 * Parses a Preset from JSON with Gson, returning null for null input or for any exception thrown
 * while parsing.
 */
package unnamed;

import com.obrodex.android.settings.entity.Preset;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class PresetParser {
    public static Preset parsePreset(String str) {
        if (str != null) {
            try {
                return (Preset) new Gson().fromJson(str, TypeToken.get(Preset.class));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
