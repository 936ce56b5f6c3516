package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import android.os.Handler;
import android.os.Looper;
import com.obrodex.android.blackmagiccam.ui.MainActivity;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Branches of CompositionLocalDefaults.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class CompositionLocalDefaultsUncalled {
    /* CompositionLocalDefaults invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1: {
                LambdaAdapter adapter = androidx.compose.material3.b.a;
                return true;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2: {
                // 48 dp.
                return Dp.of(48.0f);
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3: {
                return unit;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4: {
                return unit;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5: {
                return new androidx.compose.foundation.lazy.staggeredgrid.c(new int[]{0}, new int[]{0});
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7: {
                SharedFlowHolder local = LocalOwnerHolder.local;
                return null;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 8, as it was. */
    public final void case8() {
        switch (0) {
            case 8: {
                // This local has no usable default, so reading it without a provider fails here.
                // The same holds for 11.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
            case 11: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
            case 12: {
                SharedFlowHolder local = LocalRegistryHolder.local;
                return null;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 13, as it was. */
    public final void case13() {
        switch (0) {
            case 13: {
                int defaultCode = MainActivity.defaultCode;
                Looper mainLooper = Looper.getMainLooper();
                // Builds a new Handler on the main looper for each call. requireNonNull throws
                // rather than passing a null looper through.
                return new Handler(Objects.requireNonNull(mainLooper));
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 14, as it was. */
    public final void case14() {
        switch (0) {
            case 14: {
                return Objects2.create(0, 0, null, 7);
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
            case 15: {
                ValueWrapperFactory local = LocalFlagHolder.local;
                return false;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 16, as it was. */
    public final void case16() {
        switch (0) {
            case 16: {
                return SpringSpecs.instance;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 17, as it was. */
    public final void case17() {
        switch (0) {
            case 17: {
                // Each call creates a fresh holder with a null pending value, so callers never
                // share state.
                PendingStateHolder holder = new PendingStateHolder();
                PendingValue pending = new PendingValue(null);
                holder.pending = pending;
                return holder;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 18, as it was. */
    public final void case18() {
        switch (0) {
            case 18: {
                RegistryBuilder builder = new RegistryBuilder(1);
                DispatchFunction initializer = new DispatchFunction(0);
                builder.add(TypeFactory.FACTORY.typeOf(ScopeWrapper.class), initializer);
                return builder.build();
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 19, as it was. */
    public final void case19() {
        switch (0) {
            case 19: {
                return null;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 21, as it was. */
    public final void case21() {
        switch (0) {
            case 21: {
                return true;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 22, as it was. */
    public final void case22() {
        switch (0) {
            case 22: {
                long value = Colors.DEFAULT_VALUE;
                LongHolder holder = new LongHolder();
                holder.value = value;
                return holder;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 24, as it was. */
    public final void case24() {
        switch (0) {
            case 24: {
                ValueWrapperFactory local = LocalValueHolder.local;
                return null;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 26, as it was. */
    public final void case26() {
        switch (0) {
            case 26: {
                SharedFlowHolder local = LocalScopeHolder.local;
                return null;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 27, as it was. */
    public final void case27() {
        switch (0) {
            case 27: {
                TypeDescriptor typeA = TypeConstants2.TYPE_A;
                TypeDescriptor typeB = TypeConstants2.TYPE_B;
                TypeDescriptor typeC = TypeConstants2.TYPE_C;
                TypeDescriptor typeD = TypeConstants2.TYPE_D;
                TypeDescriptor typeF = TypeConstants2.TYPE_F;
                return new Shapes(typeA, typeB, typeC, typeD, typeF);
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 28, as it was. */
    public final void case28() {
        switch (0) {
            case 28: {
                return new kotlinx.coroutines.sync.a();
            }
        }
    }

    /* CompositionLocalDefaults invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default: {
                return Dp.of(0.0f);
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 9, as it was (only ViewTreeOwners, a savedstate copy, builds it). */
    public final void case9() {
        switch (0) {
            case 9: {
                SharedFlowHolder ownerKey = ViewTreeOwners.VIEW_TREE_OWNER_KEY;
                return null;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 0, as it was (built only by a holder nothing in the build reads). */
    public final void case0() {
        switch (0) {
            case 0: {
                // The static read is discarded. It only forces initialisation of the holder class
                // before null is returned.
                ValueWrapperFactory sharedInstance = SharedHolder.sharedInstance;
                return null;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 6, as it was (built only by a holder nothing in the build reads). */
    public final void case6() {
        switch (0) {
            case 6: {
                SharedFlowHolder defaultValue = ResourceHolder.defaultValue;
                return null;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 10, as it was (built only by a holder nothing in the build reads). */
    public final void case10() {
        switch (0) {
            case 10: {
                ValueWrapperFactory dispatcher = SharedDispatcherHolder.dispatcher;
                return LocalDefaults.FALLBACK;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 20, as it was (built only by a holder nothing in the build reads). */
    public final void case20() {
        switch (0) {
            case 20: {
                long glowColor = ColorKt.Color(4284900966L);
                PaddingValuesPair padding = ComposeUtils.paddingAll(0.0f, 3);
                OverscrollConfiguration configuration = new OverscrollConfiguration();
                configuration.glowColor = glowColor;
                configuration.drawPadding = padding;
                return configuration;
            }
        }
    }

    /* CompositionLocalDefaults invoke, case 23, as it was (built only by a holder nothing in the build reads). */
    public final void case23() {
        switch (0) {
            case 23: {
                // A new empty map for each call, so every default owns its own cache.
                return new KeyedCache(new LinkedHashMap());
            }
        }
    }
}
