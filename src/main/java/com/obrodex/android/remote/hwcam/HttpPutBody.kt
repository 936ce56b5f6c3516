/*
 * Sends a JSON string as a PUT request body, encoded to UTF-8 bytes.
 */
package com.obrodex.android.remote.hwcam

internal suspend fun HttpClient.putBody(
    path: String,
    json: String,
    headers: Map<String, String>
) {
    put(
        path = path,
        body = json.toByteArray(),
        headers = headers
    )
}
