/*
 * Renders a configurable single-line text field through Compose, keeping its displayed value in
 * saveable state seeded from a TextFieldState. The two changed words, `changed` and `changed1`,
 * are merged into the masks `dirty` and `dirty1`, one 3-bit slot per parameter, to decide whether
 * this call can skip. When it runs, it fills defaulted parameters and remembers a focus flag, the
 * value state, a focus requester and callbacks. It launches a sync effect and an optional
 * autofocus effect, then chains background, border, focus-change and focus-requester modifiers and
 * hands everything to TextFieldDecoration.drawTextField. The function always finishes by
 * registering a restart lambda that captures the resolved arguments and the original masks.
 */
package com.obrodex.android.ui.components;

import androidx.compose.runtime.h;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

import unnamed.CameraComposeUtils;
import unnamed.ComposeRememberLambda;
import unnamed.Mp3Tables;
import androidx.compose.ui.text.TextStyle;
import unnamed.TypographyDefaults;
import unnamed.LambdaDispatcher2;
import unnamed.CameraValueHelper;
import unnamed.ValueChangeLambda;
import unnamed.DecorationLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import unnamed.LambdaAdapter;
import unnamed.ComposableContentLambda;
import unnamed.ComposeUtils;
import unnamed.LayoutModifiersKt;
import unnamed.OptionalHandlers;
import unnamed.UnaryFunction;
import androidx.compose.runtime.saveable.SaverKt;
import unnamed.InputOptions;
import unnamed.Colors;
import unnamed.ComposeHelpers2;
import unnamed.StateUpdater2;
import unnamed.CornerShapes;
import unnamed.TextFieldDecoration;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import unnamed.ColorPalette;
import unnamed.TextFieldState;
import unnamed.FontWeight;
import unnamed.PairHolder2;
import unnamed.Objects2;
import unnamed.SharedUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.FontWeightHolder;
import unnamed.MediaUtils;
import unnamed.ColorBrush;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.Util;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class BmdTextFieldKt {
    public static final void BmdTextField(Modifier modifier, TextFieldState textFieldState, MediaUtils placeholder,
            float fontSize, long backgroundColor, long borderColor, Color focusedBorderColor,
            float borderWidth, float cornerRadius, long textColor, long cursorColor, long placeholderColor,
            Function2 onValueChange, boolean enabled, InputOptions inputOptions, OptionalHandlers optionalHandlers,
            String saveKey, boolean autoFocus, Function2 trailing, Composer composer, int changed, int changed1,
            int defaults) {
        // Both calls throw NullPointerException when textFieldState or onValueChange is null, so
        // these two parameters are required before any composer work starts.
        textFieldState.getClass();
        onValueChange.getClass();
        Composer composer$Primer = ((Composer) composer);
        composer$Primer.startRestartGroup(-1669839084);
        // Bit i of `defaults` marks parameter i as omitted, so its default is used. For example,
        // fontSize is the fourth parameter, so its flag is 0x8. A defaulted slot is written as
        // 0b11, here 6 in slot 0, so it never counts as changed.
        int modifierDefault = defaults & 1;
        // Each parameter occupies three bits of `dirty`, starting at 3·index; the value 1 in the
        // upper pair means unchanged and 2 means changed. textFieldState, slot 1, has no default
        // flag and is always compared, giving 16 or 32.
        int dirtyBase = (modifierDefault != 0 ? changed | 6 : (composer$Primer.changed(modifier) ? 4 : 2) | changed)
                | (composer$Primer.changed(textFieldState) ? 32 : 16);
        int placeholderDefault = defaults & 4;
        int dirty;
        if (placeholderDefault != 0) {
            dirty = dirtyBase | 0x180;
        } else {
            dirty = dirtyBase | (composer$Primer.changed(placeholder) ? 256 : 128);
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            // A caller-supplied slot in `changed` is trusted as is; the composer comparison runs
            // only when that slot is still zero.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer$Primer.changed(fontSize) ? 2048 : 1024;
        }
        int backgroundDefault = defaults & 0x10;
        if (backgroundDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer$Primer.changed(backgroundColor) ? 16384 : 8192;
        }
        int borderDefault = defaults & 0x20;
        if (borderDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer$Primer.changed(borderColor) ? 131072 : 65536;
        }
        int focusedBorderDefault = defaults & 0x40;
        Color currentFocusedBorder;
        if (focusedBorderDefault != 0) {
            dirty |= 0x180000;
            currentFocusedBorder = focusedBorderColor;
        } else {
            currentFocusedBorder = focusedBorderColor;
            if ((changed & 0x180000) == 0) {
                dirty |= composer$Primer.changed(focusedBorderColor) ? 1048576 : 524288;
            }
        }
        int borderWidthDefault = defaults & 0x80;
        if (borderWidthDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer$Primer.changed(borderWidth) ? 8388608 : 4194304;
        }
        int cornerRadiusDefault = defaults & 0x100;
        if (cornerRadiusDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer$Primer.changed(cornerRadius) ? 67108864 : 33554432;
        }
        int textColorDefault = defaults & 0x200;
        if (textColorDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer$Primer.changed(textColor) ? 536870912 : 268435456;
        }
        // The cursorColor and placeholderColor slots are filled like the other slots.
        int dirty1Base = changed1;
        // `dirty1` restarts numbering at slot 0 for cursorColor, so placeholderColor is slot 1 and
        // trailing is slot 8, matching defaults bits 0x400 to 0x40000.
        if ((defaults & 0x400) != 0) {
            dirty1Base |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Base |= composer$Primer.changed(cursorColor) ? 4 : 2;
        }
        if ((defaults & 0x800) != 0) {
            dirty1Base |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Base |= composer$Primer.changed(placeholderColor) ? 32 : 16;
        }
        // onValueChange uses `changedInstance`, an identity comparison, and has no default branch,
        // so it is always supplied.
        int dirty1 = (changed1 & 0x180) == 0 ? dirty1Base | (composer$Primer.changedInstance(onValueChange) ? 256 : 128)
                : dirty1Base;
        int enabledDefault = defaults & 0x2000;
        if (enabledDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer$Primer.changed(enabled) ? 2048 : 1024;
        }
        // inputOptions has no default flag and is compared whenever its slot in `changed1` is
        // empty.
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer$Primer.changed(inputOptions) ? 16384 : 8192;
        }
        int handlersDefault = 0x8000 & defaults;
        if (handlersDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer$Primer.changed(optionalHandlers) ? 131072 : 65536;
        }
        int saveKeyDefault = defaults & 0x10000;
        if (saveKeyDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer$Primer.changed(saveKey) ? 1048576 : 524288;
        }
        int autoFocusDefault = defaults & 0x20000;
        if (autoFocusDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer$Primer.changed(autoFocus) ? 8388608 : 4194304;
        }
        int trailingDefault = defaults & 0x40000;
        if (trailingDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer$Primer.changedInstance(trailing) ? 67108864 : 33554432;
        }
        OptionalHandlers currentHandlers;
        Modifier currentModifier;
        MediaUtils currentPlaceholder;
        String currentSaveKey;
        long currentCursorColor;
        Function2 currentTrailing;
        // Skipping is allowed only when every slot has its low bit set, meaning unchanged or
        // defaulted, and the force bit `dirty & 1` is clear. Any slot with value 2 (changed), for
        // example 2048 for fontSize, makes the masked value differ and forces execution.
        if (composer$Primer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirty & 1)) {
            // Defaults are resolved only on this branch; the skip branch keeps the raw arguments,
            // so a later restart re-applies the same `defaults` mask.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            currentPlaceholder = placeholderDefault != 0 ? null : placeholder;
            if (fontSizeDefault != 0) {
                fontSize = 35.0F;
            }
            if (backgroundDefault != 0) {
                backgroundColor = ColorPalette.textFieldBackground;
            }
            if (borderDefault != 0) {
                borderColor = Colors.defaultBorder;
            }
            if (focusedBorderDefault != 0) {
                currentFocusedBorder = null;
            }
            if (borderWidthDefault != 0) {
                borderWidth = 1.0F;
            }
            if (cornerRadiusDefault != 0) {
                cornerRadius = 8.0F;
            }
            textColor = textColorDefault != 0 ? Colors.defaultText : textColor;
            // The resolved cursor color goes into a local and is copied to `currentCursorColor`
            // where the brush is built.
            long cursor = (defaults & 0x400) != 0 ? ColorPalette.cursor : cursorColor;
            placeholderColor = (defaults & 0x800) != 0 ? ColorPalette.placeholder : placeholderColor;
            enabled = enabledDefault != 0 ? true : enabled;
            currentHandlers = handlersDefault != 0 ? OptionalHandlers.DEFAULT : optionalHandlers;
            currentSaveKey = saveKeyDefault != 0 ? null : saveKey;
            if (autoFocusDefault != 0) {
                autoFocus = false;
            }
            Function2 trailingContent = trailingDefault != 0 ? Util.defaultTrailing : trailing;
            // The focus flag is created once, starting at false, and reused across recompositions;
            // the focus callback remembered below reads and writes it.
            Object rememberedFocused = composer$Primer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFocused == empty) {
                rememberedFocused = h.f(Boolean.FALSE);
                composer$Primer.updateRememberedValue(rememberedFocused);
            }
            MutableState focused = (MutableState) rememberedFocused;
            Object[] inputs = new Object[0];
            CameraValueHelper input = PairHolder2.saver;
            int stateChanged = dirty & 0x70;
            // A value of 32 in slot 1 means textFieldState was reported changed, which forces a
            // new initializer so the saveable value is seeded from the new state.
            boolean stateChangedFlag = stateChanged == 32;
            Object rememberedInitializer = composer$Primer.rememberedValue();
            if (stateChangedFlag || rememberedInitializer == empty) {
                ComposeRememberLambda initializer = new ComposeRememberLambda(1);
                rememberedInitializer = initializer;
                initializer.state = textFieldState;
                // Fields are assigned after construction, so the fence orders those writes before
                // the object is published to the composer; the same pattern recurs below.
                VarHandle.storeStoreFence();
                composer$Primer.updateRememberedValue(rememberedInitializer);
            }
            Function0 initialValue = (Function0) rememberedInitializer;
            // The inputs array is empty, so no input change resets the saved value; only
            // `currentSaveKey` and the saver take part.
            Object[] inputsCopy = Arrays.copyOf(inputs, 0);
            input.getClass();
            // Shifting `dirty1` right by 12 moves saveKey's slot bits, 0x180000, down to 0x180,
            // the third slot, which lines up with the key argument in rememberSaveable's changed
            // word.
            MutableState valueState = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputsCopy,
                    SaverKt.Saver(new LambdaAdapter(input, 24), new LambdaDispatcher2(input, 23)),
                    currentSaveKey, initialValue, composer$Primer, dirty1 >> 12 & 0x380, 0);
            // The sync block is rebuilt when either the value state or textFieldState changes, so
            // it always captures the current pair.
            boolean syncChanged = composer$Primer.changed(valueState) | stateChanged == 32;
            Object rememberedSync = composer$Primer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new BmdTextFieldKt$BmdTextField$1$1(textFieldState, valueState, null);
                composer$Primer.updateRememberedValue(rememberedSync);
            }
            // The effect is keyed on textFieldState.
            Mp3Tables.launchedEffect(composer$Primer, (Function2) rememberedSync, textFieldState);
            Object rememberedRequester = composer$Primer.rememberedValue();
            if (rememberedRequester == empty) {
                rememberedRequester = new FocusRequester();
                composer$Primer.updateRememberedValue(rememberedRequester);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedRequester;
            // Both branches open a replace group with distinct keys, so toggling autoFocus swaps a
            // whole group instead of misaligning later remembered slots.
            if (autoFocus) {
                composer$Primer.startReplaceGroup(-1863493932);
                Object rememberedAutoFocus = composer$Primer.rememberedValue();
                if (rememberedAutoFocus == empty) {
                    rememberedAutoFocus = new BmdTextFieldKt$BmdTextField$2$1(focusRequester, null);
                    composer$Primer.updateRememberedValue(rememberedAutoFocus);
                }
                // The key is Unit.INSTANCE, a constant, so the autofocus block is not relaunched
                // on later recompositions.
                Mp3Tables.launchedEffect(composer$Primer, (Function2) rememberedAutoFocus, Unit.INSTANCE);
                composer$Primer.endReplaceGroup();
            } else {
                composer$Primer.startReplaceGroup(-1863407442);
                composer$Primer.endReplaceGroup();
            }
            // Background and border use the same rounded shape built from cornerRadius, so the
            // fill and the outline share corners; the default radius is 8.
            Modifier backgroundModifier = Objects2.background(LayoutModifiersKt.fillWidth(currentModifier, 1.0F),
                    backgroundColor, CornerShapes.rounded(cornerRadius));
            long currentBorderColor;
            // The focused border color only applies while focused and when one is given
            if ((Boolean) focused.getValue() && currentFocusedBorder != null) {
                currentBorderColor = currentFocusedBorder.value;
            } else {
                currentBorderColor = borderColor;
            }
            // The border color is read from the focus flag during composition, so a focus change
            // recomposes this call with the other color.
            Modifier borderModifier = SharedUtils.border(backgroundModifier, borderWidth, currentBorderColor,
                    CornerShapes.rounded(cornerRadius));
            Object rememberedFocusCallback = composer$Primer.rememberedValue();
            if (rememberedFocusCallback == empty) {
                // The callback is remembered once without keys and holds the same focus flag that
                // the border color reads.
                StateUpdater2 focusCallback = new StateUpdater2(4);
                rememberedFocusCallback = focusCallback;
                focusCallback.focusedState = focused;
                VarHandle.storeStoreFence();
                composer$Primer.updateRememberedValue(rememberedFocusCallback);
            }
            // The focus-change callback is attached before the focus requester is applied.
            Modifier withDrawCallback = ComposeHelpers2.withDrawCallback(
                    Util.onFocusChanged(borderModifier, (UnaryFunction) rememberedFocusCallback), focusRequester);
            // Reading the saveable value here ties recomposition to value changes.
            PairHolder2 text = (PairHolder2) valueState.getValue();
            FontWeightHolder fontFamily = TypographyDefaults.fontFamily;
            FontWeight regular = FontWeight.w;
            // The input text size is fixed at 13 sp; the fontSize parameter, default 35, reaches
            // only the decoration lambda.
            long textSize = TextUnitKt.getSp(13);
            TextStyle textStyle = new TextStyle(textColor, textSize, regular, fontFamily, 0L, null, null, 0, 0L, null,
                    16777176);
            ColorBrush cursorBrush = new ColorBrush(currentCursorColor = cursor);
            // `(dirty1 & 0x380) == 256` is true when onValueChange's slot reports changed, so the
            // wrapper is rebuilt with the new callback or a new value state.
            boolean onValueChangeChanged = composer$Primer.changed(valueState) | (dirty1 & 0x380) == 256;
            Object rememberedValueChange = composer$Primer.rememberedValue();
            if (onValueChangeChanged || rememberedValueChange == empty) {
                ValueChangeLambda valueChange = new ValueChangeLambda(1);
                rememberedValueChange = valueChange;
                valueChange.onValueChange = onValueChange;
                valueChange.valueState = valueState;
                VarHandle.storeStoreFence();
                composer$Primer.updateRememberedValue(rememberedValueChange);
            }
            UnaryFunction onTextChange = (UnaryFunction) rememberedValueChange;
            // The decoration object is built on every execution. It is then passed through
            // ComposeUtils.rememberLambda with a fixed key, 1449468663.
            DecorationLambda decoration = new DecorationLambda();
            decoration.enabled = enabled;
            fontSize = decoration.fontSize = fontSize;
            currentTrailing = decoration.trailing = trailingContent;
            decoration.state = textFieldState;
            decoration.placeholder = currentPlaceholder;
            decoration.placeholderColor = placeholderColor;
            VarHandle.storeStoreFence();
            // The changed word relocates the inputOptions and optionalHandlers slots with a shift
            // of 6 and the enabled slot with a shift of 15; 15896 is passed as the final flag
            // argument.
            TextFieldDecoration.drawTextField(text, onTextChange, withDrawCallback, false, textStyle, inputOptions,
                    currentHandlers, enabled, 0, 0, null, null, null, cursorBrush,
                    ComposeUtils.rememberLambda(1449468663, decoration, composer$Primer), composer$Primer,
                    dirty1 << 6 & 0x1f80000 | dirty1 << 15 & 0xe000000, 15896);
        } else {
            // On a skip, the previously composed output is kept, and the restart lambda receives
            // the arguments exactly as passed.
            composer$Primer.skipToGroupEnd();
            currentModifier = modifier;
            currentPlaceholder = placeholder;
            currentCursorColor = cursorColor;
            currentHandlers = optionalHandlers;
            currentSaveKey = saveKey;
            currentTrailing = trailing;
        }
        // `endRestartGroup` returns null when no restart scope is needed; otherwise the lambda
        // stored by `updateScope` is what a rerun receives.
        ScopeUpdateScope composer$Primer2 = composer$Primer.endRestartGroup();
        if (composer$Primer2 != null) {
            ComposableContentLambda composableContentLambda = new ComposableContentLambda();
            composableContentLambda.modifier = currentModifier;
            composableContentLambda.state = textFieldState;
            composableContentLambda.placeholder = currentPlaceholder;
            composableContentLambda.fontSize = fontSize;
            composableContentLambda.backgroundColor = backgroundColor;
            composableContentLambda.borderColor = borderColor;
            composableContentLambda.focusedBorderColor = currentFocusedBorder;
            composableContentLambda.borderWidth = borderWidth;
            composableContentLambda.cornerRadius = cornerRadius;
            composableContentLambda.textColor = textColor;
            composableContentLambda.cursorColor = currentCursorColor;
            composableContentLambda.placeholderColor = placeholderColor;
            composableContentLambda.onValueChange = onValueChange;
            composableContentLambda.enabled = enabled;
            composableContentLambda.inputOptions = inputOptions;
            composableContentLambda.optionalHandlers = currentHandlers;
            composableContentLambda.saveKey = currentSaveKey;
            composableContentLambda.autoFocus = autoFocus;
            composableContentLambda.trailing = currentTrailing;
            // The original changed words and `defaults` are passed back unchanged, so a rerun
            // recomputes the dirty masks and defaults in the same way.
            composableContentLambda.changed = changed;
            composableContentLambda.changed1 = changed1;
            composableContentLambda.defaults = defaults;
            VarHandle.storeStoreFence();
            composer$Primer2.updateScope(composableContentLambda);
        }
    }
}
