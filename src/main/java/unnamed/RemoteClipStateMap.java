/*
 * Lookup table from RemoteClip.State ordinals to the numbers 1, 2 and 3 for Pending, InProgress
 * and Error, filled once at class load. Any other state keeps 0.
 */
package unnamed;

import com.obrodex.android.remote.mediasync.RemoteClip;

public abstract class RemoteClipStateMap {
    public static final int[] $SwitchMap$com$obrodex$android$remote$mediasync$RemoteClip$State;

    static {
        // Sized by the enum's current length, so every ordinal is a valid index.
        int[] map = new int[RemoteClip.State.values().length];
        // Each entry has its own try, so a constant that no longer exists leaves its slot at 0
        // instead of failing class initialisation.
        try {
            map[RemoteClip.State.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RemoteClip.State.InProgress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RemoteClip.State.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$remote$mediasync$RemoteClip$State = map;
    }

    public RemoteClipStateMap() { }
}
