package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin predicate lambda chosen by kind: kinds 0 to 4 pick the frame-rate ranges and video
 * sizes that CameraVideoCapabilities drops for some Samsung device groups.
 */
public final class IntRangeFilter implements Function1 {
    public final int kind;

    public IntRangeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The device-specific lists are not in the sources: no quirk applies, so nothing is
        // picked and the filter keeps every item.
        return Boolean.FALSE;
    }
}
