/*
 * Each LambdaSwitch extension here handles one switchId. It casts the two captured values
 * (capturedValue, capturedOther) and the call arguments p1 and p2 to the types that branch
 * expects. It then either hands them to a composable, with p1 as the Composer and
 * ComposeSupport.changedFlags(1) as the flags, or updates a state holder directly. A value of
 * another type fails its cast with a ClassCastException. Branches 7, 18 and 28 change state
 * instead of drawing: a dp amount, a logout phase, and a camera delta gated by a Boolean state.
 */
package unnamed

import android.view.View
import androidx.compose.ui.unit.LayoutDirection
import com.obrodex.android.camera.ui.CameraScreenViewModel as CameraController
import com.obrodex.android.camera.ui.remote.CameraPreviewRemoteOverlayKt as RemoteControlViews
import com.obrodex.android.cloud.model.LoginResult
import com.obrodex.android.cloud.ui.chatroommembers.ChatRoomMembersViewModel as ChatRoomMembersModel
import com.obrodex.android.cloud.ui.login.CloudLoginViewModel
import com.obrodex.android.cloud.ui.login.LoginState
import com.obrodex.android.cloud.ui.login.CloudLoginScreenKt as LoginViews
import com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel
import com.obrodex.android.cloud.ui.logout.CloudLogoutComposables as LogoutViews
import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesScreenKt as ProfilesViews
import com.obrodex.android.ui.components.AdaptableDialogMode
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer

// Branches of LambdaSwitch that nothing constructs, moved here as they were; this file is out of
// the build.

