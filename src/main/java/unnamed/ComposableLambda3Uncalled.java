/*
 * Runs one restart body chosen by switchId, and every branch returns Unit.INSTANCE. Each branch
 * casts the captured receiver and argument fields to the types it needs and takes the composer
 * from obj. Most branches call one composable with flags rebuilt from changedBits through
 * ComposeHelpers.interleaveBits. The lazy list and grid branches read changedBits as an item index
 * and pass argument as the item key. Only case 11 reads obj2 as incoming flags and decides itself
 * whether to run its content or skip the group.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.HorizontalLensZoomSliderKt;
import com.obrodex.android.camera.ui.component.NdFilterComponentsKt;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;
import com.obrodex.android.chat.ui.ChatScreenViewModel;
import com.obrodex.android.chat.ui.components.ChatScreenKt;
import com.obrodex.android.chat.ui.components.sidebar.ChatSidebarViewModel;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.settings.ui.components.LiveStreamComponents;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The branches of ComposableLambda3.invoke for the switch ids that nothing in the build constructs
 * (the default branch was FpsPicker's restart block), moved here as they were. Out of the build.
 */
final class ComposableLambda3Uncalled {
    /**
     * These are the two captured values, and each case casts them to its own types. A value that
     * does not match the switchId throws ClassCastException at the cast.
     */
    public Object receiver, argument;
    /**
     * Most cases forward this value as flags to the callee. Cases 6 and 7 read it as an item
     * index, and case 11 shifts part of it into the flags it gives its content.
     */
    public int changedBits;
    /**
     * The switch lists only cases 0 to 3, 5 to 8 and 11, so 4, 9, 10 and any other id reach the
     * default branch.
     */
    public final Object invoke(int switchId, Object obj, Object obj2) {
        Object composerArg = obj;
        Object changedArg = obj2;
        Object unit = Unit.INSTANCE;
        switch (switchId) {
            case 0: {
                // In case 0, receiver is the text and argument is its list of inline contents.
                AnnotatedString text = (AnnotatedString) this.receiver;
                List inlineContents = (List) this.argument;
                int changed = this.changedBits;
                Composer composer = (Composer) composerArg;
                // In every case that forwards the captured flags, bit 0 is set on them first.
                StringUtils.renderInlineContent(text, inlineContents, composer, ComposeHelpers.interleaveBits(changed | 1));
                return unit;
            }
            case 1: {
                // In case 1, the meter reading comes first and the modifier second, which is the
                // reverse of cases 2, 3 and 8.
                AudioMeterReading reading = (AudioMeterReading) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                int changed = this.changedBits;
                Composer composer = (Composer) composerArg;
                AudioMeterKt.AudioMeter(reading, modifier, composer, ComposeHelpers.interleaveBits(changed | 1));
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) this.receiver;
                ChatScreenViewModel viewModel = (ChatScreenViewModel) this.argument;
                int changed = this.changedBits;
                Composer composer = (Composer) composerArg;
                ChatScreenKt.ChatScreen(modifier, viewModel, composer, ComposeHelpers.interleaveBits(changed | 1));
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) this.receiver;
                ChatSidebarViewModel viewModel = (ChatSidebarViewModel) this.argument;
                int changed = this.changedBits;
                Composer composer = (Composer) composerArg;
                ComposableUtils.SidebarContent(modifier, viewModel, composer, ComposeHelpers.interleaveBits(changed | 1));
                return unit;
            }
            case 5: {
                // In case 5, argument is a two-argument function that is passed on as the logo
                // image content.
                StateStore stateStore = (StateStore) this.receiver;
                Function2 logoImage = (Function2) this.argument;
                int changed = this.changedBits;
                Composer composer = (Composer) composerArg;
                LiveStreamComponents.SelectableItemList(stateStore, logoImage, composer, ComposeHelpers.interleaveBits(changed | 1));
                return unit;
            }
            case 6: {
                LazyListItemProvider provider = (LazyListItemProvider) this.receiver;
                // For item providers, changedBits holds the item index rather than flags, so the
                // fixed value 1 is passed instead.
                int itemIndex = this.changedBits;
                Object key = this.argument;
                Composer composer = (Composer) composerArg;
                provider.Item(itemIndex, key, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
            case 7: {
                // This case works like case 6 but for a grid provider. The index comes from
                // changedBits, the key from argument, and the flags are fixed at 1.
                LazyGridItemProvider provider = (LazyGridItemProvider) this.receiver;
                int itemIndex = this.changedBits;
                Object key = this.argument;
                Composer composer = (Composer) composerArg;
                provider.Item(itemIndex, key, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
            case 8: {
                Modifier modifier = (Modifier) this.receiver;
                MediaScreenViewModel viewModel = (MediaScreenViewModel) this.argument;
                int changed = this.changedBits;
                Composer composer = (Composer) composerArg;
                AppHelpers.MediaItemCard(modifier, viewModel, composer, ComposeHelpers.interleaveBits(changed | 1));
                return unit;
            }
            case 11: {
                // content may be null. In that case only an empty group is emitted and item is
                // never used.
                Function3 content = (Function3) this.receiver;
                Object item = this.argument;
                int changed = this.changedBits;
                Composer composer = (Composer) composerArg;
                // Only this case reads the incoming flags; their low two bits decide whether the
                // body may be skipped.
                int flags = (Integer) changedArg;
                // For example, flags = 2 gives false, while 0, 1 or 3 give true. Bit 0 is passed
                // on separately as firstBit.
                boolean parametersChanged = (flags & 3) != 2;
                int firstBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, firstBit)) {
                    // Separate group keys keep the null and non-null branches apart, and both
                    // branches close their group with end(false).
                    if (content == null) {
                        // The null branch opens its group and emits nothing inside it.
                        composerImpl.startReplaceGroup(1477447592);
                    } else {
                        composerImpl.startReplaceGroup(1433132921);
                        // The shift binds tighter than the mask, so this reads (changed >> 3) & 8.
                        // For example, changed = 64 gives 8, so only bit 6 of changedBits reaches
                        // content, as bit 3.
                        content.invoke(item, composerImpl, changed >> 3 & 8);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    // There is nothing to run, so the whole group is skipped.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any switchId not listed above lands here and runs FpsPicker with the modifier
                // and view model.
                Modifier modifier = (Modifier) this.receiver;
                FpsSliderViewModel viewModel = (FpsSliderViewModel) this.argument;
                int changed = this.changedBits;
                Composer composer = (Composer) composerArg;
                ControlOverlays.FpsPicker(modifier, viewModel, composer, ComposeHelpers.interleaveBits(changed | 1));
                return unit;
            }
        }
    }

    // Case 4 (HorizontalLensZoomSliderKt.ZoomSliderContent restart; built only by that raw screen, which nothing calls).
    // switch (kind) {
            case 4: {
                // In case 4, the view model comes first and the arrow direction second. The flags
                // get bit 0 set, as in the other forwarding cases.
                ZoomSliderViewModel viewModel = (ZoomSliderViewModel) this.receiver;
                Direction arrowPosition = (Direction) this.argument;
                int changed = this.changedBits;
                Composer composer = (Composer) composerArg;
                HorizontalLensZoomSliderKt.ZoomSliderContent(viewModel, arrowPosition, composer, ComposeHelpers.interleaveBits(changed | 1));
                return unit;
            }
    // }

    // Case 9 (NdFilterComponentsKt.NdFilterMainControl restart; built only by that raw screen, which nothing calls).
    // switch (kind) {
            case 9: {
                // In case 9, receiver is the view model and argument is the modifier, so the order
                // is reversed from the modifier-first cases.
                NdFilterViewModel viewModel = (NdFilterViewModel) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                int changed = this.changedBits;
                Composer composer = (Composer) composerArg;
                NdFilterComponentsKt.NdFilterMainControl(viewModel, modifier, composer, ComposeHelpers.interleaveBits(changed | 1));
                return unit;
            }
    // }
}
