package com.obrodex.android.remote.hwcam

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Blocking HTTP helper of a hardware camera's REST API: paths are appended to baseUrl,
 * defaultHeaders go on every request and unsuccessful responses are thrown as [HttpError].
 */
class HttpClient {
    var baseUrl: String = ""
    var defaultHeaders: LinkedHashMap<String, String> = LinkedHashMap()
    lateinit var client: OkHttpClient

    operator fun get(path: String): String = getString(path, emptyMap())

    /** The response is only closed. */
    fun post(path: String) {
        httpRequest(path, "POST", null, emptyMap()).close()
    }

    /**
     * The path is fixed to /access/disconnect; the map is sent as a JSON body and the reply is
     * parsed into a map.
     */
    fun postJsonForMap(map: Map<String, Any?>): LinkedHashMap<String, Any?> =
        parseJsonObject(postJsonForString("/access/disconnect", map))

    fun postJsonForString(path: String, map: Map<String, Any?>): String {
        val body = JSONObject(map).toString().toRequestBody("application/json".toMediaTypeOrNull())
        return httpRequest(path, "POST", body, emptyMap()).use { response ->
            response.body?.string() ?: throw IOException("Invalid response format")
        }
    }

    /** Sends the map as a JSON body with PUT, on the IO dispatcher. */
    suspend fun postJsonSuspend(apiPath: String, body: Map<String, Any?>) =
        put(apiPath, JSONObject(body).toString(), emptyMap())

    /** PUT of the map as a JSON body. */
    suspend fun put(path: String, map: Map<String, Any?>) = postJsonSuspend(path, map)

    /** PUT of a JSON text, on the IO dispatcher rather than the caller's. */
    suspend fun put(path: String, json: String, headers: Map<String, String>) = withContext(Dispatchers.IO) {
        putBytes(path, json.toByteArray(), headers, "application/json")
    }

    suspend fun put(path: String, body: ByteArray, headers: Map<String, String>) = withContext(Dispatchers.IO) {
        putBytes(path, body, headers, "application/json")
    }

    suspend fun putSuspend(path: String, json: String, headers: Map<String, String>) = put(path, json, headers)

    fun getString(path: String, headers: Map<String, String>): String =
        httpRequest(path, "GET", null, headers).use { response ->
            response.body?.string() ?: throw IOException("Invalid response format")
        }

    fun putBytes(path: String, bytes: ByteArray?, headers: Map<String, String>, contentType: String) {
        val body = bytes?.toRequestBody(contentType.toMediaTypeOrNull())
        httpRequest(path, "PUT", body, headers).close()
    }

    /** PUT with no body unless one is given. */
    fun putBytesDefault(path: String, bytes: ByteArray? = null, headers: Map<String, String> = emptyMap()) =
        putBytes(path, bytes, headers, "application/json")

    /**
     * Runs one request. PUT and POST always carry a body, so a null one is replaced by an empty
     * body. Default headers are added first and per-call headers after them. An unsuccessful
     * response is closed and thrown as [HttpError].
     */
    fun httpRequest(path: String, method: String, body: RequestBody?, headers: Map<String, String>): Response {
        val requestBody = if ((method == "PUT" || method == "POST") && body == null) "".toRequestBody(null) else body
        val builder = Request.Builder().url(baseUrl + path).method(method, requestBody)
        defaultHeaders.forEach { (name, value) -> builder.addHeader(name, value) }
        headers.forEach { (name, value) -> builder.addHeader(name, value) }
        val response = client.newCall(builder.build()).execute()
        if (!response.isSuccessful) {
            val error = HttpError(response)
            response.close()
            throw error
        }
        return response
    }

    companion object {
        @JvmStatic
        suspend fun postJsonSuspend(client: HttpClient, path: String, map: Map<String, Any?>) =
            client.postJsonSuspend(path, map)

        @JvmStatic
        fun post(client: HttpClient, path: String) = client.post(path)

        /**
         * Copies top-level keys in JSONObject iteration order; nested values stay org.json objects.
         * Parse errors become IOException.
         */
        @JvmStatic
        fun parseJsonObject(text: String): LinkedHashMap<String, Any?> = try {
            val json = JSONObject(text)
            val map = LinkedHashMap<String, Any?>()
            json.keys().forEach { key -> map[key] = json.get(key) }
            map
        } catch (e: JSONException) {
            throw IOException("Invalid JSON format", e)
        }
    }
}
