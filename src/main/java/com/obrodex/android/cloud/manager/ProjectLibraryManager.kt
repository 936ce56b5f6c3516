/*
 * Keeps the signed-in user's project libraries and their projects in memory, reloads them from the
 * cloud, and reports every change to a CloudManager listener. queryProjectInfo is the main path:
 * it reads libraries and private storages at the same time, merges the storages into libraries by
 * volume, and carries over chat room, timestamp, selection and cloud-folder flags from the
 * previous list. It then chooses which projects need their clips re-read, replaces the lists in
 * place, notifies the listener and saves to the cache. syncProjects reads each chosen project's
 * upload folder and keeps clipMap, a map from clip id to the projects holding that clip. Most
 * public calls only launch work on the shared scope, so they return before that work has run.
 */
package com.obrodex.android.cloud.manager

import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.api.ProjectLibraryApi
import com.obrodex.android.cloud.api.model.ApiCloudPrivateStorageInfo
import com.obrodex.android.cloud.api.model.CloudProjectLibInfo
import com.obrodex.android.cloud.cache.CloudRepository
import com.obrodex.android.cloud.cache.db.project.ProjectEntity
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryEntity
import com.obrodex.android.cloud.network.NetworkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AppHelpers
import unnamed.ProjectInfo
import unnamed.ProjectLibraryInfo

