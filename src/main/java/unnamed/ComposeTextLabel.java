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

/**
 * Maps the four invoke arguments by mode. Most modes treat them as (item, index, Composer, changed
 * flags) and return a label. Mode 13 treats them as plain constructor arguments and returns a new
 * object.
 */
public final class ComposeTextLabel implements kotlin.jvm.functions.Function4 {
    public final int mode;

    public ComposeTextLabel(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        Object unit = null;
        final boolean b = true;
        final boolean b2 = false;
        // Default label for ZoomRockerDirection.NORMAL. REVERSE overwrites it before falling
        // through to the shared lookup.
        int labelRes = 2131886890;
        switch (mode) {
            case 0: {
                final ItemScope itemScope = (ItemScope) o;
                final ChatEntry chatEntry = (ChatEntry) o2;
                final Composer composer = (Composer) o3;
                int $changed = ((Integer) o4).intValue();
                chatEntry.getClass();
                // Bits 0x30 hold the chatEntry change state; zero means the caller did not know
                // it, so ask the composer: 0x20 if changed, 0x10 if unchanged.
                if (($changed & 0x30) == 0x0) {
                    $changed |= ((Composer) composer).changed(chatEntry) ? 0x20 : 0x10;
                }
                // Skipping is allowed only when the masked bits equal 0x90: chatEntry known
                // unchanged (0x10), bit 0x80 set and bit 0 clear. For example, $changed = 0x91
                // always runs.
                final boolean shouldRun = (0x91 & $changed) == 0x90 ? false : b;
                if (((Composer) composer).shouldExecute(shouldRun, $changed & 0x1)) {
                    // Shifting right by 3 moves the chatEntry change bits into the callee's
                    // first-parameter slot. For example, 0x20 >> 3 & 0xE = 0x4.
                    com.obrodex.android.chat.ui.components.ChatComponents.ChatEntryRow(chatEntry, null, (Composer) composer, $changed >> 3 & 0xE);
                }
                else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ChatLabelScope chatLabelScope = (ChatLabelScope) o;
                ((Integer) o2).getClass();
                final Composer composer1 = (Composer) o3;
                final int intValue3 = ((Integer) o4).intValue();
                chatLabelScope.getClass();
                // Skipping is allowed only when bit 0x80 is set and bit 0 is clear; the index
                // argument is never read.
                final boolean shouldRun = (intValue3 & 0x81) != 0x80 ? true : b2;
                if (((Composer) composer1).shouldExecute(shouldRun, intValue3 & 0x1)) {
                    TextComposable.Text(ComposeUiUtils.getStringResource((Composer) composer1, 2131887108), Objects2.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ColorPalette.BACKGROUND, Objects2.DEFAULT_SHAPE), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, new TextStyle(ByteArrayWrapper.TEXT_COLOR, TextUnitKt.getSp(15), FontWeight.LABEL, TypographyDefaults.fontFamily, 0L, null, null, 0, 0L, null, 16777176), (Composer) composer1, 0, 0, 131068);
                }
                else {
                    ((Composer) composer1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final AppState.CloudEnvironment appState$CloudEnvironment = (AppState.CloudEnvironment) o;
                ((Integer) o2).intValue();
                final Composer composer2 = (Composer) o3;
                ((Integer) o4).intValue();
                appState$CloudEnvironment.getClass();
                ((Composer) composer2).startReplaceGroup(682220665);
                // Each label mode wraps its read in its own replace group with a distinct key, so
                // the label lookups get separate groups. Every early exit must still end that
                // group.
                unit = appState$CloudEnvironment.name();
                ((Composer) composer2).endReplaceGroup();
                return unit;
            }
            case 3: {
                final ZoomRockerDirection zoomRockerDirection = (ZoomRockerDirection) o;
                ((Integer) o2).getClass();
                final Composer composer3 = (Composer) o3;
                ((Integer) o4).getClass();
                zoomRockerDirection.getClass();
                ((Composer) composer3).startReplaceGroup(394195459);
                // REVERSE has no break and falls into NORMAL on purpose, so both directions share
                // one lookup and one end of the group. Any other direction throws.
                switch (zoomRockerDirection) {
                    case REVERSE:
                        labelRes = 2131887039;
                    case NORMAL:
                        unit = ComposeUiUtils.getStringResource((Composer) composer3, labelRes);
                        ((Composer) composer3).endReplaceGroup();
                        break;
                    default:
                        CoroutineErrors.throwNoWhenBranchMatched();
                        break;
                }
                return unit;
            }
            case 4: {
                final AudioChannelSupportedInputs.Input input = (AudioChannelSupportedInputs.Input) o;
                ((Integer) o2).intValue();
                final Composer composer4 = (Composer) o3;
                ((Integer) o4).intValue();
                input.getClass();
                ((Composer) composer4).startReplaceGroup(-1814799140);
                unit = input.getInput();
                ((Composer) composer4).endReplaceGroup();
                return unit;
            }
            case 5: {
                final Media.MediaInfo mediaInfo = (Media.MediaInfo) o;
                ((Integer) o2).intValue();
                final Composer composer5 = (Composer) o3;
                ((Integer) o4).intValue();
                mediaInfo.getClass();
                ((Composer) composer5).startReplaceGroup(-206240666);
                final String volume = mediaInfo.getVolume();
                // A null volume becomes an empty string, so this label is never null.
                if (volume == null) {
                    unit = "";
                }
                else {
                    unit = volume;
                }
                ((Composer) composer5).endReplaceGroup();
                return unit;
            }
            case 6: {
                final String s = (String) o;
                ((Integer) o2).intValue();
                final Composer composer6 = (Composer) o3;
                ((Integer) o4).intValue();
                // getClass() is a null check: a null item throws here, before the group is opened.
                s.getClass();
                ((Composer) composer6).startReplaceGroup(1481853416);
                unit = s;
                ((Composer) composer6).endReplaceGroup();
                return unit;
            }
            case 7: {
                final String s2 = (String) o;
                ((Integer) o2).intValue();
                final Composer composer7 = (Composer) o3;
                ((Integer) o4).intValue();
                s2.getClass();
                ((Composer) composer7).startReplaceGroup(-2030736611);
                unit = s2;
                ((Composer) composer7).endReplaceGroup();
                return unit;
            }
            case 8: {
                final Triple triple = (Triple) o;
                ((Integer) o2).intValue();
                final Composer composer8 = (Composer) o3;
                ((Integer) o4).intValue();
                triple.getClass();
                ((Composer) composer8).startReplaceGroup(-1891249364);
                // The Triple's second component is used as the label; a non-String value fails the
                // cast.
                unit = (String) triple.getSecond();
                ((Composer) composer8).endReplaceGroup();
                return unit;
            }
            case 9: {
                final Triple triple2 = (Triple) o;
                ((Integer) o2).intValue();
                final Composer composer9 = (Composer) o3;
                ((Integer) o4).intValue();
                triple2.getClass();
                ((Composer) composer9).startReplaceGroup(1157325927);
                // Unlike mode 8, the label here comes from the Triple's first component.
                unit = (String) triple2.getFirst();
                ((Composer) composer9).endReplaceGroup();
                return unit;
            }
            case 10: {
                final LiveStreamService liveStreamService = (LiveStreamService) o;
                ((Integer) o2).intValue();
                final Composer composer10 = (Composer) o3;
                ((Integer) o4).intValue();
                liveStreamService.getClass();
                ((Composer) composer10).startReplaceGroup(-1267457780);
                unit = liveStreamService.name;
                ((Composer) composer10).endReplaceGroup();
                return unit;
            }
            case 11: {
                final String s3 = (String) o;
                ((Integer) o2).intValue();
                final Composer composer11 = (Composer) o3;
                ((Integer) o4).intValue();
                s3.getClass();
                ((Composer) composer11).startReplaceGroup(867358274);
                unit = s3;
                ((Composer) composer11).endReplaceGroup();
                return unit;
            }
            case 12: {
                final LiveStreamService.Type liveStreamService$Type = (LiveStreamService.Type) o;
                ((Integer) o2).intValue();
                final Composer composer12 = (Composer) o3;
                ((Integer) o4).intValue();
                liveStreamService$Type.getClass();
                ((Composer) composer12).startReplaceGroup(-1209865883);
                unit = liveStreamService$Type.name();
                ((Composer) composer12).endReplaceGroup();
                return unit;
            }
            case 13: {
                final ScopeContext scopeContext = (ScopeContext) o;
                final Context context = (Context) o2;
                final SelectedTextType selectedTextType = (SelectedTextType) o3;
                final ColorList textToolbarColors = (ColorList) o4;
                // Not composable: the arguments are the scope, context, selection type and toolbar
                // colours, and no group is opened.
                final androidx.compose.foundation.text.selection.a selection = new androidx.compose.foundation.text.selection.a();
                selection.a = scopeContext;
                selection.b_2 = context;
                selection.c = selectedTextType;
                selection.d = textToolbarColors;
                selection.e = new kotlinx.coroutines.sync.a();
                selection.g = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                selection.h = new Object();
                // Orders the field writes above before the reference is returned, so a thread that
                // later obtains it sees initialised fields.
                VarHandle.storeStoreFence();
                return selection;
            }
            case 14: {
                final ResolutionCategory resolutionCategory = (ResolutionCategory) o;
                ((Integer) o2).intValue();
                final Composer composer13 = (Composer) o3;
                ((Integer) o4).intValue();
                resolutionCategory.getClass();
                ((Composer) composer13).startReplaceGroup(2021563946);
                unit = resolutionCategory.getDisplayName();
                ((Composer) composer13).endReplaceGroup();
                return unit;
            }
            case 15: {
                final ResolutionData resolutionData = (ResolutionData) o;
                ((Integer) o2).intValue();
                final Composer composer14 = (Composer) o3;
                ((Integer) o4).intValue();
                resolutionData.getClass();
                ((Composer) composer14).startReplaceGroup(1679812780);
                // Formats the size as width "x" height, for example 1920 and 1080 give
                // "1920x1080".
                unit = resolutionData.size.getWidth() + "x" + resolutionData.size.getHeight();
                ((Composer) composer14).endReplaceGroup();
                return unit;
            }
            case 16: {
                final Settings.ComboBoxOption comboBoxOption = (Settings.ComboBoxOption) o;
                ((Integer) o2).intValue();
                final Composer composer15 = (Composer) o3;
                ((Integer) o4).intValue();
                ((Composer) composer15).startReplaceGroup(-1147014337);
                unit = comboBoxOption.getLabel();
                // Null check on the label: a null label throws instead of being returned.
                unit.getClass();
                ((Composer) composer15).endReplaceGroup();
                return unit;
            }
            case 17: {
                final DemandDialParameter demandDialParameter = (DemandDialParameter) o;
                ((Integer) o2).getClass();
                final Composer composer16 = (Composer) o3;
                ((Integer) o4).getClass();
                demandDialParameter.getClass();
                ((Composer) composer16).startReplaceGroup(478297694);
                int dialLabelRes;
                // Any parameter not listed throws. The return after it is only reached if that
                // call returns normally, and then returns null.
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
                        CoroutineErrors.throwNoWhenBranchMatched();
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
                int n7;
                int n8;
                // n7 is the key of an inner group and n8 the string resource; each listed
                // parameter has its own pair, and unlisted ones throw.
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
                    // The three focus points share one formatted string and differ only in the
                    // number 1, 2 or 3. They return early, so they end both their own group and
                    // the outer one.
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
                    default:
                        throw CommonUtils.throwNoWhenBranch((Composer) composer17, 2100386502, false);
                }
                // Opens the inner group keyed n7, reads string n8 and ends it. The outer group is
                // ended on the next line.
                unit = SharedUiKt.readString((Composer) composer17, n7, n8, (Composer) composer17, false);
                ((Composer) composer17).endReplaceGroup();
                return unit;
            }
            // Same as mode 3 but under a different group key. Any mode number not listed above
            // lands here.
            default: {
                final ZoomRockerDirection zoomRockerDirection2 = (ZoomRockerDirection) o;
                ((Integer) o2).getClass();
                final Composer composer21 = (Composer) o3;
                ((Integer) o4).getClass();
                zoomRockerDirection2.getClass();
                ((Composer) composer21).startReplaceGroup(312748371);
                switch (zoomRockerDirection2) {
                    case REVERSE:
                        labelRes = 2131887039;
                    case NORMAL:
                        unit = ComposeUiUtils.getStringResource((Composer) composer21, labelRes);
                        ((Composer) composer21).endReplaceGroup();
                        break;
                    default:
                        CoroutineErrors.throwNoWhenBranchMatched();
                        break;
                }
                return unit;
            }
        }
    }
}
