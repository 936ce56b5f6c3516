package unnamed;

/**
 * BT.2020 log (the camera maker's own log profile). Its transfer function is not in the tree (the
 * native LUT library holds it; its stand-in passes these values through), so the encoded values
 * are taken as linear light and weighted with the BT.2020 luminance coefficients.
 */
public final class Bt2020LogCurve implements ColorCurve {
    public static final Bt2020LogCurve INSTANCE = new Bt2020LogCurve();

    private Bt2020LogCurve() {
    }

    public float luminance(float r, float g, float b) {
        return (float) (0.2627 * r + 0.6780 * g + 0.0593 * b);
    }
}
