/*
 * Provides one shared sRGB color-space instance, built from a 3x3 matrix passed as the XYZ
 * transform and a second passed as its inverse.
 */
package unnamed;

public final class SrgbColorSpace2 extends ColorSpaceConfig {
    public static final SrgbColorSpace2 INSTANCE = new SrgbColorSpace2(new Matrix3x3(0.412391d, 0.357584d, 0.180481d, 0.212639d, 0.715169d, 0.072192d, 0.019331d, 0.119195d, 0.950532d), new Matrix3x3(3.24097d, -1.537383d, -0.498611d, -0.969244d, 1.875968d, 0.041555d, 0.05563d, -0.203977d, 1.056972d));

    public SrgbColorSpace2(Object xyzTransform, Object invXyzTransform) {
        super(xyzTransform, invXyzTransform);
    }
}
