/*
 * Renders a label picker in Compose in two layers, chosen by variant. Variant 0 builds an overlay
 * panel titled with the current label text. Its content is a new LabelContent of variant 1 that
 * carries the same enabled flag, click callback and two states. Variant 1 and every other variant
 * draw a horizontal picker of the items in the row scope the panel supplies. All four fields must
 * be set before invoke, and the states are read each time a layer composes.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.TimelineLabelRendererKt;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LabelContent implements Function3 {
    public boolean enabled;
    public UnaryFunction onClick;
    public MutableState labelState;
    public MutableState itemsState;
    public final int variant;

    public LabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        // Later compared by identity to tell an empty remembered slot apart from a stored click
        // wrapper.
        EmptySlot empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean fallback = false;
        switch (variant) {
            case 0: {
                MutableState labelState = this.labelState;
                boolean enabled = this.enabled;
                UnaryFunction onClick = this.onClick;
                MutableState itemsState = this.itemsState;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                Modifier modifier = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                // The panel title is the label state's text as read during this composition.
                String pickerTitle = ((TextLabel) labelState.getValue()).text;
                Direction direction = Direction.RIGHT_TO_LEFT;
                long size = Preconditions.dp(16);
                // The inner content gets copies of all four fields, so it reads the same states
                // and callback as this outer layer.
                LabelContent pickerContent = new LabelContent(1);
                pickerContent.enabled = enabled;
                pickerContent.onClick = onClick;
                pickerContent.labelState = labelState;
                pickerContent.itemsState = itemsState;
                // The store-store fence orders the four field stores above before any later store
                // that publishes the object, so the object is never published with unset fields.
                VarHandle.storeStoreFence();
                // The panel fills its parent, lays out right to left with a 16 dp size, and uses
                // the variant 1 LabelContent, wrapped by rememberLambda, as its content.
                ComposeUiHelpers.drawOverlayPanel(modifier, pickerTitle, direction, false, size, null, false, false, false, ComposeUtils.rememberLambda(-445195582, pickerContent, composer), composer, 805331334, 488);
                return unit;
            }
            // Variant 1 and the default branch differ only in the OnClickLambda variant they build
            // (1 here, 0 there); the rest of the picker setup is the same, so a change to one
            // branch normally belongs in both.
            case 1: {
                boolean enabled = this.enabled;
                UnaryFunction onClick = this.onClick;
                ValueProvider2 labelState = this.labelState;
                ValueProvider2 itemsState = this.itemsState;
                ModifierFunction rowScope = (ModifierFunction) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                // When the caller left the rowScope bits (mask 6) unset, the composer is asked
                // whether rowScope changed, and 4 (changed) or 2 (unchanged) is ORed in.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(rowScope) ? 4 : 2;
                }
                // Skipping is possible only when the bits under 0x13 read exactly 18. Incoming
                // flags 16 with an unchanged rowScope become 16 | 2 = 18, so shouldRun is false.
                // Flags 20 (16 | 4) mask to 16, so shouldRun stays true.
                boolean shouldRun = (changedFlags & 0x13) != 18 ? true : fallback;
                int skipBit = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                // The composer decides from the lowest flag bit and shouldRun whether to compose
                // the body; when it declines, skipToGroupEnd moves past this group's contents.
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    TextLabel value = (TextLabel) labelState.getValue();
                    List list = (List) itemsState.getValue();
                    // The picker takes a disabled flag, so the enabled field is inverted here.
                    boolean disabled = !enabled;
                    long itemSpacing = Preconditions.dp(8);
                    Modifier modifierFillSize = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                    boolean onClickChanged = composerImpl.changed(onClick);
                    Object remembered = composerImpl.rememberedValue();
                    // The click wrapper is rebuilt only when onClick changed or nothing has been
                    // remembered yet. Otherwise the stored wrapper is reused, so the picker gets
                    // the same callback object across recompositions while onClick stays the same.
                    if (onClickChanged || remembered == empty) {
                        OnClickLambda clickLambda = new OnClickLambda(1);
                        remembered = clickLambda;
                        clickLambda.onClick = onClick;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Only the rowScope change bits (mask 0xe) are passed on, ORed with 0x30, and
                    // the items are spaced 8 dp apart.
                    TimelineLabelRendererKt.HorizontalPicker(rowScope, modifierFillSize, null, value, (UnaryFunction) remembered, list, null, null, null, null, itemSpacing, null, false, 0, disabled, false, false, 0, 0.0f, null, null, null, null, composerImpl, changedFlags & 0xe | 0x30, 6, 4185570);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Matches variant 1 except that the click wrapper is an OnClickLambda of variant 0;
            // this branch also handles every variant other than 0 and 1.
            default: {
                ValueProvider2 labelState = this.labelState;
                ValueProvider2 itemsState = this.itemsState;
                boolean enabled = this.enabled;
                UnaryFunction onClick = this.onClick;
                ModifierFunction rowScope = (ModifierFunction) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(rowScope) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                int skipBit = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    TextLabel value = (TextLabel) labelState.getValue();
                    List list = (List) itemsState.getValue();
                    boolean disabled = !enabled;
                    long itemSpacing = Preconditions.dp(8);
                    Modifier modifierFillSize = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                    boolean onClickChanged = composerImpl.changed(onClick);
                    Object remembered = composerImpl.rememberedValue();
                    if (onClickChanged || remembered == empty) {
                        OnClickLambda clickLambda = new OnClickLambda(0);
                        remembered = clickLambda;
                        clickLambda.onClick = onClick;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    TimelineLabelRendererKt.HorizontalPicker(rowScope, modifierFillSize, null, value, (UnaryFunction) remembered, list, null, null, null, null, itemSpacing, null, false, 0, disabled, false, false, 0, 0.0f, null, null, null, null, composerImpl, changedFlags & 0xe | 0x30, 6, 4185570);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
