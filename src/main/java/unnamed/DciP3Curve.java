package unnamed;

/**
 * DCI-P3 (P3-D65 and P3-D60 profiles): a pure 2.6 gamma, weighted with the P3 luminance
 * coefficients.
 */
public final class DciP3Curve implements ColorCurve {
    public static final DciP3Curve INSTANCE = new DciP3Curve();

    private DciP3Curve() {
    }

    private static double toLinear(double v) {
        return Math.pow(Math.max(0.0, v), 2.6);
    }

    public float luminance(float r, float g, float b) {
        return (float) (0.2290 * toLinear(r) + 0.6917 * toLinear(g) + 0.0793 * toLinear(b));
    }
}
