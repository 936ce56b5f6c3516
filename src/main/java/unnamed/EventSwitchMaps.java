/*
 * Builds two lookup tables that turn an EventType or EventProperty constant into a small case
 * number. Each table is indexed by the constant's ordinal and holds 1 for MONITORING, or 1 to 13
 * for the listed properties in the order assigned below. Unlisted constants, and any listed
 * constant missing from the enum at run time, keep the default 0. Both tables are filled once,
 * when the class loads.
 */
package unnamed;

import com.obrodex.android.rest.EventProperty;
import com.obrodex.android.rest.EventType;

public abstract class EventSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventProperty;

    static {
        // The array is sized from values().length, so every ordinal is a valid index.
        int[] eventTypeMap = new int[EventType.values().length];
        try {
            // Each entry has its own try block: a NoSuchFieldError for one missing constant leaves
            // only that entry at 0 and lets the rest be filled.
            eventTypeMap[EventType.MONITORING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$rest$EventType = eventTypeMap;
        int[] eventPropertyMap = new int[EventProperty.values().length];
        try {
            // Example: reading the table at ZEBRA's ordinal yields 5, whatever that ordinal is,
            // while an unlisted property yields 0.
            eventPropertyMap[EventProperty.FRAME_GRIDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.FRAME_GUIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.CLEAN_FEED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.DISPLAY_LUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.ZEBRA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.FOCUS_ASSIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.SAFE_AREA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.FALSE_COLOR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.MONITORING_FOCUS_ASSIST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.MONITORING_FRAME_GUIDE_RATIO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.MONITORING_FRAME_GRIDS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.MONITORING_SAFE_AREA_PERCENT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.MONITORING_ZEBRA.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$rest$EventProperty = eventPropertyMap;
    }
}
