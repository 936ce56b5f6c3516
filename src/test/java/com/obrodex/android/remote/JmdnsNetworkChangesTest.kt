package com.obrodex.android.remote

import android.content.Context
import android.net.ConnectivityManager
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.rest.CameraControlServer
import java.net.InetAddress
import javax.jmdns.JmDNS
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppComponent
import unnamed.LocalNetworkCallback

/** The REST server's mDNS publisher follows the local network: losing it closes the JmDNS instance. */
@RunWith(RobolectricTestRunner::class)
class JmdnsNetworkChangesTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @After
    fun stop() = endAppTest(component)

    @Test
    fun losingTheLocalNetworkClosesTheMdnsInstance() {
        // The phone starts on no local network (so nothing publishes on a real interface).
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        connectivity.setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val discovery = (component.cameraServerProvider.get() as CameraControlServer).discovery
        val callback = waitOnMain { connectivity.networkCallbacks.filterIsInstance<LocalNetworkCallback>().firstOrNull() }

        // Wi-Fi comes (the services would be published again on the instance), then goes.
        val mdns = JmDNS.create(InetAddress.getLoopbackAddress())
        discovery.jmdns = mdns
        val wifi = ShadowNetwork.newInstance(7)
        callback.onAvailable(wifi)
        callback.onLost(wifi)
        waitOnMain { true.takeIf { discovery.jmdns == null } }
    }
}
