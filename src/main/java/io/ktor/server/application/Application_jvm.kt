/*
 * Supplies the default watch paths: a list holding only the engine's working directory.
 */
package io.ktor.server.application

import io.ktor.server.engine.WORKING_DIRECTORY_PATH

fun defaultWatchPaths(): List<String> = listOf(WORKING_DIRECTORY_PATH)
