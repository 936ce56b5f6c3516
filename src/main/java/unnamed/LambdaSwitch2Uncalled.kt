/*
 * Each extension function reads a LambdaSwitch2's captured arg0 and arg1, and p1 where it is used,
 * with unchecked casts and then acts on them, so a value of another type throws
 * ClassCastException. Three of them work with a CloudLoginViewModel: one refreshes it before
 * running a callback, one clears focus and resets its focused field to None, and one shifts a
 * layer up by the scroll offset while any field is focused. Another draws a pair of circles on a
 * canvas. The last cancels a timeout handle and hands Unit to a pending deferred.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.Lifecycle
import com.obrodex.android.camera.CameraController
import com.obrodex.android.camera.ui.component.Direction
import com.obrodex.android.cloud.ui.login.CloudLoginViewModel
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.RecAudioAs
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.ServerConfigBuilder
import io.ktor.server.config.ApplicationConfig
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.MutableStateFlow

// Branches of LambdaSwitch2 that nothing constructs, moved here as they were; this file is out of
// the build.

// only files out of the build (CloudLoginScreenKt, LoginPointerInputHandler, HorizontalFooterContent) build LambdaSwitch2 with this label
private fun LambdaSwitch2.branch16() {
    when (0) {
            16 -> {
                val s = arg0 as CloudLoginViewModel
                val otherButton = arg1 as Func0
                s.refreshState()
                otherButton.invoke()
                return Unit
            }
    }
}

// only files out of the build (CloudLoginScreenKt, LoginPointerInputHandler, HorizontalFooterContent) build LambdaSwitch2 with this label
private fun LambdaSwitch2.branch17() {
    when (0) {
            17 -> {
                val ref: State<*> = arg0 as MutableState<*>
                val density = arg1 as ScrollStateRef
                val scope = p1 as LayerScope

                // Any focused field other than None counts as visible; when none is focused the
                // translation is not touched and keeps whatever value it had.
                val imeVisible = ref.value as CloudLoginViewModel.FocusedField != CloudLoginViewModel.FocusedField.None

                if (imeVisible) {
                    // The translation is the negated scroll offset, so an offset of 40 gives a
                    // translationY of -40f.
                    val scrollAmount = (-(density as ScrollStateImpl).currentOffset()).toFloat()
                    (scope as LayerScopeImpl).setTranslationY(scrollAmount)
                }
                return Unit
            }
    }
}

// only files out of the build (CloudLoginScreenKt, LoginPointerInputHandler, HorizontalFooterContent) build LambdaSwitch2 with this label
private fun LambdaSwitch2.branch18() {
    when (0) {
            18 -> {
                val focusManager = arg0 as FocusManagerRef
                val viewModel = arg1 as CloudLoginViewModel
                focusManager.clearFocus(false)
                viewModel.setFocusedField(CloudLoginViewModel.FocusedField.None)
                return Unit
            }
    }
}

// only files out of the build (CloudLoginScreenKt, LoginPointerInputHandler, HorizontalFooterContent) build LambdaSwitch2 with this label
private fun LambdaSwitch2.branch26() {
    when (0) {
            26 -> {
                val centerY = arg0 as Func0
                val pinSelector: State<*> = arg1 as MutableState<*>
                val drawScope = p1 as DrawCanvasScope

                val offset = drawScope.dpToPx(5f)

                // The offset is 5dp in pixels, and the shared Y is the canvas size's low 32 bits
                // read as a Float, plus the offset, minus centerY(). For example, a low half of
                // 100f, an offset of 10 and a centerY of 30 give a Y of 80.
                val smallCircleCenterY = Float.fromBits((drawScope.canvasSize() and 0xffffffffL).toInt()) + offset -
                    (centerY.invoke() as Number).toFloat()

                val smallCircleColor: Long
                val bigCircleColor: Long
                // When pinSelector is true the circle on the plus-offset side gets the selected
                // color and the other circle the unselected one; false swaps them.
                if (pinSelector.value as Boolean) {
                    bigCircleColor = AppColors.selectedColor
                    smallCircleColor = AppColors.unselectedColor
                } else {
                    smallCircleColor = AppColors.selectedColor
                    bigCircleColor = AppColors.unselectedColor
                }

                // Both circles use that Y and the radius offset / 2, and their other coordinate is
                // half the Float in the canvas size's high 32 bits, minus or plus the offset. A
                // high half of 200f with an offset of 10 gives 90 and 110, each with radius 5.
                val smallCircleCenter =
                    (Float.fromBits((drawScope.canvasSize() shr 32).toInt()) / 2f - offset).toRawBits().toLong() shl 32 or
                        (smallCircleCenterY.toRawBits().toLong() and 0xffffffffL)
                val radius = offset / 2f

                DrawCanvasScope.drawCircleAt(drawScope, smallCircleColor, radius, smallCircleCenter, null, 120)

                DrawCanvasScope.drawCircleAt(
                    drawScope,
                    bigCircleColor,
                    radius,
                    (Float.fromBits((drawScope.canvasSize() shr 32).toInt()) / 2f + offset).toRawBits().toLong() shl 32 or
                        (smallCircleCenterY.toRawBits().toLong() and 0xffffffffL),
                    null,
                    120
                )
                return Unit
            }
    }
}

// built only by SuspendableAction (a Compose internal copy used by PagerStateImpl, whose users are out of the build)
private fun LambdaSwitch2.branch3() {
    when (0) {
            3 -> {
                val callbackScope = arg0 as AwaitingOwner
                val callback = arg1 as PendingCallback

                // The timeout handle and the deferred are each set to null after use and both are
                // reached with ?., so a second run of this case finds them null and has no effect.
                callbackScope.timeoutHandle?.cancel()
                callbackScope.timeoutHandle = null

                callback.deferred?.L(Unit)
                callback.deferred = null

                return Unit
            }
    }
}
