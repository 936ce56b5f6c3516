/*
 * Compose lambda object that holds every argument of a styled text field call in public fields and
 * replays that call each time the composer invokes it. The creator fills the fields first. invoke
 * reads them at call time, so later writes change what the next invocation renders.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CapturedStateInvoker implements Function2 {
    public boolean enabled;
    public KeyboardSettings existingSettingsBundle;
    public int fragmentContainer;
    public boolean isExtended;
    public TextTransform isSyncing;
    public FieldDecoration layoutResId;
    public int loadingVisibility;
    public InputActions onAccountLinked;
    public LayoutModifier onEdit;
    public TextFieldInput onLayoutInflated;
    public LaxedType onLoginClick;
    public FieldOptions onSignOutConfirmed;
    public UnaryFunction onSyncClick;
    public int firstValue;
    public int secondValue;

    public CapturedStateInvoker() {
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        TextFieldInput textFieldInput = this.onLayoutInflated;
        UnaryFunction unaryFunction = this.onSyncClick;
        LayoutModifier layoutModifier = this.onEdit;
        boolean isEnabled = this.enabled;
        LaxedType laxedType = this.onLoginClick;
        FieldOptions fieldOptions = this.onSignOutConfirmed;
        KeyboardSettings keyboardSettings = this.existingSettingsBundle;
        InputActions inputActions = this.onAccountLinked;
        boolean extended = this.isExtended;
        int first = this.firstValue;
        int second = this.secondValue;
        TextTransform textTransform = this.isSyncing;
        FieldDecoration fieldDecoration = this.layoutResId;
        int changedFlags = this.loadingVisibility;
        int defaultFlags = this.fragmentContainer;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The field named loadingVisibility supplies the flag mask after the composer, with bit 0
        // set by OR-ing 1 before it goes through ComposeHelpers.interleaveBits. The field named
        // fragmentContainer is passed unchanged as the last argument. firstValue and secondValue
        // go in that order between extended and textTransform.
        SettingsUiUtils.StyledTextField(textFieldInput, unaryFunction, layoutModifier, isEnabled, laxedType, fieldOptions, keyboardSettings, inputActions, extended, first, second, textTransform, fieldDecoration, composer, ComposeHelpers.interleaveBits(changedFlags | 1), defaultFlags);
        // Returns Unit because Function2 must yield a value even though the call produces none.
        return Unit.INSTANCE;
    }
}
