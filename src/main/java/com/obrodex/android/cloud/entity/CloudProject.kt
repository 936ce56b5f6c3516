package com.obrodex.android.cloud.entity

/**
 * A cloud project as the UI shows it: its ids, chat room, member counts and the upload state of
 * its clips. memberCount is -1 when the project's chat room is unknown.
 */
data class CloudProject(
    val id: String,
    val libraryId: String,
    val name: String,
    val roomId: String,
    val memberCount: Int,
    val invitedCount: Int,
    val isSubscribed: Boolean = false,
    val isTeamProject: Boolean = false,
    val uploadInfo: UploadInfo? = null,
    val isSelected: Boolean = false,
) {
    /**
     * Upload status of a project's clips.
     */
    data class UploadInfo(
        val state: State = State.None,
        val progressPercentage: Int = 0,
        val timeRemaining: String = "",
        val averageSpeedInMBps: Double = 0.0,
        val remainingTimeInSec: Int = 0,
    ) {
        enum class State {
            None,
            Uploading,
            Paused,
            PausedDueToNetwork,
            Failed,
        }
    }
}
