// An earlier MediaSidebarViewModel.processLibraries, written against library groups
// with items, a clip store and an active source on the media manager that this tree doesn't
// have; nothing calls it (its caller SidebarClipCountCollector is out of the build). Kept here as
// a comment.

package com.obrodex.android.media.ui.media.components.sidebar

/*
    // Refreshes the clip count of every active library; standalone libraries
    // are published separately from their groups, inactive ones are dropped.
    suspend fun processLibraries(groups: List<LibraryGroup>) {
        val updatedGroups = ArrayList<LibraryGroup>()
        val deviceLibraries = ArrayList<PointerPosition>()
        val standaloneLibraries = ArrayList<PointerPosition>()
        for (group in groups) {
            val groupLibraries = ArrayList<PointerPosition>()
            for (library in group.items) {
                if (library.isActive) {
                    val manager = mediaModel.mediaManager
                    // Counts are keyed by the (parentId, id) pair within the source active at call
                    // time.
                    val key = Pair(library.parentId, library.id)
                    val clipCount = manager.clipStore.countClips(manager.activeSourceId(), key)
                    val updated = library.copy(clipCount = clipCount)
                    // Standalone libraries leave their group and appear only in cloudItems.
                    if (updated.isStandalone) {
                        standaloneLibraries.add(updated)
                    } else {
                        groupLibraries.add(updated)
                    }
                }
            }
            // A group whose libraries were all dropped or standalone is still published, with an
            // empty item list.
            updatedGroups.add(group.copy(items = groupLibraries))
        }
        // Groups keep their input order; only the flat lists are sorted by id.
        _cloudLibraries.value = updatedGroups
        _deviceItems.value = deviceLibraries.sortedWith { first, second -> first.id.compareTo(second.id) }
        _cloudItems.value = standaloneLibraries.sortedBy { it.id }
    }
*/
