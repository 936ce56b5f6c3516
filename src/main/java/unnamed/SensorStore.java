package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The latest motion sensor reading (accelerometer axes), which the REST horizon and euler routes
 * read through the app store.
 */
public final class SensorStore {
    public final MutableStateFlow<Sample> motionSample = StateFlowKt.MutableStateFlow(new Sample(0f, 0f, 0f));

    public static final class Sample {
        public final float x;
        public final float y;
        public final float z;

        public Sample(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
