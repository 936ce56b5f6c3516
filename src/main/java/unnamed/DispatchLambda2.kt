/*
 * Runs one fixed action chosen by caseIndex each time it is invoked, passing a stored argument to
 * a stored view model. Callers fill target and argument, or the alias fields, before invoke.
 * invoke resolves the aliases, casts both values to the types the case expects, forwards the
 * argument to a view-model setter and returns Unit. Indexes 12, 13, 16 and 28 have their own
 * branches, and any other index runs the color-space branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.obrodex.android.camera.ui.viewmodel.PresetsViewModel
import com.obrodex.android.cloud.model.upload.OverallUploadInfo.State as UploadState
import com.obrodex.android.media.model.BmdMediaSorting.OrderBy
import com.obrodex.android.media.ui.media.entity.SyncPeriod
import com.obrodex.android.settings.entity.ExportSheetType
import com.obrodex.android.settings.ui.SettingsScreenViewModel as SettingsViewModel
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel as LivestreamViewModel
import com.obrodex.android.settings.ui.category.luts.LutsViewModel
import com.obrodex.android.ui.entity.ControlHashMap
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.entity.WhiteBalancePreset

import io.ktor.server.netty.NettyApplicationCall

import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.update
import kotlinx.serialization.descriptors.SerialDescriptor

import okhttp3.internal.http2.ErrorCode

/**
 * caseIndex is fixed at construction, so one instance always takes the same branch.
 */
class DispatchLambda2(@JvmField val caseIndex: Int) : Function0<Any?> {
    @JvmField
    var target: Any? = null

    @JvmField
    var argument: Any? = null

    /** The same values under the names some callers set: first = target, second = argument. */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Second fallback for target, read only when both target and first are null.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Second fallback for argument, read only when both argument and second are null.
     */
    @JvmField
    var value: Any? = null

    override fun invoke(): Any? {
        // Resolution happens once: a non-null target is never replaced, so changing first or
        // callback after the first invoke has no effect. For example, if target and first are null
        // and callback holds a view model, target becomes that view model.
        if (target == null) target = first ?: callback
        if (argument == null) argument = second ?: value
        when (caseIndex) {
            12 -> {
                val viewModel = target as LivestreamViewModel
                // A target or argument of the wrong type throws ClassCastException here, and the
                // wrapper's value is unwrapped before the call.
                viewModel.applySelection((argument as LivestreamSelection).value,)
                return Unit
            }
            13 -> {
                val viewModel = target as LivestreamViewModel
                viewModel.applyChoice((argument as LivestreamChoice).value,)
                return Unit
            }
            16 -> {
                val viewModel = target as MediaViewModel
                val orderBy = argument as OrderBy
                val repository = viewModel.mediaRepository
                // The order is set on the sorting object of the repository that the view model
                // holds, not on the view model itself.
                repository.sorting.setOrderBy(orderBy,)
                return Unit
            }
            28 -> {
                val viewModel = target as CodecSettingsViewModel
                viewModel.settings.setCodec(argument as Codec,)
                return Unit
            }
            else -> { //29
                val viewModel = target as CodecSettingsViewModel
                viewModel.settings.setColorSpaceProfile(argument as ColorSpaceProfile,)
                return Unit
            }
        }
    }

}
