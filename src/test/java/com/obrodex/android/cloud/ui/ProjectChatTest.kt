/*
 * Checks that chat messages count as unread until their project becomes current, and that the
 * current project's messages show. The test loads two projects and waits until room-b's chat room
 * exists. It then feeds messages into the chat manager and reads two things: the unread count from
 * chatStatusFlow and the texts in the message list. Each switch of the current project should
 * lower the count by that room's messages.
 */
package com.obrodex.android.cloud.ui

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.chat.ui.components.messageslist.ChatMessagesListViewModel
import com.obrodex.android.cloud.api.model.ApiCloudChatMessage
import com.obrodex.android.cloud.await
import com.obrodex.android.cloud.closeCloudCache
import com.obrodex.android.cloud.endCloudTest
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.cloud.putProjects
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.SidebarSlots
import unnamed.SwitchingProvider

/** Project chat: messages the chat client delivers count as unread until their project's room is opened, and the open room's messages show. */
@RunWith(RobolectricTestRunner::class)
class ProjectChatTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val cloud = component.cloudManagerProvider.get() as CloudManager
    private val model = component.cloudProjectsModelProvider.get() as CloudProjectsModel

    /**
     * Runs before each test, so a cloud cache left by an earlier test is not carried into this
     * one.
     */
    @Before
    fun noCacheOfAnEarlierTest() = closeCloudCache()

    @After
    fun stop() = endCloudTest(component)

    /**
     * Every message shares the same third-to-last argument, the empty fifth argument and the
     * timestamp; only the ids and the text differ.
     */
    private fun message(id: String, text: String) = ApiCloudChatMessage(id, "srv-$id", text, "m-1", "", "2026-12-17T10:00:00Z")

    @Test
    fun newMessagesCountAsUnreadUntilTheirProjectsRoomIsOpened() {
        // Two projects with chat rooms.
        val library = cloud.projectLibrary
        library.putProjects()
        // Each poll re-sorts the library, until the chat manager knows room-b, so that the
        // messages delivered below have a room to go to.
        await({ library.sortProjectsIfRequired(); cloud.chatManager.getChatRoom("room-b") }) { it != null }
        // The chat screen's message list, as its route builds it.
        val list = SwitchingProvider(component, SidebarSlots(), 9).get() as ChatMessagesListViewModel
        // Reads the list's current message texts each time it is called, so await can poll it.
        val shown = { list.messages.value.map { it.chatMessage.content } }

        // The chat client delivers new messages of both rooms.
        cloud.chatManager.onNewMessagesUpdated("room-a", listOf(message("a1", "Lights"), message("a2", "Camera")), "f-a", "b-a")
        cloud.chatManager.onNewMessagesUpdated("room-b", listOf(message("b1", "Action")), "f-b", "b-b")
        // Two messages for room-a plus one for room-b make 3 unread.
        assertEquals(3, await({ model.chatStatusFlow.value }) { it == 3 })

        model.setCurrentProject("p-a")
        // The list shows the two messages in the reverse of their delivery order.
        assertEquals(listOf("Camera", "Lights"), await(shown) { it.size == 2 })
        // Opening p-a reads room-a's two messages, which leaves room-b's one unread.
        assertEquals(1, await({ model.chatStatusFlow.value }) { it == 1 })
        model.setCurrentProject("p-b")
        assertEquals(listOf("Action"), await(shown) { it == listOf("Action") })
        // Opening p-b reads the last one, so the count reaches 0.
        assertEquals(0, await({ model.chatStatusFlow.value }) { it == 0 })
    }
}
