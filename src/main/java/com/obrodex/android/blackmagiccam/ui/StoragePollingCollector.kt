/*
 * Refreshes storage for the given context only when the received value is false; true does
 * nothing.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal class StoragePollingCollector(
    private val viewModel: MainActivityViewModel,
    private val context: Context,
) {
    suspend operator fun invoke(value: Boolean) {
        if (!value) viewModel.storageModel.refresh(context)
    }
}
