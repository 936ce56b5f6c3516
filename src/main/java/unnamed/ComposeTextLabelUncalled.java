/*
 * Each method holds one branch of a four-argument Compose lambda whose arguments arrive untyped as
 * o to o4 and are cast per branch. Most branches take one item and discard the boxed integers.
 * They null-check the item through getClass and return a display string for it inside a replace
 * group with a key of their own, so they serve as label functions for lists and pickers. Cases 0
 * and 1 emit UI instead, reading the change mask to decide whether to run or skip to the group
 * end. Case 13 builds and returns a text-selection helper from its four arguments.
 */
package unnamed;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.coroutines.CoroutineContext;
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
 * Branches of ComposeTextLabel.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposeTextLabelUncalled {
    /* ComposeTextLabel invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0: {
                final ItemScope itemScope = (ItemScope) o;
                final ChatEntry chatEntry = (ChatEntry) o2;
                final Composer composer = (Composer) o3;
                int $changed = ((Integer) o4).intValue();
                // getClass is called only for the NullPointerException it throws on a null entry;
                // its result is dropped, and the same pattern recurs in the branches below.
                chatEntry.getClass();
                // When the caller left bits 0x30 clear, chatEntry's change state is unknown, so it
                // is computed here: 0x20 if the composer saw a different value, 0x10 if it is the
                // same.
                if (($changed & 0x30) == 0x0) {
                    $changed |= ((Composer) composer).changed(chatEntry) ? 0x20 : 0x10;
                }
                // Skipping is allowed only when the masked bits equal exactly 0x90: chatEntry
                // marked the same (0x10), bit 0x80 set and the force bit 0x1 clear. Any other
                // pattern makes shouldRun true.
                final boolean shouldRun = (0x91 & $changed) == 0x90 ? false : true;
                // When the body is not executed, skipToGroupEnd keeps the row emitted by the
                // previous composition in place.
                if (((Composer) composer).shouldExecute(shouldRun, $changed & 0x1)) {
                    // $changed >> 3 & 0xE moves chatEntry's change bits from the 0x70 slot down to
                    // the 0xE slot that ChatEntryRow reads for its first parameter. For example,
                    // 0x20 (changed) becomes 4 and 0x10 (same) becomes 2.
                    com.obrodex.android.chat.ui.components.ChatComponents.ChatEntryRow(chatEntry, null, (Composer) composer, $changed >> 3 & 0xE);
                }
                else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /* ComposeTextLabel invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1: {
                final ChatLabelScope chatLabelScope = (ChatLabelScope) o;
                ((Integer) o2).getClass();
                final Composer composer1 = (Composer) o3;
                final int intValue3 = ((Integer) o4).intValue();
                chatLabelScope.getClass();
                // Here the skip test is (intValue3 & 0x81) == 0x80. The body is skipped only when
                // bit 0x80 is set and the force bit is clear; the scope argument's own change bits
                // are never computed.
                final boolean shouldRun = (intValue3 & 0x81) != 0x80 ? true : false;
                if (((Composer) composer1).shouldExecute(shouldRun, intValue3 & 0x1)) {
                    // The text comes from a string resource looked up through the composer. It
                    // fills the full width over ColorPalette.BACKGROUND on a rectangle shape and
                    // is styled at 15 sp in Colors.TEXT_COLOR with FontWeight.LABEL; every other
                    // Text parameter is left to the defaults chosen by the final mask.
                    TextComposable.Text(ComposeUiUtils.getStringResource((Composer) composer1, 2131887108), Objects2.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ColorPalette.BACKGROUND, RectangleShapeKt.getRectangleShape()), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, new TextStyle(Colors.TEXT_COLOR, TextUnitKt.getSp(15), FontWeight.LABEL, TypographyDefaults.fontFamily, 0L, null, null, 0, 0L, null, 16777176), (Composer) composer1, 0, 0, 131068);
                }
                else {
                    ((Composer) composer1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /* ComposeTextLabel invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2: {
                final AppState.CloudEnvironment appState$CloudEnvironment = (AppState.CloudEnvironment) o;
                ((Integer) o2).intValue();
                final Composer composer2 = (Composer) o3;
                ((Integer) o4).intValue();
                appState$CloudEnvironment.getClass();
                ((Composer) composer2).startReplaceGroup(682220665);
                // The enum constant's name() is used as the label, so renaming a constant changes
                // the visible text.
                unit = appState$CloudEnvironment.name();
                ((Composer) composer2).endReplaceGroup();
                return unit;
            }
        }
    }

    /* ComposeTextLabel invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3: {
                final ZoomRockerDirection zoomRockerDirection = (ZoomRockerDirection) o;
                ((Integer) o2).getClass();
                final Composer composer3 = (Composer) o3;
                ((Integer) o4).getClass();
                zoomRockerDirection.getClass();
                ((Composer) composer3).startReplaceGroup(394195459);
                // REVERSE sets labelRes and then falls through into the shared resource lookup
                // under NORMAL, which also closes the replace group; any other value goes to
                // ThrowHelpers.noWhenBranchMatched.
                switch (zoomRockerDirection) {
                    case REVERSE:
                        labelRes = 2131887039;
                    case NORMAL:
                        unit = ComposeUiUtils.getStringResource((Composer) composer3, labelRes);
                        ((Composer) composer3).endReplaceGroup();
                        break;
                    default:
                        ThrowHelpers.noWhenBranchMatched();
                        break;
                }
                return unit;
            }
        }
    }

    /* ComposeTextLabel invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4: {
                final AudioChannelSupportedInputs.Input input = (AudioChannelSupportedInputs.Input) o;
                ((Integer) o2).intValue();
                final Composer composer4 = (Composer) o3;
                ((Integer) o4).intValue();
                input.getClass();
                ((Composer) composer4).startReplaceGroup(-1814799140);
                // The input's own string is returned as the label without any substitution for
                // null, unlike case 5.
                unit = input.getInput();
                ((Composer) composer4).endReplaceGroup();
                return unit;
            }
        }
    }

    /* ComposeTextLabel invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5: {
                final Media.MediaInfo mediaInfo = (Media.MediaInfo) o;
                ((Integer) o2).intValue();
                final Composer composer5 = (Composer) o3;
                ((Integer) o4).intValue();
                mediaInfo.getClass();
                ((Composer) composer5).startReplaceGroup(-206240666);
                final String volume = mediaInfo.getVolume();
                // A missing volume is shown as an empty string, so this branch returns a String
                // even when the media info has no volume.
                if (volume == null) {
                    unit = "";
                }
                else {
                    unit = volume;
                }
                ((Composer) composer5).endReplaceGroup();
                return unit;
            }
        }
    }

    /* ComposeTextLabel invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            case 6: {
                final String s = (String) o;
                ((Integer) o2).intValue();
                final Composer composer6 = (Composer) o3;
                ((Integer) o4).intValue();
                s.getClass();
                ((Composer) composer6).startReplaceGroup(1481853416);
                // Cases 6, 7 and 11 are identity labels: the string item itself is shown.
                unit = s;
                ((Composer) composer6).endReplaceGroup();
                return unit;
            }
        }
    }

    /* ComposeTextLabel invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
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
        }
    }

    /* ComposeTextLabel invoke, case 8, as it was. */
    public final void case8() {
        switch (0) {
            case 8: {
                final Triple triple = (Triple) o;
                ((Integer) o2).intValue();
                final Composer composer8 = (Composer) o3;
                ((Integer) o4).intValue();
                triple.getClass();
                ((Composer) composer8).startReplaceGroup(-1891249364);
                // The Triple's second component, cast to String, is the label; case 9 takes the
                // first component instead.
                unit = (String) triple.getSecond();
                ((Composer) composer8).endReplaceGroup();
                return unit;
            }
        }
    }

    /* ComposeTextLabel invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
            case 9: {
                final Triple triple2 = (Triple) o;
                ((Integer) o2).intValue();
                final Composer composer9 = (Composer) o3;
                ((Integer) o4).intValue();
                triple2.getClass();
                ((Composer) composer9).startReplaceGroup(1157325927);
                unit = (String) triple2.getFirst();
                ((Composer) composer9).endReplaceGroup();
                return unit;
            }
        }
    }

    /* ComposeTextLabel invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
            case 10: {
                final LiveStreamService liveStreamService = (LiveStreamService) o;
                ((Integer) o2).intValue();
                final Composer composer10 = (Composer) o3;
                ((Integer) o4).intValue();
                liveStreamService.getClass();
                ((Composer) composer10).startReplaceGroup(-1267457780);
                // The service's name field is shown, whereas case 12 shows name() of the service's
                // Type enum.
                unit = liveStreamService.name;
                ((Composer) composer10).endReplaceGroup();
                return unit;
            }
        }
    }

    /* ComposeTextLabel invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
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
        }
    }

    /* ComposeTextLabel invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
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
        }
    }

    /* ComposeTextLabel invoke, case 13, as it was. */
    public final void case13() {
        switch (0) {
            case 13: {
                final CoroutineContext scopeContext = (CoroutineContext) o;
                final Context context = (Context) o2;
                final SelectedTextType selectedTextType = (SelectedTextType) o3;
                final ColorList textToolbarColors = (ColorList) o4;
                // The helper's fields are filled one by one: the coroutine context, Android
                // context, selected text type and toolbar colors from the four arguments, then a
                // new kotlinx.coroutines.sync.a instance, a snapshot state holding null under
                // structural equality, and a new Object.
                final androidx.compose.foundation.text.selection.a selection = new androidx.compose.foundation.text.selection.a();
                selection.a = scopeContext;
                selection.b_2 = context;
                selection.c = selectedTextType;
                selection.d = textToolbarColors;
                selection.e = new kotlinx.coroutines.sync.a();
                selection.g = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                selection.h = new Object();
                // The store-store fence orders all the field writes before any later store of the
                // returned reference, so code that reaches the object through such a store sees
                // the fields set.
                VarHandle.storeStoreFence();
                return selection;
            }
        }
    }

    /* ComposeTextLabel invoke, case 14, as it was. */
    public final void case14() {
        switch (0) {
            case 14: {
                final ResolutionCategory resolutionCategory = (ResolutionCategory) o;
                ((Integer) o2).intValue();
                final Composer composer13 = (Composer) o3;
                ((Integer) o4).intValue();
                resolutionCategory.getClass();
                ((Composer) composer13).startReplaceGroup(2021563946);
                // ResolutionCategory supplies its own display name, so the label text is decided
                // by that type, not by this branch.
                unit = resolutionCategory.getDisplayName();
                ((Composer) composer13).endReplaceGroup();
                return unit;
            }
        }
    }

    /* ComposeTextLabel invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
            case 15: {
                final ResolutionData resolutionData = (ResolutionData) o;
                ((Integer) o2).intValue();
                final Composer composer14 = (Composer) o3;
                ((Integer) o4).intValue();
                resolutionData.getClass();
                ((Composer) composer14).startReplaceGroup(1679812780);
                // Width and height are joined with an 'x', so a size of 1920 by 1080 reads
                // "1920x1080".
                unit = resolutionData.size.getWidth() + "x" + resolutionData.size.getHeight();
                ((Composer) composer14).endReplaceGroup();
                return unit;
            }
        }
    }

    /* ComposeTextLabel invoke, case 16, as it was. */
    public final void case16() {
        switch (0) {
            case 16: {
                final Settings.ComboBoxOption comboBoxOption = (Settings.ComboBoxOption) o;
                ((Integer) o2).intValue();
                final Composer composer15 = (Composer) o3;
                ((Integer) o4).intValue();
                ((Composer) composer15).startReplaceGroup(-1147014337);
                // The null check runs on the returned label rather than on the option: a null
                // option fails at getLabel, and a null label fails at getClass.
                unit = comboBoxOption.getLabel();
                unit.getClass();
                ((Composer) composer15).endReplaceGroup();
                return unit;
            }
        }
    }
}
