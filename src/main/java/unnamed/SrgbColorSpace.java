/*
 * Holds one shared sRGB color-space instance named "sRGB", built from SrgbColorSpace2.INSTANCE.
 */
package unnamed;

public final class SrgbColorSpace extends ColorSpaceConfig {
    public static final SrgbColorSpace SRGB = new SrgbColorSpace("sRGB", SrgbColorSpace2.INSTANCE);

    public SrgbColorSpace(Object name, Object obj) {
        super(name, obj);
    }

}
