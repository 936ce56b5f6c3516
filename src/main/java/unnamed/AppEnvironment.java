package unnamed;

/**
 * The app's build environment as the view model factories receive it: the graph hands in the
 * feature flags (AppServiceProviders.provideFeatureFlags), which implement this type.
 */
public interface AppEnvironment {
}
