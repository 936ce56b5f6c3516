package com.obrodex.android.utils.entity

/** State of one runtime permission. */
enum class PermissionStatus {
    NOT_ASKED,
    GRANTED,
    DENIED_WITH_RATIONALE,
    DENIED_WITH_NEVER_ASK,
    DISABLED,
}
