package com.obrodex.android.utils

/**
 * The kinds of app-wide state: how video is framed, which role this phone has in a remote
 * session, which cloud environment the app talks to, and whether the app is in front.
 */
class AppState {

    /** Framing of the recorded video; STEALTH records with the screen dimmed. */
    enum class VideoMode { HORIZONTAL, VERTICAL, STEALTH }

    /** This phone's role: on its own, controlling other cameras, or controlled by another phone. */
    enum class DeviceRole { LOCAL, REMOTE_CONTROLLER, REMOTE_SUBORDINATE, SENDER }

    /** The cloud service environment that logins and uploads go to. */
    enum class CloudEnvironment { PROD, PRE, TEST, DEV }

    /** The fold posture of a foldable phone, from the window layout's fold feature. */
    enum class FoldableState { FOLDED, HALF_FOLDED, UNFOLDED }

    /** Whether the activity is started (FOREGROUND) or stopped (BACKGROUND). */
    enum class AppLifecycleState { FOREGROUND, BACKGROUND }
}
