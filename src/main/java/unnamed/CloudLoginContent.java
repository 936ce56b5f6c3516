/*
 * Holds the captured values for one of two composable lambdas, chosen by classId, and runs it when
 * Compose calls invoke with a Composer and an Integer of change flags. With classId 0 it lays out
 * the cloud login form: logo, email and password columns, login status, login and close buttons, a
 * web login entry shaped by isPhoneLandscape, and a sign-up row. Every callback is a remembered
 * lambda object bound to the view model. Any other classId reads the same Object fields as the
 * arguments of ViewUtils.ContainerPanel and forwards them. Each field must hold the type its
 * branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.cloud.ui.login.CloudLoginScreenKt;
import com.obrodex.android.cloud.ui.login.CloudLoginViewModel;
import com.obrodex.android.cloud.ui.login.DismissFocusOnKeyHandler;
import com.obrodex.android.cloud.ui.login.DismissFocusOnKeyHandlerCopy;
import com.obrodex.android.cloud.ui.login.LoginState;
import com.obrodex.android.cloud.ui.login.LoginViaWebCallback;
import com.obrodex.android.cloud.ui.login.WebLoginAction;
import com.obrodex.android.ui.theme.WindowInfo;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The public fields are plain slots filled by the creator after construction, and their meaning
 * depends on classId. For example, viewModel is a CloudLoginViewModel for the login form but a
 * List of items for the panel branch, so a type change must be checked against both branches of
 * invoke.
 */
public final class CloudLoginContent implements Function2 {
    /**
     * Login form: the FocusStateHolder written by the email field's focus-event updater. Panel
     * branch: the second Function1 callback.
     */
    public Object emailFocusState;
    /**
     * Login form: the FocusStateHolder written by the password field's focus-event updater. Panel
     * branch: the PanelState.
     */
    public Object passwordFocusState;
    /**
     * Login form: the state holder whose CloudLoginUiState supplies email, password and loginState
     * on every composition. Panel branch: the Modifier handed to ContainerPanel.
     */
    public Object uiState;
    /**
     * Login form: a MutableValueProvider holding a Boolean that controls password masking and is
     * flipped by the remembered toggle lambda. Panel branch: the ContainerPlacement.
     */
    public Object passwordVisible;
    /**
     * Login form: chooses smaller gaps, the logo shift and the inline web login link. Panel
     * branch: passed straight through.
     */
    public boolean isPhoneLandscape;
    /**
     * Login form: wrapped together with the view model in the close button's CloudLoginInvoker.
     * Panel branch: passed through unchanged.
     */
    public Function0 onClose;
    /**
     * Login form: passed as the enabled state of both text fields and all buttons, and captured by
     * the web login and sign-up link actions. Panel branch: passed through.
     */
    public boolean isLoginEnabled;
    /**
     * Login form: the CloudLoginViewModel that every remembered callback captures, so a new
     * instance rebuilds each of them. Panel branch: the List of items.
     */
    public Object viewModel;
    /**
     * Login form: the Android Context captured by the forgot-password, web login and sign-up
     * actions. Panel branch: the first ValueHolder.
     */
    public Object context;
    /**
     * Login form: the FocusManager given to both key handlers. Panel branch: the second
     * ValueHolder.
     */
    public Object focusManager;
    /**
     * Login form: the FocusRequester attached to the email field. Panel branch: the third
     * ValueHolder.
     */
    public Object emailFocusRequester;
    /**
     * Login form: the FocusRequester attached to the password field. Panel branch: the first
     * Function1 callback.
     */
    public Object passwordFocusRequester;
    /**
     * Fixed at construction and read first in invoke: 0 selects the login form, and every other
     * value selects the panel branch.
     */
    public final int classId;

