package unnamed;

import java.util.List;

/**
 * Hears the cloud's state: a clip's upload status, clips started and removed, the connection and
 * authorisation state, and the projects of a library ({@code CloudModel} is the listener).
 */
public interface CloudStateListener {
    void onStateUpdated(String id, String status);

    void onClipStarted(String id, boolean isLocal, ProjectInfo projectInfo);

    void onConnectionChanged(boolean connected, boolean authorized);

    void onClipRemoved(String id, boolean isLocal, ProjectInfo projectInfo);

    void onProjectsUpdated(String id, boolean isLocal, List list);
}
