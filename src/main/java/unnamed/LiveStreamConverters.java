package unnamed;

import com.obrodex.android.utils.entity.LiveStreamService;

/** Column converters of the LiveStream table: the stream type is stored by its name. */
public final class LiveStreamConverters {
    public String fromType(LiveStreamService.Type type) {
        return type.name();
    }

    public LiveStreamService.Type toType(String value) {
        return LiveStreamDao.parseStreamType(value);
    }
}
