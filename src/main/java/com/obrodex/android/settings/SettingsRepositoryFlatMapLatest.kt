/*
 * Collects the live stream query for the given string and emits each item, converted by
 * toProfileFromStream, into the collector; the inner it is the query item.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.flow.FlowCollector

internal class SettingsRepositoryFlatMapLatest(private val repository: SettingsRepository) {
  suspend operator fun invoke(
    `$this$flatMapLatest`: FlowCollector<Any?>,
    it: String,
  ): Unit = repository.liveStreamDao.createStreamQuery(it).collect { `$this$flatMapLatest`.emit(repository.toProfileFromStream(it)) }
}
