package com.obrodex.android.rest.routes

import io.ktor.server.routing.RoutingContext

/** The value of the path parameter [name] of the request, null when the route has none. */
fun RoutingContext.getRouteParameter(name: String): String? = call.parameters[name]
