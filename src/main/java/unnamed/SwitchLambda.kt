package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.compose.runtime.internal.AtomicInt
import com.obrodex.android.camera.ui.viewmodel.LiveStreamViewModel
import com.obrodex.android.camera.ui.viewmodel.StorageViewModel
import com.obrodex.android.discovery.DefaultNetworkMonitor
import com.obrodex.android.settings.entity.BaseSettingsCategory
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.utils.entity.ContinueState
import java.io.File
import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref

// Runs one of several small callbacks, chosen by switchingField.
class SwitchLambda(@JvmField val switchingField: Int) : da2 {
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
            0 -> {
                (receiver as oi0).trySend_JP2dKIU(argument)
                return mz6.a
            }
            1 -> {
                val owner = receiver as xo
                val state: eb6 = argument as df4
                return Pair(es0.D(state.getValue() as List<*>), owner.b)
            }
            2 -> {
                val node = receiver as xs
                val scope = argument as eg3
                node.L = node.G.a(scope.c.e(), scope.getLayoutDirection(), scope)
                return mz6.a
            }
            3 -> {
                val monitor = receiver as DefaultNetworkMonitor
                val callback = argument as ab1
                monitor.connectivityManager.unregisterNetworkCallback(callback)
                return mz6.a
            }
            4 -> {
                (receiver as di1).e(argument as vg4, false)
                return mz6.a
            }
            5 -> {
                val handler = receiver as Handler
                val thread = argument as HandlerThread
                // Drops pending messages first, so quitSafely only waits for work already being
                // dispatched.
                handler.removeCallbacksAndMessages(null)
                thread.quitSafely()
                return mz6.a
            }
            6 -> {
                val holder = receiver as l93
                val value = (argument as df4).getValue() as rm6?
                return if (value == null) rm6(holder.a, 0L, 6) else value
            }
            7 -> {
                val first = receiver as mo5
                val second = argument as ko5
                return yk3(first, kotlin.collections.a.D(), second)
            }
            8 -> {
                val derived = receiver as fe1
                val state = argument as androidx.compose.foundation.lazy.staggeredgrid.c
                val value = derived.getValue() as gl3
                val scope = uu0(state.c.h.getValue() as ey2, value)
                val result = hl3()
                result.a = state
                result.b = value
                result.c = scope
                VarHandle.storeStoreFence()
                return result
            }
            9 -> {
                val navigatorState = receiver as fh4
                val entry = argument as vg4
                // Reads and rewrites the list while holding the lock on navigatorState.a.
                synchronized(navigatorState.a) {
                    val flow = navigatorState.b
                    val entries = flow.getValue() as Iterable<*>
                    // Keeps only the entries that come before the given one.
                    val list = ArrayList<Any?>()
                    // For entries [a, b, c] and entry b, the result is [a]. An entry that is not
                    // present keeps the whole list.
                    for (item in entries) {
                        if (rz2.o(item, entry)) {
                            break
                        }
                        list.add(item)
                    }
                    flow.m(null, list)
                }
                return mz6.a
            }
            10 -> {
                val owner = receiver as fk
                val action = argument as ua5
                // The action runs only while the counter reads zero. Otherwise the call does
                // nothing.
                if ((owner.f as AtomicInt).get() == 0) {
                    action.invoke()
                }
                return mz6.a
            }
            11 -> {
                (receiver as fa2).invoke((argument as df4).getValue() as ContinueState)
                return mz6.a
            }
            12 -> {
                (receiver as vw3).a((argument as jw4).b.toTypedArray())
                return mz6.a
            }
            13 -> {
                (receiver as androidx.activity.compose.a).d = argument as ta2
                return mz6.a
            }
            14 -> {
                val context = receiver as Context
                // Location of the cloud API preferences data store.
                val fileName = "cloudApiDataStore" + ".preferences_pb"
                // Resolves to filesDir/datastore/cloudApiDataStore.preferences_pb under the
                // application context.
                return File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            15 -> {
                val set: androidx.collection.g = receiver as ye4
                val visitor = argument as mx0
                val elements = set.b
                val metadata = set.a
                // Metadata holds one byte per slot, eight slots per long.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot of the set.
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every word before the last one and 7 for the last. For
                            // lastIndex 2, index 0 gives 8 and index 2 gives 7.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A slot byte below 128 marks an occupied slot. Element index is
                                // index * 8 + slot.
                                if ((0xffL and word) < 128L) {
                                    visitor.z(elements[(index shl 3) + slot])
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                return mz6.a
            }
            16 -> {
                (receiver as Ref.BooleanRef).element = (argument as da2).invoke() as Boolean
                return mz6.a
            }
            17 -> {
                val viewModel = receiver as StorageViewModel
                val track = argument as Track
                // The sub-panel opens only while the camera model is enabled.
                if (viewModel.cameraModel.isEnabled()) {
                    ComposeFunctions.openSubPanel(track, SettingsSubPanel.SAVE_CLIPS_TO)
                }
                return mz6.a
            }
            18 -> {
                val viewModel = receiver as LiveStreamViewModel
                val track = argument as Track
                // The category opens only when the dispatcher returns true.
                if (viewModel.dispatcher.invoke() as Boolean) {
                    AudioHelper.openCategory(track, BaseSettingsCategory.LIVE_STREAM)
                }
                return mz6.a
            }
            else -> {
                val adapter = receiver as androidx.window.layout.a
                val listener = argument as u72
                adapter.b.b(listener)
                return mz6.a
            }
        }
    }
}
