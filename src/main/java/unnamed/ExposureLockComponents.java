/*
 * Compose UI for two exposure controls, each drawn in a right-to-left draggable container through
 * PermissionStatusUtils.drawDraggableContainer. Both functions follow the same composer steps.
 * They open a group, fold each parameter's change bits into $changed masks, and then either build
 * the container's content lambda or skip the group. Last, they close the group and register a
 * lambda with the returned scope that holds every argument. The exposure state holders are read as
 * State, and only a LOCKED value sets the content's locked flag; in the shutter overlay that flag
 * also sets the alpha target.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.ExposureState;

import java.lang.invoke.VarHandle;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public abstract class ExposureLockComponents {
    /**
     * The trailing int carries the caller's change bits, and this call's own checks are OR-ed into
     * it.
     */
    public static final void exposureLockToggle(Modifier modifier2, boolean z, Function0 onLayout, boolean z2, ContainerPlacement containerPlacement, ValueHolder startContent, ValueHolder centerContent, ValueHolder exposureState, UnaryFunction onDismiss, ValueHolder onSwipe, Function0 onCollapse, ValueHolder leftItems, ValueHolder rightItems, UnaryFunction onExpand, Composer composer, int i) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startGroup(-1278350947);
        // Each parameter takes a 3-bit slot, starting at bit 1, that holds 4 if its argument
        // changed and 2 if not. For example, a changed modifier adds 4 and an unchanged z adds 16.
        int $changed = i | (composerState.changed(modifier2) ? 4 : 2) | (composerState.changedBoolean(z) ? 32 : 16) | (composerState.changedInstance(onLayout) ? 256 : 128) | (composerState.changedBoolean(z2) ? 2048 : 1024) | (composerState.changedInt(containerPlacement.ordinal()) ? 16384 : 8192) | (composerState.changedInstance(startContent) ? 131072 : 65536) | (composerState.changedInstance(centerContent) ? 1048576 : 524288) | (composerState.changedInstance(exposureState) ? 8388608 : 4194304) | (composerState.changedInstance(onDismiss) ? 67108864 : 33554432) | (composerState.changedInstance(onSwipe) ? 536870912 : 268435456);
        // The four parameters beyond the first mask's ten slots go into a second mask with the
        // same encoding, starting again at bit 1.
        int i2 = (composerState.changedInstance(onCollapse) ? 4 : 2) | (composerState.changedInstance(leftItems) ? 32 : 16) | (composerState.changedInstance(rightItems) ? 256 : 128) | (composerState.changedInstance(onExpand) ? 2048 : 1024);
        // 306783378 is the value-2 bit of all ten slots and 306783379 adds bit 0. The second
        // argument is therefore false only when bit 0 is clear and every slot of both masks shows
        // that value-2 bit (1170 covers the four slots of the second mask).
        if (composerState.shouldExecute($changed & 1, ($changed & 306783379) != 306783378 || (i2 & 1171) != 1170)) {
            // Shifting right by 21 and masking with 14 moves exposureState's slot from bits 22-24
            // down to bits 1-3, where the State reader expects its own flags.
            boolean isLocked = ((ExposureState) androidx.compose.runtime.h.b(exposureState, composerState, ($changed >> 21) & 14).getValue()) == ExposureState.LOCKED;
            StateHolder centerState = androidx.compose.runtime.h.b(centerContent, composerState, ($changed >> 18) & 14);
            StateHolder swipeState = androidx.compose.runtime.h.b(onSwipe, composerState, ($changed >> 27) & 14);
            StateHolder startState = androidx.compose.runtime.h.b(startContent, composerState, ($changed >> 15) & 14);
            StateHolder leftItemsState = androidx.compose.runtime.h.b(leftItems, composerState, (i2 >> 3) & 14);

            Direction direction = Direction.RIGHT_TO_LEFT;
            // Every field is assigned before the fence below, so the lambda is complete when it is
            // handed to the composer.
            ExposureToggleContent toggleContent = new ExposureToggleContent(1);
            toggleContent.placement = containerPlacement;
            toggleContent.swipeState = swipeState;
            toggleContent.isLocked = isLocked;
            toggleContent.centerState = centerState;
            toggleContent.onDismiss = onDismiss;
            toggleContent.startState = startState;
            toggleContent.onCollapse = onCollapse;
            toggleContent.rightItems = rightItems;
            toggleContent.onExpand = onExpand;
            toggleContent.leftItemsState = leftItemsState;

            // The store-store fence keeps the field writes ordered before the stores that publish
            // the object.
            VarHandle.storeStoreFence();
            androidx.compose.runtime.internal.ComposableLambda content = ComposeUtils.rememberLambda(-490367209, toggleContent, composerState);

            // The final mask repacks slots into the callee's layout. z moves from bits 4-6 to 1-3,
            // modifier from 1-3 to 4-6, onLayout from 7-9 to 10-12 and z2 from 10-12 to 13-15.
            // 196992 writes value 3 into the third and sixth slots, the ones for direction and
            // content.
            int shifted = $changed << 3;
            PermissionStatusUtils.drawDraggableContainer(z, modifier2, direction, onLayout, z2, content, composerState, (($changed >> 3) & 14) | 196992 | (shifted & 112) | (shifted & 7168) | (shifted & 57344), 0);
        } else {
            composerState.skipToGroupEnd();
        }
        // A lambda holding all fourteen arguments is registered only when endGroup returns a
        // scope.
        ScopeUpdateScope scope = composerState.endGroup();
        if (scope != null) {
            ContainerContentLambda containerContentLambda = new ContainerContentLambda(1);
            containerContentLambda.layoutState = modifier2;
            containerContentLambda.isVisible = z;
            containerContentLambda.onLayout = onLayout;
            containerContentLambda.isEnabled = z2;
            containerContentLambda.placement = containerPlacement;
            containerContentLambda.startContent = startContent;
            containerContentLambda.centerContent = centerContent;
            containerContentLambda.endContent = exposureState;
            containerContentLambda.onDismiss = onDismiss;
            containerContentLambda.onSwipe = onSwipe;
            containerContentLambda.onCollapse = onCollapse;
            containerContentLambda.leftItems = leftItems;
            containerContentLambda.rightItems = rightItems;
            containerContentLambda.onExpand = onExpand;

            VarHandle.storeStoreFence();
            scope.updateScope(containerContentLambda);
        }
    }

    /**
     * Uses the same change-bit protocol as the toggle above, with ten parameters in the first mask
     * and z2 alone in the second.
     */
    public static final void shutterLockOverlay(ValueHolder xFeedback, ValueHolder yFeedback, ValueHolder isAutomaticExposureLocked, ValueHolder exposureSettingDisableState, UnaryFunction onDismiss, Function0 onTap, Modifier modifier2, boolean z, ContainerPlacement containerPlacement, Function0 onClick, boolean z2, Composer composer, int i) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startGroup(1349008936);
        int $changed = i | (composerState.changedInstance(xFeedback) ? 4 : 2) | (composerState.changedInstance(yFeedback) ? 32 : 16) | (composerState.changedInstance(isAutomaticExposureLocked) ? 256 : 128) | (composerState.changedInstance(exposureSettingDisableState) ? 2048 : 1024) | (composerState.changedInstance(onDismiss) ? 16384 : 8192) | (composerState.changedInstance(onTap) ? 131072 : 65536) | (composerState.changed(modifier2) ? 1048576 : 524288) | (composerState.changedBoolean(z) ? 8388608 : 4194304) | (composerState.changedInt(containerPlacement.ordinal()) ? 67108864 : 33554432) | (composerState.changedInstance(onClick) ? 536870912 : 268435456);
        int i2 = composerState.changedBoolean(z2) ? 4 : 2;
        // With a single slot, the second mask's check covers just bit 0 and z2's value-2 bit.
        if (composerState.shouldExecute($changed & 1, ($changed & 306783379) != 306783378 || (i2 & 3) != 2)) {
            StateHolder lockedState = androidx.compose.runtime.h.b(isAutomaticExposureLocked, composerState, ($changed >> 6) & 14);
            // xFeedback's slot already sits in bits 1-3, so unlike the other reads it needs no
            // shift.
            StateHolder xFeedbackState = androidx.compose.runtime.h.b(xFeedback, composerState, $changed & 14);
            StateHolder yFeedbackState = androidx.compose.runtime.h.b(yFeedback, composerState, ($changed >> 3) & 14);
            boolean isLocked = ((ExposureState) androidx.compose.runtime.h.b(exposureSettingDisableState, composerState, ($changed >> 9) & 14).getValue()) == ExposureState.LOCKED;
            // The target alpha is 0.6 while locked and 1.0 otherwise; the animated value goes to
            // the content, not read here.
            ValueProvider2 alpha = AnimateAsStateKt.animateFloatAsState(isLocked ? 0.6f : 1.0f, null, "shutter-lock-alpha", null, composerState, 3072, 22);

            Direction direction = Direction.RIGHT_TO_LEFT;
            ShutterLockContent lockContent = new ShutterLockContent(2);
            lockContent.placement = containerPlacement;
            lockContent.lockedState = lockedState;
            lockContent.xFeedbackState = xFeedbackState;
            lockContent.isLocked = isLocked;
            lockContent.onDismiss = onDismiss;
            lockContent.onTap = onTap;
            lockContent.alpha = alpha;
            lockContent.yFeedbackState = yFeedbackState;

            VarHandle.storeStoreFence();
            androidx.compose.runtime.internal.ComposableLambda content = ComposeUtils.rememberLambda(-229083358, lockContent, composerState);

            // z's slot moves from bits 22-24 down 21 to bits 1-3, modifier from 19-21 down 15 to
            // 4-6, onClick from 28-30 down 18 to 10-12, and z2 from 1-3 up 12 to 13-15.
            PermissionStatusUtils.drawDraggableContainer(z, modifier2, direction, onClick, z2, content, composerState, (($changed >> 21) & 14) | 196992 | (($changed >> 15) & 112) | (($changed >> 18) & 7168) | ((i2 << 12) & 57344), 0);
        } else {
            composerState.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerState.endGroup();
        // A lambda holding all eleven arguments is registered only when endGroup returns a scope.
        if (scope != null) {
            ShutterLockOverlayLambda overlayLambda = new ShutterLockOverlayLambda();
            overlayLambda.xFeedback = xFeedback;
            overlayLambda.yFeedback = yFeedback;
            overlayLambda.lockedState = isAutomaticExposureLocked;
            overlayLambda.exposureState = exposureSettingDisableState;
            overlayLambda.onDismiss = onDismiss;
            overlayLambda.onTap = onTap;
            overlayLambda.modifier = modifier2;
            overlayLambda.isVisible = z;
            overlayLambda.placement = containerPlacement;
            overlayLambda.onClick = onClick;
            overlayLambda.isEnabled = z2;

            VarHandle.storeStoreFence();
            scope.updateScope(overlayLambda);
        }
    }
}
