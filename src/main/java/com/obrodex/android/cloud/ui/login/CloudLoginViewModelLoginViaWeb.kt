/*
 * Starts a web sign-in by asking the authentication manager for a login URL; only when one is
 * returned does it set isLoggingInViaWeb and open that URL with an ACTION_VIEW intent that carries
 * Custom Tabs extras and an Accept-Language header taken from the device locale. A null URL
 * changes nothing.
 */
package com.obrodex.android.cloud.ui.login

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.os.LocaleList

internal suspend fun CloudLoginViewModel.loginViaWeb(context: Context) {
    val url = authenticationManager.startWebAuthSession()
    if (url != null) {
        isLoggingInViaWeb = true
        val uri = Uri.parse(url)
        // Opens the login page as a Custom Tab
        val intent = Intent(Intent.ACTION_VIEW)
        intent.putExtra(
            "android.support.customtabs.extra.TITLE_VISIBILITY",
            0
        )
        // The Custom Tabs session extra marks the intent as a Custom Tab even with a null binder,
        // so it is added only when not already present.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundle = Bundle()
            bundle.putBinder(
                "android.support.customtabs.extra.SESSION",
                null
            )
            intent.putExtras(bundle)
        }
        intent.putExtra(
            "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
            true
        )
        intent.putExtras(Bundle())
        intent.putExtra(
            "androidx.browser.customtabs.extra.SHARE_STATE",
            0
        )
        // Takes the first entry of the adjusted default locale list as a language tag, such as
        // en-US; an empty list gives null, which skips the header step.
        val defaultLocale: String? = LocaleList.getAdjustedDefault().let { if (it.size() > 0) it.get(0).toLanguageTag() else null }
        if (!TextUtils.isEmpty(defaultLocale)) {
            val headers: Bundle = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")!!
            } else {
                Bundle()
            }
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", defaultLocale)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        var options: ActivityOptions? = null
        // setShareIdentityEnabled exists only from API 34, so older devices get no options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val basicOptions: ActivityOptions = ActivityOptions.makeBasic()
            basicOptions.setShareIdentityEnabled(false)
            options = basicOptions
        }
        options?.toBundle()
        try {
            intent.data = uri
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }
}
