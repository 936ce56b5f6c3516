package com.obrodex.android.media.ui.media.components.toptoolbar

/** First coroutine launched by startCollecting; never returns. */
internal suspend fun collectStartCollecting1(owner: CollectionOwner) { owner.primarySource.updates.collect(ToolbarFlowCollector(owner, 0)) }
