/*
 * Packs several composable bodies into one Function2 that a Composer calls with itself and a boxed
 * changed-flags integer, and kind, fixed at construction, picks which body runs. The public fields
 * act as that body's arguments and are read anew on every invoke, so a caller fills the fields the
 * chosen kind reads before composition runs. Kinds 0, 4, 6 and 7 test the flags and then either
 * emit UI or skip to the group end. Kinds 2 and 3 and the default branch forward the fields to a
 * label or slider composable with a flag mask built from a constant. Every branch returns Unit.
 */
package unnamed;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.painter.Painter;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.HorizontalLensZoomSliderKt;
import com.obrodex.android.camera.ui.component.VerticalLensZoomSliderKt;
import com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyScreenKt;
import com.obrodex.android.ui.theme.WindowInfo;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Set once in a constructor and never changed. Values other than 0, 2, 3, 4, 6 and 7,
     * including 1 and 5, fall to the default slider branch.
     */
    public final int kind;
    /**
     * Cast differently per kind: a FocusRequester for 0, a ComponentState for 2, a ValueHolder for
     * 3 and the default, and a PointerPosition for 4. A wrong type only fails, with
     * ClassCastException, when invoke runs.
     */
    public Object subject;
    public Function0 action;
    public boolean flag;
    /**
     * Holds a MutableState for 0, a Direction for 2 and 3, the title String for 4, and a Float for
     * the default branch.
     */
    public Object detail;
    /**
     * Holds a CloudViewModel for 0, a second Function0 for 2, a UnaryFunction for 3 and the
     * default, the secondary String for 4, a SurfaceShape for 6 and a ContentScope for 7.
     */
    public Object extra;
    /**
     * Only kinds 6 and 7 read this. They call it between startNode and endNode, so whatever it
     * emits becomes the children of the node they create.
     */
    public androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Read only by 6, as the ModifierElement that gets padded, and by 7, as the ContentState
     * captured by the modifier lambda.
     */
    public Object input;

    /**
     * Sets only kind. Every other field starts null or false and is assigned directly by the
     * caller before the first invoke.
     */
    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a kind-3 instance. variant is accepted but not stored, and content and input stay
     * null because the kind-3 branch never reads them.
     */
    public ComposeLambda(ValueHolder subject, Function0 action, boolean flag, Direction detail, UnaryFunction extra, int variant) {
        kind = 3;
        this.subject = subject;
        this.action = action;
        this.flag = flag;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Builds a kind-2 instance from a label state, a direction and two actions. As with the kind-3
     * constructor, variant is not stored.
     */
    public ComposeLambda(ComponentState subject, Direction detail, Function0 action, Function0 extra, boolean flag, int variant) {
        kind = 2;
        this.subject = subject;
        this.detail = detail;
        this.action = action;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * arg0 must be the Composer and arg1 a boxed Integer. Kinds 0, 4, 6 and 7 read the changed
     * bits from arg1, while the other kinds only null-check it and cast it.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int selected = kind;
        Unit unit = Unit.INSTANCE;
        switch (selected) {
            case 0: {
                boolean isLoading = flag;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) subject;
                MutableState passwordVisible = (MutableState) detail;
                CloudViewModel viewModel = (CloudViewModel) extra;
                Function0 onPasswordForgotten = action;
                Composer composer = (Composer) arg0;
                int changedFlags = (Integer) arg1;
                // A low two-bit value of exactly 2 means the caller reports the parameters as
                // unchanged. For example, flags 2 give parametersChanged false and forceFlag 0, so
                // shouldExecute may skip the body. Flags 3 give (3 & 3) = 3, which is not 2, so
                // the body runs.
                boolean parametersChanged = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    // The first three window types (both compact ones and medium portrait) count as
                    // compact. Compact windows use a 66 spacer
                    // and a 260 field width instead of 90 and 300.
                    WindowInfo.Type windowType = ((WindowSizeInfo) composerImpl.consume(ScreenLocals.windowInfo)).type;
                    int isCompact;
                    switch (windowType) {
                        case COMPACT_PORTRAIT:
                        case COMPACT_LANDSCAPE:
                        case MEDIUM_PORTRAIT:
                            isCompact = 1;
                            break;
                        default:
                            isCompact = 0;
                            break;
                    }
                    Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.auth_background, composerImpl, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The offset argument is -20 while isLoading is true and 0 otherwise, so the
                    // background image moves only during loading.
                    androidx.compose.foundation.ImageKt.Image(painter, "", ContentCaptureHelper.offset(LayoutModifiersKt.sizeIn(modifierCompanion, 0.0f, 0.0f, 250.0f, 11), 0.0f, isLoading ? -20.0f : 0.0f, 1), null, null,
                            0.0f, null, composerImpl, 0 | 0x30, 120);
                    // Each branch opens its own group key, so toggling isLoading swaps the whole
                    // group instead of reusing the spacer's slots. The empty group in the loading
                    // branch keeps the start and end calls paired.
                    if (!isLoading) {
                        composerImpl.startReplaceableGroup(-337959546);
                        // The spacer is 66 on compact windows and 90 otherwise. requiredSize keeps
                        // it at that size whatever constraints come in.
                        GraphicsUtils.emitNodeLayout(composerImpl, LayoutModifiersKt.requiredSize(modifierCompanion, isCompact != 0 ? 66.0f : 90.0f));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-337863446);
                        composerImpl.endReplaceGroup();
                    }
                    Modifier modifier = LayoutModifiersKt.requiredWidth(modifierCompanion, isCompact != 0 ? 260.0f : 300.0f);
                    // Remember pattern: a new StateUpdater2 is built only when passwordVisible is
                    // a different state object, or when nothing is stored yet, which the Empty
                    // sentinel signals. Otherwise the cached updater is reused, so VerifyContent
                    // receives the same callback instance across recompositions.
                    boolean changed = composerImpl.changed(passwordVisible);
                    Object visibilityUpdater = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || visibilityUpdater == empty) {
                        StateUpdater2 updater = new StateUpdater2(8);
                        visibilityUpdater = updater;
                        updater.state = passwordVisible;
                        // The fence keeps the write of updater.state ordered before the write that
                        // publishes the updater into the slot table.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(visibilityUpdater);
                    }
                    UnaryFunction onVisibilityChange = (UnaryFunction) visibilityUpdater;
                    // The non-short-circuit | runs both change checks. Each check reads a slot, so
                    // skipping the second one would shift every later remembered read.
                    boolean changed2 = composerImpl.changedInstance(viewModel) | composerImpl.changed(onPasswordForgotten);
                    Object forgottenAction = composerImpl.rememberedValue();
                    if (changed2 || forgottenAction == empty) {
                        // ResumeTask(1) captures both the view model and the forgotten-password
                        // action. It is rebuilt whenever either of them changes.
                        ResumeTask task = new ResumeTask(1);
                        forgottenAction = task;
                        task.owner = viewModel;
                        task.callback = onPasswordForgotten;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(forgottenAction);
                    }
                    CloudLoginVerifyScreenKt.VerifyContent(modifier, null, focusRequester, onVisibilityChange, (Function0) forgottenAction, composerImpl, 384);
                } else {
                    // When the body is skipped, the composer keeps this group's previous output as
                    // it was.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposeLambda composeLambda = this;
                ComponentState labelState = (ComponentState) composeLambda.subject;
                Direction direction = (Direction) composeLambda.detail;
                Function0 firstAction = composeLambda.action;
                Function0 secondAction = (Function0) composeLambda.extra;
                boolean enabled = composeLambda.flag;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // ZoomLabel receives a mask computed by interleaveBits from the constant 1, not
                // the incoming flags. The incoming flags were only cast and null-checked on the
                // line above.
                HorizontalLensZoomSliderKt.ZoomLabel(labelState, direction, firstAction, secondAction, enabled, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
            case 3: {
                ValueHolder flashMode = (ValueHolder) subject;
                Function0 updateFlashMode = action;
                boolean isSelected = flag;
                Direction iconRes = (Direction) detail;
                UnaryFunction icon = (UnaryFunction) extra;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // drawSliderItem receives the five stored fields in the order the kind-3
                // constructor took them. Its flags again come from interleaveBits on a constant
                // rather than from arg1.
                ComposeComponent.drawSliderItem(flashMode, updateFlashMode, isSelected, iconRes, icon, composer, ComposeHelpers.interleaveBits(196993));
                return unit;
            }
            case 4: {
                PointerPosition report = (PointerPosition) subject;
                boolean toggleValue = flag;
                Function0 onToggle = action;
                String title = (String) detail;
                String secondaryText = (String) extra;
                Composer composer = (Composer) arg0;
                int changedFlags = (Integer) arg1;
                boolean parametersChanged = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    // A non-null uploadInfo selects the titled card. A null one falls through to
                    // the plain switch row further down.
                    UploadInfo uploadInfo = report.uploadInfo;
                    // shown stays null exactly when the card branch did not run, and the second if
                    // tests that.
                    Unit shown;
                    if (uploadInfo == null) {
                        composerImpl.startReplaceableGroup(-388006969);
                        composerImpl.endReplaceGroup();
                        shown = null;
                    } else {
                        composerImpl.startReplaceableGroup(-388006968);
                        // Each ReportHeader and ReportBody is wrapped by rememberLambda under its
                        // own fixed key, so the card's title, secondary and toggle slots keep
                        // separate remembered lambdas. Each fence orders the field writes before
                        // the wrapper receives the object.
                        ReportHeader titleContent = new ReportHeader(0);
                        titleContent.text = title;
                        titleContent.info = uploadInfo;
                        VarHandle.storeStoreFence();
                        androidx.compose.runtime.internal.ComposableLambda composable = ComposeUtils.rememberLambda(1041673894, titleContent, composerImpl);
                        ReportHeader secondaryContent = new ReportHeader(1);
                        secondaryContent.text = secondaryText;
                        secondaryContent.info = uploadInfo;
                        VarHandle.storeStoreFence();
                        androidx.compose.runtime.internal.ComposableLambda composable2 = ComposeUtils.rememberLambda(-412651387, secondaryContent, composerImpl);
                        ReportBody toggleContent = new ReportBody(0);
                        toggleContent.report = report;
                        toggleContent.enabled = toggleValue;
                        VarHandle.storeStoreFence();
                        // The card takes its toggle value and callback straight from flag and
                        // action, so the card and the fallback row drive the same switch state.
                        ComposeUtils5.TitledSectionCard(null, composable, composable2, ComposeUtils.rememberLambda(340460364, toggleContent, composerImpl), toggleValue, onToggle, composerImpl, 3504, 1);
                        composerImpl.endReplaceGroup();
                        shown = unit;
                    }
                    if (shown == null) {
                        composerImpl.startReplaceableGroup(-387603038);
                        ReportBody switchContent = new ReportBody(1);
                        switchContent.report = report;
                        switchContent.enabled = toggleValue;
                        VarHandle.storeStoreFence();
                        // Fallback used when uploadInfo is null. Here the title and secondary text
                        // go in as plain strings rather than composable slots, and only the
                        // trailing content is a remembered lambda.
                        ComposeUtils5.SettingsSwitchRow(null, title, secondaryText, ComposeUtils.rememberLambda(-2042474247, switchContent, composerImpl), toggleValue, onToggle, composerImpl, 3072, 1);
                        composerImpl.endReplaceGroup();
                    } else {
                        // This empty group mirrors the fallback group, so both outcomes open and
                        // close a group at this point.
                        composerImpl.startReplaceableGroup(-151064017);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // The column (6) and box (7) bodies: input, extra and content carry their arguments.
            case 6:
                {

                    Object obj = arg0, obj2 = arg1;
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(z, i)) {

                        // Each call wraps the result of the previous one: input, then padding of
                        // 8, then intrinsic Max size, then the SurfaceShape from extra. Reordering
                        // these wrappers changes how the column is laid out.
                        ModifierElement modifier = SurfaceKt.decorate(Helpers.intrinsicSize(ComposeUtils.padding((ModifierElement) this.input, 0.0f,  8.0f, 1), IntrinsicSize.Max), (SurfaceShape) this.extra);
                        androidx.compose.runtime.internal.ComposableLambda f = this.content;
                        // Top arrangement and start alignment: children stack from the top and
                        // line up on the start edge.
                        ColumnLayoutPolicy policy = ColumnPolicies.of(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                        // The composite key hash, the current composition locals and the
                        // materialized modifier are all gathered before startNode, ready for the
                        // node setters that follow.
                        int keyHash = Helpers.compositeKeyHash(composerImpl);
                        LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
                        ModifierElement materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        UiNodes.companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startNode();
                        // On first composition a node is created from the factory. On
                        // recomposition the node already in this slot is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        }else{
                            composerImpl.useNode();
                        }


                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        BinaryFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                        // The key hash is written only while inserting or when the remembered hash
                        // differs, so a recomposition with an unchanged hash does no work here.
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                        }



                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);

                        // content runs before endNode, so every node it emits is attached under
                        // this column and measured by the column policy.
                        f.invoke(ColumnScopeHolder.scope, composerImpl, 6);
                        composerImpl.endNode();
                    }else{
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {


                    Object obj = arg0, obj2 = arg1;
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(z, i)) {

                        // The ContentState from input is captured in a ModifierLambda(4), and that
                        // lambda becomes the box's modifier. This is the only place input is read
                        // in this branch.
                        ContentState states = (ContentState) this.input;
                        int inspectorFlag = androidx.compose.ui.platform.q.a;
                        ModifierLambda lambda = new ModifierLambda(4);
                        lambda.state = states;
                        VarHandle.storeStoreFence();
                        ModifierElement modifier = androidx.compose.ui.b.a(Modifier.Companion, lambda);
                        androidx.compose.runtime.internal.ComposableLambda f = this.content;
                        ContentScope n = (ContentScope) this.extra;
                        // Top-start alignment places the box's children at its top-start corner.
                        MeasurePolicy policy = LayoutKt.boxPolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Helpers.compositeKeyHash(composerImpl);
                        LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
                        ModifierElement materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        UiNodes.companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        }else{
                            composerImpl.useNode();
                        }


                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        BinaryFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                        // Same conditional key-hash write as in the column branch.
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                        }



                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);

                        // content receives the ContentScope taken from extra, so for this kind
                        // extra must hold that scope type.
                        f.invoke(n, composerImpl, 6);
                        composerImpl.endNode();

                    }else{
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Runs for kinds 1, 5 and any other value not listed above. detail must be a Float
            // here, so an instance built by the kind-3 constructor, which stores a Direction,
            // cannot be redirected to this branch.
            default: {
                ValueHolder flashMode2 = (ValueHolder) subject;
                Function0 updateFlashMode2 = action;
                Float colorValue = (Float) detail;
                UnaryFunction icon2 = (UnaryFunction) extra;
                boolean isSelected2 = flag;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                VerticalLensZoomSliderKt.WeightedSliderItem(flashMode2, updateFlashMode2, colorValue, icon2, isSelected2, composer, ComposeHelpers.interleaveBits(7));
                return unit;
            }
        }
    }
}
