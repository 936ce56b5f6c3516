/*
 * Reports the right-side height through the callback, based on whether audio meters are shown and
 * whether the stream and upload statuses are both hidden.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.SheetDimensions

@Suppress("LongParameterList")
private suspend inline fun updateRightSideHeight(isDisplayAudioMetersEnabled: State<Boolean>, isStreamStatusHidden: Boolean, isUploadStatusHidden: Boolean, onRightSideHeightChange: (Dp) -> Unit) {
	// Each shown part adds one ButtonHeight. Meters on with a status shown gives two, and meters
	// on with both statuses hidden gives one. Meters off with a status shown gives one, and meters
	// off with both statuses hidden gives 0.dp.
	if (isDisplayAudioMetersEnabled.value) {
		if (isStreamStatusHidden && isUploadStatusHidden) {
			onRightSideHeightChange.invoke(SheetDimensions.ButtonHeight)
		} else {
			onRightSideHeightChange.invoke(SheetDimensions.ButtonHeight * 2)
		}
	} else {
		if (isStreamStatusHidden && isUploadStatusHidden) {
			onRightSideHeightChange.invoke(0.dp)
		} else {
			onRightSideHeightChange.invoke(SheetDimensions.ButtonHeight)
		}
	}
}
