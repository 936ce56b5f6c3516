/*
 * Thirty groups of text style values, numbered 0 to 29, each holding a font family (colorTokenN),
 * three sizes (tokenSizeNA, NB, NC) and a font weight (tokenShapeN). Every long is a Compose
 * TextUnit in its packed form, all in sp; in every group A is larger than B, and C lies between
 * -0.2 and 0.5. Static fields initialise in text order, and most fields copy the previous group's
 * field. So every family ends up as the same FontFamilies.sansSerif object, and weights change
 * only where a group takes a different field.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class ComponentTokens {
    /**
     * Every colorTokenN is this one object, because each later group copies the one before it.
     */
    public static final SansSerifFontFamily colorToken0 = FontFamilies.sansSerif;
    /**
     * Example: 24.0 sp packs into a long whose high bits carry the sp unit and whose low bits
     * carry the float 24.0; the int and double overloads of getSp give the same packing.
     */
    public static final long tokenSize0A = TextUnitKt.getSp(24.0);
    public static final long tokenSize0B = TextUnitKt.getSp(16);
    public static final long tokenSize0C = TextUnitKt.getSp(0.5);
    public static final FontWeight tokenShape0 = TypefaceWeights.weightRegular;

    /**
     * Each copy must sit below the field it reads, since reading a later static field by simple
     * name in an initialiser is an illegal forward reference in Java.
     */
    public static final SansSerifFontFamily colorToken1 = colorToken0;
    public static final long tokenSize1A = TextUnitKt.getSp(20.0);
    /**
     * Group 1 sits one step below group 0: 20/14 against 24/16, with spacing 0.2 against 0.5.
     */
    public static final long tokenSize1B = TextUnitKt.getSp(14);
    public static final long tokenSize1C = TextUnitKt.getSp(0.2);
    public static final FontWeight tokenShape1 = tokenShape0;

    public static final SansSerifFontFamily colorToken2 = colorToken1;
    public static final long tokenSize2A = TextUnitKt.getSp(16.0);
    public static final long tokenSize2B = TextUnitKt.getSp(12);
    public static final long tokenSize2C = TextUnitKt.getSp(0.4);
    public static final FontWeight tokenShape2 = tokenShape1;

    public static final SansSerifFontFamily colorToken3 = colorToken2;
    public static final long tokenSize3A = TextUnitKt.getSp(64.0);
    public static final long tokenSize3B = TextUnitKt.getSp(57);
    public static final long tokenSize3C;

    static {
        // Worked through: n is 0.2 sp, the mask keeps its sp unit bits and the value becomes -0.2.
        // tokenSize3C is therefore -0.2 sp, the only negative C of the thirty groups.
        long n = TextUnitKt.getSp(0.2);
        TextUnits.checkArithmetic(n);
        // negated value, keeping the unit type bits
        tokenSize3C = TextUnitKt.pack(n & 0xff00000000L, -Dimension.getValue(n));
    }

    /**
     * Declared after the static block but still set in text order, so tokenShape4 below can read
     * it; it holds the regular weight.
     */
    public static final FontWeight tokenShape3 = tokenShape2;

    public static final SansSerifFontFamily colorToken4 = colorToken3;
    public static final long tokenSize4A = TextUnitKt.getSp(52.0);
    public static final long tokenSize4B = TextUnitKt.getSp(45);
    /**
     * Groups 4 to 8 all have a C of 0, with A and B falling step by step from 52/45 to 32/24.
     */
    public static final long tokenSize4C = TextUnitKt.getSp(0.0);
    public static final FontWeight tokenShape4 = tokenShape3;

    public static final SansSerifFontFamily colorToken5 = colorToken4;
    public static final long tokenSize5A = TextUnitKt.getSp(44.0);
    public static final long tokenSize5B = TextUnitKt.getSp(36);
    public static final long tokenSize5C = TextUnitKt.getSp(0.0);
    public static final FontWeight tokenShape5 = tokenShape4;

    public static final SansSerifFontFamily colorToken6 = colorToken5;
    public static final long tokenSize6A = TextUnitKt.getSp(40.0);
    public static final long tokenSize6B = TextUnitKt.getSp(32);
    public static final long tokenSize6C = TextUnitKt.getSp(0.0);
    public static final FontWeight tokenShape6 = tokenShape5;

    public static final SansSerifFontFamily colorToken7 = colorToken6;
    public static final long tokenSize7A = TextUnitKt.getSp(36.0);
    public static final long tokenSize7B = TextUnitKt.getSp(28);
    public static final long tokenSize7C = TextUnitKt.getSp(0.0);
    public static final FontWeight tokenShape7 = tokenShape6;

    public static final SansSerifFontFamily colorToken8 = colorToken7;
    public static final long tokenSize8A = TextUnitKt.getSp(32.0);
    public static final long tokenSize8B = TextUnitKt.getSp(24);
    public static final long tokenSize8C = TextUnitKt.getSp(0.0);
    public static final FontWeight tokenShape8 = tokenShape7;

    public static final SansSerifFontFamily colorToken9 = colorToken8;
    public static final long tokenSize9A = TextUnitKt.getSp(20.0);
    public static final long tokenSize9B = TextUnitKt.getSp(14);
    public static final long tokenSize9C = TextUnitKt.getSp(0.1);
    /**
     * First group with a new weight: groups 9 through 11 use medium, after regular for 0 through
     * 8.
     */
    public static final FontWeight tokenShape9 = TypefaceWeights.weightMedium;

    public static final SansSerifFontFamily colorToken10 = colorToken9;
    public static final long tokenSize10A = TextUnitKt.getSp(16.0);
    public static final long tokenSize10B = TextUnitKt.getSp(12);
    public static final long tokenSize10C = TextUnitKt.getSp(0.5);
    public static final FontWeight tokenShape10 = tokenShape9;

    public static final SansSerifFontFamily colorToken11 = colorToken10;
    public static final long tokenSize11A = TextUnitKt.getSp(16.0);
    /**
     * Group 11 differs from group 10 only in B, 11 against 12.
     */
    public static final long tokenSize11B = TextUnitKt.getSp(11);
    public static final long tokenSize11C = TextUnitKt.getSp(0.5);
    public static final FontWeight tokenShape11 = tokenShape10;

    public static final SansSerifFontFamily colorToken12 = colorToken11;
    public static final long tokenSize12A = TextUnitKt.getSp(28.0);
    public static final long tokenSize12B = TextUnitKt.getSp(22);
    public static final long tokenSize12C = TextUnitKt.getSp(0.0);
    /**
     * Copies tokenShape8, not tokenShape11, so group 12 returns to the regular weight while groups
     * 11 and 13 are medium.
     */
    public static final FontWeight tokenShape12 = tokenShape8;

    public static final SansSerifFontFamily colorToken13 = colorToken12;
    public static final long tokenSize13A = TextUnitKt.getSp(24.0);
    public static final long tokenSize13B = TextUnitKt.getSp(16);
    public static final long tokenSize13C = TextUnitKt.getSp(0.2);
    /**
     * Copies tokenShape11, skipping 12, so medium resumes and runs unbroken through group 23.
     */
    public static final FontWeight tokenShape13 = tokenShape11;

    public static final SansSerifFontFamily colorToken14 = colorToken13;
    public static final long tokenSize14A = TextUnitKt.getSp(20.0);
    public static final long tokenSize14B = TextUnitKt.getSp(14);
    public static final long tokenSize14C = TextUnitKt.getSp(0.1);
    public static final FontWeight tokenShape14 = tokenShape13;

    public static final SansSerifFontFamily colorToken15 = colorToken14;
    public static final long tokenSize15A = TextUnitKt.getSp(24.0);
    public static final long tokenSize15B = TextUnitKt.getSp(16);
    /**
     * Spacings 0.15 and 0.25 first appear in groups 15 and 16, and group 17 repeats group 2's
     * 16/12/0.4.
     */
    public static final long tokenSize15C = TextUnitKt.getSp(0.15);
    public static final FontWeight tokenShape15 = tokenShape14;

    public static final SansSerifFontFamily colorToken16 = colorToken15;
    public static final long tokenSize16A = TextUnitKt.getSp(20.0);
    public static final long tokenSize16B = TextUnitKt.getSp(14);
    public static final long tokenSize16C = TextUnitKt.getSp(0.25);
    public static final FontWeight tokenShape16 = tokenShape15;

    public static final SansSerifFontFamily colorToken17 = colorToken16;
    public static final long tokenSize17A = TextUnitKt.getSp(16.0);
    public static final long tokenSize17B = TextUnitKt.getSp(12);
    public static final long tokenSize17C = TextUnitKt.getSp(0.4);
    public static final FontWeight tokenShape17 = tokenShape16;

    public static final SansSerifFontFamily colorToken18 = colorToken17;
    /**
     * Groups 18 to 23 repeat the A and B sizes of groups 3 to 8 but use the medium weight; C is 0
     * here, where group 3 had -0.2.
     */
    public static final long tokenSize18A = TextUnitKt.getSp(64.0);
    public static final long tokenSize18B = TextUnitKt.getSp(57);
    public static final long tokenSize18C = TextUnitKt.getSp(0);
    public static final FontWeight tokenShape18 = tokenShape17;

    public static final SansSerifFontFamily colorToken19 = colorToken18;
    public static final long tokenSize19A = TextUnitKt.getSp(52.0);
    public static final long tokenSize19B = TextUnitKt.getSp(45);
    public static final long tokenSize19C = TextUnitKt.getSp(0);
    public static final FontWeight tokenShape19 = tokenShape18;

    public static final SansSerifFontFamily colorToken20 = colorToken19;
    public static final long tokenSize20A = TextUnitKt.getSp(44.0);
    public static final long tokenSize20B = TextUnitKt.getSp(36);
    public static final long tokenSize20C = TextUnitKt.getSp(0);
    public static final FontWeight tokenShape20 = tokenShape19;

    public static final SansSerifFontFamily colorToken21 = colorToken20;
    public static final long tokenSize21A = TextUnitKt.getSp(40.0);
    public static final long tokenSize21B = TextUnitKt.getSp(32);
    public static final long tokenSize21C = TextUnitKt.getSp(0);
    public static final FontWeight tokenShape21 = tokenShape20;

    public static final SansSerifFontFamily colorToken22 = colorToken21;
    public static final long tokenSize22A = TextUnitKt.getSp(36.0);
    public static final long tokenSize22B = TextUnitKt.getSp(28);
    public static final long tokenSize22C = TextUnitKt.getSp(0);
    public static final FontWeight tokenShape22 = tokenShape21;

    public static final SansSerifFontFamily colorToken23 = colorToken22;
    public static final long tokenSize23A = TextUnitKt.getSp(32.0);
    public static final long tokenSize23B = TextUnitKt.getSp(24);
    public static final long tokenSize23C = TextUnitKt.getSp(0);
    public static final FontWeight tokenShape23 = tokenShape22;

    public static final SansSerifFontFamily colorToken24 = colorToken23;
    /**
     * Groups 24 to 29 repeat the A and B sizes of groups 9 to 14, each at a heavier weight than
     * its pair. C matches too, except that group 28 takes 0.15 where group 13 had 0.2.
     */
    public static final long tokenSize24A = TextUnitKt.getSp(20.0);
    public static final long tokenSize24B = TextUnitKt.getSp(14);
    public static final long tokenSize24C = TextUnitKt.getSp(0.1);
    /**
     * Bold appears only here and in the fields that copy it: groups 24 to 26, 28 and 29.
     */
    public static final FontWeight tokenShape24 = TypefaceWeights.weightBold;

    public static final SansSerifFontFamily colorToken25 = colorToken24;
    public static final long tokenSize25A = TextUnitKt.getSp(16.0);
    public static final long tokenSize25B = TextUnitKt.getSp(12);
    public static final long tokenSize25C = TextUnitKt.getSp(0.5);
    public static final FontWeight tokenShape25 = tokenShape24;

    public static final SansSerifFontFamily colorToken26 = colorToken25;
    public static final long tokenSize26A = TextUnitKt.getSp(16.0);
    public static final long tokenSize26B = TextUnitKt.getSp(11);
    public static final long tokenSize26C = TextUnitKt.getSp(0.5);
    public static final FontWeight tokenShape26 = tokenShape25;

    public static final SansSerifFontFamily colorToken27 = colorToken26;
    public static final long tokenSize27A = TextUnitKt.getSp(28.0);
    public static final long tokenSize27B = TextUnitKt.getSp(22);
    public static final long tokenSize27C = TextUnitKt.getSp(0);
    /**
     * Copies tokenShape23, so group 27 is medium and breaks the bold run between groups 26 and 28.
     */
    public static final FontWeight tokenShape27 = tokenShape23;

    public static final SansSerifFontFamily colorToken28 = colorToken27;
    public static final long tokenSize28A = TextUnitKt.getSp(24.0);
    public static final long tokenSize28B = TextUnitKt.getSp(16);
    /**
     * Group 28 matches group 15 in all three sizes, 24/16/0.15.
     */
    public static final long tokenSize28C = TextUnitKt.getSp(0.15);
    /**
     * Copies tokenShape26, which brings bold back for groups 28 and 29.
     */
    public static final FontWeight tokenShape28 = tokenShape26;

    public static final SansSerifFontFamily colorToken29 = colorToken28;
    public static final long tokenSize29A = TextUnitKt.getSp(20.0);
    public static final long tokenSize29B = TextUnitKt.getSp(14);
    public static final long tokenSize29C = TextUnitKt.getSp(0.1);
    public static final FontWeight tokenShape29 = tokenShape28;
}
