/*
 * Composable lambda that passes its fields unchanged to ComposeUtils6.OutlinedInputField, along
 * with the composer argument and two values run through ComposeHelpers.interleaveBits, and then
 * returns mz6.a.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ContentLambda10 implements ta2 {
    public ta2 leadingIcon;
    public ta2 trailingIcon;
    public Function3 innerField;
    public ta2 prefix;
    public ta2 suffix;
    public ta2 label;
    public ta2 placeholder;
    public boolean enabled;
    public AttachedAlignment animationState;
    public FloatPropertyAdapter propertyAdapter;
    public androidx.compose.runtime.internal.ComposableLambda content;
    public ta2 supportingText;
    public xs4 contentPadding;
    /**
     * Passed as interleaveBits(slotIndex | 1), so bit 0 is always set in the value given to
     * interleaveBits.
     */
    public int slotIndex;
    /**
     * Passed through interleaveBits without the | 1.
     */
    public int slotCount;

    @Override
    public final Object invoke(Object composer, Object p2) {
        ta2 leadingIcon = this.leadingIcon;
        ta2 trailingIcon = this.trailingIcon;
        Function3 innerTextField = this.innerField;
        ta2 prefix = this.prefix;
        ta2 suffix = this.suffix;
        ta2 label = this.label;
        ta2 placeholder = this.placeholder;
        boolean enabled = this.enabled;
        AttachedAlignment animationState = this.animationState;
        FloatPropertyAdapter animationSpec = this.propertyAdapter;
        androidx.compose.runtime.internal.ComposableLambda contentColor = this.content;
        ta2 supportingText = this.supportingText;
        xs4 contentPadding = this.contentPadding;
        int arg2 = this.slotIndex;

        // The arguments follow the fields' declaration order, with slotIndex and slotCount last.
        ComposeUtils6.OutlinedInputField(leadingIcon, trailingIcon, innerTextField, prefix, suffix, label, placeholder, enabled, animationState, animationSpec, contentColor, supportingText, contentPadding, (mw0) composer, ComposeHelpers.interleaveBits(arg2 | 1), ComposeHelpers.interleaveBits(this.slotCount));
        return mz6.a;
    }
}
