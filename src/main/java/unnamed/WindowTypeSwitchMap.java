/*
 * Builds a table that maps the WindowInfo.Type constants A to D to case numbers 1 to 4 by ordinal,
 * so switches use fixed numbers whatever order the constants are declared in.
 */
package unnamed;

import com.obrodex.android.ui.theme.WindowInfo;

public abstract class WindowTypeSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$ui$theme$WindowInfo$Type;

    static {
        // Any constant that is not listed keeps 0.
        int[] iArr = new int[WindowInfo.Type.values().length];
        try {
            // A constant that is absent at run time raises a NoSuchFieldError that is swallowed,
            // leaving its slot 0.
            iArr[WindowInfo.Type.A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WindowInfo.Type.B.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WindowInfo.Type.C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WindowInfo.Type.D.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$ui$theme$WindowInfo$Type = iArr;
    }
}
