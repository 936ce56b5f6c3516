/*
 * Passes each active preset change to publishActivePreset for the given property, and a newer
 * change cancels the unfinished publish.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PresetsModel.collectActivePresetFor(property: EventProperty) {
    activePresetFlow
        .collectLatest { publishActivePreset(property, it) }
}
