package com.obrodex.android.cloud.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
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
 * offline the form says so; online the login goes on to the cloud client, which the placeholder
 * client key stops.
 */
@RunWith(RobolectricTestRunner::class)
class CloudLoginTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val cloudManager = (component.cloudManagerProvider.get() as CloudManager).also { it.initialize() }
    private val viewModel = SwitchingProvider(component, SidebarSlots(), 17).get() as CloudLoginViewModel
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        component.appScope.cancel()
        CloudDatabase.instance?.close()
        CloudDatabase.instance = null
    }

    /** Types the credentials, taps log in and returns the form's state once [done] holds it (or after 10 s). */
    private fun logIn(password: String = "secret", done: (LoginState) -> Boolean): LoginState {
        viewModel.mutableUiState.value = CloudLoginUiState(TextFieldState("op@example.com", 14), TextFieldState(password, password.length), LoginState.IDLE)
        viewModel.handleLoginAction()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done(viewModel.uiState.value.loginState)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.uiState.value.loginState
    }

    @Test
    fun offlineLoginShowsNetworkOffline() {
        assertEquals(LoginState.ERROR_NETWORK_OFFLINE, logIn { it != LoginState.IDLE && it != LoginState.WAITING })
        assertEquals(AuthenticationState.Error, viewModel.authenticationManager.authenticationStateFlow.value)
    }

    @Test
    fun onlineLoginIsStoppedByThePlaceholderClientKey() {
        // The system reports a validated network to the callback the cloud manager registered; the
        // manager's internet check is pointed at a server on 127.0.0.1.
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        cloudManager.network.internetProbeAddress = server.localSocketAddress as InetSocketAddress
        val network = ShadowNetwork.newInstance(100)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.filterIsInstance<ConnectivityCallback>().single().onAvailable(network)
        val deadline = System.currentTimeMillis() + 10_000
        while (!cloudManager.network.isConnected && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue("the network callback never reported the network", cloudManager.network.isConnected)

        assertEquals(LoginState.ERROR_INVALID_CREDENTIALS, logIn("") { it != LoginState.IDLE && it != LoginState.WAITING })

        // The client id and secret are decrypted with the placeholder key: the login stops there,
        // before the cloud client is asked, and the form keeps waiting.
        val uncaught = CompletableFuture<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (e is AEADBadTagException) uncaught.complete(e) }
        assertEquals(LoginState.WAITING, logIn { it == LoginState.WAITING && uncaught.isDone })
        assertTrue(uncaught.get(1, TimeUnit.SECONDS) is AEADBadTagException)
        assertEquals(AuthenticationState.WaitForLogin, viewModel.authenticationManager.authenticationState)
        server.close()
    }
}
