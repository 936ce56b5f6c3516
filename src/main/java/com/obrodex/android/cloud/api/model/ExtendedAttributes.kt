/*
 * Enum mapping each member to a fixed string key, with a companion that supplies a constant JSON
 * payload as bytes.
 */
package com.obrodex.android.cloud.api.model

enum class ExtendedAttributes(val key: String) {
    FileInfo("com.obrodex.fileinfo"),
    ThumbNail("com.obrodex.thumbnail"),
    Location("com.obrodex.location"),
    Recording("com.obrodex.metadata:recording");

    companion object {
        val isRecordingData: ByteArray
            get() {
                // The getter builds a new UTF-8 array on every read, so changing one copy never
                // affects another.
                return "{\"r\":1}".toByteArray()
            }
    }
}
