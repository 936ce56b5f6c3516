/*
 * Composes a panel listing EftOption choices inside a camera panel container. It keeps a
 * remembered isPaused flag, seeded from whether an option is selected, and hands it to a coroutine
 * effect that restarts whenever the selected option changes. From the selected option, that flag
 * and the collected lights list, it derives whether a mask is shown, a vertical offset and a
 * has-selection flag. It passes these to ContainerPlacementPanel together with a list lambda built
 * from all captured fields, which must be set before invoke runs.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.runtime.SnapshotStateKt;
import com.obrodex.android.ui.entity.EftOption;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.CameraPanelContainer;
import unnamed.CameraState;
import kotlin.collections.CollectionsKt;
import unnamed.ComponentUtils;
import unnamed.ComposeFunctions;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import unnamed.EftOptionsListContent;
import unnamed.EftState;
import unnamed.EmptyMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import unnamed.SheetDimensions;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.UiHelpers;
import kotlin.Unit;

public final class VerticalEftOptionsContent implements Function3 {

    public List<EftOption> $options;
    public Function1 $onSelect;
    public Function1 $onRequest;
    public EftState $state;
    public State $selectedOption$delegate;
    public ContainerPlacement $placement;
    public CameraState $left;
    public CameraState $right;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CameraPanelContainer container = (CameraPanelContainer) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        container.getClass();
        Composer composerImpl = (Composer) composer;
        // The body runs unless bit 4 of the changed mask is set and bit 0 is clear; in that case
        // skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            float f = SheetDimensions.ExpandedWidth;
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            // The initial value is computed only on the first composition, so a later selection
            // does not re-seed it here; only code that holds this state changes it afterwards.
            if (remembered == emptyMarker) {
                remembered = SnapshotStateKt.mutableStateOf((EftOption) this.$selectedOption$delegate.getValue() != null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            State isPaused = (State) remembered;

            boolean f2 = composerImpl.changed(this.$selectedOption$delegate);
            Object effect = composerImpl.rememberedValue();
            // The effect lambda is rebuilt only when the State object itself is replaced, but the
            // effect key is the current option value, so the coroutine restarts each time the
            // selection changes, including to or from null.
            if (f2 || effect == emptyMarker) {
                effect = new VerticalEftOptionsKt$VerticalEftOptions$1$1$1(this.$selectedOption$delegate, isPaused,
                        null);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeFunctions.launchedEffect(composerImpl, (Function2) effect, (EftOption) this.$selectedOption$delegate.getValue());

            // Collecting the lights flow here means a change in the list recomposes this body and
            // re-evaluates showMask.
            State lightsState = SnapshotStateKt.collectAsState(this.$state.lights.list, null, composerImpl, 0, 1);

            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

            // Example: LIGHT with an empty lights list gives false, LIGHT with one light gives
            // true, and no selection gives false because null is neither in the list nor LIGHT; a
            // true isPaused forces false for every option.
            boolean showMask = !((Boolean) isPaused.getValue()).booleanValue() && (
                    CollectionsKt.contains(
                            (Iterable) ArrayUtils.listOf(new EftOption[]{
                                        EftOption.ZEBRA,
                                        EftOption.SAFE_AREA,
                                        EftOption.FOCUS_ASSIST,
                                        EftOption.GUIDES
                                    }
                            ),
                            (EftOption) this.$selectedOption$delegate.getValue()
                    ) ||
                    ((EftOption) this.$selectedOption$delegate.getValue() == EftOption.LIGHT &&
                            !((List) lightsState.getValue()).isEmpty()));

            // Only ZEBRA gets the positive offset 58; every other option, including null, gets
            // -42.
            float offset = (EftOption) this.$selectedOption$delegate.getValue() == EftOption.ZEBRA ? 58f : -42f;

            boolean hasSelected = (EftOption) this.$selectedOption$delegate.getValue() != null;

            // A fresh content holder is filled on every run and handed to rememberLambda; the
            // fence orders these field stores before the holder is passed on.
            EftOptionsListContent content = new EftOptionsListContent();
            content.left = this.$left;
            content.right = this.$right;
            content.onSelect = this.$onSelect;
            content.state = this.$state;
            content.placement = this.$placement;
            content.options = this.$options;
            content.selectedOption = this.$selectedOption$delegate;
            content.onRequest = this.$onRequest;
            content.isPaused = isPaused;
            VarHandle.storeStoreFence();
            Function2 optionsList = UiHelpers.rememberLambda(
                    -1257629728,
                    content,
                    composerImpl);
            ComponentUtils.ContainerPlacementPanel(
                    fillSize,
                    null,
                    this.$placement,
                    showMask,
                    offset,
                    false, false,
                    hasSelected,
                    160,
                    80,
                    optionsList,
                    composerImpl,
                    102236166, 0x22);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
