package com.obrodex.android.camera.model

import unnamed.RestResponse

/** The payload of a REST answer, under the name the observers read it by (null for an answer without one). */
val <T> RestResponse<T>.value: T? get() = data

/** The payload, as the publishers read a REST answer like a (result, payload) pair. */
val <T> RestResponse<T>.second: T? get() = data

/** The payload, as the slate and property code reads it. */
val <T> RestResponse<T>.payload: T? get() = data
