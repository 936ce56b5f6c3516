package com.obrodex.android.media.ui.media.components.toptoolbar

/** Third coroutine launched by startCollecting; never returns. */
internal suspend fun collectStartCollecting3(owner: CollectionOwner) { owner.secondarySource.notices.collect(ToolbarFlowCollector(owner, 2)) }
