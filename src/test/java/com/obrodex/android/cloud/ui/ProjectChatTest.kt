package com.obrodex.android.cloud.ui

import android.os.Looper
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.chat.ui.components.messageslist.ChatMessagesListViewModel
import com.obrodex.android.cloud.api.model.ApiCloudChatMessage
import com.obrodex.android.cloud.cache.db.CloudDatabase
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.model.CloudProjectsModel
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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

/** Project chat (F7): messages the chat client delivers count as unread until their project's room is opened, and the open room's messages show. */
@RunWith(RobolectricTestRunner::class)
class ProjectChatTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val cloud = component.cloudManagerProvider.get() as CloudManager
    private val model = component.cloudProjectsModelProvider.get() as CloudProjectsModel

    /** An earlier test's coroutines may have opened the cache again after its end: not this test's cache. */
    @Before
    fun noCacheOfAnEarlierTest() = closeCache()

    @After
    fun stop() {
        component.appScope.cancel()
        closeCache()
    }

    private fun closeCache() {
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

    private fun message(id: String, text: String) = ApiCloudChatMessage(id, "srv-$id", text, "m-1", "", "2026-12-17T10:00:00Z")

    @Test
    fun newMessagesCountAsUnreadUntilTheirProjectsRoomIsOpened() {
        // Two projects with chat rooms, as a project query leaves them (the query needs the cloud service).
        val library = cloud.projectLibrary
        val alpha = ProjectInfo("vol-1", "lib-1", "Alpha", "room-a", "Alpha", "p-a", "", false, 0)
        val beta = ProjectInfo("vol-1", "lib-1", "Beta", "room-b", "Beta", "p-b", "", false, 0)
        library.userEmail = "op@example.com"
        library.projects.add(ProjectLibraryInfo("lib-1", "Library", "vol-1", "available", true, listOf(alpha, beta), "org-1"))
        library.clips.addAll(listOf(alpha, beta))
        library.saveToUserCache()
        await({ library.sortProjectsIfRequired(); cloud.chatManager.getChatRoom("room-b") }) { it != null }
        // The chat screen's message list, as its route builds it.
        val list = SwitchingProvider(component, SidebarSlots(), 9).get() as ChatMessagesListViewModel
        val shown = { list.messages.value.map { it.chatMessage.content } }

        // The chat client delivers new messages of both rooms.
        cloud.chatManager.onNewMessagesUpdated("room-a", listOf(message("a1", "Lights"), message("a2", "Camera")), "f-a", "b-a")
        cloud.chatManager.onNewMessagesUpdated("room-b", listOf(message("b1", "Action")), "f-b", "b-b")
        assertEquals(3, await({ model.chatStatusFlow.value }) { it == 3 })

        model.setCurrentProject("p-a")
        assertEquals(listOf("Camera", "Lights"), await(shown) { it.size == 2 })
        assertEquals(1, await({ model.chatStatusFlow.value }) { it == 1 })
        model.setCurrentProject("p-b")
        assertEquals(listOf("Action"), await(shown) { it == listOf("Action") })
        assertEquals(0, await({ model.chatStatusFlow.value }) { it == 0 })
    }
}
