package unnamed

/**
 * The app's module instance in the dependency graph; the cloud API, cache and network providers
 * of AppServiceProviders take it as their module receiver. It holds no state.
 */
class AppModule
