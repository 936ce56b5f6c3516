/*
 * Data record describing a cloud project, where every field has a default, so it can be built with
 * no arguments or only partly filled.
 */
package com.obrodex.android.cloud.api.model

data class CloudProjectInfo(
    val id: String = "",
    val name: String = "",
    val projectLibraryId: String = "",
    val resolveProjectId: String = "",
    val chatRoomId: String = "",
    val createdAt: String = "",
    val cameraCaptureEnabled: Boolean = false,
    val volumesDirectoryData: List<VolumeDirectoryData> = emptyList()
)
