package unnamed;

/**
 * BT.2020 vendor log (the phone maker's log profile). Its transfer function is not in the tree (the
 * native LUT library holds it; its stand-in passes these values through), so the encoded values
 * are taken as linear light and weighted with the BT.2020 luminance coefficients.
 */
public final class Bt2020VendorLogCurve implements ColorCurve {
    public static final Bt2020VendorLogCurve INSTANCE = new Bt2020VendorLogCurve();

    private Bt2020VendorLogCurve() {
    }

    public float luminance(float r, float g, float b) {
        return (float) (0.2627 * r + 0.6780 * g + 0.0593 * b);
    }
}
