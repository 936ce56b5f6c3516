/*
 * Backs the slate screen: the injected repository and settings hold the slate data, and this class
 * exposes them to the UI as StateFlows. Its own small MutableStateFlows hold the editing state.
 * The UI first picks a field with setActiveField, and applySlateText then sends typed text to that
 * field's target. Reel, take and clip name are checked, wrapped or stepped before they go to the
 * current slate controller. Director, operator, interior, day and the project name are written to
 * the settings instead. Stopping recording clears the active field and its offset, so the next
 * edit has to select a field again.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerSlateModel
import com.obrodex.android.camera.ui.component.SlateTextFieldType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.CameraSettings
import unnamed.FieldFocusManager
import com.obrodex.android.settings.SlatePreferences
import com.obrodex.android.settings.SlateRepository
import androidx.documentfile.provider.DocumentFile
import java.util.Locale

class SlateViewModel : ViewModel() {

    companion object {
        /** Converts a zero-based index to letters (0 = A, 25 = Z, 26 = AA) */
        fun Int.toLetters(): String {
            var remaining = this
            val letters = StringBuilder()
            while (remaining >= 0) {
                letters.insert(0, ('A' + remaining % 26))
                // The letters form a base-26 number with no zero digit, hence the minus one. For
                // example, 27 gives 'B', then 27/26-1 = 0 gives 'A', and the result is "AB". A
                // negative receiver returns an empty string.
                remaining = remaining / 26 - 1
            }
            return letters.toString()
        }
    }

    //region Attributes
    lateinit var slateRepository: SlateRepository

    /**
     * This and the other lateinit fields must be assigned from outside before any method reads
     * them; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SlatePreferences

    lateinit var cameraSettings: CameraSettings

    lateinit var remoteModel: RemoteModel

    lateinit var focusManager: FieldFocusManager

    lateinit var reelState: StateFlow<Int>

    lateinit var clipNameState: StateFlow<String>

    lateinit var takeState: StateFlow<Int>

    lateinit var goodTakeState: StateFlow<Boolean>

    lateinit var frameRateState: StateFlow<String>

    lateinit var aspectRatioState: StateFlow<String>

    lateinit var videoFormatState: StateFlow<String>

    lateinit var codecState: StateFlow<String>

    lateinit var telecineState: StateFlow<String>

    lateinit var gainState: StateFlow<String>

    lateinit var isoState: StateFlow<String>

    lateinit var projectState: StateFlow<String>

    lateinit var cameraState: StateFlow<String>

    lateinit var remoteState: StateFlow<Boolean>

    var isEditing = false

    var cursorPosition = 0

    /**
     * Each mutable flow here is written by this class and paired with a read-only asStateFlow view
     * that the UI observes.
     */
    val fieldOffsetFlow = MutableStateFlow(0f)

    val fieldOffset: StateFlow<Float> = fieldOffsetFlow.asStateFlow()

    val unsupportedErrorFlow = MutableStateFlow(false)

    val unsupportedError: StateFlow<Boolean> = unsupportedErrorFlow.asStateFlow()

    val editTextFlow = MutableStateFlow<String?>(null)

    val editText: StateFlow<String?> = editTextFlow.asStateFlow()

    val recordingFlow = MutableStateFlow(false)

    val recording: StateFlow<Boolean> = recordingFlow.asStateFlow()

    /**
     * Chooses the branch applySlateText takes; while it is null, applySlateText ignores all text.
     */
    val activeFieldFlow = MutableStateFlow<SlateTextFieldType?>(null)

    /** The slate text field currently being edited */
    val slateState: StateFlow<SlateTextFieldType?> = activeFieldFlow.asStateFlow()

    val messageFlow = MutableStateFlow<String?>(null)

    val message: StateFlow<String?> = messageFlow.asStateFlow()

    /** The slate's director, operator, interior and day flags, as the settings hold them. */
    val directorState: StateFlow<String> get() = slateRepository.settings.slateDirector

    /**
     * These getters go back to the repository's settings on every read instead of caching a flow.
     */
    val cameraOperatorState: StateFlow<String> get() = slateRepository.settings.slateCameraOperator

    val interiorState: StateFlow<Boolean> get() = slateRepository.settings.slateIsInterior

    val dayState: StateFlow<Boolean> get() = slateRepository.settings.slateIsDay
    //endregion Attributes

    //region Slate
    fun closeUnsupportedErrorDialog() {
        viewModelScope.launch { unsupportedErrorFlow.emit(false) }
    }

    /** Keeps access to the picked folder only when it is the expected media folder */
    fun setStorageFolder(context: Context, uri: Uri) {
        // If the tree URI cannot be resolved or has no name, nothing is stored.
        val name = DocumentFile.fromTreeUri(context, uri)?.name
        if (name != null && name.contains("Sample Recorder", false)) {
            // The grant is made persistable so the URI saved on the next line stays usable after
            // the app restarts.
            context.contentResolver.takePersistableUriPermission(uri, 3)
            slateRepository.store.setStorageUri(uri)
        }
    }

    fun currentName(): String {
        return slateRepository.current().nameState().value
    }

    fun applySlateText(text: String) {
        when (slateState.value) {
            null, SlateTextFieldType.ISO -> Unit

            SlateTextFieldType.REEL, SlateTextFieldType.REEL_NUMBER -> {
                // Text that is not a whole number is dropped; a number outside 1..999 is wrapped
                // by setReel.
                val num = text.toIntOrNull()
                if (num != null) setReel(num)
            }

            SlateTextFieldType.TAKE, SlateTextFieldType.TAKE_NUMBER -> {
                val num = text.toIntOrNull()
                if (num != null) setTakeNumber(num)
            }

            SlateTextFieldType.CLIP_NAME, SlateTextFieldType.SCENE -> {
                // Uppercasing with Locale.ROOT keeps the letters A–Z whatever the device locale
                // is.
                val cleanText = text.uppercase(Locale.ROOT)

                if (cleanText.isNotEmpty() && cleanText.length <= 5) {
                    // Splits the name into runs of digits, letters or other characters. For
                    // example, "12A-3" becomes 12, A, -, 3; its last chunk is a number, so it is
                    // accepted. "1A-" ends in "-" and is rejected.
                    val chunks = "(\\d+|[A-Z]+|[^A-Z\\d]+)".toRegex()
                        .findAll(cleanText)
                        .map { it.value }
                        .toList()

                    if (chunks.isNotEmpty()) {
                        val last = chunks.last()
                        // The last chunk must be letters only or a number
                        if (last.matches("^[A-Z]+$".toRegex()) || last.toIntOrNull() != null) {
                            slateRepository.current().setClipName(cleanText)
                        }
                    }
                }
            }

            SlateTextFieldType.FRAME_RATE -> slateRepository.current().setMediaFrameRate(text)
            SlateTextFieldType.ASPECT_RATIO -> slateRepository.current().setMediaResolution(text)
            SlateTextFieldType.VIDEO_FORMAT -> slateRepository.current().setMediaVideoFormat(text)
            SlateTextFieldType.CODEC -> slateRepository.current().setMediaCodec(text)

            SlateTextFieldType.TELECINE -> {
                val controller = slateRepository.current()
                // Telecine and gain apply only to the hardware slate controller; for any other
                // controller the text is ignored.
                if (controller is RemoteHwControllerSlateModel) {
                    controller.setTelecine(text)
                }
            }

            SlateTextFieldType.GAIN -> {
                val controller = slateRepository.current()
                if (controller is RemoteHwControllerSlateModel) {
                    controller.setGain(text)
                }
            }

            // These four fields are written to the slate settings, not to the current controller.
            SlateTextFieldType.PRODUCTION_NAME -> slateRepository.settings.setSlateProjectName(text)
            SlateTextFieldType.DIRECTOR_NAME -> slateRepository.settings.setSlateDirector(text)
            SlateTextFieldType.CAMERA_NAME -> slateRepository.settings.setSlateCamera(text)
            SlateTextFieldType.CAMERA_OPERATOR_NAME -> slateRepository.settings.setSlateCameraOperator(text)

            // The other fields are not edited through this text field.
            else -> Unit
        }
    }

    fun resetFieldFlows() {
        activeFieldFlow.value = null
        editTextFlow.value = null
    }

    fun setActiveField(field: SlateTextFieldType) {
        activeFieldFlow.value = field
    }

    fun setInterior(isInterior: Boolean) {
        slateRepository.settings.setSlateIsInterior(isInterior)
    }

    fun setDay(isDay: Boolean) {
        slateRepository.settings.setSlateIsDay(isDay)
    }

    fun toggleGoodTake() {
        val callback = GoodTakeCallback(this)
        viewModelScope.launch { slateRepository.current().toggleGoodTake(callback) }
    }

    fun setRecordingState(isRecording: Boolean) {
        // The field and its offset are cleared only when recording stops, but the edit text is
        // cleared in both cases.
        if (!isRecording) {
            activeFieldFlow.value = null
            fieldOffsetFlow.value = 0f
        }
        editTextFlow.value = null
        recordingFlow.value = isRecording
    }

    /** Sets the reel, wrapping around within 1..999 */
    fun setReel(reel: Int) {
        var value = reel
        // These are bounds, not a modulo: 0 becomes 999, and both 1000 and 5000 become 1.
        if (value < 1) {
            value = 999
        } else if (value > 999) {
            value = 1
        }
        slateRepository.current().setReel(value)
    }

    /** Steps the last number or letter group of the clip name up or down */
    fun stepClipName(increase: Boolean) {
        var value = clipNameState.value
        val regex = "(\\d+|[A-Z]+|[^A-Z\\d]+)".toRegex()
        val upper = value.uppercase(Locale.ROOT)
        var next: String? = null
        val chunks = regex.findAll(upper).map { it.value }.toList()
        if (chunks.isNotEmpty()) {
            var letters: String? = chunks.last()
            val isLetters = "^[A-Z]+$".toRegex().matches(letters!!)
            val number = letters.toIntOrNull()
            if (!isLetters) {
                letters = null
            }
            if (number != null) {
                // Numbers are clamped, not wrapped. "A12" goes up to "A13", and "999" stays "999".
                next = (if (increase) number + 1 else number - 1).coerceIn(1, 999).toString()
            } else if (letters != null && increase) {
                var index = 0
                for (c in letters) {
                    // Converts the letters to a 1-based index, so "AB" is 1*26+2 = 28. toLetters
                    // is 0-based, so toLetters(28) gives "AC", the next name, and "Z" (26) gives
                    // "AA".
                    index = index * 26 + (c.code - 64)
                }
                next = index.toLetters()
            } else if (letters != null) {
                // Stepping "A" down leaves it as "A".
                next = "A"
                if (letters != "A") {
                    var index = 0
                    for (c in letters) {
                        index = index * 26 + (c.code - 64)
                    }
                    // Subtracts 2 to step down in 0-based form. For example, "AC" is 29, and
                    // toLetters(27) is "AB"; "AA" is 27, which gives toLetters(25) = "Z".
                    next = if (index - 1 == 0) "Z" else (index - 2).toLetters()
                }
            }
            // When the last chunk is neither digits nor letters, next stays null and the candidate
            // is the name without that chunk.
            val candidate = chunks.dropLast(1).joinToString("") + (next ?: "")
            // A result longer than five characters keeps the old name. For example, "ZZZZZ"
            // stepped up would be "AAAAAA", so it is not applied.
            if (candidate.length <= 5) {
                value = candidate
            }
        }
        // The name is written even when it did not change, for example when the name has no
        // chunks.
        slateRepository.current().setClipName(value)
    }

    /** Sets the take number, wrapping around within 1..99 */
    fun setTakeNumber(take: Int) {
        var value = take
        if (value < 1) {
            // The take wraps the same way as the reel: 0 becomes 99 and 100 becomes 1.
            value = 99
        } else if (value > 99) {
            value = 1
        }
        slateRepository.current().setTake(value)
    }
    //endregion Slate
}
