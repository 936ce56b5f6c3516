/*
 * Republishes the global focus assist configuration each time the histogram display setting or the
 * audio meters display setting emits.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/**
 * Because of merge, an emission from either flow triggers a publish; the emitted values are
 * ignored, and a newer emission cancels a publish still in progress.
 */
suspend fun CoroutineScope.observeGlobalFocusAssist(settings: SettingsModel, property: EventProperty) = merge(settings.settings.displayHistogram, settings.settings.displayAudioMeters).collectLatest {
	publishGlobalFocusAssist(settings, property)
}
