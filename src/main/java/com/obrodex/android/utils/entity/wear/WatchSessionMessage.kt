package com.obrodex.android.utils.entity.wear

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * The data field may be null. Only MessageData goes through the custom adapter; the other fields
 * use Gson's default handling.
 */
data class WatchSessionMessage(
    val type: MessageType,
    val data: MessageData?
) {
    fun toJson(): String {
        // Create a Gson instance with a custom type adapter
        val gson = GsonBuilder()
            // Handles the serialization/deserialization of the MessageData object
            .registerTypeAdapter(MessageData::class.java, MessageDataAdapter())
            .create()
        // Convert the data to a JSON string
        return gson.toJson(this)
    }

    companion object {
        /**
         * This registers the same adapter as toJson, so a string made by toJson parses back here.
         * Both must change together.
         */
        fun fromJson(jsonString: String): WatchSessionMessage {
            // Create a Gson instance with a custom type adapter
            val gson = GsonBuilder()
                // Handles the serialization/deserialization of the MessageData object
                .registerTypeAdapter(MessageData::class.java, MessageDataAdapter())
                .create()
            // Parse the JSON string into a message
            return gson.fromJson(
                jsonString, object : TypeToken<WatchSessionMessage>() {}.type
            )
        }
    }
}
