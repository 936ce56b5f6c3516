package com.obrodex.android.cloud.model

import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.chat.ui.components.sidebar.ChatSidebarViewModel
import com.obrodex.android.cloud.await
import com.obrodex.android.cloud.cache.CloudRepository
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
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val library = (component.cloudManagerProvider.get() as CloudManager).projectLibrary
    private val model = component.cloudProjectsModelProvider.get() as CloudProjectsModel
    private val cache = component.cloudRepositoryProvider.get() as CloudRepository
    private val sidebar = SwitchingProvider(component, SidebarSlots(), 13).get() as ChatSidebarViewModel

    @After
    fun stop() = endCloudTest(component)

    private fun cached(id: String) = runBlocking { cache.getProject("op@example.com", id, "vol-1") }

    private val rooms = { sidebar.roomsStateFlow.value.map { it.name } }

    /** Puts two projects with chat rooms in the lists, and waits until the chat sidebar shows them. */
    private fun loadProjects() {
        library.putProjects()
        assertEquals(listOf("Alpha", "Beta"), await({ library.sortProjectsIfRequired(); rooms() }) { it.size == 2 })
    }

    @Test
    fun activeProjectIsStoredAndAHiddenProjectLeavesTheChatRooms() {
        loadProjects()
        assertEquals("Beta", await({ cached("p-b")?.name }) { it != null })

        // The settings' cloud panel picks the project that clips upload to.
        model.setCurrentProject("p-b")
        assertEquals("p-b", await({ model.activeProject.value?.id }) { it == "p-b" })
        assertEquals(true to false, cached("p-b")!!.isSelected to cached("p-a")!!.isSelected)

        model.setProjectVisibility("p-a", false)
        assertEquals(listOf("Beta"), await(rooms) { it.size == 1 })
        assertEquals(false, await({ cached("p-a")!!.isVisible }) { !it })
        assertEquals("p-b", model.activeProject.value?.id)
    }

    @Test
    fun signingOutForgetsTheProjectsOfTheAccount() {
        loadProjects()
        model.setCurrentProject("p-a")
        assertEquals("p-a", await({ model.activeProject.value?.id }) { it == "p-a" })

        // The logout panel's confirmed sign-out.
        (SwitchingProvider(component, SidebarSlots(), 18).get() as CloudLogoutViewModel).account.signOut()
        val auth = (component.cloudManagerProvider.get() as CloudManager).authManager
        assertEquals(AuthenticationState.Logout, await({ auth.authenticationStateFlow.value }) { it == AuthenticationState.Logout })
        assertEquals(null to 0, await({ library.currentProject to library.clips.size }) { it == null to 0 })
        sidebar.refreshRequested()
        assertEquals(emptyList<String>(), await(rooms) { it.isEmpty() })
    }
}
