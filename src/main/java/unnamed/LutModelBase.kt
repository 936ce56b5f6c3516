package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The LUT state and actions of one source: the LUT names it offers, the selected LUT, and whether
 * the LUT shows on the display and is burnt into the recording. [com.obrodex.android.camera.model.LutModel]
 * is the one for this phone's camera.
 */
abstract class LutModelBase : LutStateProvider.Source {
    /** Whether the selected LUT shows on the display. */
    abstract val presetState: StateFlow<Boolean>

    /** Whether the selected LUT is burnt into the recording. */
    abstract val focusState: StateFlow<Boolean>

    /** The names of the LUTs offered. */
    abstract val playerState: StateFlow<List<String>>

    /** The name of the selected LUT. */
    abstract val displayState: StateFlow<String>

    // The local model names the two selections setAndEnableDisplayLut and setLut, the remote one
    // updateItem and fetchByName: a subclass overrides one name of each pair, the other calls it.

    /** Selects [item] and sets whether the display shows it. */
    open suspend fun setAndEnableDisplayLut(item: String, isCustom: Boolean): Unit = updateItem(item, isCustom)

    open suspend fun updateItem(item: String, updateImmediate: Boolean): Unit = setAndEnableDisplayLut(item, updateImmediate)

    /** Switches the display LUT on or off. */
    abstract fun setBusy(busy: Boolean)

    /** Selects [item], leaving the display flag as it is. */
    open suspend fun setLut(item: String): Unit = fetchByName(item)

    open suspend fun fetchByName(name: String): Unit = setLut(name)

    /** Sets whether the LUT is burnt into the recording. */
    abstract suspend fun runWithLock(isLock: Boolean, changer: SettingChanger): Any?

    override fun lutNames(): StateFlow<List<String>> = playerState
    override fun selectedLutName(): StateFlow<String?> = displayState
    override fun lutEnabled(): StateFlow<Boolean> = presetState
    override fun lutRecorded(): StateFlow<Boolean> = focusState

    fun availableLuts(): StateFlow<List<String>> = playerState
    fun primaryLut(): StateFlow<String> = displayState
    fun secondaryLut(): StateFlow<Boolean> = presetState
    fun lutMode(): StateFlow<Boolean> = focusState
    fun lutApplied(): StateFlow<Boolean> = focusState
}
