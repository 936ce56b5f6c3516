package com.obrodex.android.utils

internal class CategoryLogAdder(private val buffer: LogBuffer) : (String) -> Unit {

    override fun invoke(string: String) {
        // Add the item to the log
        val logs = buffer.logs
        // The newest entry goes at index 0, so removing the last entry drops the oldest.
        logs.add(0, string)

        // Remove items from end of the log that will not be retrieved
        if (logs.size > buffer.maxSize) {
            try {
                // Only one entry is removed per call, so the size stays at maxSize once reached.
                logs.removeAt(logs.size - 1)
            } catch (e: IndexOutOfBoundsException) {
                // This should never happen, because the index to remove should already
                // exist, but we simply print the stack trace just in case it does.
                e.printStackTrace()
            }
        }
    }

}
