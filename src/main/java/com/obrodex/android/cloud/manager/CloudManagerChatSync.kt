package com.obrodex.android.cloud.manager

/** When the network reconnects, pass the current project list to the syncer. */
internal suspend fun CloudManager.onNetworkConnectedWork() {
    // Resyncs chat rooms from the locally held project.clips after reconnecting.
    sync.updateChatRooms(project.clips)
}
