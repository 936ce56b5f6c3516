package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsNavigator implements SettingsNavigation {
    /** Navigator for the "main" route graph. */
    public Track mainNavigator;
    /** Navigator for the settings panel graph. */
    public Track panelNavigator;
    public long timestamp;
    public MutableStateFlow primaryStateSource;
    public Flow primaryState;
    public MutableStateFlow selectedClipsFlow;
    public Flow secondaryState;

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final State getPrimaryState() {
        return primaryState;
    }

    @Override
    public final void openCategory(CategoryBase category) {
        category.getClass();
        String route = category.route;
        // Main-screen categories navigate the main graph directly. All others go through the
        // settings panel, as a popup when position is not -1.
        if (category instanceof MainScreenCategory) {
            Track.navigateTo(mainNavigator, route);
            return;
        }
        navigateRoute(route, category.position != -1, NavOptionsPresets.DEFAULT);
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final State getSecondaryState() {
        return secondaryState;
    }

    @Override
    public final void openRoute(String route) {
        route.getClass();
        navigateRoute(route, false, NavOptionsPresets.DEFAULT);
    }

    /**
     * On the "main" route, pops the panel stack while the primary state is set;
     * elsewhere pops the main navigator.
     */
    @Override
    public final void reset() {
        Track mainNavigator = this.mainNavigator;
        AppUtils2 entry = mainNavigator.stack.currentEntry();
        String currentRoute = entry != null ? (String) entry.destination.route : null;
        // On main, back acts on the panel stack, and only while the primary state is true. It
        // never pops main itself.
        if (Intrinsics.areEqual(currentRoute, "main")) {
            if ((Boolean) this.primaryState.current.getValue()) {
                panelNavigator.popBackStack();
            }
            return;
        }
        mainNavigator.popBackStack();
    }

    public final void navigateRoute(String route, boolean isPopup, NavigationOptions options) {
        Flow panelState = this.primaryState;
        Track panelNavigator = this.panelNavigator;
        NavigationStack panelStack = panelNavigator.stack;
        Track mainNavigator = this.mainNavigator;
        AppUtils2 entry = mainNavigator.stack.currentEntry();
        String currentRoute = entry != null ? (String) entry.destination.route : null;
        // The settings panel is hosted on main, so main is opened first whenever another route is
        // current.
        if (!Intrinsics.areEqual(currentRoute, "main")) {
            Track.navigateTo(mainNavigator, "main");
        }
        String prefix = "settings/".concat("");
        if (StringsKt.startsWith(route, prefix, false)) {
            // Example: "settings/audio" gives category "audio". "settings/audio/input" gives
            // category "audio" and subPanel "input".
            String subpanel = StringsKt.removePrefix(route, prefix);
            // The category destination is pushed only while the panel state is true. The arguments
            // below then go to whichever panel entry is current.
            if ((Boolean) panelState.current.getValue()) {
                panelNavigator.navigate("settings/{category}", new LambdaDispatcher2(this, 10));
            }

            /* "category/subPanel" sets both arguments, otherwise only the category */
            if (StringsKt.contains(subpanel, "/", false)) {
                // With several slashes, only the first and last segments are kept. For example,
                // "a/b/c" sets category "a" and subPanel "c".
                List parts = StringsKt.split(subpanel, new String[]{"/"}, false, 0);
                String category = (String) CollectionsKt.first(parts);
                String subPanel = (String) CollectionsKt.last(parts);
                BackStackEntry metadata = panelStack.currentBackStackEntry();
                if (metadata != null) {
                    SavedStateHandle handle = metadata.getSavedStateHandle();
                    if (handle != null) {
                        // Arguments are written to the current panel entry's saved state. When
                        // there is no entry or no handle, they are skipped without error.
                        handle.set("category", category);
                    }
                }
                BackStackEntry metadata1 = panelStack.currentBackStackEntry();
                if (metadata1 != null) {
                    SavedStateHandle handle = metadata1.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("subPanel", subPanel);
                        return;
                    }
                }
            } else {
                BackStackEntry metadata = panelStack.currentBackStackEntry();
                if (metadata != null) {
                    SavedStateHandle handle = metadata.getSavedStateHandle();
                    if (handle != null) {
                        // subPanel is cleared so that a value left by an earlier route does not
                        // stay on the entry.
                        handle.set("subPanel", null);
                    }
                }
                BackStackEntry metadata1 = panelStack.currentBackStackEntry();
                if (metadata1 != null) {
                    SavedStateHandle handle = metadata1.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("category", subpanel);
                        return;
                    }
                }
            }
        } else {
            // For other routes, a non-popup always navigates. A popup navigates only while the
            // panel state is true; otherwise nothing happens.
            if (!isPopup) {
                panelNavigator.navigate(route, new LambdaDispatcher2(this, options));
                return;
            }
            if ((Boolean) panelState.current.getValue()) {
                panelNavigator.navigate(route, new LambdaDispatcher2(this, 10));
                return;
            }
        }
    }

    /** Removes the given categories from the selection, or adds them when {@code remove} is false. */
    public final void updateSelection(CategoryBase[] categories, boolean remove) {
        for (CategoryBase category : categories) {
            ((List) CategoryBase.entries.getValue()).contains(category);
        }
        MutableStateFlow selectedClips = this.selectedClipsFlow;
        Object expected;
        Collection updated;
        // Each pass re-reads the current value and rebuilds from it. The loop repeats while
        // k(expected, updated) returns false.
        do {
            Object value;
            expected = value = selectedClips.getValue();
            // Works on a copy, so the Set read from the flow is not mutated.
            updated = CollectionsKt.toMutableList((Iterable) (Set) value);
            if (remove) {
                // Removing an empty array is skipped, since it changes nothing.
                if (categories.length != 0) {
                    List list = Arrays.asList(categories);
                    list.getClass();
                    updated.removeAll(list);
                }
            } else {
                CollectionsKt.addAll(updated, categories);
            }
        } while (!selectedClips.k(expected, updated));
    }
}
