/*
 * Maps integer codes to endpoint statuses, each entry storing its code in value.
 */
package com.obrodex.android.cloud.api.model

enum class ApiStreamRouteEndpointStatus(val value: Int) {
    Unspecified(0),
    Unassigned(1),
    Unclaimed(2),
    Inactive(3),
    Active(4),
    ;
    companion object {
        fun fromValue(statusValue: Int): ApiStreamRouteEndpointStatus {
            // Unmatched codes, such as 9, yield Unspecified rather than throwing.
            return entries.firstOrNull { it.value == statusValue } ?: Unspecified
        }
    }
}
