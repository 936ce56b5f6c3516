/*
 * Compose recomposition callback that holds the arguments of one SpeedTestUtils.speedGauge call
 * and replays them with the Composer it is invoked with, returning Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCaptureLambda implements Function2 {
    public Modifier $defaultHub;
    public String $myUserId;
    public int $hostId;
    public double $length;
    public String $geometryHost;
    public boolean $performOnVisible;
    public Direction $this_speedGauge;
    public int $changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored $changed mask is OR-ed with 1 before interleaveBits, so bit 0 is always set;
        // for example, 6 becomes 7.
        SpeedTestUtils.speedGauge(this.$defaultHub, this.$myUserId, this.$hostId, this.$length, this.$geometryHost, this.$performOnVisible, this.$this_speedGauge, (Composer) obj, ComposeHelpers.interleaveBits(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
