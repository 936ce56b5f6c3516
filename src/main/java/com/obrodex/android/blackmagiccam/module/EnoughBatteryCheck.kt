/*
 * Exposes the battery model's sufficiency test as a callable, no-argument Boolean predicate.
 */
package com.obrodex.android.blackmagiccam.module

import com.obrodex.android.camera.model.BatteryModel

internal class EnoughBatteryCheck(private val model: BatteryModel) :() -> Boolean {
    override fun invoke(): Boolean {
        return model.isEnoughBatteryAvailable()
    }
}
