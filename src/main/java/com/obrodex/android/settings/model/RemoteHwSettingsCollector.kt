/*
 * Feeds each settings value into onUuid, cancelling a still-running onUuid call when a newer value
 * arrives.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun RemoteHwControllerSettingsModel.collectSettings() = settings.flow.collectLatest(this::onUuid)
