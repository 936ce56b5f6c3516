/*
 * Maps an integer id to an object: an IndexedState starting at 0, a Compose boolean state starting
 * false, a serializer taken from one of the rest model classes, or a value from a library helper
 * or CoordinateMath. The single method supply switches on the id and returns the result typed as
 * Object, so a caller must cast it to the type its id implies. Ids with no case, such as 1 and 15,
 * fall through to the default serializer.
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

/** Members of ModelSupplier that nothing in the build calls (library copies or dead code), kept verbatim. */
final class ModelSupplierUncalled {
    /**
     * The switch keeps no state between calls. Each call returns whatever the chosen factory
     * returns, so any sharing of results depends on that factory alone.
     */
    private static Object supply(int id) {
        switch (id) {
            case 0:
                return new IndexedState(0);
            case 2:
                // Cases 2, 3 and 4 make the same call, yet each mutableStateOf call creates a
                // distinct snapshot state holding false, so two callers never share one. The
                // $default mask of 2 leaves the mutation policy at its default.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            case 5:
                return SharpeningLevelMode.createSerializer();
            case 6:
                return Shutter.shutterModeSerializer();
            case 7:
                return ShutterMode.enumSerializer();
            case 8:
                return StatelessHmacNonceManager.a();
            case 9:
                return StatelessHmacNonceManager.b();
            case 10:
                return StaticContentResolutionKt.a();
            case 11:
                return SupportedFileSystems.createSerializer();
            case 12:
                return SupportedFormats.createSerializer();
            case 13:
                return SupportedFormatsInfo.createSerializer();
            case 14:
                return SupportedFormatsInfo.createElementSerializer();
            case 16:
                // Ids 16 and 17 run the identical call with 0L, so either id gives the same kind
                // of value.
                return CoordinateMath.of(0L);
            case 17:
                return CoordinateMath.of(0L);
            case 18:
                return TimecodeInputSourceType.createSerializer();
            case 19:
                return TimecodeSource.sourceSerializer();
            case 20:
                return TimecodeSource.timecodeInputSourceSerializer();
            case 21:
                return TimecodeSourceType.createSerializer();
            case 22:
                return Timeline.clipsSerializer();
            case 23:
                return TransportMode.createSerializer();
            case 24:
                return TransportStatus.createModeSerializer();
            case 25:
                return UtilsKt.a();
            case 26:
                return VideoDetailSharpeningLevel.levelSerializer();
            // Ids 27 and 28 draw two different serializers from the same model class, so the two
            // ids are not interchangeable.
            case 27:
                return VideoFlickerFreeShutters.shutterSpeedsSerializer();
            case 28:
                return VideoFlickerFreeShutters.shutterAnglesSerializer();

            // An unknown id yields this serializer rather than throwing, so a wrong id surfaces
            // only as a wrong value.
            default:
                return VideoShutterMeasurement.measurementSerializer();
        }
    }
}
