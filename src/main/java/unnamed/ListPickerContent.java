/*
 * Renders a ListPicker inside a layout scope as a three-argument composable lambda, with the
 * title, callbacks and states held in captured fields. On each run it decides from the change
 * flags whether to execute, reads the current options list, and builds three callback wrappers.
 * These wrappers are remembered across recompositions and rebuilt only when their key changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ListPickerContent implements Function3 {
    public boolean $compact;
    public TextLabel $title;
    public UnaryFunction $onItemSelected;
    public boolean $showLabel;
    public UnaryFunction $onValueChange;
    public WritableState $selectedState;
    public WritableState $optionsState;
    public WritableState $indexState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean compact = this.$compact;
        TextLabel title = this.$title;
        UnaryFunction onItemSelected = this.$onItemSelected;
        boolean showLabel = this.$showLabel;
        UnaryFunction onValueChange = this.$onValueChange;
        WritableState selectedState = this.$selectedState;
        ValueProvider2 optionsState = this.$optionsState;
        WritableState indexState = this.$indexState;
        LayoutScope scope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        scope.getClass();
        // If the caller left the scope bits unset, they are filled from whether the composer
        // reports scope as changed: 4 if so, otherwise 2.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // The skip test compares the masked flags with 18. composerImpl.shouldExecute makes the
        // final decision and receives the low bit as a force flag.
        boolean shouldRender = (iIntValue & 0x13) != 18;
        int forceFlag = iIntValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            List options = (List) optionsState.getValue();
            Modifier modifier = LayoutModifiersKt.fillSize(Modifier.Companion, 1.0f);
            // Text size is 7 when compact and 10 otherwise, converted through toTextUnit.
            long fontSize = Preconditions.toTextUnit(compact ? 7 : 10);
            boolean selectedChanged = composerImpl.changed(onItemSelected);
            // The three remembered lookups are positional. They must keep this order on every
            // execution to get back the same cached wrappers.
            Object selectHandler = composerImpl.rememberedValue();
            ArrangementLayout empty = ComposerDefaults.EMPTY;
            // A wrapper is rebuilt when its key changed or the slot still holds the EMPTY
            // sentinel. Here the key is onItemSelected.
            if (selectedChanged || selectHandler == empty) {
                HandlerLambda handlerLambda = new HandlerLambda(18);
                selectHandler = handlerLambda;
                handlerLambda.handler = onItemSelected;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(selectHandler);
            }
            UnaryFunction onSelect = (UnaryFunction) selectHandler;
            boolean valueChanged = composerImpl.changed(onValueChange);
            Object valueHandler = composerImpl.rememberedValue();
            // The value handler is keyed on onValueChange and captures it together with
            // indexState.
            if (valueChanged || valueHandler == empty) {
                CallbackLambda callbackLambda = new CallbackLambda(0);
                valueHandler = callbackLambda;
                callbackLambda.callback = onValueChange;
                callbackLambda.state = indexState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(valueHandler);
            }
            Function0 onValue = (Function0) valueHandler;
            boolean selectionChanged = composerImpl.changed(selectedState);
            Object selectionHandler = composerImpl.rememberedValue();
            // Keyed on selectedState. The wrapper holds both selectedState and indexState.
            if (selectionChanged || selectionHandler == empty) {
                StateLambda stateLambda = new StateLambda(2);
                selectionHandler = stateLambda;
                stateLambda.first = selectedState;
                stateLambda.second = indexState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(selectionHandler);
            }
            // From the incoming flags, only the scope's change bits (mask 0xe) are forwarded,
            // combined with 0x30. The other flag words are fixed.
            com.obrodex.android.camera.ui.component.ControlOverlays.ListPicker(scope, modifier, null, title, onSelect, options, null, null, null, null, fontSize,
                    null, false, 0, showLabel, false, false, 2, 0.0f, onValue, null, (Function0) selectionHandler, null, composerImpl, iIntValue & 0xe | 0x30,
                    12779520, 2792930);
        } else {
            // When execution is skipped, the group is jumped over and the earlier output is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
