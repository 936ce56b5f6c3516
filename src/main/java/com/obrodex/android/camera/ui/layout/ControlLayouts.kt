package com.obrodex.android.camera.ui.layout

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteCameraModel
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.component.ndFilterMainControl
import com.obrodex.android.camera.ui.entity.SliderItem
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel
import com.obrodex.android.camera.ui.viewmodel.LutViewModel
import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.ui.entity.Control
import com.obrodex.android.ui.entity.EftOption
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ComponentState
import unnamed.ControlState
import unnamed.ViewModelAction2

/** The control buttons of the tall layout (Control.tallControls) that open a picker here; focus and zoom have their own buttons. */
internal val pickerControls = Control.tallControls.value.filter { it !in listOf(Control.FOCUS, Control.ZOOM) }

/**
 * The row of control buttons over the preview (the stealth layouts' ControlRow): each shows its
 * control's name, white while its picker is open, and a tap hands its state to [onControlClicked]
 * (CameraScreenViewModel.onControlClicked).
 */
@Composable
internal fun ControlRow(controls: List<Control>, active: Control?, onControlClicked: (ControlState) -> Unit, modifier: Modifier) {
    Row(modifier.horizontalScroll(rememberScrollState())) {
        for (control in controls) ControlButton(control.name, control == active) { onControlClicked(ControlState(control, null, 128)) }
    }
}

/**
 * The picker of [control] under the control row: a row of its values, each calling the handler that
 * the layouts bind for that control (the On*Reference function classes).
 */
