/*
 * Records a log line in three steps. It inserts the line at the front of the shared buffer, then
 * appends it to a debug file in the sink's directory, then trims the buffer once it grows past
 * maxLevel.
 */
package com.obrodex.android.utils

import java.io.File
import java.io.FileOutputStream

internal class CategoryLogAppender(
    private val loggerManager: LoggerManager
) : Function1<String, Unit> {
    override fun invoke(log: String) {
        loggerManager.buffer.add(0, log)
        val logSink = loggerManager.logSink
        try {
            val logFile = File(logSink.directory, "CameraDebug.txt")
            if (!logFile.exists()) {
                logFile.createNewFile()
            }
            val writer = FileOutputStream(logFile, true)
            writer.use { stream ->
                stream.write(log.toByteArray())
                stream.write("\n".toByteArray())
            }
        } catch (e: Exception) {
            // Failures while writing the debug file are ignored
        }
        // Newest lines sit at index 0, so removing the last index drops the oldest line, and only
        // one line is dropped per call.
        if (loggerManager.buffer.size > loggerManager.maxLevel) {
            try {
                loggerManager.buffer.removeAt(loggerManager.buffer.size - 1)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
