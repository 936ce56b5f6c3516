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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Provide the interface of lambda with params.
 */
class LambdaSwitch(@JvmField val switchId: Int) : (Any?, Any?) -> Any? {

    @JvmField
    var capturedValue: Any? = null

    @JvmField
    var capturedOther: Any? = null

    constructor(switchId: Int, capturedValue: Any?, capturedOther: Any?) : this(switchId) {
        this.capturedValue = capturedValue
        this.capturedOther = capturedOther
    }

    /** Restart-scope flags: the force bit (1) passes through unchanged, as updateChangedFlags(1) gives. */
    private object VoidResult {
        val INSTANCE: Unit = Unit
    }

    private object ComposeSupport {
        fun changedFlags(flags: Int): Int = flags
    }

    /** The captures under the names some callers set: first/dragTarget and second/dragOffset. */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var dragTarget: Any? = null

    @JvmField
    var dragOffset: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (capturedValue == null) capturedValue = first ?: dragTarget
        if (capturedOther == null) capturedOther = second ?: dragOffset
        when (switchId) {




            4 -> {
                val recordingConfig = this.capturedValue as RemoteViewState
                val scene = this.capturedOther as Function0<*>
                val composer = p1 as Composer
                RemoteControlViews.CameraPreviewRemoteOverlay(recordingConfig, scene as Function0<*>, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }



            7 -> {
                val state = this.capturedValue as PointerScope
                val rotationDeg = this.capturedOther as MutableState<Any?>
                val unlocked = p2 as Float

                // The new value is p2 divided by the scope's b() plus the current amount. For
                // example, p2 = 30, b() = 2 and current = 10 give 25.
                val currentRotationDeg: Float = (rotationDeg.value as DpValue).amount

                val growl: Float = unlocked / state.density + currentRotationDeg

                rotationDeg.value = DpValue.of(growl)

                return VoidResult.INSTANCE
            }




            11 -> {
                val modifier = this.capturedValue as Modifier
                val profile = this.capturedOther as ProfileModel
                val composer = p1 as Composer
                ProfilesViews.ProfilesList(modifier, profile, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }

            12 -> {
                val viewModel = this.capturedValue as ProfileModel
                val p2 = this.capturedOther as Lambda1
                val composer = p1 as Composer
                ProfilesViews.CloudLoginProfilesScreen(viewModel, p2 as UnaryFunction, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }

            13 -> {
                val modifier = this.capturedValue as Modifier
                val viewState = this.capturedOther as LoginState
                val composer = p1 as Composer
                LoginViews.loginStatusText(modifier, viewState, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }

            14 -> {
                val viewModel = this.capturedValue as CloudLoginViewModel
                val onDismiss = this.capturedOther as Function0<*>
                val composer = p1 as Composer
                LoginViews.cloudLoginScreen(viewModel, onDismiss, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }



            17 -> {
                val modifier = this.capturedValue as Modifier
                val onDismiss = this.capturedOther as Lambda2
                val composer = p1 as Composer
                // logoutPanel takes the callback before the modifier, the reverse of the capture
                // order.
                LogoutViews.CloudLogoutProfileSelection(onDismiss as BinaryFunction, modifier, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }

            18 -> {
                val cloudLogoutViewModel = this.capturedValue as CloudLogoutViewModel
                val phase = cloudLogoutViewModel.phaseState
                val errorMessage = this.capturedOther as Function0<*>
                val p1 = p1 as Boolean
                val p2 = p2 as Boolean
                // p1 wins over p2: when both are true, the phase becomes Initial. Only when both
                // are false does the captured lambda run.
                if (p1) {
                    phase.value = CloudLogoutViewModel.Phase.Initial
                } else if (p2) {
                    phase.value = CloudLogoutViewModel.Phase.ConfirmingProfile
                } else {
                    errorMessage.invoke()
                }
                return VoidResult.INSTANCE
            }

            19 -> {
                val modifier = this.capturedValue as Modifier
                val onDone = this.capturedOther as Lambda1
                val composer = p1 as Composer
                LogoutViews.CloudLogoutConfirmation(modifier, onDone as UnaryFunction, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }


            21 -> {
                val renderer = this.capturedValue as SectionRenderer
                val section = this.capturedOther as SectionModel
                val composer = p1 as Composer
                renderer.renderContents(section, composer, ComposeSupport.changedFlags(1))
                return VoidResult.INSTANCE
            }







            28 -> {
                val cameraUiState = this.capturedValue as CameraController
                val uiStateValue = this.capturedOther as androidx.compose.runtime.State<*>
                val delta = p2 as Float

                // The delta is applied only while the state value is true; otherwise it is
                // dropped.
                if (uiStateValue.value as Boolean) {

                    cameraUiState.applyDelta(delta)
                }

                return VoidResult.INSTANCE
            }
            else -> throw IllegalArgumentException("LambdaSwitch case $switchId")

        }
    }
}

private typealias Lambda1 = (Any?) -> Any?
private typealias Lambda2 = (Any?, Any?) -> Any?
private typealias ProfileModel = com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesViewModel
private typealias RemoteViewState = ItemSource2
private typealias SectionRenderer = SlotContentHolder
private typealias SectionModel = ContextMenuColors
private typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
private typealias DpValue = androidx.compose.ui.unit.Dp

private val DpValue.amount: Float get() = value

private fun androidx.compose.ui.unit.Dp.Companion.of(value: Float): DpValue = androidx.compose.ui.unit.Dp(value)
