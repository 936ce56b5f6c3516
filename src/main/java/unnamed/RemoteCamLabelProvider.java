/*
 * Composable label function that turns one of four enum settings into a localized string from the
 * held Context, with the variant choosing which enum type obj holds. Each branch opens a replace
 * group with its own key, looks up a string resource and closes the group before returning. obj3
 * is the Composer; obj2 and obj4 are cast to Integer, which throws ClassCastException for other
 * types, but their values are not used.
 */
package unnamed;

import android.content.Context;
import com.obrodex.android.blackmagiccam.R;

import com.obrodex.android.utils.entity.RemoteCamControlType;
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor;
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles;
import com.obrodex.android.utils.entity.TimelapseInterval;
import androidx.compose.runtime.Composer;

public final class RemoteCamLabelProvider implements kotlin.jvm.functions.Function4 {
    /**
     * Must be set before invoke, since every branch reads its string from it.
     */
    public Context context;
    public final int variant;

    public RemoteCamLabelProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        int i3 = this.variant;
        Context context = this.context;

        switch (i3) {
            case 0:
                // Variant 0: AppUtils2 picks the resource id for the timelapse interval.
                TimelapseInterval timelapseInterval = (TimelapseInterval) obj;
                ((Integer) obj2).intValue();
                ((Integer) obj4).intValue();
                Composer composerImpl = (Composer) obj3;
                composerImpl.startReplaceGroup(656705800);
                String string2 = context.getString(AppUtils2.getTimelapseIntervalLabelRes(timelapseInterval));
                composerImpl.endReplaceGroup();
                return string2;
            case 1:
                // Variant 1: AppUtils2 picks the resource id for the multi-view angle.
                RemoteCameraMultiViewAngles remoteCameraMultiViewAngles = (RemoteCameraMultiViewAngles) obj;
                ((Integer) obj2).intValue();
                ((Integer) obj4).intValue();
                Composer composerImpl2 = (Composer) obj3;
                composerImpl2.startReplaceGroup(242509579);
                String string3 = context.getString(AppUtils2.getMultiViewAngleLabelRes(remoteCameraMultiViewAngles));
                composerImpl2.endReplaceGroup();
                return string3;
            case 2:
                RemoteCamControlType remoteCamControlType = (RemoteCamControlType) obj;
                ((Integer) obj2).intValue();
                ((Integer) obj4).intValue();
                Composer composerImpl3 = (Composer) obj3;
                composerImpl3.startReplaceGroup(299151618);
                // The switch map turns the enum ordinal into a case number; case 1 gives the
                // manual-controls label, case 2 the auto-controls label, and any other value
                // throws NoWhenBranchMatchedException.
                switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$RemoteCamControlType[remoteCamControlType.ordinal()]) {
                    case 1:
                        i2 = R.string.remote_control_options_manual_controls;
                        break;
                    case 2:
                        i2 = R.string.remote_control_options_auto_controls;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                String string4 = context.getString(i2);
                composerImpl3.endReplaceGroup();
                return string4;
            default:
                // Covers every variant other than 0, 1 and 2.
                RemoteCameraAvailableFor remoteCameraAvailableFor = (RemoteCameraAvailableFor) obj;
                ((Integer) obj2).intValue();
                ((Integer) obj4).intValue();
                Composer composerImpl4 = (Composer) obj3;
                composerImpl4.startReplaceGroup(1967357499);
                // Same pattern for availability: case 1 gives the desktop label, case 2 the mobile
                // label, and anything else throws.
                switch (EnumOrdinalSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$RemoteCameraAvailableFor[remoteCameraAvailableFor.ordinal()]) {
                    case 1:
                        i = R.string.dashboard_settings_multiview_available_for_desktop;
                        break;
                    case 2:
                        i = R.string.dashboard_settings_multiview_available_for_mobile;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                String string5 = context.getString(i);
                composerImpl4.endReplaceGroup();
                return string5;
        }
    }
}
