/*
 * The case-number table is built in the static initialiser, so it is complete before any code can
 * read the field. It has one slot per WindowInfo.Type constant present at run time.
 */
package unnamed;

import com.obrodex.android.ui.theme.WindowInfo;

/**
 * Maps each WindowInfo.Type ordinal to a case number from 1 to 10. Constants not listed keep 0,
 * which matches no case.
 */
public abstract class WindowTypeOrdinalMap {
    public static final int[] $SwitchMap$com$obrodex$android$ui$theme$WindowInfo$Type;

    static {
        // Size comes from values() at run time, so every ordinal indexes inside the array even if
        // constants are added, and new constants stay 0.
        int[] is = new int[WindowInfo.Type.values().length];
        // Each store has its own try, so a listed constant missing at run time raises
        // NoSuchFieldError and skips only its own entry.
        try {
            is[WindowInfo.Type.A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WindowInfo.Type.B.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WindowInfo.Type.C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[WindowInfo.Type.D.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[WindowInfo.Type.E.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[WindowInfo.Type.F.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[WindowInfo.Type.G.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[WindowInfo.Type.H.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[WindowInfo.Type.I.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[WindowInfo.Type.J.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The field receives the array only after all ten stores have run.
        $SwitchMap$com$obrodex$android$ui$theme$WindowInfo$Type = is;
    }
}
