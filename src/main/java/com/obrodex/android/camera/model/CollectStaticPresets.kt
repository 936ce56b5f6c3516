/*
 * Republishes the preset list for the given event property whenever the names change, and a newer
 * change cancels the unfinished publish.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PresetsModel.collectStaticPresets(property: EventProperty) {
    presetNamesFlow.collectLatest { names ->
        publishStaticPresets(property, names)
    }
}
