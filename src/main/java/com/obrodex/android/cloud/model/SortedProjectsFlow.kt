package com.obrodex.android.cloud.model

import kotlinx.coroutines.flow.FlowCollector

import unnamed.PointerPosition
import unnamed.ProjectGroup

// Flattens the projects of all groups into one list sorted by name.
class SortedProjectsFlow(
    private val downstream: FlowCollector<List<PointerPosition>>
) : FlowCollector<List<ProjectGroup>> {

    override suspend fun emit(value: List<ProjectGroup>) {
        val sortedProjects = ArrayList<PointerPosition>()

        for (group in value) {
            sortedProjects.addAll(group.projects)
        }

        // sortedBy is stable, so projects with equal names keep their group order. An empty group
        // list emits an empty list.
        downstream.emit(sortedProjects.sortedBy { it.name })
    }
}
