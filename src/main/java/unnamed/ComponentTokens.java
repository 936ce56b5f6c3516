package unnamed;

/**
 * Type-scale constants in groups of five fields sharing an index: a font family, three sp sizes
 * (A, B, C) and a weight. Every family field chains back to colorToken0, so all thirty groups use
 * the same sans-serif family.
 */
public abstract class ComponentTokens {
    /**
     * Root of the family chain; changing it changes every group.
     */
    public static final SansSerifFontFamily colorToken0 = FontFamilies.sansSerif;
    public static final long tokenSize0A = TextUnits.spFromDouble(24.0);
    public static final long tokenSize0B = TextUnits.spFromInt(16);
    public static final long tokenSize0C = TextUnits.spFromDouble(0.5);
    /**
     * Groups 0 to 8 use the regular weight through the tokenShape chain.
     */
    public static final FontWeight tokenShape0 = TypefaceWeights.weightRegular;

    /**
     * Java initializes static fields in textual order, so each chained field must stay below the
     * one it copies; a forward reference by simple name here would not compile.
     */
    public static final SansSerifFontFamily colorToken1 = colorToken0;
    public static final long tokenSize1A = TextUnits.spFromDouble(20.0);
    public static final long tokenSize1B = TextUnits.spFromInt(14);
    public static final long tokenSize1C = TextUnits.spFromDouble(0.2);
    public static final FontWeight tokenShape1 = tokenShape0;

    public static final SansSerifFontFamily colorToken2 = colorToken1;
    public static final long tokenSize2A = TextUnits.spFromDouble(16.0);
    public static final long tokenSize2B = TextUnits.spFromInt(12);
    public static final long tokenSize2C = TextUnits.spFromDouble(0.4);
    public static final FontWeight tokenShape2 = tokenShape1;

    public static final SansSerifFontFamily colorToken3 = colorToken2;
    public static final long tokenSize3A = TextUnits.spFromDouble(64.0);
    public static final long tokenSize3B = TextUnits.spFromInt(57);
    /**
     * Blank final, assigned in the static block below because the value is a negated unit rather
     * than a direct conversion.
     */
    public static final long tokenSize3C;

    static {
        // Worked value: 0.2 sp in, -0.2 sp out. checkArithmetic runs on n before its bits are
        // reused to build the negative.
        long n = TextUnits.spFromDouble(0.2);
        TextUnits.checkArithmetic(n);
        // negated value, keeping the unit type bits
        tokenSize3C = TextUnits.pack(n & 0xff00000000L, -Dimension.getValue(n));
    }

    public static final FontWeight tokenShape3 = tokenShape2;

    public static final SansSerifFontFamily colorToken4 = colorToken3;
    public static final long tokenSize4A = TextUnits.spFromDouble(52.0);
    public static final long tokenSize4B = TextUnits.spFromInt(45);
    /**
     * Groups 4 to 8 have a zero C size, built from a double here and from an int in groups 18 to
     * 23.
     */
    public static final long tokenSize4C = TextUnits.spFromDouble(0.0);
    public static final FontWeight tokenShape4 = tokenShape3;

    public static final SansSerifFontFamily colorToken5 = colorToken4;
    public static final long tokenSize5A = TextUnits.spFromDouble(44.0);
    public static final long tokenSize5B = TextUnits.spFromInt(36);
    public static final long tokenSize5C = TextUnits.spFromDouble(0.0);
    public static final FontWeight tokenShape5 = tokenShape4;

    public static final SansSerifFontFamily colorToken6 = colorToken5;
    public static final long tokenSize6A = TextUnits.spFromDouble(40.0);
    public static final long tokenSize6B = TextUnits.spFromInt(32);
    public static final long tokenSize6C = TextUnits.spFromDouble(0.0);
    public static final FontWeight tokenShape6 = tokenShape5;

    public static final SansSerifFontFamily colorToken7 = colorToken6;
    public static final long tokenSize7A = TextUnits.spFromDouble(36.0);
    public static final long tokenSize7B = TextUnits.spFromInt(28);
    public static final long tokenSize7C = TextUnits.spFromDouble(0.0);
    public static final FontWeight tokenShape7 = tokenShape6;

