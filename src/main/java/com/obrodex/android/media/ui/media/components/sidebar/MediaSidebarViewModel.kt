/*
 * Holds the sidebar's observable state: cloud libraries, device and cloud item lists, project
 * loading status and loading error, plus the models and network manager it relies on. Every
 * property is lateinit and nothing here assigns one, so reading any property before something sets
 * it throws UninitializedPropertyAccessException.
 */
package com.obrodex.android.media.ui.media.components.sidebar

import androidx.lifecycle.ViewModel
import com.obrodex.android.cloud.entity.ProjectsLoadingStatus
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.media.model.UploadModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.obrodex.android.cloud.entity.CloudLibrary
import com.obrodex.android.cloud.network.NetworkManager
import unnamed.PointerPosition

class MediaSidebarViewModel : ViewModel() {

    /**
     * Underscore-prefixed mutable flows pair with a read-only StateFlow of the same base name. The
     * class does not link the two, so whoever assigns them must make the public flow reflect the
     * mutable one.
     */
    lateinit var _cloudLibraries: MutableStateFlow<List<CloudLibrary>>
    lateinit var cloudLibraries: StateFlow<List<CloudLibrary>>

    lateinit var _deviceItems: MutableStateFlow<List<PointerPosition>>
    lateinit var deviceItems: StateFlow<List<PointerPosition>>

    lateinit var _cloudItems: MutableStateFlow<List<PointerPosition>>
    lateinit var cloudItems: StateFlow<List<PointerPosition>>

    lateinit var projectsLoadingState: StateFlow<ProjectsLoadingStatus>
    lateinit var isProjectsLoading: StateFlow<Boolean>

    lateinit var _projectsLoadingState: MutableStateFlow<ProjectsLoadingStatus>
    /**
     * The star projection hides the element type, so readers must cast each value they take from
     * this flow.
     */
    lateinit var projectLoadState: StateFlow<*>

    lateinit var projectsError: StateFlow<Throwable?>
    lateinit var _projectsError: MutableStateFlow<Throwable?>

    lateinit var libraries: ArrayList<CloudLibrary>
    lateinit var cloudProjectsModel: CloudProjectsModel
    lateinit var mediaModel: MediaModel
    lateinit var uploadModel: UploadModel
    lateinit var networkMonitor: NetworkManager
}
