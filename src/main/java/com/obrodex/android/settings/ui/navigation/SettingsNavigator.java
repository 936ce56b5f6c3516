/*
 * Routes settings UI events to a NavController using string routes of the form
 * "settings/<category>" plus sub-panel routes built by SubPanelRoutes. Category selection
 * navigates with shared back-stack options. Sub-panel and value events do nothing when already on
 * the target route and navigate directly when already inside the category. Otherwise they hand off
 * to a coroutine helper that receives the given scope. navController must be set before any
 * callback fires.
 */
package com.obrodex.android.settings.ui.navigation;

import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.settings.entity.SettingsSubPanel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SettingsListener;
import kotlin.text.StringsKt;
import unnamed.SubPanelRoutes;

public final class SettingsNavigator implements SettingsListener {
   public NavController navController;
   
   @Override
   public final void onCategorySelected(BaseSettingsCategory category) {
      category.getClass();
      String name = category.name();
      name.getClass();
      // For a category constant named X, the route is "settings/X".
      String route = "settings/".concat(name);
      this.navController.navigate(route, this::categoryNavOptions);
   }
   
   @Override
   public final void onSubPanelOpened(SettingsSubPanel subpanel, String option, CoroutineScope scope) {
      subpanel.getClass();
      scope.getClass();
      String route = SubPanelRoutes.buildRoute(
            subpanel.getCategory().name(),
            subpanel.name(),
            option
      );
      NavController navController = this.navController;
      // The route is null when the controller has no current destination, which forces the helper
      // path below.
      String currentRoute = navController.getCurrentDestination() != null ? navController.getCurrentDestination().getRoute() : null;
      // Re-selecting the current sub-panel is a no-op, so no duplicate entry is pushed.
      if (Intrinsics.areEqual(currentRoute, route)) {
         return;
      }
      // The prefix test is case-sensitive because ignoreCase is false, and it uses the category's
      // own navigation route.
      if (currentRoute != null && StringsKt.startsWith(currentRoute, subpanel.getCategory().getNavigationRoute(), false)) {
         // Already inside this category: navigate directly to the sub-panel.
         navController.navigate(route);
         return;
      }
      // From outside the category, navigation is handed to the helper with the caller's scope, so
      // it can run as a coroutine.
      SubPanelNavigationKt.launchSubPanelNavigation(scope, this, subpanel, route);
   }
   
   @Override
   public final void onValueChanged(String categoryName, String subPanelName, String option, CoroutineScope scope) {
      categoryName.getClass();
      subPanelName.getClass();
      scope.getClass();
      // Same decision flow as onSubPanelOpened. Here the category is a plain name, and the prefix
      // is built as "settings/" plus that name.
      String route = SubPanelRoutes.buildRoute(categoryName, subPanelName, option);
      NavController navController = this.navController;
      String currentRoute = navController.getCurrentDestination() != null ? navController.getCurrentDestination().getRoute() : null;
      if (Intrinsics.areEqual(currentRoute, route)) {
         return;
      }
      if (currentRoute != null) {
         if (StringsKt.startsWith(currentRoute, "settings/".concat(categoryName), false)) {
            // Already inside this category: navigate directly to the sub-panel.
            navController.navigate(route);
            return;
         }
      }
      // Reached when there is no current route or the current route lies outside the category.
      ItemNavigationKt.launchItemNavigation(scope, this, categoryName, route);
   }
   
   @Override
   public final void onDismiss() {
      // Pops one entry. If the back stack cannot be popped, NavController leaves it unchanged.
      this.navController.popBackStack();
   }
   
   @Override
   public final void onItemSelected(String categoryName) {
      categoryName.getClass();
      String route = "settings/".concat(categoryName);
      // Uses the same options as onCategorySelected, so both entry points produce the same
      // back-stack shape.
      this.navController.navigate(route, this::categoryNavOptions);
   }

   /**
    * A category opens over the graph's start destination: the entries above it are popped with
    * their state saved, the category's state is restored, and it opens as single top.
    */
   private Unit categoryNavOptions(NavOptionsBuilder builder) {
      NavGraph graph = this.navController.getGraph();
      builder.popUpTo(NavGraph.Companion.findStartDestination(graph).getId(), popUpTo -> {
         // Not inclusive, so the start destination itself stays on the stack.
         popUpTo.setInclusive(false);
         popUpTo.setSaveState(true);
         return Unit.INSTANCE;
      });
      // Single top stops a second copy when the category is already on top.
      builder.setLaunchSingleTop(true);
      // Restoring works with the saveState above: returning to a category brings back the stack
      // saved when it was popped.
      builder.setRestoreState(true);
      return Unit.INSTANCE;
   }
}
