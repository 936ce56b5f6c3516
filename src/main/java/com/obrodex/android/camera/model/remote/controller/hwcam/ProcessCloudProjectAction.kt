/*
 * Mirrors the connected camera's cloud project into the model's upload state. With no camera or no
 * project, it clears the uploading flag, project info and clip info. Otherwise it marks uploading
 * and publishes project info. It then emits null after a two-second wait when the upload percent
 * is negative, or else progress for the first clip.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import cloudupload.ClipUploadInfo
import cloudupload.CloudProjectInfo
import com.obrodex.android.remote.control.hwcam.entity.CloudProject
import kotlinx.coroutines.delay

class ProcessCloudProjectAction(private val model: RemoteHwControllerCloudModel) {
	suspend fun run() {
		val camera = model.controller.camera()
		val cloudProject: CloudProject? = camera?.cloudProject
		if (cloudProject == null) {
			model.isUploading.value = false
			model.projectInfo.value = null
			model.uploadInfo.emit(null)
			return
		}

		model.isUploading.value = true
		model.projectInfo.value =
			CloudProjectInfo(cloudProject.name, cloudProject.`private`, isOffline = false)

		if (cloudProject.status.uploadPercent < 0) {
			// Negative upload percent: wait, then clear the clip upload info
			delay(2000)
			model.uploadInfo.emit(null)
		} else {
			// Only the first clip is reported, named by the text after its last slash ("a/b/c.mp4"
			// gives "c.mp4"). A byte rate of 2,500,000 gives 2.5 MBps. The eta is -1 when seconds
			// remaining are negative or the rate is zero or less.
			val clipInfo = cloudProject.clips.firstOrNull()?.let {
				ClipUploadInfo(
					name = it.substringAfterLast("/"),
					progress = cloudProject.status.uploadPercent,
					bitrateMBps = cloudProject.status.currentByteRate / 1_000_000.0,
					etaSecs = if (cloudProject.status.secsRemaining < 0 || cloudProject.status.currentByteRate <= 0) {
						-1
					} else {
						cloudProject.status.secsRemaining.toInt()
					},
					isClipInBackup = false,
				)
			}
			model.uploadInfo.emit(clipInfo)
		}
	}
}
