package com.obrodex.android.camera.model.remote.controller.appcam

import java.util.UUID

/** Session ids are device uuids as text; a session id that spells none gives null. */
object SessionIds {
    fun uuidOf(session: String?): UUID? = session?.let { runCatching { UUID.fromString(it) }.getOrNull() }
}
