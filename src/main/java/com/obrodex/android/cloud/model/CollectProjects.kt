/*
 * Passes each projects list to onProjectsChanged, and a newer list cancels any unfinished handling
 * of the previous one.
 */
package com.obrodex.android.cloud.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CloudProjectsModel.collectProjects() {
    projectsFlow.collectLatest { project -> onProjectsChanged(project) }
}
