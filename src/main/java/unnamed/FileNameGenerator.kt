/*
 * Builds names for new recordings under the selected FileNameConvention and publishes them. Under
 * ANDROID a name is VID_ plus the current time. Under BMDCAMERA existing media names are scanned
 * to raise per-camera counters in sequenceCounters, and the counter for cameraId is formatted into
 * a letter and a three-digit number. generatedNames remembers every name seen or produced so later
 * calls skip rescanning them. All lateinit fields must be set before either method runs.
 */
package unnamed

import android.content.Context
import com.obrodex.android.media.manager.InfoManager
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.FileNameConvention
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class FileNameGenerator {

    lateinit var context: MediaManager

    lateinit var mediaManager: InfoManager

    lateinit var settings: SettingsManager

    lateinit var appContext: Context

    lateinit var sequenceCounters: LinkedHashMap<Int, Int>

    lateinit var generatedNames: ArrayList<String>

    /**
     * Previews the next name without consuming a counter and stores it, possibly null, in
     * currentClipName.
     */
    fun updateFileName() {
        val fileName = generateFileName(
            convention = settings.fileNameConvention.state.value,
            cameraId = settings.cameraNumber.state.value,
            prefix = settings.filePrefix.state.value,
            isCreateNewFile = false,
        )
        val fileNameFlow = mediaManager.currentClipName
        // Compare-and-set retry: the write happens whatever the old value was, repeating only if
        // another writer changed it between read and set.
        do {
            val value = fileNameFlow.value
        } while (!fileNameFlow.compareAndSet(value, fileName))
    }

    fun generateFileName(
        convention: FileNameConvention,
        cameraId: Int,
        prefix: String,
        isCreateNewFile: Boolean,
    ): String? {
        val now = Date()
        val calendar = now
        val locale = Locale.getDefault()
        return when (convention) {
            FileNameConvention.ANDROID -> {
                val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", locale)
                "VID_${dateFormat.format(calendar)}"
            }

            FileNameConvention.BMDCAMERA -> {
                // Media already listed in generatedNames were counted on an earlier call, so only
                // new ones are scanned.
                val medias = context.medias.value
                    .filterNot { generatedNames.contains(it.displayName) }
                val parsers = medias.map { it.fileName.uppercase() }
                // After uppercasing, the groups are the prefix, a three-digit camera number, eight
                // digits, a letter C to Z and a three-digit clip number.
                val parser =
                    "^([a-zA-Z\\d]{1,16})(\\d{3})_(\\d{8})_([C-Z])(\\d{3})\\.\\w+$".toRegex()
                // Raise each camera's counter past the clips already on disk.
                for (media in parsers) {
                    val result = parser.find(media)
                    if (result != null) {
                        val prefix1 = result.groupValues[2]
                        val clipChar = result.groupValues[4]
                        val clipId = result.groupValues[5]
                        if (clipChar.isNotEmpty()) {
                            val cId = prefix1.toIntOrNull() ?: 1
                            val clip = clipChar[0].code - 'C'.code
                            val id = clipId.toIntOrNull() ?: 0
                            // Letter D with 007 gives seq 1007, so that camera's counter becomes
                            // at least 1008; counters only rise.
                            val seq = clip * 1000 + id
                            val c = sequenceCounters[cId]
                            if (c != null) {
                                if (c <= seq) {
                                    sequenceCounters[cId] = seq + 1
                                }
                            } else {
                                sequenceCounters[cId] = seq + 1
                            }
                        } else {
                            ExceptionHelpers.failEmpty("Char sequence is empty.")
                            return null
                        }
                    }
                }
                val cameraNum = sequenceCounters[cameraId] ?: 1
                // Only a real new file advances the counter, so repeated previews show the same
                // name.
                if (isCreateNewFile) {
                    sequenceCounters[cameraId] = cameraNum + 1
                }
                // C to Z is 24 letters, so the letter wraps: counter 1008 gives D and 008, and
                // camera 7 becomes 007.
                val c = (cameraNum / 1000) % 24 + 'C'.code
                val id = cameraNum % 1000
                val deviceName = String.format("%03d", cameraId % 1000)
                val dateFormat = SimpleDateFormat("MMddHHmm", locale)
                val date = dateFormat.format(calendar)

                val newItemString = "$prefix$deviceName" +
                        "_$date" +
                        "_${String.format("%c%03d", c, id)}"
                // The scanned names and the new one are folded into generatedNames.
                val combined = medias.map { it.displayName } + generatedNames
                val updated = ArrayList<String>(combined.size + 1)
                updated.addAll(combined)
                updated.addAll(arrayOf(newItemString))
                generatedNames = updated
                newItemString
            }

            else -> {
                ExceptionHelpers.failNoBranch()
                null
            }
        }
    }

    /** The name of the next clip: [generateFileName] under the name the recording session calls. */
    fun generate(
        convention: FileNameConvention,
        cameraId: Int,
        prefix: String,
        isCreateNewFile: Boolean,
    ): String? = generateFileName(convention, cameraId, prefix, isCreateNewFile)
}
