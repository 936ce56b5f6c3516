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
            case 6: {
                SharedFlowHolder defaultValue = ResourceHolder.defaultValue;
                return null;
            }
            case 9: {
                SharedFlowHolder ownerKey = ViewTreeOwners.VIEW_TREE_OWNER_KEY;
                return null;
            }
            case 10: {
                ValueWrapperFactory dispatcher = SharedDispatcherHolder.dispatcher;
                return LocalDefaults.FALLBACK;
            }
            case 20: {
                long glowColor = Mp3Tables.toColor(4284900966L);
                PaddingValuesPair padding = ComposeUtils.paddingAll(0.0f, 3);
                OverscrollConfiguration configuration = new OverscrollConfiguration();
                configuration.glowColor = glowColor;
                configuration.drawPadding = padding;
                return configuration;
            }
            case 23: {
                // A new empty map for each call, so every default owns its own cache.
                return new KeyedCache(new LinkedHashMap());
            }
            case 25: {
                // The order of the four categories is fixed here.
                return ComposeUtils.listOfVarargs(new CategoryBase[]{DefaultCategory.INSTANCE, MediaCategory.MEDIA, ChatNavItem.CHAT, SettingsRoute.INSTANCE});
            }
            default:
                throw new IllegalStateException("CompositionLocalDefaults: no such case");
        }
    }

    public final int index;

    public CompositionLocalDefaults(int index) {
        this.index = index;
    }
}
