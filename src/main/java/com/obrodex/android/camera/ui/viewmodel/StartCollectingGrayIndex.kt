/*
 * Passes each grayIndexFlow value to the handler collectGrayIndex returns; a newer value cancels
 * the older run.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

suspend fun EftsViewModel.startCollectingGrayIndex() = grayIndexFlow.collectLatest(collectGrayIndex())
