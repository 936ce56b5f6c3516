/*
 * Suspends on a single emit of null to the wrapped collector.
 */
package com.obrodex.android.cloud.ui.profiles

class CloudLoginProfilesMapEmit(private val collector: PresetsRepository) {

    suspend fun run() = collector.emit(null)
}
