/*
 * Content lambda for a horizontal panel of EFT options, invoked with a content scope, a Composer
 * and change flags. It keeps a remembered selection flag seeded from whether an option is
 * currently set, updates it through an effect keyed on the current option, and collects the
 * options model's flow. From these it decides whether the expandable panel is shown, and hands the
 * captured states and actions to the option content composable.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.runtime.SnapshotStateKt;
import com.obrodex.android.ui.entity.EftOption;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils3;
import androidx.compose.runtime.Composer;
import unnamed.ContentScope;
import unnamed.EftOptionContent;
import unnamed.EmptyValue;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import unnamed.OptionsModel;
import unnamed.SheetDimensions;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import unnamed.ValueHolder;

/**
 * Fields are assigned by the creator before the lambda is invoked; invoke only reads them.
 */
public final class HorizontalEftOptionsContent implements Function3 {
    public State selectedOption;
    public OptionsModel optionsModel;
    public Direction direction;
    public ContainerPlacement placement;
    public List options;
    public ValueHolder firstState;
    public ValueHolder secondState;
    public Function12 firstAction;
    public Function12 secondAction;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        State composeState = this.selectedOption;
        OptionsModel optionsModel = this.optionsModel;
        Direction direction = this.direction;
        ContainerPlacement containerPlacement = this.placement;
        List list = this.options;
        ValueHolder firstState = this.firstState;
        ValueHolder secondState = this.secondState;
        Function12 firstAction = this.firstAction;
        Function12 secondAction = this.secondAction;
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        contentScope.getClass();
        // 17 covers bit 0 and bit 4 of the flags; the body is skipped only when they read 16, for
        // example when intValue is 16.
        boolean changedAny = (intValue & 17) != 16;
        int skipBit = intValue & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(changedAny, skipBit)) {
            float gap = SheetDimensions.Spacing;
            Object remembered = impl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            // Created only on first composition; later changes to the selected option reach this
            // flag through the effect below rather than by re-seeding it.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(((EftOption) composeState.getValue()) != null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(remembered);
            }
            State selectionState = (State) remembered;
            EftOption currentOption = (EftOption) composeState.getValue();
            // The effect object captures the option State and the selection flag, so it is rebuilt
            // only when a different option State instance is passed.
            boolean changed = impl.changed(composeState);
            Object effect = impl.rememberedValue();
            if (changed || effect == empty) {
                effect = new HorizontalEftOptionsKt$HorizontalEftOptions$1$1$1(composeState, selectionState, null);
                impl.updateRememberedValue(effect);
            }
            // Keyed on the current option, so the effect restarts each time the selected option
            // changes, e.g. switching from ZEBRA to GUIDES.
            Mp3Tables.launchedEffect(impl, (Function2) effect, currentOption);
            State b = SnapshotStateKt.collectAsState(optionsModel.source.flow, null, impl, 0, 1);
            Modifier e = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            boolean showPanel;
            // The panel is shown only when the selection flag is false and the direction is not
            // TOP_TO_BOTTOM; the option must then be one of the four listed, or LIGHT with a
            // non-empty option list.
            if (!(Boolean) selectionState.getValue() && direction != Direction.TOP_TO_BOTTOM) {
                Iterable iterable = (Iterable) ArraysKt.asList(new EftOption[]{EftOption.ZEBRA, EftOption.SAFE_AREA, EftOption.FOCUS_ASSIST, EftOption.GUIDES});
                if (CollectionsKt.contains(iterable, (EftOption) composeState.getValue())
                        || ((EftOption) composeState.getValue()) == EftOption.LIGHT && !((List) b.getValue()).isEmpty()) {
                    showPanel = true;
                } else {
                    showPanel = false;
                }
            } else {
                showPanel = false;
            }
            // The offset passed is 60.0 for ZEBRA and -40.0 for every other option; the panel
            // counts as active whenever any option is set.
            ComposeUtils3.expandablePanel(e, direction, containerPlacement, showPanel, ((EftOption) composeState.getValue()) == EftOption.ZEBRA ? 60.0f : -40.0f, false, direction == Direction.TOP_TO_BOTTOM, ((EftOption) composeState.getValue()) != null, 160, 80, ComposeUtils.composableLambda(-342341082, new EftOptionContent(direction, list, firstState, secondState, composeState, firstAction, optionsModel, secondAction, containerPlacement, selectionState), impl), impl, 805306374, 66);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
