/*
 * Static interpolation helpers for floats and ints, twelve int constants that all equal zero, and
 * a helper that rethrows any throwable unchecked.
 */
package unnamed;








public abstract class CameraUiUtils {
    public static final int ZERO_L = 0;
    public static final int ZERO_K = 0;
    public static final int ZERO_I = 0;
    public static final int ZERO_J = 0;
    public static final int ZERO_H = 0;
    public static final int ZERO_C = 0;
    public static final int ZERO_G = 0;
    public static final int ZERO_E = 0;
    public static final int ZERO_F = 0;
    public static final int ZERO_D = 0;
    public static final int ZERO_B = 0;
    public static final int ZERO_A = 0;

    /**
     * Weights stop by fraction and start by the remainder, so 0 gives start and 1 gives stop.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    public static final int lerpInt(int start, float fraction, int stop) {
        // Note fraction is the middle argument. lerpInt(10, 0.25f, 20) adds round(2.5) = 3, giving
        // 13.
        return start + (int)Math.round((double)fraction * (double)(stop - start));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
