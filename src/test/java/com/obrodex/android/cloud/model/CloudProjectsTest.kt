/*
 * Tests the cloud projects flow under Robolectric, with no cloud service involved. The tests seed
 * two projects through putProjects and wait until the chat sidebar lists their rooms. They then
 * check that the choice of active project and a project's visibility reach both the Room cache and
 * the lists, and that sign-out empties the library and the sidebar. A last test writes a version 6
 * cache file by hand and reads its project back. Every wait goes through await, which polls for up
 * to 10 s while running the main looper, and each test ends by cancelling the app's jobs and
 * closing the cache.
 */
package com.obrodex.android.cloud.model

import android.database.sqlite.SQLiteDatabase
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.chat.ui.components.sidebar.ChatSidebarViewModel
import com.obrodex.android.cloud.await
import com.obrodex.android.cloud.cache.CloudRepository
import com.obrodex.android.cloud.closeCloudCache
import com.obrodex.android.cloud.endCloudTest
import com.obrodex.android.cloud.manager.AuthenticationManager.AuthenticationState
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.putProjects
import com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.SidebarSlots
import unnamed.SwitchingProvider

/** Cloud projects: the loaded projects go to the Room cache and the lists; pick the active one, hide one, sign out. */
@RunWith(RobolectricTestRunner::class)
class CloudProjectsTest {
    // Each test's app opens its own cloud cache, as a new start does.
    init { closeCloudCache() }

    /**
     * These properties come after the init block, so the earlier cache is already closed when the
     * providers below are first called.
     */
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val library = (component.cloudManagerProvider.get() as CloudManager).projectLibrary
    private val model = component.cloudProjectsModelProvider.get() as CloudProjectsModel
    private val cache = component.cloudRepositoryProvider.get() as CloudRepository
    /**
     * Built through SwitchingProvider over the component; the tests read only this view model's
     * room list.
     */
    private val sidebar = SwitchingProvider(component, SidebarSlots(), 13).get() as ChatSidebarViewModel

    /**
     * Cancels the app scope and closes the cloud cache so the next test's app opens its own.
     */
    @After
    fun stop() = endCloudTest(component)

    /**
     * Reads one cached project of the account that putProjects signs in, on volume vol-1; the
     * result is null while the row is missing.
     */
    private fun cached(id: String) = runBlocking { cache.getProject("op@example.com", id, "vol-1") }

    /**
     * A lambda, so each call of await reads the sidebar's current rooms again.
     */
    private val rooms = { sidebar.roomsStateFlow.value.map { it.name } }

    /** Puts two projects with chat rooms in the lists, and waits until the chat sidebar shows them. */
    private fun loadProjects() {
        library.putProjects()
        // Each poll calls sortProjectsIfRequired before it reads the rooms, and the wait stops
        // once there are two; the assertion then also checks their order.
        assertEquals(listOf("Alpha", "Beta"), await({ library.sortProjectsIfRequired(); rooms() }) { it.size == 2 })
    }

    @Test
    fun activeProjectIsStoredAndAHiddenProjectLeavesTheChatRooms() {
        loadProjects()
        // The cache is written asynchronously, so the row is awaited before it is read.
        assertEquals("Beta", await({ cached("p-b")?.name }) { it != null })

        // The settings' cloud panel picks the project that clips upload to.
        model.setCurrentProject("p-b")
        assertEquals("p-b", await({ model.activeProject.value?.id }) { it == "p-b" })
        // Choosing p-b sets its isSelected flag and clears the flag on p-a in the cache.
        assertEquals(true to false, cached("p-b")!!.isSelected to cached("p-a")!!.isSelected)

        model.setProjectVisibility("p-a", false)
        // Hiding p-a takes its room out of the sidebar, which leaves only Beta.
        assertEquals(listOf("Beta"), await(rooms) { it.size == 1 })
        assertEquals(false, await({ cached("p-a")!!.isVisible }) { !it })
        // Hiding the other project leaves the active project as it was.
        assertEquals("p-b", model.activeProject.value?.id)
    }

    @Test
    fun signingOutForgetsTheProjectsOfTheAccount() {
        // Making p-a active first shows that sign-out also clears a chosen project.
        loadProjects()
        model.setCurrentProject("p-a")
        assertEquals("p-a", await({ model.activeProject.value?.id }) { it == "p-a" })

        // The logout panel's confirmed sign-out.
        (SwitchingProvider(component, SidebarSlots(), 18).get() as CloudLogoutViewModel).account.signOut()
        val auth = (component.cloudManagerProvider.get() as CloudManager).authManager
        // Confirmed sign-out moves the authentication state to Logout.
        assertEquals(AuthenticationState.Logout, await({ auth.authenticationStateFlow.value }) { it == AuthenticationState.Logout })
        // The library forgets its current project and empties its clip list, which is compared
        // here as the pair null and 0.
        assertEquals(null to 0, await({ library.currentProject to library.clips.size }) { it == null to 0 })
        // The sidebar is asked to refresh before its room list is expected to be empty.
        sidebar.refreshRequested()
        assertEquals(emptyList<String>(), await(rooms) { it.isEmpty() })
    }

