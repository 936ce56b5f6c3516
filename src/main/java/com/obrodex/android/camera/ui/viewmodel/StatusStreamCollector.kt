/*
 * Merges the view model's seven status flows and statusEvents into one stream feeding a single
 * EftOptionCollector.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

internal class StatusStreamCollector(
    private val viewModel: EftOptionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Values arrive interleaved in emission order across sources, and collect returns only
        // once all eight flows complete.
        merge(
            viewModel.firstStatusFlow(),
            viewModel.secondStatusFlow(),
            viewModel.thirdStatusFlow(),
            viewModel.fourthStatusFlow(),
            viewModel.fifthStatusFlow(),
            viewModel.sixthStatusFlow(),
            viewModel.seventhStatusFlow(),
            viewModel.statusEvents
        ).collect(EftOptionCollector(viewModel, 0))
    }
}
