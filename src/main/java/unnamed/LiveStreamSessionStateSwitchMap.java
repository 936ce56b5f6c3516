package unnamed;

import com.obrodex.android.remote.livestream.LiveStreamSessionState;

public abstract class LiveStreamSessionStateSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$remote$livestream$LiveStreamSessionState;

    static {
        // Switches over LiveStreamSessionState use case numbers 1 to 6 in the order listed below;
        // unlisted ordinals stay 0 and match no case.
        int[] iArr = new int[LiveStreamSessionState.values().length];
        try {
            // A constant missing at runtime is skipped through NoSuchFieldError, leaving its slot
            // 0.
            iArr[LiveStreamSessionState.failed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LiveStreamSessionState.connecting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LiveStreamSessionState.connected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LiveStreamSessionState.streaming.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LiveStreamSessionState.disconnecting.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LiveStreamSessionState.disconnected.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$remote$livestream$LiveStreamSessionState = iArr;
    }
}
