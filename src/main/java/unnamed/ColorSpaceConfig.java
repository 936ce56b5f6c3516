package unnamed;

/**
 * A colour space of the LUT processor (Rec.709 pass-through, sRGB, P3, HLG, the log curves): value
 * is its name, or for sRGB's XYZ pair the forward matrix; extra is its parameters (the primaries
 * and matrices, or the transfer curve). LutProcessor picks the curve id by the subclass.
 */
public abstract class ColorSpaceConfig {
    public final Object value;
    public final Object extra;

    public ColorSpaceConfig(Object value, Object extra) {
        this.value = value;
        this.extra = extra;
    }
}
