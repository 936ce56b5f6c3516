/*
 * Builds the chat message list in Compose and formats message timestamps. formatMessageTime picks
 * one of three text forms by comparing the message's calendar day with today and yesterday.
 * ChatMessagesList resolves its view model and visibility toggle, and remembers a horizontal
 * offset, a coroutine scope and an isLoadingMore flag across recompositions. It then emits one
 * layout node that takes pointer input through RtlDragGestureHandler. Inside that node it starts
 * two effects and gives a lazy column an items lambda over the messages state and
 * drawerAnimatedOffset. The same list state object goes to both effects and to the column.
 */
package com.obrodex.android.chat.ui.components.messageslist;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.h;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.Alignments;
import unnamed.ArrangementLayout;
import unnamed.ArrangementStrategy;
import unnamed.Checks;
import unnamed.CodecFormatUtils;
import unnamed.ComposableLambda4;
import unnamed.ComposeFunctions;
import unnamed.ComposeHelpers;
import unnamed.ComposeUiUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.CreationExtrasHolder;
import unnamed.Dp;
import unnamed.EmptyNodeHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.LambdaCapture;
import unnamed.LayoutHelper;
import unnamed.LayoutModifiersKt;
import unnamed.LazyListDefaults;
import unnamed.LocalValueMap;
import unnamed.MediaCodecUtils;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import androidx.compose.runtime.MutableState;
import unnamed.NodeLayoutPolicy;
import unnamed.PointerModifiers;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScrollModifiers;
import unnamed.TypeFactory;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.ValueProvider2;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProvider;
import unnamed.VisibilityToggle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class MessagesListContent {

    /**
     * Returns a display string whose form depends on the date's calendar day relative to the
     * device's current time. It must run inside composition, because two branches read string
     * resources through the composer.
     */
    public static final String formatMessageTime(Date date, Composer composerImpl) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        Calendar calendar3 = Calendar.getInstance();
        // Moves a second copy of now back one day (Calendar.DATE), and yesterday's year and day of
        // year are read from it. This keeps the test right across a year boundary, where day of
        // year wraps.
        calendar3.add(5, -1);
        // The same year and day of year as now means today. Each branch opens a replace group with
        // its own key, so switching branches on recomposition replaces the group instead of
        // misaligning the composer's slots.
        if (calendar.get(1) == calendar2.get(1) && calendar.get(6) == calendar2.get(6)) {
            composerImpl.startReplaceGroup(2131119964);
            // The resource text is a format template for the HH:mm time in the default locale. A
            // message at 09:05 today fills the template with 09:05. Arrays.copyOf only builds the
            // one-element argument array.
            String str = String.format(ComposeUiUtils.stringResource(composerImpl, 2131887199), Arrays.copyOf(new Object[]{new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)}, 1));
            composerImpl.endReplaceGroup();
            return str;
        }
        // The same test against yesterday: a message at 23:40 yesterday gets the second resource
        // filled with 23:40.
        if (calendar.get(1) == calendar3.get(1) && calendar.get(6) == calendar3.get(6)) {
            composerImpl.startReplaceGroup(2131479440);
            String str2 = String.format(ComposeUiUtils.stringResource(composerImpl, 2131887282), Arrays.copyOf(new Object[]{new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)}, 1));
            composerImpl.endReplaceGroup();
            return str2;
        }
        // Any other day, earlier or later, still gets an empty group of its own, and no resource
        // is read.
        composerImpl.startReplaceGroup(900048768);
        composerImpl.endReplaceGroup();
        String str3 = new SimpleDateFormat("EEEE, d MMMM yyyy, HH:mm", Locale.getDefault()).format(date);
        str3.getClass();
        return str3;
    }

    public static final void ChatMessagesList(Modifier modifier2, ChatMessagesListViewModel chatMessagesListViewModel, VisibilityToggle visibilityToggle, Composer composer, int changed) {
        Modifier modifier;
        ChatMessagesListViewModel viewModel;
        VisibilityToggle toggle;
        Composer composerImpl;

        Integer compositeKey;

        composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1985126282);
        // Combines the caller's change flags with whether modifier differs from the last
        // composition.
        int dirty = changed | (composerImpl.changed(modifier2) ? 4 : 2) | 144;
        // The body runs unless the composer reports from these flags that it may skip. The skip
        // path keeps the arguments as given.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // Defaults are resolved when the caller did not flag them as supplied, or when the
            // composer marks them invalid. In that case the given view model and toggle are both
            // replaced by instances looked up from the current ViewModelStoreOwner.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = ViewModelStoreProvider.current(composerImpl);
                // Without an owner there is no store to get view models from, so composition stops
                // with an IllegalStateException.
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.defaultFactory(owner, composerImpl);
                // Owners that supply default creation extras pass them to the lookup. Any other
                // owner gets CreationExtrasHolder.EMPTY.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasHolder.EMPTY;
                ChatMessagesListViewModel viewModel2 = (ChatMessagesListViewModel) Checks.getViewModel(TypeFactory.FACTORY.classOf(ChatMessagesListViewModel.class), owner, factory, extras, composerImpl);
                // The owner and factory are looked up again for the VisibilityToggle, with the
                // same failure rule.
                ViewModelStoreOwner owner2 = ViewModelStoreProvider.current(composerImpl);
                if (owner2 == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory2 = CodecFormatUtils.defaultFactory(owner2, composerImpl);
                CreationExtras extras2 = owner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : CreationExtrasHolder.EMPTY;
                viewModel = viewModel2;
                VisibilityToggle toggle2 = (VisibilityToggle) Checks.getViewModel(TypeFactory.FACTORY.classOf(VisibilityToggle.class), owner2, factory2, extras2, composerImpl);
                modifier = modifier2;
                toggle = toggle2;
            } else {
                // Defaults are already stored, so the default group is skipped and the caller's
                // arguments are used as passed.
                composerImpl.skipToGroupEnd();
                toggle = visibilityToggle;
                viewModel = chatMessagesListViewModel;
                modifier = modifier2;
            }
            composerImpl.endDefaults();
            MutableState mutableStateB = h.b(toggle.stateFlow, composerImpl, 0);
            MutableState mutableStateB2 = h.b(viewModel.messages, composerImpl, 0);
            androidx.compose.foundation.lazy.b lazyListStateA = LazyListDefaults.rememberListState(0, 0, composerImpl, 3);
            Object objP = composerImpl.rememberedValue();
            ArrangementLayout arrangementLayout = Composer.Companion.getEmpty();
            // This remember pattern is used throughout. The stored value equals the empty marker
            // only on first composition, so drawerXOffset is created once at 0 dp, and later
            // passes get the same state object back.
            if (objP == arrangementLayout) {
                objP = h.f(Dp.of(0.0f));
                composerImpl.updateRememberedValue(objP);
            }
            MutableState drawerXOffset = (MutableState) objP;
            float f = ((androidx.compose.ui.unit.Dp) drawerXOffset.getValue()).value;
            ValueProvider2 drawerAnimatedOffset = androidx.compose.animation.core.b.a(f, null, null, null, composerImpl, 0, 14);
            Object objP2 = composerImpl.rememberedValue();
            if (objP2 == arrangementLayout) {
                // The scope is created once and kept by the composer, so the first effect lambda
                // receives the same scope on every pass.
                objP2 = Mp3Tables.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(objP2);
            }
            CoroutineScope scope = (CoroutineScope) objP2;
            Object objP3 = composerImpl.rememberedValue();
            if (objP3 == arrangementLayout) {
                // isLoadingMore starts false and survives recomposition. It is handed to the first
                // effect lambda along with the list state, messages state, scope and view model.
                objP3 = h.f(Boolean.FALSE);
                composerImpl.updateRememberedValue(objP3);
            }
            MutableState isLoadingMore = (MutableState) objP3;
            ValueProvider2 inputTextState = h.b(viewModel.inputText, composerImpl, 0);
            Modifier modifierA = ClipKt.clip(modifier, RectangleShapeKt.getRectangleShape());
            boolean zF = composerImpl.changed(mutableStateB);
            Object objP4 = composerImpl.rememberedValue();
            // A new handler is built only on first composition or when the toggle's state object
            // changes. Its listState field receives drawerXOffset, not the lazy list state.
            if (zF || objP4 == arrangementLayout) {
                RtlDragGestureHandler rtlDragGestureHandler = new RtlDragGestureHandler();
                objP4 = rtlDragGestureHandler;
                rtlDragGestureHandler.dragState = mutableStateB;
                rtlDragGestureHandler.listState = drawerXOffset;
                // Keeps the two field writes ordered before the store that publishes the handler
                // through the composer.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rtlDragGestureHandler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objP4;
            Unit unit = Unit.INSTANCE;
            Modifier modifierA2 = PointerModifiers.pointerInput(modifierA, unit, pointerInputEventHandler);
            NodeLayoutPolicy layoutPolicy = LayoutHelper.measurePolicy(Alignments.CONTENT_ALIGNMENT, false);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2C = ComposedModifierKt.materializeModifier(composerImpl, modifierA2);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits one reusable layout node. On every pass its measure policy, composition
            // locals, composite key hash and materialized modifier are written to it. endNode
            // closes it after the lazy column, so the column is emitted inside it.
            composerImpl.startReusableNode();

            if (composerImpl.S) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            compositeKey = (Integer) iHashCode;
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeHelpers.runUpdate(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2C);
            // Uses | rather than || so every changed call runs on each pass and the composer's
            // slots stay in step. The effect lambda is rebuilt when the list state, messages
            // state, scope or view model changes.
            boolean zF2 = composerImpl.changed(lazyListStateA) | composerImpl.changed(mutableStateB2) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(viewModel);
            Object objP5 = composerImpl.rememberedValue();
            if (zF2 || objP5 == arrangementLayout) {
                objP5 = new ChatMessagesListKt$ChatMessagesList$2$1$1(lazyListStateA, isLoadingMore, scope, mutableStateB2, viewModel, null);
                composerImpl.updateRememberedValue(objP5);
            }
            Function2 function2 = (Function2) objP5;
            androidx.compose.foundation.lazy.b listState = lazyListStateA;

            // Passed with listState as its key. The second effect and the column get the same list
            // state.
            Mp3Tables.launchedEffect(composerImpl, function2, listState);
            ValueProvider2 messagesState = mutableStateB2;
            // The current input text is read here and becomes the key of the second effect call,
            // so each text change gives that call a new key. Its lambda is rebuilt only when
            // listState changes.
            String str = (String) inputTextState.getValue();
            boolean zF3 = composerImpl.changed(listState);
            Object objP6 = composerImpl.rememberedValue();
            if (zF3 || objP6 == arrangementLayout) {
                objP6 = new ChatMessagesListKt$ChatMessagesList$2$2$1(listState, null);
                composerImpl.updateRememberedValue(objP6);
            }
            Function2 function22 = (Function2) objP6;
            Mp3Tables.launchedEffect(composerImpl, function22, str);
            Modifier modifier2PullRefresh = ScrollModifiers.attachListState(LayoutModifiersKt.fillMax(Modifier.Companion, 1.0f), listState, 124);
            ArrangementStrategy arrangementStrategy = MediaCodecUtils.SECOND_GL_HOLDER;
            boolean zF4 = composerImpl.changed(messagesState) | composerImpl.changed(drawerAnimatedOffset);
            Object objP7 = composerImpl.rememberedValue();
            if (zF4 || objP7 == arrangementLayout) {
                // The items lambda is rebuilt when the messages state or drawerAnimatedOffset
                // changes, and both are stored as fields on the LambdaCapture.
                LambdaCapture itemsContent = new LambdaCapture(0);
                objP7 = itemsContent;
                itemsContent.messagesState = messagesState;
                itemsContent.offsetState = drawerAnimatedOffset;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objP7);
            }
            UnaryFunction unaryFunction = (UnaryFunction) objP7;

            // Receives the items lambda, the modifier with listState attached,
            // MediaCodecUtils.SECOND_GL_HOLDER as its arrangement, and listState itself.
            ComposeFunctions.lazyColumn(27648, 484, null, arrangementStrategy, composerImpl, null, unaryFunction, modifier2PullRefresh, null, null, listState, true, false);
            composerImpl.endNode();
        } else {
            // On the skip path nothing is emitted, and the parameters as passed are kept for the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
            toggle = visibilityToggle;
            viewModel = chatMessagesListViewModel;
        }
        ScopeUpdateScope scopeUpdaterT = composerImpl.endRestartGroup();
        // When a restart scope is returned, a lambda holding the resolved modifier, view model and
        // toggle is registered. A restart therefore reuses the looked-up instances rather than the
        // original parameters.
        if (scopeUpdaterT != null) {
            ComposableLambda4 composableLambda4 = new ComposableLambda4(3);
            composableLambda4.first = modifier;
            composableLambda4.second = viewModel;
            composableLambda4.third = toggle;
            VarHandle.storeStoreFence();
            scopeUpdaterT.updateScope(composableLambda4);
        }
    }
}