/**
 * Holds the loaded lists between calls; scheduleProjectRefresh starts a loop that calls
 * queryProjectInfo once a minute.
 */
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

    /**
     * The libraries from the latest successful query; the list object is cleared and refilled
     * rather than replaced.
     */
    internal val projects: ArrayList<ProjectLibraryInfo> = ArrayList()
    /**
     * Every project of every library from the latest query, as one flat list; selection and
     * visibility are set on these objects.
     */
    internal val clips: ArrayList<ProjectInfo> = ArrayList()
    private var currentClip: ProjectInfo? = null

    /** The selected project (setCurrentProject), or null when none is selected. */
    val currentProject: ProjectInfo? get() = currentClip
    /**
     * The running refresh loop, if any; scheduleProjectRefresh keeps at most one.
     */
    private var refreshJob: Job? = null
    private var libraryApi: ProjectLibraryApi = libraryApi
    /**
     * Key for every cache row; while it is empty, saveUserCacheTask writes nothing.
     */
    internal var userEmail: String = ""
    /**
     * Stored as the owner of libraries built from private storages, and passed to the cache.
     */
    internal var ownerId: String = ""

    /** The time of the latest chat activity of each project, by project id (ISO instant). */
    internal val lastActivity: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Zero until the first query that gets past the library read; that query re-reads the clips of
     * every project.
     */
    private var refreshCount = 0
    private var lastQueryTime: Long = 0

    /**
     * Clip id to the projects that hold it; syncProjects adds to it and clears it only on a full
     * refresh.
     */
    private var clipMap: LinkedHashMap<String, MutableSet<ProjectInfo>> = LinkedHashMap()
    /**
     * True while the refresh loop is inside queryProjectInfo; it stops a playbackSync request from
     * cutting that query short.
     */
    private var pendingRefresh = false
    private val projectMap: LinkedHashMap<String, MutableSet<ProjectInfo>> = LinkedHashMap()

    /**
     * Returns false without calling the API when logged out or offline; otherwise it returns the
     * API result.
     */
    suspend fun setProjectEnabled(recordId: String, id: String, enabled: Boolean): Boolean =
        if (api.isLoggedIn && network.isConnected) {
            api.setClipAttributes(recordId, id, enabled)
        } else {
            false
        }

    /**
     * Expects (library id, project id) as Strings or nulls; other types make the cast in the
     * launched task throw.
     */
    fun setCurrentProject(currentProjectInfo: Pair<*, *>) {
        scope.launch {
            setCurrentProjectTask(currentProjectInfo)
        }
    }

    /** Shows or hides a project in the lists; the cache keeps the choice. */
    fun setProjectVisibility(projectId: String, visible: Boolean) {
        // Every loaded project with this id changes, and the same id may appear in more than one
        // library.
        clips.filter { it.id == projectId }.forEach { it.setVisible(visible) }
        saveToUserCache()
        notifyLists()
    }

    fun sortProjectsIfRequired() {
        scope.launch {
            sortProjectsTask()
        }
    }

    /**
     * Returns false when logged out, offline, called within 30 ms of the last call, or when the
     * libraries cannot be read. Returns true otherwise, even when nothing changed.
     */
    suspend fun queryProjectInfo(): Boolean {
        val scope = scope
        val api = api
        val projectsArr = clips

        if (!api.isLoggedIn || !network.isConnected) return false

        // The email is read once and kept until clearProjectData.
        if (userEmail.isEmpty()) {
            api.userInfo?.let { userEmail = it.email }
        }

        val time = System.currentTimeMillis()

        // Both values are in milliseconds: a last call at 1_000 and a new one at 1_020 give 20 <
        // 30, so nothing is read.
        if (time - lastQueryTime < 30) return false

        lastQueryTime = time

        // The same token serves as the sync state for the library API and as the token for the
        // storage query.
        val token = api.fetchAccessToken(3600)

        // Both reads start before either is awaited, so they run at the same time.
        val task1 = scope.async { obtainEnabledProjectsInProjectLibraries(token) }
        val task2 = scope.async { fetchPrivateStorages(token) }
        // Fixed to false, so refreshAllFlag depends only on refreshCount.
        val playbackSync = false
        // With no library list the cycle ends here, before any field other than lastQueryTime
        // changes.
        val projectLibrariesInfo: MutableList<ProjectLibraryInfo> = task1.await() ?: return false

        // Without storages, the libraries are used as they came.
        task2.await()?.let {
            it.forEach { cloudStorageInfo ->
                // Chat room id and timestamp start empty (mask 0x48).
                val projectInfo = ProjectInfo(
                    cloudStorageInfo.volume,
                    cloudStorageInfo.volume,
                    cloudStorageInfo.name,
                    "",
                    cloudStorageInfo.path.removePrefix("/"),
                    cloudStorageInfo.volume + cloudStorageInfo.path,
                    "",
                    cloudStorageInfo.name.isNotEmpty() && cloudStorageInfo.type != "user",
                    0x48
                )

                // A storage joins the library whose volumeId equals its volume. If there is none,
                // it gets a new "available" library owned by the user, whose id, name and volume
                // id are all that volume.
                val index = projectLibrariesInfo.indexOfFirst { library -> library.volumeId == projectInfo.volume }

                if (index != -1) {
                    // The matching library is swapped for a copy whose project list has the
                    // storage added at the end.
                    projectLibrariesInfo[index] = ProjectLibraryInfo.withProjects(
                        projectLibrariesInfo[index], ArrayList<Any?>(projectLibrariesInfo[index].projects).also { it.add(projectInfo) }
                    )
                } else {
                    projectLibrariesInfo.add(
                        ProjectLibraryInfo(
                            projectInfo.volume,
                            projectInfo.volume,
                            projectInfo.volume,
                            "available",
                            true,
                            listOf(projectInfo),
                            ownerId
                        )
                    )
                }
            }
        }

        val refreshList  = ArrayList<ProjectInfo>()

        for (projectLibraryInfo: ProjectLibraryInfo in projectLibrariesInfo) { // For Each project library Info
            refreshList.addAll(projectLibraryInfo.projects.filterIsInstance<ProjectInfo>()) // Add all projects to refresh-list
        }

        // Matches are found with ==, so the old copy gives its state to the new one.
        refreshList.forEach { projectInfo ->
            val clipMatch = projectsArr.firstOrNull { it == projectInfo }
            clipMatch?.let { existingClip ->
                if (projectInfo.chatRoomId.isEmpty()) {
                    // The old chat room id is kept only when the new data has none; storage
                    // projects always start with none.
                    projectInfo.chatRoomId = existingClip.chatRoomId
                }
                // The timestamp is copied only when the old copy has one and
                // isOlderThan(projectInfo) holds.
                if (existingClip.lastModifiedTimestamp.isNotEmpty() && existingClip.isOlderThan(projectInfo)) {
                    projectInfo.lastModifiedTimestamp = existingClip.lastModifiedTimestamp
                }
                // Selection and cloud-folder flags always come from the old copy; visibility is
                // not carried over.
                projectInfo.isSelected = existingClip.isSelected
                projectInfo.isCloudFolder = existingClip.isCloudFolder
            }
        }

        val refreshAllFlag = playbackSync || refreshCount == 0
        val projectsToSync: List<ProjectInfo> = if (refreshAllFlag) {
            refreshList
        } else {
            // New projects or a change in count mean only the projects that were not there before
            // are re-read. If projects were only removed, this list is empty and no clips are
            // read.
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
                // This return comes before the lists, refreshCount, listener and cache are
                // touched.
                if (modifiedClips.isEmpty()) return true // If no modifications, skip this cycle
                // The union holds all old projects plus the renamed ones; equal entries are not
                // added twice.
                val mergedClips = projectsArr.toMutableSet()
                mergedClips.addAll(modifiedClips)
                mergedClips.toList()
            }
        }

        // Launched, so the lists below are replaced and sent to the listener before any clips are
        // read; onEntriesLoaded follows later.
        scope.launch {
            syncProjects(projectsToSync, refreshAllFlag)
        }

        // Filled in place, so anyone holding the projects or clips list sees the new contents.
        val proLibraryInfo = projects
        proLibraryInfo.clear()
        proLibraryInfo.addAll(projectLibrariesInfo)

        projectsArr.clear()
        projectsArr.addAll(refreshList)

        // After the first pass, later passes only re-read new or renamed projects.
        refreshCount++

        listener.onListsUpdated(
            ArrayList<Any?>(projectLibrariesInfo),
            ArrayList<Any?>(projectsArr),
            ArrayList<Any?>(projectsToSync),
            refreshAllFlag,
        )
        saveToUserCache()
        return true
    }

    /**
     * The returned Job lets a caller wait for or cancel the single query.
     */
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
        // Logged out, no loop starts and an existing one is left alone.
        if (!api.isLoggedIn) return

        // While a refresh job runs, only a playbackSync request with no pending refresh may
        // replace it; every other request is ignored.
        if (refreshJob?.isActive == true) {
            if (playbackSync && !pendingRefresh) {
                cancelProjectRefreshJob()
            } else {
                return
            }
        } else {
            // Here any stored job has already finished, so this only drops the stale reference.
            cancelProjectRefreshJob()
        }

        // The new loop queries at once; it does not wait a full interval first.
        refreshJob = scope.launch {
            createProjectRefreshTask()
        }
    }

    fun cancelProjectRefreshJob() {
        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * Forgets the loaded libraries, projects and the signed-in user's email and organization; the
     * cache is left as it is.
     */
    fun clearProjectData() {
        projects.clear()
        clips.clear()
        currentClip = null
        clipMap.clear()
        projectMap.clear()
        lastActivity.clear()
        userEmail = ""
        ownerId = ""
    }

    /**
     * Only cached rows are deleted; the in-memory lists stay as they are.
     */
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

        // A clip id found in several projects collects all of them: "IMG_1" in p1 and p2 gives
        // {p1, p2}.
        for (result in list) {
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

    /**
     * Returns null if the library list, or the project list of any kept library, cannot be read.
     * Only libraries that are "available" or "backing-up" are kept. Only projects with camera
     * capture on and at least one volume directory entry are kept, using that first entry.
     */
    suspend fun obtainEnabledProjectsInProjectLibraries(syncState: String): ArrayList<ProjectLibraryInfo>? {
        val finalList = ArrayList<ProjectLibraryInfo>()
        val api = libraryApi
        val projectLibs = api.queryProjectLibraryInfoList(
            syncState
        ) ?: return null

        val libraryWaitingList = ArrayList<CloudProjectLibInfo>()
        for (projectLibraryInfo in projectLibs) {
            if (projectLibraryInfo.state == "available" || projectLibraryInfo.state == "backing-up") {
                libraryWaitingList.add(projectLibraryInfo)
            }
        }

        for (projectLibraryInfo in libraryWaitingList) {

            val projectInfoList = api.queryProjectInfoList(
                syncState,
                projectLibraryInfo.id
            ) ?: return null

            val projectInfos = ArrayList<ProjectInfo>()
            for (projectInfo in projectInfoList) {
                // A project that throws while being built is dropped, and the rest of its library
                // is still read.
                try {
                    if (projectInfo.cameraCaptureEnabled && projectInfo.volumesDirectoryData.isNotEmpty()) {
                        projectInfos.add(
                            ProjectInfo(
                                projectInfo.volumesDirectoryData[0].volumeId,
                                projectLibraryInfo.id,
                                projectInfo.name,
                                projectInfo.chatRoomId,
                                projectInfo.volumesDirectoryData[0].directoryPath.removePrefix("/"),
                                projectInfo.id,
                                projectInfo.createdAt,
                                false,
                                0
                            )
                        )
                    }
                } catch (ignored: Exception) {
                }
            }

            // A library that throws while being built is dropped from the result.
            try {
                finalList.add(
                    ProjectLibraryInfo(projectLibraryInfo.id, projectLibraryInfo.name, projectLibraryInfo.volumeId, projectLibraryInfo.state, projectLibraryInfo.ownedByMe, projectInfos, projectLibraryInfo.organizationId)
                )
            } catch (ignored: Exception) {
            }
        }

        if (finalList.size > 1) {
            // Libraries are sorted by name; equal names keep the server's order.
            finalList.sortWith(compareBy { it.name })
        }
        return finalList
    }

    /**
     * Selects the project given as (library id, project id), or none for nulls: the flags of the
     * loaded projects follow, the cache keeps the selection, and the listeners get the lists.
     */
    private suspend fun setCurrentProjectTask(currentProjectInfo: Pair<*, *>) {
        // A null on either side matches no project, so every project is unselected.
        val libraryId = currentProjectInfo.first as String?
        val projectId = currentProjectInfo.second as String?
        val selected = clips.firstOrNull { it.projectLibId == libraryId && it.id == projectId }
        // The check is by identity, so only the one object found is selected.
        clips.forEach { it.setSelected(it === selected) }
        currentClip = selected
        if (selected != null) {
            cache.selectProject(userEmail, selected.id, selected.volume)
        } else {
            cache.unselectProject(userEmail)
        }
        notifyLists()
    }

    /** Sorts the loaded projects in their natural order and tells the listeners. */
    private fun sortProjectsTask() {
        // Uses ProjectInfo's own comparison; the listener gets the new order through notifyLists.
        clips.sort()
        notifyLists()
    }

    private fun notifyLists() {
        // The listener gets copies, an empty sync list and refreshAll false, so it knows no clips
        // were re-read.
        listener.onListsUpdated(ArrayList<Any?>(projects), ArrayList<Any?>(clips), ArrayList<Any?>(), false)
    }

    /** The user's private storages (personal and cloud folders), or null when they cannot be read. */
    private suspend fun fetchPrivateStorages(token: String): List<ApiCloudPrivateStorageInfo>? =
        api.queryPrivateStorages(token)

    /**
     * Reads which clips each project already holds and tells the listeners; with refreshAll the
     * map is rebuilt, otherwise the given projects are added to it.
     */
    private suspend fun syncProjects(projectsToSync: List<ProjectInfo>, refreshAll: Boolean) {
        val map = getClipToProjectsMap(projectsToSync)
        if (refreshAll) {
            // A full refresh starts from an empty map, so clips of projects that were removed also
            // drop out.
            clipMap.clear()
        }
        // An incremental refresh only adds projects to the existing sets and never removes any.
        map.forEach { (clipId, set) -> clipMap.getOrPut(clipId) { LinkedHashSet() }.addAll(set) }
        listener.onEntriesLoaded(LinkedHashMap<Any?, Any?>(clipMap), refreshAll)
    }

    /** The clips in the project's camera upload folder, by clip id (file name without extension). */
    private suspend fun getClipsForProjectLibrary(project: ProjectInfo): Map<String, Set<ProjectInfo>> {
        val files = api.queryFiles(project.buildVolumePath("", false))
        // The clip id is the file name without its last extension, so "folder/IMG_1.MOV" gives
        // "IMG_1".
        return files.associate { it.path.substringAfterLast('/').substringBeforeLast('.') to setOf(project) }
    }

    private suspend fun refreshProjectsTask() {
        queryProjectInfo()
    }

    /** Stores the loaded libraries and their projects in the cloud cache for the signed-in user. */
    private suspend fun saveUserCacheTask() {
        if (userEmail.isEmpty()) return
        // The rows written always carry the current email as the user key.
        cache.updateProjectLibrariesData(userEmail, ownerId, projects.map {
            ProjectLibraryEntity(userEmail, it.id, it.name, it.volumeId, it.state, it.ownedByMe, it.organizationId)
        })
        projects.forEach { library ->
            cache.updateProjectsData(userEmail, library.id, library.projects.filterIsInstance<ProjectInfo>().map {
                // Each row is built with 0 as its first argument.
                ProjectEntity(0, userEmail, it.volume, it.projectLibId, it.name, it.chatRoomId, it.dirPath, it.id,
                    it.lastModifiedTimestamp, it.isPrivate, it.isVisible, it.isSelected, it.isCloudFolder)
            })
        }
    }

    /** Refreshes the projects now and then every PROJECT_REFRESH_INTERVAL_MS while logged in. */
    private suspend fun createProjectRefreshTask() {
        // The loop ends when its job is cancelled or the user logs out; both are checked before
        // each query.
        while (kotlinx.coroutines.currentCoroutineContext().isActive && api.isLoggedIn) {
            // The flag is cleared in finally, so it also resets when the query throws or is
            // cancelled.
            pendingRefresh = true
            try {
                queryProjectInfo()
            } finally {
                pendingRefresh = false
            }
            // The delay ends early on cancellation, so cancelProjectRefreshJob stops the loop
            // between queries.
            delay(PROJECT_REFRESH_INTERVAL_MS)
        }
    }

    companion object {
        /**
         * One minute between the end of one query and the start of the next.
         */
        const val PROJECT_REFRESH_INTERVAL_MS = 60_000L
    }
}
