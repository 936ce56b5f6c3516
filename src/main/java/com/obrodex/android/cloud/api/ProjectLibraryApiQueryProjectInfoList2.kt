package com.obrodex.android.cloud.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.util.UUID

import okhttp3.Response

/**
 * Returns null for a non-2xx status, any thrown exception or unparseable JSON, so callers cannot
 * tell these apart.
 */
internal fun ProjectLibraryApi.queryProjectInfoList(
    projectLibraryId: String,
    token: String,
): List<ProjectInfo>? {
    val uri = baseUrl + "/$projectLibraryId/projects"
    val builder = com.bumptech.glide.c_2.J(context, uri).get()

    builder.addHeader("Authorization", "Bearer $token")
    // A new correlation id is generated for every request.
    builder.addHeader("X-Correlation-Id", UUID.randomUUID().toString())

    val request = builder.build()
    var response: Response? = null
    var results: List<ProjectInfo>?

    try {
        response = client.newCall(request).execute()

        if (!response.isSuccessful) {
            return null
        }

        if (response.code >= 400 && response.code != 500) {
            return null
        }

        // A null body throws here, is caught below and yields null.
        val json = response.body!!.string()
        val listType = object : TypeToken<List<ProjectInfo>>() {}.type
        results = try {
            Gson().fromJson(json, listType)
        } catch (e: JsonSyntaxException) {
            null
        }
    } catch (e: Exception) {
        results = null
    } finally {
        // Runs on early returns and exceptions alike, releasing the response.
        response?.close()
    }

    return results
}
