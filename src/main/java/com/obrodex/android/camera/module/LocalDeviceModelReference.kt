/*
 * Wraps a receiver as a no-argument property reference to LiveStreamModel's boolean
 * isUsingLocalDeviceModel.
 */
package com.obrodex.android.camera.module

import com.obrodex.android.camera.model.LiveStreamModel

import kotlin.jvm.internal.PropertyReference0Impl

class LocalDeviceModelReference(
    receiver: Any?
) : PropertyReference0Impl(
    receiver,
    LiveStreamModel::class.java,
    "isUsingLocalDeviceModel",
    "isUsingLocalDeviceModel()Z",
    0
) {

    /**
     * The receiver is cast on each read, so a receiver that is not a LiveStreamModel throws
     * ClassCastException.
     */
    override fun get() = (receiver as LiveStreamModel).isUsingLocalDeviceModel
}
