package com.obrodex.android.utils.entity

import com.google.gson.GsonBuilder

class LiveStreamService {
    data class Profile(
        val name: String,
        val lowLatency: Boolean,
        val availableConfigs: List<Config>,
    ) {
        /**
         * A new Gson is built on each call; the nested configs are written as part of this
         * profile.
         */
        fun toJson(): String {
            val gson = GsonBuilder()
                .c()
                .create()
            return gson.toJson(this)
        }

        data class Config(
            val resolution: String,
            val fps: Int,
            val videoBitsPerSecond: Long,
            val audioBitsPerSecond: Long?,
            val codec: String?,
        ) {
            /**
             * Serializes this config alone, with its own Gson built per call.
             */
            fun toJson(): String {
                val gson = GsonBuilder()
                    .c()
                    .create()
                return gson.toJson(this)
            }

            companion object {
            }
        }

        companion object {
        }
    }
}
