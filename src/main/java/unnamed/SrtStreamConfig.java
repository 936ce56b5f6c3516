/*
 * Live stream service preset to the SRT type; the second constructor always supplies default
 * quality and index -1 and lets mask bits reset other arguments.
 */
package unnamed;

import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.LiveStreamService;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SrtStreamConfig extends LiveStreamService {
    public SrtStreamConfig(String name, String url, String key, List urls, String id, LiveStreamQuality quality, int index, boolean enabled, List extras, String note) {
        super(name, url, key, urls, id, quality, LiveStreamService.Type.SRT, index, enabled, extras, note);
    }

    // Bits set in mask replace the matching arguments with their defaults.
    public SrtStreamConfig(String name, String url, String key, List urls, String id, boolean enabled, List extras, String note, int mask) {
        // Bit 4 blanks the key, 256 empties extras and 512 nulls the note; mask 516 gives key ""
        // and note null but keeps extras.
        this(name, url, (mask & 4) != 0 ? "" : key, urls, id, LiveStreamQuality.DEFAULT, -1, enabled,
                (mask & 256) != 0 ? EmptyList.INSTANCE : extras, (mask & 512) != 0 ? null : note);
    }
}
