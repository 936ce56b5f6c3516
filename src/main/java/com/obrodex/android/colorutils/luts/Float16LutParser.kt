/*
 * Reads a LUT from a content URI. It first queries the display name, then opens the URI read-only
 * and passes the name and the raw file descriptor to native parsing.
 */
package com.obrodex.android.colorutils.luts

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

class Float16LutParser {
    companion object {
        /**
         * Runs when Float16LutParser is initialized, before any native call.
         */
        // The native parser stands in stubs/ (LutNatives).
    }

    private fun parseCubeFileNative(fileName: String, fileDescriptor: Int): Float16Lut? =
        LutNatives.parseCubeFile(fileName, fileDescriptor)

    fun loadFromUri(context: Context, uri: Uri): Float16Lut? {
        // Stays empty when the query returns no cursor or no rows.
        var fileName = ""

        context.contentResolver
            .query(uri, null, null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    fileName = cursor.getString(index) ?: ""
                }
            }

        // Returns null when no descriptor opens; use closes the descriptor once parsing returns.
        return context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
            parseCubeFileNative(fileName, pfd.fd)
        }
    }
}
