/*
 * Builds the cloud login profile screen in Compose. CloudLoginProfilesScreen resolves a
 * CloudLoginProfilesViewModel from the current ViewModelStoreOwner, starts a remembered effect
 * bound to it, and fills the screen with a box whose content goes through ProfilesContainer, which
 * wraps that content in a row or a column depending on orientation. ProfilesHeader builds a column
 * with a title, the scrollable ProfilesList and two full-width actions whose labels depend on
 * enabled. ProfilesList turns four view-model fields into state holders that feed a list effect
 * and the lazy column's content, while ProfileCard draws one bordered, clickable profile row. Each
 * function computes dirty bits, skips its body when the composer allows, and registers a restart
 * lambda carrying its arguments.
 */
package com.obrodex.android.cloud.ui.profiles;

import androidx.compose.ui.graphics.RectangleShapeKt;
import android.graphics.Bitmap;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.o;
import androidx.compose.runtime.h;
import androidx.compose.ui.node.d;

import java.lang.invoke.VarHandle;

import unnamed.Alignments;
import unnamed.ArrangementLayout;
import unnamed.Colors;
import unnamed.CameraUiUtils;
import unnamed.Checks;
import unnamed.CloudProfile;
import unnamed.CodecFormatUtils;
import unnamed.CodecUtilsKt;
import unnamed.ColorPalette;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.CommonUtils;
import unnamed.ComposableUtils;
import unnamed.ComposeDispatchLambda;
import unnamed.ComposeFunctions;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda2;
import unnamed.ComposeScopeHolder;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUiUtils2;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConfigLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.unit.Density;
import unnamed.DispatchTask;
import unnamed.EmptyNodeHolder;
import unnamed.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.GraphicsUtils;
import unnamed.HorizontalAlignment;
import unnamed.LambdaSwitch;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.LayoutModifiersKt;
import unnamed.LazyListDefaults;
import unnamed.MediaCodecUtils;
import androidx.compose.ui.Modifier;
import unnamed.ModelStoreOwner;
import unnamed.Mp3Tables;
import androidx.compose.runtime.MutableState;
import unnamed.NoCreationExtras;
import unnamed.Objects2;
import unnamed.OwnerLocals;
import unnamed.PairMemo;
import unnamed.PresetSettingsLambda;
import unnamed.ProfileCardLambda;
import unnamed.ProfileViewModelLambda;
import unnamed.ProfilesHeaderLambda;
import unnamed.ProfilesListLambda;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenDefaults;
import unnamed.Scrollable;
import unnamed.Shapes;
import unnamed.SharedUtils;
import unnamed.SocialLoginLambda;
import unnamed.SpacedArrangement;
import unnamed.TypeFactory;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.ViewModelFactory;
import unnamed.WindowSizeInfo;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class CloudLoginProfilesScreenKt {
    /**
     * The viewModel slot is always marked "same" by the constant 2, so only onClick can make this
     * call differ. Whenever the defaults branch runs, the viewModel argument is replaced by the
     * instance resolved from the owner. A value passed in survives only when bit 0 of $changed is
     * set and the composer still considers the defaults valid.
     */
    public static final void CloudLoginProfilesScreen(CloudLoginProfilesViewModel viewModel, UnaryFunction onClick, Composer composer, int $changed) {
        // Dereferencing onClick makes a null argument fail at once with NullPointerException,
        // rather than later inside the click handler.
        onClick.getClass();
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(2061739566);
        // Worked case: with $changed 0 and the same onClick instance, $dirty is 2 | 16 = 18, and
        // $dirty & 0x13 equals 18, so the skip condition holds. A new onClick gives 2 | 32 = 34,
        // which masks to 2, and the body runs.
        int $dirty = $changed | 2 | ($composer.changedInstance(onClick) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.startDefaults();
            // Bit 0 of $changed marks a call that re-enters with its defaults already computed.
            // Unless the composer reports them invalid, the stored defaults are kept and the owner
            // lookup below is skipped.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                // The view model comes from the ViewModelStoreOwner read from the composition. A
                // null owner ends the call through Intrinsics.throwIllegalState with the message
                // below.
                ModelStoreOwner owner = OwnerLocals.current($composer);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.defaultFactory(owner, $composer);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory, and are NoCreationExtras.EMPTY otherwise.
                // Both go to Checks.getViewModel together with the factory, keyed by the
                // CloudLoginProfilesViewModel type.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : NoCreationExtras.EMPTY;
                viewModel = (CloudLoginProfilesViewModel) Checks.getViewModel(TypeFactory.FACTORY.typeOf(CloudLoginProfilesViewModel.class), owner, factory, extras, $composer);
            }
            // endDefaults must pair with startDefaults on both branches, which is why it follows
            // the if/else instead of sitting inside one branch.
            $composer.endDefaults();
            // Orientation is read from the ScreenDefaults.loadingSpec composition local. It
            // reaches the container's content only through the flag captured in the content lambda
            // below.
            boolean isLandscape = ((WindowSizeInfo) $composer.consume(ScreenDefaults.loadingSpec)).isLandscape;
            boolean invalid = $composer.changedInstance(viewModel);
            Object effect = $composer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never written. The effect is built on
            // first composition and rebuilt only when the viewModel instance changes.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new CloudLoginProfilesScreenKt$CloudLoginProfilesScreen$1$1(viewModel, null);
                $composer.updateRememberedValue(effect);
            }
            // The remembered effect goes to Mp3Tables.launchedEffect with a null key. Because the
            // remembered instance changes only with the viewModel instance, a new view model is
            // the only thing that yields a new effect object here.
            Mp3Tables.launchedEffect($composer, (Function2) effect, null);
            // The outer box fills the full size and paints ColorPalette.screenBackground in a
            // rectangle shape behind everything the container emits.
            Modifier boxModifier = Objects2.background(LayoutModifiersKt.fillSize(Modifier.Companion, 1.0F), ColorPalette.screenBackground, RectangleShapeKt.getRectangleShape());
            // The box measure policy centers its child. False is the propagateMinConstraints
            // argument, so the child is not forced to the box's minimum size.
            Density measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The compound key hash identifies this position in the composition and is written to
            // the node further down.
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            // A node is created only while the composer is inserting. On recomposition, useNode
            // continues with the node already in place.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The node receives its measure policy, resolved locals, key hash, the d.g update and
            // the materialized modifier. This happens after the node is started and before any
            // child is emitted, so the children see a fully configured parent.
            ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeHelpers.setNodeUpdate($composer, d.g);
            ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The content lambda's fields are set after construction. The fence that follows keeps
            // those stores from being reordered after the stores that hand the object to the
            // composer, so readers never see unset fields.
            ComposeLambda2 content = new ComposeLambda2(2);
            content.landscape = isLandscape;
            content.onClick = onClick;
            VarHandle.storeStoreFence();
            // ProfilesContainer gets a null modifier and $changed 48. The value 48 sets bits 4 and
            // 5, marking the content slot static. The lambda is wrapped by
            // ComposeUtils.rememberLambda under key -267131127.
            ProfilesContainer(null, ComposeUtils.rememberLambda(-267131127, content, $composer), $composer, 48);
            // This endNode closes the box, so everything the container emits becomes the box's
            // child.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can invalidate it. Otherwise the
        // scope stores a lambda capturing the current viewModel and onClick, so this function can
        // be called again on recomposition.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            LambdaSwitch lambdaSwitch = new LambdaSwitch(12);
            lambdaSwitch.capturedValue = viewModel;
            lambdaSwitch.capturedOther = onClick;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(lambdaSwitch);
        }
    }

    /**
     * Each parameter occupies a 3-bit slot starting at bit 1: profile at shift 1 (4 different, 2
     * same), isSelected at shift 4 (32/16) and onClick at shift 7 (256/128).
     */
    public static final void ProfileCard(CloudProfile profile, boolean isSelected, UnaryFunction onClick, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(2129149131);
        int $dirty = $changed | ($composer.changedInstance(profile) ? 4 : 2) | ($composer.changed(isSelected) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        // Example: profile and onClick unchanged but isSelected flipped gives 2 | 32 | 128 = 162.
        // Masked with 0x93 (force bit plus each slot's low bit) this is 130, not 146, so the card
        // runs again.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // The click task is rebuilt when onClick's slot reads 256 or the profile instance
            // changed. The single | makes changedInstance run every time, keeping the composer's
            // slot reads in order.
            boolean condition = ($dirty & 0x380) == 256 | $composer.changedInstance(profile);
            Object value = $composer.rememberedValue();
            if (condition || value == Composer.Companion.getEmpty()) {
                DispatchTask dispatchTask = new DispatchTask(13);
                value = dispatchTask;
                dispatchTask.target = onClick;
                dispatchTask.argument = profile;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(value);
            }
            Function0 clickAction = (Function0) value;
            Modifier.Companion companion = Modifier.Companion;
            // The chain starts with the click handler on Modifier.Companion. It then adds
            // ColorPalette.cardBackground in a shape rounded by 10, a border of width 2 whose
            // colour is selectedBorder when selected and Colors.unselectedBorder otherwise, and
            // finally a padding of 10.
            Modifier cardModifier = ComposeUtils.padding(SharedUtils.applyBorderWithColor(
                    Objects2.background(Mp3Tables.clickable(companion, false, null, clickAction, 15), ColorPalette.cardBackground, Shapes.rounded(10.0F)), 2.0F,
                    isSelected ? ColorPalette.selectedBorder : Colors.unselectedBorder, Shapes.rounded(10.0F)), 10.0F);
            // The card box aligns its single child, the row below, with Alignments.centerStart.
            Density boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.centerStart, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, cardModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot($composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot($composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot($composer, setKeyHash, keyHash);
            UnaryFunction applyOnDeferred = d.g;
            ComposeHelpers.setNodeUpdate($composer, applyOnDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot($composer, setModifier, materializedModifier);
            // The inner row spaces children by 12 and centres them vertically. It reuses the
            // constructor and setters fetched for the box, and its own modifier is plain
            // Modifier.Companion.
            RowMeasurePolicy rowPolicy = PairMemo.rememberPair(MediaCodecUtils.createSpacingModifier(12.0F), Alignment.Companion.getCenterVertically(), $composer, 54);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.updateSlot($composer, setMeasurePolicy, rowPolicy);
            ComposeHelpers.updateSlot($composer, setLocalMap, rowLocalMap);
            // CommonUtils.applyTwoStages receives the row's key hash, the key-hash setter and d.g.
            // These are the same values the box passes through separate updateSlot and
            // setNodeUpdate calls.
            CommonUtils.applyTwoStages(rowKeyHash, $composer, setKeyHash, $composer, applyOnDeferred);
            ComposeHelpers.updateSlot($composer, setModifier, rowModifier);
            Bitmap avatar = profile.avatar;
            Unit avatarShown;
            // Each branch opens its own replace group, even when empty, so the slot table stays
            // consistent when avatar switches between null and non-null.
            if (avatar == null) {
                $composer.startReplaceGroup(-1563278633);
                $composer.endReplaceGroup();
                // avatarShown is null exactly when avatar is null, which selects the placeholder
                // below. Exactly one of the bitmap or the placeholder is therefore drawn.
                avatarShown = null;
            } else {
                $composer.startReplaceGroup(-1563278632);
                ComposableUtils.drawBlurredBitmap(avatar, null, 32.0F, 0.0F, $composer, 384, 10);
                $composer.endReplaceGroup();
                avatarShown = Unit.INSTANCE;
            }
            // Placeholder icon when the profile has no avatar
            if (avatarShown == null) {
                $composer.startReplaceGroup(-1563192979);
                // The placeholder drawable depends on whether profile.id is empty. It is clipped
                // to a required size of 32, the same 32 passed to drawBlurredBitmap, with a corner
                // radius of 10 and an empty content description.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(profile.id.length() == 0 ? 2131231369 : 2131231273, $composer, 0), "",
                        ClipKt.clip(LayoutModifiersKt.requiredSize(companion, 32.0F), Shapes.rounded(10.0F)), null, null, 0.0F, null, $composer,
                        androidx.compose.ui.graphics.painter.a.$stable | 0x30, 120);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1057950194);
                $composer.endReplaceGroup();
            }
            // The profile name is drawn at 15 sp.
            Mp3Tables.text(profile.name, TextUnitKt.getSp(15), null, null, 0L, 0, 0, 0, 0, 0L, null, null, $composer, 48, 0, 4092);
            GraphicsUtils.emitNodeLayout($composer, new ComposeScopeHolder(true, 1.0F));
            // The trailing image appears only on the selected card and takes its content
            // description from a string resource. The empty group in the else branch keeps the
            // slot table aligned when selection changes.
            if (isSelected) {
                $composer.startReplaceGroup(-1562697196);
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231352, $composer, 0), ComposeUiUtils.getStringResource($composer, 2131886397), null, null, null, 0.0F, null, $composer,
                        androidx.compose.ui.graphics.painter.a.$stable, 124);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1562561695);
                $composer.endReplaceGroup();
            }
            // The first endNode closes the row and the second closes the card box. Dropping or
            // swapping either one would nest later siblings inside this card.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures profile, isSelected and onClick, so recomposing this
            // scope alone redraws the same card.
            ProfileCardLambda profileCardLambda = new ProfileCardLambda(0);
            profileCardLambda.profile = profile;
            profileCardLambda.selected = isSelected;
            profileCardLambda.onClick = onClick;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(profileCardLambda);
        }
    }

    /**
     * The modifier parameter is not applied to either layout, since both use a fill of 1.0 on
     * Modifier.Companion. $dirty forces the modifier slot to 6 (static), so only content's slot
     * and the force bit affect the skip check.
     */
    public static final void ProfilesContainer(Modifier modifier, ComposableLambda content, Composer composer, int $changed) {
        // content is invoked with $changed 6, which is the static value 0b011 placed in its first
        // slot at shift 1.
        Integer contentChanged = 6;
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-74720186);
        int $dirty = $changed | 6;
        // Example: the screen passes 48, so $dirty is 54 and 54 & 0x13 = 18. The second argument
        // to shouldExecute is therefore false unless bit 0 of $changed is set, which would give
        // 19.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            boolean isLandscape = ((WindowSizeInfo) $composer.consume(ScreenDefaults.loadingSpec)).isLandscape;
            Modifier.Companion companion = Modifier.Companion;
            // Landscape lays the content out in a row, portrait in a column
            if (isLandscape) {
                // The row and the column use different replace-group keys, so switching
                // orientation drops one layout's group instead of reusing it for the other.
                $composer.startReplaceGroup(-1195854763);
                Modifier rowModifier = LayoutModifiersKt.fillSize(companion, 1.0F);
                RowMeasurePolicy rowPolicy = PairMemo.rememberPair(MediaCodecUtils.rowArrangement, Alignment.Companion.getCenterVertically(), $composer, 54);
                int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
                EmptyNodeHolder.EMPTY_NODE.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = compositeKeyHash;
                ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeHelpers.setNodeUpdate($composer, d.g);
                ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                // content runs inside the row node, so whatever it emits becomes the row's
                // children. The column branch calls the same lambda in the same way.
                content.invoke($composer, contentChanged);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1195619659);
                Modifier columnModifier = LayoutModifiersKt.fillSize(companion, 1.0F);
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(MediaCodecUtils.columnArrangement, Alignment.Companion.getCenterHorizontally(), $composer, 54);
                int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
                EmptyNodeHolder.EMPTY_NODE.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = compositeKeyHash;
                ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeHelpers.setNodeUpdate($composer, d.g);
                ComposeHelpers.updateSlot($composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                content.invoke($composer, contentChanged);
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            // When the body runs, the restart lambda receives Modifier.Companion instead of the
            // incoming modifier. When the body is skipped, it keeps the incoming value.
            modifier = companion;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeDispatchLambda composeDispatchLambda = new ComposeDispatchLambda(1);
            composeDispatchLambda.stateHolder = modifier;
            composeDispatchLambda.content = content;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(composeDispatchLambda);
        }
    }

    /**
     * Bits of $default mark omitted arguments: 1 for modifier, 4 for enabled and 8 for height.
     * viewModel has no bit and is resolved from the owner whenever the defaults branch runs.
     * callback is required and is dereferenced at once.
     */
    public static final void ProfilesHeader(Modifier modifier, CloudLoginProfilesViewModel viewModel, boolean enabled, float height, Function2 callback, Composer composer, int $changed, int $default) {
        callback.getClass();
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1686614820);
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier modifier2;
        // For modifier, an omitted argument marks the slot static (6). Otherwise changed is
        // consulted only when the caller left the slot's bits empty.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        // When the caller passes no information for viewModel, its slot is set to 16 ("same"), so
        // the view model alone does not make the call differ.
        if (($changed & 0x30) == 0) {
            $dirty |= 0x10;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            // 0x180 and 0xc00 place the static value 0b011 in the enabled slot (shift 7) and the
            // height slot (shift 10), because default values need no comparison.
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(enabled) ? 256 : 128;
        }
        int heightDefault = $default & 8;
        if (heightDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(height) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // callback sits at shift 13: 16384 means different, 8192 means same.
            $dirty |= $composer.changedInstance(callback) ? 16384 : 8192;
        }
        CloudLoginProfilesViewModel viewModel2;
        // 0x2493 keeps the force bit and the low bit of all five slots, and 9362 is all five
        // reading "same". Example: a changed enabled sets 256 instead of 128 in its slot, so the
        // masked value is 9234 and the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            $composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            int $dirty2;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Clearing 0x70 drops viewModel's slot bits because the value is resolved rather
                // than compared. Later checks on it use changedInstance directly.
                $dirty2 = $dirty & ~0x70;
                viewModel2 = viewModel;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                ModelStoreOwner owner = OwnerLocals.current($composer);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.defaultFactory(owner, $composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : NoCreationExtras.EMPTY;
                viewModel2 = (CloudLoginProfilesViewModel) Checks.getViewModel(TypeFactory.FACTORY.typeOf(CloudLoginProfilesViewModel.class), owner, factory, extras, $composer);
                $dirty2 = $dirty & ~0x70;
                // Defaults apply only on this branch: enabled becomes false and height becomes 48.
                // On the skipping branch, the values passed in are used as they are.
                if (enabledDefault != 0) {
                    enabled = false;
                }
                if (heightDefault != 0) {
                    height = 48.0F;
                }
            }
            $composer.endDefaults();
            boolean isLandscape = ((WindowSizeInfo) $composer.consume(ScreenDefaults.loadingSpec)).isLandscape;
            SpacedArrangement spacing = MediaCodecUtils.createSpacingModifier(18.0F);
            HorizontalAlignment start = Alignment.Companion.getStart();
            // The outer column spaces its children by 18 and aligns them to the start. Its measure
            // policy is built with $changed 6.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier2);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot($composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot($composer, setKeyHash, keyHash);
            UnaryFunction applyOnDeferred = d.g;
            ComposeHelpers.setNodeUpdate($composer, applyOnDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot($composer, setModifier, materializedModifier);
            long titleSize = TextUnitKt.getSp(18);
            FontWeight bold = FontWeight.Bold;
            // The title is a string resource at 18 sp in bold. The padding helper receives 4 as
            // its first edge value and mask 14.
            Mp3Tables.textResource(2131886284, titleSize, ComposeUtils.paddingEdgesDefaults(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), bold, 0L, 0, 0, 0, 0, 0L, null, null, $composer, 3504,
                    4080);
            // ProfilesList gets null for both modifier and view model, with $changed 0. Because
            // bit 0 is clear, it runs its own defaults branch, resolves the view model itself and
            // replaces the null modifier with Modifier.Companion.
            ProfilesList(null, null, $composer, 0);
            // The second padding value is 0 in landscape and 12 otherwise. The buttons column
            // inside it spaces its children by 10 and aligns them to the start.
            Modifier buttonsModifier = ComposeUtils.paddingEdgesDefaults(companion, 0.0F, isLandscape ? 0.0F : 12.0F, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(MediaCodecUtils.createSpacingModifier(10.0F), start, $composer, 6);
            int buttonsKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap buttonsLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier($composer, buttonsModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.updateSlot($composer, setMeasurePolicy, buttonsPolicy);
            ComposeHelpers.updateSlot($composer, setLocalMap, buttonsLocalMap);
            CommonUtils.applyTwoStages(buttonsKeyHash, $composer, setKeyHash, $composer, applyOnDeferred);
            ComposeHelpers.updateSlot($composer, setModifier, buttonsMaterialized);
            // Both actions fill the width and use height as their minimum height, which is 48 when
            // omitted.
            Modifier primaryModifier = LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(companion, 1.0F), height);
            // Each label's string resource is chosen by enabled, so toggling enabled changes the
            // text of both actions.
            String primaryLabel = ComposeUiUtils.getStringResource($composer, enabled ? 2131886115 : 2131886097);
            // The primary action is rebuilt when enabled's slot reads 256, when the view model
            // instance changed, or when callback's slot reads 16384; it captures all three. The
            // non-short-circuit | keeps changedInstance running on every pass, so slot reads stay
            // in order.
            boolean primaryInvalid = ($dirty2 & 0x380) == 256 | $composer.changedInstance(viewModel2);
            int callbackChanged = $dirty2 & 0xe000;
            boolean primaryChanged = primaryInvalid | callbackChanged == 16384;
            Object primaryAction = $composer.rememberedValue();
            // The empty sentinel is fetched once and compared against each of the three remembered
            // values that follow.
            ArrangementLayout empty = Composer.Companion.getEmpty();
            if (primaryChanged || primaryAction == empty) {
                SocialLoginLambda socialLoginLambda = new SocialLoginLambda(0);
                primaryAction = socialLoginLambda;
                socialLoginLambda.enabled = enabled;
                socialLoginLambda.viewModel = viewModel2;
                socialLoginLambda.onAction = callback;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(primaryAction);
            }
            ComposeUtils.drawLabeledSwitch(primaryModifier, primaryLabel, (Function0) primaryAction, false, 0, 0, 0.0F, null, $composer, 0, 248);
            Modifier secondaryModifier = LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(companion, 1.0F), height);
            String secondaryLabel = ComposeUiUtils.getStringResource($composer, enabled ? 2131886530 : 2131886267);
            // The secondary action captures only callback, so callback's slot is its only rebuild
            // trigger.
            int secondaryChanged = callbackChanged == 16384 ? 1 : 0;
            Object secondaryAction = $composer.rememberedValue();
            if (secondaryChanged != 0 || secondaryAction == empty) {
                ProfilesHeaderLambda profilesHeaderLambda = new ProfilesHeaderLambda(0);
                secondaryAction = profilesHeaderLambda;
                profilesHeaderLambda.onAction = callback;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(secondaryAction);
            }
            CodecUtilsKt.LabeledCard(secondaryModifier, secondaryLabel, false, 0, 0, 0.0F, (Function0) secondaryAction, $composer, 0, 60);
            // The first endNode closes the buttons column and the second closes the outer column
            // opened with modifier2.
            $composer.endNode();
            $composer.endNode();
            // ProfileViewModelLambda holds the view model and goes to
            // ComposeUiUtils2.WithLifecycleOwner with Unit.INSTANCE as key. It is replaced only
            // when the view model instance changes.
            boolean viewModelChanged = $composer.changedInstance(viewModel2);
            Object effectValue = $composer.rememberedValue();
            if (viewModelChanged || effectValue == empty) {
                ProfileViewModelLambda profileViewModelLambda = new ProfileViewModelLambda(1);
                effectValue = profileViewModelLambda;
                profileViewModelLambda.viewModel = viewModel2;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(effectValue);
            }
            UnaryFunction effect = (UnaryFunction) effectValue;
            ComposeUiUtils2.WithLifecycleOwner(Unit.INSTANCE, null, effect, $composer, 6);
        } else {
            $composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda stores the resolved modifier and view model, enabled, height,
            // callback and the raw $changed and $default, so a restart reapplies the same default
            // rules.
            PresetSettingsLambda presetSettingsLambda = new PresetSettingsLambda();
            presetSettingsLambda.presetState = modifier2;
            presetSettingsLambda.profile = viewModel2;
            presetSettingsLambda.enabled = enabled;
            presetSettingsLambda.amount = height;
            presetSettingsLambda.callback = callback;
            presetSettingsLambda.flags = $changed;
            presetSettingsLambda.extra = $default;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(presetSettingsLambda);
        }
    }

    public static final void ProfilesList(Modifier modifier, CloudLoginProfilesViewModel viewModel, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(682825646);
        // 0x16 puts the static value 6 in the modifier slot and "same" (16) in the viewModel slot.
        // With $changed 0, $dirty is 22 and 22 & 0x13 = 18, so only bit 0 of $changed can make the
        // second argument to shouldExecute true.
        int $dirty = $changed | 0x16;
        CloudLoginProfilesViewModel viewModel2;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.startDefaults();
            // The modifier is replaced by Modifier.Companion only on the defaults branch. When
            // that branch is skipped, the incoming modifier is used as it is.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                viewModel2 = viewModel;
            } else {
                ModelStoreOwner owner = OwnerLocals.current($composer);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.defaultFactory(owner, $composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : NoCreationExtras.EMPTY;
                viewModel2 = (CloudLoginProfilesViewModel) Checks.getViewModel(TypeFactory.FACTORY.typeOf(CloudLoginProfilesViewModel.class), owner, factory, extras, $composer);
                modifier = Modifier.Companion;
            }
            $composer.endDefaults();
            // enabled, flags, extra and amount on the view model each pass through h.b. The four
            // MutableState holders that come back feed both the list effect and the item content.
            MutableState enabledState = h.b(viewModel2.enabled, $composer, 0);
            MutableState flagsState = h.b(viewModel2.flags, $composer, 0);
            MutableState extraState = h.b(viewModel2.extra, $composer, 0);
            MutableState amountState = h.b(viewModel2.amount, $composer, 0);
            Object scrollValue = $composer.rememberedValue();
            ArrangementLayout empty = Composer.Companion.getEmpty();
            // The scroll object is remembered with no keys, so it is created once, when the slot
            // is first empty, and kept while this slot lives.
            if (scrollValue == empty) {
                scrollValue = GraphicsUtils.createScrollState(new ConfigLambda(10));
                $composer.updateRememberedValue(scrollValue);
            }
            Scrollable scrollable = (Scrollable) scrollValue;
            // The lazy list state starts from the values 0 and 0.
            androidx.compose.foundation.lazy.b listState = LazyListDefaults.rememberLazyListState(0, 0, $composer, 3);
            // The list effect is rebuilt when the flags, enabled or amount holder or the list
            // state changes. extra is not one of its inputs, so it never rebuilds this effect.
            boolean scrollInvalid = $composer.changed(flagsState) | $composer.changed(enabledState) | $composer.changed(amountState) | $composer.changed(listState);
            Object scrollEffect = $composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new CloudLoginProfilesScreenKt$ProfilesList$1$1(flagsState, listState, enabledState, amountState, null);
                $composer.updateRememberedValue(scrollEffect);
            }
            Mp3Tables.launchedEffect($composer, (Function2) scrollEffect, null);
            // The incoming modifier passes through o.b with the scroll object and
            // Orientation.Vertical, then through heightIn with bounds 0 and 144.
            Modifier listModifier = LayoutModifiersKt.heightIn(o.b(modifier, scrollable, Orientation.Vertical), 0.0F, 144.0F, 1);
            SpacedArrangement spacing = MediaCodecUtils.createSpacingModifier(10.0F);
            // The item content captures all four holders and the view model, and is rebuilt when
            // any of the five changes.
            boolean contentInvalid = $composer.changed(amountState) | $composer.changed(extraState) | $composer.changed(flagsState) | $composer.changedInstance(viewModel2)
                    | $composer.changed(enabledState);
            Object listContent = $composer.rememberedValue();
            if (contentInvalid || listContent == empty) {
                ProfilesListLambda profilesListLambda = new ProfilesListLambda(1);
                listContent = profilesListLambda;
                profilesListLambda.amountState = amountState;
                profilesListLambda.viewModel = viewModel2;
                profilesListLambda.extraState = extraState;
                profilesListLambda.flagsState = flagsState;
                profilesListLambda.enabledState = enabledState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(listContent);
            }
            // lazyColumn receives the 10-unit spacing, the remembered content, listModifier and
            // listState; its remaining nullable and boolean arguments are null or false.
            ComposeFunctions.lazyColumn(24576, 492, null, spacing, $composer, null, (UnaryFunction) listContent, listModifier, null, null, listState, false, false);
        } else {
            $composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures modifier and viewModel2. After a defaults pass, these
            // are Modifier.Companion and the resolved view model.
            LambdaSwitch lambdaSwitch = new LambdaSwitch(11);
            lambdaSwitch.capturedValue = modifier;
            lambdaSwitch.capturedOther = viewModel2;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(lambdaSwitch);
        }
    }
}
