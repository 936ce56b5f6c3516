/*
 * Adds each log line to the front of the shared in-memory list and appends it to a debug file,
 * ignoring file errors, then trims the list.
 */
package com.obrodex.android.utils

import java.io.File
import java.io.FileOutputStream

class AddLogCallback(
    private val receiver: LoggerManager,
) : (String) -> Unit {
    override fun invoke(data: String) {
        receiver.logs.add(0, data)
        try {
            val output =
                File(receiver.chatSidebarViewModel.logDirectory(), "CameraDebug.txt")
            if (!output.exists()) output.createNewFile()
            FileOutputStream(output, true).use {
                it.write(data.toByteArray())
                it.write("\n".toByteArray())
            }
        } catch (e: Exception) {
            // Ignore
        }
        // Index 0 holds the newest entry, so removing the last index drops the oldest; only one
        // entry is removed per call.
        if (receiver.logs.size <= receiver.maxLogCount) return
        try {
            receiver.logs.removeAt(receiver.logs.lastIndex)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
