/*
 * Calls e on selectedAccountFlow.c, passing an a_2 of the view model and 6.
 */
package com.obrodex.android.cloud.ui.login.verify

import androidx.compose.foundation.text.input.internal.a_2

class CloudLoginVerifyStartCollecting(private val viewModel: SpecialMapCollector1) {

    suspend fun run() {
        viewModel.appRepo.selectedAccountFlow.c.e(a_2(viewModel, 6))
    }
}
