package com.obrodex.android.rest

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond

/**
 * Answers the call with the HTTP status of [result] and no body.
 */
suspend fun ApplicationCall.respondResult(result: RestResult) {
    respond(result.httpStatus)
}

/** Same answer as [respondResult]. */
suspend fun ApplicationCall.respondRestResult(result: RestResult) = respondResult(result)

/** Same answer as [respondResult]. */
suspend fun ApplicationCall.respondWithRestResult(result: RestResult) = respondResult(result)

/** Same answer as [respondResult]. */
suspend fun ApplicationCall.respondWithResult(result: RestResult) = respondResult(result)

/** Same answer as [respondResult]. */
suspend fun ApplicationCall.noContentResponse(result: RestResult) = respondResult(result)

/** Same answer as [respondResult]. */
suspend fun ApplicationCall.toResponse(result: RestResult) = respondResult(result)

/**
 * Answers an OK result with [responseData] as the body and any other result with its HTTP status alone.
 */
suspend fun ApplicationCall.respondWithResult(result: RestResult, responseData: Any) {
    if (result == RestResult.OK) respond(responseData) else respondResult(result)
}

/** [respondResult] with the call as a parameter. */
@JvmName("respondResultTo")
suspend fun respondResult(call: ApplicationCall, result: RestResult) = call.respondResult(result)

/** [respondWithResult] with the call as a parameter. */
@JvmName("respondWithResultTo")
suspend fun respondWithResult(call: ApplicationCall, result: RestResult) = call.respondResult(result)
