/*
 * Answers any new resolution by recreating the recorder holder's session.
 */
package com.obrodex.android.camera.domain

import unnamed.ResolutionData

class ResolutionHandler(private val session: VideoSession) {
    suspend operator fun invoke(size: ResolutionData) {
        session.recorderHolder.recreateSession()
    }
}
