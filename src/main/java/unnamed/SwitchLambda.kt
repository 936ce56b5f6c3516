package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.obrodex.android.discovery.DefaultNetworkMonitor
import com.obrodex.android.utils.entity.ContinueState
import java.io.File

// Runs one of several small callbacks, chosen by switchingField.
class SwitchLambda(@JvmField val switchingField: Int) : () -> Any? {
    @JvmField
    var receiver: Any? = null

    @JvmField
    var argument: Any? = null

    /**
     * Each case casts receiver and argument to its own types. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (switchingField) {
            3 -> {
                val monitor = receiver as DefaultNetworkMonitor
                val callback = argument as android.net.ConnectivityManager.NetworkCallback
                monitor.connectivityManager.unregisterNetworkCallback(callback)
                return Unit
            }
            5 -> {
                val handler = receiver as Handler
                val thread = argument as HandlerThread
                // Drops pending messages first, so quitSafely only waits for work already being
                // dispatched.
                handler.removeCallbacksAndMessages(null)
                thread.quitSafely()
                return Unit
            }
            11 -> {
                (receiver as (ContinueState) -> Any?).invoke((argument as androidx.compose.runtime.State<*>).value as ContinueState)
                return Unit
            }
            14 -> {
                val context = receiver as Context
                // Location of the cloud API preferences data store.
                val fileName = "cloudApiDataStore" + ".preferences_pb"
                // Resolves to filesDir/datastore/cloudApiDataStore.preferences_pb under the
                // application context.
                return File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            // The other kinds were library lambdas that R8 had merged in; their callers use the
            // libraries themselves.
            else -> throw IllegalArgumentException("SwitchLambda kind $switchingField")
        }
    }
}
