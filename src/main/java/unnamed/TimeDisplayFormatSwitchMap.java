package unnamed;

import com.obrodex.android.cloud.model.upload.UploadSpeedInfo;

/**
 * Each switch over TimeDisplayFormat reads this table; ordinals not listed stay 0, which matches
 * no case label.
 */
public abstract class TimeDisplayFormatSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$cloud$model$upload$UploadSpeedInfo$TimeDisplayFormat;

    static {
        int[] iArr = new int[UploadSpeedInfo.TimeDisplayFormat.values().length];
        try {
            // Catching NoSuchFieldError lets the table still load if this constant is absent from
            // the enum at runtime.
            iArr[UploadSpeedInfo.TimeDisplayFormat.minutesSeconds.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UploadSpeedInfo.TimeDisplayFormat.minutes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$cloud$model$upload$UploadSpeedInfo$TimeDisplayFormat = iArr;
    }
}
