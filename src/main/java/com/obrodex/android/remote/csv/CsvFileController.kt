/*
 * Writes remote cameras as three-column CSV rows into the app cache and shares the file through
 * FileProvider, and reads picked CSV files back into cameras. Export builds each row with
 * formatCsvRow, which quotes fields through escapeCsvField. Import first rejoins lines that were
 * split inside quoted fields with splitCsvRecords, then parses each record with parseCsvRow. Both
 * suspend functions switch to ioDispatcher and use context, so both lateinit fields must be set
 * before either is called. File errors are swallowed: export returns null, and import skips the
 * failing file or row.
 */
package com.obrodex.android.remote.csv

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.obrodex.android.remote.model.RemoteCamera
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Exports the saved remote cameras to a CSV file (IP address, name, description) and imports them
 * back. Comma- and semicolon-separated files are read.
 */
class CsvFileController {
    /**
     * Read before any runCatching starts, so calling either function while this is unset throws to
     * the caller instead of returning null or an empty list.
     */
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var context: Context

    suspend fun exportToCsv(fileName: String, cameras: List<RemoteCamera>): Uri? {
        return withContext(ioDispatcher) {
            runCatching {
                // Output goes under cacheDir/remote_cameras, so the FileProvider paths
                // configuration must cover that directory. Otherwise getUriForFile throws and the
                // function returns null.
                val file = File(context.cacheDir, "remote_cameras/$fileName.csv")
                file.parentFile?.mkdirs()
                // createNewFile returns false when the file already exists. FileOutputStream then
                // truncates it, so exporting again with the same name replaces the old content.
                file.createNewFile()
                BufferedWriter(OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8), 8192).use { writer ->
                    cameras.forEach { camera ->
                        writer.write(formatCsvRow(camera))
                        writer.newLine()
                    }
                }
                val context = context
                FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }
    }

    suspend fun importFromCsv(uris: List<Uri>): List<RemoteCamera> {
        return withContext(ioDispatcher) {
            uris.flatMap { uri ->
                // Unreadable files and malformed rows are skipped.
                val csvText = kotlin.runCatching {
                    context.contentResolver.openInputStream(uri)
                        ?.bufferedReader()
                        ?.readLines()
                        ?.let { splitCsvRecords(it) }
                        .orEmpty()
                        .filter {
                            it.isNotBlank()
                        }
                }.getOrDefault(emptyList())

                // parseCsvRow throws when the column count is wrong and returns null when the
                // address is bad; rows from either case are dropped here.
                csvText.mapNotNull {
                    runCatching {
                        parseCsvRow(it)
                    }.getOrNull()
                }
            }
        }
    }

    // Joins physical lines into records while a quoted field is still open.
    private fun splitCsvRecords(lines: List<String>): List<String> {
        val records = ArrayList<String>()
        val pending = StringBuilder()
        var open = false
        for (line in lines) {
            if (open) pending.append('\n')
            pending.append(line)
            if (line.count { it == '"' } % 2 == 1) open = !open
            if (!open) {
                records.add(pending.toString())
                pending.setLength(0)
            }
        }
        // A file that ends inside an open quote still yields its last, partial record.
        if (pending.isNotEmpty()) records.add(pending.toString())
        return records
    }

    companion object {
        @JvmStatic
        fun escapeCsvField(value: String): String =
            if (value.contains(',') || value.contains('"') || value.contains('\n')) {
                "\"" + value.replace("\"", "\"\"") + "\""
            } else {
                value
            }

        @JvmStatic
        fun formatCsvRow(camera: RemoteCamera): String =
            escapeCsvField(camera.ip) + "," + escapeCsvField(camera.name) + "," + escapeCsvField(camera.model)

        /**
         * Comma-separated if an unquoted comma occurs, otherwise semicolon-separated. Quote
         * characters only toggle quoted state and are never stored, so "a""b" parses to ab. A row
         * without exactly 3 columns throws; a first column that is not four dot-separated integers
         * from 0 to 255 is logged and gives null.
         */
        @JvmStatic
        fun parseCsvRow(line: String): RemoteCamera? {
            var inQuotes = false
            var delimiter = ';'
            // This first pass only picks the delimiter. In "a,b";c;d the comma is inside quotes,
            // so the delimiter stays ';'.
            for (current in line) {
                if (current == '"') {
                    inQuotes = !inQuotes
                } else if (current == ',' && !inQuotes) {
                    delimiter = ','
                    break
                }
            }

            val fields = ArrayList<String>()
            val currentField = StringBuilder()
            var quoted = false
            for (nextCh in line) {
                if (nextCh == '"') {
                    quoted = !quoted
                } else if (nextCh == delimiter && !quoted) {
                    fields.add(currentField.toString())
                    currentField.setLength(0)
                } else {
                    currentField.append(nextCh)
                }
            }
            // The last field has no delimiter after it, so it is added after the loop. A row with
            // two delimiters gives three fields, and an empty row gives one field and fails the
            // require.
            fields.add(currentField.toString())
            require(fields.size == 3) { "Expected 3 columns but found ${fields.size} in row: \"$line\"" }

            val parts = fields[0].split(".")
            if (parts.size != 4 || parts.any { part -> part.toIntOrNull()?.let { it in 0..255 } != true }) {
                Log.w("CsvFileController", "Invalid IP address '${fields[0]}' in row: \"$line\"")
                return null
            }
            return RemoteCamera(fields[0], fields[1], fields[2], true)
        }
    }
}
