/*
 * A no-argument function whose id picks what invoke does. Id 1 builds a new DefaultState. Id 15
 * reads DefaultLazyHolder.primaryStore and returns null. Any other id throws IllegalStateException
 * with the id in its message.
 */
package unnamed;

import com.obrodex.android.rest.models.SharpeningLevelMode;
import com.obrodex.android.rest.models.Shutter;
import com.obrodex.android.rest.models.ShutterMode;
import com.obrodex.android.rest.models.SupportedFileSystems;
import com.obrodex.android.rest.models.SupportedFormats;
import com.obrodex.android.rest.models.SupportedFormatsInfo;
import com.obrodex.android.rest.models.TimecodeInputSourceType;
import com.obrodex.android.rest.models.TimecodeSource;
import com.obrodex.android.rest.models.TimecodeSourceType;
import com.obrodex.android.rest.models.Timeline;
import com.obrodex.android.rest.models.TransportMode;
import com.obrodex.android.rest.models.TransportStatus;
import com.obrodex.android.rest.models.VideoDetailSharpeningLevel;
import com.obrodex.android.rest.models.VideoFlickerFreeShutters;
import com.obrodex.android.rest.models.VideoShutterMeasurement;

import io.ktor.network.util.UtilsKt;
import io.ktor.server.http.content.StaticContentResolutionKt;
import io.ktor.util.StatelessHmacNonceManager;

public final class ModelSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;

    /**
     * The id is fixed at construction, so each instance takes the same branch on every call.
     */
    public ModelSupplier(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 1:
                // Each call returns a fresh DefaultState; nothing is cached here.
                return new DefaultState();
            case 15:
                {
                    // Only touches the holder so that its lazy value is initialised.
                    SharedFlowHolder store = DefaultLazyHolder.primaryStore;
                    return null;
                }
            // An unsupported id is not rejected by the constructor. It fails only when invoke
            // runs.
            default:
                throw new IllegalStateException("ModelSupplier: unknown id " + this.id);
        }
    }
}
