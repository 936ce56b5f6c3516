package com.obrodex.android.media.ui.media.components.sidebar

import androidx.lifecycle.ViewModel
import com.obrodex.android.cloud.entity.ProjectsLoadingStatus
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.media.model.UploadModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.LibraryGroup
import unnamed.NetworkMonitor
import unnamed.PointerPosition

/**
 * All state is lateinit: calling processLibraries before mediaModel and the three mutable flows
 * are assigned throws UninitializedPropertyAccessException.
 */
class MediaSidebarViewModel : ViewModel() {

    lateinit var _cloudLibraries: MutableStateFlow<List<LibraryGroup>>
    lateinit var cloudLibraries: StateFlow<List<LibraryGroup>>

    lateinit var _deviceItems: MutableStateFlow<List<PointerPosition>>
    lateinit var deviceItems: StateFlow<List<PointerPosition>>

    lateinit var _cloudItems: MutableStateFlow<List<PointerPosition>>
    lateinit var cloudItems: StateFlow<List<PointerPosition>>

    lateinit var projectsLoadingState: StateFlow<ProjectsLoadingStatus>
    lateinit var isProjectsLoading: StateFlow<Boolean>

    lateinit var _projectsLoadingState: MutableStateFlow<ProjectsLoadingStatus>
    lateinit var projectLoadState: StateFlow<*>

    lateinit var projectsError: StateFlow<Throwable?>
    lateinit var _projectsError: MutableStateFlow<Throwable?>

    lateinit var libraries: ArrayList<LibraryGroup>
    lateinit var cloudProjectsModel: CloudProjectsModel
    lateinit var mediaModel: MediaModel
    lateinit var uploadModel: UploadModel
    lateinit var networkMonitor: NetworkMonitor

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
}
