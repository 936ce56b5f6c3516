package unnamed;

public final class HlgTransferFunction extends ColorSpaceConfig {
	/**
	 * Single shared instance named "HLG", tied to the TransferCurves.hlg curve.
	 */
	// TransferCurves.hlg is not in the sources; BT.2020 HLG takes the BT.2020 primaries that
	// Bt2020HdrConfig holds (LutProcessor picks the HLG curve by this subclass).
	public static final HlgTransferFunction HLG = new HlgTransferFunction("HLG", Bt2020HdrConfig.BT2020_HDR10.extra);
	
	public HlgTransferFunction(Object debugName, Object id) {
		super(debugName, id);
	}
}
