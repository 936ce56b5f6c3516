package com.obrodex.android.cloud.ui.login

/** The login screen's steps, in the order the screen switches on: form, MFA verification, profiles. */
enum class LoginPhase {
    Login,
    MfA,
    SelectProfile,
}
