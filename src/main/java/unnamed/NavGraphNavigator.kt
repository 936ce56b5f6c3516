/*
 * Navigator registered as "navigation" that builds both back stack entries and destinations as
 * SettingsScopeWrapper instances bound to itself.
 */
package unnamed

@NavigatorName("navigation")
class NavGraphNavigator(
    navigatorProvider: NavigatorProvider
) : NavigatorBase(navigatorProvider) {
    override fun createBackStackEntry(): SettingsScopeWrapper {
        return SettingsScopeWrapper(this)
    }

    override fun createDestination(): SettingsScopeWrapper {
        return SettingsScopeWrapper(this)
    }
}
