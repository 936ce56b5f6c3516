package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Navigation actions of the main screen: categories, routes, back, and the panel states. */
public interface SettingsNavigation {
    void setTimestamp(long timestamp);

    long getTimestamp();

    StateFlow getPrimaryState();

    StateFlow getSecondaryState();

    void openCategory(CategoryBase category);

    void openRoute(String route);

    void reset();
}
