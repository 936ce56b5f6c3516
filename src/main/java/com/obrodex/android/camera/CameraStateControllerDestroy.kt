/*
 * Shuts the controller down by delegating everything to release.
 */
package com.obrodex.android.camera

internal suspend fun CameraStateController.destroyBlock() {

    release()

}
