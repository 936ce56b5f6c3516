/*
 * Acts as a suspend function that collects the model's property flow and hands each value to an
 * IsValidHandler4 built from the same model and property.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class IsValidCollector4(
    private val model: CameraModel,
    private val property: EventProperty,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.propertyFlow.collectLatest(IsValidHandler4(model, property))
    }
}
