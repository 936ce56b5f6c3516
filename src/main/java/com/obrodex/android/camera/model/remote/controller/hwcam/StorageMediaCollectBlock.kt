package com.obrodex.android.camera.model.remote.controller.hwcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

suspend fun RemoteHwControllerStorageModel.observeMediaUuidBlock() {
	// take(1) handles only the first uuid emission, then the collection ends.
	this.remote.hwCamRepository.selectedUuid.take(1).collectLatest {
		this.cameraState = this.remote.getCurrentHwSubordinate()
		// Update available slots
		updateMediaSlots()
	}
}
