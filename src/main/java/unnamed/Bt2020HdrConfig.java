package unnamed;

/**
 * Shared BT.2020 HDR10 (PQ) color space instance, also used for HDR10+ and Dolby Vision: the
 * BT.2020 primaries (D65 white) as the RGB-to-XYZ matrix and the inverse.
 */
public final class Bt2020HdrConfig extends ColorSpaceConfig {
    public static final Bt2020HdrConfig BT2020_HDR10 = new Bt2020HdrConfig("BT.2020 HDR10", new ColorSpaceParams(
            new Matrix3x3(0.636958d, 0.144617d, 0.168881d, 0.262700d, 0.677998d, 0.059302d, 0.0d, 0.028073d, 1.060985d),
            new Matrix3x3(1.716651d, -0.355671d, -0.253366d, -0.666684d, 1.616481d, 0.015769d, 0.017640d, -0.042771d, 0.942103d)));

    public Bt2020HdrConfig(Object name, Object params) {
        super(name, params);
    }
}
