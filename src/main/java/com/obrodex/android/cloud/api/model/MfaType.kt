/*
 * Three-valued enum in which None is listed alongside OTP and Email.
 */
package com.obrodex.android.cloud.api.model

enum class MfaType {
    None,
    OTP,
    Email
}
