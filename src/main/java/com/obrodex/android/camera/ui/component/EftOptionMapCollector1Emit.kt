/*
 * Emits null through the receiver's emit from this private suspending extension.
 */
package com.obrodex.android.camera.ui.component

private suspend fun EftOptionMapCollector1.emitNullFromCollector1() {
    emit(null)
}
