package com.obrodex.android.rest

import io.ktor.http.HttpStatusCode

/**
 * Outcome of a REST request handled by the app, with the HTTP status that answers it when no
 * body is sent.
 */
enum class RestResult(val httpStatus: HttpStatusCode) {
    OK(HttpStatusCode.OK),
    NO_CONTENT(HttpStatusCode.NoContent),
    BAD_REQUEST(HttpStatusCode.BadRequest),
    NOT_FOUND(HttpStatusCode.NotFound),
    NOT_IMPLEMENTED(HttpStatusCode.NotImplemented),
    INTERNAL_ERROR(HttpStatusCode.InternalServerError),
}
