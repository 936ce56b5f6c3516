package com.obrodex.android.remote.mediasync

/**
 * Which of a subordinate's clips a clip list request asks for.
 */
enum class MediaSyncListClipScope {
    CurrentSession,
    LastSession,
    LastHour,
    LastDay,
    LastAnyTime,
}
