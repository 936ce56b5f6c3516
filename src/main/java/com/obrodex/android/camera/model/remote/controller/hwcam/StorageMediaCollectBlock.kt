package com.obrodex.android.camera.model.remote.controller.hwcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

suspend fun RemoteHwControllerStorageModel.observeMediaUuidBlock() {
	// take(1) handles only the first uuid emission, then the collection ends. No uuid is none: the model is made on
	// entering controller mode (StorageViewModel's start), which can run before the first connected camera is selected.
	this.remote.hwCamRepository.selectedUuid.filterNotNull().take(1).collectLatest {
		this.cameraState = this.remote.getCurrentHwSubordinate()
		// Update available slots
		updateMediaSlots()
	}
}
