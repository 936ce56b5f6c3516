/*
 * Runs one of four deferred actions chosen by an integer kind, casting target and argument to the
 * types that kind needs. Before dispatching, invoke falls back to the alternate named fields when
 * target or argument is null, so a caller may fill either set. Each handled kind returns the
 * shared Unit marker, and any other kind throws IllegalArgumentException.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.FileProvider
import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.chat.ui.ChatScreenViewModel
import com.obrodex.android.cloud.ui.login.CloudLoginViewModel
import com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel
import com.obrodex.android.remote.control.Controller
import com.obrodex.android.settings.ui.category.audio.AudioPanelViewModel
import com.obrodex.android.settings.ui.category.camera.CameraPanelViewModel
import com.obrodex.android.settings.ui.category.luts.LutsViewModel
import com.obrodex.android.utils.AppState.CloudEnvironment
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.SampleRate
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

/** Deferred action chosen by [kind]; [target] and [argument] carry the values it works on. */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
    @JvmField var argument: Any?,
) : () -> Any? {

    /**
     * Leaves target and argument null, so the named fields must be set before invoke runs.
     */
    constructor(kind: Int) : this(kind, null, null)

    override fun invoke(): Any? {
        // Callers that fill the named fields instead of target/argument.
        if (target == null) target = first ?: viewModel
        // The fallback values are written back into target and argument, so once they are
        // non-null, later changes to first, second, viewModel or context have no effect.
        if (argument == null) argument = second ?: context
        when (kind) {
            13 -> {
                (target as UnaryFunction).invoke(argument)
                return Completed.VALUE
            }
            14 -> {
                val ctx = argument as Context
                val vm = target as CloudLoginViewModel
                // The environment picks which of four sign-in base addresses goes to Links.open,
                // and the when covers all four cases with no default.
                val selfField = vm.environment.value as CloudEnvironment
                val url = when (selfField) {
                    CloudEnvironment.PROD -> "https://auth.cloud.vendor.example"
                    CloudEnvironment.PRE -> "https://apps.preprod.vendor-eng.example/"
                    CloudEnvironment.DEV -> "https://apps.dev.vendor-eng.example/"
                    CloudEnvironment.TEST -> "https://apps.test.vendor-eng.example/"
                }
                Links.open(ctx, url)
                return Completed.VALUE
            }
            19 -> {
                val vm = target as Controller
                val u = argument as UUID
                // The UUID's entry is removed from controllers only while the controller is not in
                // the background; otherwise the call does nothing.
                val create = !vm.isControllerInBackground
                if (create) {
                    vm.controllers.remove(u)
                }
                return Completed.VALUE
            }
            25 -> {
                val job = target as Action
                val dz = argument as ConfirmationAlertData
                // The action runs before the alert is hidden, so if it throws, isShown stays true.
                job.invoke()
                (dz.isShown as MutableStateFlow<Any?>).value = false
                return Completed.VALUE
            }
            else -> throw IllegalArgumentException("DispatchTask kind $kind")
        }
    }

    /** The same values under the names some callers set: first/viewModel = target, second/context = argument. */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var viewModel: Any? = null
    @JvmField var context: Any? = null

    /**
     * Shared Unit value that every handled kind returns.
     */
    private object Completed {
        val VALUE: Unit = Unit
    }
}

private typealias Action = () -> Any?
