/*
 * Turns a stream of pressed/released booleans into one-shot camera actions. emit compares each
 * value with the passed-in BooleanRef that holds the previous state. Only on a false-to-true
 * transition does it ask the provider for the current assignment and hand it to dispatch. dispatch
 * reads the recorder, camera, settings and settings-model parts of HardwareModel and routes each
 * DemandButtonParameter to a toggle or setter, with extra conditions in a few cases.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.utils.entity.DemandButtonParameter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.RecordingStateFactory

/**
 * Runs the action of the button returned by [buttonProvider] whenever the collected pressed
 * state changes from released to pressed.
 *
 * [buttonProvider] is queried at the moment of the rising edge, so the action reflects the
 * current button assignment.
 */
class ButtonEdgeCollector(
    var state: Ref.BooleanRef,
    var model: HardwareModel,
    var buttonProvider: () -> DemandButtonParameter,
    ) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val changed = value
        val prev = state
        if (changed && !prev.element) {
            dispatch(buttonProvider())
        }
        // Stored after the check on every value, so a held button (true, true) fires once and a
        // false arms the next press; true, true, false, true fires twice.
        prev.element = changed
    }

    private fun dispatch(button: DemandButtonParameter) {
        val hardware = model
        val ui = hardware.recorderModel
        val scope = hardware.scope
        val settings = hardware.settingsManager
        val mainModel = hardware.cameraModel
        val hostViewModel2 = hardware.settingsModel
        when (button) {
            DemandButtonParameter.RECORD -> ui.isReady()
            DemandButtonParameter.FOCUS_ASSIST -> hostViewModel2.toggleFocusAssist()
            DemandButtonParameter.AUTO_FOCUS -> {
                // Passes true when the focus state is not AUTO (turning autofocus on) and false
                // when it is AUTO.
                mainModel.setAutoFocus(!(mainModel.focusState.value == FocusState.AUTO))
            }

            DemandButtonParameter.AUTO_EXPOSURE -> {
                mainModel.runAutoExposure(null)
            }

            DemandButtonParameter.FRAME_GUIDES -> hostViewModel2.toggleFrameGuide()
            DemandButtonParameter.GRIDS -> {
                // Device grids are switched on only if they are off, and the grid display is then
                // toggled in either case.
                if (!settings.deviceFrameGrids.value) {
                    settings.setFrameGrids(enabled = true)
                }

                hostViewModel2.toggleFrameGrids()
            }

            DemandButtonParameter.SAFE_AREA_GUIDES -> hostViewModel2.toggleSafeArea()
            DemandButtonParameter.FALSE_COLOR -> hostViewModel2.toggleFalseColor()
            DemandButtonParameter.ZEBRA -> hostViewModel2.toggleZebra()
            DemandButtonParameter.FALSE_COLOR_AND_ZEBRA -> hostViewModel2.syncHighlightSettings()
            DemandButtonParameter.LUT_3D -> {
                val recording = (ui.recordingStatus.value as RecordingStateFactory).recordingState.isRecording()
                // The lock: the LUT is recorded into the clip (the one LUT setting tied to recording).
                val locked = settings.isRecordLutEnabled.value
                // The display LUT toggle is skipped only while recording with the record-LUT
                // setting on; in every other combination it flips.
                if (!recording || !locked) {
                    settings.setDisplayLutEnabled(!settings.isDisplayLutEnabled.value)
                }
            }

            DemandButtonParameter.HISTOGRAM -> hostViewModel2.toggleDisplayHistogram()
            // Focus points 1 to 3 map to indexes 0 to 2.
            DemandButtonParameter.FOCUS_POINT_1 -> hardware.applyFocusPoint(0)
            DemandButtonParameter.FOCUS_POINT_2 -> hardware.applyFocusPoint(1)
            DemandButtonParameter.FOCUS_POINT_3 -> hardware.applyFocusPoint(2)
            DemandButtonParameter.OFF_SPEED -> {
                hardware.toggleOffSpeed()
            }

            DemandButtonParameter.STABILIZATION -> {
                val live = mainModel.stabilizationModeState.value
                val mmModes = mainModel.stabilizationModesState.value
                // With no supported modes the press does nothing.
                if (mmModes.isEmpty()) {
                } else if (live != StabilizationMode.OFF) {
                    // The live mode is remembered before turning off, so the next press can
                    // restore it.
                    hardware.lastStabilizationMode = live
                    mainModel.setStabilizationMode(StabilizationMode.OFF)
                } else {
                    // Restores the remembered mode if it is still supported, else picks the first
                    // non-OFF mode; if neither exists, the mode stays OFF.
                    val target = hardware.lastStabilizationMode?.takeIf { mode ->
                        mode in mmModes
                    } ?: mmModes.firstOrNull { mode ->
                        mode != StabilizationMode.OFF
                    }
                    if (target != null) {
                        mainModel.setStabilizationMode(target)
                    }
                }
            }

            DemandButtonParameter.HDMI_CLEAN_FEED -> hostViewModel2.toggleCleanFeed()
            DemandButtonParameter.HDMI_STATUS_TEXT -> {
                // Runs as a coroutine in the settings model's scope, so dispatch returns without
                // waiting for the toggle.
                hostViewModel2.scope.launch(
                    block = { hostViewModel2.toggleHdmiStatusText() }
                )
            }

            DemandButtonParameter.LIVE_STREAM -> {
                hostViewModel2.toggleLiveStream()
            }
            DemandButtonParameter.LENSES -> {
                val wideLens = mainModel.lensStatesFlow.value
                if (wideLens.isEmpty()) {
                } else {
                    val current = mainModel.activeLensState.value
                    // Gives -1 when there is no active lens or none matches, so the next index
                    // becomes 0 and the first lens is chosen.
                    val curIdx = wideLens.indexOfFirst { lens ->
                        lens.cameraId == current?.cameraId
                    }
                    // Wraps around the list; with 3 lenses and the active one at index 2, (2+1)%3
                    // = 0 selects the first.
                    val nextLens = wideLens[(curIdx + 1) % wideLens.size]
                    hardware.iterateLenses(nextLens)
                }
            }
        }
    }
}
