/*
 * Holds three bodies of a two-argument lambda dispatch, each in its own method. case2 lays out a
 * profile header whose spacing depends on the window type read from ThemeLocals.LocalWindowInfo,
 * and it remembers a callback wrapper around the captured onSelect function. case5 attaches
 * pointer-input handlers to a modifier: either drag and tap lambdas tied to the captured target,
 * or shared no-op ones. case7 forwards to a toolbar sync button, and caseDefault only returns the
 * unit value.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.component.FocusComponents;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesScreenKt;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.components.toptoolbar.MediaTopToolbarKt;
import com.obrodex.android.settings.ui.category.SettingsCategoryViewModel;
import com.obrodex.android.ui.theme.WindowInfo;
import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Branches of ComposeLambda2.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposeLambda2Uncalled {
    /* ComposeLambda2 invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2: {
                boolean flag = this.flag;
                Function1 onSelect = (Function1) this.captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    WindowInfo.Type type = ((WindowInfo) composerImpl.consume(ThemeLocals.LocalWindowInfo)).type;
                    float spacerSize;
                    float contentWidth;
                    // Window types A, B and C take the compact sizes, a 66 spacer and a 260
                    // content width. Any other type takes 90 and 300.
                    switch (type) {
                        case A:
                        case B:
                        case C:
                            spacerSize = 66.0F;
                            contentWidth = 260.0F;
                            break;
                        default:
                            spacerSize = 90.0F;
                            contentWidth = 300.0F;
                            break;
                    }
                    Painter painter = ImageComposables.painterResource(2131689473, composerImpl, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The image is sized through LayoutModifiers.sizeIn and shifted vertically by
                    // -20 when flag is set, 0 otherwise.
                    ImageComposables.Image(painter, "", OffsetModifiers.offset(LayoutModifiers.sizeIn(modifierCompanion, 0.0F, 0.0F, 250.0F, 11), 0.0F, flag ? -20.0F : 0.0F, 1), null,
                            null, 0.0F, null, composerImpl, 0 | 0x30, 120);
                    // The spacer is emitted only when flag is false. The flag-true branch opens an
                    // empty group with its own key, so both paths keep a matching group structure.
                    if (!flag) {
                        composerImpl.startReplaceGroup(471856461);
                        GraphicsUtils.spacer(composerImpl, LayoutModifiers.height(modifierCompanion, spacerSize));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(471929497);
                        composerImpl.endReplaceGroup();
                    }
                    Modifier widthModifier = LayoutModifiers.width(modifierCompanion, contentWidth);
                    boolean callbackChanged = composerImpl.changed(onSelect);
                    Object remembered = composerImpl.rememberedValue();
                    // A new ProfileCallbackLambda is built only when onSelect changed or nothing
                    // is remembered yet, so recompositions with the same callback hand
                    // ProfilesHeader the same instance. The store fence orders the callback field
                    // write before the object is stored in the composer.
                    if (callbackChanged || remembered == ComposerCompanion.Empty) {
                        ProfileCallbackLambda callbackLambda = new ProfileCallbackLambda(0);
                        remembered = callbackLambda;
                        callbackLambda.callback = onSelect;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CloudLoginProfilesScreenKt.ProfilesHeader(widthModifier, null, false, 0.0F, (Function2) remembered, composerImpl, 0, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /* ComposeLambda2 invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5: {
                boolean flag = this.flag;
                GestureTarget target = (GestureTarget) this.captured;
                Modifier modifier = (Modifier) first;
                String key = (String) second;
                Modifier result;
                // With flag set, each handler gets a key derived from the given one. For example,
                // key "zoom" yields "zoom-drag-gesture" and "zoom-tap-gesture", so the two
                // pointerInput blocks are keyed apart from each other and from the no-op pair.
                if (flag) {
                    String dragKey = key.concat("-drag-gesture");
                    // Each GestureLambda gets target before it is passed on, and the fence orders
                    // that write ahead of the handoff to pointerInput.
                    GestureLambda dragLambda = new GestureLambda(2);
                    dragLambda.target = target;
                    VarHandle.storeStoreFence();
                    Modifier withDrag = PointerInputs.pointerInput(modifier, dragKey, dragLambda);
                    String tapKey = key.concat("-tap-gesture");
                    GestureLambda tapLambda = new GestureLambda(3);
                    tapLambda.target = target;
                    VarHandle.storeStoreFence();
                    result = PointerInputs.pointerInput(withDrag, tapKey, tapLambda);
                } else {
                    // Without flag, both pointerInput calls share the plain key and use
                    // GestureLambdas.NO_DRAG and NO_TAP, so no lambda is allocated here.
                    result = PointerInputs.pointerInput(PointerInputs.pointerInput(modifier, key, GestureLambdas.NO_DRAG), key, GestureLambdas.NO_TAP);
                }
                return result;
            }
        }
    }

    /* ComposeLambda2 invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7: {
                MediaScreenViewModel viewModel = (MediaScreenViewModel) this.captured;
                boolean flag = this.flag;
                Composer composer = (Composer) first;
                // The changed value passed to SyncButton is ComposeHelpers.interleaveBits(1), not
                // derived from an argument.
                MediaTopToolbarKt.SyncButton(viewModel, flag, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            }
        }
    }

    /* ComposeLambda2 invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                return unit;
        }
    }
}
