/*
 * Passes every output setting value to an HdmiOutCollector built with this view model and 1.
 */
package com.obrodex.android.camera.ui.viewmodel

private suspend fun HdmiOutViewModel.collectOutputSetting() {
    settings.outputSetting.collect(HdmiOutCollector(this, 1))
}
