/*
 * Composable wrapper around the foundation text field. drawTextField works out which parameters
 * changed, fills in defaults for omitted ones, converts ImeSettings into an fs2 option object, and
 * calls androidx.compose.foundation.text.c.a with single-line limits applied. It keeps two
 * remembered values: a text-layout callback, and a callback wrapping value and onValueChange that
 * is rebuilt only when those arguments change. At the end it hands every resolved argument to
 * ComposeLambda5 through the restart scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.lang.invoke.VarHandle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class TextFieldDecoration {
    public static final int $stable;

    static {
        $stable = 0;
        SizeFactory.create(40.0F, 40.0F);
    }

    /**
     * changed packs a 3-bit slot for each parameter in declaration order, starting at bit 1 (value
     * uses mask 6, onValueChange 0x30, modifier 0x180, and so on). defaultFlags has one bit per
     * parameter, such as 8 for enabled and 0x40 for imeSettings, set when the caller omitted that
     * parameter.
     */
    public static final void drawTextField(PairHolder2 value, UnaryFunction onValueChange, Modifier modifier,
            boolean enabled, bo6 textStyle, ImeSettings imeSettings, OptionalHandlers optionalHandlers,
            boolean singleLine, int maxLines, int minLines, u97 visualTransformation, UnaryFunction onTextLayout,
            TextStyle2 textStyle2, CursorBrush cursorBrush, androidx.compose.runtime.internal.ComposableLambda content,
            mw0 composer, int changed, int defaultFlags) {
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-971111025);
        // Bit flags record which parameters changed since the last composition.
        int dirty;
        // A slot the caller already set is kept; otherwise dirty gets 4 or 2 depending on
        // composerImpl.f(value), and the same pattern repeats for each later slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        int enabledDefault = defaultFlags & 8;
        int changedFlag = 2048;
        // An omitted enabled fills its slot with both bits (0xc00 = 2048 | 1024), so the passed
        // value is never checked.
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(enabled) ? 2048 : 1024;
        }
        int unchangedFlag = 8192;
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.f(textStyle) ? 131072 : 65536;
        }
        int imeSettingsDefault = defaultFlags & 0x40;
        ImeSettings imeSettings2;
        if (imeSettingsDefault != 0) {
            dirty |= 0x180000;
            imeSettings2 = imeSettings;
        } else {
            imeSettings2 = imeSettings;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.f(imeSettings) ? 1048576 : 524288;
            }
        }
        int handlersDefault = defaultFlags & 0x80;
        OptionalHandlers optionalHandlers2;
        if (handlersDefault != 0) {
            dirty |= 0xc00000;
            optionalHandlers2 = optionalHandlers;
        } else {
            optionalHandlers2 = optionalHandlers;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerImpl.f(optionalHandlers) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.g(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= (defaultFlags & 0x200) == 0 && composerImpl.d(maxLines) ? 536870912 : 268435456;
        }
        // Slots from minLines onward live in dirty1, because the maxLines slot already reaches
        // bits 28-29 of dirty. minLines takes bits 1-2, and 0x30000 is always set.
        int minLinesDefault = defaultFlags & 0x400;
        int minLinesDirty;
        if (minLinesDefault != 0) {
            minLinesDirty = 196614;
        } else {
            minLinesDirty = 0x30000 | (composerImpl.d(minLines) ? 4 : 2);
        }
        int transformationDefault = defaultFlags & 0x800;
        int transformationDirty;
        if (transformationDefault != 0) {
            transformationDirty = minLinesDirty | 0x30;
        } else {
            transformationDirty = minLinesDirty | (composerImpl.f(visualTransformation) ? 32 : 16);
        }
        int textStyle2Default = defaultFlags & 0x2000;
        int dirty1 = (textStyle2Default != 0 ? transformationDirty | 0xd80
                : transformationDirty | 0x180 | (!composerImpl.f(textStyle2) ? 1024 : changedFlag))
                | (composerImpl.f(cursorBrush) ? 16384 : unchangedFlag);
        int changedBit = 1;
        UnaryFunction onTextLayout2;
        TextStyle2 textStyle22;
        u97 visualTransformation2;
        // The mask picks bit 0 and the lower bit of every slot. Comparing it with the same pattern
        // minus bit 0 (0x12492492) is false only when bit 0 is clear and every slot has its lower
        // bit set. The dirty1 test works the same way, with 0x12493 against 0x12492.
        if (composerImpl.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composerImpl.X();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // When bit 0 of changed is set and composerImpl.B() is false, the caller's values are
            // kept as passed; otherwise each omitted parameter gets its default below.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                // 0x8fffffff clears bits 28-30, dropping the maxLines slot once its value comes
                // from defaults.
                if ((defaultFlags & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                visualTransformation2 = visualTransformation;
                onTextLayout2 = onTextLayout;
                textStyle22 = textStyle2;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (imeSettingsDefault != 0) {
                    imeSettings2 = ImeSettings.DEFAULT;
                }
                if (handlersDefault != 0) {
                    optionalHandlers2 = OptionalHandlers.DEFAULT;
                }
                if ((defaultFlags & 0x200) != 0) {
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty &= 0x8fffffff;
                }
                minLines = minLinesDefault != 0 ? 1 : minLines;
                visualTransformation2 = transformationDefault != 0 ? OneDriverCommand2.NONE : visualTransformation;
                // The text-layout callback is created only when P() returns the empty marker: a
                // new LambdaHolder(22) is built and passed to m0. Otherwise the object returned by
                // P() is used.
                Object remembered = composerImpl.P();
                if (remembered == empty) {
                    remembered = new LambdaHolder(22);
                    composerImpl.m0(remembered);
                }
                onTextLayout2 = (UnaryFunction) remembered;
                textStyle22 = textStyle2Default != 0 ? null : textStyle2;
            }
            composerImpl.q();
            imeSettings2.getClass();
            Object defaultOptions = fs2.g;
            // Each ImeSettings field maps to an option value with a fallback: capitalization -1
            // becomes 0, a null autoCorrect becomes true, keyboardType 0 becomes 1, and an
            // imeAction with value -1 becomes 1. For example, keyboardType 0 with capitalization 2
            // yields keyboard 1 and capitalization 2.
            int capitalization = imeSettings2.capitalization;
            CapitalizationValue capitalizationValue = new CapitalizationValue();
            capitalizationValue.value = capitalization;
            VarHandle.storeStoreFence();
            if (capitalization == -1) {
                capitalizationValue = null;
            }
            int capitalizationOption = capitalizationValue != null ? capitalizationValue.value : 0;
            Boolean autoCorrect = imeSettings2.autoCorrect;
            boolean autoCorrectOption = autoCorrect != null ? autoCorrect.booleanValue() : true;
            int keyboardType = imeSettings2.keyboardType;
            KeyboardTypeValue keyboardTypeValue = new KeyboardTypeValue();
            keyboardTypeValue.value = keyboardType;
            VarHandle.storeStoreFence();
            if (keyboardType == 0) {
                keyboardTypeValue = null;
            }
            int keyboardTypeOption = keyboardTypeValue != null ? keyboardTypeValue.value : 1;
            ImeActionValue imeAction = ImeActionValue.of(imeSettings2.imeAction);
            if (imeAction.value == -1) {
                imeAction = null;
            }
            int imeActionOption = imeAction != null ? imeAction.value : 1;
            ColorList platformOptions = ColorList.EMPTY;
            fs2 imeOptions = new fs2(singleLine, capitalizationOption, autoCorrectOption, keyboardTypeOption, imeActionOption, platformOptions);
            // singleLine forces both line limits to 1 whatever minLines and maxLines hold, and
            // multiLine is its negation for the inner call.
            boolean multiLine = !singleLine;
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The value callback is rebuilt when the value slot reads 4, when the onValueChange
            // slot reads 32, or when nothing is stored yet. For example, a value slot of 2 and an
            // onValueChange slot of 16 reuse the stored callback.
            int valueChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : changedBit);
            Object remembered = composerImpl.P();
            if (valueChanged != 0 || remembered == empty) {
                ValueChangeLambda callback = new ValueChangeLambda(5);
                remembered = callback;
                callback.value = value;
                callback.onValueChange = onValueChange;
                VarHandle.storeStoreFence();
                composerImpl.m0(remembered);
            }
            UnaryFunction onValueChange2 = (UnaryFunction) remembered;
            int shiftedDirty = dirty1 << 9;
            // The last two arguments repack dirty and dirty1 into the inner function's slot order.
            // For example, textStyle's slot at bits 16-17 of dirty is shifted right by 6 into
            // 0x1c00, and dirty1 is shifted left by 9 to line up its slots.
            androidx.compose.foundation.text.c.a(value, onValueChange2, modifier, textStyle, visualTransformation2,
                    onTextLayout2, textStyle22, cursorBrush, multiLine, effectiveMaxLines, effectiveMinLines,
                    imeOptions, optionalHandlers2, enabled, content, composerImpl,
                    dirty & 0x38e | dirty >> 6 & 0x1c00 | shiftedDirty & 0xe000 | 0x30000 | 0x380000 & shiftedDirty | shiftedDirty & 0x1c00000,
                    dirty & 0xe000 | (dirty >> 15 & 0x380 | dirty & 0x1c00) | 0x30000);
        } else {
            // Here the inner call is skipped and the incoming arguments are kept, so the restart
            // block below still receives values.
            composerImpl.V();
            visualTransformation2 = visualTransformation;
            onTextLayout2 = onTextLayout;
            textStyle22 = textStyle2;
        }
        // When t() returns a scope, updateScope receives a ComposeLambda5 carrying every resolved
        // argument plus the original changed and defaultFlags.
        ScopeUpdateScope endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            ComposeLambda5 block = new ComposeLambda5(0);
            block.value = value;
            block.onValueChange = onValueChange;
            block.modifier = modifier;
            block.enabled = enabled;
            block.textStyle = textStyle;
            block.keyboardOptions = imeSettings2;
            block.keyboardActions = optionalHandlers2;
            block.singleLine = singleLine;
            block.maxLines = maxLines;
            block.minLines = minLines;
            block.visualTransformation = visualTransformation2;
            block.onTextLayout = onTextLayout2;
            block.decoration = textStyle22;
            block.cursorBrush = cursorBrush;
            block.content = content;
            block.changed = changed;
            block.defaultFlags = defaultFlags;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(block);
        }
    }
}
