package unnamed

import com.obrodex.android.utils.entity.wear.CameraPropertyValue
import com.obrodex.android.utils.entity.wear.MessageData

/** Logging of the messages that the watch sends. */
object MessageLogging {
    /** Logs text as a debug message and returns the value that the property carries. */
    @JvmStatic
    fun logAndGetValue(logger: Logger2, text: String, property: MessageData.CameraProperty): CameraPropertyValue {
        logger.logDebug(text)
        return property.value
    }
}
