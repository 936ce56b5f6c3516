/*
 * Drives the cloud logout panel in a Robolectric activity through its Compose semantics trees.
 * Every view root created during the test is captured through ViewRootForTest's creation callback.
 * The click helper finds a clickable node by its exact text, inside a window that also shows a
 * given text. The test cancels the confirmation once and checks that nothing changed, then
 * confirms and checks that the panel closed and the state reached Logout.
 */
package com.obrodex.android.cloud.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.rearmComposeDispatcher
import com.obrodex.android.cloud.cache.db.CloudDatabase
import com.obrodex.android.cloud.manager.AuthenticationManager.AuthenticationState
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.ui.logout.CloudLogoutPanel
import com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.SidebarSlots
import unnamed.SwitchingProvider

/** The cloud account panel: sign-out asks first; cancel keeps the account, confirm signs out and closes the panel. */
@RunWith(RobolectricTestRunner::class)
class CloudLogoutDialogTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /**
     * Collects the Compose view roots created while the callback is set; a copy-on-write list can
     * take new roots while another pass iterates it.
     */
    private val roots = CopyOnWriteArrayList<ViewRootForTest>()

    @After
    fun stop() {
        // The callback is static, so it is cleared here before later tests create roots.
        ViewRootForTest.onViewCreatedCallback = null
        component.appScope.cancel()
        // Closing the cloud database and clearing its instance lets the next test's app open its
        // own.
        CloudDatabase.instance?.close()
        CloudDatabase.instance = null
    }

    /**
     * Collects the text of this node and then of its descendants, depth first.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /**
     * Flattens the semantics tree into a list, with each node ahead of its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Clicks the button labelled [label] in the shown window that also shows [within] (waits up to 10 s of frames). */
    private fun click(label: String, within: String) {
        var button: SemanticsNode? = null
        // Polls for at most 200 frames of 50 ms each, which is 10 s of main looper time.
        for (frame in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Only attached roots whose texts include the within text are searched. A node matches
            // only if it has a click action and its whole text is exactly the label, so a
            // container that holds more text never matches.
            button = roots.filter { it.view.isAttachedToWindow }.map { it.semanticsOwner.rootSemanticsNode }
                .filter { within in it.texts() }.flatMap { it.all() }
                .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts() == listOf(label) }
            if (button != null) break
        }
        // If no button turned up within the 200 frames, button is still null and the not-null
        // assertion fails the test here.
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        // 200 ms more of looper time lets the click's effects run before the caller checks them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun signOutAsksFirstCancelKeepsTheAccountAndConfirmSignsOut() {
        // Set before the activity is built, so the panel's root is among those captured.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val auth = (component.cloudManagerProvider.get() as CloudManager).authManager
        // The logout dialog's view model, as its route builds it.
        val viewModel = SwitchingProvider(component, SidebarSlots(), 18).get() as CloudLogoutViewModel
        var closed = false
        rearmComposeDispatcher()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { CloudLogoutPanel(Modifier, viewModel) { closed = true } }
        // Labels come from the app's resources, so the test matches whatever strings the app
        // ships.
        val signOut = app.getString(R.string.cloud_logout_sign_out)
        val question = app.getString(R.string.cloud_logout_confirm)

        // The sign-out label shows both on the panel and in the question, so the within text picks
        // the window.
        click(signOut, within = app.getString(R.string.cloud_logout_title))
        click(app.getString(R.string.cloud_login_cancel), within = question)
        // After Cancel the close callback has not run and the state is not Logout.
        assertEquals(false to false, closed to (auth.authenticationStateFlow.value == AuthenticationState.Logout))

        click(signOut, within = app.getString(R.string.cloud_logout_title))
        // This time sign-out is clicked in the question's window, which confirms it.
        click(signOut, within = question)
        // Sleeps up to 200 × 50 ms, which is 10 s of wall time, for the sign-out to reach Logout.
        for (frame in 0 until 200) if (auth.authenticationStateFlow.value != AuthenticationState.Logout) Thread.sleep(50)
        // Confirming both runs the panel's close callback and moves the state to Logout.
        assertEquals(true to AuthenticationState.Logout, closed to auth.authenticationStateFlow.value)
    }
}
