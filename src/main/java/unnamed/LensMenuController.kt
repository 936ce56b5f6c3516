package unnamed

import android.content.Context
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.entity.FunctionType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import com.obrodex.android.blackmagiccam.R

class LensMenuController : androidx.lifecycle.ViewModel() {
    var flowCache = LinkedHashMap<Int, StateFlow<Any?>>()

    lateinit var lensFlow: StateFlow<*>
    lateinit var focalFlow: StateFlow<*>
    lateinit var apertureFlow: StateFlow<*>
    lateinit var lensList: ArrayList<BmdCamera>

    lateinit var context: Context
    lateinit var settings: SettingsModel

    var offset = 0
    lateinit var listFlow: StateFlow<*>

    /**
     * One holder is cached per index, so later calls return it even after listFlow changes. The
     * first call seeds it from listFlow's current list and throws if index is outside that list.
     */
    fun getItemFlow(index: Int): StateFlow<Any?> {
        val source = listFlow
        val map = flowCache
        return map.getOrPut(index) {
            val upstream = FunctionButtonsFlow()
            upstream.flow = source
            upstream.index = index
            upstream.stateIn(
                scope = viewModelScope,
                started = kotlinx.coroutines.flow.SharingStarted.Eagerly,
                initialValue = (source.value as List<*>)[index]
            )
        }
    }

    fun getOptionLabel(context: Context, function: Provider2, position: Int, custom: Boolean): String {
        if (function.id != Provider2.CUSTOM.id) {
            return context.getString(AppUtils2.titleResId(function))
        }
        if (custom) {
            return context.getString(AppUtils2.titleResId(function), function.label)
        }

        // BASE_TOGGLE's position among TOGGLE-type functions, or -1 if it is not among them.
        val indexOf = Provider2.ALL.filter {
            it.functionType == FunctionType.TOGGLE
        }.indexOf(Provider2.BASE_TOGGLE)

        val value = settings.audioLevelFlow.value as List<*>
        // An offset at or past the end yields an empty label instead of an invalid subList.
        if (value.size <= offset) return ""
        val sublist = value.subList(offset, value.size)

        // The menu position maps to a device as position - indexOf - 1, e.g. indexOf 2 and
        // position 4 give sublist[1]. Out of range falls back to sublist[0], which exists because
        // of the guard above.
        return try {
            context.getString(
                AppUtils2.titleResId(function),
                MutableStateFlowKt.displayName(sublist[position - indexOf - 1] as AudioDeviceDescriptor, 0)
            )
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            context.getString(
                AppUtils2.titleResId(function),
                MutableStateFlowKt.displayName(sublist[0] as AudioDeviceDescriptor, 0)
            )
        }
    }

    fun bindOption(index: Int, option: BaseWrapper) {
        val function = option.function
        // This call also creates and caches the holder for this index.
        if (option == getItemFlow(index)) return
        if (function == Provider2.LENS) {
            // Settings slots are 1-based: index 0 writes slot 1.
            val slot = index + 1
            val ctx = context
            val text = option.displayText()
            val lenses = lensList
            val lensValue = if (text.contains(ctx.getString(R.string.drp_filter_ltlt))) {
                "LensAuto"
            } else if (text.contains(ctx.getString(R.string.drp_filter_ltfl))) {
                val string = ctx.getString(R.string.drp_filter_ltfl)
                val suffix = text.replace(string, "")
                // A bare front-lens label is accepted only with exactly one lens. An empty suffix
                // with several lenses fails the parse below.
                if (suffix.isEmpty() && lenses.size == 1) {
                    CommonUtils.withAffixes(ComposeUtils.roundToInt(lenses.first().focalLength), "LensFront", "mm")
                } else {
                    // the text after the front-lens label is the 1-based lens number
                    val lens = lenses[Integer.parseInt(suffix.replace(" ", "")) - 1]
                    CommonUtils.withAffixes(ComposeUtils.roundToInt(lens.focalLength), "LensFront", "mm")
                }
            } else {
                // The text must be digits plus "mm", e.g. "35mm" gives 35. Other text throws
                // NumberFormatException.
                CommonUtils.withAffixes(Integer.parseInt(text.replace("mm", "")), "Lens", "mm")
            }

            settings.setFnButtonFunction(slot, function, lensValue)
        } else {
            val slot = index + 1
            val optionText = if (function.id == Provider2.CUSTOM.id) function.label else option.displayText()
            settings.setFnButtonFunction(slot, function, optionText)
        }
    }
}
