/*
 * Collects the view model's status flow into a CollectionOwner built with the view model and a new
 * boolean cell.
 */
package com.obrodex.android.settings.ui.category.livestream

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Coroutine of [LiveStreamViewModel] that collects its status flow. */
internal class LiveStreamViewModelCollector(private val viewModel: LiveStreamViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Made anew on each call and starting false, so each collection gets its own cell.
        val capturedBoolean0 = Ref.BooleanRef()
        val flow = viewModel.statusFlow
        val destination = CollectionOwner(capturedBoolean0, viewModel)
        flow.collect(destination)
    }
}
