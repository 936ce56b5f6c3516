/*
 * Draws a banner as a scrolling, shadowed column filled by caller content, with a default color
 * set of black text and icons on white. StatusBanner fills in a missing modifier or colors, wraps
 * the content in a remembered composable lambda and calls BannerContent, which emits the column
 * layout node and invokes that lambda. Both follow the Compose restart-group pattern: compute
 * per-argument dirty bits, skip when nothing changed, and register a recompose block that captures
 * their arguments.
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

public abstract class StatusBannerKt {

    public static final ContextMenuColors colors;

    static {
        SecureFlagPolicy secureFlagPolicy = SecureFlagPolicy.Inherit;
        CompositionLocalKey popupLocal = androidx.compose.ui.window.d.a;
        SecureFlagPolicy secureFlagPolicy2 = SecureFlagPolicy.Inherit;
        SecureFlagPolicy secureFlagPolicy3 = SecureFlagPolicy.Inherit;
        // Defaults: white background, black text and icons, and disabled text and icons as black
        // at 0.38 alpha.
        long background = Colors.white;
        long foreground = Colors.black;
        long disabledText = Colors.withAlpha(foreground, 0.38F);
        long disabledIcon = Colors.withAlpha(foreground, 0.38F);
        ContextMenuColors defaultColors = new ContextMenuColors();
        defaultColors.backgroundColor = background;
        defaultColors.textColor = foreground;
        defaultColors.iconColor = foreground;
        defaultColors.disabledTextColor = disabledText;
        defaultColors.disabledIconColor = disabledIcon;
        // Keeps the field stores above from being reordered after the store that publishes
        // defaultColors to the static field.
        VarHandle.storeStoreFence();
        colors = defaultColors;
    }

    public static final void BannerContent(ContextMenuColors colors, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-527864079);
        // Each argument takes bits in `dirty`: whether it changed since the last composition.
        int dirty;
        // A zero slot in changed means the caller gave no information, so the composer compares
        // the value itself; 4 marks colors changed and 2 unchanged, and likewise 32/16 for
        // modifier and 256/128 for content.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each argument's slot; the result equals 146 (2 | 16
        // | 128) only when all three arguments are known unchanged and bit 0 is clear, and then
        // the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            VerticalAlignment verticalAlignment = BannerDefaults.verticalAlignment;
            // The chain applies, from the inside out: a 3.0F shadow with 4.0F rounded corners, the
            // background color, width at IntrinsicSize.Max, padding called with 0.0F and
            // BannerDefaults.verticalPadding, then vertical scrolling with remembered state.
            Modifier columnModifier = ScrollModifiers.verticalScroll(ComposeUtils.padding(FoundationUtils.width(CommonUtils.background(ShadowModifiers.shadow(modifier, 3.0F, CornerSizes.rounded(4.0F), 28), colors.backgroundColor, CommonUtils.rectangleShape), IntrinsicSize.Max),
                    0.0F, BannerDefaults.verticalPadding, 1), ScrollModifiers.rememberScrollState(composerImpl));
            // Moves content's slot (0x380) up to 0x1c00; the shift back below turns it into bits
            // 0x70.
            int shiftedDirty = dirty << 3 & 0x1c00;
            ColumnMeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and the slots below are updated on it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Content's bits land in the lambda's second slot and 6 fills the first; for example
            // content changed (256) becomes 256 << 3 = 2048, then 2048 >> 6 = 32, giving 38.
            Integer contentChanged = shiftedDirty >> 6 & 0x70 | 6;
            content.invoke(ContentSlots.INSTANCE, composerImpl, contentChanged);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        // When a scope is returned, the wrapper captures the arguments and the original changed
        // value so the scope can rerun this call.
        if (scope != null) {
            ComposableCallWrapper composableCallWrapper = new ComposableCallWrapper(7);
            composableCallWrapper.first = colors;
            composableCallWrapper.second = modifier;
            composableCallWrapper.third = content;
            composableCallWrapper.flags = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(composableCallWrapper);
        }
    }

    public static final void StatusBanner(Modifier modifier, ContextMenuColors colors, UnaryFunction content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-625529233);
        // Bit 1 of defaults means modifier was omitted and bit 2 colors; an omitted argument gets
        // fixed slot bits (6 or 0x30) instead of a changed check, while content is always checked.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        int colorsDefault = defaults & 2;
        int dirty2 = (colorsDefault != 0 ? dirty | 0x30 : dirty | (composerImpl.changed(colors) ? 32 : 16)) | (composerImpl.changedInstance(content) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            // Defaults are applied only when executing, and the replaced values are also what the
            // recompose wrapper captures below.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (colorsDefault != 0) {
                colors = StatusBannerKt.colors;
            }
            ComposeContentLambda3 composeContentLambda = new ComposeContentLambda3(1);
            composeContentLambda.content = content;
            composeContentLambda.colors = colors;
            VarHandle.storeStoreFence();
            // Rewrites the dirty bits into BannerContent's parameter order: modifier's slot (0xe)
            // moves up to 0x70, colors' slot (0x70) moves down to 0xe, and 0x180 fills the content
            // slot so BannerContent makes no changedInstance check of its own.
            BannerContent(colors, modifier, ComposeUtils.rememberComposableLambda(-250345048, composeContentLambda, composerImpl), composerImpl, dirty2 << 3 & 0x70 | (dirty2 >> 3 & 0xe | 0x180));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposableCallWrapper composableCallWrapper2 = new ComposableCallWrapper(6);
            composableCallWrapper2.first = modifier;
            composableCallWrapper2.second = colors;
            composableCallWrapper2.third = content;
            composableCallWrapper2.flags = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(composableCallWrapper2);
        }
    }

}
