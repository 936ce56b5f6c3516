/*
 * Holds every argument of one LiveOverlayContent.render call so that the call can be repeated.
 * invoke takes a Composer as its first argument, ignores the second, calls render again with the
 * stored values and returns Unit. Both branches of the variant switch make the identical call.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The constructor sets only variant; every other field is public and must be assigned before
 * invoke, since render receives the fields exactly as they are.
 */
public final class ComposableLambda implements Function2 {
    public Function2 onLinkSettings;
    public Function2 onTriggerClicked;
    public Function3 wirelessControls;
    public int changedFlags;
    public int extraChangedFlags;
    public int defaultFlags;
    public Modifier modifier;
    public List buttons;
    public kotlin.jvm.functions.Function4 moreMetadata;
    public Function2 onBackPressed;
    public Function2 onPowerconnectionClick;
    public Function2 onBatteryClick;
    public Function2 onPreview;
    public kotlin.jvm.functions.Function4 linkStatusMetadata;
    public final int variant;

    public ComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The first flag word gets its lowest bit set before updateChangedFlags; the
                // second goes through updateChangedFlags without that bit, and defaultFlags is
                // passed as is.
                LiveOverlayContent.render(modifier, buttons, moreMetadata, onBackPressed, onPowerconnectionClick, onBatteryClick, onPreview, linkStatusMetadata, onLinkSettings, onTriggerClicked, wirelessControls, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(extraChangedFlags), defaultFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                LiveOverlayContent.render(modifier, buttons, moreMetadata, onBackPressed, onPowerconnectionClick, onBatteryClick, onPreview, linkStatusMetadata, onLinkSettings, onTriggerClicked, wirelessControls, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(extraChangedFlags), defaultFlags);
                return unit;
            }
        }
    }
}
