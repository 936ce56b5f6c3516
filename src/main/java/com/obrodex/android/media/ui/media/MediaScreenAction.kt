package com.obrodex.android.media.ui.media

/**
 * An action that a media grid cell sends up to the media screen.
 */
interface MediaScreenAction
