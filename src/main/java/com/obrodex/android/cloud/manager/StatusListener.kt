package com.obrodex.android.cloud.manager

import unnamed.ProjectInfo

/**
 * Listener of CloudManager for project, transfer and network status. Every method has an empty
 * default, so a listener implements only what it needs.
 */
interface StatusListener {
    fun onProjectListChanged(category: String, removed: Boolean, projects: List<ProjectInfo>) {}

    fun onStatusChanged(id: String?, connected: Boolean) {}

    fun onProjectUpdated(uuid: String, removed: Boolean, project: ProjectInfo) {}

    fun onProjectDeleted(uuid: String, removed: Boolean, project: ProjectInfo) {}

    fun onTransferProgress(taskId: String, progress: Int, total: String, finished: Boolean) {}

    fun onProjectStateChanged(uuid: String, removed: Boolean, project: ProjectInfo) {}

    fun onRemoteUpdated(taskId: String?, error: String) {}

    fun onNetworkStateChanged(online: Boolean, metered: Boolean) {}
}
