package unnamed;

/**
 * Sums of boxed numbers (XiaomiCameraCapabilities: the equivalent focal lengths).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static float sumOfFloats(Iterable<?> values) {
        float sum = 0f;
        for (Object value : values) {
            sum += ((Number) value).floatValue();
        }
        return sum;
    }
}
