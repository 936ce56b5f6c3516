/*
 * Holds constant lookup tables built once in the static initializer: three ascending Integer
 * tables and six ascending Float tables that each start at 0 and end at 1. Boxed Float values are
 * created once and shared between the Float tables. The three Color array fields belong to each
 * instance and are not filled here.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ProgressCurveTables {
    public static final Integer[] EV_TICKS_A;
    public static final Integer[] EV_TICKS_B;
    public static final Integer[] ISO_TICKS;
    public static final Float[] SMOOTH_STEPS_FULL;
    public static final Float[] SMOOTH_STEPS_LONG;
    public static final Float[] SMOOTH_STEPS_MID;
    public static final Float[] SMOOTH_STEPS_SHORT;
    public static final Float[] SMOOTH_STEPS_TINY;
    public static final Float[] SMOOTH_STEPS_WIDE;
    public Color[] primaryButtons;
    public Color[] secondaryButtons;
    public Color[] tertiaryButtons;

    static {
        // Nine values rising from -60 to 0; they match ISO_TICKS except at index 4, which is -18
        // here and -20 there.
        Integer[] evTicksA = new Integer[9];
        evTicksA[0] = -60;
        evTicksA[1] = -50;
        evTicksA[2] = -40;
        evTicksA[3] = -30;
        evTicksA[4] = -18;
        evTicksA[5] = -15;
        evTicksA[6] = -10;
        evTicksA[7] = -5;
        evTicksA[8] = 0;
        EV_TICKS_A = evTicksA;
        // Eight values from -45 up to 3; this is the only table that ends above 0.
        Integer[] evTicksB = new Integer[8];
        evTicksB[0] = -45;
        evTicksB[1] = -30;
        evTicksB[2] = -20;
        evTicksB[3] = -10;
        evTicksB[4] = -6;
        evTicksB[5] = -3;
        evTicksB[6] = 0;
        evTicksB[7] = 3;
        EV_TICKS_B = evTicksB;
        Integer[] isoTicks = new Integer[9];
        isoTicks[0] = -60;
        isoTicks[1] = -50;
        isoTicks[2] = -40;
        isoTicks[3] = -30;
        isoTicks[4] = -20;
        isoTicks[5] = -15;
        isoTicks[6] = -10;
        isoTicks[7] = -5;
        isoTicks[8] = 0;
        ISO_TICKS = isoTicks;
        // These eight values form SMOOTH_STEPS_FULL, and SMOOTH_STEPS_SHORT reuses 0.59 and 0.91
        // from them.
        Float zero = Float.valueOf(0.0f);
        Float step14 = Float.valueOf(0.14f);
        Float step32 = Float.valueOf(0.32f);
        Float step59 = Float.valueOf(0.59f);
        Float step71 = Float.valueOf(0.71f);
        Float step80 = Float.valueOf(0.8f);
        Float step91 = Float.valueOf(0.91f);
        // one closes every Float table, just as zero opens each of them.
        Float one = Float.valueOf(1.0f);
        Float[] fullSteps = new Float[8];
        fullSteps[0] = zero;
        fullSteps[1] = step14;
        fullSteps[2] = step32;
        fullSteps[3] = step59;
        fullSteps[4] = step71;
        fullSteps[5] = step80;
        fullSteps[6] = step91;
        fullSteps[7] = one;
        SMOOTH_STEPS_FULL = fullSteps;
        Float step083 = Float.valueOf(0.083f);
        Float step167 = Float.valueOf(0.167f);
        Float step48 = Float.valueOf(0.48f);
        Float step61 = Float.valueOf(0.61f);
        Float step73 = Float.valueOf(0.73f);
        Float step87 = Float.valueOf(0.87f);
        // SMOOTH_STEPS_WIDE and SMOOTH_STEPS_LONG share their first four values as well as 0.61
        // and 0.87. They differ at index 4 (0.48 against 0.53) and at index 6 (0.73 against 0.72).
        Float[] wideSteps = new Float[9];
        wideSteps[0] = zero;
        wideSteps[1] = step083;
        wideSteps[2] = step167;
        wideSteps[3] = step32;
        wideSteps[4] = step48;
        wideSteps[5] = step61;
        wideSteps[6] = step73;
        wideSteps[7] = step87;
        wideSteps[8] = one;
        SMOOTH_STEPS_WIDE = wideSteps;
        Float step53 = Float.valueOf(0.53f);
        Float step72 = Float.valueOf(0.72f);
        Float[] longSteps = new Float[9];
        longSteps[0] = zero;
        longSteps[1] = step083;
        longSteps[2] = step167;
        longSteps[3] = step32;
        longSteps[4] = step53;
        longSteps[5] = step61;
        longSteps[6] = step72;
        longSteps[7] = step87;
        longSteps[8] = one;
        SMOOTH_STEPS_LONG = longSteps;
        // Each four-entry table is 0, then two interior steps taken from a longer table, then 1.
        // MID takes 0.48 and 0.73 from WIDE, SHORT takes 0.59 and 0.91 from FULL, and TINY takes
        // 0.53 and 0.72 from LONG.
        Float[] midSteps = new Float[4];
        midSteps[0] = zero;
        midSteps[1] = step48;
        midSteps[2] = step73;
        midSteps[3] = one;
        SMOOTH_STEPS_MID = midSteps;
        Float[] shortSteps = new Float[4];
        shortSteps[0] = zero;
        shortSteps[1] = step59;
        shortSteps[2] = step91;
        shortSteps[3] = one;
        SMOOTH_STEPS_SHORT = shortSteps;
        Float[] tinySteps = new Float[4];
        tinySteps[0] = zero;
        tinySteps[1] = step53;
        tinySteps[2] = step72;
        tinySteps[3] = one;
        SMOOTH_STEPS_TINY = tinySteps;
    }
}
