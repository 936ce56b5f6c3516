/*
 * Produces default values chosen by an int kind. The first method builds a ThemeColors2 for kind
 * 14 and returns null for any other kind. The second switch returns fresh objects, boxed
 * constants, Control lists, reflected SQLite methods, or results that follow a static field read;
 * kinds without a case, such as 8 to 11, 14 and 15, reach its default branch. The remaining method
 * only reads an AppSingletons field. No method keeps state between calls, so each call builds its
 * mutable results again.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.HandlerThread;
import android.util.Range;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.ui.CameraScreenKt;
import com.obrodex.android.ui.entity.Control;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.UUID;
import kotlin.KotlinNothingValueException;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;

/*
 * Cases of DefaultValueProvider that nothing constructs, moved here as they were; this file is out of the
 * build.
 */
final class DefaultValueProviderUncalled {
   /* Material 1 Colors (lightColors copy into ThemeColors2); nothing builds kind 14 */
   Object case14(int kind) {
      // Only kind 14 has a case here; every other kind skips the switch and ends at the null
      // return below.
      switch (kind) {
            case 14: {
                // ColorKt.Color turns each ARGB long into a packed colour value. Background,
                // surface, onPrimary and onError all reuse colors5 (Colors.surfaceDefault), while
                // onSecondary, onBackground and onSurface share colors7 (Colors.contentDefault),
                // so changing either token moves several roles at once.
                long colors0 = ColorKt.Color(4284612846L);
                long colors2 = ColorKt.Color(4281794739L);
                long colors3 = ColorKt.Color(4278442694L);
                long colors4 = ColorKt.Color(4278290310L);
                long colors5 = Colors.surfaceDefault;
                long colors6 = ColorKt.Color(4289724448L);
                long colors7 = Colors.contentDefault;
                ThemeColors2 colors = new ThemeColors2();
                Color primaryColor = Colors.of(colors0);
                // Each colour role below gets its own MutableBooleanState, and all of them share
                // this one equality policy read from EqualityPolicies.defaultPolicy.
                EqualityPolicies themeState0 = EqualityPolicies.defaultPolicy;
                MutableBooleanState primaryState = new MutableBooleanState(primaryColor, themeState0);
                colors.primary = primaryState;
                Color primaryVariantColor = Colors.of(colors2);
                MutableBooleanState primaryVariantState = new MutableBooleanState(primaryVariantColor, themeState0);
                colors.primaryVariant = primaryVariantState;
                Color secondaryColor = Colors.of(colors3);
                MutableBooleanState secondaryState = new MutableBooleanState(secondaryColor, themeState0);
                colors.secondary = secondaryState;
                Color secondaryVariantColor = Colors.of(colors4);
                MutableBooleanState secondaryVariantState = new MutableBooleanState(secondaryVariantColor, themeState0);
                colors.secondaryVariant = secondaryVariantState;
                Color backgroundColor = Colors.of(colors5);
                MutableBooleanState backgroundState = new MutableBooleanState(backgroundColor, themeState0);
                colors.background = backgroundState;
                Color surfaceColor = Colors.of(colors5);
                MutableBooleanState surfaceState = new MutableBooleanState(surfaceColor, themeState0);
                colors.surface = surfaceState;
                Color errorColor = Colors.of(colors6);
                MutableBooleanState errorState = new MutableBooleanState(errorColor, themeState0);
                colors.error = errorState;
                Color onPrimaryColor = Colors.of(colors5);
                MutableBooleanState onPrimaryState = new MutableBooleanState(onPrimaryColor, themeState0);
                colors.onPrimary = onPrimaryState;
                Color onSecondaryColor = Colors.of(colors7);
                MutableBooleanState onSecondaryState = new MutableBooleanState(onSecondaryColor, themeState0);
                colors.onSecondary = onSecondaryState;
                Color onBackgroundColor = Colors.of(colors7);
                MutableBooleanState onBackgroundState = new MutableBooleanState(onBackgroundColor, themeState0);
                colors.onBackground = onBackgroundState;
                Color onSurfaceColor = Colors.of(colors7);
                MutableBooleanState onSurfaceState = new MutableBooleanState(onSurfaceColor, themeState0);
                colors.onSurface = onSurfaceState;
                Color onErrorColor = Colors.of(colors5);
                MutableBooleanState onErrorState = new MutableBooleanState(onErrorColor, themeState0);
                colors.onError = onErrorState;
                // The light flag is boxed and wrapped in the same state type and policy as the
                // colours.
                Boolean isLightValue = true;
                MutableBooleanState isLightState = new MutableBooleanState(isLightValue, themeState0);
                colors.isLight = isLightState;
                // The fence keeps every field store above from being reordered after later stores,
                // such as the one that hands the returned object to another thread.
                VarHandle.storeStoreFence();
                return colors;
            }

      }
      // Reached for any kind other than 14.
      return null;
   }

   /* case 24's class-init trigger of AppSingletons (two composition locals nothing reads) */
   void case24ColorsInit() {
                // reading the field makes sure its holder class is initialised
                ValueWrapperFactory colors1 = AppSingletons.colors;
   }