    public static final SansSerifFontFamily colorToken8 = colorToken7;
    public static final long tokenSize8A = TextUnits.spFromDouble(32.0);
    public static final long tokenSize8B = TextUnits.spFromInt(24);
    public static final long tokenSize8C = TextUnits.spFromDouble(0.0);
    public static final FontWeight tokenShape8 = tokenShape7;

    public static final SansSerifFontFamily colorToken9 = colorToken8;
    public static final long tokenSize9A = TextUnits.spFromDouble(20.0);
    public static final long tokenSize9B = TextUnits.spFromInt(14);
    public static final long tokenSize9C = TextUnits.spFromDouble(0.1);
    /**
     * Switches to the medium weight; groups 10 and 11 inherit it.
     */
    public static final FontWeight tokenShape9 = TypefaceWeights.weightMedium;

    public static final SansSerifFontFamily colorToken10 = colorToken9;
    public static final long tokenSize10A = TextUnits.spFromDouble(16.0);
    public static final long tokenSize10B = TextUnits.spFromInt(12);
    public static final long tokenSize10C = TextUnits.spFromDouble(0.5);
    public static final FontWeight tokenShape10 = tokenShape9;

    public static final SansSerifFontFamily colorToken11 = colorToken10;
    public static final long tokenSize11A = TextUnits.spFromDouble(16.0);
    public static final long tokenSize11B = TextUnits.spFromInt(11);
    public static final long tokenSize11C = TextUnits.spFromDouble(0.5);
    public static final FontWeight tokenShape11 = tokenShape10;

    public static final SansSerifFontFamily colorToken12 = colorToken11;
    public static final long tokenSize12A = TextUnits.spFromDouble(28.0);
    public static final long tokenSize12B = TextUnits.spFromInt(22);
    public static final long tokenSize12C = TextUnits.spFromDouble(0.0);
    /**
     * Copies tokenShape8, not tokenShape11, so group 12 goes back to the regular weight while its
     * neighbours stay medium.
     */
    public static final FontWeight tokenShape12 = tokenShape8;

    public static final SansSerifFontFamily colorToken13 = colorToken12;
    public static final long tokenSize13A = TextUnits.spFromDouble(24.0);
    public static final long tokenSize13B = TextUnits.spFromInt(16);
    public static final long tokenSize13C = TextUnits.spFromDouble(0.2);
    /**
     * Copies tokenShape11, restoring the medium weight; groups 14 to 23 inherit it through the
     * chain, including the large sizes of groups 18 to 23.
     */
    public static final FontWeight tokenShape13 = tokenShape11;

    public static final SansSerifFontFamily colorToken14 = colorToken13;
    public static final long tokenSize14A = TextUnits.spFromDouble(20.0);
    public static final long tokenSize14B = TextUnits.spFromInt(14);
    public static final long tokenSize14C = TextUnits.spFromDouble(0.1);
    public static final FontWeight tokenShape14 = tokenShape13;

    public static final SansSerifFontFamily colorToken15 = colorToken14;
    public static final long tokenSize15A = TextUnits.spFromDouble(24.0);
    public static final long tokenSize15B = TextUnits.spFromInt(16);
    public static final long tokenSize15C = TextUnits.spFromDouble(0.15);
    public static final FontWeight tokenShape15 = tokenShape14;

    public static final SansSerifFontFamily colorToken16 = colorToken15;
    public static final long tokenSize16A = TextUnits.spFromDouble(20.0);
    public static final long tokenSize16B = TextUnits.spFromInt(14);
    public static final long tokenSize16C = TextUnits.spFromDouble(0.25);
    public static final FontWeight tokenShape16 = tokenShape15;

    public static final SansSerifFontFamily colorToken17 = colorToken16;
    public static final long tokenSize17A = TextUnits.spFromDouble(16.0);
    public static final long tokenSize17B = TextUnits.spFromInt(12);
    public static final long tokenSize17C = TextUnits.spFromDouble(0.4);
    public static final FontWeight tokenShape17 = tokenShape16;

    public static final SansSerifFontFamily colorToken18 = colorToken17;
    /**
     * Groups 18 to 23 repeat the A and B sizes of groups 3 to 8, but with a zero C size and the
     * medium weight.
     */
    public static final long tokenSize18A = TextUnits.spFromDouble(64.0);
    public static final long tokenSize18B = TextUnits.spFromInt(57);
    public static final long tokenSize18C = TextUnits.spFromInt(0);
    public static final FontWeight tokenShape18 = tokenShape17;