    /** The cache as the app's previous version (6) left it, before Project had isCloudFolder: one cached project. */
    private fun installVersion6Cache() = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("bmd_cloud_db").apply { parentFile!!.mkdirs() }, null).apply {
        // The statements below lay out the version 6 schema table by table; its Project table has
        // no isCloudFolder column.
        execSQL("CREATE TABLE `ChatCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomId` TEXT NOT NULL, `userEmail` TEXT NOT NULL, `forwardCursor` TEXT NOT NULL, `backwardCursor` TEXT NOT NULL, `hasOldestMessage` INTEGER NOT NULL, `numUnreadMessages` INTEGER NOT NULL)")
        execSQL("CREATE UNIQUE INDEX `index_ChatCache_roomId_userEmail` ON `ChatCache` (`roomId`, `userEmail`)")
        execSQL("CREATE TABLE `ChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgServerId` TEXT NOT NULL, `content` TEXT NOT NULL, `memberId` TEXT NOT NULL, `sentAt` TEXT NOT NULL, `chatCacheId` INTEGER NOT NULL)")
        execSQL("CREATE TABLE `Project` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userEmail` TEXT NOT NULL, `volume` TEXT NOT NULL, `projectLibId` TEXT NOT NULL, `name` TEXT NOT NULL, `chatRoomId` TEXT NOT NULL, `dirPath` TEXT NOT NULL, `id` TEXT NOT NULL, `lastModifiedTimestamp` TEXT NOT NULL, `isPrivate` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)")
        execSQL("CREATE UNIQUE INDEX `index_Project_id_userEmail` ON `Project` (`id`, `userEmail`)")
        execSQL("CREATE TABLE `ProjectLibrary` (`userEmail` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `volumeId` TEXT NOT NULL, `state` TEXT NOT NULL, `ownedByMe` INTEGER NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`userEmail`, `id`, `organizationId`))")
        execSQL("CREATE TABLE `UploadClip` (`uploadClipId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clipId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileUri` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `isProxy` INTEGER NOT NULL, `state` TEXT NOT NULL, `priority` INTEGER NOT NULL)")
        execSQL("CREATE UNIQUE INDEX `index_UploadClip_clipId_isProxy` ON `UploadClip` (`clipId`, `isProxy`)")
        execSQL("CREATE TABLE `UploadClipProjectCrossRef` (`uploadClipId` INTEGER NOT NULL, `dbId` INTEGER NOT NULL, PRIMARY KEY(`uploadClipId`, `dbId`))")
        execSQL("CREATE INDEX `index_UploadClipProjectCrossRef_dbId` ON `UploadClipProjectCrossRef` (`dbId`)")
        execSQL("CREATE TABLE `PatchUploadClip` (`uploadClipId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileUri` TEXT NOT NULL, `targetProjectDbId` INTEGER NOT NULL, `isProxy` INTEGER NOT NULL, `lastGrowOffset` INTEGER NOT NULL, `lastGrowVersion` INTEGER NOT NULL, `firstMdatOffset` INTEGER NOT NULL, `originalMoovOffset` INTEGER NOT NULL)")
        // The one cached row, Alpha (p-a), is both visible and selected and belongs to the account
        // that the cached helper reads.
        execSQL("INSERT INTO Project (userEmail, volume, projectLibId, name, chatRoomId, dirPath, id, lastModifiedTimestamp, isPrivate, isVisible, isSelected) VALUES ('op@example.com', 'vol-1', 'lib-1', 'Alpha', 'room-a', 'Alpha', 'p-a', '', 0, 1, 1)")
        // This sets SQLite's user_version, which Room reads as the schema version when the app
        // opens the file.
        version = 6
    }.close()

    @Test
    fun theCacheOfThePreviousVersionOpensWithItsProjects() {
        installVersion6Cache()
        // Reading the row shows that the opened cache kept Alpha and that isCloudFolder, a column
        // the version 6 table lacks, reads as false.
        assertEquals("Alpha" to false, cached("p-a")?.let { it.name to it.isCloudFolder })
    }
}
