/*
 * Maps each logout Phase constant's ordinal to a fixed case number from 1 to 3 for switching over
 * phases. A constant missing at run time raises NoSuchFieldError, which is caught so that its
 * entry stays 0.
 */
package com.obrodex.android.cloud.ui.logout;

public abstract class LogoutPhaseSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$cloud$ui$logout$CloudLogoutViewModel$Phase;

    static {
        int[] iArr = new int[CloudLogoutViewModel.Phase.values().length];
        try {
            iArr[CloudLogoutViewModel.Phase.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CloudLogoutViewModel.Phase.SelectingProfile.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CloudLogoutViewModel.Phase.ConfirmingProfile.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$cloud$ui$logout$CloudLogoutViewModel$Phase = iArr;
    }
}
