package unnamed;

/**
 * Rec. 709, the LUT processor's target: no transfer-curve change. Its primaries are sRGB's
 * (D65 white), so it shares SrgbColorSpace2's matrices. PASSTHROUGH names the same instance.
 */
public final class PassthroughTransform extends ColorSpaceConfig {
    public static final PassthroughTransform REC709 = new PassthroughTransform("Rec. 709", SrgbColorSpace2.INSTANCE);
    public static final PassthroughTransform PASSTHROUGH = REC709;

    public PassthroughTransform(Object name, Object params) {
        super(name, params);
    }
}
