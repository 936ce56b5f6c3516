/*
 * Tests the chat room members dialog under Robolectric. The test seeds two projects, waits until
 * the chat manager has room-b and makes p-b active. It then builds the dialog's view model and
 * feeds member lists to the chat manager as the chat client would. Removed members are left out of
 * the dialog and of the project's member count, and a list for another room changes only that
 * room's project.
 */
package com.obrodex.android.cloud.ui

import android.graphics.Bitmap
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.cloud.api.model.ApiMemberInfo
import com.obrodex.android.cloud.await
import com.obrodex.android.cloud.endCloudTest
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.cloud.putProjects
import com.obrodex.android.cloud.ui.chatroommembers.ChatRoomMembersViewModel
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.SidebarSlots
import unnamed.SwitchingProvider

/** The chat room members dialog: the members of the active project's room, as the chat client reports them. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomMembersTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val cloud = component.cloudManagerProvider.get() as CloudManager
    private val model = component.cloudProjectsModelProvider.get() as CloudProjectsModel

    /**
     * Cancels the app's jobs and closes the cloud cache after the test.
     */
    @After
    fun stop() = endCloudTest(component)

    @Test
    fun theDialogListsTheActiveRoomsMembersAndTheProjectCountsThem() {
        // Two projects with chat rooms.
        val library = cloud.projectLibrary
        library.putProjects()
        // Each poll sorts the projects and then looks up room-b; the wait ends once the chat
        // manager has that room.
        await({ library.sortProjectsIfRequired(); cloud.chatManager.getChatRoom("room-b") }) { it != null }
        model.setCurrentProject("p-b")
        // The active project is awaited through its room id, the room the dialog follows.
        assertEquals("room-b", await({ model.activeProject.value?.roomId }) { it == "room-b" })

        // The members dialog, as its route builds it; the chat client then reports the room's members.
        val dialog = SwitchingProvider(component, SidebarSlots(), 10).get() as ChatRoomMembersViewModel
        // A 4x4 PNG encoded at quality 100 gives the first member real image bytes; the other
        // members get empty arrays.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        cloud.chatManager.onApiMembersUpdated("room-b", listOf(
            ApiMemberInfo("m-1", "Ann", "ann@example.com", photo.toByteArray(), ""),
            ApiMemberInfo("m-2", "Bob", "bob@example.com", ByteArray(0), "", isRemoved = true),
            ApiMemberInfo("m-3", "Cy", "cy@example.com", ByteArray(0), ""),
        ))
        // The removed second member is dropped, which leaves the first and third members in their
        // given order.
        assertEquals(listOf("Ann", "Cy"), await({ dialog.members.value.map { it.name } }) { it.size == 2 })
        // Only the member with PNG bytes gets an avatar; the empty arrays give none.
        assertEquals(listOf(true, false), dialog.members.value.map { it.avatar != null })
        // p-b counts the same two members, so the removed member is not counted here either.
        assertEquals(2, await({ model.projects.value.first { it.id == "p-b" }.memberCount }) { it == 2 })
        // Another room's members leave the dialog as it is.
        cloud.chatManager.onApiMembersUpdated("room-a", listOf(ApiMemberInfo("m-4", "Dee", "dee@example.com", ByteArray(0), "")))
        // A one-member list for room-a sets the count of p-a to 1.
        assertEquals(1, await({ model.projects.value.first { it.id == "p-a" }.memberCount }) { it == 1 })
        // Read at once, without waiting, because the dialog is expected to stay exactly as it was.
        assertEquals(listOf("Ann", "Cy"), dialog.members.value.map { it.name })
    }
}