@Composable
internal fun OptionListControl(control: Control, screenViewModel: CameraScreenViewModel, modifier: Modifier) {
    val options: List<Pair<String, () -> Unit>> = when (control) {
        Control.ISO -> {
            // A remote camera's picker lists the ISOs it reports; this phone's, the fixed list.
            val model = screenViewModel.cameraModel
            val isos = if (model is CameraModel) ISO_VALUES else (model.availableValuesFlow.collectAsState().value as List<*>).filterIsInstance<Int>()
            isos.map { iso -> "$iso" to { OnIsoSelectedReference(screenViewModel)(iso) } }
        }
        Control.SHUTTER -> {
            // Angles or 1/x speeds, as the stored shutter measurement says (as updateShutterOptions reads the angle mode).
            val angles = screenViewModel.settings.shutterMeasurement.collectAsState().value == ShutterMeasurement.ANGLE
            // Only speeds at least as fast as the camera's frame rate: one exposure never outlasts a frame.
            val fps = (screenViewModel.cameraModel.frameRateFlow.collectAsState().value as? Number)?.toFloat() ?: 0f
            listOf<Pair<String, () -> Unit>>("LOCK" to OnShutterLockClickedReference(screenViewModel)) +
                (if (angles) SHUTTER_ANGLES.map { "$it°" } else SHUTTER_SPEEDS.filter { it >= fps }.map { "1/$it" }).map { shutter -> shutter to { OnShutterSelectedReference(screenViewModel)(shutter) } }
        }
        Control.TEMPERATURE -> listOf<Pair<String, () -> Unit>>(
            "AWB" to OnWbAutoClickedReference(screenViewModel),
            "LOCK" to OnWbLockClickedReference(screenViewModel),
        ) + WhiteBalancePreset.entries.filter { it != WhiteBalancePreset.NONE }.map { preset ->
            preset.name to { OnWbPresetSelectedReference(screenViewModel)(preset) }
        } + KELVIN_VALUES.map { kelvin -> "${kelvin}K" to { OnTemperatureSelectedReference(screenViewModel)(SliderItem("${kelvin}K", true, kelvin.toFloat())) } }
        Control.TINT -> TINT_VALUES.map { tint -> "$tint" to { OnTintSelectedReference(screenViewModel)(SliderItem("$tint", true, tint.toFloat())) } }
        Control.EXPOSURE -> listOf<Pair<String, () -> Unit>>("AE" to OnAutoExposureClickedReference(screenViewModel)) +
            AutoExposurePriority.entries.map { priority -> priority.name to { OnAutoExposurePrioritySelectedReference(screenViewModel)(priority) } } +
            EV_VALUES.map { ev -> "${if (ev > 0) "+" else ""}$ev" to { OnExposureCompensationSelectedReference(screenViewModel)(SliderItem("$ev", true, ev)) } }
        Control.FPS -> {
            // The project frame rates and the timelapse intervals (FpsPicker, drawTimelapseSection).
            val fpsViewModel: FpsSliderViewModel = viewModel()
            // Shown, the picker takes the current camera source (onAppear), as the fps slider does.
            DisposableEffect(fpsViewModel) {
                fpsViewModel.onAppear()
                onDispose { fpsViewModel.cancelJobs(true) }
            }
            fpsViewModel.fpsOptions().mapNotNull { (it as? Number)?.toFloat() }
                .map { fps -> fpsViewModel.formatFpsLabel(fps) to { fpsViewModel.onFpsSelected(fps) } } +
                listOf<Pair<String, () -> Unit>>("OFF SPEED" to fpsViewModel::offSpeedButtonClicked, "TIMELAPSE" to fpsViewModel::timelapseButtonClicked) +
                TimelapseInterval.entries.map { interval -> interval.shortDescription to { fpsViewModel.onTimeLapseSelected(interval) } }
        }
        Control.IRIS -> {
            val irisViewModel: IrisViewModel = viewModel()
            DisposableEffect(irisViewModel) {
                irisViewModel.onVisibilityChanged(true, true)
                onDispose { irisViewModel.dismiss(false) }
            }
            val apertures by ((screenViewModel.cameraModel as? CameraModel)?.apertureValuesState
                ?: (screenViewModel.cameraModel as? RemoteCameraModel)?.irisStops ?: MutableStateFlow(emptyList())).collectAsState()
            // A hardware camera's panel has AUTO (its iris auto exposure, ViewModelAction2 case 1) where CINE stands.
            val source by screenViewModel.remoteModel.linkedSourceFlow.collectAsState()
            val auto = remember(irisViewModel) { ViewModelAction2(1).apply { viewModel = irisViewModel } }
            listOf<Pair<String, () -> Unit>>(if (source == LinkedSourceType.HW_CAM) "AUTO" to { auto() } else "CINE" to irisViewModel::onCineButtonClicked) + apertures.map { aperture ->
                val label = IrisViewModel.toIrisLabel(aperture)
                label to { irisViewModel.onIrisSelected(ComponentState(label, true, aperture)) }
            }
        }
        Control.LENS -> {
            val lenses by ((screenViewModel.cameraModel as? CameraModel)?.lensStatesFlow ?: MutableStateFlow(emptyList())).collectAsState()
            listOf<Pair<String, () -> Unit>>("AUTO" to OnAutoLensClickedReference(screenViewModel)) +
                lenses.map { lens -> "LENS ${lens.cameraId}" to { OnLensSelectedReference(screenViewModel)(lens) } }
        }
        Control.NDFILTER -> {
            // A hardware camera's ND filter (the layouts' NdFilterStrip): a step down or up through its stops.
            val ndViewModel: NdFilterViewModel = viewModel()
            listOf<Pair<String, () -> Unit>>("ND-" to NdFilterSelectPreviousStop(ndViewModel), "ND+" to NdFilterSelectNextStop(ndViewModel))
        }
        Control.LUTS -> {
            // The display and record LUT switches, and the LUTs of the source shown (LutControls).
            val lutViewModel: LutViewModel = viewModel()
            val names by screenViewModel.lutStateHolder.current().lutNames().collectAsState()
            listOf<Pair<String, () -> Unit>>("DISPLAY LUT" to lutViewModel::toggleEnable, "RECORD LUT" to lutViewModel::toggleRecord) +
                names.map { name -> name to { lutViewModel.select(name, true) } }
        }
        Control.STABILIZATION -> StabilizationMode.entries.map { mode -> mode.name to { OnStabilizationSelectedReference(screenViewModel)(mode) } }
        Control.EFT -> {
            // The overlay toggles, and the audio meter's.
            val eftViewModel: CameraViewModel = viewModel()
            EFT_TOGGLES.map { option -> option.name to { OnToggleEftOptionClickedReference(eftViewModel)(option) } } +
                listOf<Pair<String, () -> Unit>>("AUDIO METER" to eftViewModel::onAudioMeterToggleClicked)
        }
        // The slate's panel (projectInfoSlate, in the footer) opens here.
        Control.SLATE -> emptyList()
        else -> emptyList()
    }
    Row(modifier.horizontalScroll(rememberScrollState())) {
        // The ND filter's stop, in the camera's display mode.
        if (control == Control.NDFILTER) ndFilterMainControl(viewModel(), Modifier)
        for ((label, onClick) in options) ControlButton(label, false, onClick)
    }
}

private val ISO_VALUES = listOf(100, 200, 400, 800, 1600, 3200, 6400)
private val SHUTTER_SPEEDS = listOf(24, 25, 30, 48, 50, 60, 100, 120, 250, 500, 1000, 2000)
private val SHUTTER_ANGLES = listOf(45, 90, 144, 172.8, 180, 270, 360)
private val KELVIN_VALUES = (2500..10000 step 500).toList()
private val TINT_VALUES = (-50..50 step 10).toList()
private val EV_VALUES = listOf(-2f, -1.5f, -1f, -0.5f, 0f, 0.5f, 1f, 1.5f, 2f)
private val EFT_TOGGLES = listOf(EftOption.ZEBRA, EftOption.FALSE_COLOR, EftOption.GUIDES, EftOption.GRIDS, EftOption.SAFE_AREA, EftOption.FOCUS_ASSIST, EftOption.HISTOGRAM)