   /* Kinds nothing builds (built: 8, 9, 10, 11, 15; kind 4 only by ExecutorHolder.workerPool, which
      nothing reads and which is in ExecutorHolderUncalled), and the default branch */
   Object otherKinds(int kind) {
      // Kinds with no case here fall to the default branch, which returns FallbackValue.
      switch (kind) {
            case 0:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647. The top of that range is exactly Integer.MAX_VALUE, so the sum never
                // overflows and never falls below 65536.
                return RandomProvider.defaultRandom.nextInt(2147418112) + 65536;

            case 1:
                // A new random UUID on every call, in the usual 36-character hyphenated text form.
                String result = UUID.randomUUID().toString();
                return result;

            case 2:
                // A new ProvidedState on every call, so no two callers share one instance.
                return new ProvidedState();

            case 3: {
                // Each of the three button ramps holds three colours ordered start, middle, end,
                // read from the matching ColorPalette fields.
                ProgressCurveTables colors = new ProgressCurveTables();
                Color[] newPrimaryNodes = { Colors.of(ColorPalette.primaryStart),
                        Colors.of(ColorPalette.primaryMiddle), Colors.of(ColorPalette.primaryEnd) };
                colors.primaryButtons = newPrimaryNodes;
                Color[] newSecondaryNodes = { Colors.of(ColorPalette.secondaryStart),
                        Colors.of(ColorPalette.secondaryMiddle), Colors.of(ColorPalette.secondaryEnd) };
                colors.secondaryButtons = newSecondaryNodes;
                Color[] newTertiaryNodes = { Colors.of(ColorPalette.tertiaryStart),
                        Colors.of(ColorPalette.tertiaryMiddle), Colors.of(ColorPalette.tertiaryEnd) };
                colors.tertiaryButtons = newTertiaryNodes;
                // Same ordering reason as the fence in the kind 14 branch: the array fields are
                // stored before the object is handed out.
                VarHandle.storeStoreFence();
                return colors;
            }

            case 4:
                // CurveDefaults.create() is called again on every call, so each BaseCurve gets its
                // own defaults.
                BaseCurve baseCurve = new BaseCurve(CurveDefaults.create());
                return baseCurve;

            case 5:
                // reading the field makes sure its holder class is initialised
                ValueWrapperFactory predictor = PredictorLocals.predictor;
                // Only the field read above matters here; callers get null back for kind 5.
                return null;

            case 6:
                return new kotlinx.coroutines.sync.a();

            case 7:
                // reading the field makes sure CameraModel is initialised
                Range valueRange = CameraModel.valueRange;
                // Returns Unit.INSTANCE rather than null once CameraModel is loaded.
                return Unit.INSTANCE;

            // Every token is read once into a local before construction, so each ColorTokens
            // accessor runs exactly one time.
            case 12: {
                long black = ColorTokens.black();
                long white = ColorTokens.white();
                long raisedPrimary = ColorTokens.raisedPrimary();
                long lightPrimary = ColorTokens.lightPrimary();
                long border = ColorTokens.border();
                long textTertiary = ColorTokens.textTertiary();
                long textPrimary = ColorTokens.textPrimary();
                long textSecondary = ColorTokens.textSecondary();
                long iconInverse = ColorTokens.iconInverse();
                long iconTertiary = ColorTokens.iconTertiary();
                long iconLight = ColorTokens.iconLight();
                long iconStrong = ColorTokens.iconStrong();
                long iconPrimary = ColorTokens.iconPrimary();
                long darkerPrimary = ColorTokens.darkerPrimary();
                long gray = ColorTokens.gray();
                long textStrong = ColorTokens.textStrong();
                long blueStrongeer = ColorTokens.blueStrong();
                long textLight = ColorTokens.textLight();
                long blueStronger = ColorTokens.blueStronger();
                long black50Opacity = ColorTokens.black50Opacity();
                long darkGray = ColorTokens.darkGray();
                long primaryBackground = ColorTokens.primaryBackground();
                long strokeLight = ColorTokens.strokeLight();
                long defaultStroke = ColorTokens.defaultStroke();
                long lightGradientStart = ColorTokens.lightGradientStart();
                long greenPrimary = ColorTokens.greenPrimary();
                long backgroundPrimary = ColorTokens.backgroundPrimary();
                long backgroundSecondary = ColorTokens.backgroundSecondary();
                long redPrimaryVariant = ColorTokens.redPrimaryVariant();
                long redPrimary = ColorTokens.redPrimary();
                long errorStrongPressed = ColorTokens.errorStrongPressed();
                long destructive = ColorTokens.destructive();
                long destructiveHover = ColorTokens.destructiveHover();
                long destructiveRest = ColorTokens.destructiveRest();
                long destructiveText = ColorTokens.destructiveText();
                long iconDestructive = ColorTokens.iconDestructive();
                long linkIconMuted = ColorTokens.linkIconMuted();
                long transparent = ColorTokens.transparent();
                long brandDefault = ColorTokens.brandDefault();
                long brandRest = ColorTokens.brandRest();
                long brandHover = ColorTokens.brandHover();
                long blueRestDark = ColorTokens.blueRestDark();
                long blueHoverDark = ColorTokens.blueHoverDark();
                long toggleIconActive = ColorTokens.toggleIconActive();
                long toggleIconDefault = ColorTokens.toggleIconDefault();
                long fileIconContent = ColorTokens.fileIconContent();
                long fileIconMusicBackground = ColorTokens.fileIconMusicBackground();
                // The arguments are positional, so their order, not the local names, decides which
                // AppColorScheme slot each token fills; reordering this list changes the scheme.
                AppColorScheme colors = new AppColorScheme(black, white, raisedPrimary, lightPrimary, border, textTertiary, textPrimary,
                        textSecondary, iconInverse, iconTertiary, iconLight, iconStrong, iconPrimary, darkerPrimary,
                        gray, textStrong, blueStrongeer, textLight, blueStronger, black, black50Opacity, darkGray,
                        primaryBackground, strokeLight, defaultStroke, lightGradientStart, greenPrimary,
                        backgroundPrimary, backgroundSecondary, redPrimaryVariant, destructiveText, redPrimary,
                        errorStrongPressed, destructive, destructiveHover, destructiveRest, iconDestructive, linkIconMuted,
                        transparent, brandDefault, brandRest, brandHover, blueRestDark, blueHoverDark, toggleIconActive,
                        toggleIconDefault, fileIconContent, fileIconMusicBackground);
                return colors;
            }

            case 13:
                // reading the field makes sure its holder class is initialised
                ValueWrapperFactory themeState = ThemeStateLocals.themeState;
                // Returns a boxed true after the holder class is loaded.
                return true;

            case 16:
                // The throw after raise ends this branch for Java's flow analysis, so control
                // cannot fall through into case 17.
                RuntimeErrors.raise("Unexpected call to default provider");
                throw new KotlinNothingValueException();

            case 17:
                // Kinds 17 and 19 differ only in the first slot (LENS or NDFILTER). Kinds 18 and
                // 20 differ only in the third slot (EXPOSURE or NDFILTER). Every call returns a
                // new array, so a caller that changes it affects no other caller.
                return new Control[] { Control.LENS, Control.FPS, Control.SHUTTER, Control.IRIS, Control.ISO,
                        Control.TEMPERATURE, Control.TINT };

            case 18:
                return new Control[] { Control.EFT, Control.FOCUS, Control.EXPOSURE, Control.ZOOM, Control.LUTS,
                        Control.STABILIZATION };

            case 19:
                return new Control[] { Control.NDFILTER, Control.FPS, Control.SHUTTER, Control.IRIS, Control.ISO,
                        Control.TEMPERATURE, Control.TINT };

            case 20:
                return new Control[] { Control.EFT, Control.FOCUS, Control.NDFILTER, Control.ZOOM, Control.LUTS,
                        Control.STABILIZATION };

            case 21:
                // A boxed Float 1.0; kind 23 returns the boxed 0.0 in the same way.
                return 1.0F;

            case 22:
                // The thread is created with priority 1 but is not started. A caller must call
                // start() before it can use the thread's looper.
                return new HandlerThread("Accelerometer", 1);

            case 23:
                return 0.0F;

            case 24:
                // Returns the shared EmptyResult singleton, not a new object.
                return EmptyResult.INSTANCE;

            case 25:
                // A zero-sized DimensionBox.
                return DimensionBox.of(0.0F);

            case 26:
                Method thread = null;
                try {
                    // getDeclaredMethod also finds non-public methods, and setAccessible lets them
                    // be called. Any Throwable from the lookup or from setAccessible leaves thread
                    // null, so callers must handle a null Method.
                    Method declared = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declared.setAccessible(true);
                    thread = declared;
                } catch (Throwable e) {
                }
                return thread;

            case 27:
                Method method = null;
                try {
                    // Starts from the Method held in SqlDatabase.threadSessionMethod and looks up
                    // beginTransaction on that method's return type. The lookup uses four
                    // parameters in this exact order: int, SQLiteTransactionListener, int,
                    // CancellationSignal.
                    Method method2 = (Method) SqlDatabase.threadSessionMethod.getValue();
                    if (method2 != null) {
                        Class clazz = method2.getReturnType();
                        if (clazz != null) {
                            method = clazz.getDeclaredMethod("beginTransaction", new Class[] {
                                    int.class, SQLiteTransactionListener.class, int.class,
                                    CancellationSignal.class
                            });
                        }
                    }
                    // Null when the stored method or its return type is null.
                    return method;
                } catch (Throwable error) {
                    // Because method is assigned only after a successful lookup, any failure
                    // returns null here.
                    return method;
                }

            case 28:
                // Every call with this kind throws; the message names the composition local that
                // was read without a provided value.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present".toString());

            default:
                // reading the field makes sure its holder class is initialised
                SharedFlowHolder favoriteImageUris = FavoritesLocals.favoriteImageUris;
                // After the holder class is loaded, the shared FallbackValue singleton is returned
                // for every kind that has no case.
                return FallbackValue.INSTANCE;
      }
   }
}
