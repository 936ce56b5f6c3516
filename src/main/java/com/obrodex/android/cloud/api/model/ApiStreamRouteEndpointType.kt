/*
 * Maps integer codes to endpoint types, each entry storing its code in value.
 */
package com.obrodex.android.cloud.api.model

enum class ApiStreamRouteEndpointType(val value: Int) {
    Unspecified(0),
    Source(1),
    Destination(2),
    AtemSource(3),
    AtemDestination(4),
    ;

    companion object {
        fun fromValue(typeValue: Int): ApiStreamRouteEndpointType {
            // Entries are searched in order; an unmatched code like 7 gives Unspecified.
            return entries.firstOrNull { it.value == typeValue } ?: Unspecified
        }
    }
}
