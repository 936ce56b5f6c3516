package unnamed;

/**
 * Shared BT.2020 log color space instance of the camera maker's own log curve: the BT.2020
 * primaries (D65 white) as the RGB-to-XYZ matrix and the inverse.
 */
public final class BT2020VendorLogTransform extends ColorSpaceConfig {
    public static final BT2020VendorLogTransform BT2020_VENDOR_LOG = new BT2020VendorLogTransform("BT.2020 Log", new ColorSpaceParams(
            new Matrix3x3(0.636958d, 0.144617d, 0.168881d, 0.262700d, 0.677998d, 0.059302d, 0.0d, 0.028073d, 1.060985d),
            new Matrix3x3(1.716651d, -0.355671d, -0.253366d, -0.666684d, 1.616481d, 0.015769d, 0.017640d, -0.042771d, 0.942103d)));

    public BT2020VendorLogTransform(Object name, Object params) {
        super(name, params);
    }
}
