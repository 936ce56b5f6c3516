package unnamed;

/**
 * Shared P3-D65 color space instance: the DCI-P3 primaries with the D65 white point, as its
 * RGB-to-XYZ matrix and the inverse.
 */
public final class P3D65Config extends ColorSpaceConfig {
    public static final P3D65Config P3D65 = new P3D65Config("P3-D65", new ColorSpaceParams(
            new Matrix3x3(0.486571d, 0.265668d, 0.198217d, 0.228975d, 0.691739d, 0.079287d, 0.0d, 0.045113d, 1.043944d),
            new Matrix3x3(2.493497d, -0.931384d, -0.402711d, -0.829489d, 1.762664d, 0.023625d, 0.035846d, -0.076172d, 0.956885d)));

    public P3D65Config(Object name, Object params) {
        super(name, params);
    }
}
