package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.obrodex.android.blackmagiccam.ui.MainActivity;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns one default value per index, chosen at construction. Any index not listed, including
 * negative ones, gets Dp 0.
 */
public final class CompositionLocalDefaults implements Function0 {

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                // The static read is discarded. It only forces initialisation of the holder class
                // before null is returned.
                ValueWrapperFactory sharedInstance = SharedHolder.sharedInstance;
                return null;
            }
            case 1: {
                LambdaAdapter adapter = androidx.compose.material3.b.a;
                return true;
            }
            case 2: {
                // 48 dp.
                return Dp.create(48.0f);
            }
            case 3: {
                return unit;
            }
            case 4: {
                return unit;
            }
            case 5: {
                return new androidx.compose.foundation.lazy.staggeredgrid.c(new int[]{0}, new int[]{0});
            }
            case 6: {
                SharedFlowHolder defaultValue = ResourceHolder.defaultValue;
                return null;
            }
            case 7: {
                SharedFlowHolder local = LocalOwnerHolder.local;
                return null;
            }
            case 8: {
                // This local has no usable default, so reading it without a provider fails here.
                // The same holds for 11.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 9: {
                SharedFlowHolder ownerKey = ViewTreeOwners.VIEW_TREE_OWNER_KEY;
                return null;
            }
            case 10: {
                ValueWrapperFactory dispatcher = SharedDispatcherHolder.dispatcher;
                return LocalDefaults.FALLBACK;
            }
            case 11: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 12: {
                SharedFlowHolder local = LocalRegistryHolder.local;
                return null;
            }
            case 13: {
                int defaultCode = MainActivity.defaultCode;
                Looper mainLooper = Looper.getMainLooper();
                // Builds a new Handler on the main looper for each call. requireNonNull throws
                // rather than passing a null looper through.
                return new Handler(Objects.requireNonNull(mainLooper));
            }
            case 14: {
                return Objects2.create(0, 0, null, 7);
            }
            case 15: {
                ValueWrapperFactory local = LocalFlagHolder.local;
                return false;
            }
            case 16: {
                return SpringSpecs.instance;
            }
            case 17: {
                // Each call creates a fresh holder with a null pending value, so callers never
                // share state.
                PendingStateHolder holder = new PendingStateHolder();
                PendingValue pending = new PendingValue(null);
                holder.pending = pending;
                return holder;
            }
            case 18: {
                RegistryBuilder builder = new RegistryBuilder(1);
                DispatchFunction initializer = new DispatchFunction(0);
                builder.add(TypeFactory.FACTORY.typeOf(ScopeWrapper.class), initializer);
                return builder.build();
            }
            case 19: {
                return null;
            }
            case 20: {
                long glowColor = Mp3Tables.toColor(4284900966L);
                PaddingValuesPair padding = ComposeUtils.paddingAll(0.0f, 3);
                OverscrollConfiguration configuration = new OverscrollConfiguration();
                configuration.glowColor = glowColor;
                configuration.drawPadding = padding;
                return configuration;
            }
            case 21: {
                return true;
            }
            case 22: {
                long value = ByteArrayWrapper.DEFAULT_VALUE;
                LongHolder holder = new LongHolder();
                holder.value = value;
                return holder;
            }
            case 23: {
                // A new empty map for each call, so every default owns its own cache.
                return new KeyedCache(new LinkedHashMap());
            }
            case 24: {
                ValueWrapperFactory local = LocalValueHolder.local;
                return null;
            }
            case 25: {
                // The order of the four categories is fixed here.
                return ComposeUtils.listOfVarargs(new CategoryBase[]{DefaultCategory.INSTANCE, MediaCategory.MEDIA, ChatNavItem.CHAT, SettingsRoute.INSTANCE});
            }
            case 26: {
                SharedFlowHolder local = LocalScopeHolder.local;
                return null;
            }
            case 27: {
                TypeDescriptor typeA = TypeConstants2.TYPE_A;
                TypeDescriptor typeB = TypeConstants2.TYPE_B;
                TypeDescriptor typeC = TypeConstants2.TYPE_C;
                TypeDescriptor typeD = TypeConstants2.TYPE_D;
                TypeDescriptor typeF = TypeConstants2.TYPE_F;
                return new Shapes(typeA, typeB, typeC, typeD, typeF);
            }
            case 28: {
                return new kotlinx.coroutines.sync.a();
            }
            default: {
                return Dp.create(0.0f);
            }
        }
    }

    public final int index;

    public CompositionLocalDefaults(int index) {
        this.index = index;
    }
}
