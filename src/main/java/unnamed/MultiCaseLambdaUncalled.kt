/*
 * Three switch arms of a lambda that reads its captured values, each cast to the type its case
 * expects. Case 2 stops collection, registers a camera-status listener only when a captured flag
 * is on, and returns a DisposableEffectResult that removes that listener. Case 3 publishes two
 * frames together as one Pair. Case 4 projects a drag delta onto one axis, flips it when inverted
 * and sends it to a sink.
 */
package unnamed

import android.util.Size
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.toSize
import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCamViewModel
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.DemandDialParameter
import com.obrodex.android.utils.entity.EftAspectRatio
import com.obrodex.android.utils.entity.FileNameConvention
import com.obrodex.android.utils.entity.FocusAssistColor
import com.obrodex.android.utils.entity.NucleusWirelessMode
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import com.obrodex.android.utils.entity.SampleRate
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.TimeCode
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.TriggerRecIndicator
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlin.jvm.internal.Ref
import androidx.sqlite.SQLiteConnection

/** Members of MultiCaseLambda that nothing in the build calls (library copies or dead code), kept verbatim. */
class MultiCaseLambdaUncalled {
            2 -> {
                val viewModel = firstCapture as RemoteMultiCamViewModel
                // The captured MutableState holds a State<Boolean>, and both are read to get the
                // enabled flag.
                val lifecycle = (secondCapture as androidx.compose.runtime.MutableState<androidx.compose.runtime.State<Boolean>>).value.value

                // Collection is turned off before any listener is added, whether or not one is
                // added.
                viewModel.collectingState.value = false

                // The ObjectRef lets dispose see the listener created inside the if. It stays null
                // when the flag is off, so dispose then removes nothing.
                val cameraStateListener = Ref.ObjectRef<CameraStatusCallback>()

                // Listen for camera status changes only while enabled; the listener is dropped on dispose.
                if (lifecycle) {
                    val cb = CameraStatusCallback {
                        // The listener only forwards each status change to the view model.
                        viewModel.handleCameraStatusChanged_init(it)
                    }
                    cameraStateListener.element = cb
                    viewModel.cameraUseCase.addStateListener(cb)
                }

                return object : androidx.compose.runtime.DisposableEffectResult {
                    override fun dispose() {
                        val listener: CameraStatusCallback? = cameraStateListener.element
                        if (listener != null) {
                            // Removes the same listener instance that was added above.
                            viewModel.removeCameraStatusListener_init(listener)
                        }
                    }
                }
            }
            3 -> {
                (firstCapture as FrameStateHolder)
                    .frames.value = Pair(
                    secondCapture as FrameData,
                    p1 as FrameData
                )
            }
            4 -> {
                val drag = p1 as DragConsumer2
                val axisFlag = secondCapture as androidx.compose.foundation.gestures.s
                // sign is -1 for an inverted drag and 1 otherwise.
                val sign = if (drag.inverted) -1f else 1f
                val dragDistance = drag.delta
                // Keep only the component along the orientation, flipped when the delta is inverted.
                val offset = when (axisFlag.d) {
                    // Example: a delta of (3, 4) with a horizontal orientation and inverted set
                    // becomes (3, 0) and then (-3, 0) after the multiplication.
                    Orientation.Horizontal -> dragDistance.copy(y = 0.0f)
                    else -> dragDistance.copy(x = 0.0f)
                } * sign
                val dragSink = firstCapture as DragSink2
                // The projected offset is sent with 1 as the first argument.
                dragSink.send(1, offset)
            }
}
