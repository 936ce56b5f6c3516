/*
 * Draws a clickable label-button row in Jetpack Compose: a row holding an optional icon box and a
 * text, both colored by whether the button is enabled. The composer's change bits decide whether
 * the body runs or is skipped. The click action is remembered across recompositions and rebuilt
 * only when enabled or onClick changes. When a restart scope exists, it gets a wrapper holding
 * every argument, so the runtime can call the function again by itself.
 */
package unnamed;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.window.SecureFlagPolicy;
import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Members of StatusBannerKt that no file in the build calls, moved here as they were. Out of the build.
 */
public final class StatusBannerKtUncalled {
    /**
     * Each parameter owns three bits of changed and dirty, from bits 1-3 for text up to bits 16-18
     * for onClick; within a slot, 0b010 means unchanged and 0b100 means changed.
     */
    public static final void LabelButton(String text, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 icon, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2001167027);
        int dirty;
        // A zero slot in changed means the caller could not tell, so the composer is asked; text
        // then gets 4 or 2, and each later parameter gets the same pair shifted three bits left,
        // e.g. 32 or 16 for enabled.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Lambdas are compared by instance, not by equality.
            dirty |= composerImpl.changedInstance(icon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the unchanged bit of every slot, and the result equals 0x12492
        // only when all six parameters were reported unchanged and bit 0 is clear, so the second
        // argument is true as soon as any parameter changed.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            VerticalAlignment verticalAlignment = BannerDefaults.verticalAlignment;
            float horizontalPadding = BannerDefaults.horizontalPadding;
            SpacedArrangement arrangement = Arrangements.spacedBy(horizontalPadding);
            // The remembered click action is rebuilt when `enabled` or `onClick` changed.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            // The cached lambda is reused unless enabled or onClick changed or nothing is stored
            // yet, so clickable receives a stable action.
            if (invalid != 0 || rememberedValue == ComposerCompanion.EMPTY) {
                ConditionalInvokeLambda conditionalInvokeLambda = new ConditionalInvokeLambda(2);
                rememberedValue = conditionalInvokeLambda;
                conditionalInvokeLambda.enabled = enabled;
                conditionalInvokeLambda.onClick = onClick;
                // The fence orders the field writes before the lambda is stored, so no other
                // thread sees it half filled.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The row is made clickable with the remembered action, takes the full width, is held
            // between 112 and 280 wide at a fixed height of 48, and is then padded with
            // horizontalPadding.
            Modifier rowModifier = ComposeUtils.padding(LayoutModifiersKt.sizeIn(SizeKt.fillMaxWidth(FoundationUtils.clickable(modifier, enabled, text, (Function0) rememberedValue, 12), 1.0F), 112.0F, 48.0F, 280.0F, 48.0F), horizontalPadding, 0.0F, 2);
            // Children are placed in a row spaced by horizontalPadding and aligned by the banner's
            // vertical alignment.
            RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only its slots are updated.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BinaryFunction setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, measurePolicy);
            BinaryFunction setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            BinaryFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot(composerImpl, setKeyHash, boxedKeyHash);
            UnaryFunction nodeUpdate = androidx.compose.ui.node.d.g;
            ComposeHelpers.setNodeUpdate(composerImpl, nodeUpdate);
            BinaryFunction setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot(composerImpl, setModifier, materialized);
            // The two branches use different group keys, so switching between having an icon and
            // not having one replaces the group instead of misaligning slots.
            if (icon == null) {
                composerImpl.startReplaceGroup(-1597947094);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1597947093);
                float iconPadding = BannerDefaults.iconPadding;
                Modifier iconModifier = LayoutModifiersKt.padding(Modifier.Companion, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int iconKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
                CompositionLocalMap iconLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeHelpers.updateSlot(composerImpl, setLocalMap, iconLocalMap);
                LayoutNodeUpdates.applyKeyHash(iconKeyHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
                ComposeHelpers.updateSlot(composerImpl, setModifier, iconMaterialized);
                // The icon lambda receives the enabled or disabled icon color as its first
                // argument.
                icon.invoke(Colors.of(enabled ? colors.iconColor : colors.disabledIconColor), composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            long textColor = enabled ? colors.textColor : colors.disabledTextColor;
            int textAlign = BannerDefaults.textAlign;
            long fontSize = BannerDefaults.fontSize;
            FontWeight fontWeight = BannerDefaults.fontWeight;
            long lineHeight = BannerDefaults.lineHeight;
            long letterSpacing = BannerDefaults.letterSpacing;
            TextStyle style = new TextStyle(textColor, fontSize, fontWeight, null, letterSpacing, null, null, textAlign, lineHeight, null, 16613240);
            // A weight of 1 lets the text take whatever width the icon leaves; dirty & 0xe passes
            // on the text parameter's change bits.
            FoundationUtils.basicText(text, new WeightModifier(true, 1.0F), style, null, 0, false, 1, 0, null, composerImpl, dirty & 0xe | 0x180000, 952);
            composerImpl.endNode();
        } else {
            // With nothing changed, the whole group is skipped and the row drawn last stays as it
            // is.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The wrapper keeps the original changed rather than dirty, so a restart recomposes
            // with the same inputs; the fence again publishes the filled object before updateScope
            // stores it.
            LabelButtonWrapper labelButtonWrapper = new LabelButtonWrapper(1);
            labelButtonWrapper.text = text;
            labelButtonWrapper.enabled = enabled;
            labelButtonWrapper.colors = colors;
            labelButtonWrapper.modifier = modifier;
            labelButtonWrapper.icon = icon;
            labelButtonWrapper.onClick = onClick;
            labelButtonWrapper.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(labelButtonWrapper);
        }
    }
}
