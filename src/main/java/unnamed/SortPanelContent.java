/*
 * Builds the two sections of a media sort panel as a composable lambda chosen by kind. Kind 0
 * emits one row per sorting option from the view model, with dividers between rows, an icon, a
 * label, a selected flag and a remembered click action. Any other kind emits ascending and
 * descending rows, whose selected flags come from the current direction. Both branches open one
 * layout node, set its measure policy, locals, key hash and modifier, then emit children and close
 * it. Both skip all work when the composer says nothing changed.
 */
package unnamed;

import com.obrodex.android.media.model.BmdMediaSorting;
import com.obrodex.android.media.model.BmdMediaSorting;
import com.obrodex.android.media.ui.media.components.sortpanel.MediaSortingPanelKt;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SortPanelContent implements Function3 {
    public MediaBrowserViewModel $sortState;
    public MutableState $directionState;
    public final int kind;

    public SortPanelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind is fixed at construction, so each instance always renders the same section.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SentinelValue empty = ComposerSentinels.EMPTY;
        switch (kind) {
            case 0: {
                MediaBrowserViewModel sortState = this.$sortState;
                StateHolder directionState = this.$directionState;
                ChatLabelScope column = (ChatLabelScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                column.getClass();
                // The check is false only when bit 4 is set and bit 0 is clear. Flags 16 give
                // false; flags 17 or 0 give true. Bit 0 is passed separately as the forced flag.
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forced = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, the branch jumps to skipToGroupEnd and returns
                // Unit without emitting anything.
                if (composerImpl.shouldExecute(forced, parametersChanged)) {
                    long background = ColorPalette.LIGHT;
                    CornerShape shape = DpUtils.dp(10.0F);
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier styledModifier = Objects2.background(modifier, background, shape);
                    LayoutMeasurePolicy measurePolicy = RowPolicies.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getTop(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentScope = composerImpl.currentComputeScope();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, styledModifier);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A fresh node is created only while inserting; otherwise the existing node is
                    // reused. The setters below apply to whichever node startNode opened.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentScope);
                    Integer keyHashValue = keyHash;
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // Wraps the variable-length option loop in its own replace group, which is
                    // closed at the loop's end.
                    composerImpl.startReplaceGroup(-961337645);
                    BmdMediaSorting.OrderBy[] sortingOptions = sortState.sortingOptions;
                    int index = 0;
                    for (BmdMediaSorting.OrderBy orderBy : sortingOptions) {
                        int nextIndex = index + 1;
                        // Puts a divider before every option except the first, so three options
                        // get two dividers. The empty group on the first pass keeps the group
                        // structure the same on every pass.
                        if (index != 0) {
                            composerImpl.startReplaceGroup(2040798333);
                            MediaSortingPanelKt.SortPanelDivider(6, 0, composerImpl,
                                    ComposeUtils.paddingHorizontalVerticalDefaults(modifier, 15.0F, 0.0F, 2));
                            composerImpl.endReplaceGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(2040905965);
                            composerImpl.endReplaceGroup(false);
                        }
                        // The icon and label are chosen from the same case number, so an option's
                        // icon and text always come from the same case. An unmapped ordinal gives
                        // 0, which ends the lambda through noWhenBranchMatched.
                        int[] orderByMap = MediaSortingSwitchMap.$SwitchMap$com$obrodex$android$media$model$BmdMediaSorting$OrderBy;
                        int icon;
                        switch (orderByMap[orderBy.ordinal()]) {
                            case 1:
                                icon = 2131231329;
                                break;
                            case 2:
                                icon = 2131231331;
                                break;
                            case 3:
                                icon = 2131231330;
                                break;
                            case 4:
                                icon = 2131231332;
                                break;
                            case 5:
                                icon = 2131231328;
                                break;
                            case 6:
                                icon = 2131231333;
                                break;
                            default:
                                ThrowHelpers.noWhenBranchMatched();
                                return null;
                        }
                        Integer iconValue = icon;
                        int label;
                        switch (orderByMap[orderBy.ordinal()]) {
                            case 1:
                                label = 2131886337;
                                break;
                            case 2:
                                label = 2131886611;
                                break;
                            case 3:
                                label = 2131886289;
                                break;
                            case 4:
                                label = 2131887190;
                                break;
                            case 5:
                                label = 2131887054;
                                break;
                            case 6:
                                label = 2131887233;
                                break;
                            default:
                                ThrowHelpers.noWhenBranchMatched();
                                return null;
                        }
                        // An option is selected when its OrderBy matches the orderBy in the
                        // current SortOptions state.
                        boolean selected = orderBy == ((SortOptions) directionState.getValue()).orderBy;
                        // The click action is rebuilt only when sortState or this option's ordinal
                        // changed, or when nothing is stored yet, which the empty sentinel shows.
                        // Otherwise the stored lambda is reused.
                        boolean changed = composerImpl.changed(sortState) | composerImpl.changed(orderBy.ordinal());
                        Object onClick = composerImpl.rememberedValue();
                        if (changed || onClick == empty) {
                            DispatchLambda2 dispatchLambda2 = new DispatchLambda2(16);
                            onClick = dispatchLambda2;
                            dispatchLambda2.target = sortState;
                            dispatchLambda2.argument = orderBy;
                            // The fence publishes the target and argument writes before the lambda
                            // is stored for later reads.
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(onClick);
                        }
                        MediaSortingPanelKt.SortOptionContent(iconValue, label, selected,
                                (Function0) onClick, null, composerImpl, 0);
                        index = nextIndex;
                    }
                    // The first call closes the loop group and the second, with true, closes the
                    // node opened by startNode.
                    composerImpl.endReplaceGroup(false);
                    composerImpl.endReplaceGroup(true);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Direction section: the same node setup, except the background modifier adds padding
            // of 15 first.
            default: {
                MediaBrowserViewModel sortState = this.$sortState;
                StateHolder directionState = this.$directionState;
                ChatLabelScope column = (ChatLabelScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                column.getClass();
                // Uses the same skip rule as the option list: flags 16 allow skipping, flags 17
                // force execution.
                boolean parametersChanged = (changedFlags & 0x11) != 16;
                int forced = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forced, parametersChanged)) {
                    Modifier styledModifier = Objects2.background(
                            ComposeUtils.paddingEdgesDefaults(Modifier.Companion, 0.0F, 0.0F, 0.0F, 15.0F, 7),
                            ColorPalette.LIGHT, DpUtils.dp(10.0F));
                    LayoutMeasurePolicy measurePolicy = RowPolicies.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getTop(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentScope = composerImpl.currentComputeScope();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, styledModifier);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentScope);
                    Integer keyHashValue = keyHash;
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // Ascending is shown as selected when the state's direction is Ascending, and
                    // the descending row checks Descending the same way, so at most one of the two
                    // is selected.
                    boolean ascending = ((SortOptions) directionState.getValue()).direction == BmdMediaSorting.Direction.Ascending;
                    boolean changed = composerImpl.changed(sortState);
                    // Each rememberedValue call reads its own slot, so the ascending action (0)
                    // and descending action (1) are stored apart. Both depend only on sortState.
                    Object onAscending = composerImpl.rememberedValue();
                    if (changed || onAscending == empty) {
                        SetSortDirectionAction setSortDirectionAction = new SetSortDirectionAction(0);
                        onAscending = setSortDirectionAction;
                        setSortDirectionAction.owner = sortState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(onAscending);
                    }
                    MediaSortingPanelKt.SortOptionContent(null, 2131886186, ascending,
                            (Function0) onAscending, null, composerImpl, 6);
                    boolean descending = ((SortOptions) directionState.getValue()).direction == BmdMediaSorting.Direction.Descending;
                    boolean changed2 = composerImpl.changed(sortState);
                    Object onDescending = composerImpl.rememberedValue();
                    if (changed2 || onDescending == empty) {
                        SetSortDirectionAction setSortDirectionAction = new SetSortDirectionAction(1);
                        onDescending = setSortDirectionAction;
                        setSortDirectionAction.owner = sortState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(onDescending);
                    }
                    MediaSortingPanelKt.SortOptionContent(null, 2131886355, descending,
                            (Function0) onDescending, null, composerImpl, 6);
                    // There is no inner replace group here, so this single call closes the node.
                    composerImpl.endReplaceGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
