/*
 * Flags a pending reload on the session, then asks the recorder holder to recreate the session.
 */
package com.obrodex.android.camera.domain

import com.obrodex.android.utils.entity.ColorSpaceProfile

class ColorSpaceHandler(private val session: VideoSession) {
    suspend operator fun invoke(profile: ColorSpaceProfile) {
        session.reloadPending = true
        session.recorderHolder.recreateSession()
    }
}
