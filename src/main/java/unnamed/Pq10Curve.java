package unnamed;

/**
 * BT.2020 PQ (SMPTE ST 2084): the EOTF gives display light as a fraction of 10000 cd/m2 (0..1),
 * weighted with the BT.2020 luminance coefficients.
 */
public final class Pq10Curve implements ColorCurve {
    public static final Pq10Curve INSTANCE = new Pq10Curve();

    private static final double M1 = 2610.0 / 16384.0;
    private static final double M2 = 2523.0 / 4096.0 * 128.0;
    private static final double C1 = 3424.0 / 4096.0;
    private static final double C2 = 2413.0 / 4096.0 * 32.0;
    private static final double C3 = 2392.0 / 4096.0 * 32.0;

    private Pq10Curve() {
    }

    private static double toLinear(double v) {
        double p = Math.pow(Math.max(0.0, v), 1.0 / M2);
        return Math.pow(Math.max(p - C1, 0.0) / (C2 - C3 * p), 1.0 / M1);
    }

    public float luminance(float r, float g, float b) {
        return (float) (0.2627 * toLinear(r) + 0.6780 * toLinear(g) + 0.0593 * toLinear(b));
    }
}
