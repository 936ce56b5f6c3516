package unnamed;

/**
 * Rec.709 (BT.709): the inverse OETF gives scene light (0..1), weighted with the Rec.709 luminance
 * coefficients.
 */
public final class Rec709Curve implements ColorCurve {
    public static final Rec709Curve INSTANCE = new Rec709Curve();

    private Rec709Curve() {
    }

    private static double toLinear(double v) {
        return v < 0.081 ? v / 4.5 : Math.pow((v + 0.099) / 1.099, 1.0 / 0.45);
    }

    public float luminance(float r, float g, float b) {
        return (float) (0.2126 * toLinear(r) + 0.7152 * toLinear(g) + 0.0722 * toLinear(b));
    }
}
