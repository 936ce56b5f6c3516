package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.utils.entity.LiveStreamService

/**
 * Returns the unique list of protocol types available from [selectedService].
 */
internal fun liveStreamProtocols(
    selectedService: LiveStreamService,
    services: List<LiveStreamService>
): List<LiveStreamProtocolType> =
    services.filter { it.name == selectedService.name && it.enabled == selectedService.enabled }
        .map { it.type }
        .distinct()
        .sorted()
