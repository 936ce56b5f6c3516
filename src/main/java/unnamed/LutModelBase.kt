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

    abstract suspend fun setAndEnableDisplayLut(item: String, isCustom: Boolean)

    abstract fun setBusy(busy: Boolean)

    abstract suspend fun setLut(item: String)

    abstract suspend fun runWithLock(isLock: Boolean, changer: SettingChanger): Any?

    /** Selects [name] and sets whether the display shows it. */
    suspend fun updateItem(name: String, enable: Boolean) = setAndEnableDisplayLut(name, enable)

    /** Selects [name], leaving the display flag as it is. */
    suspend fun fetchByName(name: String) = setLut(name)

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
