package com.obrodex.android.camera.ui.viewmodel

/**
 * Update iris when one of the iris values is selected from the UI
 */
private fun IrisViewModel.onIrisSelectedJob(irisValue: Float) {
    // Passes the chosen value straight through, with no range check here.
    hwCamController.setIris(irisValue)
}
