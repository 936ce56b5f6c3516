/*
 * Turns a server error reply into text for display: the body is read, Gson parses it into
 * errorCode and errorMessage, and only the message is returned, with fallback text when reading or
 * parsing fails.
 */
package com.obrodex.android.cloud.api.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

data class ServerError(
    val errorCode: String,
    val errorMessage: String
) {
    companion object {
        /**
         * Any parse failure, including malformed JSON, yields the fixed text below instead of
         * throwing.
         */
        fun getErrorMessageFromData(jsonData: String): String = try
        {
            val gson = Gson()
            val serverError = gson.fromJson<ServerError>(jsonData, TypeToken.get(ServerError::class.java))
            serverError.errorMessage

        } catch (e: Exception) {
            "Unknown server error"

        }

        /**
         * A null body returns an empty string. A failure while reading returns the
         * exception's message instead.
         */
        fun getErrorMessageFromResponseBody(body: ResponseBody?): String {
            body?.let {
                val string =  try {
                    // string() consumes the body, so this method can read it only once.
                    getErrorMessageFromData(body.string())
                } catch (e: Exception) {
                    e.message.toString()
                }
                if (string!= null) {
                    return string
                }
            }

            return ""
        }

    }
}
