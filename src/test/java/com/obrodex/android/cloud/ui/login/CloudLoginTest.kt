/*
 * Drives the cloud login form in two ways. The first test goes through the real main screen: it
 * finds clickable Compose semantics nodes by their text, their content description and where they
 * sit on screen, and invokes their actions directly. The second test works on the view model. It
 * reports a network to the cloud manager's connectivity callback and points the manager's internet
 * probe at a local socket. Then it sets the form's state and calls the login action. The stop step
 * cancels the app scope, closes both databases and puts back the uncaught-exception handler that
 * the second test replaces.
 */
package com.obrodex.android.cloud.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.utils.TabScreen
import org.robolectric.annotation.Config
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.cloud.cache.db.CloudDatabase
import com.obrodex.android.cloud.manager.AuthenticationManager.AuthenticationState
import com.obrodex.android.cloud.manager.CloudManager
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import unnamed.AppComponent
import unnamed.CloudLoginUiState
import unnamed.ConnectivityCallback
import unnamed.SidebarSlots
import unnamed.SwitchingProvider
import unnamed.TextFieldState

/**
 * Cloud login with email and password, after the cloud manager's start (MainActivityViewModel.runInit):
 * opened from the Media tab, offline the form says so; online the login goes on to the cloud client, which the placeholder
 * client key stops.
 */
