/*
 * Serves as the collector that CloudProjectsModel.projects hands to the group flow, so each group
 * list received becomes exactly one emission to the downstream collector.
 */
package com.obrodex.android.cloud.model

import kotlinx.coroutines.flow.FlowCollector

import com.obrodex.android.cloud.entity.CloudProject
import com.obrodex.android.cloud.entity.CloudLibrary

// Flattens the projects of all groups into one list sorted by name.
class SortedProjectsFlow(
    private val downstream: FlowCollector<List<CloudProject>>
) : FlowCollector<List<CloudLibrary>> {

    override suspend fun emit(value: List<CloudLibrary>) {
        val sortedProjects = ArrayList<CloudProject>()

        for (group in value) {
            sortedProjects.addAll(group.projects)
        }

        // sortedBy is stable, so projects with equal names keep their group order.
        downstream.emit(sortedProjects.sortedBy { it.name })
    }
}