    public static final SansSerifFontFamily colorToken19 = colorToken18;
    public static final long tokenSize19A = TextUnits.spFromDouble(52.0);
    public static final long tokenSize19B = TextUnits.spFromInt(45);
    public static final long tokenSize19C = TextUnits.spFromInt(0);
    public static final FontWeight tokenShape19 = tokenShape18;

    public static final SansSerifFontFamily colorToken20 = colorToken19;
    public static final long tokenSize20A = TextUnits.spFromDouble(44.0);
    public static final long tokenSize20B = TextUnits.spFromInt(36);
    public static final long tokenSize20C = TextUnits.spFromInt(0);
    public static final FontWeight tokenShape20 = tokenShape19;

    public static final SansSerifFontFamily colorToken21 = colorToken20;
    public static final long tokenSize21A = TextUnits.spFromDouble(40.0);
    public static final long tokenSize21B = TextUnits.spFromInt(32);
    public static final long tokenSize21C = TextUnits.spFromInt(0);
    public static final FontWeight tokenShape21 = tokenShape20;

    public static final SansSerifFontFamily colorToken22 = colorToken21;
    public static final long tokenSize22A = TextUnits.spFromDouble(36.0);
    public static final long tokenSize22B = TextUnits.spFromInt(28);
    public static final long tokenSize22C = TextUnits.spFromInt(0);
    public static final FontWeight tokenShape22 = tokenShape21;

    public static final SansSerifFontFamily colorToken23 = colorToken22;
    public static final long tokenSize23A = TextUnits.spFromDouble(32.0);
    public static final long tokenSize23B = TextUnits.spFromInt(24);
    public static final long tokenSize23C = TextUnits.spFromInt(0);
    public static final FontWeight tokenShape23 = tokenShape22;

    public static final SansSerifFontFamily colorToken24 = colorToken23;
    public static final long tokenSize24A = TextUnits.spFromDouble(20.0);
    public static final long tokenSize24B = TextUnits.spFromInt(14);
    public static final long tokenSize24C = TextUnits.spFromDouble(0.1);
    /**
     * Groups 24 to 26 repeat the sizes of groups 9 to 11 in the bold weight.
     */
    public static final FontWeight tokenShape24 = TypefaceWeights.weightBold;

    public static final SansSerifFontFamily colorToken25 = colorToken24;
    public static final long tokenSize25A = TextUnits.spFromDouble(16.0);
    public static final long tokenSize25B = TextUnits.spFromInt(12);
    public static final long tokenSize25C = TextUnits.spFromDouble(0.5);
    public static final FontWeight tokenShape25 = tokenShape24;

    public static final SansSerifFontFamily colorToken26 = colorToken25;
    public static final long tokenSize26A = TextUnits.spFromDouble(16.0);
    public static final long tokenSize26B = TextUnits.spFromInt(11);
    public static final long tokenSize26C = TextUnits.spFromDouble(0.5);
    public static final FontWeight tokenShape26 = tokenShape25;

    public static final SansSerifFontFamily colorToken27 = colorToken26;
    public static final long tokenSize27A = TextUnits.spFromDouble(28.0);
    public static final long tokenSize27B = TextUnits.spFromInt(22);
    public static final long tokenSize27C = TextUnits.spFromInt(0);
    /**
     * Copies tokenShape23, so group 27 is medium, not bold; groups 28 and 29 take bold again from
     * tokenShape26.
     */
    public static final FontWeight tokenShape27 = tokenShape23;

    public static final SansSerifFontFamily colorToken28 = colorToken27;
    public static final long tokenSize28A = TextUnits.spFromDouble(24.0);
    public static final long tokenSize28B = TextUnits.spFromInt(16);
    public static final long tokenSize28C = TextUnits.spFromDouble(0.15);
    public static final FontWeight tokenShape28 = tokenShape26;

    public static final SansSerifFontFamily colorToken29 = colorToken28;
    public static final long tokenSize29A = TextUnits.spFromDouble(20.0);
    public static final long tokenSize29B = TextUnits.spFromInt(14);
    public static final long tokenSize29C = TextUnits.spFromDouble(0.1);
    public static final FontWeight tokenShape29 = tokenShape28;
}
