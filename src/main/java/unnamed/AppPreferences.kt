package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences file. The graph hands it to the media manager, which asks it whether
 * the account is paid for and activated before it drops the pending media references. No store
 * purchase is made in this app, so both answers stay false until a purchase flow stores them.
 */
class AppPreferences(@JvmField val context: Context) {

    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_app_preferences", Context.MODE_PRIVATE)

    fun isPaidAccount(): Boolean = preferences.getBoolean("paid_account", false)

    fun isActivated(): Boolean = preferences.getBoolean("activated", false)
}
