/*
 * Forwards a SubordinateEvent built from the ref's current name, the pair's number and text, and
 * false.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import kotlin.Pair
import kotlin.jvm.internal.Ref

internal suspend fun RemoteControllerCameraModel.emitUnsupportedProperty(
    subordinateName: Ref.ObjectRef<String>,
    parameterName: Pair<Int, String>
) {
    flowForwarder.emitTo(
        SubordinateEvent(
            subordinateName.element,
            parameterName.first,
            parameterName.second,
            false
        )
    )
}
