/*
 * Function object that passes the selected shutter string unchanged to onShutterSelected on the
 * view model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class OnShutterSelectedReference(private val receiver: CameraScreenViewModel) :  (kotlin.String) -> kotlin.Unit {
	override fun invoke(shutter: kotlin.String) = receiver.onShutterSelected(shutter)
}
