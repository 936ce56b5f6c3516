/*
 * Returns the first codec whose preset value equals the argument, scanning entries in order, or
 * Codec.DEFAULT when none matches.
 */
package unnamed;

import com.obrodex.android.utils.entity.Codec;

public final class CodecLookup {
    public static Codec findByPresetValue(int presetValue) {
        for (Codec candidate : Codec.getEntries()) {
            if (candidate.getPresetValue() == presetValue) {
                Codec match = candidate;
                return match != null ? match : Codec.DEFAULT;
            }
        }
        return Codec.DEFAULT;
    }
}
