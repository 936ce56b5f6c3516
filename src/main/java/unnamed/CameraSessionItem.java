package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A pending action of the video session (VideoSessionManager.pendingActions): action runs when
 * the session turns READY, or at once when the manager already has a session.
 */
public final class CameraSessionItem extends SessionItem {
    public Function0 action;
}
