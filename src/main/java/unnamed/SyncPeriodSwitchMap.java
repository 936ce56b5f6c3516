/*
 * Maps each SyncPeriod ordinal to a switch case number: LAST_SESSION 1, LAST_HOUR 2, LAST_24_HOURS
 * 3, ANY_TIME 4. A constant absent at run time is skipped and keeps 0, which switches treat as
 * matching no case.
 */
package unnamed;

import com.obrodex.android.media.ui.media.entity.SyncPeriod;

public abstract class SyncPeriodSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$obrodex$android$media$ui$media$entity$SyncPeriod;

    static {
        int[] iArr = new int[SyncPeriod.values().length];
        try {
            iArr[SyncPeriod.LAST_SESSION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SyncPeriod.LAST_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SyncPeriod.LAST_24_HOURS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[SyncPeriod.ANY_TIME.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$obrodex$android$media$ui$media$entity$SyncPeriod = iArr;
    }
}
