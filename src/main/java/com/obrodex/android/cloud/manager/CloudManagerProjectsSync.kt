package com.obrodex.android.cloud.manager

import unnamed.CloudProject

/** Pass the updated project list to the syncer. */
internal suspend fun CloudManager.onProjectsUpdatedWork(projects: List<CloudProject>) {
    // Called with each updated list so chat rooms follow project changes.
    sync.updateChatRooms(projects)
}
