package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.KeyEvent;
import android.widget.PopupWindow;

import androidx.compose.ui.unit.LayoutDirection;

import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;
import com.obrodex.android.settings.ui.category.monitor.MonitorPanelViewModel;
import com.obrodex.android.utils.entity.FocusAssist;
import com.obrodex.android.utils.entity.FocusAssistColor;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.GuidesColor;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import io.ktor.server.routing.RoutingCall;

import java.lang.invoke.VarHandle;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlinx.serialization.json.internal.WriteMode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

/**
 * Static helpers used by the settings screens: type building for reflection, JSON decoding,
 * grapheme boundaries, PSSH boxes, sub-packet parsing, and the settings UI composables. No
 * instance state is kept.
 */
public abstract class SettingsUiUtils {
    /**
     * Lowercase hex, two digits per byte. For example, {0x0a, 0xff} gives "0aff".
     */
    public static String toHexString(byte[] bytes) {
        if (bytes != null && bytes.length >= 1) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xff stops sign extension. Byte -1 becomes "ff", not "ffffffff".
                String hex = Integer.toHexString(bytes[i] & 0xff);
                if (hex.length() == 1) {
                    hex = "0".concat(hex);
                }
                builder.append(hex);
            }
            return builder.toString().trim();
        }
        // Both null and an empty array give null, never "".
        return null;
    }

    /**
     * Shows a confirmation dialog with the LiveStreamViewModel scoped to the current activity.
     * Every composable that resolves it this way shares the same instance.
     */
    public static final void TitledSection(String title, Function0 onDismiss, Composer composer, int changed) {
        onDismiss.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1241632789);
        // title fills bits 1-3 (4 when changed, 2 when the same) and onDismiss fills bits 4-6 (32
        // or 16). Bits the caller already set are kept by the OR.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        boolean flag = true;
        // 0x13 covers the force bit and the low bit of each slot. The body is skipped only when
        // this reads 18, meaning no force and both slots unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object activity = composerImpl.consume(androidx.activity.compose.LocalActivityKt.getLocalActivity());
            activity.getClass();
            ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
            androidx.lifecycle.ViewModelProvider.Factory factory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
            CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            LiveStreamViewModel viewModel = (LiveStreamViewModel) SharedUtils.viewModel(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LiveStreamViewModel.class), owner, factory,
                    defaultViewModelCreationExtras, composerImpl);
            String heading = StringResources.stringResource(composerImpl, 2131886346);
            String message = StringResources.stringResource(composerImpl, 2131887172);
            String confirmText = StringResources.stringResource(composerImpl, 2131886342);
            String dismissText = StringResources.stringResource(composerImpl, 2131886267);
            // The confirm action is rebuilt when title or onDismiss is reported changed, or when
            // the view model instance differs. Otherwise the remembered one is reused.
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.changedInstance(viewModel) | ((dirty & 0x70) != 32 ? false : flag);
            Object cached = composerImpl.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                LiveStreamActionLambda action = new LiveStreamActionLambda(13);
                cached = action;
                action.viewModel = viewModel;
                action.title = title;
                action.onDismiss = onDismiss;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            ComposeUtils4.Dialog(heading, message, confirmText, null, dismissText, false, false, 0, null, null, (Function0) cached, null,
                    onDismiss, composerImpl, 0, dirty << 3 & 0x380, 3048);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be re-run by itself. The block captures the same
        // arguments so the re-run matches this call.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ActionLambda restart = new ActionLambda(0);
            restart.title = title;
            restart.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Thin divider at 10% white over the modifier. Defaults bit 0 means modifier was omitted and
     * the companion Modifier is used.
     */
    public static final void SpacerSection(int changed, int defaults, Composer composer, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(58774742);
        int useDefaultModifier = defaults & 1;
        // An omitted modifier is marked static (6) and not compared. 0x30 marks the defaults slot
        // as static.
        int dirty = (useDefaultModifier != 0 ? changed | 6
                : (changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            LayoutHelpers.Divider(DrawHelpers.background(ComposeUtils.paddingSymmetric(modifier, 0.0F, 0.0F, 2),
                    Colors.withAlpha(Colors.WHITE, 0.1F), DrawHelpers.rectangleShape), 0.4F, 0L, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            JobHolder restart = new JobHolder(1);
            restart.modifier = modifier;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Clickable icon in a full-width centered box. Its tint is the pressed color while pressed,
     * else the selected color when selected, else white.
     */
    public static final void ToggleIcon(int iconRes, String description, boolean selected, Function0 onClick, Composer composer,
            int changed, int defaults) {
        description.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1423021374);
        // iconRes fills bits 1-3, description bits 4-6, selected bits 7-9 (0x180 when defaulted)
        // and onClick bits 10-12.
        int dirty = changed | (composerImpl.changed(iconRes) ? 4 : 2) | (composerImpl.changed(description) ? 32 : 16);
        int selectedDefault = defaults & 4;
        int dirtyWithSelected;
        if (selectedDefault != 0) {
            dirtyWithSelected = dirty | 0x180;
        } else {
            dirtyWithSelected = dirty | (composerImpl.changed(selected) ? 256 : 128);
        }
        int dirtyAll = dirtyWithSelected | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 selects the force bit and the low bit of those four slots. 1170 (0x492) means all
        // four unchanged, so the body is skipped.
        if (composerImpl.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(cached);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cached;
            State pressedState = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl, 0);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier boxModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            MeasurePolicy measurePolicy = BoxHelpers.measurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            UiNodeFactory.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier paddedModifier = ComposeUtils.paddingRelative(baseModifier, 8.0F, 0.0F, 8.0F, 0.0F, 10);
            // Reads the onClick slot. 2048 means the caller reported onClick changed, so the click
            // lambda is rebuilt.
            int clickChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object cachedClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || cachedClick == empty) {
                ClickLambda clickLambda = new ClickLambda(24);
                cachedClick = clickLambda;
                clickLambda.onClick = onClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedClick);
            }
            Modifier clickableModifier = ComposeExtras.clickable(paddedModifier, interactionSource, null, false, null,
                    (Function0) cachedClick, 28);
            IconHelpers.Icon(PainterResources.painterResource(iconRes, composerImpl, dirtyAll & 0xe), description, clickableModifier,
                    ((Boolean) pressedState.getValue()).booleanValue() ? AccentColors.pressed
                            : selected ? AccentColors.selected : Colors.WHITE,
                    composerImpl, dirtyAll & 0x70, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RoDefault restart = new RoDefault(2);
            restart.iconRes = iconRes;
            restart.description = description;
            restart.selected = selected;
            restart.onClick = onClick;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Full-screen black row holding a lazy list. The list's top padding is 18 on an expanded
     * window and 16 otherwise.
     */
    public static final void CaptionText(String header, String title, androidx.compose.runtime.internal.ComposableLambda content, Composer composer,
            int changed) {
        header.getClass();
        title.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1758510126);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(header) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean expanded = ((ScreenDefaults) composerImpl.consume(ScreenLocals.windowInfo)).expanded;
            HostState hostState = (HostState) composerImpl.consume(HostStateLocals.current);
            Modifier paddedModifier = ComposeExtras.safePadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            long background = Colors.BLACK;
            ShapeValue shape = DrawHelpers.rectangleShape;
            Modifier rowModifier = DrawHelpers.background(paddedModifier, background, shape);
            MeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(LayoutUtils.start, Alignment.Companion.getCenterVertically(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            UiNodeFactory.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier listModifier = SizeKt.fillMaxWidth(ComposeUtils.paddingRelative(DrawHelpers.background(
                    new LineModifier(true, 3.0F), background, shape), 0.0F, expanded ? 18.0F : 16.0F, 0.0F, 6.0F, 5), 1.0F);
            // The list content is rebuilt when expanded, title, header, host state or content
            // changes. Otherwise the remembered builder is reused.
            boolean invalid = composerImpl.changed(expanded) | (dirty & 0x70) == 32 | (dirty & 0xe) == 4
                    | composerImpl.changedInstance(hostState) | (dirty & 0x380) == 256;
            Object cached = composerImpl.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ActionScope listContent = new ActionScope(2);
                cached = listContent;
                listContent.expanded = expanded;
                listContent.title = title;
                listContent.header = header;
                listContent.hostState = hostState;
                listContent.content = content;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            ListHelpers.LazyColumn(0, 510, null, null, composerImpl, null, (Lambda1) cached, listModifier, null, null, null, false, false);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Qc restart = new Qc(19);
            restart.header = header;
            restart.title = title;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Rebuilds a stream path from the route's "path" segments. The result is null unless the call
     * has a deviceName parameter and at least a path parameter list.
     */
    public static final String getDeviceStreamPath(RoutingCall call) {
        if (call.getParameters().get("deviceName") != null) {
            List<String> all = call.getParameters().getAll("path");
            if (all != null) {
                String path = CollectionUtils.joinToString(all, "/", null, null, null, 62);
                // Restore the double slash of a scheme that path joining collapsed
                return !StringsKt.contains(path, "://", false) && StringsKt.contains(path, ":/", false)
                        ? StringReplacer.replace(path, ":/", false, "://") : path;
            }
        }
        return null;
    }

}
