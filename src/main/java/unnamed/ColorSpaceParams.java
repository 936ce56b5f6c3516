package unnamed;

/**
 * The primaries of a colour space as its RGB-to-XYZ matrix (value) and the inverse (extra), laid
 * out as SrgbColorSpace2 holds sRGB's. P3_D60: the DCI-P3 primaries with the D60 white point
 * (x 0.32168, y 0.33767).
 */
public final class ColorSpaceParams extends ColorSpaceConfig {
    public static final ColorSpaceParams P3_D60 = new ColorSpaceParams(
            new Matrix3x3(0.50495d, 0.264681d, 0.183015d, 0.237623d, 0.689171d, 0.073206d, 0.0d, 0.044946d, 0.963879d),
            new Matrix3x3(2.402741d, -0.897484d, -0.388053d, -0.83258d, 1.769232d, 0.023713d, 0.038823d, -0.0825d, 1.036369d));

    public ColorSpaceParams(Object xyzTransform, Object invXyzTransform) {
        super(xyzTransform, invXyzTransform);
    }
}
