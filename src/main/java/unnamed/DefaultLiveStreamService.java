package unnamed;

import com.obrodex.android.utils.entity.LiveStreamService;

/** The live-stream destination a new Settings row selects: the first built-in preset. */
public final class DefaultLiveStreamService {
    public final LiveStreamService service = LiveStreamService.defaultPreset;

    public String getServiceName() {
        return service.name;
    }
}
