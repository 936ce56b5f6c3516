/*
 * One callable covering many option pickers: mode picks the branch, and the shared state holds
 * what each branch reads. Most branches return whether the argument is the currently selected
 * option. Others ignore the argument and return the state's Boolean. One mode instead draws a sort
 * icon inside Compose.
 */
package unnamed;

import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.ColorSpaceTag;
import com.obrodex.android.utils.entity.FileNameConvention;
import com.obrodex.android.utils.entity.FocusAssist;
import com.obrodex.android.utils.entity.FocusAssistColor;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.GuidesColor;
import com.obrodex.android.utils.entity.IfMediaDropsFrame;
import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.SaveClipsTo;
import com.obrodex.android.utils.entity.UploadClips;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OptionSelectedPredicate implements Invokable2 {
    /**
     * Must be set before invoke. Its value is the option type in comparison modes, a Boolean in
     * flag modes, and a SidebarPanel in mode 14.
     */
    public WritableState state;
    /**
     * Modes 0 to 28 have their own branches; any other value falls to the IfMediaDropsFrame
     * comparison.
     */
    public final int mode;

    public OptionSelectedPredicate(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        State state = this.state;
        switch (this.mode) {
            case 0: {
                LiveStreamService.Type it = (LiveStreamService.Type) obj;
                // True only when the argument is the same constant as the stored selection,
                // returned boxed.
                return it == (LiveStreamService.Type) state.getValue();
            }
            case 1: {
                LiveStreamService.Type it = (LiveStreamService.Type) obj;
                // The argument is cast but not used, so a wrong argument type still throws. The
                // state's Boolean is returned as is, even when null.
                return (Boolean) state.getValue();
            }
            case 2: {
                LiveStreamQuality it = (LiveStreamQuality) obj;
                return it == (LiveStreamQuality) state.getValue();
            }
            case 3: {
                LiveStreamQuality it = (LiveStreamQuality) obj;
                return (Boolean) state.getValue();
            }
            case 4: {
                LiveStreamInfo it = (LiveStreamInfo) obj;
                LiveStreamInfo selected = (LiveStreamInfo) state.getValue();
                // Compares the payloads with null-tolerant equality. With no selection stored, the
                // result is true only for an item whose value is null. A stored value that is not
                // a QualityOption throws on the cast.
                return Intrinsics.areEqual(it.value, selected != null ? (QualityOption) selected.value : null);
            }
            case 5: {
                LiveStreamInfo it = (LiveStreamInfo) obj;
                return (Boolean) state.getValue();
            }
            case 6: {
                ColorSpaceTag it = (ColorSpaceTag) obj;
                return it == (ColorSpaceTag) state.getValue();
            }
            case 7: {
                ColorSpaceTag it = (ColorSpaceTag) obj;
                return (Boolean) state.getValue();
            }
            case 8: {
                FileNameConvention it = (FileNameConvention) obj;
                return it == (FileNameConvention) state.getValue();
            }
            case 9: {
                FileNameConvention it = (FileNameConvention) obj;
                return (Boolean) state.getValue();
            }
            case 10: {
                UploadClips it = (UploadClips) obj;
                return it == (UploadClips) state.getValue();
            }
            case 11: {
                UploadClips it = (UploadClips) obj;
                return (Boolean) state.getValue();
            }
            case 12: {
                SaveClipsTo it = (SaveClipsTo) obj;
                return it == (SaveClipsTo) state.getValue();
            }
            case 13: {
                SaveClipsTo it = (SaveClipsTo) obj;
                Boolean value = (Boolean) state.getValue();
                // Unboxing here throws if the state holds null, whereas the other flag modes pass
                // null through.
                value.booleanValue();
                return value;
            }
            case 14: {
                // obj is the composer and obj2 the change flags. Flags 2 give shouldRender(0,
                // false) and flags 3 give shouldRender(1, true).
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                // The icon is tinted ACCENT while the Sort panel is open and NEUTRAL otherwise;
                // when rendering is not needed, the rest of the group is skipped.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    IconRenderer.draw(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231327, composer, 0), "", null,
                            (MediaScreenViewModel.SidebarPanel) state.getValue() == MediaScreenViewModel.SidebarPanel.Sort
                                    ? ColorPalette.ACCENT : Colors.NEUTRAL,
                            composer, androidx.compose.ui.graphics.painter.a.$stable | 48, 4);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                GuideOpacity it = (GuideOpacity) obj;
                return it == (GuideOpacity) state.getValue();
            }
            case 16: {
                GuideOpacity it = (GuideOpacity) obj;
                return (Boolean) state.getValue();
            }
            case 17: {
                FocusAssistColor it = (FocusAssistColor) obj;
                return it == (FocusAssistColor) state.getValue();
            }
            case 18: {
                FocusAssistColor it = (FocusAssistColor) obj;
                return (Boolean) state.getValue();
            }
            case 19: {
                GuidesColor it = (GuidesColor) obj;
                return it == (GuidesColor) state.getValue();
            }
            case 20: {
                GridsOpacity it = (GridsOpacity) obj;
                return it == (GridsOpacity) state.getValue();
            }
            case 21: {
                GridsOpacity it = (GridsOpacity) obj;
                return (Boolean) state.getValue();
            }
            case 22: {
                GuidesColor it = (GuidesColor) obj;
                return (Boolean) state.getValue();
            }
            case 23: {
                FocusAssist it = (FocusAssist) obj;
                return it == (FocusAssist) state.getValue();
            }
            case 24: {
                FocusAssist it = (FocusAssist) obj;
                return (Boolean) state.getValue();
            }
            case 25: {
                TimeCodeValue it = (TimeCodeValue) obj;
                // Matches on the timeCode field rather than identity, so distinct objects with
                // equal codes count as selected. The stored value must be non-null.
                return it.timeCode == ((TimeCodeValue) state.getValue()).timeCode;
            }
            case 26: {
                TimeCodeValue it = (TimeCodeValue) obj;
                return (Boolean) state.getValue();
            }
            case 27: {
                ColorSpaceProfile it = (ColorSpaceProfile) obj;
                return it == (ColorSpaceProfile) state.getValue();
            }
            case 28: {
                ColorSpaceProfile it = (ColorSpaceProfile) obj;
                return (Boolean) state.getValue();
            }
            default: {
                IfMediaDropsFrame it = (IfMediaDropsFrame) obj;
                return it == (IfMediaDropsFrame) state.getValue();
            }
        }
    }
}
