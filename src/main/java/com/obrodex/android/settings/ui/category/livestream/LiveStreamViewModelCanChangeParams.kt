package com.obrodex.android.settings.ui.category.livestream

/** Combines two flags for canChangeParamsFlow: true only when the first is false and the second is true. */
internal class LiveStreamViewModelCanChangeParams : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(first: Boolean, second: Boolean): Boolean {
        // (false, true) gives true. (true, true) and (false, false) give false.
        return !first && second
    }
}
