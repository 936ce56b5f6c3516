/*
 * Builds an (AutoExposurePriority) -> Unit callback for the layout. The reference metadata names
 * CameraScreenViewModel's own method, but invoke routes the priority through the view model's
 * settings object.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.AutoExposurePriority
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnAutoExposurePrioritySelectedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onAutoExposurePrioritySelected",
        "onAutoExposurePrioritySelected(Lcom/obrodex/android/utils/entity/AutoExposurePriority;)V",
        0,
    ),
    (AutoExposurePriority) -> Unit {
    /**
     * The call goes through settings, so a change to that member's method, not just the view
     * model's, affects this callback.
     */
    override fun invoke(priority: AutoExposurePriority) {
        (receiver as CameraScreenViewModel).settings.onAutoExposurePrioritySelected(priority)
    }
}
