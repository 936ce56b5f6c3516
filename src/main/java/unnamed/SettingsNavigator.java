/*
 * Drives two navigation controllers: mainNavigator, which is moved to the "main" route before any
 * panel navigation, and panelNavigator, which shows the panel pages. Routes under "settings/" are
 * not pushed as such; their category and optional sub-panel are written into the saved state of
 * the panel's current back stack entry, after the panel is first sent to "settings/{category}"
 * when primaryState is true. Other routes are pushed onto the panel stack, and updateSelection
 * replaces the set in selectedClipsFlow atomically.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsNavigator implements SettingsNavigation {
    /** Navigator for the "main" route graph. */
    public NavHostController mainNavigator;
    /** Navigator for the settings panel graph. */
    public NavHostController panelNavigator;
    /**
     * Only stored and returned through the setter and getter.
     */
    public long timestamp;
    public MutableStateFlow primaryStateSource;
    public StateFlow primaryState;
    /**
     * Holds a Set of categories; updateSelection swaps in a new set and never mutates the current
     * one.
     */
    public MutableStateFlow selectedClipsFlow;
    public StateFlow secondaryState;
    /** Source of primaryState: true while the settings panel may take navigation. */
    public MutableStateFlow clipsFlow;

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final StateFlow getPrimaryState() {
        return primaryState;
    }

    @Override
    public final void openCategory(CategoryBase category) {
        category.getClass();
        String route = category.route;
        // RouteMarker categories go straight to the main navigator; others go through
        // navigateRoute and are treated as popups when labelRes is not -1.
        if (category instanceof RouteMarker) {
            mainNavigator.navigate(route);
            return;
        }
        navigateRoute(route, category.labelRes != -1, null);
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final StateFlow getSecondaryState() {
        return secondaryState;
    }

    @Override
    public final void openRoute(String route) {
        route.getClass();
        navigateRoute(route, false, null);
    }

    /**
     * On the "main" route, pops the panel stack while the primary state is set;
     * elsewhere pops the main navigator.
     */
    @Override
    public final void reset() {
        NavHostController mainNavigator = this.mainNavigator;
        NavBackStackEntry entry = mainNavigator.getCurrentBackStackEntry();
        // With an empty back stack the route is null, which counts as not "main".
        String currentRoute = entry != null ? entry.getDestination().getRoute() : null;
        if (Intrinsics.areEqual(currentRoute, "main")) {
            // On "main" the main stack is left alone, and the panel pops only while primaryState
            // holds true; otherwise nothing happens. Unboxing means primaryState must hold a
            // non-null Boolean.
            if ((Boolean) this.primaryState.getValue()) {
                panelNavigator.popBackStack();
            }
            return;
        }
        mainNavigator.popBackStack();
    }

    public final void navigateRoute(String route, boolean isPopup, Object options) {
        StateFlow panelState = this.primaryState;
        NavHostController panelNavigator = this.panelNavigator;
        NavHostController panelStack = panelNavigator;
        NavHostController mainNavigator = this.mainNavigator;
        NavBackStackEntry entry = mainNavigator.getCurrentBackStackEntry();
        String currentRoute = entry != null ? entry.getDestination().getRoute() : null;
        // Whatever happens next, the main navigator is first brought to "main" unless it is
        // already there.
        if (!Intrinsics.areEqual(currentRoute, "main")) {
            mainNavigator.navigate("main");
        }
        String prefix = "settings/".concat("");
        // For example, "settings/audio/levels" gives subpanel "audio/levels", and "settings/audio"
        // gives "audio".
        if (StringsKt.startsWith(route, prefix, false)) {
            String subpanel = StringsKt.removePrefix(route, prefix);
            if ((Boolean) panelState.getValue()) {
                // Only while primaryState is true is the panel first moved to the settings
                // destination; the arguments below are then written to whichever entry is current
                // on the panel stack.
                panelNavigator.navigate("settings/{category}", restoringOptions(panelNavigator));
            }

            /* "category/subPanel" sets both arguments, otherwise only the category */
            if (StringsKt.contains(subpanel, "/", false)) {
                // Limit 0 means no limit, so "audio/levels" splits into category "audio" and
                // subPanel "levels"; with "a/b/c" the middle part "b" is dropped.
                List parts = StringsKt.split(subpanel, new String[]{"/"}, false, 0);
                String category = (String) CollectionsKt.first(parts);
                String subPanel = (String) CollectionsKt.last(parts);
                NavBackStackEntry metadata = panelStack.getCurrentBackStackEntry();
                // A missing entry or handle skips that write without error.
                if (metadata != null) {
                    SavedStateHandle handle = metadata.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("category", category);
                    }
                }
                NavBackStackEntry metadata1 = panelStack.getCurrentBackStackEntry();
                if (metadata1 != null) {
                    SavedStateHandle handle = metadata1.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("subPanel", subPanel);
                        return;
                    }
                }
            } else {
                NavBackStackEntry metadata = panelStack.getCurrentBackStackEntry();
                if (metadata != null) {
                    SavedStateHandle handle = metadata.getSavedStateHandle();
                    if (handle != null) {
                        // subPanel is cleared before category is set, so an earlier sub-panel does
                        // not carry over into a category-only route.
                        handle.set("subPanel", null);
                    }
                }
                NavBackStackEntry metadata1 = panelStack.getCurrentBackStackEntry();
                if (metadata1 != null) {
                    SavedStateHandle handle = metadata1.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("category", subpanel);
                        return;
                    }
                }
            }
        } else {
            // Non-popup routes always go to the panel single top; popup routes go only while
            // primaryState is true, popping to the start destination, and are otherwise dropped.
            if (!isPopup) {
                panelNavigator.navigate(route, singleTopOptions());
                return;
            }
            if ((Boolean) panelState.getValue()) {
                panelNavigator.navigate(route, restoringOptions(panelNavigator));
                return;
            }
        }
    }

    /** Removes the given categories from the selection, or adds them when {@code remove} is false. */
    public final void updateSelection(CategoryBase[] categories, boolean remove) {
        for (CategoryBase category : categories) {
            ((List) CategoryBase.navItems.getValue()).contains(category);
        }
        MutableStateFlow selectedClips = this.selectedClipsFlow;
        Object expected;
        Collection updated;
        // Optimistic update: copy the current set, change the copy, and retry if another writer
        // replaced the value before compareAndSet. The old set is never modified, so collectors of
        // the flow keep seeing a consistent value.
        do {
            Object value;
            expected = value = selectedClips.getValue();
            updated = CollectionsKt.toMutableSet((Iterable) (Set) value);
            if (remove) {
                // An empty array skips removeAll; adding goes into a set, so repeated categories
                // collapse into one entry.
                if (categories.length != 0) {
                    List list = Arrays.asList(categories);
                    list.getClass();
                    updated.removeAll(list);
                }
            } else {
                CollectionsKt.addAll(updated, categories);
            }
        } while (!selectedClips.compareAndSet(expected, updated));
    }

    /** Navigates to the category's destination (see openCategory). */
    public final void setListener(CategoryBase category) {
        openCategory(category);
    }

    /** Selects the category when isSelected is true, otherwise removes it from the selection. */
    public final void updateSelection(CategoryBase category, boolean isSelected) {
        // The flag flips: isSelected true means remove false, so the category is added.
        updateSelection(new CategoryBase[]{category}, !isSelected);
    }

    /**
     * Pops up to the start destination of the controller's graph, saving the popped state, and
     * navigates single top, restoring any state saved for the target.
     */
    private static Function1<NavOptionsBuilder, Unit> restoringOptions(NavController controller) {
        return builder -> {
            // The start destination is looked up from the controller's graph when the options
            // lambda runs, not when it is created.
            builder.popUpTo(NavGraph.Companion.findStartDestination(controller.getGraph()).getId(), (Function1<PopUpToBuilder, Unit>) popUpTo -> {
                popUpTo.setInclusive(false);
                popUpTo.setSaveState(true);
                return Unit.INSTANCE;
            });
            builder.setLaunchSingleTop(true);
            builder.setRestoreState(true);
            return Unit.INSTANCE;
        };
    }

    /** Navigates single top without popping. */
    private static Function1<NavOptionsBuilder, Unit> singleTopOptions() {
        return builder -> {
            builder.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        };
    }
}
