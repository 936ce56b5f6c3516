package com.obrodex.android.cloud.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.util.UUID

import okhttp3.Response

/**
 * Returns null for a non-2xx status, any exception or malformed JSON; failures are
 * indistinguishable to callers.
 */
internal fun ProjectLibraryApi.queryProjectLibraryInfoList(
    token: String,
): List<ProjectLibraryInfo>? {
    // Targets baseUrl itself, unlike the per-library projects path.
    val builder = com.bumptech.glide.c_2.J(context, baseUrl).get()

    builder.addHeader("Authorization", "Bearer $token")
    builder.addHeader("X-Correlation-Id", UUID.randomUUID().toString())

    val request = builder.build()
    var response: Response? = null
    var results: List<ProjectLibraryInfo>?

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
        val listType = object : TypeToken<List<ProjectLibraryInfo>>() {}.type
        results = try {
            Gson().fromJson(json, listType)
        } catch (e: JsonSyntaxException) {
            null
        }
    } catch (e: Exception) {
        results = null
    } finally {
        // Closes the response on every exit path, including early returns.
        response?.close()
    }

    return results
}
