/*
 * Exposes three font weights under these field names: colorOne is Bold, colorTwo is MediumAlias
 * and colorThree is Regular. All three are fixed at class load.
 */
package unnamed;

public abstract class DefaultColors2 {
    public static final FontWeight colorOne;
    public static final FontWeight colorThree;
    public static final FontWeight colorTwo;

    static {
        FontWeight Bold = FontWeight.Bold;
        colorOne = Bold;
        FontWeight SemiBold = FontWeight.MediumAlias;
        colorTwo = SemiBold;
        FontWeight Normal = FontWeight.Regular;
        colorThree = Normal;
    }
}
