/*
 * Composable body of the player screen, run with the scaffold padding. It animates an offset
 * toward the padding inset. When the clip list is empty it only calls onEmptyList. Otherwise it
 * builds a horizontal pager over the clips, starting at the clip that matches selectedMediaId,
 * with each page drawn from PlayerPageContent. Two launched effects, keyed on the selected index
 * and on the pager's current page, get the pager state and the index state. When showDialog holds
 * true, a confirm dialog is added whose texts depend on the view model's settings and search
 * results.
 */
package com.obrodex.android.media.ui.player;

import android.content.Context;

import com.obrodex.android.media.model.BmdMediaItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ActionData;
import unnamed.ActionTask;
import unnamed.ActivityLauncher;
import unnamed.Checks;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeLambdas;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import unnamed.Dp;
import unnamed.EmptyMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.MapHolder;
import unnamed.Matrix2;
import unnamed.MessageDialogs;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import unnamed.PaddingValues;
import unnamed.PagerStateImpl;
import unnamed.PagerStates;
import unnamed.Pagers;
import unnamed.PlayerPageContent;
import unnamed.PreviewFlagFlowMapper;
import unnamed.SizeModifiers;
import unnamed.StateValueSupplier;
import unnamed.StringResources;
import unnamed.TextUtils2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerScreenContent implements Function3 {
    public State isVisible;
    public PlayerScreenViewModel viewModel;
    public Function0 onEmptyList;
    public Context context;
    public boolean isPortrait;
    public StealthRecordFlagMapper screenState;
    public String selectedMediaId;
    public State showDialog;
    public ActivityLauncher sheetState;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues padding = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int $changed = (Integer) o2;
        Integer one = 1;
        // Compose change bits: when bits 1–2 are unset for the padding argument, 4 marks it as
        // changed and 2 marks it as unchanged since the last composition.
        if (($changed & 6) == 0) {
            $changed |= ((Composer) composer).changed(padding) ? 4 : 2;
        }

        Composer $composer = (Composer) composer;
        // shouldExecute gets both the change test and the force bit ($changed & 1); when it
        // declines, the else branch keeps the previous output.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            // The target is the padding inset while isVisible holds true and 0 otherwise, and the
            // spring animates animatedOffset toward it, so toggling visibility slides the offset
            // instead of jumping.
            float offsetTarget = ((Boolean)this.isVisible.getValue()).booleanValue() ? padding.inset() : 0f;
            Map sharedMap = MapHolder.map;
            State animatedOffset$delegate = androidx.compose.animation.core.b.a(offsetTarget, Checks.spring(0.0f, 400.0f, Dp.of(0.4f), 1), null, null, $composer, 0, 12);
            State clipList$delegate = SnapshotStateKt.collectAsState(this.viewModel.clips, null, $composer, 0, 1);
            if (((List)clipList$delegate.getValue()).isEmpty()) {
                // With no clips, neither the pager nor the dialog is composed, and onEmptyList is
                // invoked on every composition that sees an empty list.
                this.onEmptyList.invoke();
            }
            else {
                State selection$delegate = SnapshotStateKt.collectAsState(this.viewModel.selection, null, $composer, 0, 1);
                State isPlayingState$delegate = SnapshotStateKt.collectAsState(this.screenState.isPlaying, null, $composer, 0, 1);
                State currentIndexState$delegate = SnapshotStateKt.collectAsState(this.viewModel.selectedIndex, null, $composer, 0, 1);
                // Linear search over viewModel.clips.source, not over the collected state, for the
                // clip whose id equals selectedMediaId. With ids [a, b, c] and b selected, the
                // result is 1. A missing id gives -1, which the next line turns into page 0.
                int initialIndex = 0;
                Iterator<BmdMediaItem> it = ((List)this.viewModel.clips.source.getValue()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        initialIndex = -1;
                        break;
                    }
                    else if (Intrinsics.areEqual(it.next().id, this.selectedMediaId)) {
                        break;
                    }
                    else {
                        initialIndex += 1;
                    }
                }
                int i = initialIndex < 0 ? 0 : initialIndex;
                boolean clipsChanged = $composer.changed(clipList$delegate);
                Object rememberedValue = $composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Remembered slots are read in a fixed order on every composition, so each
                // rememberedValue call must stay in the same position. The object is rebuilt only
                // when its keys change or when the slot is new.
                if (clipsChanged || rememberedValue == empty) {
                    StateValueSupplier stateValueSupplier = new StateValueSupplier(13);
                    rememberedValue = stateValueSupplier;
                    // The supplier wraps the collected clip state object, so it is recreated when
                    // that state object changes.
                    stateValueSupplier.source = clipList$delegate;
                    $composer.updateRememberedValue(rememberedValue);
                }
                PagerStateImpl pagerState = PagerStates.rememberPagerState(i, (Function0)rememberedValue, $composer, 0, 2);
                Integer valueOf = ((Number)currentIndexState$delegate.getValue()).intValue();
                boolean pagerOrIndexChanged = $composer.changed(pagerState) | $composer.changed(currentIndexState$delegate);
                Object rememberedValue2 = $composer.rememberedValue();
                if (pagerOrIndexChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new PlayerScreenKt$PlayerScreen$6$1$1(pagerState, currentIndexState$delegate, null);
                    $composer.updateRememberedValue(rememberedValue2);
                }

                // This effect restarts whenever the selected index value changes. Its lambda is
                // rebuilt when the pager state or the index state object changes.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(valueOf, (Function2)rememberedValue2, $composer, 0);
                Integer valueOf1 = pagerState.scrollPosition.currentPageState.getIntValue();
                boolean pageEffectChanged = $composer.changed(currentIndexState$delegate) | $composer.changed(pagerState) | $composer.changedInstance(this.viewModel);
                Object rememberedValue3 = $composer.rememberedValue();
                if (pageEffectChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new PlayerScreenKt$PlayerScreen$6$2$1(pagerState, this.viewModel, currentIndexState$delegate, null);
                    $composer.updateRememberedValue(rememberedValue3);
                }

                // Keyed on the pager's current page, so this effect restarts on each page change.
                // Its lambda is also rebuilt when the view model instance changes.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(valueOf1, (Function2)rememberedValue3, $composer, 0);
                Modifier pagerModifier = SizeModifiers.fillFraction(Checks.background(Matrix2.INSTANCE, PreviewFlagFlowMapper.backgroundColor, Checks.rectangleShape), 1.0f);
                boolean pageKeyChanged = $composer.changed(clipList$delegate);
                Object rememberedPageKey = $composer.rememberedValue();
                // Page keys come from a remembered ActionData over the clip state, rebuilt only
                // when that state object changes.
                if (pageKeyChanged || rememberedPageKey == empty) {
                    ActionData content3 = new ActionData(27);
                    rememberedPageKey = content3;
                    content3.source = clipList$delegate;
                    $composer.updateRememberedValue(rememberedPageKey);
                }

                Function1 pageKey = (Function1)rememberedPageKey;
                // A new page-content object is created on each composition. It carries every state
                // the pages read and is wrapped by composableLambda under a fixed key.
                PlayerPageContent playerData = new PlayerPageContent();
                playerData.viewModel = this.viewModel;
                playerData.screenState = this.screenState;
                playerData.context = this.context;
                playerData.isPortrait = this.isPortrait;
                playerData.isVisible = this.isVisible;
                playerData.pagerState = pagerState;
                playerData.clipsState = clipList$delegate;
                playerData.selectionState = selection$delegate;
                playerData.offsetState = animatedOffset$delegate;
                playerData.isPlayingState = isPlayingState$delegate;
                Pagers.horizontalPager(pagerState, pagerModifier, null, null, 1, null, null, false, pageKey, null, null, null, ComposeLambdas.composableLambda(-687323553, playerData, $composer), $composer, 221184, 15308);
                // Each branch opens its own replace group with a distinct key, and the else branch
                // opens an empty one, so the composer can match dialog and no-dialog compositions
                // slot by slot.
                if ((Boolean)this.showDialog.getValue()) {
                    $composer.startReplaceGroup(42330884);
                    State tryAnalyze$delegate = SnapshotStateKt.collectAsState(this.viewModel.searchResults, null, $composer, 0, 1);
                    // isClose chooses between two resource sets for the title, message, summary
                    // and link text. Each plural lookup gets quantity 1 and the format argument 1.
                    boolean isClose = this.viewModel.settings.isClose;
                    String title;
                    if (isClose) {
                        $composer.startReplaceGroup(42566825);
                        title = StringResources.pluralStringWithArgs(2131755019, 1, new Object[]{one}, $composer);
                        $composer.endReplaceGroup();
                    }
                    else {
                        $composer.startReplaceGroup(42661065);
                        title = StringResources.pluralStringWithArgs(2131755010, 1, new Object[]{one}, $composer);
                        $composer.endReplaceGroup();
                    }

                    String message;
                    // The message exists only when the collected search-results value is true; the
                    // empty group keeps the slot layout when it is absent.
                    if (!((Boolean)tryAnalyze$delegate.getValue()).booleanValue()) {
                        $composer.startReplaceGroup(42993726);
                        $composer.endReplaceGroup();
                        message = null;
                    }
                    else {
                        $composer.startReplaceGroup(42820405);
                        if (isClose) {
                            $composer.startReplaceGroup(1802497753);
                            message = StringResources.pluralString(2131755020, $composer, 1);
                        }
                        else {
                            $composer.startReplaceGroup(1802499769);
                            message = StringResources.pluralString(2131755011, $composer, 1);
                        }

                        // Two ends are needed here: one for the inner isClose group and one for
                        // the outer message group.
                        $composer.endReplaceGroup();
                        $composer.endReplaceGroup();
                    }

                    String summaryText;
                    if (isClose) {
                        $composer.startReplaceGroup(43075876);
                        summaryText = StringResources.pluralStringWithArgs(2131755018, 1, new Object[]{one}, $composer);
                        $composer.endReplaceGroup();
                    }
                    else {
                        $composer.startReplaceGroup(43175076);
                        summaryText = StringResources.pluralStringWithArgs(2131755009, 1, new Object[]{one}, $composer);
                        $composer.endReplaceGroup();
                    }

                    int groupKey;
                    int textId;
                    if (isClose) {
                        groupKey = 1802522788;
                        textId = 2131887016;
                    }
                    else {
                        groupKey = 1802524132;
                        textId = 2131886342;
                    }

                    String learnMoreText = TextUtils2.stringInGroup($composer, groupKey, textId, $composer, false);
                    // The continue label is the only text that is the same for both values of
                    // isClose.
                    String continueFullResText = StringResources.string($composer, 2131886267);
                    // The learn-more action holds the dialog state, view model, launcher and
                    // context, and it is rebuilt when any of them changes.
                    boolean learnMoreChanged = $composer.changed(this.showDialog) | $composer.changedInstance(this.viewModel) | $composer.changedInstance(this.sheetState) | $composer.changedInstance(this.context);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (learnMoreChanged || rememberedValue4 == empty) {
                        ActionTask content4 = new ActionTask(2);
                        rememberedValue4 = content4;
                        content4.dialogState = this.showDialog;
                        content4.viewModel = this.viewModel;
                        content4.launcher = this.sheetState;
                        content4.context = this.context;
                        $composer.updateRememberedValue(rememberedValue4);
                    }

                    Function0 onLearnMoreAction = (Function0)rememberedValue4;
                    // The continue action takes no launcher, so the launcher is not one of its
                    // keys.
                    boolean continueChanged = $composer.changed(this.showDialog) | $composer.changedInstance(this.viewModel) | $composer.changedInstance(this.context);
                    Object rememberedValue5 = $composer.rememberedValue();
                    if (continueChanged || rememberedValue5 == empty) {
                        CloudUploadProtobuf content5 = new CloudUploadProtobuf();
                        rememberedValue5 = content5;
                        content5.dialogState = this.showDialog;
                        content5.viewModel = this.viewModel;
                        content5.context = this.context;
                        $composer.updateRememberedValue(rememberedValue5);
                    }

                    Function0 onContinueAction = (Function0)rememberedValue5;
                    boolean dismissChanged = $composer.changed(this.showDialog);
                    Object rememberedValue6 = $composer.rememberedValue();
                    if (dismissChanged || rememberedValue6 == empty) {
                        // Dismiss needs only the dialog state, which it holds as its source.
                        StateValueSupplier dismissAction = new StateValueSupplier(14);
                        rememberedValue6 = dismissAction;
                        dismissAction.source = this.showDialog;
                        $composer.updateRememberedValue(rememberedValue6);
                    }

                    // The dialog gets the title, summary, link text, optional message and continue
                    // label, then the remembered learn-more, continue and dismiss actions.
                    MessageDialogs.confirmDialog(title, summaryText, learnMoreText, message, continueFullResText, false, false, 0, null, null, onLearnMoreAction, onContinueAction, (Function0)rememberedValue6, $composer, 0, 0, 992);
                    $composer.endReplaceGroup();
                }
                else {
                    $composer.startReplaceGroup(44327842);
                    $composer.endReplaceGroup();
                }
            }
        }
        else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
