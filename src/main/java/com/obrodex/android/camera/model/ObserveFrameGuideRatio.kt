/*
 * Republishes the frame guide ratio each time the auto exposure priority setting emits, by
 * delegating to publishFrameGuideRatio.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The emitted value is ignored because the publisher reads its own current value, and
 * collectLatest cancels a publish still running when a newer emission arrives; the call returns
 * only when the flow completes.
 */
suspend fun CoroutineScope.observeFrameGuideRatio(settings: SettingsModel, property: EventProperty) = settings.settings.autoExposurePriority.collectLatest {
	publishFrameGuideRatio(settings, property)
}
