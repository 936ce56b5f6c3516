/*
 * Builds two int tables, indexed by enum ordinal, that map each listed constant to a case number
 * starting at 1, in the order written.
 */
package unnamed;

import com.obrodex.android.media.ui.media.entity.SyncPeriod;
import com.obrodex.android.remote.mediasync.SubordinateMediaSyncInfo;

/**
 * Ordinal lookup tables for switches over SyncPeriod and SubordinateMediaSyncInfo.State.
 */
public abstract class SyncStateSwitchMaps
{
    public static final int[] $SwitchMap$com$obrodex$android$media$ui$media$entity$SyncPeriod;
    public static final int[] $SwitchMap$com$obrodex$android$remote$mediasync$SubordinateMediaSyncInfo$State;

    static
    {
        // The table is sized from the enum's constant count at run time, so any constant not
        // listed keeps the default 0, which matches none of the numbered cases.
        int[] periods = new int[SyncPeriod.values().length];
        // Each assignment has its own try block. A constant absent from the enum at run time
        // throws NoSuchFieldError on access, which leaves only its slot at 0 and does not stop the
        // rest.
        try
        {
            periods[SyncPeriod.LAST_SESSION.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            periods[SyncPeriod.LAST_HOUR.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            periods[SyncPeriod.LAST_24_HOURS.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            periods[SyncPeriod.ANY_TIME.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$obrodex$android$media$ui$media$entity$SyncPeriod = periods;

        // States map the same way: Idle 1, Syncing 2, ConnectionError 3, Completed 4, Cancelled 5,
        // each at its own ordinal. For example, the slot at Syncing's ordinal holds 2.
        int[] states = new int[SubordinateMediaSyncInfo.State.values().length];
        try
        {
            states[SubordinateMediaSyncInfo.State.Idle.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            states[SubordinateMediaSyncInfo.State.Syncing.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            states[SubordinateMediaSyncInfo.State.ConnectionError.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            states[SubordinateMediaSyncInfo.State.Completed.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            states[SubordinateMediaSyncInfo.State.Cancelled.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$obrodex$android$remote$mediasync$SubordinateMediaSyncInfo$State = states;
    }
}
