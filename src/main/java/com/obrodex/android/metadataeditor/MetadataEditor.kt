package com.obrodex.android.metadataeditor

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor

import org.jcodec.containers.mp4.boxes.MetaValue

import java.io.File
import java.io.IOException

/**
 * Edits the keyed (mdta) and iTunes metadata of the MOV/MP4 file behind a Uri. JCodec's
 * MetadataEditor edits a File: a content Uri is opened "rw" and reached through its descriptor
 * (/proc/self/fd), a file Uri directly. save() writes the file in place and closes the descriptor.
 * Metadata that outgrows its room goes, for a file, into a new copy beside it; through a descriptor,
 * whose /proc/self/fd folder takes no new file, into a new movie header at the end of the same file.
 */
class MetadataEditor private constructor(
    private val editor: org.jcodec.movtool.MetadataEditor,
    private val descriptor: ParcelFileDescriptor?,
) {

    fun getKeyedMeta(): MutableMap<String, MetaValue> = editor.keyedMeta

    fun getItunesMeta(): MutableMap<Int, MetaValue> = editor.itunesMeta

    @Throws(IOException::class)
    fun save() {
        try {
            editor.save(descriptor != null)
        } finally {
            descriptor?.close()
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun createFrom(context: Context, uri: Uri): MetadataEditor {
            if (uri.scheme == null || uri.scheme == "file") {
                return MetadataEditor(org.jcodec.movtool.MetadataEditor.createFrom(File(uri.path ?: throw IOException("No path: $uri"))), null)
            }
            val descriptor = context.contentResolver.openFileDescriptor(uri, "rw")
                ?: throw IOException("Error opening $uri")
            return try {
                MetadataEditor(org.jcodec.movtool.MetadataEditor.createFrom(File("/proc/self/fd/${descriptor.fd}")), descriptor)
            } catch (e: IOException) {
                descriptor.close()
                throw e
            }
        }
    }
}
