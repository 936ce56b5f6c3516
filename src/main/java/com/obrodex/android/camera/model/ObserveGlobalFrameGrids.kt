/*
 * Republishes the global frame grid types each time the codec, camera operator name or camera name
 * setting emits.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/**
 * Any of the three merged flows triggers a publish, so three quick changes can start three
 * publishes, with each earlier one cancelled if it is still suspended when the next arrives.
 */
suspend fun CoroutineScope.observeGlobalFrameGrids(settings: SettingsModel, property: EventProperty) = merge(settings.settings.codec, settings.settings.cameraOperatorName, settings.settings.cameraName).collectLatest {
	publishGlobalFrameGrids(settings, property)
}
