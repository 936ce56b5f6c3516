/*
 * Feeds the camera's audio router flow into a SessionFlowCollector bound to this session, and
 * suspends while that collection runs.
 */
package com.obrodex.android.camera.domain

import unnamed.SessionFlowCollector

class AudioRouteCollector(private val session: VideoSession) {

    suspend fun run() {
        val collector = SessionFlowCollector(0)
        collector.session = session
        session.camera.audioRouter.collect(collector)
    }
}
