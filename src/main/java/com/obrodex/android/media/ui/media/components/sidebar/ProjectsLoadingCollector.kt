/*
 * Reduces each projects loading status to a Boolean that is true only while loading, and emits it
 * downstream.
 */
package com.obrodex.android.media.ui.media.components.sidebar

import com.obrodex.android.cloud.entity.ProjectsLoadingStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectsLoadingCollector(
    val downstream: FlowCollector<Boolean>
) : FlowCollector<ProjectsLoadingStatus> {
    override suspend fun emit(value: ProjectsLoadingStatus) {
        // Only ProjectsLoadingStatus.Loading yields true; every other status yields false.
        val isLoading = value == ProjectsLoadingStatus.Loading
        downstream.emit(isLoading)
    }
}
