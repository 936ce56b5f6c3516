/*
 * Imports stream service definitions from the given XML content and returns the import's result.
 */
package com.obrodex.android.camera.model

internal class PutCustomPlatformTask (
    val model : LiveStreamModel,
    val content : String,
    val platform : String
) {
    suspend fun run(): Any? {
        val xmlContent = content

        // True only for this exact file name.
        val isBlackmagicCamApp = platform == "BlackmagicCamApp.xml"
        return model.streams.importServices(xmlContent, isBlackmagicCamApp)

    }
}
