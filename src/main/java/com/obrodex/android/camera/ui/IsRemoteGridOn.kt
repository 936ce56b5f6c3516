/*
 * Reports the remote grid as on when either flag is true.
 */
package com.obrodex.android.camera.ui

fun isRemoteGridOn(showRemoteGridCurrent: Boolean, value: Boolean): Boolean = showRemoteGridCurrent || value
