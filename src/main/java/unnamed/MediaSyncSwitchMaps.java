/*
 * Tables that turn an enum constant's ordinal into a small case number: RemoteClip.State maps
 * InProgress, Completed and Cancelled to 1 to 3, and MediaSyncListClipScope maps LastAnyTime,
 * LastDay, LastHour, LastSession and CurrentSession to 1 to 5.
 */
package unnamed;

import com.obrodex.android.remote.mediasync.MediaSyncListClipScope;
import com.obrodex.android.remote.mediasync.RemoteClip;

public abstract class MediaSyncSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$remote$mediasync$RemoteClip$State;
    public static final int[] $SwitchMap$com$obrodex$android$remote$mediasync$MediaSyncListClipScope;

    static {
        // Sized by values().length so every ordinal is a valid index; a slot for a constant not
        // set below stays 0.
        int[] remoteClipStates = new int[RemoteClip.State.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant missing from the enum at
        // runtime leaves its slot at 0 and class initialization goes on.
        try {
            remoteClipStates[RemoteClip.State.InProgress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            remoteClipStates[RemoteClip.State.Completed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            remoteClipStates[RemoteClip.State.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$remote$mediasync$RemoteClip$State = remoteClipStates;
        int[] clipScopes = new int[MediaSyncListClipScope.values().length];
        try {
            clipScopes[MediaSyncListClipScope.LastAnyTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            clipScopes[MediaSyncListClipScope.LastDay.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            clipScopes[MediaSyncListClipScope.LastHour.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            clipScopes[MediaSyncListClipScope.LastSession.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            clipScopes[MediaSyncListClipScope.CurrentSession.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$remote$mediasync$MediaSyncListClipScope = clipScopes;
    }
}
