package unnamed;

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
import kotlin.Pair;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class for many default-value factories; kind, fixed at construction, picks which value
 * invoke() returns.
 */
public final class DefaultValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Each case number is tied to the code that constructs this with it, so renumbering
        // changes what those callers get. Any kind not listed falls to default.
        switch (this.kind) {
            case 0:
                // nextInt(2147418112) gives 0..2147418111; adding 65536 gives 65536..2147483647,
                // so the result never drops below 65536 and never overflows int.
                return RandomProvider.defaultRandom.nextInt(2147418112) + 65536;

            case 1:
                // A new random UUID on every call, so two calls never share a value.
                String result = UUID.randomUUID().toString();
                return result;

            case 2:
                return new ProvidedState();

            case 3: {
                ProgressCurveTables colors = new ProgressCurveTables();
                Color[] newPrimaryNodes = { ByteArrayWrapper.of(ColorPalette.primaryStart),
                        ByteArrayWrapper.of(ColorPalette.primaryMiddle), ByteArrayWrapper.of(ColorPalette.primaryEnd) };
                colors.primaryButtons = newPrimaryNodes;
                Color[] newSecondaryNodes = { ByteArrayWrapper.of(ColorPalette.secondaryStart),
                        ByteArrayWrapper.of(ColorPalette.secondaryMiddle), ByteArrayWrapper.of(ColorPalette.secondaryEnd) };
                colors.secondaryButtons = newSecondaryNodes;
                Color[] newTertiaryNodes = { ByteArrayWrapper.of(ColorPalette.tertiaryStart),
                        ByteArrayWrapper.of(ColorPalette.tertiaryMiddle), ByteArrayWrapper.of(ColorPalette.tertiaryEnd) };
                colors.tertiaryButtons = newTertiaryNodes;
                // Keeps the three field stores from moving past the store that hands colors to
                // another thread.
                VarHandle.storeStoreFence();
                return colors;
            }

            case 4:
                BaseCurve baseCurve = new BaseCurve(CurveDefaults.create());
                return baseCurve;

            case 5:
                // reading the field makes sure its holder class is initialised
                ValueWrapperFactory predictor = PredictorLocals.predictor;
                return null;

            case 6:
                return new kotlinx.coroutines.sync.a();

            case 7:
                // reading the field makes sure CameraModel is initialised
                Range valueRange = CameraModel.valueRange;
                return Unit.INSTANCE;

            case 8:
                // reading the field makes sure its holder class is initialised
                SharedFlowHolder screenLocal = CameraScreenKt.screenLocal;
                return true;

            case 9:
                // Both halves of the pair are the same boxed 1.
                Integer one = 1;
                return new Pair(one, one);

            case 10:
                return false;

            case 11:
                Integer pairValue = 1;
                return new Pair(pairValue, pairValue);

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
                // Arguments are all long, so the compiler cannot catch a swap; the order must
                // match AppColorScheme's constructor. black fills both the first and twentieth
                // slots, and destructiveText is passed before redPrimary, unlike the order read
                // above.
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
                return true;

            case 15:
                return Unit.INSTANCE;

            case 16:
                // Even if raise returns, the following throw keeps this case from ever yielding a
                // value.
                RuntimeErrors.raise("Unexpected call to default provider");
                throw new KotlinNothingValueException();

            case 17:
                // A new array per call, so a caller can change its copy without affecting others.
                // Cases 17 and 19 differ only in the first entry (LENS or NDFILTER).
                return new Control[] { Control.LENS, Control.FPS, Control.SHUTTER, Control.IRIS, Control.ISO,
                        Control.TEMPERATURE, Control.TINT };

            case 18:
                // Cases 18 and 20 differ only in the third entry (EXPOSURE or NDFILTER).
                return new Control[] { Control.EFT, Control.FOCUS, Control.EXPOSURE, Control.ZOOM, Control.LUTS,
                        Control.STABILIZATION };

            case 19:
                return new Control[] { Control.NDFILTER, Control.FPS, Control.SHUTTER, Control.IRIS, Control.ISO,
                        Control.TEMPERATURE, Control.TINT };

            case 20:
                return new Control[] { Control.EFT, Control.FOCUS, Control.NDFILTER, Control.ZOOM, Control.LUTS,
                        Control.STABILIZATION };

            case 21:
                return 1.0F;

            case 22:
                // Returned unstarted; the caller must call start() before the thread has a looper.
                return new HandlerThread("Accelerometer", 1);

            case 23:
                return 0.0F;

            case 24:
                return EmptyResult.INSTANCE;

            case 25:
                return DimensionBox.of(0.0F);

            case 26:
                // Any failure, such as the method being absent or access being refused, yields
                // null instead of an exception.
                Method thread = null;
                try {
                    Method declared = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declared.setAccessible(true);
                    thread = declared;
                } catch (Throwable e) {
                }
                return thread;

            case 27:
                Method method = null;
                try {
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the thread-session method. Returns
                    // null if that method is null or any step throws.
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
                    return method;
                } catch (Throwable error) {
                    return method;
                }

            case 28:
                // Always throws; kind 28 has no default value.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present".toString());

            default:
                // reading the field makes sure its holder class is initialised
                SharedFlowHolder favoriteImageUris = FavoritesLocals.favoriteImageUris;
                return FallbackValue.INSTANCE;
        }
    }

    /**
     * Fixed at construction; selects the branch in invoke().
     */
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }
}
