package unnamed;


/*
 * Cases of LambdaDispatcher2 that nothing constructs, moved here as they were; this file is out of the
 * build.
 */
final class LambdaDispatcher2Uncalled {
   /* the settings navigator's popUpTo lambda: SettingsNavigator now builds its NavOptions on the real navigation API, nothing builds kind 10 */
   Object case10(int kind) {
      switch (kind) {
                case 10: {
                    SettingsNavigator settingsnavigator = (SettingsNavigator) captured;
                    NavigationOptionsBuilder builder = (NavigationOptionsBuilder) obj;
                    builder.getClass();
                    int initialId = NavigationGraph.INITIAL_ID;
                    NavigationGraph graph = settingsnavigator.navController.graphOwner.getGraph();
                    // State of popped entries is saved and restored, and navigation runs as single
                    // top.
                    builder.setPopUpToId(((NavigationDestination) kotlin.sequences.a.P(
                            kotlin.sequences.a.N(new DispatchFunction(3), graph))).identity.id);
                    builder.inclusive = false;
                    builder.saveState = true;
                    builder.launchSingleTop = true;
                    builder.restoreState = true;
                    return unit;
                }

      }
      return null;
   }

   // The constructor only the settings navigator used (it builds its NavOptions itself now); it selected kind 9.
   static final class Ctor {
    /**
     * Always selects body 9 and keeps only the pop-up target as captured.
     */
    public LambdaDispatcher2(SettingsNavigator settingsnavigator, ReflectionHelpers reflectionhelpers) {
        selector = 9;
        captured = reflectionhelpers;
    }
   }

   /* built only by the settings-navigator constructor, which nothing calls now */
   Object case9(int kind) {
      switch (kind) {
                case 9: {
                    ReflectionHelpers reflectionhelpers = (ReflectionHelpers) captured;
                    NavigationOptionsBuilder builder = (NavigationOptionsBuilder) obj;
                    builder.getClass();
                    // The none target leaves the builder as it is. A route target must be
                    // non-blank, and any other target type fails.
                    if (!reflectionhelpers.equals(PopUpTargetNone.INSTANCE)) {
                        if (!(reflectionhelpers instanceof PopUpRouteTarget)) {
                            Intrinsics.throwIllegalState();
                            return result;
                        }
                        String route = ((PopUpRouteTarget) reflectionhelpers).route;
                        route.getClass();
                        if (StringsKt.isBlank(route)) {
                            ThrowHelpers.illegalArgument("Cannot pop up to an empty route");
                            return result;
                        }
                        // The builder pops up to this route, not inclusive, without saving state,
                        // and as single top.
                        builder.popUpToRoute = route;
                        builder.inclusive = false;
                        builder.setPopUpToId(-1);
                        builder.inclusive = false;
                        builder.saveState = false;
                        builder.launchSingleTop = true;
                    }
                    result = unit;
                    return result;
                }

      }
      return null;
   }

   // The constructor nothing calls (a navigation-library back-stack lambda, Scope2 / NavigationOptions copies); it selected kind 13.
   static final class Ctor13 {
    /**
     * Always selects body 13 and keeps only scope2 as captured.
     */
    public LambdaDispatcher2(Scope2 scope2, NavigationOptions options) {
        selector = 13;
        captured = scope2;
    }
   }

   /* built only by the (Scope2, NavigationOptions) constructor, which nothing calls */
   Object case13(int kind) {
      switch (kind) {
                case 13: {
                    Scope2 scope2 = (Scope2) captured;
                    BackStackEntry entry = (BackStackEntry) obj;
                    entry.getClass();
                    NavEntryState entryState = entry.entryState;
                    NavigationDestination destination = entry.destination;
                    // Returns null when the entry has no destination or navigateTo returns null.
                    if (destination == null) {
                        destination = null;
                    }
                    if (destination != null) {
                        entryState.getArguments();
                        NavigationDestination navigated = scope2.navigateTo(destination);
                        if (navigated != null) {
                            // The same destination reuses the entry. Otherwise a new entry is
                            // created with the navigated destination's default arguments merged
                            // in.
                            if (navigated.equals(destination)) {
                                result = entry;
                            } else {
                                result = scope2.getState().createEntry(navigated,
                                        navigated.addDefaultArguments(entryState.getArguments()));
                            }
                        }
                    }
                    return result;
                }

      }
      return null;
   }
}
