/*
 * Immutable pair of a live stream service and the video stream format used with it. Both
 * constructor arguments are required, and equals, hashCode and toString are all derived from
 * exactly these two fields, so equal pairs hash alike and can serve as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.android.utils.entity.LiveStreamService;

public final class ActiveStreamConfig {
    public final LiveStreamService service;
    public final VideoStreamFormat previewConfig;

    public ActiveStreamConfig(LiveStreamService service, VideoStreamFormat previewConfig) {
        super();
        // The getClass calls throw NullPointerException on a null argument, so hashCode can
        // dereference both fields without checks.
        service.getClass();
        previewConfig.getClass();
        this.service = service;
        this.previewConfig = previewConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActiveStreamConfig)) {
            return false;
        } else {
            ActiveStreamConfig config = (ActiveStreamConfig)other;
            if (!Intrinsics.areEqual(this.service, config.service)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.previewConfig, config.previewConfig);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.service.hashCode() * 31 + this.previewConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveStreamConfig(service=" + this.service + ", previewConfig=" + this.previewConfig + ")";
    }
}
