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
 * Runs one of thirty small bodies chosen by caseIndex. Set target and argument before invoke();
 * each case casts them to its own types, so a mismatched pair throws ClassCastException.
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

    @JvmField
    var callback: Any? = null

    @JvmField
    var value: Any? = null

    override fun invoke(): Any? {
        if (target == null) target = first ?: callback
        if (argument == null) argument = second ?: value
        when (caseIndex) {
            1 -> {
                val preset = target as WhiteBalancePreset
                val isAllowed = argument as Function0<Boolean>
                // isAllowed is only called for NONE. Every other preset passes without it.
                if (preset != WhiteBalancePreset.NONE || isAllowed.invoke() as Boolean) return true
                return false
            }
            6 -> {
                val viewModel = target as SettingsViewModel
                val option = argument as ExportOption
                val type: ExportSheetType = option.sheetType()
                viewModel.exportSheetType.value = type
                viewModel.exportSheetVisible.update { true }
                return Unit
            }
            7 -> {
                val launcher = target as vw3
                val option = argument as ExportOption
                val intent = Intent("android.intent.action.OPEN_DOCUMENT").apply {
                    addCategory("android.intent.category.OPENABLE")
                    // Only the extension "csv" narrows the picker to text. Everything else may be
                    // any binary file.
                    val type = if (option.extension() == "csv") "text/*" else "application/octet-stream"
                    setType(type)
                    putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                }
                launcher.a(intent)
                return Unit
            }
            12 -> {
                val viewModel = target as LivestreamViewModel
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
                repository.sorting.setOrderBy(orderBy,)
                return Unit
            }
            17 -> {
                val onValueChange = target as Function2<String, Int, Unit>
                val textState = argument as MutableState<TextFieldValue>
                // The field is emptied and the cursor put at 0 before the callback. The callback
                // then receives the same empty value and position.
                textState.value = textState.value.copy("", TextRange(0, 0))
                onValueChange.invoke("", 0,)
                return Unit
            }
            18 -> {
                val viewModel = target as MediaViewModel
                val focus = argument as q42
                // Selection mode is left before q42.a runs on the focus argument.
                viewModel.setSelectionMode(false)

                q42.a(focus)
                return Unit
            }
            21 -> {
                val onSelect = target as Function1<Any?, Unit>
                val item = argument as OptionItem
                onSelect.invoke(item.option.value)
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
