/*
 * Builds once, when the class loads, a table from each Control constant's ordinal to a fixed case
 * number from 1 to 15, so a switch can branch on those numbers instead of on raw ordinals.
 */
package unnamed;

import com.obrodex.android.ui.entity.Control;

/**
 * Ordinal lookup table for switches over {@link Control}.
 */
public abstract class ControlSwitchMap2 {

    /**
     * Indexed by ordinal, so FPS's slot holds 2, for example; a constant not listed below keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$com$obrodex$android$ui$entity$Control;

    static {
        int[] map = new int[Control.values().length];
        // Each store has its own try, so a constant missing from the runtime Control class
        // (NoSuchFieldError) only leaves its slot at 0 while the rest of the table still fills in.
        try {
            map[Control.LENS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.FPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.SHUTTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.IRIS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.ISO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.TEMPERATURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.TINT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.EFT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.FOCUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.EXPOSURE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.STABILIZATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.ZOOM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.SLATE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.LUTS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[Control.NDFILTER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$ui$entity$Control = map;
    }

}
