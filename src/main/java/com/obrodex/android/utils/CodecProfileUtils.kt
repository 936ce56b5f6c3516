package com.obrodex.android.utils

import android.content.ContentResolver
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Helpers for slider labels and for the creation time of recorded media. */
object CodecProfileUtils {
    /** A slider label: whole values without decimals ("2"), others with one ("2.5"). */
    @JvmStatic
    fun formatValue(value: Float): String =
        if (value % 1f == 0f) value.toInt().toString() else String.format(Locale.US, "%.1f", value)

    /**
     * When the clip at [uri] was recorded, in milliseconds since the epoch: the date in the
     * file's metadata (read as local time when [preferLocalTimestamp], else as UTC), else the
     * media store's date taken, else 0.
     */
    @JvmStatic
    fun getCreationTimeMillis(contentResolver: ContentResolver, uri: Uri, preferLocalTimestamp: Boolean): Long {
        val retriever = MediaMetadataRetriever()
        try {
            contentResolver.openFileDescriptor(uri, "r")?.use { fd ->
                retriever.setDataSource(fd.fileDescriptor)
                val date = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE)
                if (date != null) {
                    val format = SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", Locale.US)
                    format.timeZone = if (preferLocalTimestamp) TimeZone.getDefault() else TimeZone.getTimeZone("UTC")
                    format.parse(date)?.let { return it.time }
                }
            }
        } catch (e: Exception) {
            // Unreadable files fall back to the media store below.
        } finally {
            retriever.release()
        }
        return try {
            contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATE_TAKEN), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
            } ?: 0L
        } catch (e: Exception) {
            0L
        }
    }
}
