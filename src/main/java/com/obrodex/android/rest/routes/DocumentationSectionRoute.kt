/*
 * Returns a section's raw YAML resource for a request such as FooControl.yaml, found through
 * controlStringIds.
 */
package com.obrodex.android.rest.routes

import android.content.Context
import io.ktor.http.ContentType
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.documentationSection(context: Context) {
    // A missing parameter or an unknown name ends the handler without writing a response.
    val filename = call.parameters["section"] ?: return
    val yamlName = filename.removeSuffix(".yaml")
    // Section names map to raw YAML resources
    val resId = ControlRoutesInstaller.controlStringIds[yamlName] as Int? ?: return
    
    // use closes the resource stream after reading.
    val bytes = context.resources.openRawResource(resId).use { it.readBytes() }
    call.respondBytes(bytes, ContentType.parse("application/yaml; charset=utf-8"))
}
