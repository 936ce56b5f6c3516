/*
 * Builds a table from each DemandDialParameter ordinal to a case number from 1 to 5, used to
 * switch on the enum. Ordinals not listed stay 0. A constant missing from the enum at run time is
 * skipped by its NoSuchFieldError catch, so class initialization still succeeds.
 */
package com.obrodex.android.camera.model;

import com.obrodex.android.utils.entity.DemandDialParameter;

public abstract class DemandDialSwitchMapA {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$DemandDialParameter;

    static {
        int[] map = new int[DemandDialParameter.values().length];
        try {
            map[DemandDialParameter.ZOOM_SPEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DemandDialParameter.FOCUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DemandDialParameter.EXPOSURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DemandDialParameter.AUDIO_MONITORING_LEVEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DemandDialParameter.MIC_GAIN_LEVEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$DemandDialParameter = map;
    }
}
