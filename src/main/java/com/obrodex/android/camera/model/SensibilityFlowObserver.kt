package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/**
 * The sensibility property depends on two flows of the model.
 * When either of them emits, the sensibility change is reported.
 */
object SensibilityFlowObserver {

    suspend fun execute(model: CameraModel) {
        // Either flow's value arrives as sensibility, hence Any; newer emissions cancel pending
        // handling.
        merge(model.firstFlow, model.secondFlow).collectLatest { sensibility ->
            SensibilityObserver.execute(model, sensibility)
        }
    }
}
