/*
 * Compose content that renders one of two things, picked by kind. For any non-zero kind, invoke
 * passes the captured controls, callbacks and modifier to ControlLayoutsKt.ControlLayouts. For
 * kind 0, it builds a full-screen column from a PermissionsViewModel, an Activity and a State of
 * ContinueState. That column holds a header column (image and title), a box with a staggered grid
 * of items, and a labeled switch. Both branches reuse the same Object fields and cast them
 * differently, so a caller must fill them to match the kind it constructs.
 */
package unnamed;

import android.app.Activity;

import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsViewModel;
import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.utils.entity.ContinueState;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionsContent implements Function2 {
    /**
     * 0 selects the screen branch; any other value selects the ControlLayouts branch.
     */
    public final int kind;
    public Object onGrant;
    public Object activity;
    public Function1 onDismiss;
    public Object controls;
    public boolean isMandatory;
    public Function0 onContinue;

    /**
     * Only the kind is set here; the caller assigns the public fields before the lambda is
     * invoked.
     */
    public PermissionsContent(final int n) {
        super();
        this.kind = n;
    }

    public Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        if (kind != 0) {
            final Composer composer = (Composer)o;
            // In this branch, controls is cast to Control[], onGrant to Function1 and activity to
            // Modifier; ArgHelper.updateFlags receives 1 as the flags.
            ControlLayoutsKt.ControlLayouts(
                    (Control[])this.controls,
                    this.onContinue,
                    this.isMandatory,
                    this.onDismiss,
                    (Function1)this.onGrant,
                    (Modifier)this.activity,
                    composer,
                    ArgHelper.updateFlags(1));
            return unit;
        }
        final Composer composer = (Composer)o;
        // Casting o2 to int requires an Integer and throws ClassCastException otherwise; it
        // carries the Compose changed flags.
        final int intValue = (int)o2;
        final boolean isMandatory = this.isMandatory;
        final Function1 onDismiss = this.onDismiss;
        // In this branch, controls holds the ContinueState State, onGrant the PermissionsViewModel
        // and activity the Activity.
        final State continueState = (MutableStateValue)this.controls;
        final PermissionsViewModel permissionsViewModel = (PermissionsViewModel)this.onGrant;
        final Activity activity = (Activity)this.activity;
        final Function0 function0 = this.onContinue;
        // The screen is built only when shouldExecute agrees, e.g. flags 2 give (false, 0) and may
        // send the composer to skipToGroupEnd below, while flags 3 give (true, 1).
        if (((Composer)composer).shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            // Outermost node: a column filling the screen, drawn with the theme background and
            // shape.
            final Modifier backgroundModifier = Checks.background(
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ThemeColors.background, Checks.backgroundShape);
            final LegacyAdapterViewHelper outerArrangement = AtomicHelper.outerArrangement;
            final int n2 = 54;
            final HorizontalAlign alignment = Alignment.Companion.getStart();
            final MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(outerArrangement, alignment, (Composer)composer, n2);
            // Each node below gathers its key hash, locals and materialized modifier before
            // startReusableNode, then applies them in a fixed order: measure policy, locals, key
            // hash, init, modifier.
            final int hashCode = Long.hashCode(((Composer)composer).getCompositeKeyHashCode());
            final LocalValueMap localMap = ((Composer)composer).getCurrentCompositionLocalMap();
            final Modifier modifier2 = ComposedModifierKt.materializeModifier((Composer)composer, backgroundModifier);
            UiNodeCompanion.INSTANCE.getClass();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            ((Composer)composer).startReusableNode();
            // Branches on the composer's S flag between createNode with the shared node factory
            // and useNode.
            if (((Composer)composer).S) {
                ((Composer)composer).createNode(nodeFactory);
            }
            else {
                ((Composer)composer).useNode();
            }
            final Function2 policyUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            ArgHelper.update((Composer)composer, policyUpdate, columnPolicy);
            final Function2 localsUpdate = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ArgHelper.update((Composer)composer, localsUpdate, localMap);
            final Integer value = hashCode;
            final Function2 keyHashUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ArgHelper.update((Composer)composer, keyHashUpdate, value);
            final Function1 initUpdate = androidx.compose.ui.node.d.g;
            ArgHelper.init((Composer)composer, initUpdate);
            final Function2 modifierUpdate = ComposeUiNode.Companion.getSetModifier();
            ArgHelper.update((Composer)composer, modifierUpdate, modifier2);
            // Inner column holding the image, a spacer and the title; its endNode follows the
            // title text.
            final MeasurePolicy innerPolicy = ColumnLayouts.measurePolicy(AtomicHelper.innerArrangement, alignment, (Composer)composer, 48);
            final int hashCode2 = Long.hashCode(((Composer)composer).getCompositeKeyHashCode());
            final LocalValueMap localMap2 = ((Composer)composer).getCurrentCompositionLocalMap();
            final Modifier modifier3 = ComposedModifierKt.materializeModifier((Composer)composer, Modifier.Companion);
            ((Composer)composer).startReusableNode();
            if (((Composer)composer).S) {
                ((Composer)composer).createNode(nodeFactory);
            }
            else {
                ((Composer)composer).useNode();
            }
            ArgHelper.update((Composer)composer, policyUpdate, innerPolicy);
            ArgHelper.update((Composer)composer, localsUpdate, localMap2);
            // Here the key-hash and init updaters go through one CommonUtils.updateKeyHash call
            // instead of the separate update and init calls used for the outer column.
            CommonUtils.updateKeyHash(hashCode2, (Composer)composer, keyHashUpdate, (Composer)composer, initUpdate);
            ArgHelper.update((Composer)composer, modifierUpdate, modifier3);
            final Modifier imageModifier = SizeKt.fillMaxWidth(AndroidUiUtilsKt.padding(Modifier.Companion, 0.0f, 20.0f, 0.0f, 0.0f, 13), 0.17f);
            androidx.compose.foundation.ImageKt.Image(
                    androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131689472, (Composer)composer, 0),
                    "",
                    imageModifier,
                    Alignments.imageAlignment,
                    null,
                    0.0f,
                    null,
                    (Composer)composer,
                    androidx.compose.ui.graphics.painter.a.$stable | 0xDB0,
                    0x70);
            // A node with a minimum size of 20 sits between the image and the title.
            GraphicsUtils.emitNodeLayout((Composer)composer, SizeModifiers.minSize(Modifier.Companion, 20.0f));
            int groupKey;
            // Mandatory and optional screens use different group keys as well as different title
            // strings, so the two texts sit in distinct composition groups.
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
            final String string = TextUtils2.readString((Composer)composer, groupKey, titleId, (Composer)composer, false);
            final long textColor = ColorConstants.textColor;
            int n8 = 18;
            final long fontSize = TextUnitKt.getSp(n8);
            n8 = 26;
            final long lineHeight = TextUnitKt.getSp(n8);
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
                    (Composer)composer,
                    24960,
                    48,
                    259050);
            ((Composer)composer).endNode();
            // The endNode just above closes the inner column. When mandatory, the grid width is
            // min(630, 0.851 × the width read from ScreenDefaults.loadingSpec), e.g. width 600
            // gives 510.6 and width 800 is capped at 630; otherwise it is fixed at 300.
            float min;
            if (isMandatory) {
                ((Composer)composer).startReplaceGroup(995699568);
                min = Math.min(630.0f, ((ValueHelper2)((Composer)composer).consume(
                        ScreenDefaults.loadingSpec)).width * 0.851f);
                ((Composer)composer).endReplaceGroup();
            }
            else {
                ((Composer)composer).startReplaceGroup(995701471);
                ((Composer)composer).endReplaceGroup();
                min = 300.0f;
            }
            final float n9 = 0.65f;
            // Box sized to 0.65 of the width and wrapped to its content; it contains the grid and
            // is closed by the endNode right after the grid.
            final Modifier boxModifier = SizeModifiers.wrapContentWidth(SizeKt.fillMaxWidth(Modifier.Companion, n9), 2);
            final BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignment.Companion.getTopStart(), false);
            final int hashCode3 = Long.hashCode(((Composer)composer).getCompositeKeyHashCode());
            final LocalValueMap localMap3 = ((Composer)composer).getCurrentCompositionLocalMap();
            final Modifier modifier4 = ComposedModifierKt.materializeModifier((Composer)composer, boxModifier);
            ((Composer)composer).startReusableNode();
            if (((Composer)composer).S) {
                ((Composer)composer).createNode(nodeFactory);
            }
            else {
                ((Composer)composer).useNode();
            }
            ArgHelper.update((Composer)composer, policyUpdate, boxPolicy);
            ArgHelper.update((Composer)composer, localsUpdate, localMap3);
            CommonUtils.updateKeyHash(hashCode3, (Composer)composer, keyHashUpdate, (Composer)composer, initUpdate);
            ArgHelper.update((Composer)composer, modifierUpdate, modifier4);
            final Modifier gridModifier = SizeModifiers.requiredWidth(Modifier.Companion, min);
            int columns;
            // Mandatory screens lay items out in two fixed columns, others in one.
            if (isMandatory) {
                columns = 2;
            }
            else {
                columns = 1;
            }
            final FixedColumns fixedColumns = new FixedColumns();
            fixedColumns.count = columns;
            // The store-store fence orders the count write before any later store that publishes
            // fixedColumns.
            VarHandle.storeStoreFence();
            final SpacedArrangement spacing = AtomicHelper.createSpacingModifier(20.0f);
            // Bitwise | rather than || makes every changed call run, so all four inputs are
            // compared on each recomposition.
            final boolean changed = ((Composer)composer).changedInstance(permissionsViewModel)
                    | ((Composer)composer).changedInstance(activity)
                    | ((Composer)composer).changed(function0)
                    | ((Composer)composer).changed(isMandatory);
            Object itemContent = ((Composer)composer).rememberedValue();
            final LegacyAdapterViewHelper empty = Composer.Companion.getEmpty();
            // The item content lambda is rebuilt when any input changed or nothing is remembered
            // yet (the Empty sentinel); otherwise the remembered one is reused.
            if (changed || itemContent == empty) {
                final PermissionItemContent content = new PermissionItemContent();
                itemContent = content;
                content.viewModel = permissionsViewModel;
                content.activity = activity;
                content.onContinue = function0;
                content.isMandatory = isMandatory;
                // The fence makes the four field writes precede storing the object as the
                // remembered value.
                VarHandle.storeStoreFence();
                ((Composer)composer).updateRememberedValue(itemContent);
            }
            final float n10 = 2.0f;
            // The grid gets the column count, the required width computed above, 20 spacing and
            // the remembered content lambda as its items.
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
                    (Composer)composer,
                    1769472);
            ((Composer)composer).endNode();
            // The box's endNode just above closes the grid area; the switch is 240 by 38 when
            // mandatory and 240 by 50 otherwise.
            final Modifier requiredSize = SizeModifiers.requiredSize(Modifier.Companion, 240.0f, isMandatory ? 38.0f : 50.0f);
            // The state is read here to pick the label and again below for the enabled flag, so
            // both reads come from the same State.
            final ContinueState state = (ContinueState)continueState.getValue();
            int labelId;
            // Any other ContinueState goes to ThrowHelpers.noWhenBranchMatched, and invoke then returns
            // null instead of Unit.
            switch (state) {
                // A denied mandatory permission gets its own label; DISABLED and
                // MANDATORY_PERMISSIONS_GRANTED share another.
                case ANY_MANDATORY_PERMISSION_DENIED:
                    labelId = 2131887223;
                    break;
                case DISABLED:
                case MANDATORY_PERMISSIONS_GRANTED:
                    labelId = 2131886097;
                    break;
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return null;
            }
            final String stringResource = ResourceStrings.getStringResource((Composer)composer, labelId);
            // The click handler is a SwitchLambda of kind 11 holding onDismiss and the state; it
            // is remembered like the item content and rebuilt when either changes.
            final boolean changed2 = ((Composer)composer).changed(onDismiss) | ((Composer)composer).changed(continueState);
            Object onClick = ((Composer)composer).rememberedValue();
            if (changed2 || onClick == empty) {
                final SwitchLambda switchLambda = new SwitchLambda(11);
                onClick = switchLambda;
                switchLambda.receiver = onDismiss;
                switchLambda.argument = continueState;
                VarHandle.storeStoreFence();
                ((Composer)composer).updateRememberedValue(onClick);
            }
            final ContinueState currentState = (ContinueState)continueState.getValue();
            final ContinueState continue_STATE = ContinueState.DISABLED;
            // The switch is enabled for every state except DISABLED, e.g.
            // ANY_MANDATORY_PERMISSION_DENIED still leaves it clickable; the endNode after this
            // call closes the outer column.
            AndroidUiUtilsKt.drawLabeledSwitch(requiredSize, stringResource, (Function0)onClick, currentState != continue_STATE, 0, 0, 0.0f, null, (Composer)composer, 0, 240);
            ((Composer)composer).endNode();
        }
        else {
            ((Composer)composer).skipToGroupEnd();
        }
        // Both the built path and the skipped path return Unit; only an unmatched state returns
        // null.
        return unit;
    }
}
