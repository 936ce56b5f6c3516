/*
 * Zero-argument function whose result depends on the id passed to the constructor: invoke returns
 * Unit for id 7 and throws an IllegalArgumentException naming any other id.
 */
package unnamed;

import com.obrodex.android.rest.models.LiveStreamPlatformConf;
import com.obrodex.android.rest.models.LiveStreamStatus;
import com.obrodex.android.rest.models.LivestreamStats;
import com.obrodex.android.rest.models.MediaSlots;
import com.obrodex.android.rest.models.MediaWorkingset;
import com.obrodex.android.rest.models.NdFilterSupportedDisplayModes;
import com.obrodex.android.rest.models.NdSupportedFilters;
import com.obrodex.android.rest.models.PowerDisplayMode;
import com.obrodex.android.rest.models.PowerDisplayModeData;
import com.obrodex.android.rest.models.PowerStatus;
import com.obrodex.android.rest.models.PresetList;
import com.obrodex.android.rest.models.RestFrameGridsType;

import io.ktor.http.MimesKt;
import io.ktor.http.content.PartData;
import io.ktor.server.netty.NettyChannelInitializer;
import io.ktor.server.netty.http2.NettyHttp2Handler;

import java.util.UUID;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestModelFactory implements Function0 {
    /**
     * Chooses the branch taken in invoke and cannot change after construction.
     */
    public final int id;

    public RestModelFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 7:
                return Unit.INSTANCE;
            default:
                // Only id 7 is built (MainActivity's no-op audio-device listener); the other ids,
                // the REST models' serializer lazies and Compose/ktor values, are in
                // RestModelFactoryUncalled.
                throw new IllegalArgumentException("Unknown id " + this.id);
        }
    }
}
