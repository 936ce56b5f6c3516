/*
 * Models the camera's active cloud project, including its clip list and a nested upload status
 * with percent done, byte rate and seconds remaining.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class CloudProject(
    val libraryID: String,
    val name: String,
    val `private`: Boolean,
    val shared: Boolean,
    val clips: List<String>,
    val status: Status,
) : HwCamProperty() {

    companion object {
        const val apiPath = "/cloud/projects/active"
    }

    data class Status(
        val uploadPercent: Int,
        val currentByteRate: Int,
        val secsRemaining: Long
    )
}
