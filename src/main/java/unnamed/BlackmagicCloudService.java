/*
 * Preset LiveStreamService named "Blackmagic Cloud" that streams over SRT; the no-argument form
 * passes an empty string and LiveStreamQuality.DEFAULT.
 */
package unnamed;

import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.LiveStreamQuality;

public final class BlackmagicCloudService extends LiveStreamService {
    public BlackmagicCloudService() {
        this("", LiveStreamQuality.DEFAULT);
    }

    public BlackmagicCloudService(String str, LiveStreamQuality liveStreamQuality) {
        // Only the string and the quality vary; every other superclass argument is fixed.
        super("Blackmagic Cloud", null, str, null, null, liveStreamQuality, Type.SRT, 0, true, null, null, 1690);
    }
}
