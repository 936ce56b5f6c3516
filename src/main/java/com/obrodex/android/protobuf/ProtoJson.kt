package com.obrodex.android.protobuf

import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.util.JsonFormat

class ProtoJson {

    fun provideJson(videoFileInfo: FileInfo.VideoFileInfo?): String? {
        return if (videoFileInfo != null) {
            val jsonPrinter = JsonFormat.printer()
            val result: String = jsonPrinter.preservingProtoFieldNames().print(videoFileInfo)
            // Proto field names cannot start with '$', so a "$schema" key is carried in "_schema".
            // The replace acts on "_schema" keys only, values are left as they are.
            Regex("(?m)^(\\s*)\"_schema\":").replace(result) { it.groupValues[1] + "\"\$schema\":" }
        } else null
    }

    fun provideJson(message: GeneratedMessageV3?): String? {
        return if (message != null) {
            val jsonPrinter = JsonFormat.printer()
            jsonPrinter.preservingProtoFieldNames().print(message)
        } else null
    }

    /**
     * Returns null when the JSON cannot be parsed as a VideoFileInfo.
     */
    fun provideProto(jsonString: String): FileInfo.VideoFileInfo? {
        return try {
            val videoFileInfoBuilder: FileInfo.VideoFileInfo.Builder = FileInfo.VideoFileInfo.newBuilder()
            val formattedJson = jsonString.replace("\$schema", "_schema")
            // Unknown JSON fields make the parser throw, and any exception here yields null.
            JsonFormat.parser().merge(formattedJson, videoFileInfoBuilder)
            videoFileInfoBuilder.build()
        } catch (e: Exception) {
            null
        }
    }

}
