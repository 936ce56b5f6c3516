package com.obrodex.android.remote.csv

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlinx.coroutines.withContext
import unnamed.CameraRecord

suspend fun CsvFileController.exportToCsv(fileName: String, cameras: List<CameraRecord>): Uri? {
    return withContext(ioDispatcher) {
        // Any failure while writing or sharing the file is logged and yields null.
        runCatching {
            val file = File(fileStorage.context.cacheDir, "remote_cameras/$fileName.csv")
            file.parentFile?.mkdirs()
            // createNewFile keeps an existing file, but FileOutputStream truncates it, so
            // exporting the same name overwrites it.
            file.createNewFile()
            BufferedWriter(OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8), 8192).use { writer ->
                cameras.forEach { camera ->
                    writer.write(toCsvRow(camera))
                    writer.newLine()
                }
            }
            val context = fileStorage.context
            // The authority must match the FileProvider declared as the package name plus
            // ".provider".
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
    }
}

suspend fun CsvFileController.importFromCsv(uris: List<Uri>): List<CameraRecord> {
    return withContext(ioDispatcher) {
        uris.flatMap { uri ->
            // Unreadable files and malformed rows are skipped.
            val csvText = kotlin.runCatching {
                // A null stream counts as an empty file.
                csvWriter.context.contentResolver.openInputStream(uri)
                    ?.bufferedReader()
                    ?.readLines()
                    .orEmpty()
                    .filter {
                        it.isNotBlank()
                    }
            }.getOrDefault(emptyList())

            csvText.mapNotNull {
                runCatching {
                    parseCsvRow(it)
                }.getOrNull()
            }
        }
    }
}
