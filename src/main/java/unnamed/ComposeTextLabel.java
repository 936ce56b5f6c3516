/*
 * Maps dial parameter, button parameter and zoom rocker direction enum values to labels read from
 * string resources, as a Compose four-argument function whose mode picks the enum. Each call casts
 * and null-checks its arguments, opens a replace group on the Composer, picks a resource id for
 * the constant, reads the string through a helper, closes the group and returns the label.
 * Constants with no branch are handed to a no-when-branch helper instead of producing a label.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectedTextType;

import bmd.cam_app_control.v5.Settings;

import com.obrodex.android.remote.control.hwcam.entity.AudioChannelSupportedInputs;
import com.obrodex.android.remote.control.hwcam.entity.Media;
import com.obrodex.android.utils.AppState;
import com.obrodex.android.utils.entity.DemandButtonParameter;
import com.obrodex.android.utils.entity.DemandDialParameter;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.ResolutionCategory;
import com.obrodex.android.utils.entity.ZoomRockerDirection;

import java.lang.invoke.VarHandle;

import kotlin.Triple;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;

public final class ComposeTextLabel implements kotlin.jvm.functions.Function4 {
    public final int mode;

    /**
     * The mode value picks the branch: 17 handles dial parameters, 18 handles button parameters,
     * and any other value handles zoom rocker directions.
     */
    public ComposeTextLabel(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        Object unit = null;
        final boolean b = true;
        final boolean b2 = false;
        // The starting value is the label for NORMAL zoom direction; only the default branch reads
        // it, and REVERSE overwrites it.
        int labelRes = 2131886890;
        switch (mode) {
            case 17: {
                // The casts throw ClassCastException on wrong argument types. The getClass() calls
                // throw NullPointerException on null before any group is opened, so a bad call
                // leaves the Composer untouched.
                final DemandDialParameter demandDialParameter = (DemandDialParameter) o;
                ((Integer) o2).getClass();
                final Composer composer16 = (Composer) o3;
                ((Integer) o4).getClass();
                demandDialParameter.getClass();
                ((Composer) composer16).startReplaceGroup(478297694);
                // Each dial parameter maps to exactly one resource id, read inside the replace
                // group opened just above and closed right after the read.
                int dialLabelRes;
                switch (demandDialParameter) {
                    case ZOOM_SPEED:
                        dialLabelRes = 2131887298;
                        break;
                    case EXPOSURE:
                        dialLabelRes = 2131886472;
                        break;
                    case FOCUS:
                        dialLabelRes = 2131886505;
                        break;
                    case AUDIO_MONITORING_LEVEL:
                        dialLabelRes = 2131886194;
                        break;
                    case MIC_GAIN_LEVEL:
                        dialLabelRes = 2131886759;
                        break;
                    default:
                        ThrowHelpers.noWhenBranchMatched();
                        return unit;
                }
                unit = ComposeUiUtils.getStringResource((Composer) composer16, dialLabelRes);
                ((Composer) composer16).endReplaceGroup();
                return unit;
            }
            case 18: {
                final DemandButtonParameter demandButtonParameter = (DemandButtonParameter) o;
                ((Integer) o2).getClass();
                final Composer composer17 = (Composer) o3;
                ((Integer) o4).getClass();
                demandButtonParameter.getClass();
                ((Composer) composer17).startReplaceGroup(1303709244);
                // Each constant sets a pair: n8 is the label resource and n7 is a value unique to
                // that constant. Both go to readString together, so a new constant needs both set.
                int n7;
                int n8;
                switch (demandButtonParameter) {
                    case RECORD:
                        n7 = 2100386401;
                        n8 = 2131886989;
                        break;
                    case FRAME_GUIDES:
                        n7 = 2100389063;
                        n8 = 2131886515;
                        break;
                    case FOCUS_ASSIST:
                        n7 = 2100391911;
                        n8 = 2131886506;
                        break;
                    case AUTO_FOCUS:
                        n7 = 2100394693;
                        n8 = 2131886199;
                        break;
                    case AUTO_EXPOSURE:
                        n7 = 2100397512;
                        n8 = 2131886198;
                        break;
                    case FALSE_COLOR_AND_ZEBRA:
                        n7 = 2100400688;
                        n8 = 2131886488;
                        break;
                    case FALSE_COLOR:
                        n7 = 2100403782;
                        n8 = 2131886487;
                        break;
                    case ZEBRA:
                        n7 = 2100406368;
                        n8 = 2131887295;
                        break;
                    case GRIDS:
                        n7 = 2100408768;
                        n8 = 2131886537;
                        break;
                    case SAFE_AREA_GUIDES:
                        n7 = 2100411531;
                        n8 = 2131887044;
                        break;
                    case LENSES:
                        n7 = 2100414305;
                        n8 = 2131886599;
                        break;
                    case LUT_3D:
                        n7 = 2100416770;
                        n8 = 2131886084;
                        break;
                    // The three focus point cases share one formatted resource and pass 1, 2 or 3
                    // as its format argument, so FOCUS_POINT_2 yields that string with 2 filled
                    // in. Each opens its own nested group and closes both it and the outer group
                    // before returning, keeping the groups balanced.
                    case FOCUS_POINT_1:
                        ((Composer) composer17).startReplaceGroup(2100419499);
                        unit = ComposeUiUtils.getFormattedStringResource(2131886509, new Object[] { 1 }, (Composer) composer17);
                        ((Composer) composer17).endReplaceGroup();
                        ((Composer) composer17).endReplaceGroup();
                        return unit;
                    case FOCUS_POINT_2:
                        ((Composer) composer17).startReplaceGroup(2100422507);
                        unit = ComposeUiUtils.getFormattedStringResource(2131886509, new Object[] { 2 }, (Composer) composer17);
                        ((Composer) composer17).endReplaceGroup();
                        ((Composer) composer17).endReplaceGroup();
                        return unit;
                    case FOCUS_POINT_3:
                        ((Composer) composer17).startReplaceGroup(2100425515);
                        unit = ComposeUiUtils.getFormattedStringResource(2131886509, new Object[] { 3 }, (Composer) composer17);
                        ((Composer) composer17).endReplaceGroup();
                        ((Composer) composer17).endReplaceGroup();
                        return unit;
                    case OFF_SPEED:
                        n7 = 2100428389;
                        n8 = 2131886108;
                        break;
                    case STABILIZATION:
                        n7 = 2100431208;
                        n8 = 2131887111;
                        break;
                    case HISTOGRAM:
                        n7 = 2100433988;
                        n8 = 2131886554;
                        break;
                    case HDMI_CLEAN_FEED:
                        n7 = 2100436842;
                        n8 = 2131886544;
                        break;
                    case HDMI_STATUS_TEXT:
                        n7 = 2100439915;
                        n8 = 2131886546;
                        break;
                    case LIVE_STREAM:
                        n7 = 2100442854;
                        n8 = 2131886606;
                        break;
                    // A constant with no case throws the result of throwNoWhenBranch, which is
                    // given the Composer.
                    default:
                        throw CommonUtils.throwNoWhenBranch((Composer) composer17, 2100386502, false);
                }
                // readString returns the label for the chosen pair, and the outer group is then
                // closed once before returning.
                unit = SharedUiKt.readString((Composer) composer17, n7, n8, (Composer) composer17, false);
                ((Composer) composer17).endReplaceGroup();
                return unit;
            }
            // This branch serves every mode other than 17 and 18 and expects a
            // ZoomRockerDirection.
            default: {
                final ZoomRockerDirection zoomRockerDirection2 = (ZoomRockerDirection) o;
                ((Integer) o2).getClass();
                final Composer composer21 = (Composer) o3;
                ((Integer) o4).getClass();
                zoomRockerDirection2.getClass();
                ((Composer) composer21).startReplaceGroup(312748371);
                switch (zoomRockerDirection2) {
                    // REVERSE swaps in its own resource id and has no break, so it falls into the
                    // NORMAL case and shares its read and group close. NORMAL uses the starting
                    // value.
                    case REVERSE:
                        labelRes = 2131887039;
                    case NORMAL:
                        unit = ComposeUiUtils.getStringResource((Composer) composer21, labelRes);
                        ((Composer) composer21).endReplaceGroup();
                        break;
                    default:
                        ThrowHelpers.noWhenBranchMatched();
                        break;
                }
                return unit;
            }
        }
    }
}
