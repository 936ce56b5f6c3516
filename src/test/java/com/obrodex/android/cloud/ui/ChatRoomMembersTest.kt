package com.obrodex.android.cloud.ui

import android.graphics.Bitmap
import android.os.Looper
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.cloud.api.model.ApiMemberInfo
import com.obrodex.android.cloud.cache.db.CloudDatabase
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.cloud.ui.chatroommembers.ChatRoomMembersViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.ProjectInfo
import unnamed.ProjectLibraryInfo
import unnamed.SidebarSlots
import unnamed.SwitchingProvider

/** The chat room members dialog (F8): the members of the active project's room, as the chat client reports them. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomMembersTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val cloud = component.cloudManagerProvider.get() as CloudManager
    private val model = component.cloudProjectsModelProvider.get() as CloudProjectsModel

    @After
    fun stop() {
        component.appScope.cancel()
        CloudDatabase.instance?.close()
        CloudDatabase.instance = null
    }

    /** [read]'s value once [wanted] holds it, or as it stands after 10 s. */
    private fun <T> await(read: () -> T, wanted: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        var value = read()
        while (!wanted(value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            value = read()
        }
        return value
    }

    @Test
    fun theDialogListsTheActiveRoomsMembersAndTheProjectCountsThem() {
        // Two projects with chat rooms, as a project query leaves them (the query needs the cloud service).
        val library = cloud.projectLibrary
        val alpha = ProjectInfo("vol-1", "lib-1", "Alpha", "room-a", "Alpha", "p-a", "", false, 0)
        val beta = ProjectInfo("vol-1", "lib-1", "Beta", "room-b", "Beta", "p-b", "", false, 0)
        library.userEmail = "op@example.com"
        library.projects.add(ProjectLibraryInfo("lib-1", "Library", "vol-1", "available", true, listOf(alpha, beta), "org-1"))
        library.clips.addAll(listOf(alpha, beta))
        library.saveToUserCache()
        await({ library.sortProjectsIfRequired(); cloud.chatManager.getChatRoom("room-b") }) { it != null }
        model.setCurrentProject("p-b")
        assertEquals("room-b", await({ model.activeProject.value?.roomId }) { it == "room-b" })

        // The members dialog, as its route builds it; the chat client then reports the room's members.
        val dialog = SwitchingProvider(component, SidebarSlots(), 10).get() as ChatRoomMembersViewModel
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        cloud.chatManager.onApiMembersUpdated("room-b", listOf(
            ApiMemberInfo("m-1", "Ann", "ann@example.com", photo.toByteArray(), ""),
            ApiMemberInfo("m-2", "Bob", "bob@example.com", ByteArray(0), "", isRemoved = true),
            ApiMemberInfo("m-3", "Cy", "cy@example.com", ByteArray(0), ""),
        ))
        assertEquals(listOf("Ann", "Cy"), await({ dialog.members.value.map { it.name } }) { it.size == 2 })
        assertEquals(listOf(true, false), dialog.members.value.map { it.avatar != null })
        assertEquals(2, await({ model.projects.value.first { it.id == "p-b" }.memberCount }) { it == 2 })
        // Another room's members leave the dialog as it is.
        cloud.chatManager.onApiMembersUpdated("room-a", listOf(ApiMemberInfo("m-4", "Dee", "dee@example.com", ByteArray(0), "")))
        assertEquals(1, await({ model.projects.value.first { it.id == "p-a" }.memberCount }) { it == 1 })
        assertEquals(listOf("Ann", "Cy"), dialog.members.value.map { it.name })
    }
}
