/*
 * Wraps onPreRecordTriggered as a no-argument callback. Each invoke casts the stored receiver and
 * calls the method once, with no state kept in this class.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnPreRecordTriggeredReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CameraScreenViewModel::class.java,
        "onPreRecordTriggered",
        "onPreRecordTriggered()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onPreRecordTriggered()
    }
}
