package com.obrodex.android.camera.model

// The preview flag flow never completes, so this suspends for the lifetime of the collecting scope.
internal suspend fun CameraModel.collectPreviewFlags() {
    val previewFlagFlowMapper = PreviewFlagFlowMapper()
    // The mapper needs the model set before collection feeds it values.
    previewFlagFlowMapper.cameraModel = this
    this.previewFlagFlow.collect(previewFlagFlowMapper)
}
