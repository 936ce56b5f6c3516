/*
 * Compose UI for cloud logout: CloudLogoutScreen resolves the logout and profile view models,
 * watches the logout phase and shows one of three steps, namely the account panel
 * (CloudLogoutPanel), a profile picker (CloudLogoutProfileSelection) or a confirmation
 * (CloudLogoutConfirmation). Each function follows the Compose restart-group protocol. It packs
 * per-parameter change states into a dirty bit set, skips its body when every tracked argument is
 * unchanged, and on exit registers a lambda holding its arguments so the runtime can re-run it
 * alone. Callbacks for children are remembered in slots and rebuilt only when a captured value
 * changes, and onDismiss reaches the callbacks of every step.
 */
package com.obrodex.android.cloud.ui.logout;

import android.content.Context;

import androidx.compose.runtime.h;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.invoke.VarHandle;

import unnamed.ActionSwitch;
import unnamed.Alignments;
import unnamed.ArgLambda;
import unnamed.ArgsLambda;
import unnamed.ArrangementSpec;
import unnamed.BinaryFunction;
import unnamed.BoxPolicies;
import unnamed.BoxPolicy;
import unnamed.ClassReflector;
import unnamed.CloudLogoutUiState;
import unnamed.CloudProfile;
import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesViewModel;
import unnamed.CloudWidgets;
import unnamed.ColorPalette;
import unnamed.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.CommonUtils;
import unnamed.ComposableLambda4;
import unnamed.ComposableUtils;
import unnamed.ComposeSupport;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.CreationExtrasHolder;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.EmptyMarker;
import unnamed.Errors;
import unnamed.FontWeights;
import unnamed.GraphicsUtils;
import unnamed.HorizontalAlignment;
import unnamed.LambdaSwitch;
import unnamed.LayoutModifiersKt;
import unnamed.LocalsMap;
import unnamed.LogoutConfirmationUi;
import androidx.compose.ui.Modifier;
import unnamed.NodeUpdater;
import kotlin.jvm.functions.Function0;
import unnamed.PointerHandler;
import unnamed.PointerInputModifiers;
import unnamed.ProviderFactory;
import unnamed.ReflectionHolder;
import unnamed.ResourceGroups;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenDefaults;
import unnamed.SharedHelpers;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.StringLookup;
import unnamed.SwitchLambda;
import unnamed.TargetLambda;
import unnamed.TextStyleSpec;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.UnaryFunction;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelFactories;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStoreLocals;
import unnamed.WindowSizeInfo;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class CloudLogoutComposables {
    /**
     * Entry composable. changedFlags holds the caller's change state for each parameter in 3-bit
     * slots above bit 0: modifier in bits 1–3, viewModel in 4–6, profileViewModel in 7–9 and
     * onDismiss in 10–12.
     */
    public static final void CloudLogoutScreen(Modifier modifier, CloudLogoutViewModel viewModel,
            CloudLoginProfilesViewModel profileViewModel, Function0 onDismiss, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1427051427);
        int dirty;
        // A zero slot means the caller could not tell whether modifier changed, so the composer
        // compares it itself: 4 marks it different and 2 marks it the same.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // When their state is unknown, both view-model slots are set to the "same" pattern (0x10
        // and 0x80), so the view models never force re-execution by themselves.
        if ((changedFlags & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changedFlags & 0xc00) == 0) {
            // onDismiss is compared by instance: 2048 in its slot means changed and 1024 means
            // unchanged.
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        boolean alwaysTrue = true;
        CloudLogoutViewModel resolvedViewModel;
        CloudLoginProfilesViewModel resolvedProfileViewModel;
        // The mask 0x493 keeps bit 0 plus the low bit of each of the four slots. The body is a
        // candidate for skipping only when bit 0 is clear and every slot is "same" or "static".
        // For example, an unchanged modifier (2), view models at 0x10 and 0x80, and onDismiss at
        // 1024 add up to 1170.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            int flags;
            // With bit 0 set and valid defaults, this is a restart of a call whose defaults were
            // already resolved, so the passed view models are reused and the defaults group is
            // skipped.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // 0x3f0 covers the two view-model slots (bits 4–9). They are cleared once the view
                // models are settled, and later checks read only the onDismiss slot.
                flags = dirty & ~0x3f0;
                resolvedViewModel = viewModel;
                resolvedProfileViewModel = profileViewModel;
            } else {
                // Default view models come from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = ViewModelStoreLocals.current(composerImpl);
                // Without an owner there is nowhere to look the view model up, so the function
                // reports an illegal state and stops.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ProviderFactory factory = ViewModelFactories.create(owner, composerImpl);
                // An owner that supplies default creation extras passes them to the resolver. Any
                // other owner uses the shared empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtrasHolder.empty;
                ClassReflector reflector = ReflectionHolder.factory;
                resolvedViewModel = (CloudLogoutViewModel) ViewModelResolver.resolve(
                        reflector.kotlinClass(CloudLogoutViewModel.class), owner, factory, extras, composerImpl);
                // The profile view model goes through the same lookup on a second read of the
                // current owner, with its own factory and extras.
                ViewModelStoreOwner profileOwner = ViewModelStoreLocals.current(composerImpl);
                if (profileOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ProviderFactory profileFactory = ViewModelFactories.create(profileOwner, composerImpl);
                CreationExtras profileExtras = profileOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) profileOwner).getDefaultViewModelCreationExtras()
                        : CreationExtrasHolder.empty;
                resolvedProfileViewModel = (CloudLoginProfilesViewModel) ViewModelResolver.resolve(
                        reflector.kotlinClass(CloudLoginProfilesViewModel.class), profileOwner, profileFactory, profileExtras,
                        composerImpl);
                flags = dirty & ~0x3f0;
            }
            composerImpl.endDefaults();
            State phaseState = h.b(resolvedViewModel.phase, composerImpl, 0);
            Modifier paddedModifier = ComposeUtils.paddingHorizontalVertical(modifier, 20.0F, 20.0F);
            // The phase is read once here to key the effect. Reading a Compose State during
            // composition is what makes this function re-run when the phase changes.
            CloudLogoutViewModel.Phase phase = (CloudLogoutViewModel.Phase) phaseState.getValue();
            // The remembered effect block captures the profile view model and phaseState. It is
            // rebuilt when either instance changes, and also on first composition, when the slot
            // still holds the empty marker.
            boolean effectChanged = composerImpl.changed(phaseState) | composerImpl.changedInstance(resolvedProfileViewModel);
            Object effect = composerImpl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (effectChanged || effect == empty) {
                effect = new CloudLogoutScreenKt$CloudLogoutScreen$1$1(resolvedProfileViewModel, phaseState, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on the phase value read above, so each new phase supplies a new
            // key.
            ComposeSupport.launchedEffect(composerImpl, (BinaryFunction) effect, phase);
            // The switch reads the State again instead of reusing phase. Each branch sits in its
            // own replace group, so moving to another phase replaces the previous step's slots
            // instead of reusing them.
            CloudLogoutViewModel.Phase currentPhase = (CloudLogoutViewModel.Phase) phaseState.getValue();
            // Show the step that matches the current logout phase
            switch (currentPhase) {
                case Initial:
                    {
                        composerImpl.startReplaceGroup(-1702189130);
                        // This is true only when the onDismiss slot (mask 0x1c00) holds 2048, the
                        // "different" state. For example, flags containing 0x800 rebuild the
                        // callback, while 0x400 keeps the remembered one.
                        boolean dismissChanged = (flags & 0x1c00) != 2048 ? false : alwaysTrue;
                        Object onPanelDismiss = composerImpl.rememberedValue();
                        if (dismissChanged || onPanelDismiss == empty) {
                            // The lambda holds onDismiss. The fence orders that field write before
                            // the object is stored in the slot table.
                            ArgLambda lambda = new ArgLambda(7);
                            onPanelDismiss = lambda;
                            lambda.action = onDismiss;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(onPanelDismiss);
                        }
                        // Because changedFlags is 0, CloudLogoutPanel takes its defaults branch
                        // and resolves the logout view model itself, so the null passed here is
                        // not used.
                        CloudLogoutPanel(paddedModifier, null, (Function0) onPanelDismiss, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case SelectingProfile:
                    {
                        composerImpl.startReplaceGroup(-1702014042);
                        // The selection callback captures the logout view model and onDismiss. It
                        // is rebuilt when the view model instance differs or onDismiss is marked
                        // changed.
                        boolean selectionChanged = composerImpl.changedInstance(resolvedViewModel)
                                | ((flags & 0x1c00) != 2048 ? false : alwaysTrue);
                        Object onSelected = composerImpl.rememberedValue();
                        if (selectionChanged || onSelected == empty) {
                            LambdaSwitch lambda = new LambdaSwitch(18);
                            onSelected = lambda;
                            lambda.first = resolvedViewModel;
                            lambda.second = onDismiss;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(onSelected);
                        }
                        // Unlike the other steps, this one takes the callback as its first
                        // argument, before the modifier.
                        CloudLogoutProfileSelection((BinaryFunction) onSelected, paddedModifier, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case ConfirmingProfile:
                    {
                        composerImpl.startReplaceGroup(-1701583266);
                        // The confirmation callback captures the profile view model rather than
                        // the logout one, together with onDismiss.
                        boolean confirmChanged = composerImpl.changedInstance(resolvedProfileViewModel)
                                | ((flags & 0x1c00) != 2048 ? false : alwaysTrue);
                        Object onConfirm = composerImpl.rememberedValue();
                        if (confirmChanged || onConfirm == empty) {
                            SwitchLambda lambda = new SwitchLambda(19);
                            onConfirm = lambda;
                            lambda.first = resolvedProfileViewModel;
                            lambda.second = onDismiss;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(onConfirm);
                        }
                        CloudLogoutConfirmation(paddedModifier, (UnaryFunction) onConfirm, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                default:
                    // This is reached only for a Phase constant that has no branch here, and it
                    // ends this composition with an exception.
                    throw CommonUtils.throwNoWhenBranch(composerImpl, -1301836536, false);
            }
        } else {
            // When skipped, nothing is emitted and the caller's view models are kept for the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
            resolvedProfileViewModel = profileViewModel;
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the lambda built below is what the runtime calls to recompose this function
        // alone.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            ArgsLambda restart = new ArgsLambda(5);
            restart.first = modifier;
            // The resolved view models are stored instead of the raw arguments, so a restart
            // reuses them instead of looking them up again.
            restart.second = resolvedViewModel;
            restart.third = resolvedProfileViewModel;
            restart.fourth = onDismiss;
            restart.flags = changedFlags;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Account panel: it shows the profile icon, name and e-mail, optionally a profile line and a
     * profile button, then primary and secondary buttons and a link. Its slots are modifier in
     * bits 1–3, viewModel in 4–6 and onDismiss in 7–9.
     */
    public static final void CloudLogoutPanel(Modifier modifier, CloudLogoutViewModel viewModel,
            Function0 onDismiss, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1225880132);
        // Every slot is set here whatever the caller passed: modifier gets 4 or 2, viewModel is
        // fixed at the "same" pattern 0x10, and onDismiss gets 256 or 128. The caller's bits are
        // OR-ed in as well.
        int dirty = changedFlags | (composerImpl.changed(modifier) ? 4 : 2) | 0x10
                | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        CloudLogoutViewModel resolvedViewModel;
        // 0x93 keeps bit 0 and the low bit of the three slots. The value 146 (2 + 16 + 128) is the
        // all-unchanged state that allows skipping.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            int flags;
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // 0x70 is the viewModel slot, cleared once the view model is settled. Only the
                // onDismiss slot (0x380) is read afterwards.
                flags = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreLocals.current(composerImpl);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ProviderFactory factory = ViewModelFactories.create(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtrasHolder.empty;
                resolvedViewModel = (CloudLogoutViewModel) ViewModelResolver.resolve(
                        ReflectionHolder.factory.kotlinClass(CloudLogoutViewModel.class), owner, factory, extras,
                        composerImpl);
                flags = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            // Landscape selects the smaller gaps further down: 16 instead of 24 below the text
            // column, and 4 instead of 8 above the link.
            boolean isLandscape = ((WindowSizeInfo) composerImpl.consume(ScreenDefaults.loadingSpec)).isLandscape;
            // Both uiState and showProfile are read as States throughout the body, so a change to
            // either one re-runs the panel.
            State uiState = h.b(resolvedViewModel.uiState, composerImpl, 0);
            State showProfile = h.b(resolvedViewModel.showProfile, composerImpl, 0);
            // The Android context is captured only by the link callback further down.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.panelAlignment, false);
            // Each layout node emitted here is given a measure policy, the current composition
            // locals, the compound key hash and its materialized modifier. The same sequence
            // repeats for every nested column below.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.getCurrentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is built with the shared constructor. Later
            // compositions reuse the node already in place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BinaryFunction setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            BinaryFunction setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            BinaryFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            UnaryFunction applyDeferred = d.g;
            NodeUpdater.init(composerImpl, applyDeferred);
            BinaryFunction setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            ArrangementSpec centerArrangement = SharedHelpers.centerArrangement;
            HorizontalAlignment columnAlignment = Alignment.Companion.getStart();
            // The outer column reuses the node constructor and setter functions obtained for the
            // box.
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(centerArrangement, columnAlignment, composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap columnLocals = composerImpl.getCurrentLocals();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            CommonUtils.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            CloudWidgets.profileIcon(null, ((CloudLogoutUiState) uiState.getValue()).icon,
                    ((CloudLogoutUiState) uiState.getValue()).profile, 52.0F, 0.0F, 0L, composerImpl, 3072, 49);
            // A spacer with a 16-unit minimum size separates the icon from the text lines.
            GraphicsUtils.emitNodeLayout(composerImpl, LayoutModifiersKt.minSize(base, 16.0F));
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy textPolicy = ColumnPolicies.measurePolicy(SharedHelpers.spacedBy(3.0F), columnAlignment,
                    composerImpl, 54);
            int textKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap textLocals = composerImpl.getCurrentLocals();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, textPolicy);
            NodeUpdater.set(composerImpl, setLocals, textLocals);
            CommonUtils.updateKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            NodeUpdater.set(composerImpl, setModifier, textModifier);
            ComposeSupport.text(((CloudLogoutUiState) uiState.getValue()).name, TextUnitKt.getSp(18), null,
                    FontWeights.titleWeight, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 3120, 0, 4084);
            // While showProfile is true, the e-mail gets padding and no secondary colour, and a
            // profile line follows it. Otherwise only the e-mail is shown, in the secondary
            // colour.
            if ((Boolean) showProfile.getValue()) {
                composerImpl.startReplaceGroup(-476284912);
                ComposeSupport.text(((CloudLogoutUiState) uiState.getValue()).email, TextUnitKt.getSp(13),
                        ComposeUtils.paddingEdgesDefaults(base, 0.0F, 0.0F, 0.0F, 2.0F, 7), null, 0L, 0, 0, 0, 0,
                        0L, null, null, composerImpl, 432, 0, 4088);
                CloudProfile profile = ((CloudLogoutUiState) uiState.getValue()).profile;
                String profileName;
                // The profile line falls back to a string resource when there is no profile or the
                // profile has no name.
                if (profile != null) {
                    profileName = profile.name;
                } else {
                    profileName = null;
                }
                if (profileName == null) {
                    profileName = ResourceGroups.groupedString(composerImpl, -569548204, 2131886944, composerImpl, false);
                } else {
                    // This empty group keeps the named-profile path distinct from the fallback
                    // path, which loads its string inside a group with a different key.
                    composerImpl.startReplaceGroup(-569549165);
                    composerImpl.endReplaceGroup();
                }
                ComposeSupport.text(profileName, TextUnitKt.getSp(13), null, null, ColorPalette.secondaryTextColor, 0, 0, 0,
                        0, 0L, null, null, composerImpl, 48, 0, 4076);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-476025907);
                ComposeSupport.text(((CloudLogoutUiState) uiState.getValue()).email, TextUnitKt.getSp(13), null, null,
                        ColorPalette.secondaryTextColor, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 0, 4076);
                composerImpl.endReplaceGroup();
            }
            // This closes the text column. The box and the outer column stay open.
            composerImpl.endNode();
            GraphicsUtils.emitNodeLayout(composerImpl, LayoutModifiersKt.minSize(base, isLandscape ? 16.0F : 24.0F));
            Modifier buttonsWidth = SizeKt.fillMaxWidth(base, 1.0F);
            // The button column is spaced 10 apart. Each button below fills the width with a
            // 38-unit minimum height.
            MeasurePolicy buttonsPolicy = ColumnPolicies.measurePolicy(SharedHelpers.spacedBy(10.0F),
                    Alignments.buttonColumnAlignment, composerImpl, 6);
            int buttonsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap buttonsLocals = composerImpl.getCurrentLocals();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composerImpl, buttonsWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, buttonsPolicy);
            NodeUpdater.set(composerImpl, setLocals, buttonsLocals);
            CommonUtils.updateKeyHash(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            NodeUpdater.set(composerImpl, setModifier, buttonsModifier);
            boolean showProfileValue = (Boolean) showProfile.getValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The profile action button exists only while showProfile is true. The other branch
            // opens an empty group, so both paths occupy one group at this position.
            if (showProfileValue) {
                composerImpl.startReplaceGroup(-2118852136);
                Modifier profileActionModifier = LayoutModifiersKt.minSize(SizeKt.fillMaxWidth(base, 1.0F), 38.0F);
                String profileActionLabel = StringLookup.get(composerImpl, 2131887134);
                // This callback captures only the view model, so a new view-model instance is the
                // only thing that rebuilds it.
                boolean modelChanged = composerImpl.changedInstance(resolvedViewModel);
                Object onProfileAction = composerImpl.rememberedValue();
                if (modelChanged || onProfileAction == empty) {
                    TargetLambda lambda = new TargetLambda(12);
                    onProfileAction = lambda;
                    lambda.target = resolvedViewModel;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(onProfileAction);
                }
                CloudWidgets.secondaryButton(profileActionModifier, profileActionLabel, false, 0, 0, 0.0F,
                        (Function0) onProfileAction, composerImpl, 6, 60);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2118447555);
                composerImpl.endReplaceGroup();
            }
            Modifier primaryModifier = LayoutModifiersKt.minSize(SizeKt.fillMaxWidth(base, 1.0F), 38.0F);
            String primaryLabel = StringLookup.get(composerImpl, 2131886627);
            boolean modelChanged = composerImpl.changedInstance(resolvedViewModel);
            int dismissFlags = flags & 0x380;
            // The primary callback captures the view model and onDismiss. For example, flags
            // containing 0x100 give dismissFlags 256 ("different"), which rebuilds it even if the
            // view model is the same.
            boolean primaryChanged = modelChanged | dismissFlags == 256;
            Object onPrimary = composerImpl.rememberedValue();
            if (primaryChanged || onPrimary == empty) {
                ActionSwitch action = new ActionSwitch(15);
                onPrimary = action;
                action.first = resolvedViewModel;
                action.second = onDismiss;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onPrimary);
            }
            ComposeUtils.primaryButton(primaryModifier, primaryLabel, (Function0) onPrimary, false, 0, 0, 0.0F,
                    null, composerImpl, 6, 248);
            Modifier secondaryModifier = LayoutModifiersKt.minSize(SizeKt.fillMaxWidth(base, 1.0F), 38.0F);
            String secondaryLabel = StringLookup.get(composerImpl, 2131886267);
            // The secondary button captures only onDismiss, so only a changed onDismiss rebuilds
            // it.
            int dismissChanged = dismissFlags == 256 ? 1 : 0;
            Object onSecondary = composerImpl.rememberedValue();
            if (dismissChanged != 0 || onSecondary == empty) {
                ArgLambda lambda = new ArgLambda(8);
                onSecondary = lambda;
                lambda.action = onDismiss;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onSecondary);
            }
            CloudWidgets.secondaryButton(secondaryModifier, secondaryLabel, false, 0, 0, 0.0F,
                    (Function0) onSecondary, composerImpl, 6, 60);
            GraphicsUtils.emitNodeLayout(composerImpl, LayoutModifiersKt.minSize(base, isLandscape ? 4.0F : 8.0F));
            TextStyleSpec linkStyle = new TextStyleSpec(0);
            String linkLabel = StringLookup.get(composerImpl, 2131886343);
            // The link callback captures the context and the view model, and is rebuilt when
            // either instance changes.
            boolean linkChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(resolvedViewModel);
            Object onLink = composerImpl.rememberedValue();
            if (linkChanged || onLink == empty) {
                ActionSwitch action = new ActionSwitch(16);
                onLink = action;
                action.second = context;
                action.first = resolvedViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onLink);
            }
            ComposableUtils.TextWithStyle(linkStyle, linkLabel, 0L, (Function0) onLink, composerImpl, 0, 4);
            // At this point the box, the outer column and the button column are still open, while
            // the text column was closed earlier.
            CommonUtils.writeBooleans(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's view model is kept for the restart lambda.
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart lambda stores modifier, the resolved view model and onDismiss, so a
            // re-run reuses the same view model.
            ComposableLambda4 restart = new ComposableLambda4(6);
            restart.first = modifier;
            restart.second = resolvedViewModel;
            restart.third = onDismiss;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Confirmation step: a box holding LogoutConfirmationUi.content, which receives onConfirm. Its
     * slots are modifier in bits 1–3 and onConfirm in 4–6.
     */
    public static final void CloudLogoutConfirmation(Modifier modifier, UnaryFunction onConfirm, Composer composer,
            int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1376061468);
        int dirty = changedFlags | (composerImpl.changed(modifier) ? 4 : 2)
                | (composerImpl.changedInstance(onConfirm) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of both slots. The value 18 (2 + 16) is the
        // all-unchanged state that allows skipping.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.contentAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.getCurrentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Shifting dirty left by 3 and masking with 0x380 moves onConfirm's slot (bits 4–6)
            // into content's third-parameter slot (bits 7–9), since content's first two arguments
            // are null. For example, a changed onConfirm (32) becomes 256.
            LogoutConfirmationUi.content(null, null, onConfirm, composerImpl, dirty << 3 & 0x380);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart lambda holds the two arguments so the runtime can re-run this step with
            // them.
            LambdaSwitch restart = new LambdaSwitch(19);
            restart.first = modifier;
            restart.second = onConfirm;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Profile picker step: a box with a pointer-input modifier that wraps ProfileSelector, which
     * reports the chosen profile through onProfileSelected. Its slots are modifier in bits 1–3 and
     * onProfileSelected in 4–6.
     */
    public static final void CloudLogoutProfileSelection(BinaryFunction onProfileSelected, Modifier modifier,
            Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1314360532);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags
                | (composerImpl.changedInstance(onProfileSelected) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The pointer handler is remembered with no key, so it is stored once and then reused
            // on every recomposition.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = PointerHandler.defaultHandler;
                composerImpl.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            // The key passed here is the constant Unit.INSTANCE, so it never changes between
            // compositions.
            Modifier inputModifier = PointerInputModifiers.pointerInput(modifier, Unit.INSTANCE, handler);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.contentAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.getCurrentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, inputModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Shifting left by 9 moves onProfileSelected's slot into bits 13–15, the slot of the
            // fifth argument. For example, a changed callback (32) becomes 16384. 0xd80 puts 0b011
            // ("static") into the slots of true and 38.0F (bits 7–9 and 10–12).
            com.obrodex.android.cloud.ui.profiles.CloudProfilesComposables.ProfileSelector(null, null, true,
                    38.0F, onProfileSelected, composerImpl, dirty << 9 & 0xe000 | 0xd80, 3);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart lambda holds modifier and onProfileSelected for a re-run of this step.
            LambdaSwitch restart = new LambdaSwitch(17);
            restart.first = modifier;
            restart.second = onProfileSelected;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }
}
