/*
 * Changes the slate for the upcoming clip. Each setter posts a one-field nested map to
 * /slates/nextClip, and the outer key names the section (clip, lens or project), so one call
 * changes one field. The reset calls post with no body to subpaths. Every call is skipped without
 * error when http is null, and no call changes this object's own fields, which stay as they were
 * built.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class SlateNextClip(
    val clip : SlateClip,
    val lens : SlateLens,
    val project : SlateProject,
) : HwCamProperty() {

    companion object {
        const val apiPath = "/slates/nextClip"
    }


    suspend fun requestResetLensData() {
        // The interpolation gives the path /slates/nextClip/resetLensData.
        http?.post("${apiPath}/resetLensData")
    }

    suspend fun requestResetProjectData() {
        http?.post("${apiPath}/resetProjectData")
    }

    /**
     * The value goes under the project key "camera".
     */
    suspend fun requestSetCameraName(
        value : String
    ) {
        http?.postJsonSuspend(apiPath, mapOf(
            "project" to mapOf("camera" to value)
        ))
    }

    suspend fun requestSetCameraOperator(
        value : String
    ) {
        http?.postJsonSuspend(apiPath, mapOf(
            "project" to mapOf("cameraOperator" to value)
        ))
    }

    suspend fun requestSetDirector(
        value : String
    ) {
        http?.postJsonSuspend(apiPath, mapOf(
            "project" to mapOf("director" to value)
        ))
    }

    suspend fun requestSetLensFilter(
        value : String
    ) {
        http?.postJsonSuspend(apiPath, mapOf(
            "lens" to mapOf("filter" to value)
        ))
    }

    /**
     * The lens name is written to the lensType key, the same key that SlateLens exposes as
     * lensType.
     */
    suspend fun requestSetLensName(
        value : String
    ) {
        http?.postJsonSuspend(apiPath, mapOf(
            "lens" to mapOf("lensType" to value)
        ))
    }

    suspend fun requestSetProjectName(
        value : String
    ) {
        http?.postJsonSuspend(apiPath, mapOf(
            "project" to mapOf("projectName" to value)
        ))
    }

    /**
     * Reel and take are posted as Int values, while the other clip fields are posted as strings.
     */
    suspend fun requestSetReel(
        value : Int
    ) {
        http?.postJsonSuspend(apiPath, mapOf(
            "clip" to mapOf("reel" to value)
        ))
    }

    suspend fun requestSetScene(
        value : String
    ) {
        http?.postJsonSuspend(apiPath, mapOf(
            "clip" to mapOf("scene" to value)
        ))
    }

    suspend fun requestSetSceneLocation(
        value : SlateClip.SceneLocation
    ) {
        // Sends the enum's id string, so Interior becomes "Interior" and SceneLocation.get reads
        // it back. Passing Unknown posts the literal "Unknown".
        http?.postJsonSuspend(apiPath, mapOf(
            "clip" to mapOf("sceneLocation" to value.id)
        ))
    }

    suspend fun requestSetSceneTime(
        value : SlateClip.SceneTime
    ) {
        // Sends the id the same way, e.g. Night is posted as "Night".
        http?.postJsonSuspend(apiPath, mapOf(
            "clip" to mapOf("sceneTime" to value.id)
        ))
    }

    suspend fun requestSetTake(
        value : Int
    ) {
        http?.postJsonSuspend(apiPath, mapOf(
            "clip" to mapOf("take" to value)
        ))
    }
}
