/*
 * Grid shows when this device is a remote controller or the grid is enabled.
 */
package com.obrodex.android.camera.ui

internal fun isRemoteGridOnFlow(
    isRemoteController: Boolean,
    isGridEnabled: Boolean
) = isRemoteController || isGridEnabled
