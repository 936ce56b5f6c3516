package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.NavHostController;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.camera.ui.CameraUiLocals;
import com.obrodex.android.camera.ui.entity.ControlSpecialState;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.utils.entity.BitrateLevel;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class CameraComposeUtils {
    public static final int levelHigh = 0;
    public static final int levelLow = 0;
    public static final int flagOff = 0;
    public static final int modeManual = 0;
    public static final int modeAuto = 0;
    public static final int kindNone = 0;
    public static final int kindDefault = 0;
    public static Boolean sharedEnabledOverride = null;

    public static final void SecondaryControlButton(int changed, Composer composer, Function0 stateProvider, Function0 disabledProvider, Function0 onPrimaryAction, Function0 onSecondaryAction, Modifier modifier) {
        disabledProvider.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-890427455);
        // The slots follow the order stateProvider, disabledProvider, onPrimaryAction, modifier,
        // onSecondaryAction, not the Java parameter order. Keep that order when adding parameters
        // or the masks below stop matching. A slot the caller already filled is left as given.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInstance(stateProvider) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(disabledProvider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onPrimaryAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onSecondaryAction) ? 16384 : 8192;
        }
        // Each parameter owns a slot of change bits: stateProvider 2/4, disabledProvider 16/32,
        // onPrimaryAction 128/256, modifier 1024/2048, onSecondaryAction 8192/16384, the lower bit
        // meaning unchanged. 9362 is the sum of all five lower bits (2+16+128+1024+8192) and 9363
        // adds bit 0, so the body may be skipped only when every parameter is reported unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ControlState controlState = (ControlState) stateProvider.invoke();
            ControlIcons icons = RotationUtils.iconsFor(controlState, false);
            boolean showBadge = controlState.showBadge;
            boolean active = controlState.active;
            int labelId = icons.labelId;
            // Unless FORCE_ENABLED is true, only Control.EFT controls count as allowed.
            boolean allowed = !((Boolean) composerImpl.consume(CameraUiLocals.FORCE_ENABLED)).booleanValue() ? controlState.control == Control.EFT : true;
            // A control is enabled only if its state says so, disabledProvider returns false and
            // it is allowed.
            boolean enabled = controlState.enabled && !((Boolean) disabledProvider.invoke()).booleanValue() && allowed;
            // Disabled controls are drawn dimmed.
            float alpha = enabled ? 1.0f : 0.3f;
            ValueFlow valueFlow = controlState.valueFlow;
            State valueState;
            // The value flow is optional. It is collected as state only when present.
            if (valueFlow == null) {
                composerImpl.startReplaceGroup(-1005639568);
                composerImpl.endReplaceGroup();
                valueState = null;
            } else {
                composerImpl.startReplaceGroup(-1002271311);
                valueState = androidx.compose.runtime.h.b(valueFlow, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            State uiState = androidx.compose.runtime.h.b(((CameraUiState) composerImpl.consume(CameraUiStateLocals.CURRENT)).stateFlow, composerImpl, 0);
            long labelColor = active ? ThemeColors.ACTIVE : PaletteColors.INACTIVE;
            State activeAlpha = AnimateAsStateKt.animateFloatAsState(active ? 1.0f : 0.0f, null, "secondary-control-active-icon-alpha", null, composerImpl, 3072, 22);
            // 57344 masks the onSecondaryAction slot and 896 the onPrimaryAction slot; equality
            // with 16384 or 256 means that callback changed. The handler is rebuilt only then, or
            // when enabled or uiState changes, so a stale closure never reaches the pointer input.
            boolean handlerChanged = composerImpl.changed(enabled) | ((57344 & dirty) == 16384) | composerImpl.changed(uiState) | ((dirty & 896) == 256);
            Object handler = composerImpl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (handlerChanged || handler == empty) {
                ControlPointerHandler pointerHandler = new ControlPointerHandler();
                pointerHandler.onSecondaryAction = onSecondaryAction;
                pointerHandler.enabled = enabled;
                pointerHandler.uiState = uiState;
                pointerHandler.onPrimaryAction = onPrimaryAction;
                VarHandle.storeStoreFence();
                handler = pointerHandler;
                composerImpl.updateRememberedValue(handler);
            }
            // Keying pointer input on enabled restarts the handler when the control is toggled.
            Modifier pointerModifier = PointerInputModifiers.pointerInput(modifier, Boolean.valueOf(enabled), (PointerInputEventHandler) handler);
            Density measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, pointerModifier);
            ComposeUiNodes.COMPANION.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The box node is created when inserting and reused otherwise. It stays open until
            // endGroup(true), so everything emitted before that is its child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeHelpers.setCompositeKeyHash(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Integer iconId = icons.iconId;
            iconId.getClass();
            Painter icon = ImageFunctions.painterResource(iconId, composerImpl, 0);
            String label = ComposeUiUtils.stringResource(composerImpl, labelId);
            boolean alphaChanged = composerImpl.changed(alpha);
            Object iconAlpha = composerImpl.rememberedValue();
            // Each alpha holder is rebuilt only when alpha changes. The indices 3 to 6 keep the
            // use sites apart.
            if (alphaChanged || iconAlpha == empty) {
                FloatStateHolder holder = new FloatStateHolder(3);
                holder.alpha = alpha;
                VarHandle.storeStoreFence();
                iconAlpha = holder;
                composerImpl.updateRememberedValue(iconAlpha);
            }
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier alphaModifier = GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function12) iconAlpha);
            BoxAlignment iconAlignment = Alignment.Companion.getCenter();
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier iconModifier = boxScope.align(alphaModifier, iconAlignment);
            int painterStable = androidx.compose.ui.graphics.painter.a.$stable;
            ImageFunctions.image(icon, label, iconModifier, null, null, 0.0f, null, composerImpl, painterStable, 120);
            if (showBadge) {
                composerImpl.startReplaceGroup(652157279);
                Painter badge = ImageFunctions.painterResource(2131230930, composerImpl, 0);
                long badgeColor = PaletteColors.INACTIVE;
                boolean badgeAlphaChanged = composerImpl.changed(alpha);
                Object badgeAlpha = composerImpl.rememberedValue();
                if (badgeAlphaChanged || badgeAlpha == empty) {
                    FloatStateHolder holder = new FloatStateHolder(4);
                    holder.alpha = alpha;
                    VarHandle.storeStoreFence();
                    badgeAlpha = holder;
                    composerImpl.updateRememberedValue(badgeAlpha);
                }
                IconFunctions.icon(badge, "", boxScope.align(GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function12) badgeAlpha), iconAlignment), badgeColor, composerImpl, painterStable | 3120, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(652513159);
                composerImpl.endReplaceGroup();
            }
            // The active overlay is composed only while the animated alpha is above zero. It drops
            // out once the fade-out finishes and reappears on the first frame of a fade-in.
            if (((Number) activeAlpha.getValue()).floatValue() > 0.0f) {
                composerImpl.startReplaceGroup(652572028);
                Integer activeIconId = icons.activeIconId;
                activeIconId.getClass();
                Painter activeIcon = ImageFunctions.painterResource(activeIconId, composerImpl, 0);
                String activeLabel = ComposeUiUtils.stringResource(composerImpl, labelId);
                Modifier activeModifier = boxScope.align(baseModifier, iconAlignment);
                // This lambda reads both the enabled alpha and the animation state, so it must be
                // rebuilt when either changes.
                boolean activeChanged = composerImpl.changed(activeAlpha) | composerImpl.changed(alpha);
                Object activeIconAlpha = composerImpl.rememberedValue();
                if (activeChanged || activeIconAlpha == empty) {
                    AnimatedAlphaLambda lambda = new AnimatedAlphaLambda(0);
                    lambda.alpha = alpha;
                    lambda.animatedAlpha = activeAlpha;
                    VarHandle.storeStoreFence();
                    activeIconAlpha = lambda;
                    composerImpl.updateRememberedValue(activeIconAlpha);
                }
                ImageFunctions.image(activeIcon, activeLabel, GraphicsLayerModifierKt.graphicsLayer(activeModifier, (Function12) activeIconAlpha), null, null, 0.0f, null, composerImpl, painterStable, 120);
                if (showBadge) {
                    composerImpl.startReplaceGroup(652949918);
                    Painter activeBadge = ImageFunctions.painterResource(2131230930, composerImpl, 0);
                    long activeBadgeColor = ThemeColors.ACTIVE;
                    Modifier activeBadgeModifier = boxScope.align(baseModifier, iconAlignment);
                    boolean activeBadgeChanged = composerImpl.changed(activeAlpha) | composerImpl.changed(alpha);
                    Object activeBadgeAlpha = composerImpl.rememberedValue();
                    if (activeBadgeChanged || activeBadgeAlpha == empty) {
                        AnimatedAlphaLambda lambda = new AnimatedAlphaLambda(1);
                        lambda.alpha = alpha;
                        lambda.animatedAlpha = activeAlpha;
                        VarHandle.storeStoreFence();
                        activeBadgeAlpha = lambda;
                        composerImpl.updateRememberedValue(activeBadgeAlpha);
                    }
                    IconFunctions.icon(activeBadge, "", GraphicsLayerModifierKt.graphicsLayer(activeBadgeModifier, (Function12) activeBadgeAlpha), activeBadgeColor, composerImpl, painterStable | 48, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(653310727);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(653320647);
                composerImpl.endReplaceGroup();
            }
            ControlSpecialState specialState = icons.specialState;
            if (specialState == null) {
                composerImpl.startReplaceGroup(653376632);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(653376633);
                Painter specialIcon = ImageFunctions.painterResource(active ? specialState.getSmallActiveIconId() : specialState.getSmallIconId(), composerImpl, 0);
                String specialLabel = ComposeUiUtils.stringResource(composerImpl, specialState.getAccessibilityTextId());
                boolean specialChanged = composerImpl.changed(alpha);
                Object specialAlpha = composerImpl.rememberedValue();
                if (specialChanged || specialAlpha == empty) {
                    FloatStateHolder holder = new FloatStateHolder(5);
                    holder.alpha = alpha;
                    VarHandle.storeStoreFence();
                    specialAlpha = holder;
                    composerImpl.updateRememberedValue(specialAlpha);
                }
                Modifier specialModifier = GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function12) specialAlpha);
                IntrinsicSize intrinsicSize = IntrinsicSize.Max;
                ImageFunctions.image(specialIcon, specialLabel, boxScope.align(ComposeFunctions.intrinsicWidth(ComposeFunctions.intrinsicHeight(specialModifier, intrinsicSize), intrinsicSize), iconAlignment), null, null, 0.0f, null, composerImpl, painterStable, 120);
                composerImpl.endReplaceGroup();
            }
            if (valueState == null) {
                composerImpl.startReplaceGroup(653951682);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(653951683);
                Object value = valueState.getValue();
                String text;
                // The value is either a literal string, a string resource id or any other object.
                if (value instanceof String) {
                    composerImpl.startReplaceGroup(-991457631);
                    composerImpl.endReplaceGroup();
                    text = (String) value;
                } else if (value instanceof Integer) {
                    composerImpl.startReplaceGroup(-991456463);
                    text = ComposeUiUtils.stringResource(composerImpl, ((Number) value).intValue());
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-991454558);
                    composerImpl.endReplaceGroup();
                    // The flow must not emit null, because null fails both instanceof checks and
                    // toString then throws.
                    text = value.toString();
                }
                // An empty string draws no text.
                if (text.length() > 0) {
                    composerImpl.startReplaceGroup(-670225798);
                    long fontSize = TextUnitKt.getSp(10);
                    boolean textAlphaChanged = composerImpl.changed(alpha);
                    Object textAlpha = composerImpl.rememberedValue();
                    if (textAlphaChanged || textAlpha == empty) {
                        FloatStateHolder holder = new FloatStateHolder(6);
                        holder.alpha = alpha;
                        VarHandle.storeStoreFence();
                        textAlpha = holder;
                        composerImpl.updateRememberedValue(textAlpha);
                    }
                    ComposeFunctions.text(text, fontSize, boxScope.align(GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function12) textAlpha), Alignments.BOTTOM_CENTER), null, labelColor, 0, 0, 0, 0, 0L, null, null, composerImpl, 48, 0, 4072);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-669827510);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block captures the caller's original changed bits, not the computed dirty
        // bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ControlButtonRestartLambda restart = new ControlButtonRestartLambda(3);
            restart.stateProvider = stateProvider;
            restart.disabledProvider = disabledProvider;
            restart.onPrimaryAction = onPrimaryAction;
            restart.modifier = modifier;
            restart.onSecondaryAction = onSecondaryAction;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    public static final void CameraNavHost(Modifier modifier, NavHostController navController, Composer composer, int changed) {
        navController.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1076410013);
        // The modifier uses bits 2/4 and navController uses 16/32. 18 means both are unchanged and
        // 19 adds bit 0.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(navController) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object enterTransition = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (enterTransition == empty) {
                enterTransition = new NavTransitionLambda(5);
                composerImpl.updateRememberedValue(enterTransition);
            }
            Function1 enter = (Function1) enterTransition;
            Object exitTransition = composerImpl.rememberedValue();
            if (exitTransition == empty) {
                exitTransition = new NavTransitionLambda(6);
                composerImpl.updateRememberedValue(exitTransition);
            }
            Function1 exit = (Function1) exitTransition;
            boolean navChanged = composerImpl.changedInstance(navController);
            Object builder = composerImpl.rememberedValue();
            if (navChanged || builder == empty) {
                NavGraphLambda graph = new NavGraphLambda(6);
                graph.navController = navController;
                VarHandle.storeStoreFence();
                builder = graph;
                composerImpl.updateRememberedValue(graph);
            }
            // "camera" is the start destination. Alignment, route, pop transitions and size
            // transform take their defaults (mask 0x398).
            NavHostKt.NavHost(navController, "camera", modifier, null, null, enter, exit, null, null, null, (Function1) builder, composerImpl, 0, 0, 0x398);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            NavHostRestartLambda restart = new NavHostRestartLambda(16);
            restart.modifier = modifier;
            restart.navController = navController;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    public static final boolean sameTextRange(long first, long second) {
        return first == second;
    }

    public static final long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            PreconditionsKt.throwIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        // Start goes into the high 32 bits, end into the low 32 bits.
        long packed = (((long) end) & 4294967295L) | (((long) start) << 32);
        int stable = SelectionHandleCalculator.stable;
        return packed;
    }

    public static void beginTraceSection(String str) {
        // Android limits trace section names to 127 characters, so longer names are cut.
        if (str.length() > 127) {
            str = str.substring(0, 127);
        }
        Trace.beginSection(str);
    }

    public static Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        singleton.getClass();
        return singleton;
    }

    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // The whole file is mapped read-only. The mapping stays valid after the channel
                // and descriptor are closed by the try blocks. A missing descriptor or any
                // IOException, including file-not-found, yields null.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static LinkedHashSet plusElement(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.a.F(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        // An obj already present keeps its original position.
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    public static final Object rememberArrayValue(Object[] inputs, Function0 init, Composer composer, int changed) {
        Object[] copy = Arrays.copyOf(inputs, inputs.length);
        AutoSaver autoSaver = DataTransformer.AUTO;
        autoSaver.getClass();
        return rememberSaveableWithKey(copy, autoSaver, null, init, composer, ((changed << 6) & 7168) | 384, 0);
    }

    public static final Object rememberSaveableWithKey(Object[] inputs, ValueProvider2 saver, String key, Function0 init, Composer composer, int changed, int defaults) {
        Object result = null;
        // Bit 4 of defaults means the caller gave no key, so any passed key is ignored.
        if ((defaults & 4) != 0) {
            key = null;
        }
        Composer composerImpl = (Composer) composer;
        long keyHash = composerImpl.compoundKeyHash;
        // Without an explicit key, one is derived from the position in the composition.
        if (key == null || key.length() == 0) {
            Checks.checkRadix(36);
            // Example: a key hash of 1295 gives the key "zz". A negative hash gives a key with a
            // leading minus sign.
            key = Long.toString(keyHash, 36);
            key.getClass();
        }
        saver.getClass();
        SaveableRegistry registry = (SaveableRegistry) composerImpl.consume(SaveableRegistryLocals.CURRENT);
        Object remembered = composerImpl.rememberedValue();
        EmptyMarker empty = Composer.Companion.getEmpty();
        // Restored state is consumed only on first composition, when the slot is still empty. If
        // the saver's restore returns null, init supplies the value instead.
        if (remembered == empty) {
            Object restored;
            Object initial;
            if (registry != null && (restored = registry.consumeRestored(key)) != null) {
                initial = saver.restore(restored);
            } else {
                initial = null;
            }
            Object value = initial == null ? init.invoke() : initial;
            SaveableHolder newHolder = new SaveableHolder();
            newHolder.saver = saver;
            newHolder.registry = registry;
            newHolder.key = key;
            newHolder.value = value;
            newHolder.inputs = inputs;
            HolderValueLambda valueProvider = new HolderValueLambda(20);
            valueProvider.holder = newHolder;
            VarHandle.storeStoreFence();
            newHolder.valueProvider = valueProvider;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(newHolder);
            remembered = newHolder;
        }
        SaveableHolder holder = (SaveableHolder) remembered;
        // The stored value is used only when the inputs equal those captured on first composition.
        // Otherwise init runs again, and a stored null also falls back to init.
        if (Arrays.equals(inputs, holder.inputs)) {
            result = holder.value;
        }
        if (result == null) {
            result = init.invoke();
        }
        // The update effect is rebuilt when the holder, saver, registry, key, result or inputs
        // change. The saver is only compared when the caller's bits for it do not already settle
        // the answer, and bits equal to 32 count as changed.
        boolean changedAny = composerImpl.changedInstance(holder) | ((((changed & 112) ^ 48) > 32 && composerImpl.changedInstance(saver)) || (changed & 48) == 32) | composerImpl.changedInstance(registry) | composerImpl.changed(key) | composerImpl.changedInstance(result) | composerImpl.changedInstance(inputs);
        Object effect = composerImpl.rememberedValue();
        if (changedAny || effect == empty) {
            SaveableUpdateEffect update = new SaveableUpdateEffect();
            update.holder = holder;
            update.saver = saver;
            update.registry = registry;
            update.key = key;
            update.value = result;
            update.inputs = inputs;
            VarHandle.storeStoreFence();
            effect = update;
            composerImpl.updateRememberedValue(effect);
        }
        ComposeFunctions.sideEffect((Function0) effect, composerImpl);
        return result;
    }

}
