/*
 * Lookup table from kotlin.time.DurationUnit ordinal to a case number: DAYS gives 1, then HOURS 2,
 * MINUTES 3, SECONDS 4, MILLISECONDS 5, NANOSECONDS 6 and MICROSECONDS 7, and unlisted units read
 * 0.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationUnitSwitchMap {
    public static final int[] $SwitchMap$kotlin$time$DurationUnit;

    static {
        // MICROSECONDS is numbered after NANOSECONDS, so the case numbers do not follow unit size.
        // A missing constant leaves its slot 0 instead of failing initialization.
        int[] map = new int[DurationUnit.values().length];
        try {
            map[DurationUnit.DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.MILLISECONDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.NANOSECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.MICROSECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$time$DurationUnit = map;
    }
}
