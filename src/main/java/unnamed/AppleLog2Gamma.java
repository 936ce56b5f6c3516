package unnamed;

/**
 * Colour-space config named "Apple Log 2", exposed as one shared instance.
 */
public final class AppleLog2Gamma extends ColorSpaceConfig {
    public static final AppleLog2Gamma appleLog2 = new AppleLog2Gamma("Apple Log 2", ColorSpaceConfigs.DEFAULT);
    static {
        Math.sqrt(Math.pow(0.06641087999999999, 2.0) * 47.28711236 / 47.28711236);
    }

    public AppleLog2Gamma(Object name, Object config) {
        super(name, config);
    }
}
