package com.obrodex.android.cloud.api.model

/**
 * A class containing information about a cloud directory
 */
data class ApiDirInfo(
    /**
     * The path to the directory
     */
    val path: String,
    /**
     * Whether camera capture is enabled for the directory
     */
    val isEnableCameraCapture: Boolean,
    /**
     * The associated chat-room ID.
     */
    val chatRoomId: String,
)
