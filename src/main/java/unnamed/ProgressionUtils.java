package unnamed;

/**
 * The last element of a stepped range, for loops over groups of a vendor table
 * (XiaomiCameraCapabilities); below start when the range is empty.
 */
public final class ProgressionUtils {
    private ProgressionUtils() {
    }

    public static int clampLastIndex(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
