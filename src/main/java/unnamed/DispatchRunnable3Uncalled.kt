/*
 * Holds two extension functions on DispatchRunnable3 that read the runnable's first and second
 * fields. The sensor body registers a listener on the reader's sensor thread when its sample list
 * is empty, then adds the colour holder to that list if it is not already there. The connectivity
 * body either registers a BleEventReceiver for connectivity-change broadcasts, or maps a context's
 * active network to a small integer status. That status goes to a ListenerRegistry3 through
 * setStatus. Every cast is followed by !!, so a null payload ends in NullPointerException.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.util.Pair
import android.view.View
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.effect.HardwareBufferFrame
import androidx.media3.effect.MultipleInputVideoGraph
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.obrodex.android.recorder.BaseRecorder.State
import com.obrodex.android.recorder.MediaCodecSession
import com.obrodex.android.remote.signaling.resolver.JmdnsHwBonjourResolver
import io.ktor.server.response.ResponsePushBuilder
import io.netty.channel.DefaultChannelPipeline
import java.io.IOException
import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref

// Branches of DispatchRunnable3 that nothing constructs, moved here as they were; this file is out of
// the build.

// only EftOptionsEmitter builds opcode 11, and nothing uses EftOptionsEmitter
private fun DispatchRunnable3.branch11() {
    when (0) {
            11 -> {
                // Registration happens only while the sample list is empty, so later calls never
                // register the listener a second time. getSamples() is read three times and must
                // return the same list each time for the contains/add pair below to work.
                val sensorReader = first as SensorReader?
                val colorStateHolder = second as ColorStateHolder?
                if (sensorReader!!.getSamples().isEmpty()) {
                    val sensor = sensorReader.sensor
                    // With no sensor, nothing is registered, but the holder is still added below.
                    sensor?.let {
                        sensorReader.sensorManager.registerListener(
                            sensorReader.listener,
                            it,
                            2,
                            sensorReader.sensorThread.value as Handler
                        )
                    }
                }
                // The contains check before add keeps duplicates out: the same holder passed twice
                // is stored once.
                if (!sensorReader.getSamples().contains(colorStateHolder)) {
                    sensorReader.getSamples().add(colorStateHolder)
                }
            }
    }
}

// opcode 28 is built only by ListenerRegistry3 (a Media3 network-type observer copy nothing builds)
// and opcode 29 only by BleEventReceiver (out of the build)
private fun DispatchRunnable3.branch28() {
    when (0) {
            28 -> {
                // Registers a new BleEventReceiver, built from the registry and 3, on the given
                // context for the connectivity-change action only.
                val listenerRegistry = first as ListenerRegistry3?
                val context2 = second as Context?
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context2!!.registerReceiver(BleEventReceiver(listenerRegistry, 3), intentFilter)
            }
            else -> {
                // Reads the registry back from the receiver's target, turns the active network
                // into a status code and reports it.
                val bleEventReceiver = first as BleEventReceiver?
                val context3 = second as Context?
                val listenerRegistry2 = bleEventReceiver!!.target as ListenerRegistry3?
                val connectivityManager =
                    context3!!.getSystemService("connectivity") as ConnectivityManager?
                var networkInfo: NetworkInfo? = null
                var permissionDenied = false
                // Maps the active network to a status code; 5 is refined through a telephony callback.
                val boxedInt: Int = if (connectivityManager == null) {
                    // Without a ConnectivityManager the status is 0 and activeNetworkInfo is never
                    // queried.
                    0
                } else {
                    try {
                        networkInfo = connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        // A SecurityException from activeNetworkInfo, as thrown when the
                        // network-state permission is missing, also gives 0.
                        permissionDenied = true
                    }
                    if (permissionDenied) {
                        0
                    } else if (networkInfo == null || !networkInfo.isConnected) {
                        // No active network, or one that is not connected, gives 1.
                        1
                    } else when (networkInfo.type) {
                        ConnectivityManager.TYPE_WIFI -> 2
                        // Mobile networks are split by radio subtype: GPRS or EDGE gives 3, the
                        // listed 3G-family subtypes give 4, LTE 5, IWLAN 2 (the same as Wi-Fi), NR
                        // 9, and any other subtype 6. Example: a connected mobile network
                        // reporting NETWORK_TYPE_HSPAP gives 4.
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_MOBILE_DUN,
                        ConnectivityManager.TYPE_MOBILE_HIPRI -> when (networkInfo.subtype) {
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE -> 3
                            TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_CDMA,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_1xRTT,
                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_IDEN,
                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_HSPAP,
                            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                            TelephonyManager.NETWORK_TYPE_LTE -> 5
                            TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                            TelephonyManager.NETWORK_TYPE_NR -> 9
                            else -> 6
                        }
                        // WiMAX shares 5 with LTE, so it also takes the telephony branch below.
                        // Ethernet gives 7 and every other type gives 8.
                        ConnectivityManager.TYPE_WIMAX -> 5
                        ConnectivityManager.TYPE_ETHERNET -> 7
                        else -> 8
                    }
                }
                // Only status 5 goes through the telephony callback. The listener is registered
                // and then unregistered at once. setStatus is called in this block only when
                // either call throws a RuntimeException, so on success no status is set here.
                if (boxedInt == 5) {
                    try {
                        val telephonyManager = context3.getSystemService("phone") as TelephonyManager
                        val vj = NetworkTypeListener()
                        vj.owner = listenerRegistry2
                        // The fence publishes owner before the listener is handed to the telephony
                        // manager, which runs it on the registry's executor.
                        VarHandle.storeStoreFence()
                        telephonyManager.registerTelephonyCallback(listenerRegistry2!!.executor, vj)
                        telephonyManager.unregisterTelephonyCallback(vj)
                    } catch (e: RuntimeException) {
                        // The coarse 5 is reported as is when the callback cannot be registered. A
                        // null registry makes the !! at registration throw NullPointerException,
                        // which this catch takes. The !! here then throws again and leaves the
                        // function.
                        listenerRegistry2!!.setStatus(boxedInt)
                    }
                } else {
                    // Every status other than 5 is reported directly.
                    listenerRegistry2!!.setStatus(boxedInt)
                }
            }
    }
}
