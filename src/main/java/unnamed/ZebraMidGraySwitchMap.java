/*
 * Maps ZebraMidGray ordinals to switch case numbers: none to 1, midGray to 2 and midGrayPlusOne to
 * 3. Each store is guarded, so a missing constant leaves its slot at 0.
 */
package unnamed;

import com.obrodex.android.camera.ui.entity.ZebraMidGray;

public abstract class ZebraMidGraySwitchMap {

    public static final int[] $SwitchMap$com$obrodex$android$camera$ui$entity$ZebraMidGray;

    static {
        int[] iArr = new int[ZebraMidGray.values().length];
        try {
            iArr[ZebraMidGray.none.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ZebraMidGray.midGray.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ZebraMidGray.midGrayPlusOne.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$camera$ui$entity$ZebraMidGray = iArr;
    }
}
