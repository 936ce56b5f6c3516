package com.obrodex.android.settings.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// Observe conditions for canChangeParams
internal val LiveStreamViewModel.canChangeParamsFlow: Flow<Boolean>
    get() = combine(
        anyBlockingOperationInProgress,
        canChangeParams,
    ) { blockingOperationInProgress, validConditions ->
        !blockingOperationInProgress && validConditions
    }
