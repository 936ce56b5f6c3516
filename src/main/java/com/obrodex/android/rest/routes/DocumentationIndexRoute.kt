/*
 * Serves a static HTML index page linking each control section's OpenAPI YAML and the websocket
 * notification AsyncAPI YAML. The section links come from ControlRoutesInstaller.sectionNames, so
 * they follow whatever sections that list holds.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.ContentType
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.documentationIndex() {
    // trimMargin runs on the whole joined string. The fixed lines lose everything up to their '|',
    // while the generated list items have no '|' and keep their eight-space indent. A section
    // named Foo yields a link to /control/documentation/FooControl.yaml.
    val html = ("""
        |<!DOCTYPE html>
        |<html lang="en">
        |<head>
        |    <meta charset="utf-8">
        |    <meta name="viewport" content="width=device-width, initial-scale=1">
        |    <title>Camera Remote API Documentation</title>
        |    <style>
        |        body { font-family: -apple-system, BlinkMacSystemFont, sans-serif; max-width: 720px; margin: 40px auto; padding: 0 20px; color: #333; }
        |        h1 { border-bottom: 1px solid #ddd; padding-bottom: 12px; }
        |        li { margin: 8px 0; }
        |        a { color: #0066cc; text-decoration: none; font-size: 16px; }
        |        a:hover { text-decoration: underline; }
        |        .format { color: #888; font-size: 13px; }
        |    </style>
        |</head>
        |<body>
        |    <h1>Camera Remote API</h1>
        |    <h2>OpenAPI specifications for each REST API section:</h2>
        |    <ul>
        |""" + ControlRoutesInstaller.sectionNames.joinToString("\n") {
            "        <li><a href=\"/control/documentation/${it}Control.yaml\">${it}Control.yaml</a></li>"
        } + """
        |    </ul>
        |    <p class="format">All files are in OpenAPI 3.0.1 YAML format.</p>
        |    <h2>AsyncAPI websocket specifications</h2>
        |    <ul>
        |        <li><a href="/control/documentation/notification.yaml">notification.yaml</a></li>
        |    </ul>
        |</body>
        |</html>
    """).trimMargin()
    // Kotlin's toByteArray encodes as UTF-8, matching the page's meta charset.
    call.respondBytes(html.toByteArray(), ContentType.Text.Html)
}
