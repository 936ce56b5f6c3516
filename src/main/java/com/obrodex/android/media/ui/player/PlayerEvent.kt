package com.obrodex.android.media.ui.player

/**
 * A one-off event that the player screen reacts to.
 */
sealed interface PlayerEvent

/**
 * Closes the player and returns to the media grid.
 */
object Close : PlayerEvent
