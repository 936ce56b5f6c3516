/*
 * Serves one slate field as JSON by reading three path parameters, choosing next-clip or last-clip
 * slate data from the model, and picking a field by category and property. The chosen value is
 * wrapped in a one-entry object keyed by the property name. Each failure branch responds and
 * returns at once, so the final respond runs only after a value was chosen.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SlateData
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Slate route handler for REST API of SlateModel
 *
 * Reads the path parameters target (nextClip or lastClip), category and property
 * and responds with a JSON object holding the requested value.
 *
 * Supported categories and properties:
 *
 * - clip: sceneTime, goodTake, clipName, scene, take, reel, shotType, takeType, sceneLocation
 * - project: projectName, director, camera, cameraOperator
 * - lens: lensType, distance, iris, focalLength, filter
 *
 * Unknown targets, categories or properties, and missing slate data, are answered with NOT_FOUND.
 */
suspend fun RoutingContext.handleSlateRequest(slateRequests: SlateModel) {

    // Get path parameters
    val target = call.parameters["target"] ?: run {
        // Parameters are checked in the order target, category, property, and the first missing
        // one ends the request with 400.
        call.respond(HttpStatusCode.BadRequest)
        // Returning here leaves the handler, so no second response is attempted after the 400.
        return
    }
    // The category is only required to be present here; whether it is a known name is checked
    // after the slate data is fetched.
    val category = call.parameters["category"] ?: run {
        call.respond(HttpStatusCode.BadRequest)
        return
    }
    // The property string is reused at the end as the key of the JSON response.
    val property = call.parameters["property"] ?: run {
        call.respond(HttpStatusCode.BadRequest)
        return
    }

    val slateModel = slateRequests as SlateModel

    // Retrieve the information and create a JSON-serialisable value for each property
    // (a missing clip, project or lens section yields a null value)

    val rawValue: Any? = when (target) {
        "nextClip" -> {
            // When the model yields null data, the handler responds NOT_FOUND before the category
            // is examined. An unknown category then gives the same status, so the two cases cannot
            // be told apart.
            val slateData = slateModel.buildClipSlateData().data as SlateData?
                ?: return call.respond(RestResult.NOT_FOUND.httpStatus)
            // Matching is an exact, case-sensitive string comparison, so "Clip" falls to the else
            // branch and gives NOT_FOUND. A known property whose section is null yields null. For
            // example, nextClip/lens/iris with no lens section answers {"iris": null}.
            when (category) {
                "clip" -> when (property) {
                    "sceneTime" -> slateData.clip?.sceneTime
                    "goodTake" -> slateData.clip?.goodTake
                    "clipName" -> slateData.clip?.clipName
                    "scene" -> slateData.clip?.scene
                    "take" -> slateData.clip?.take
                    "reel" -> slateData.clip?.reel
                    "shotType" -> slateData.clip?.shotType
                    "takeType" -> slateData.clip?.takeType
                    "sceneLocation" -> slateData.clip?.sceneLocation
                    else -> return call.respond(RestResult.NOT_FOUND.httpStatus)
                }
                "project" -> when (property) {
                    "projectName" -> slateData.project?.projectName
                    "director" -> slateData.project?.director
                    "camera" -> slateData.project?.camera
                    "cameraOperator" -> slateData.project?.cameraOperator
                    else -> return call.respond(RestResult.NOT_FOUND.httpStatus)
                }
                "lens" -> when (property) {
                    "lensType" -> slateData.lens?.lensType
                    "distance" -> slateData.lens?.distance
                    "iris" -> slateData.lens?.iris
                    "focalLength" -> slateData.lens?.focalLength
                    "filter" -> slateData.lens?.filter
                    else -> return call.respond(RestResult.NOT_FOUND.httpStatus)
                }
                else -> return call.respond(RestResult.NOT_FOUND.httpStatus)
            }
        }
        "lastClip" -> {
            // This branch uses the same category and property tree as nextClip but takes its data
            // from requestLastClipSlateData. A property added to one tree must also be added here
            // to be served for both targets.
            val slateData = slateModel.requestLastClipSlateData().data as SlateData?
                ?: return call.respond(RestResult.NOT_FOUND.httpStatus)
            // Both trees accept exactly the same names in the same categories.
            when (category) {
                "clip" -> when (property) {
                    "sceneTime" -> slateData.clip?.sceneTime
                    "goodTake" -> slateData.clip?.goodTake
                    "clipName" -> slateData.clip?.clipName
                    "scene" -> slateData.clip?.scene
                    "take" -> slateData.clip?.take
                    "reel" -> slateData.clip?.reel
                    "shotType" -> slateData.clip?.shotType
                    "takeType" -> slateData.clip?.takeType
                    "sceneLocation" -> slateData.clip?.sceneLocation
                    else -> return call.respond(RestResult.NOT_FOUND.httpStatus)
                }
                "project" -> when (property) {
                    "projectName" -> slateData.project?.projectName
                    "director" -> slateData.project?.director
                    "camera" -> slateData.project?.camera
                    "cameraOperator" -> slateData.project?.cameraOperator
                    else -> return call.respond(RestResult.NOT_FOUND.httpStatus)
                }
                "lens" -> when (property) {
                    "lensType" -> slateData.lens?.lensType
                    "distance" -> slateData.lens?.distance
                    "iris" -> slateData.lens?.iris
                    "focalLength" -> slateData.lens?.focalLength
                    "filter" -> slateData.lens?.filter
                    else -> return call.respond(RestResult.NOT_FOUND.httpStatus)
                }
                else -> return call.respond(RestResult.NOT_FOUND.httpStatus)
            }
        }
        else -> return call.respond(RestResult.NOT_FOUND.httpStatus)
    }

    // Convert the raw value to a JSON element
    val jsonValue = when (rawValue) {
        is String -> JsonPrimitive(rawValue)
        is Int -> JsonPrimitive(rawValue)
        is Boolean -> JsonPrimitive(rawValue)
        // A null value still produces a response with the key present and a JSON null. Any type
        // other than String, Int or Boolean is sent as its toString() text, so a numeric 2.8 would
        // arrive as the string "2.8" rather than a number.
        null -> JsonNull
        else -> JsonPrimitive(rawValue.toString())
    }

    // Respond with the result
    call.respond(JsonObject(mapOf(property to jsonValue)))
}
