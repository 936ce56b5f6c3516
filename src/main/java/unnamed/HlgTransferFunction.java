package unnamed;

public final class HlgTransferFunction extends ColorSpaceConfig {
	/**
	 * Single shared instance named "HLG", tied to the TransferCurves.hlg curve.
	 */
	public static final HlgTransferFunction HLG = new HlgTransferFunction("HLG", TransferCurves.hlg);
	
	public HlgTransferFunction(Object debugName, Object id) {
		super(debugName, id);
	}
}
