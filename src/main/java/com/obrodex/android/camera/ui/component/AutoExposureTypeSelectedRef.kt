/*
 * Bound reference named after IrisViewModel.onAutoExposureTypeSelected; invoking it casts the
 * argument to AutoExposure.Type and toggles auto exposure on the view model's camera, doing
 * nothing unless that camera is a RemoteHwControllerCameraModel.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.UnaryFunction

private class AutoExposureTypeSelectedRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        IrisViewModel::class.java,
        "onAutoExposureTypeSelected",
        "onAutoExposureTypeSelected(Lcom/obrodex/android/remote/control/hwcam/entity/AutoExposure\$Type;)V",
        0
    ),
    UnaryFunction {
    override fun invoke(value: Any?) {
        invoke(value as AutoExposure.Type)
    }

    fun invoke(type: AutoExposure.Type) {
        // The camera is read on every call, so a camera the view model swaps in later is the one
        // that gets toggled.
        val controller = (receiver as IrisViewModel).camera
        // Only hardware-controlled cameras support the auto exposure type
        if (controller is RemoteHwControllerCameraModel) {
            controller.toggleAutoExposure(type)
        }
    }
}
