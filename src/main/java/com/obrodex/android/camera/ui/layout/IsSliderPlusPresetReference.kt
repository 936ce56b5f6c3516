/*
 * Function object that answers isSliderPlusPreset() on the wrapped CameraScreenViewModel each time
 * it is invoked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class IsSliderPlusPresetReference(private val receiver: CameraScreenViewModel) :  () -> kotlin.Boolean {
	override fun invoke() = receiver.isSliderPlusPreset()
}
