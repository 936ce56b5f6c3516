package unnamed;

import android.app.Activity;

import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsViewModel;
import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.utils.entity.ContinueState;

import java.lang.invoke.VarHandle;

public final class PermissionsContent implements Function2 {
    /**
     * kind 0 draws the permissions screen; any other value draws ControlLayouts. The shared fields
     * change type with kind. For kind 0: controls is a MutableStateValue of ContinueState, onGrant
     * a PermissionsViewModel, and activity an Activity. Otherwise: controls is Control[], onGrant
     * a Function1, and activity a Modifier2.
     */
    public final int kind;
    public Object onGrant;
    public Object activity;
    public Function1 onDismiss;
    public Object controls;
    public boolean isMandatory;
    public Function0 onContinue;

    /**
     * Only kind is set here; the caller fills the public fields before invoke.
     */
    public PermissionsContent(final int n) {
        super();
        this.kind = n;
    }

    public Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit unit = Unit.a;
        if (kind != 0) {
            final Composer composer = (Composer)o;
            ControlLayoutsKt.ControlLayouts(
                    (Control[])this.controls,
                    this.onContinue,
                    this.isMandatory,
                    this.onDismiss,
                    (Function1)this.onGrant,
                    (Modifier2)this.activity,
                    composer,
                    ArgHelper.updateFlags(1));
            return unit;
        }
        final Composer composer = (Composer)o;
        // o2 must be a boxed Integer, or this cast throws.
        final int intValue = (int)o2;
        final boolean isMandatory = this.isMandatory;
        final Function1 onDismiss = this.onDismiss;
        final StateValue continueState = (MutableStateValue)this.controls;
        final PermissionsViewModel permissionsViewModel = (PermissionsViewModel)this.onGrant;
        final Activity activity = (Activity)this.activity;
        final Function0 function0 = this.onContinue;
        // When this returns false the whole screen is skipped through V in the else branch.
        if (((ComposerImpl)composer).S(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final Modifier2 backgroundModifier = Checks.background(
                    SizeModifiers.fillSize(ModifierCompanion.INSTANCE, 1.0f), ThemeColors.background, Checks.backgroundShape);
            final LegacyAdapterViewHelper outerArrangement = AtomicHelper.outerArrangement;
            final int n2 = 54;
            final HorizontalAlign alignment = Alignments.columnAlignment;
            final ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(outerArrangement, alignment, (ComposerImpl)composer, n2);
            final int hashCode = Long.hashCode(((ComposerImpl)composer).T);
            final LocalValueMap localMap = ((ComposerImpl)composer).l();
            final Modifier2 modifier2 = androidx.compose.ui.b.c((ComposerImpl)composer, backgroundModifier);
            UiNodeCompanion.INSTANCE.getClass();
            final Function0 nodeFactory = androidx.compose.ui.node.d.b;
            ((ComposerImpl)composer).f0();
            if (((ComposerImpl)composer).S) {
                ((ComposerImpl)composer).k(nodeFactory);
            }
            else {
                ((ComposerImpl)composer).p0();
            }
            final Function2 policyUpdate = androidx.compose.ui.node.d.e;
            ArgHelper.update((ComposerImpl)composer, policyUpdate, columnPolicy);
            final Function2 localsUpdate = androidx.compose.ui.node.d.d;
            ArgHelper.update((ComposerImpl)composer, localsUpdate, localMap);
            final Integer value = hashCode;
            final Function2 keyHashUpdate = androidx.compose.ui.node.d.f;
            ArgHelper.update((ComposerImpl)composer, keyHashUpdate, value);
            final Function1 initUpdate = androidx.compose.ui.node.d.g;
            ArgHelper.init((ComposerImpl)composer, initUpdate);
            final Function2 modifierUpdate = androidx.compose.ui.node.d.c;
            ArgHelper.update((ComposerImpl)composer, modifierUpdate, modifier2);
            final ColumnPolicy innerPolicy = ColumnLayouts.measurePolicy(AtomicHelper.innerArrangement, alignment, (ComposerImpl)composer, 48);
            final int hashCode2 = Long.hashCode(((ComposerImpl)composer).T);
            final LocalValueMap localMap2 = ((ComposerImpl)composer).l();
            final Modifier2 modifier3 = androidx.compose.ui.b.c((ComposerImpl)composer, ModifierCompanion.INSTANCE);
            ((ComposerImpl)composer).f0();
            if (((ComposerImpl)composer).S) {
                ((ComposerImpl)composer).k(nodeFactory);
            }
            else {
                ((ComposerImpl)composer).p0();
            }
            ArgHelper.update((ComposerImpl)composer, policyUpdate, innerPolicy);
            ArgHelper.update((ComposerImpl)composer, localsUpdate, localMap2);
            CommonUtils.updateKeyHash(hashCode2, (ComposerImpl)composer, keyHashUpdate, (ComposerImpl)composer, initUpdate);
            ArgHelper.update((ComposerImpl)composer, modifierUpdate, modifier3);
            // Top padding of 20; the image takes 17% of the width.
            final Modifier2 imageModifier = SizeModifiers.fillWidth(AndroidUiUtilsKt.padding(ModifierCompanion.INSTANCE, 0.0f, 20.0f, 0.0f, 0.0f, 13), 0.17f);
            CameraUiUtils.DrawPainterWithLabel(
                    CameraUiUtils.loadVectorResourcePainter(2131689472, (ComposerImpl)composer, 0),
                    "",
                    imageModifier,
                    Alignments.imageAlignment,
                    null,
                    0.0f,
                    null,
                    (ComposerImpl)composer,
                    androidx.compose.ui.graphics.painter.a.$stable | 0xDB0,
                    0x70);
            GraphicsUtils.emitNodeLayout((ComposerImpl)composer, SizeModifiers.minSize(ModifierCompanion.INSTANCE, 20.0f));
            // Each branch needs its own group key, which stays paired with its title resource.
            int groupKey;
            if (isMandatory) {
                groupKey = 1936712868;
            }
            else {
                groupKey = 1936715697;
            }
            int titleId;
            if (isMandatory) {
                titleId = 2131886119;
            }
            else {
                titleId = 2131887198;
            }
            final String string = TextUtils2.readString((ComposerImpl)composer, groupKey, titleId, (ComposerImpl)composer, false);
            final long textColor = ColorConstants.textColor;
            int n8 = 18;
            final long fontSize = CursorUtil.toSp(n8);
            n8 = 26;
            final long lineHeight = CursorUtil.toSp(n8);
            final int a4 = 3;
            ComposeUiUtils.drawText(
                    string,
                    null,
                    textColor,
                    null,
                    fontSize,
                    null,
                    null,
                    0L,
                    TextAlignment.of(a4),
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    (ComposerImpl)composer,
                    24960,
                    48,
                    259050);
            ((ComposerImpl)composer).p(true);
            float min;
            // Each branch opens and closes its own group with a distinct key. Mandatory width is
            // min(630, 0.851 × width); a width of 600 gives 510.6. Otherwise the width is a fixed
            // 300.
            if (isMandatory) {
                ((ComposerImpl)composer).b0(995699568);
                min = Math.min(630.0f, ((ValueHelper2)((ComposerImpl)composer).j(
                        ScreenDefaults.loadingSpec)).width * 0.851f);
                ((ComposerImpl)composer).p(false);
            }
            else {
                ((ComposerImpl)composer).b0(995701471);
                ((ComposerImpl)composer).p(false);
                min = 300.0f;
            }
            final float n9 = 0.65f;
            // The box fills 65% of the width.
            final Modifier2 boxModifier = SizeModifiers.wrapContentWidth(SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, n9), 2);
            final BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
            final int hashCode3 = Long.hashCode(((ComposerImpl)composer).T);
            final LocalValueMap localMap3 = ((ComposerImpl)composer).l();
            final Modifier2 modifier4 = androidx.compose.ui.b.c((ComposerImpl)composer, boxModifier);
            ((ComposerImpl)composer).f0();
            if (((ComposerImpl)composer).S) {
                ((ComposerImpl)composer).k(nodeFactory);
            }
            else {
                ((ComposerImpl)composer).p0();
            }
            ArgHelper.update((ComposerImpl)composer, policyUpdate, boxPolicy);
            ArgHelper.update((ComposerImpl)composer, localsUpdate, localMap3);
            CommonUtils.updateKeyHash(hashCode3, (ComposerImpl)composer, keyHashUpdate, (ComposerImpl)composer, initUpdate);
            ArgHelper.update((ComposerImpl)composer, modifierUpdate, modifier4);
            final Modifier2 gridModifier = SizeModifiers.requiredWidth(ModifierCompanion.INSTANCE, min);
            int columns;
            // Mandatory permissions use two grid columns; the rest use one.
            if (isMandatory) {
                columns = 2;
            }
            else {
                columns = 1;
            }
            final FixedColumns fixedColumns = new FixedColumns();
            fixedColumns.count = columns;
            // Keeps the count store ordered before the object is handed to the grid.
            VarHandle.storeStoreFence();
            final SpacedArrangement spacing = AtomicHelper.createSpacingModifier(20.0f);
            // The non-short-circuit | makes all four comparisons run on every pass; using || would
            // skip some of them. The item lambda is rebuilt and stored with m0 only when an input
            // changed or the slot is empty.
            final boolean changed = ((ComposerImpl)composer).h(permissionsViewModel)
                    | ((ComposerImpl)composer).h(activity)
                    | ((ComposerImpl)composer).f(function0)
                    | ((ComposerImpl)composer).g(isMandatory);
            Object itemContent = ((ComposerImpl)composer).P();
            final LegacyAdapterViewHelper empty = ComposerKeys.EMPTY;
            if (changed || itemContent == empty) {
                final PermissionItemContent content = new PermissionItemContent();
                itemContent = content;
                content.viewModel = permissionsViewModel;
                content.activity = activity;
                content.onContinue = function0;
                content.isMandatory = isMandatory;
                VarHandle.storeStoreFence();
                ((ComposerImpl)composer).m0(itemContent);
            }
            final float n10 = 2.0f;
            RotationUtils.showStaggeredControlGrid(
                    fixedColumns,
                    gridModifier,
                    null,
                    null,
                    n10,
                    spacing,
                    null,
                    false,
                    null,
                    (Function1)itemContent,
                    (ComposerImpl)composer,
                    1769472);
            ((ComposerImpl)composer).p(true);
            // The button is 38 tall for mandatory permissions and 50 otherwise.
            final Modifier2 requiredSize = SizeModifiers.requiredSize(ModifierCompanion.INSTANCE, 240.0f, isMandatory ? 38.0f : 50.0f);
            final ContinueState state = (ContinueState)continueState.getValue();
            int labelId;
            // Any other ContinueState goes to ErrorLog.noBranchMatched, and invoke then returns
            // null instead of Unit.
            switch (state) {
                case ANY_MANDATORY_PERMISSION_DENIED:
                    labelId = 2131887223;
                    break;
                case DISABLED:
                case MANDATORY_PERMISSIONS_GRANTED:
                    labelId = 2131886097;
                    break;
                default:
                    ErrorLog.noBranchMatched();
                    return null;
            }
            final String stringResource = ResourceStrings.getStringResource((ComposerImpl)composer, labelId);
            // The click lambda is cached the same way, keyed on onDismiss and the state holder.
            final boolean changed2 = ((ComposerImpl)composer).f(onDismiss) | ((ComposerImpl)composer).f(continueState);
            Object onClick = ((ComposerImpl)composer).P();
            if (changed2 || onClick == empty) {
                final SwitchLambda switchLambda = new SwitchLambda(11);
                onClick = switchLambda;
                switchLambda.receiver = onDismiss;
                switchLambda.argument = continueState;
                VarHandle.storeStoreFence();
                ((ComposerImpl)composer).m0(onClick);
            }
            // The state is read again here; the switch is enabled for every state except DISABLED.
            final ContinueState currentState = (ContinueState)continueState.getValue();
            final ContinueState continue_STATE = ContinueState.DISABLED;
            AndroidUiUtilsKt.drawLabeledSwitch(requiredSize, stringResource, (Function0)onClick, currentState != continue_STATE, 0, 0, 0.0f, null, (ComposerImpl)composer, 0, 240);
            ((ComposerImpl)composer).p(true);
        }
        else {
            ((ComposerImpl)composer).V();
        }
        return unit;
    }
}
