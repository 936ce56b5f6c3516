/*
 * Function object that stores the given Offset in the view model's previewContentBounds and the
 * given Size in its focusRect.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class SetPreviewContentBoundsReference(private val receiver: CameraScreenViewModel) :  (Offset, Size) -> kotlin.Unit {
	override fun invoke(dimensions: Offset, bounds: Size) {
		receiver.previewContentBounds = dimensions
		receiver.focusRect = bounds
	}
}