    /**
     * Only the branch selector is set here, and the creator assigns the other fields before
     * Compose calls invoke.
     */
    public CloudLoginContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                {
                    // Arrangement shared by the landscape web login row and the sign-up row
                    // further down.
                    VectorContainer centerArrangement = MediaCodecUtils.CENTER_EB_HOLDER;
                    boolean isPhoneLandscape = this.isPhoneLandscape;
                    boolean isLoginEnabled = this.isLoginEnabled;
                    CloudLoginViewModel viewModel = (CloudLoginViewModel) this.viewModel;
                    Context context = (Context) this.context;
                    FocusManager focusManager = (FocusManager) this.focusManager;
                    FocusRequester emailFocusRequester = (FocusRequester) this.emailFocusRequester;
                    FocusStateHolder emailFocusState = (FocusStateHolder) this.emailFocusState;
                    ValueProvider2 uiState = (MutableValueProvider) this.uiState;
                    MutableValueProvider passwordVisible = (MutableValueProvider) this.passwordVisible;
                    FocusRequester passwordFocusRequester = (FocusRequester) this.passwordFocusRequester;
                    FocusStateHolder passwordFocusState = (FocusStateHolder) this.passwordFocusState;
                    Function0 onClose = this.onClose;
                    Composer composerArg = (Composer) object;
                    int changedFlags;
                    // shouldRender is false only when the low two bits equal 2. For example, flags
                    // 6 gives 6 & 3 = 2, so the composer may skip, while flags 5 gives 1, so the
                    // body runs. The lowest bit is passed on separately as forceFlag.
                    boolean shouldRender = ((changedFlags = ((Integer) object2).intValue()) & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    Composer composer = (Composer) composerArg;
                    // When the composer declines to execute, skipToGroupEnd at the end keeps the
                    // tree emitted by the previous composition unchanged.
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        // Logo
                        Painter logo = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131689473, composer, 0);
                        Modifier.Companion modifier = Modifier.Companion;
                        // The logo is given a required size and, in phone landscape only, an
                        // offset of -20 on the second axis.
                        androidx.compose.foundation.ImageKt.Image(logo, null, ContentCaptureHelper.offset(LayoutModifiersKt.requiredSize(modifier, 0.0F, 0.0F, 250.0F, 11), 0.0F, isPhoneLandscape ? -20.0F : 0.0F, 1), null,
                                null, 0.0F, null, composer, androidx.compose.ui.graphics.painter.a.$stable | 0x30, 120);
                        // Each branch opens a replace group with its own key, so Compose can tell
                        // the two layouts apart when isPhoneLandscape flips. The landscape group
                        // is empty on purpose so the slot structure stays balanced.
                        if (!isPhoneLandscape) {
                            composer.startReplaceGroup(-1631472470);
                            WindowInfo.Type windowType = ((WindowSizeInfo) composer.consume(ScreenDefaults.loadingSpec)).type;
                            float topSpacing;
                            // Window types A and B get a top gap of 40, and every other window
                            // type gets 65.
                            switch (windowType) {
                                case A:
                                case B:
                                    topSpacing = 40.0F;
                                    break;
                                default:
                                    topSpacing = 65.0F;
                                    break;
                            }
                            // Emits an empty node with the chosen minimum size, which makes the
                            // gap between the logo and the form.
                            GraphicsUtils.emitNodeLayout(composer, LayoutModifiersKt.minSize(modifier, topSpacing));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1631225493);
                            composer.endReplaceGroup();
                        }
                        // The rest of the form sits in one column of required width 300, arranged
                        // from the top with centered children. The node opened below is closed
                        // only by the final endNode of this branch.
                        Modifier contentModifier = LayoutModifiersKt.requiredWidth(modifier, 300.0F);
                        ArrangementStrategy topArrangement = Arrangement.INSTANCE.getTop();
                        HorizontalAlignment columnAlignment = Alignments.CENTER_VERTICAL;
                        ColumnMeasurePolicy contentPolicy = ColumnKt.measurePolicy(topArrangement, columnAlignment, composer, 0);
                        // Each layout node follows the same order: read the key hash, locals and
                        // materialized modifier, start a reusable node, then create it while
                        // inserting or reuse the existing one. After that it sets measure policy,
                        // locals, key hash and modifier. Every later block repeats this and must
                        // end with a matching endNode.
                        int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                        Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                        EmptyNodeHolder.EMPTY_NODE.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(composer, setMeasurePolicy, contentPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(composer, setLocals, contentLocals);
                        Integer contentHashValue = contentHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.set(composer, setCompositeKeyHash, contentHashValue);
                        Function1 applyDeferred = androidx.compose.ui.node.d.g;
                        ComposeHelpers.applyNode(composer, applyDeferred);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(composer, setModifier, contentMaterialized);
                        // Email field
                        Modifier emailColumnModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
                        ColumnMeasurePolicy emailColumnPolicy = ColumnKt.measurePolicy(MediaCodecUtils.createSpacingModifier(5.0F), columnAlignment, composer, 6);
                        int emailColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap emailColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier emailColumnMaterialized = ComposedModifierKt.materializeModifier(composer, emailColumnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, setMeasurePolicy, emailColumnPolicy);
                        ComposeHelpers.set(composer, setLocals, emailColumnLocals);
                        // Gets the same key-hash setter and applyDeferred that the outer column
                        // used in two separate calls.
                        CompositeKeyHashUpdater.update(emailColumnHash, composer, setCompositeKeyHash, composer, applyDeferred);
                        ComposeHelpers.set(composer, setModifier, emailColumnMaterialized);
                        // Email label, drawn at 13 sp with 5 of padding on its first edge.
                        Mp3Tables.render(ResourceCard.getStringResource(composer, 2131886389), TextUnits.toSp(13), ComposableUtils.paddingEdgesDefaults(modifier, 5.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, 0, 0,
                                0, 0, 0L, null, null, composer, 432, 0, 4088);
                        // Read from uiState on every composition, so a state change shows up in
                        // the field.
                        TextFieldValue email = ((CloudLoginUiState) uiState.getValue()).email;
                        // Each callback object is cached with rememberedValue and rebuilt only
                        // when a captured input reports changed or the slot still holds the Empty
                        // sentinel. Slots are positional, so these rememberedValue calls must
                        // happen in the same order on every composition, and adding one in the
                        // middle shifts all later slots.
                        boolean emailKeyChanged = composer.changed(focusManager) | composer.changed(viewModel);
                        Object emailKeyHandler = composer.rememberedValue();
                        VectorContainer empty = Composer.Companion.getEmpty();
                        if (emailKeyChanged || emailKeyHandler == empty) {
                            DismissFocusOnKeyHandler keyHandler = new DismissFocusOnKeyHandler();
                            emailKeyHandler = keyHandler;
                            keyHandler.focusManager = focusManager;
                            keyHandler.viewModel = viewModel;
                            // The fence orders the field writes before the object is stored in the
                            // composer, so a reader of the remembered value never sees a handler
                            // with unset fields.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(emailKeyHandler);
                        }
                        // The email field's modifier is chained in this order: key handler, focus
                        // requester, focus-change callback into the view model, then the
                        // focus-event updater that writes emailFocusState.
                        Modifier emailKeyModifier = FocusModifiers.focusRequester(KeyEventModifiers.onKeyEvent(modifier, (Function1) emailKeyHandler), emailFocusRequester);
                        boolean emailFocusCallbackChanged = composer.changed(viewModel);
                        Object emailFocusCallback = composer.rememberedValue();
                        if (emailFocusCallbackChanged || emailFocusCallback == empty) {
                            // The int argument selects the behaviour of the shared callback class:
                            // the email field uses 1 and the password field 0, and the same holds
                            // for the AudioSettingsAction and ViewModelClickLambda variants below.
                            FocusChangeCallback focusCallback = new FocusChangeCallback(1);
                            emailFocusCallback = focusCallback;
                            focusCallback.viewModel = viewModel;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(emailFocusCallback);
                        }
                        Modifier emailFocusModifier = Util.onFocusChanged(emailKeyModifier, (Function1) emailFocusCallback);
                        boolean emailFocusStateChanged = composer.changed(emailFocusState);
                        Object emailFocusUpdater = composer.rememberedValue();
                        if (emailFocusStateChanged || emailFocusUpdater == empty) {
                            AudioSettingsAction focusUpdater = new AudioSettingsAction(0);
                            emailFocusUpdater = focusUpdater;
                            focusUpdater.focusState = emailFocusState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(emailFocusUpdater);
                        }
                        Modifier emailFieldModifier = FocusEventModifiers.onFocusEvent(emailFocusModifier, (Function1) emailFocusUpdater);
                        boolean emailChangeCallbackChanged = composer.changed(viewModel);
                        Object onEmailChange = composer.rememberedValue();
                        if (emailChangeCallbackChanged || onEmailChange == empty) {
                            ViewModelClickLambda changeCallback = new ViewModelClickLambda(0);
                            onEmailChange = changeCallback;
                            changeCallback.viewModel = viewModel;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onEmailChange);
                        }
                        // Closes the email column right after the field, and then adds a gap of 10
                        // in phone landscape or 20 otherwise.
                        CloudLoginScreenKt.loginTextField(email, (Function2) onEmailChange, emailFieldModifier, isLoginEnabled, composer, 0);
                        composer.endNode();
                        GraphicsUtils.emitNodeLayout(composer, LayoutModifiersKt.minSize(modifier, isPhoneLandscape ? 10.0F : 20.0F));
                        // Password field
                        Modifier passwordColumnModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
                        ColumnMeasurePolicy passwordColumnPolicy = ColumnKt.measurePolicy(MediaCodecUtils.createSpacingModifier(5.0F), columnAlignment, composer, 6);
                        int passwordColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap passwordColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier passwordColumnMaterialized = ComposedModifierKt.materializeModifier(composer, passwordColumnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, setMeasurePolicy, passwordColumnPolicy);
                        ComposeHelpers.set(composer, setLocals, passwordColumnLocals);
                        CompositeKeyHashUpdater.update(passwordColumnHash, composer, setCompositeKeyHash, composer, applyDeferred);
                        ComposeHelpers.set(composer, setModifier, passwordColumnMaterialized);
                        // The label row puts the password label and the forgot-password link side
                        // by side across the full width.
                        Modifier labelRowModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
                        VectorContainer labelRowArrangement = MediaCodecUtils.FIRST_EB_HOLDER;
                        VerticalAlignment rowAlignment = Alignment.Companion.getCenterStart();
                        RowMeasurePolicy labelRowPolicy = PairMemo.rememberPair(labelRowArrangement, rowAlignment, composer, 6);
                        int labelRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap labelRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier labelRowMaterialized = ComposedModifierKt.materializeModifier(composer, labelRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, setMeasurePolicy, labelRowPolicy);
                        ComposeHelpers.set(composer, setLocals, labelRowLocals);
                        CompositeKeyHashUpdater.update(labelRowHash, composer, setCompositeKeyHash, composer, applyDeferred);
                        ComposeHelpers.set(composer, setModifier, labelRowMaterialized);
                        Mp3Tables.render(ResourceCard.getStringResource(composer, 2131886929), TextUnits.toSp(13), ComposableUtils.paddingEdgesDefaults(modifier, 5.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, 0, 0,
                                0, 0, 0L, null, null, composer, 432, 0, 4088);
                        Modifier forgotModifier = ComposableUtils.paddingEdgesDefaults(modifier, 0.0F, 0.0F, 5.0F, 0.0F, 11);
                        String forgotText = ResourceCard.getStringResource(composer, 2131886511);
                        long linkColor = ColorPalette.accent;
                        // The forgot-password task captures both context and view model, so a
                        // change in either rebuilds it.
                        boolean forgotChanged = composer.changed(context) | composer.changed(viewModel);
                        Object onForgot = composer.rememberedValue();
                        if (forgotChanged || onForgot == empty) {
                            DispatchTask forgotTask = new DispatchTask(14);
                            onForgot = forgotTask;
                            forgotTask.context = context;
                            forgotTask.viewModel = viewModel;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onForgot);
                        }
                        LoginComposables.TextWithStyle(forgotModifier, forgotText, linkColor, (Function0) onForgot, composer, 6, 0);
                        // Closes the label row. The password field that follows is the second
                        // child of the password column.
                        composer.endNode();
                        TextFieldValue password = ((CloudLoginUiState) uiState.getValue()).password;
                        // passwordVisible must hold a non-null Boolean, because unboxing null here
                        // throws NullPointerException.
                        boolean isPasswordVisible = (Boolean) passwordVisible.getValue();
                        TextFieldState fieldColors = CloudLoginScreenKt.loginTextFieldColors(composer);
                        // The password field has a minimum height of 45. Its key, focus-requester,
                        // focus-change and focus-event chain matches the email field's.
                        Modifier passwordHeightModifier = LayoutModifiersKt.minSize(modifier, 45.0F);
                        boolean passwordKeyChanged = composer.changed(focusManager) | composer.changed(viewModel);
                        Object passwordKeyHandler = composer.rememberedValue();
                        if (passwordKeyChanged || passwordKeyHandler == empty) {
                            DismissFocusOnKeyHandlerCopy keyHandler = new DismissFocusOnKeyHandlerCopy();
                            passwordKeyHandler = keyHandler;
                            keyHandler.focusManager = focusManager;
                            keyHandler.viewModel = viewModel;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(passwordKeyHandler);
                        }
                        Modifier passwordKeyModifier = FocusModifiers.focusRequester(KeyEventModifiers.onKeyEvent(passwordHeightModifier, (Function1) passwordKeyHandler), passwordFocusRequester);
                        boolean passwordFocusCallbackChanged = composer.changed(viewModel);
                        Object passwordFocusCallback = composer.rememberedValue();
                        if (passwordFocusCallbackChanged || passwordFocusCallback == empty) {
                            FocusChangeCallback focusCallback = new FocusChangeCallback(0);
                            passwordFocusCallback = focusCallback;
                            focusCallback.viewModel = viewModel;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(passwordFocusCallback);
                        }
                        Modifier passwordFocusModifier = Util.onFocusChanged(passwordKeyModifier, (Function1) passwordFocusCallback);
                        boolean passwordFocusStateChanged = composer.changed(passwordFocusState);
                        Object passwordFocusUpdater = composer.rememberedValue();
                        if (passwordFocusStateChanged || passwordFocusUpdater == empty) {
                            AudioSettingsAction focusUpdater = new AudioSettingsAction(1);
                            passwordFocusUpdater = focusUpdater;
                            focusUpdater.focusState = passwordFocusState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(passwordFocusUpdater);
                        }
                        Modifier passwordFieldModifier = FocusEventModifiers.onFocusEvent(passwordFocusModifier, (Function1) passwordFocusUpdater);
                        // The visibility toggle has no change key, so it is created once when the
                        // slot is empty and keeps flipping the passwordVisible instance it
                        // captured then.
                        Object visibilityToggle = composer.rememberedValue();
                        if (visibilityToggle == empty) {
                            StateHolderLambda toggleLambda = new StateHolderLambda(9);
                            visibilityToggle = toggleLambda;
                            toggleLambda.state = passwordVisible;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(visibilityToggle);
                        }
                        Function0 onToggleVisibility = (Function0) visibilityToggle;
                        boolean passwordChangeCallbackChanged = composer.changed(viewModel);
                        Object passwordChangeCallback = composer.rememberedValue();
                        if (passwordChangeCallbackChanged || passwordChangeCallback == empty) {
                            ViewModelClickLambda changeCallback = new ViewModelClickLambda(1);
                            passwordChangeCallback = changeCallback;
                            changeCallback.viewModel = viewModel;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(passwordChangeCallback);
                        }
                        Function2 onPasswordChange = (Function2) passwordChangeCallback;
                        // CloudLoginActions variant 0 becomes the password field's submit
                        // callback. The login button below uses variant 1 of the same class.
                        boolean submitChanged = composer.changed(viewModel);
                        Object onSubmit = composer.rememberedValue();
                        if (submitChanged || onSubmit == empty) {
                            CloudLoginActions submitAction = new CloudLoginActions(0);
                            onSubmit = submitAction;
                            submitAction.viewModel = viewModel;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onSubmit);
                        }
                        // Passes the value, masking flag, toggle, change and submit callbacks,
                        // enabled state and field colors. The next endNode closes the password
                        // column.
                        LoginComposables.passwordTextField(passwordFieldModifier, password, null, isPasswordVisible, onToggleVisibility, onPasswordChange, (Function0) onSubmit, isLoginEnabled, fieldColors, composer, 24576, 4);
                        composer.endNode();
                        // Login status
                        Modifier statusModifier = LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(modifier, 1.0F), isPhoneLandscape ? 24.0F : 50.0F);
                        MeasurePolicy statusPolicy = ComposeHelpers2.create(Alignment.Companion.getCenter(), false);
                        int statusHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                        Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, setMeasurePolicy, statusPolicy);
                        ComposeHelpers.set(composer, setLocals, statusLocals);
                        CompositeKeyHashUpdater.update(statusHash, composer, setCompositeKeyHash, composer, applyDeferred);
                        ComposeHelpers.set(composer, setModifier, statusMaterialized);
                        // loginState from the UI state decides the status text shown inside the
                        // centered box.
                        LoginState loginState = ((CloudLoginUiState) uiState.getValue()).loginState;
                        CloudLoginScreenKt.loginStatusText(ComposableUtils.paddingEdgesDefaults(modifier, 5.0F, 5.0F, 0.0F, 0.0F, 12), loginState, composer,
                                0);
                        composer.endNode();
                        // Action buttons
                        Modifier buttonsModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
                        ColumnMeasurePolicy buttonsPolicy = ColumnKt.measurePolicy(topArrangement, columnAlignment, composer, 0);
                        int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, setMeasurePolicy, buttonsPolicy);
                        ComposeHelpers.set(composer, setLocals, buttonsLocals);
                        CompositeKeyHashUpdater.update(buttonsHash, composer, setCompositeKeyHash, composer, applyDeferred);
                        ComposeHelpers.set(composer, setModifier, buttonsMaterialized);
                        String loginText = ResourceCard.getStringResource(composer, 2131886628);
                        Modifier loginButtonModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
                        boolean loginChanged = composer.changed(viewModel);
                        Object onLogin = composer.rememberedValue();
                        if (loginChanged || onLogin == empty) {
                            CloudLoginActions loginAction = new CloudLoginActions(1);
                            onLogin = loginAction;
                            loginAction.viewModel = viewModel;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onLogin);
                        }
                        // The login button fills the width at height 45, and isLoginEnabled
                        // controls whether it can be pressed.
                        ComposableUtils.primaryButton(loginButtonModifier, loginText, (Function0) onLogin, isLoginEnabled, 0, 0, 45.0F, null, composer, 1572870, 176);
                        GraphicsUtils.emitNodeLayout(composer, LayoutModifiersKt.minSize(modifier, 5.0F));
                        String closeText = ResourceCard.getStringResource(composer, 2131886267);
                        Modifier closeButtonModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
                        // The close invoker captures both the view model and onClose, so either
                        // changing rebuilds it.
                        boolean closeChanged = composer.changed(viewModel) | composer.changed(onClose);
                        Object onCloseClick = composer.rememberedValue();
                        if (closeChanged || onCloseClick == empty) {
                            CloudLoginInvoker closeInvoker = new CloudLoginInvoker(1);
                            onCloseClick = closeInvoker;
                            closeInvoker.viewModel = viewModel;
                            closeInvoker.callback = onClose;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onCloseClick);
                        }
                        CodecUtilsKt.outlinedButton(closeButtonModifier, closeText, isLoginEnabled, 0, 0, 45.0F, (Function0) onCloseClick, composer, 196614, 24);
                        composer.endNode();
                        // 4 in phone landscape and 12 otherwise. It is used as the gap after the
                        // buttons and, in the divider layout, again after the divider.
                        float dividerSpacing;
                        if (isPhoneLandscape) {
                            dividerSpacing = 4.0F;
                        } else {
                            dividerSpacing = 12.0F;
                        }
                        GraphicsUtils.emitNodeLayout(composer, LayoutModifiersKt.minSize(modifier, dividerSpacing));
                        // Phone landscape shows the web login as an inline text plus link row.
                        // Other layouts show a divider and an outlined button. The two distinct
                        // group keys keep their slots apart.
                        if (isPhoneLandscape) {
                            // Web login as an inline link
                            composer.startReplaceGroup(1017389738);
                            // Landscape adds a further gap of 20 on top of the 4 already emitted.
                            GraphicsUtils.emitNodeLayout(composer, LayoutModifiersKt.minSize(modifier, 20.0F));
                            Modifier webRowModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
                            RowMeasurePolicy webRowPolicy = PairMemo.rememberPair(centerArrangement, rowAlignment, composer, 6);
                            int webRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap webRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier webRowMaterialized = ComposedModifierKt.materializeModifier(composer, webRowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(composer, setMeasurePolicy, webRowPolicy);
                            ComposeHelpers.set(composer, setLocals, webRowLocals);
                            CompositeKeyHashUpdater.update(webRowHash, composer, setCompositeKeyHash, composer, applyDeferred);
                            ComposeHelpers.set(composer, setModifier, webRowMaterialized);
                            Mp3Tables.renderResource(2131886911, TextUnits.toSp(13), null, null, linkColor, 0, 0, 0, 0, 0L, null, null, composer, 48, 4076);
                            GraphicsUtils.emitNodeLayout(composer, LayoutModifiersKt.requiredWidth(modifier, 5.0F));
                            String webLoginText = ResourceCard.getStringResource(composer, 2131886629);
                            // WebLoginAction stores isLoginEnabled itself, so the enabled flag is
                            // also a change key here. The button variant below gets enabled
                            // through the button instead.
                            boolean webLoginChanged = composer.changed(isLoginEnabled) | composer.changed(viewModel) | composer.changed(context);
                            Object onWebLogin = composer.rememberedValue();
                            if (webLoginChanged || onWebLogin == empty) {
                                WebLoginAction webLoginAction = new WebLoginAction();
                                onWebLogin = webLoginAction;
                                webLoginAction.enabled = isLoginEnabled;
                                webLoginAction.viewModel = viewModel;
                                webLoginAction.context = context;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onWebLogin);
                            }
                            LoginComposables.TextWithStyle(null, webLoginText, 0L, (Function0) onWebLogin, composer, 0, 5);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Web login as a button below a divider
                            composer.startReplaceGroup(1018020836);
                            int colorIndex = Colors.index;
                            // A divider of thickness 1 in the base color at 10 percent alpha.
                            Util.drawDivider(null, 1.0F, Colors.withAlpha(Colors.base, 0.1F), composer, 432, 1);
                            GraphicsUtils.emitNodeLayout(composer, LayoutModifiersKt.minSize(modifier, dividerSpacing));
                            String webLoginText = ResourceCard.getStringResource(composer, 2131886629);
                            Modifier webButtonModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
                            // LoginViaWebCallback captures only view model and context, and the
                            // outlined button applies isLoginEnabled.
                            boolean webLoginChanged = composer.changed(viewModel) | composer.changed(context);
                            Object onWebLogin = composer.rememberedValue();
                            if (webLoginChanged || onWebLogin == empty) {
                                LoginViaWebCallback webCallback = new LoginViaWebCallback();
                                onWebLogin = webCallback;
                                webCallback.viewModel = viewModel;
                                webCallback.context = context;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onWebLogin);
                            }
                            CodecUtilsKt.outlinedButton(webButtonModifier, webLoginText, isLoginEnabled, 0, 0, 45.0F, (Function0) onWebLogin, composer, 196614, 24);
                            composer.endReplaceGroup();
                        }
                        // A gap of 12 in phone landscape or 24 otherwise before the sign-up row.
                        GraphicsUtils.emitNodeLayout(composer, LayoutModifiersKt.minSize(modifier, isPhoneLandscape ? 12.0F : 24.0F));
                        Modifier signUpRowModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
                        RowMeasurePolicy signUpRowPolicy = PairMemo.rememberPair(centerArrangement, rowAlignment, composer, 6);
                        int signUpRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap signUpRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier signUpRowMaterialized = ComposedModifierKt.materializeModifier(composer, signUpRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, setMeasurePolicy, signUpRowPolicy);
                        ComposeHelpers.set(composer, setLocals, signUpRowLocals);
                        CompositeKeyHashUpdater.update(signUpRowHash, composer, setCompositeKeyHash, composer, applyDeferred);
                        ComposeHelpers.set(composer, setModifier, signUpRowMaterialized);
                        Mp3Tables.renderResource(2131886381, TextUnits.toSp(13), null, null, linkColor, 0, 0, 0, 0, 0L, null, null, composer, 48, 4076);
                        GraphicsUtils.emitNodeLayout(composer, LayoutModifiersKt.requiredWidth(modifier, 5.0F));
                        String signUpText = ResourceCard.getStringResource(composer, 2131887101);
                        // The sign-up action captures the enabled flag, context and view model,
                        // and rebuilds when any of the three changes.
                        boolean signUpChanged = composer.changed(isLoginEnabled) | composer.changed(context) | composer.changed(viewModel);
                        Object onSignUp = composer.rememberedValue();
                        if (signUpChanged || onSignUp == empty) {
                            SocialLoginLambda signUpAction = new SocialLoginLambda(1);
                            onSignUp = signUpAction;
                            signUpAction.enabled = isLoginEnabled;
                            signUpAction.context = context;
                            signUpAction.viewModel = viewModel;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onSignUp);
                        }
                        LoginComposables.TextWithStyle(null, signUpText, 0L, (Function0) onSignUp, composer, 0, 5);
                        // The first endNode closes the sign-up row and the second closes the
                        // 300-wide column opened at the top of the form.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The panel branch reuses the login fields under other types. The assignments
                    // here are the only place that mapping is defined.
                    List items = (List) this.viewModel;
                    ValueHolder firstHolder = (ValueHolder) this.context;
                    ValueHolder secondHolder = (ValueHolder) this.focusManager;
                    ValueHolder thirdHolder = (ValueHolder) this.emailFocusRequester;
                    Function1 firstCallback = (Function1) this.passwordFocusRequester;
                    Function1 secondCallback = (Function1) this.emailFocusState;
                    PanelState panelState = (PanelState) this.passwordFocusState;
                    Modifier modifier = (Modifier) this.uiState;
                    boolean isPhoneLandscape = this.isPhoneLandscape;
                    ContainerPlacement placement = (ContainerPlacement) this.passwordVisible;
                    Function0 onClose = this.onClose;
                    boolean isLoginEnabled = this.isLoginEnabled;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    ViewUtils.ContainerPanel(items, firstHolder, secondHolder, thirdHolder, firstCallback, secondCallback, panelState, modifier, isPhoneLandscape, placement, onClose, isLoginEnabled, composer, ComposeHelpers.interleaveBits(1));
                    return unit;
                }
        }
    }
}
