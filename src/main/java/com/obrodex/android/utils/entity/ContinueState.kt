package com.obrodex.android.utils.entity

/**
 * What the permissions screen's Continue button does: go on when every mandatory permission is
 * granted, send the user to the system settings when one was denied, or nothing while requests
 * are still open.
 */
enum class ContinueState {
    MANDATORY_PERMISSIONS_GRANTED,
    ANY_MANDATORY_PERMISSION_DENIED,
    DISABLED,
}
