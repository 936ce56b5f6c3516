/*
 * Maps each SlateTextFieldType constant's ordinal to a fixed case number from 1 to 10, for use by
 * switch statements over that enum. A constant missing at run time is skipped through
 * NoSuchFieldError and keeps 0, so such switches fall to their default.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.SlateTextFieldType;

public abstract class SlateTextFieldSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$obrodex$android$camera$ui$component$SlateTextFieldType;

    static {
        // Sized to the current number of constants, so every ordinal indexes it; any slot not
        // mapped below stays 0.
        int[] iArr = new int[SlateTextFieldType.values().length];
        try {
            // Case numbers follow this listing, not the ordinals: REEL_NUMBER gets 1 and
            // LENS_FILTER gets 10, whatever their ordinals are.
            iArr[SlateTextFieldType.REEL_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SlateTextFieldType.TAKE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SlateTextFieldType.SCENE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[SlateTextFieldType.PRODUCTION_NAME.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[SlateTextFieldType.CAMERA_NAME.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[SlateTextFieldType.DIRECTOR_NAME.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[SlateTextFieldType.CAMERA_OPERATOR_NAME.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[SlateTextFieldType.NOT_EDITABLE.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[SlateTextFieldType.LENS_TYPE.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[SlateTextFieldType.LENS_FILTER.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$com$obrodex$android$camera$ui$component$SlateTextFieldType = iArr;
    }
}
