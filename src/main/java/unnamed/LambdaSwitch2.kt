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

 /**
  * One Func1 serves many small lambdas. label picks the body, and arg0 and arg1 hold its captured
  * values, so each label fixes their types. A mismatch throws ClassCastException.
  */
 class LambdaSwitch2(
    @JvmField val label: Int,
    @JvmField var arg0: Any?,
    @JvmField var arg1: Any?
) : (Any?) -> Any? {
    constructor(label: Int) : this(label, null, null)

    override  fun invoke(p1: Any?): Any? {
        when (label) {
            3 -> {
                val callbackScope = arg0 as AwaitingOwner
                val callback = arg1 as PendingCallback

                // The timeout is cancelled before the deferred completes. Both references are
                // nulled, so a repeated call does nothing.
                callbackScope.timeoutHandle?.cancel()
                callbackScope.timeoutHandle = null

                callback.deferred?.L(Unit)
                callback.deferred = null

                return Unit
            }
            16 -> {
                val s = arg0 as CloudLoginViewModel
                val otherButton = arg1 as Func0
                s.refreshState()
                otherButton.invoke()
                return Unit
            }
            17 -> {
                val ref: State<*> = arg0 as MutableState<*>
                val density = arg1 as ScrollStateRef
                val scope = p1 as LayerScope

                // Translation is set only while a field is focused. Otherwise the layer is left
                // unchanged.
                val imeVisible = ref.value as CloudLoginViewModel.FocusedField != CloudLoginViewModel.FocusedField.None

                if (imeVisible) {
                    // The negated offset: an offset of 120 gives -120.
                    val scrollAmount = (-(density as ScrollStateImpl).currentOffset()).toFloat()
                    (scope as LayerScopeImpl).setTranslationY(scrollAmount)
                }
                return Unit
            }
            18 -> {
                val focusManager = arg0 as FocusManagerRef
                val viewModel = arg1 as CloudLoginViewModel
                // Focus is cleared before the view model's field is reset to None.
                focusManager.clearFocus(false)
                viewModel.setFocusedField(CloudLoginViewModel.FocusedField.None)
                return Unit
            }
            26 -> {
                val centerY = arg0 as Func0
                val pinSelector: State<*> = arg1 as MutableState<*>
                val drawScope = p1 as DrawCanvasScope

                // Both circles use half this offset as radius and sit this far left and right of
                // the horizontal center. Example: width 200 px and offset 10 give centers at x 90
                // and 110 with radius 5.
                val offset = drawScope.dpToPx(5f)

                // The low 32 bits of canvasSize are the height.
                val smallCircleCenterY = Float.fromBits((drawScope.canvasSize() and 0xffffffffL).toInt()) + offset -
                    (centerY.invoke() as Number).toFloat()

                val smallCircleColor: Long
                val bigCircleColor: Long
                // The flag swaps which circle gets the selected colour.
                if (pinSelector.value as Boolean) {
                    bigCircleColor = AppColors.selectedColor
                    smallCircleColor = AppColors.unselectedColor
                } else {
                    smallCircleColor = AppColors.selectedColor
                    bigCircleColor = AppColors.unselectedColor
                }

                // Packs x into the high 32 bits and y into the low 32 bits, as float bit patterns.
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
            else -> throw IllegalArgumentException("LambdaSwitch2 case $label")
        }
    }
}

private typealias Func0 = () -> Any?
private typealias ScrollStateRef = androidx.compose.foundation.ScrollState
private typealias ScrollStateImpl = androidx.compose.foundation.ScrollState
private typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
private typealias FocusManagerRef = androidx.compose.ui.focus.FocusManager

private fun ScrollStateImpl.currentOffset(): Int = value

private fun LayerScopeImpl.setTranslationY(value: Float) {
    translationY = value
}
private typealias DrawCanvasScope = androidx.compose.ui.graphics.drawscope.DrawScope

private fun DrawCanvasScope.dpToPx(dp: Float): Float = dp * density

/** The canvas size packed as the float bits of the width (high 32 bits) and height (low 32 bits). */
private fun DrawCanvasScope.canvasSize(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** Draws a filled circle of a packed Compose colour at a center packed like [canvasSize], with the defaults. */
private fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawCircleAt(scope: DrawCanvasScope, color: Long, radius: Float, center: Long, style: Any?, defaults: Int) {
    scope.drawCircle(
        color = androidx.compose.ui.graphics.Color(color.toULong()),
        radius = radius,
        center = androidx.compose.ui.geometry.Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits((center and 0xffffffffL).toInt())),
    )
}