@RunWith(RobolectricTestRunner::class)
class CloudLoginTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /**
     * Lazy, so initialize runs only in a test that touches the manager, and only on its first
     * access.
     */
    private val cloudManager by lazy { (component.cloudManagerProvider.get() as CloudManager).also { it.initialize() } }
    private val viewModel by lazy { SwitchingProvider(component, SidebarSlots(), 17).get() as CloudLoginViewModel }
    /**
     * Captured when the test instance is built, so stop can put it back after the second test
     * installs its own handler.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        component.appScope.cancel()
        CloudDatabase.instance?.close()
        // Clearing the singleton after closing it means the next test opens a new database instead
        // of reusing a closed one.
        CloudDatabase.instance = null
        closeAppDatabase()
    }

    /** Types the credentials, taps log in and returns the form's state once [done] holds it (or after 10 s). */
    private fun logIn(password: String = "secret", done: (LoginState) -> Boolean): LoginState {
        // Writes the form's state directly instead of typing into it. Each field's second argument
        // is its text's length, which is 14 for the email.
        viewModel.mutableUiState.value = CloudLoginUiState(TextFieldState("op@example.com", 14), TextFieldState(password, password.length), LoginState.IDLE)
        viewModel.handleLoginAction()
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper so that posted main-thread work runs, and sleeps 20 ms so
        // background threads get time. If done never holds, the loop gives up after 10 s and
        // returns whatever state the form has then.
        while (System.currentTimeMillis() < deadline && !done(viewModel.uiState.value.loginState)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.uiState.value.loginState
    }

    /**
     * From the main screen: the Media tab's sign-in button at the end of its top bar opens the form; Sign in stays
     * disabled while a field is empty; offline, signing in says so; Cancel goes back to the Media tab.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp", shadows = [PreviewSurfaceShadow::class])
    fun theMediaTabsSignInOpensTheFormWhichSaysOfflineAndCancelReturns() {
        // This class has no @Before, so the app database is closed here before the main screen
        // starts.
        closeAppDatabase()
        whatsNewSeen(app)
        startMainScreen(app)
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as MainActivity
        val tab = ViewModelProvider(activity)[MainActivityViewModel::class.java].appState.currentTab
        // Searches the views depth-first and returns the first one that implements
        // ViewRootForTest, which is the Compose root.
        fun find(view: View): ViewRootForTest? = (view as? ViewRootForTest)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(activity.window.decorView)!!
        // Flattens the semantics tree, with each parent before its children, so the lookups below
        // can search one list.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val nodes = { all(root.semanticsOwner.rootSemanticsNode) }
        val texts = { nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        // Matches only a clickable node whose text is exactly this one label.
        fun labelled(label: String) = nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf(label) && SemanticsActions.OnClick in node.config }
        // Measures and lays out the root before each check, so the check sees the latest
        // composition.
        val settle = { done: () -> Boolean -> awaitMain { root.measureAndLayoutForTest(); done() } }
        val media = { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("media") == true && SemanticsActions.OnClick in it.config } }
        settle { media() != null }
        media()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val mediaContent = app.getString(R.string.composable_content2_lq_var)
        settle { tab.value == TabScreen.MEDIA && mediaContent in texts() }

        // The sign-in button ends the top bar: the rightmost button level with the bar's first (the sidebar button).
        val bar = { nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < root.semanticsOwner.rootSemanticsNode.boundsInRoot.height / 8 } }
        val top = bar().minOf { it.boundsInRoot.top }
        // Of the bar's buttons, only those level with the highest one are kept, and the rightmost
        // of these is clicked.
        bar().filter { it.boundsInRoot.top == top }.maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        val title = app.getString(R.string.cloud_login_title)
        val signIn = app.getString(R.string.cloud_login_sign_in)
        settle { title in texts() && labelled(signIn) != null }
        assertTrue("the login form does not show", title in texts())
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        // Exactly two editable fields are expected. The first in tree order gets the email.
        assertEquals(2, fields.size)
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("op@example.com"))
        settle { "op@example.com" in texts() }
        // The Disabled property is present on a node only while it is disabled.
        assertTrue("Sign in is enabled with the password empty", SemanticsProperties.Disabled in labelled(signIn)!!.config)

        // The fields are looked up again from the current tree before the second one gets the
        // password.
        nodes().filter { SemanticsActions.SetText in it.config }[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret"))
        settle { SemanticsProperties.Disabled !in labelled(signIn)!!.config }
        labelled(signIn)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val offline = app.getString(R.string.cloud_login_state_offline)
        settle { offline in texts() }
        assertTrue("the form does not say it is offline", offline in texts())

        labelled(app.getString(R.string.cloud_login_cancel))!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle { title !in texts() && mediaContent in texts() }
        // Compares both conditions at once: the title is gone and the Media content is shown.
        assertEquals(false to true, (title in texts()) to (mediaContent in texts()))
        assertEquals(TabScreen.MEDIA, tab.value)
    }

    @Test
    fun onlineLoginIsStoppedByThePlaceholderClientKey() {
        // The system reports a validated network to the callback the cloud manager registered; the
        // manager's internet check is pointed at a server on 127.0.0.1.
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        // Touching cloudManager here runs its lazy initialize, which must happen before the
        // callback lookup below. The probe now connects to a server socket on a free loopback
        // port.
        cloudManager.network.internetProbeAddress = server.localSocketAddress as InetSocketAddress
        val network = ShadowNetwork.newInstance(100)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // single() fails unless exactly one ConnectivityCallback is registered.
        shadowOf(connectivity).networkCallbacks.filterIsInstance<ConnectivityCallback>().single().onAvailable(network)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s until the manager reports the network as connected.
        while (!cloudManager.network.isConnected && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue("the network callback never reported the network", cloudManager.network.isConnected)

        // With an empty password, the first state after IDLE and WAITING must be
        // ERROR_INVALID_CREDENTIALS.
        assertEquals(LoginState.ERROR_INVALID_CREDENTIALS, logIn("") { it != LoginState.IDLE && it != LoginState.WAITING })

        // The client id and secret are decrypted with the placeholder key: the login stops there,
        // before the cloud client is asked, and the form keeps waiting.
        val uncaught = CompletableFuture<Throwable>()
        // Only an AEADBadTagException completes the future; this handler ignores any other
        // exception.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (e is AEADBadTagException) uncaught.complete(e) }
        // The wait ends only when the form is WAITING and the exception has also been seen.
        assertEquals(LoginState.WAITING, logIn { it == LoginState.WAITING && uncaught.isDone })
        // The exception is expected within 1 s.
        assertTrue(uncaught.get(1, TimeUnit.SECONDS) is AEADBadTagException)
        assertEquals(AuthenticationState.WaitForLogin, viewModel.authenticationManager.authenticationState)
        server.close()
    }
}
