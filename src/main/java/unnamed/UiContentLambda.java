/*
 * Implements four one-argument callbacks chosen by variant, each reading its inputs from the
 * untyped flag, owner, state, extra and handler fields, which must hold the types its case casts
 * to. Case 0 applies scale, alpha and elevation to a ScalarTarget; case 1 builds and returns a
 * FrameLayout holding a camera preview surface; case 2 emits settings content into a
 * ComposeContent scope; the default turns a tap into focus, a selection gesture or a cursor
 * placement in a text field.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.compose.foundation.text.HandleState;

import com.obrodex.android.blackmagiccam.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.UUID;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiContentLambda implements UnaryFunction {
    public final int variant;
    public boolean flag;
    public Object owner;
    public Object state;
    public Object extra;
    public Object handler;

    public UiContentLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                boolean useToggle = this.flag;
                MutableBooleanState mutableBooleanState = ((ToggleHolder) this.owner).toggleState;
                MutableState mutableState = (MutableState) this.state;
                FloatAnimationState floatAnimationState = (FloatAnimationState) this.extra;
                FloatAnimationState floatAnimationState2 = (FloatAnimationState) this.handler;
                TypedCallable callable = (TypedCallable) obj;
                ScalarTarget scalarTarget = (ScalarTarget) callable;
                // When flag is set, both scales follow the toggle (1.0 when true, 0.8 when false)
                // and alpha is 1.0 or 0.0; when clear, scales come from the first animation state
                // and alpha from the second. Example: flag set, toggle false gives scale 0.8 and
                // alpha 0.
                scalarTarget.setScaleX(!useToggle ? ((Number) floatAnimationState.valueState.getValue()).floatValue() : ((Boolean) mutableBooleanState.getValue()).booleanValue() ? 1.0f : 0.8f);
                scalarTarget.setScaleY(!useToggle ? ((Number) floatAnimationState.valueState.getValue()).floatValue() : ((Boolean) mutableBooleanState.getValue()).booleanValue() ? 1.0f : 0.8f);
                scalarTarget.setAlpha(!useToggle ? ((Number) floatAnimationState2.valueState.getValue()).floatValue() : ((Boolean) mutableBooleanState.getValue()).booleanValue() ? 1.0f : 0.0f);
                // Elevation always comes from state, whatever the flag.
                scalarTarget.setElevation(((ElevationValue) mutableState.getValue()).value);
                return unit;
            case 1:
                final MutableState mutableState2 = (MutableState) this.state;
                final MainActivity mainActivity = (MainActivity) this.owner;
                final UUID uuid = (UUID) this.extra;
                final boolean mediaOverlay = this.flag;
                final Function2 function2 = (Function2) this.handler;
                final Context context = (Context) obj;
                context.getClass();
                final FrameLayout frameLayout = new FrameLayout(context);
                // The state gets the new container before the surface is created and attached, and
                // this same container is returned.
                mutableState2.setValue(frameLayout);
                String surfaceKey = uuid.toString();
                surfaceKey.getClass();
                // The surface is requested under the UUID's string form, so the same UUID always
                // yields the same key.
                final CameraSurfaceView surfaceView = mainActivity.getOrCreatePreviewSurface(mainActivity, surfaceKey);
                surfaceView.setZOrderMediaOverlay(mediaOverlay);
                // Fixes the surface buffer at 1920 by 1080 regardless of the view's laid-out size.
                surfaceView.getHolder().setFixedSize(1920, 1080);
                SurfaceHolder holder = surfaceView.getHolder();
                holder.getClass();
                // handler receives the holder and UUID before the surface is moved into the new
                // container.
                function2.invoke(holder, uuid);

                // 如果 View 已经有父容器，先将其从父容器中移除
                ViewParent parent = surfaceView.getParent();
                if (parent != null) {
                    // The old parent is taken to be a FrameLayout and loses all its children, not
                    // only this surface; another parent type throws ClassCastException.
                    FrameLayout oldParent = (FrameLayout) parent;
                    oldParent.removeAllViews();
                }

                // 将 View 添加到当前容器中
                frameLayout.addView(surfaceView);
                return frameLayout;
            case 2 :
                final boolean useFirst = this.flag;
                final String str = (String) this.owner;
                final String str2 = (String) this.state;
                final SettingsListener settingsListener = (SettingsListener) this.extra;
                final androidx.compose.runtime.internal.ComposableLambda wrappedContent = (androidx.compose.runtime.internal.ComposableLambda) this.handler;

                ComposeContent composeContent = (ComposeContent) obj;

                // 添加条件内容
                composeContent.getClass();
                // The fence after filling the emitter's fields orders those stores before the
                // emitter is handed to the ComposableLambda.
                ConditionalEmitter content = new ConditionalEmitter();
                    content.useFirst = useFirst;
                    content.primary = str;
                    content.fallback = str2;
                    content.emitter = settingsListener;

                    VarHandle.storeStoreFence();
                androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambda(1994903149, content, true);
                ComposeContent.createContent(composeContent, composable);

                // 仅当条件不满足且文本非空时才添加该内容
                if (!useFirst && str.length() > 0) {
                    // Example: flag false with owner "abc" adds this text block; owner "" or flag
                    // true skips it. owner must be non-null when flag is false, since length() is
                    // called on it.
                    final ContentLambda8 contentLambda8 = new ContentLambda8(6);
                        contentLambda8.text = str;
                        VarHandle.storeStoreFence();

                    ComposeContent.emitContent(composeContent,
                            new androidx.compose.runtime.internal.ComposableLambda(1080504510, contentLambda8, true));
                }

                // 添加 ContentWrapper 内容
                ContentWrapper contentWrapper = new ContentWrapper(3);
                    // The wrapped handler content is emitted last on every call, after the
                    // conditional block and any text block.
                    contentWrapper.content = wrappedContent;

                    VarHandle.storeStoreFence();
                    ComposeContent.emitContent(composeContent,
                            new androidx.compose.runtime.internal.ComposableLambda(734014969, contentWrapper, true));
                return unit;
            default:
                final TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.owner;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.state;
                boolean handleTap = this.flag;
                androidx.compose.foundation.text.selection.f selectionGestures = (androidx.compose.foundation.text.selection.f) this.extra;
                TextFieldScrollState textFieldScrollState = (TextFieldScrollState) this.handler;
                final Offset position = (Offset) obj;
                // An unfocused field only asks for focus; a focused one refreshes the session of
                // its current handle, if it has one.
                if (!textFieldSelectionState.isFocused()) {
                    focusRequester.requestFocus();
                } else {
                    SelectionHandle selectionHandle = textFieldSelectionState.handle;
                    if (selectionHandle != null) {
                        ((SessionController) selectionHandle).refreshIfNeeded();
                    }
                }
                // Focus is read again here, so if the focus request above takes effect at once,
                // this same tap can already place the cursor.
                if (textFieldSelectionState.isFocused()) {
                    if (handleTap) {
                        if (textFieldSelectionState.getHandleState() != HandleState.Selection) {
                            final SelectionManagerState selectionManagerState = textFieldSelectionState.getSelectionManagerState();
                            if (selectionManagerState != null) {
                                final long tapPosition = position.value;
                                final DescriptorVisitor descriptorVisitor = textFieldSelectionState.layoutSource;
                                final ValueChangeCallback onValueChange = textFieldSelectionState.onValueChange;
                                // The tap maps to a layout offset and then through toTextOffset;
                                // packRange(offset, offset) gives a range with both ends at that
                                // offset, so offset 4 becomes 4 to 4. Without a
                                // SelectionManagerState nothing happens.
                                final int offset = textFieldScrollState.toTextOffset(selectionManagerState.getOffsetForPosition(tapPosition, true));

                                // 将光标移动到点击位置
                                onValueChange.invoke(PairHolder2.withSelection((PairHolder2) descriptorVisitor.layoutResult, null, TextRanges.packRange(offset, offset), 5));
                                // 更新状态
                                if (textFieldSelectionState.textFieldValue.value.text.length() > 0) {
                                    // Cursor handle state is set only when the field text is
                                    // non-empty; an empty field keeps its previous handle state.
                                    HandleState handleState = HandleState.Cursor;
                                    textFieldSelectionState.handleState.setValue(handleState);
                                }
                            }
                        } else {
                            // With a selection already shown, the tap goes to selectionGestures.g
                            // instead of moving the cursor.
                            selectionGestures.g(position);
                        }
                    }
                }
                return unit;
        }
    }
}
