/*
 * Opens a content Uri read-only and passes its raw descriptor and a name from j_2.q to the native
 * parseCubeFile, returning null if opening or parsing fails.
 */
package com.obrodex.android.utils.luts

import android.content.Context
import android.net.Uri

import com.obrodex.android.utils.j_2

class NativeLutParser {

    fun parseLut(context: Context, fileUri: Uri): Lut? {
        val filename = j_2.q(context.contentResolver, fileUri) ?: ""

        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(fileUri, "r")
        parcelFileDescriptor?.use {
            val fileDescriptor = it.fd
            val lut = parseCubeFile(filename, fileDescriptor)
            // A result whose 1D and 3D sizes are both zero or negative counts as a failed parse.
            if (lut == null || (lut.lut1dSize <= 0 && lut.lut3dSize <= 0)) {
                return null
            }

            return lut
        }
        return null
    }

    external fun parseCubeFile(filename: String, fd: Int): Lut?
}
