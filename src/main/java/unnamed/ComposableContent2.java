/*
 * Draws one of two composable bodies, chosen by caseIndex, for a lambda that takes a layout
 * receiver or modifier, the Composer and a change mask. Captures arrive either through the
 * four-argument constructor or through named fields set after the one-argument constructor, and
 * invoke copies the named ones into first, second and third before the switch reads them. Case 7
 * shows a horizontal zoom picker fed from the view model and two states. Case 9 shows a progress
 * indicator while a boolean state is true, and otherwise a media toolbar whose actions open
 * navigator routes or launch the document picker.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;
import com.obrodex.android.media.ui.media.components.toptoolbar.MediaTopToolbarKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxScope;
import com.obrodex.android.camera.ui.entity.SliderItem;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableContent2 implements Function3 {
    /**
     * Selects the body in invoke; any value other than 7 or 9 reaches the final return.
     */
    public final int caseIndex;
    /**
     * Positional captures whose types depend on caseIndex: for 7 they are the view model, the
     * label state and the enabled state; for 9 they are the navigator, the launcher and the
     * loading state.
     */
    public Object first;
    public Object second;
    public Object third;

    // Named captures, as the callers that build the lambda by case number set them (cases 9, 4, 10).
    public Object track;
    public Object launcher;
    public Object state;
    public Object viewModel;
    public Object direction;
    public Object sizeState;
    public Object sidebarState;
    public Object selectedItem;
    public Object onItemClick;

    public ComposableContent2(Object f, int caseIdx, Object s, Object t) {
        caseIndex = caseIdx;
        first = f;
        second = s;
        third = t;
    }

    /**
     * Leaves every capture null, so the named fields must be set before invoke or the case body
     * will cast and dereference nulls.
     */
    public ComposableContent2(int caseIdx) {
        caseIndex = caseIdx;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        // The named captures stand where the case bodies read them.
        if (caseIndex == 9 && track != null) {
            // Runs only when track is non-null, so a lambda built through the four-argument
            // constructor keeps its positional captures.
            first = track;
            second = launcher;
            third = state;
        } else if (caseIndex == 4 && viewModel != null) {
            first = viewModel;
            second = direction;
            third = sizeState;
        }
        Modifier.Companion companion = Modifier.Companion;
        switch (caseIndex) {
            case 7: {
                ZoomSliderViewModel zoomSliderViewModel = (ZoomSliderViewModel) first;
                State labelState = (State) second;
                State enabledState = (State) third;
                BoxScope modifierFunction2 = (BoxScope) obj1;
                Composer f7 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                // Bits 1 to 3 describe the first argument; when the caller left them 0, the
                // composer compares the argument itself and marks 4 for changed or 2 for same.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= ((Composer) f7).changed(modifierFunction2) ? 4 : 2;
                }
                // Only the pattern 18 (first argument unchanged, bit 16 set, bit 0 clear) lets the
                // group skip. For example, an incoming 0 with an unchanged receiver becomes 2, and
                // 2 & 0x13 is 2, so the body still runs.
                boolean changed = (iIntValue3 & 0x13) != 18;
                Composer innerClass5 = (Composer) f7;
                if (innerClass5.shouldExecute(changed, iIntValue3 & 1)) {
                    Object textLabel = labelState.getValue();
                    List list = zoomSliderViewModel.getZoomOptions();
                    boolean booleanValue = (Boolean) enabledState.getValue();
                    Modifier modifier2FillSize = LayoutModifiersKt.fillSize(companion, 1.0f);
                    // The pick callback captures the view model, so it is rebuilt only when that
                    // instance changes or nothing is stored yet; otherwise the stored lambda is
                    // reused and the picker receives the same argument across recompositions.
                    boolean zH2 = innerClass5.changedInstance(zoomSliderViewModel);
                    Object instance4 = innerClass5.rememberedValue();
                    if (zH2 || instance4 == Composer.Companion.getEmpty()) {
                        // A pick moves the zoom there over the dolly time (as ZoomSelectedRef).
                        instance4 = (UnaryFunction) item -> {
                            zoomSliderViewModel.onZoomSelected((SliderItem) item, true);
                            return Unit.INSTANCE;
                        };
                        innerClass5.updateRememberedValue(instance4);
                    }
                    // The receiver's change bits (mask 0xe) are passed through so the picker can
                    // judge its own first argument.
                    ControlOverlays.HorizontalPicker(modifierFunction2, modifier2FillSize, null, textLabel, (UnaryFunction) instance4, list, null, null, null, null, null, booleanValue, false, false, false, 0, null, 1, 0.0f, 0.0f, null, null, null, null, innerClass5, iIntValue3 & 0xe | 0x30, 12583296, 0, 8319970);
                } else {
                    // A skipped body must still move the composer past this group so later slots
                    // stay aligned.
                    innerClass5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SettingsNavigation layer = (SettingsNavigation) first;
                ManagedActivityResultLauncher launcherCallback = (ManagedActivityResultLauncher) second;
                State mutableState5 = (State) third;
                Modifier modifier23 = (Modifier) obj1;
                Composer f9 = (Composer) obj2;
                int iIntValue4 = (Integer) obj3;
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= ((Composer) f9).changed(modifier23) ? 4 : 2;
                }
                boolean changed = (iIntValue4 & 0x13) != 18;
                Composer innerClass6 = (Composer) f9;
                if (innerClass6.shouldExecute(changed, iIntValue4 & 1)) {
                    // While the state is true, the toolbar is replaced by a progress indicator
                    // that uses the same modifier.
                    if ((Boolean) mutableState5.getValue()) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches discards the other branch's slots instead of reusing them.
                        innerClass6.startReplaceGroup(-733751532);
                        ProgressIndicator.progressIndicator(modifier23, innerClass6, iIntValue4 & 14);
                        innerClass6.endReplaceGroup();
                    } else {
                        innerClass6.startReplaceGroup(-733748902);
                        // Each remember step reads the next slot in order, so the three route
                        // lambdas and the launcher lambda must be stored in the same sequence on
                        // every run.
                        boolean zH3 = innerClass6.changedInstance(layer);
                        Object instance5 = innerClass6.rememberedValue();
                        if (zH3 || instance5 == Composer.Companion.getEmpty()) {
                            // The three toolbar actions all capture the same navigator and differ
                            // only in the main graph's destination: sign-in, the account (logout)
                            // dialog and the members dialog.
                            instance5 = (Function0) () -> {
                                layer.openCategory(LoginState2.LOGIN);
                                return Unit.INSTANCE;
                            };
                            innerClass6.updateRememberedValue(instance5);
                        }
                        Function0 function03 = (Function0) instance5;
                        boolean zH4 = innerClass6.changedInstance(layer);
                        Object instance6 = innerClass6.rememberedValue();
                        if (zH4 || instance6 == Composer.Companion.getEmpty()) {
                            instance6 = (Function0) () -> {
                                layer.openCategory(LogoutRoute.LOGOUT);
                                return Unit.INSTANCE;
                            };
                            innerClass6.updateRememberedValue(instance6);
                        }
                        Function0 function05 = (Function0) instance6;
                        boolean zH5 = innerClass6.changedInstance(layer);
                        Object instance7 = innerClass6.rememberedValue();
                        if (zH5 || instance7 == Composer.Companion.getEmpty()) {
                            instance7 = (Function0) () -> {
                                layer.openCategory(ChatRoomMembersRoute.CHAT_ROOM_MEMBERS);
                                return Unit.INSTANCE;
                            };
                            innerClass6.updateRememberedValue(instance7);
                        }
                        Function0 function07 = (Function0) instance7;
                        // Keyed on the launcher rather than the navigator, because this lambda
                        // captures only the launcher.
                        boolean zH6 = innerClass6.changedInstance(launcherCallback);
                        Object instance8 = innerClass6.rememberedValue();
                        if (zH6 || instance8 == Composer.Companion.getEmpty()) {
                            // Import: the document picker, for video clips.
                            instance8 = (Function0) () -> {
                                launcherCallback.launch(new String[]{"video/*"});
                                return Unit.INSTANCE;
                            };
                            innerClass6.updateRememberedValue(instance8);
                        }
                        // Only the modifier's change bits (mask 14) are forwarded to the toolbar.
                        MediaTopToolbarKt.mediaTopToolbar(modifier23, null, null, null, function03, function05, function07, (Function0) instance8, innerClass6, iIntValue4 & 14);
                        innerClass6.endReplaceGroup();
                    }
                } else {
                    innerClass6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Cases that no caller builds draw nothing.
        return Unit.INSTANCE;
    }
}
