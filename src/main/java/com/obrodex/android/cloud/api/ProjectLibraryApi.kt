/*
 * Each suspend query moves onto the scope dispatcher and runs a blocking body there. The body
 * sends a GET with the bearer token and a new correlation id through the shared OkHttpClient, then
 * parses the JSON array with Gson. A non-2xx status, any exception or malformed JSON all return
 * null. context, apiClient and scope are lateinit, so they must be set before the first query.
 */
package com.obrodex.android.cloud.api

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.obrodex.android.cloud.api.model.CloudProjectInfo
import com.obrodex.android.cloud.api.model.CloudProjectLibInfo
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.CloudUtils

/**
 * REST client of the cloud project libraries: lists the user's project libraries and the projects
 * of one library. Every query runs on scope and returns null when it fails.
 */
class ProjectLibraryApi {
    lateinit var context: Context
    /**
     * baseUrl reads the cloud environment through apiClient, so an unset apiClient makes every
     * query throw.
     */
    lateinit var apiClient: CloudApi
    lateinit var scope: CoroutineDispatcher

    /**
     * Built on first use, then shared by both queries and every call after that.
     */
    val client: OkHttpClient by lazy { OkHttpClient() }

    val baseUrl: String
        get() = "https://" + CloudUtils.getCloudHost(apiClient.appState.cloudEnvironment.value) + "/mobile/api/v1/project-libraries"

    suspend fun queryProjectLibraryInfoList(token: String): List<CloudProjectLibInfo>? =
        withContext(scope) { queryProjectLibraryInfoListBody(token) }

    /**
     * The body takes the library id before the token, the reverse of this method's order.
     */
    suspend fun queryProjectInfoList(token: String, projectLibraryId: String): List<CloudProjectInfo>? =
        withContext(scope) { queryProjectInfoListBody(projectLibraryId, token) }

    fun queryProjectLibraryInfoListBody(
        token: String,
    ): List<CloudProjectLibInfo>? {
        val builder = Request.Builder().url(baseUrl).get()

        builder.addHeader("Authorization", "Bearer $token")
        // Each request carries its own random id.
        builder.addHeader("X-Correlation-Id", UUID.randomUUID().toString())

        val request = builder.build()
        var response: Response? = null
        var results: List<CloudProjectLibInfo>?

        try {
            response = client.newCall(request).execute()

            if (!response.isSuccessful) {
                return null
            }

            if (response.code >= 400 && response.code != 500) {
                return null
            }

            // A missing body throws here; the outer catch turns that into null.
            val json = response.body!!.string()
            val listType = object : TypeToken<List<CloudProjectLibInfo>>() {}.type
            // Gson returns null for an empty body, and malformed JSON is caught as null, so
            // neither reaches the caller as an exception.
            results = try {
                Gson().fromJson(json, listType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } catch (e: Exception) {
            results = null
        } finally {
            // Runs on the early returns as well, so every response that was opened is closed.
            response?.close()
        }

        return results
    }

    fun queryProjectInfoListBody(
        projectLibraryId: String,
        token: String,
    ): List<CloudProjectInfo>? {
        // Library "abc" gives baseUrl + "/abc/projects".
        val uri = baseUrl + "/$projectLibraryId/projects"
        val builder = Request.Builder().url(uri).get()

        builder.addHeader("Authorization", "Bearer $token")
        builder.addHeader("X-Correlation-Id", UUID.randomUUID().toString())

        val request = builder.build()
        var response: Response? = null
        var results: List<CloudProjectInfo>?

        try {
            response = client.newCall(request).execute()

            if (!response.isSuccessful) {
                return null
            }

            if (response.code >= 400 && response.code != 500) {
                return null
            }

            val json = response.body!!.string()
            val listType = object : TypeToken<List<CloudProjectInfo>>() {}.type
            results = try {
                Gson().fromJson(json, listType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } catch (e: Exception) {
            results = null
        } finally {
            response?.close()
        }

        return results
    }
}
