/*
 * Mirrors the LUT state of the currently selected subordinate camera into state flows, and sends
 * LUT changes back through the remote manager. In init the model registers itself as the manager's
 * LUT listener; updateAvailableLuts and updateSelectedLut then apply only updates whose UUID
 * matches the selected subordinate. The base-class flows are aliases: playerState is the LUT list,
 * displayState the selected name, presetState the display flag and focusState the record flag.
 * Every write override ends in pushLutSettings, which resolves a name against the camera's list,
 * writes one LUT property and, when connected, asks for fresh LUT properties.
 */
package unnamed

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.RemoteControlManager
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LutSettingsViewModel(
    val remote: RemoteControlManager,
) : LutModelBase() {

    /**
     * In this class these flows are set only by the two update methods, and pushLutSettings reads
     * them to fill the fields a caller does not change.
     */
    val displayLutState = MutableStateFlow(false)
    val displayLutFlow = displayLutState.asStateFlow()

    val recordLutState = MutableStateFlow(false)
    val recordLutFlow = recordLutState.asStateFlow()

    val lutListState = MutableStateFlow(emptyList<String>())
    val lutListFlow = lutListState.asStateFlow()

    val selectedLutState = MutableStateFlow("")
    val selectedLutFlow = selectedLutState.asStateFlow()


    override val playerState: StateFlow<List<String>>
        get() = lutListFlow

    override val displayState: StateFlow<String>
        get() = selectedLutFlow

    override val presetState: StateFlow<Boolean>
        get() = displayLutFlow

    override val focusState: StateFlow<Boolean>
        get() = recordLutFlow


    init {
        // Plain assignment replaces any earlier listener, so the most recently constructed model
        // is the one that receives LUT callbacks.
        remote.controllerLutListener = this
    }

    fun updateAvailableLuts(
        uuid: UUID,
        lutList: CameraControl.AvailableLutsProperty,
        ) {
        // Updates for any other camera are dropped; with no subordinate selected the getter yields
        // null, which never equals a UUID.
        val uuidMatches = uuid == remote.getSelectedSubordinateUuid()

        if (uuidMatches) {
            lutListState.value = lutList.availableLutsList
        }
    }


    fun updateSelectedLut(
        uuid: UUID,
        lut: CameraControl.LutProperty,
    ) {
        val uuidMatches = uuid == remote.getSelectedSubordinateUuid()

        if (uuidMatches) {
            val selected = lut.selectedLut

            // For example, "Rec.709/Film.cube" becomes "Film.cube" here and "Film" below; a name
            // without the prefix stays whole, because substringAfter returns the full string when
            // the delimiter is missing.
            val selectedLut = selected.substringAfter("Rec.709/")

            // Don't dot strip neutral

            val selectedName =
                if (selectedLut != "Neutral Rec. 709" && selectedLut.endsWith(
                        ".cube", ignoreCase = true
                    )
                ) selectedLut.substringBeforeLast(".") else selectedLut

            selectedLutState.value = selectedName
            displayLutState.value = lut.isDisplayLut
            recordLutState.value = lut.isRecordLut
        }
    }

    override suspend fun updateItem(
        item: String,
        updateImmediate: Boolean,
    ) {
        // The chosen item is always sent as a display LUT, keeping the current record flag;
        // updateImmediate is not read.
        pushLutSettings(
            item,
            true,
            recordLutFlow.value,
        )
    }

    override fun setBusy(isBusy: Boolean) {
        pushLutSettings(selectedLutFlow.value, isBusy, recordLutFlow.value)
    }

    override suspend fun fetchByName(name: String) {
        pushLutSettings(
            name,
            displayLutFlow.value,
            recordLutFlow.value,
        )
    }

    override suspend fun runWithLock(
        allowLock: Boolean,
        owner: SettingChanger,
    ): Boolean {
        // allowLock is sent as the record-LUT flag, and the result is true whatever the write
        // does.
        pushLutSettings(
            selectedLutFlow.value,
            displayLutFlow.value,
            allowLock
        )
        return true
    }

    fun pushLutSettings(
        lutName: String,
        isDisplayLut: Boolean,
        isRecordLut: Boolean,
    ) {
        // True only when a subordinate is selected and the manager reports it as connected.
        val connected = remote.getSelectedSubordinateUuid()?.let {
            remote.isSubordinateConnected(it)
        } ?: false

        // The list is normalised the same way as in updateSelectedLut, so props[k] is the display
        // form of lutListState[k]; for example, ["Rec.709/A.cube", "Neutral Rec. 709"] becomes
        // ["A", "Neutral Rec. 709"].
        val props = lutListState.value.map {
            it.substringAfter("Rec.709/")
        }.map {
            if (it != "Neutral Rec. 709" && it.endsWith(
                    ".cube", ignoreCase = true
                )
            ) it.substringBeforeLast(
                "."
            ) else it
        }

        // Also accept the name without its "Rec.709/" prefix and ".cube" extension
        val cubeName =
            lutName.substringAfter("Rec.709/")
                .let {
                    if (it != "Neutral Rec. 709" && it.endsWith(
                            ".cube",
                            ignoreCase = true
                        )
                    ) it.substringBeforeLast(".") else it
                }

        // Either form matches; with props ["A"], both "A" and "Rec.709/A.cube" give index 0, and
        // an unknown name gives -1.
        val index = props.indexOfFirst {
            it == lutName || it == cubeName
        }

        // When connected, only names from the camera's LUT list are sent
        val target = if (connected) {
            // The raw entry at the same index is sent, so "A" goes out as "Rec.709/A.cube", and an
            // unmatched name sends nothing; when offline, lutName is sent unchanged.
            if (index == -1) null else lutListState.value[index]

        } else lutName

        if (target != null) {
            val lutPropUpdate = CameraControl
                .Property
                .newBuilder()
                .setId(CameraControl.PropertyId.PROPERTY_ID_LUT)
                .setLut(
                    CameraControl.LutProperty.newBuilder().setSelectedLut(target)
                        .setIsDisplayLut(isDisplayLut).setIsRecordLut(isRecordLut).build()
                )
                .build()

            remote.writeProperty(lutPropUpdate)
        }

        if (connected) {
            // A connected push always requests fresh LUT properties, even when no property was
            // written.
            remote.requestLutProperties()
        }
    }
}
