package unnamed;

/**
 * Builds a {@link DialogDestination} from the stored navigator, options and content.
 */
public final class ComposableLayoutFactory extends NodeBuilder {

    public DialogNavigator navigator;
    public DialogOptions destination;
    public androidx.compose.runtime.internal.ComposableLambda content;

    /**
     * Creates a destination configured with the current fields.
     *
     * @return New {@link DialogDestination} instance.
     */
    @Override
    public final BaseNode build() {
        // Each build makes a new destination. The options and content come from the fields at
        // build time.
        DialogDestination d2 = new DialogDestination(navigator);

            DialogOptions route = destination;

            d2.options = route;
            d2.content = content;
            return d2;
    }

    /**
     * The constructor leaves navigator, destination and content unset, so they must be assigned
     * before build.
     */
    public ComposableLayoutFactory(RouteNavigator routeNavigator, String route) {
        super(routeNavigator, route);
    }

}
