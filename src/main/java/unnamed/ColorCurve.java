package unnamed;

/**
 * The transfer curve of a colour space (Rec.709, DCI-P3, BT.2020 log, vendor log, HLG, PQ) from
 * which CameraRenderer's luminance effect builds its lookup table (LuminanceEffect.buildLut). The
 * curve objects (Rec709Curve, DciP3Curve, Bt2020LogCurve, Bt2020VendorLogCurve, Hlg10Curve,
 * Pq10Curve) implement it; the members they share are the ones buildLut reads.
 */
public interface ColorCurve {
    /** The luminance of the colour (r, g, b), each channel in 0..1, under this curve. */
    float luminance(float r, float g, float b);
}
