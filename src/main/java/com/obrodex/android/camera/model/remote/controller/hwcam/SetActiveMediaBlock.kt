package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.ActiveMedia

/*********************************************** Actions ***********************************************/
/**
 * Set the specified slot to be active
 */
suspend fun ActiveMedia.setActiveMediaBlock(index: Int) {
	// The slot index is forwarded unchanged; this suspends until requestSet returns.
	this.requestSet(index)
}
