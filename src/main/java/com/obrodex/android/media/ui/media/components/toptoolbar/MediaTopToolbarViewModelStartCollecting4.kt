package com.obrodex.android.media.ui.media.components.toptoolbar

/** Fourth coroutine launched by startCollecting; never returns. */
internal suspend fun collectStartCollecting4(owner: CollectionOwner) { owner.primarySource.events.collect(ToolbarFlowCollector(owner, 3)) }
