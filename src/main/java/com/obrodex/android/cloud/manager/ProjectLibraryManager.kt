package com.obrodex.android.cloud.manager

import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.api.ProjectLibraryApi
import com.obrodex.android.cloud.api.model.CloudProjectLibInfo
import com.obrodex.android.cloud.cache.CloudRepository
import com.obrodex.android.cloud.network.NetworkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.AppHelpers
import unnamed.ProjectInfo
import unnamed.ProjectLibraryInfo
import unnamed.le6

class ProjectLibraryManager(
    listener: CloudManager,
    scope: CoroutineScope,
    api: CloudApi,
    network: NetworkManager,
    cache: CloudRepository,
    libraryApi: ProjectLibraryApi,
) {

    private val listener: CloudManager = listener
    private val scope: CoroutineScope = scope
    private val api: CloudApi = api
    private val network: NetworkManager = network
    private val cache: CloudRepository = cache

    private val projects: ArrayList<ProjectLibraryInfo> = ArrayList()
    private val clips: ArrayList<ProjectInfo> = ArrayList()
    private var currentClip: ProjectInfo? = null
    private var refreshJob: Job? = null
    private var libraryApi: ProjectLibraryApi = libraryApi
    private var userEmail: String = ""
    private var ownerId: String = ""
    private var refreshCount = 0
    private var lastQueryTime: Long = 0

    private var clipMap: LinkedHashMap<String, MutableSet<ProjectInfo>> = LinkedHashMap()
    private var pendingRefresh = false
    private val projectMap: LinkedHashMap<String, MutableSet<ProjectInfo>> = LinkedHashMap()

    /**
     * Returns false without calling the API when logged out or offline.
     */
    suspend fun setProjectEnabled(recordId: String, id: String, enabled: Boolean): Boolean =
        if (api.isLoggedIn && network.isConnected) {
            api.setClipAttributes(recordId, id, enabled)
        } else {
            false
        }

    fun setCurrentProject(currentProjectInfo: Pair<*, *>) {
        scope.launch {
            setCurrentProjectTask(currentProjectInfo)
        }
    }

    fun sortProjectsIfRequired() {
        scope.launch {
            sortProjectsTask()
        }
    }

    suspend fun queryProjectInfo(): Boolean {
        val scope = scope
        val api = api
        val projectsArr = clips

        if (!api.isLoggedIn || !network.isConnected) return false

        // The email is looked up only while none has been stored yet.
        if (userEmail.isEmpty()) {
            api.userInfo?.let { userEmail = it.email }
        }

        val time = System.currentTimeMillis()

        // Calls less than 30 ms after the previous one are dropped and report false.
        if (time - lastQueryTime < 30) return false

        lastQueryTime = time

        val token = api.fetchAccessToken(3600)

        // Both requests run concurrently with the same token.
        val task1 = scope.async { obtainEnabledProjectsInProjectLibraries(token) }
        val task2 = scope.async { fetchPrivateStorages(token) }
        val playbackSync = false
        // A failed library query aborts the whole cycle, while failed storage results are just
        // skipped.
        val projectLibrariesInfo: MutableList<ProjectLibraryInfo> = task1.await() ?: return false

        task2.await()?.let {
            it.forEach { cloudStorageInfo ->
                val projectInfo = ProjectInfo(
                    volumeId = cloudStorageInfo.volume,
                    projectLibraryId = cloudStorageInfo.volume,
                    projectName = cloudStorageInfo.name,
                    directory = le6.W0(cloudStorageInfo.path, "/"),
                    volume = cloudStorageInfo.volume + cloudStorageInfo.path,
                    isCloudFolder = cloudStorageInfo.name.isNotEmpty() && cloudStorageInfo.type != "user"
                )

                // Storage entries join the library whose volumeId equals their combined volume and
                // path; otherwise a new available library named by that string is added.
                val index = projectLibrariesInfo.indexOfFirst { library -> library.volumeId == projectInfo.volume }

                if (index != -1) {
                    projectLibrariesInfo[index] = projectLibrariesInfo[index].copy(
                        projects = projectLibrariesInfo[index].projects.toMutableList().also { it.add(projectInfo) }
                    )
                } else {
                    projectLibrariesInfo.add(
                        ProjectLibraryInfo(
                            volumeId = projectInfo.volume,
                            volumeName = "",
                            name = projectInfo.volume,
                            syncStatus = "available",
                            cameraCaptureEnabled = true,
                            projects = listOf(projectInfo),
                            ownerId = ownerId
                        )
                    )
                }
            }
        }

        val refreshList  = ArrayList<ProjectInfo>()

        for (projectLibraryInfo: ProjectLibraryInfo in projectLibrariesInfo) { // For Each project library Info
            refreshList.addAll(projectLibraryInfo.projects) // Add all projects to refresh-list
        }

        // Matches against the previous cycle's clips, keeping a known chat room id, an earlier
        // timestamp as isOlderThan decides, the selection, and the previous cloud-folder flag over
        // the computed one.
        refreshList.forEach { projectInfo ->
            val clipMatch = projectsArr.firstOrNull { it == projectInfo }
            clipMatch?.let { existingClip ->
                if (projectInfo.chatRoomId.isEmpty()) {
                    projectInfo.chatRoomId = existingClip.chatRoomId
                }
                if (existingClip.lastModifiedTimestamp.isNotEmpty() && existingClip.isOlderThan(projectInfo)) {
                    projectInfo.lastModifiedTimestamp = existingClip.lastModifiedTimestamp
                }
                projectInfo.isSelected = existingClip.isSelected
                projectInfo.isCloudFolder = existingClip.isCloudFolder
            }
        }

        // playbackSync is fixed to false here, so only the first cycle refreshes everything.
        val refreshAllFlag = playbackSync || refreshCount == 0
        val refreshIndividualFlag: List<ProjectInfo> = if (refreshAllFlag) {
            refreshList
        } else {
            // Only clips absent from the previous list are synced; with 3 old and 4 new clips
            // where one is new, just that one is sent.
            val newClips = refreshList.minus(projectsArr.toSet()).toList()
            if (newClips.isNotEmpty() || refreshList.size != projectsArr.size) {
                newClips
            } else {
                // Same clips as before: only keep the ones that were renamed
                val modifiedClips = LinkedHashSet<ProjectInfo>()
                refreshList.forEach { proInfo ->
                    val projectMatchedByName = projectsArr.firstOrNull {
                        // A rename is the same id and volume under a different name.
                        it.id == proInfo.id && it.volume == proInfo.volume && it.name != proInfo.name
                    }
                    projectMatchedByName?.let {
                        modifiedClips.add(proInfo)
                    }
                }
                // Returning here leaves refreshCount, the stored lists, the listener and the cache
                // untouched, although lastQueryTime was already updated.
                if (modifiedClips.isEmpty()) return true // If no modifications, skip this cycle
                val mergedClips = projectsArr.toMutableSet()
                mergedClips.addAll(modifiedClips)
                mergedClips.toList()
            }
        }

        // The sync runs asynchronously and may still be running after the stored lists are
        // replaced below.
        scope.launch {
            syncProjects(refreshIndividualFlag, refreshAllFlag)
        }

        val proLibraryInfo = projects
        // These lists are replaced in place rather than reassigned, so every reference to them
        // sees the new contents.
        proLibraryInfo.clear()
        proLibraryInfo.addAll(projectLibrariesInfo)

        projectsArr.clear()
        projectsArr.addAll(refreshList)

        refreshCount++

        listener.onProjectsUpdated(
            projectLibrariesInfo,
            projectsArr,
            refreshIndividualFlag,
            refreshAllFlag,
        )
        saveToUserCache()
        return true
    }

    fun refreshProjects(): Job = scope.launch {
        refreshProjectsTask()
    }

    fun saveToUserCache() {
        scope.launch {
            saveUserCacheTask()
        }
    }

    fun scheduleProjectRefresh(playbackSync: Boolean) {
        val scope = scope
        if (!api.isLoggedIn) return

        // While a refresh job exists, only a playbackSync request with no pending refresh may
        // replace it; every other request is ignored.
        if (refreshJob != null) {
            if (playbackSync && !pendingRefresh) {
                cancelProjectRefreshJob()
            } else {
                return
            }
        } else {
            cancelProjectRefreshJob()
        }

        refreshJob = scope.launch {
            createProjectRefreshTask()
        }
    }

    fun cancelProjectRefreshJob() {
        refreshJob?.cancel()
        refreshJob = null
    }

    suspend fun eraseAllProjects() {
        cache.deleteAllProjects()
        cache.deleteAllProjectLibraries()
    }

    suspend fun getClipToProjectsMap(projectsInfoList: List<ProjectInfo>): MutableMap<String, MutableSet<ProjectInfo>> {
        val projectsInfoMap: MutableMap<String, MutableSet<ProjectInfo>> = LinkedHashMap()
        val list: MutableList<Map<String, Set<ProjectInfo>>> = ArrayList()

        // Await the per-library tasks in batches of 6
        for (chunkedProjects in projectsInfoList.map { elem -> scope.async { getClipsForProjectLibrary(elem) } }.chunked(6)) {
            list.addAll(chunkedProjects.awaitAll())
        }

        for (result in list) {
            // A clip id that appears in several libraries ends up with the union of their project
            // sets.
            for ((clipId, projectsInfoSet) in result) {
                val currentMap = projectsInfoMap[clipId]
                if (currentMap != null) {
                    currentMap.addAll(projectsInfoSet)
                } else {
                    projectsInfoMap[clipId] = projectsInfoSet.toMutableSet()
                }
            }
        }
        return projectsInfoMap
    }

    suspend fun obtainEnabledProjectsInProjectLibraries(syncState: String): ArrayList<ProjectLibraryInfo>? {
        val finalList = ArrayList<ProjectLibraryInfo>()
        val api = libraryApi
        val projectLibs = api.queryProjectLibraryInfoList(
            syncState
        ) ?: return null

        val libraryWaitingList = ArrayList<CloudProjectLibInfo>()
        for (projectLibraryInfo in projectLibs) {
            // Only libraries in the "available" or "backing-up" state are queried.
            if (projectLibraryInfo.state == "available" || projectLibraryInfo.state == "backing-up") {
                libraryWaitingList.add(projectLibraryInfo)
            }
        }

        for (projectLibraryInfo in libraryWaitingList) {

            // A failed query for any single library makes the whole result null.
            val projectInfoList = api.queryProjectInfoList(
                syncState,
                projectLibraryInfo.id
            ) ?: return null

            val projectInfos = ArrayList<ProjectInfo>()
            for (projectInfo in projectInfoList) {
                try {
                    // Only capture-enabled projects with at least one volume directory are kept,
                    // and only the first directory entry is used.
                    if (projectInfo.cameraCaptureEnabled && projectInfo.volumesDirectoryData.isNotEmpty()) {
                        projectInfos.add(
                            ProjectInfo(
                                volumeId = projectInfo.volumesDirectoryData[0].volumeId,
                                projectLibraryId = projectLibraryInfo.id,
                                projectName = projectInfo.name,
                                chatRoomId = projectInfo.chatRoomId,
                                directory = le6.W0(
                                    projectInfo.volumesDirectoryData[0].directoryPath,
                                    "/"
                                ),
                                volume = projectInfo.id,
                                lastModifiedTimestamp = projectInfo.createdAt
                            )
                        )
                    }
                } catch (ignored: Exception) {
                }
            }

            // A library whose mapping throws is dropped from the result.
            try {
                finalList.add(
                    AppHelpers.mapProjectInfo(projectLibraryInfo, projectInfos)
                )
            } catch (ignored: Exception) {
            }
        }

        // Libraries are ordered by name.
        if (finalList.size > 1) {
            finalList.sortWith(compareBy { it.name })
        }
        return finalList
    }
}
