package unnamed;

/**
 * Colour-space config named "Apple Log 2", exposed as one shared instance.
 */
public final class AppleLog2Gamma extends ColorSpaceConfig {
    // ColorSpaceConfigs.DEFAULT exists nowhere in the tree. LutLoader hands this config out for
    // ColorSpaceProfile.BT2020_LOG, so its primaries are the BT.2020 ones the tree holds.
    public static final AppleLog2Gamma appleLog2 = new AppleLog2Gamma("Apple Log 2", Bt2020HdrConfig.BT2020_HDR10.extra);
    static {
        Math.sqrt(Math.pow(0.06641087999999999, 2.0) * 47.28711236 / 47.28711236);
    }

    public AppleLog2Gamma(Object name, Object config) {
        super(name, config);
    }
}
