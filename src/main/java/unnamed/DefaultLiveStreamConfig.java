/*
 * LiveStreamService preset that always uses RTMP and the default quality.
 */
package unnamed;

import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.LiveStreamService;

import java.util.List;

import kotlin.collections.EmptyList;

public final class DefaultLiveStreamConfig
extends LiveStreamService {
    /**
     * Default-argument constructor where bits of n2 choose which arguments are replaced: 0x20 sets
     * n to -1, 0x80 sets list2 to an empty list, and 0x100 sets string4 to null. For example, n2 =
     * 0xA0 replaces n and list2 but keeps string4.
     */
    public DefaultLiveStreamConfig(String string, String string2, List list, String string3, int n, boolean bl, List list2, String string4, int n2) {
        this(string, string2, list, string3, LiveStreamQuality.DEFAULT, (n2 & 0x20) != 0 ? -1 : n, bl,
                (n2 & 0x80) != 0 ? EmptyList.INSTANCE : list2, (n2 & 0x100) != 0 ? null : string4);
    }

    public DefaultLiveStreamConfig(String string, String string2, List list, String string3, LiveStreamQuality liveStreamQuality, int n, boolean bl, List list2, String string4) {
        super(string, string2, null, list, string3, liveStreamQuality, LiveStreamService.Type.RTMP, n, bl, list2, string4, 4);
    }
}
