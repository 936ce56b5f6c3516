package com.obrodex.android.rest

/**
 * How an event property's route is formed: STATIC routes are fixed, AUDIO routes carry a channel
 * index, MONITORING and IMMERSIVE routes carry a display name.
 */
enum class EventType {
    STATIC,
    AUDIO,
    MONITORING,
    IMMERSIVE,
}
