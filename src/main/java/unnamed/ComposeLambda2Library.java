/*
 * Dispatches a two-argument lambda body by switchId. Most cases cast the captured object, take the
 * Composer from first, and call one composable with the boolean flag and a changed value from
 * SNTPClient2.interleaveBits. Case 9 instead reads the changed bitmask from second and decides for
 * itself whether to run or skip. The default case draws a circle on a Canvas rather than
 * composing. Every branch returns the unit argument passed in.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.component.FocusComponents;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesScreenKt;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.components.toptoolbar.MediaTopToolbarKt;
import com.obrodex.android.settings.ui.category.SettingsCategoryViewModel;
import com.obrodex.android.ui.theme.WindowInfo;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


// Cases of ComposeLambda2 that copy Compose library lambdas (text selection handle, radio-button
// canvas, material3 defaults) or that no caller constructs. Kept out of the build.
final class ComposeLambda2Library {
    Object invoke(int switchId, Object first, Object second, Object captured, boolean flag, Object unit) {
        switch (switchId) {
            case 0: {
                SettingsCloudUserInfo userInfo = (SettingsCloudUserInfo) captured;
                Composer composer = (Composer) first;
                // The changed value is not read from second but computed as interleaveBits(7).
                // Cases 3, 6 and 10 use 1 and case 8 uses 49.
                ProfileCards.profileSummary(flag, userInfo, composer, SNTPClient2.interleaveBits(7));
                return unit;
            }
            case 1: {
                ProfileInfo profileInfo = (ProfileInfo) captured;
                Composer composer = (Composer) first;
                ProfileCards.profileDetails(flag, profileInfo, composer, SNTPClient2.interleaveBits(7));
                return unit;
            }
            case 3: {
                androidx.compose.foundation.text.selection.f selection = (androidx.compose.foundation.text.selection.f) captured;
                Composer composer = (Composer) first;
                androidx.compose.foundation.text.c.c(selection, flag, composer, SNTPClient2.interleaveBits(1));
                return unit;
            }
            case 6: {
                ControlEntry entry = (ControlEntry) captured;
                Composer composer = (Composer) first;
                ControlEntries.ControlEntryRow(entry, flag, composer, SNTPClient2.interleaveBits(1));
                return unit;
            }
            case 8: {
                SettingsCategoryViewModel viewModel = (SettingsCategoryViewModel) captured;
                Composer composer = (Composer) first;
                ReflectionHelpers.CategoryItem(viewModel, flag, composer, SNTPClient2.interleaveBits(49));
                return unit;
            }
            case 9: {
                ValueHolder holder = (ValueHolder) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Low two bits equal to 2 mean the caller reports no parameter change, so the
                // composer may skip. For example, changed 2 gives false and 0 and can end in
                // skipToGroupEnd, while changed 3 gives true and 1.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    // Each branch opens its own replace-group key, so the title and the empty
                    // state sit in separate slot-table groups. The else branch still opens and
                    // closes a group, so both paths leave the same group structure.
                    if (flag) {
                        composerImpl.startReplaceGroup(-1014739641);
                        ReflectionHelpers.TitleText(holder, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(-1392130889);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Modifier modifier = (Modifier) captured;
                Composer composer = (Composer) first;
                ControlOverlays.slateBannerWithIcon(modifier, flag, composer, SNTPClient2.interleaveBits(1));
                return unit;
            }
            default: {
                SelectionColors colors = (SelectionColors) captured;
                Canvas canvas = (Canvas) first;
                Offset center = (Offset) second;
                androidx.compose.material3.l defaults = androidx.compose.material3.l.a;
                // The color comes from colors.color with the flag and a fixed true. The radius is
                // canvas.toPx of size, halved, and the packed center offset is passed through
                // unchanged.
                long color = colors.color(flag, true);
                float size = androidx.compose.material3.l.b;
                long centerValue = center.packedValue;
                Canvas.drawCircle(canvas, color, canvas.toPx(size) / 2.0F, centerValue, null, 120);
                return unit;
            }
        }
    }
}
