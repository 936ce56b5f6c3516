package unnamed;

/**
 * BT.2020 HLG (BT.2100 hybrid log-gamma): the inverse OETF gives normalized scene light (0..1),
 * weighted with the BT.2020 luminance coefficients.
 */
public final class Hlg10Curve implements ColorCurve {
    public static final Hlg10Curve INSTANCE = new Hlg10Curve();

    private static final double A = 0.17883277;
    private static final double B = 1.0 - 4.0 * A;
    private static final double C = 0.5 - A * Math.log(4.0 * A);

    private Hlg10Curve() {
    }

    private static double toLinear(double v) {
        return v <= 0.5 ? v * v / 3.0 : (Math.exp((v - C) / A) + B) / 12.0;
    }

    public float luminance(float r, float g, float b) {
        return (float) (0.2627 * toLinear(r) + 0.6780 * toLinear(g) + 0.0593 * toLinear(b));
    }
}
