package com.obrodex.android.media.ui.media.components.toptoolbar

/** Second coroutine launched by startCollecting; never returns. */
internal suspend fun collectStartCollecting2(owner: CollectionOwner) { owner.secondarySource.changes.collect(ToolbarFlowCollector(owner, 1)) }
