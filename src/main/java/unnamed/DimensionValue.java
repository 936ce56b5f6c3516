/*
 * A SerialKind subtype with four shared constants, each built by passing the same integer, 26, to
 * the superclass constructor.
 */
package unnamed;

public final class DimensionValue extends SerialKind {
    public static final DimensionValue defaultSize = new DimensionValue(26);
    public static final DimensionValue compactSize = new DimensionValue(26);
    public static final DimensionValue mediumSize = new DimensionValue(26);
    public static final DimensionValue largeSize = new DimensionValue(26);

    public DimensionValue(int i) {
        super(i);
    }

}
