/*
 * Lets a MediaFileFinalizer be invoked with no arguments to run settings.saveClipsTo().
 */
package com.obrodex.android.camera.domain

import unnamed.MediaFileFinalizer

suspend operator fun MediaFileFinalizer.invoke() {
    settings.saveClipsTo()
}
