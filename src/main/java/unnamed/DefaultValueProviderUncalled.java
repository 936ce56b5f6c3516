package unnamed;

/*
 * Cases of DefaultValueProvider that nothing constructs, moved here as they were; this file is out of the
 * build.
 */
final class DefaultValueProviderUncalled {
   /* Material 1 Colors (lightColors copy into ThemeColors2); nothing builds kind 14 */
   Object case14(int kind) {
      switch (kind) {
            case 14: {
                long colors0 = Mp3Tables.toColor(4284612846L);
                long colors2 = Mp3Tables.toColor(4281794739L);
                long colors3 = Mp3Tables.toColor(4278442694L);
                long colors4 = Mp3Tables.toColor(4278290310L);
                long colors5 = ByteArrayWrapper.surfaceDefault;
                long colors6 = Mp3Tables.toColor(4289724448L);
                long colors7 = ByteArrayWrapper.contentDefault;
                // colors5 fills background, surface, onPrimary and onError; colors7 fills
                // onSecondary, onBackground and onSurface. Each slot gets its own state object
                // under the same defaultPolicy, so setting one leaves the others unchanged.
                ThemeColors2 colors = new ThemeColors2();
                Color primaryColor = ByteArrayWrapper.of(colors0);
                EqualityPolicies themeState0 = EqualityPolicies.defaultPolicy;
                MutableBooleanState primaryState = new MutableBooleanState(primaryColor, themeState0);
                colors.primary = primaryState;
                Color primaryVariantColor = ByteArrayWrapper.of(colors2);
                MutableBooleanState primaryVariantState = new MutableBooleanState(primaryVariantColor, themeState0);
                colors.primaryVariant = primaryVariantState;
                Color secondaryColor = ByteArrayWrapper.of(colors3);
                MutableBooleanState secondaryState = new MutableBooleanState(secondaryColor, themeState0);
                colors.secondary = secondaryState;
                Color secondaryVariantColor = ByteArrayWrapper.of(colors4);
                MutableBooleanState secondaryVariantState = new MutableBooleanState(secondaryVariantColor, themeState0);
                colors.secondaryVariant = secondaryVariantState;
                Color backgroundColor = ByteArrayWrapper.of(colors5);
                MutableBooleanState backgroundState = new MutableBooleanState(backgroundColor, themeState0);
                colors.background = backgroundState;
                Color surfaceColor = ByteArrayWrapper.of(colors5);
                MutableBooleanState surfaceState = new MutableBooleanState(surfaceColor, themeState0);
                colors.surface = surfaceState;
                Color errorColor = ByteArrayWrapper.of(colors6);
                MutableBooleanState errorState = new MutableBooleanState(errorColor, themeState0);
                colors.error = errorState;
                Color onPrimaryColor = ByteArrayWrapper.of(colors5);
                MutableBooleanState onPrimaryState = new MutableBooleanState(onPrimaryColor, themeState0);
                colors.onPrimary = onPrimaryState;
                Color onSecondaryColor = ByteArrayWrapper.of(colors7);
                MutableBooleanState onSecondaryState = new MutableBooleanState(onSecondaryColor, themeState0);
                colors.onSecondary = onSecondaryState;
                Color onBackgroundColor = ByteArrayWrapper.of(colors7);
                MutableBooleanState onBackgroundState = new MutableBooleanState(onBackgroundColor, themeState0);
                colors.onBackground = onBackgroundState;
                Color onSurfaceColor = ByteArrayWrapper.of(colors7);
                MutableBooleanState onSurfaceState = new MutableBooleanState(onSurfaceColor, themeState0);
                colors.onSurface = onSurfaceState;
                Color onErrorColor = ByteArrayWrapper.of(colors5);
                MutableBooleanState onErrorState = new MutableBooleanState(onErrorColor, themeState0);
                colors.onError = onErrorState;
                Boolean isLightValue = true;
                MutableBooleanState isLightState = new MutableBooleanState(isLightValue, themeState0);
                colors.isLight = isLightState;
                // As in case 3, all field stores are ordered before colors is returned.
                VarHandle.storeStoreFence();
                return colors;
            }

      }
      return null;
   }

   /* case 24's class-init trigger of AppSingletons (two composition locals nothing reads) */
   void case24ColorsInit() {
                // reading the field makes sure its holder class is initialised
                ValueWrapperFactory colors1 = AppSingletons.colors;
   }
}