// nothing builds LambdaSwitch with this switchId (built: 21, 23)
private fun LambdaSwitch.branch4() {
    when (0) {
            4 -> {
                val recordingConfig = this.capturedValue as RemoteViewState
                val scene = this.capturedOther as Function0<*>
                val composer = p1 as Composer
                // The scene callback is cast to Function0 a second time at the call. The overlay
                // takes the view state, the callback, the composer and the flags, in that order.
                RemoteControlViews.CameraPreviewRemoteOverlay(recordingConfig, scene as Function0<*>, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
    }
}

// nothing builds LambdaSwitch with this switchId (built: 21, 23)
private fun LambdaSwitch.branch7() {
    when (0) {
            7 -> {
                val state = this.capturedValue as PointerScope
                val rotationDeg = this.capturedOther as MutableState<Any?>
                val unlocked = p2 as Float

                // The stored value must be a DpValue, and its amount is the current value that p2
                // adds to.
                val currentRotationDeg: Float = (rotationDeg.value as DpValue).amount

                // Dividing p2 by state.density turns pixels into dp before it is added. For
                // example, p2 = 30f at density 3f with a current amount of 10f gives 20f.
                val growl: Float = unlocked / state.density + currentRotationDeg

                // Writing a new DpValue into the MutableState replaces the old one, so readers of
                // rotationDeg see the summed amount.
                rotationDeg.value = DpValue.of(growl)

                return VoidResult.INSTANCE
            }
    }
}

// nothing builds LambdaSwitch with this switchId (built: 21, 23)
private fun LambdaSwitch.branch11() {
    when (0) {
            11 -> {
                val modifier = this.capturedValue as Modifier
                val profile = this.capturedOther as ProfileModel
                val composer = p1 as Composer
                // ProfilesList takes the modifier first and the captured ProfileModel second.
                ProfilesViews.ProfilesList(modifier, profile, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
    }
}

// nothing builds LambdaSwitch with this switchId (built: 21, 23)
private fun LambdaSwitch.branch12() {
    when (0) {
            12 -> {
                val viewModel = this.capturedValue as ProfileModel
                val p2 = this.capturedOther as Lambda1
                val composer = p1 as Composer
                // The captured Lambda1 is passed on as a UnaryFunction, so the object must be of
                // both types or the cast at the call fails.
                ProfilesViews.CloudLoginProfilesScreen(viewModel, p2 as UnaryFunction, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
    }
}

// nothing builds LambdaSwitch with this switchId (built: 21, 23)
private fun LambdaSwitch.branch13() {
    when (0) {
            13 -> {
                val modifier = this.capturedValue as Modifier
                val viewState = this.capturedOther as LoginState
                val composer = p1 as Composer
                // loginStatusText gets the modifier and the captured LoginState, in that order.
                LoginViews.loginStatusText(modifier, viewState, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
    }
}

// nothing builds LambdaSwitch with this switchId (built: 21, 23)
private fun LambdaSwitch.branch14() {
    when (0) {
            14 -> {
                val viewModel = this.capturedValue as CloudLoginViewModel
                val onDismiss = this.capturedOther as Function0<*>
                val composer = p1 as Composer
                // The dismiss callback goes to cloudLoginScreen unchanged after the Function0
                // cast.
                LoginViews.cloudLoginScreen(viewModel, onDismiss, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
    }
}

// nothing builds LambdaSwitch with this switchId (built: 21, 23)
private fun LambdaSwitch.branch17() {
    when (0) {
            17 -> {
                val modifier = this.capturedValue as Modifier
                val onDismiss = this.capturedOther as Lambda2
                val composer = p1 as Composer
                // Unlike the other branches, this call puts the callback before the modifier, and
                // the Lambda2 must also be a BinaryFunction.
                LogoutViews.CloudLogoutProfileSelection(onDismiss as BinaryFunction, modifier, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
    }
}

// nothing builds LambdaSwitch with this switchId (built: 21, 23)
private fun LambdaSwitch.branch18() {
    when (0) {
            18 -> {
                val cloudLogoutViewModel = this.capturedValue as CloudLogoutViewModel
                // phaseState is read from the view model before p1 and p2 are cast, so a wrongly
                // typed argument fails only after that read.
                val phase = cloudLogoutViewModel.phaseState
                val errorMessage = this.capturedOther as Function0<*>
                val p1 = p1 as Boolean
                val p2 = p2 as Boolean
                // p1 takes precedence over p2. If p1 is true, the phase becomes Initial whatever
                // p2 is. If p1 is false and p2 is true, it becomes ConfirmingProfile. If both are
                // false, no phase is set and only the captured callback runs.
                if (p1) {
                    phase.value = CloudLogoutViewModel.Phase.Initial
                } else if (p2) {
                    phase.value = CloudLogoutViewModel.Phase.ConfirmingProfile
                } else {
                    errorMessage.invoke()
                }
                return VoidResult.INSTANCE
            }
    }
}

// nothing builds LambdaSwitch with this switchId (built: 21, 23)
private fun LambdaSwitch.branch19() {
    when (0) {
            19 -> {
                val modifier = this.capturedValue as Modifier
                val onDone = this.capturedOther as Lambda1
                val composer = p1 as Composer
                // CloudLogoutConfirmation takes the modifier, then the done callback as a
                // UnaryFunction.
                LogoutViews.CloudLogoutConfirmation(modifier, onDone as UnaryFunction, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
    }
}

// nothing builds LambdaSwitch with this switchId (built: 21, 23)
private fun LambdaSwitch.branch28() {
    when (0) {
            28 -> {
                val cameraUiState = this.capturedValue as CameraController
                val uiStateValue = this.capturedOther as androidx.compose.runtime.State<*>
                val delta = p2 as Float

                // The delta reaches applyDelta only while the captured State holds true. With
                // false it is dropped, not kept for later.
                if (uiStateValue.value as Boolean) {

                    cameraUiState.applyDelta(delta)
                }

                return VoidResult.INSTANCE
            }
    }
}

/**
 * These are local names for the two types that branch21 casts its captured values to.
 */
private typealias SectionRenderer = SlotContentHolder
private typealias SectionModel = ContextMenuColors

// only SlotContentHolder (a Compose context-menu scope copy that nothing builds) builds switchId 21
private fun LambdaSwitch.branch21() {
    when (0) {
            21 -> {
                val renderer = this.capturedValue as SectionRenderer
                val section = this.capturedOther as SectionModel
                val composer = p1 as Composer
                // The captured renderer draws the captured section in the caller's composition.
                renderer.renderContents(section, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }
    }
}
