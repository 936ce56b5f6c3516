/*
 * Callable Boolean predicate over the storage model's current space reading.
 */
package com.obrodex.android.blackmagiccam.module

import com.obrodex.android.camera.model.StorageModel

internal class EnoughStorageCheck(private val model: StorageModel):() -> Boolean {
    override fun invoke(): Boolean {
        // The comparison is strictly greater than 5, so a reading of 5 fails and 6 passes.
        return model.storageSpace.value > 5
    }
}
