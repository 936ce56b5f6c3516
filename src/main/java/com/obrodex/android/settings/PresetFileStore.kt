package com.obrodex.android.settings

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * The files of one kind (presets, LUTs) that the app keeps in a folder of its own files: each is
 * stored as `<name>.<extension>` under [presetDirectory] and known to the database by its file URI.
 */
class PresetFileStore(val presetDirectory: String, val presetFileExtension: String) {

    /** The folder of the files, created when missing. */
    fun directory(context: Context): File = File(context.filesDir, presetDirectory).apply { mkdirs() }

    /** The whole text behind uri (a file or content URI); null when it can't be read. */
    fun readTextFromUri(context: Context, uri: Uri): String? = try {
        context.contentResolver.openInputStream(uri)?.use { it.bufferedReader().readText() }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }

    /**
     * Writes text as the file of name in the folder, replacing a file of that name. Returns its
     * file URI, the name and the file; null when it can't be written.
     */
    fun copyUriToFile(context: Context, name: String, text: String): Triple<Uri, String, File>? = try {
        val file = File(directory(context), "$name.$presetFileExtension")
        file.writeText(text)
        Triple(Uri.fromFile(file), name, file)
    } catch (e: IOException) {
        null
    }

    /** A new file of name holding text, as copyUriToFile. */
    fun createPresetFile(context: Context, name: String, text: String): Triple<Uri, String, File>? =
        copyUriToFile(context, name, text)

    /** Replaces the text behind uri; false when it can't be written. */
    fun writeTextToUri(context: Context, uri: Uri, text: String): Boolean = try {
        context.contentResolver.openOutputStream(uri, "wt")?.use { it.write(text.toByteArray()) } != null
    } catch (e: IOException) {
        false
    } catch (e: SecurityException) {
        false
    }

    /** The files in the folder, each as its name (without extension) and its file URI. */
    fun listExportedFiles(context: Context): List<Pair<String, String>> =
        directory(context).listFiles { file -> file.isFile && file.extension == presetFileExtension }
            ?.sortedBy { it.name }
            ?.map { it.nameWithoutExtension to Uri.fromFile(it).toString() }
            ?: emptyList()

    fun deleteUri(context: Context, uri: Uri): Boolean = Companion.deleteUri(context, uri)

    companion object {
        /** Deletes the file or content behind uri; false when nothing was deleted. */
        fun deleteUri(context: Context, uri: Uri): Boolean = when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path?.let { File(it).delete() } ?: false
            else -> try {
                context.contentResolver.delete(uri, null, null) > 0
            } catch (e: SecurityException) {
                false
            } catch (e: UnsupportedOperationException) {
                false
            }
        }
    }
}
