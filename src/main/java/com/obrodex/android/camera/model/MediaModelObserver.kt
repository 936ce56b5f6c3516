package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

/**
 * A subscriber that observes the repository source for a change in media and
 * updates the media availability once the media changes.
 */
internal suspend fun MediaModel.observeMedia() =
    repository
        .media
        .collectLatest { media ->
            val available = when (media == null) {
                // Without media nothing can be available, so the media manager is not asked.
                true -> false
                else -> mediaManager.isMediaAvailable(context, media)
            }
            isAvailable.value = available
        }
