/*
 * Builds the camera settings list from the settingsModel of the SettingsScreenViewModel together
 * with a CameraPanelViewModel. The CameraPanelViewModel decides whether the vertical video switch
 * is enabled, and it is handed to syncVideoModeWithOrientation each time the vertical mode
 * changes. The toggles flip stored values through the model. Vertical mode and white balance lock
 * instead pass the switch's new value to settingsManager inside a coroutine. The choices write
 * back through model setters.
 */
package com.obrodex.android.settings.ui.category.camera

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.settings.ui.category.SettingTextRow
import com.obrodex.android.settings.ui.category.enumLabel
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.launch

/**
 * The camera panel: the camera's name (which remotes, the REST API, discovery and the slate show),
 * the lens, vertical video (the video mode in portrait), image processing (lens correction, noise
 * reduction, sharpening), orientation and mirroring, white balance lock, shutter measurement,
 * flicker-free shutter and anamorphic de-squeeze.
 */
@Composable
fun cameraPanel(modifier: Modifier?) {
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    // Coroutines launched here are cancelled when the panel leaves composition, so a setter still
    // running at that point is cut off.
    val scope = rememberCoroutineScope()
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val cameraName by settings.cameraName.collectAsState()
    val lenses by settings.availableLenses.collectAsState()
    val lens by settings.selectedLens.collectAsState()
    val lensCorrection by settings.lensCorrection.collectAsState()
    val noiseReduction by settings.noiseReduction.collectAsState()
    val sharpening by settings.sharpening.collectAsState()
    val cameraPanel = viewModel<CameraPanelViewModel>()
    val verticalVideoEnabled by cameraPanel.verticalVideoEnabled.collectAsState()
    // Kept as a State rather than delegated, so the whole holder can be passed to the sync call
    // while its value still keys the effect.
    val verticalVideo = settings.settingsManager.verticalMode.collectAsState()
    val lockOrientation by settings.lockOrientation.collectAsState()
    val mirrorFront by settings.mirrorFrontFacingCam.collectAsState()
    val flipImage by settings.flipImage.collectAsState()
    val lockWhiteBal by settings.lockWhiteBalOnRecord.collectAsState()
    val shutterMeasurement by settings.shutterMeasurement.collectAsState()
    val flickerFree by settings.flickerFreeShutter.collectAsState()
    val deSqueeze by settings.lensDeSqueeze.collectAsState()

    // A vertical video switched on or off in portrait turns the video mode with it.
    LaunchedEffect(cameraPanel, verticalVideo.value) { syncVideoModeWithOrientation(cameraPanel, verticalVideo) }

    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        SettingTextRow(stringResource(R.string.settings_label_camera_name), cameraName, enabled, stringResource(R.string.settings_save_action)) {
            settings.setCameraName(it)
        }
        // Lens entries are their own labels, shown unchanged.
        SettingChoiceSection(stringResource(R.string.compose_text_label_lenses), lenses, lens, enabled, { it }) {
            settings.selectLens(it)
        }
        // This switch is enabled by verticalVideoEnabled alone, not by the category flag used
        // elsewhere.
        SettingSwitchRow(stringResource(R.string.settings_camera_vertical_video), verticalVideo.value, verticalVideoEnabled) { on ->
            scope.launch { settings.settingsManager.setVerticalMode(on) }
        }
        // These toggles ignore the switch's new value and flip the stored one.
        SettingSwitchRow(stringResource(R.string.settings_label_lens_correction), lensCorrection, enabled) {
            settings.toggleLensCorrection()
        }
        SettingSwitchRow(stringResource(R.string.settings_label_noise_reduction), noiseReduction, enabled) {
            settings.toggleNoiseReduction()
        }
        SettingSwitchRow(stringResource(R.string.settings_camera_increase_sharpness), sharpening, enabled) {
            settings.toggleSharpening()
        }
        SettingSwitchRow(stringResource(R.string.settings_label_lock_orientation), lockOrientation, enabled) {
            settings.toggleLockOrientation()
        }
        SettingSwitchRow(stringResource(R.string.settings_camera_mirror_front_facing), mirrorFront, enabled) {
            settings.toggleMirrorFrontFacingCam()
        }
        SettingSwitchRow(stringResource(R.string.settings_label_flip_image), flipImage, enabled) {
            settings.toggleFlipImage()
        }
        // Passes the new value through settingsManager in a coroutine, unlike the toggles above.
        SettingSwitchRow(stringResource(R.string.settings_label_lock_white_balance_on_record), lockWhiteBal, enabled) { on ->
            scope.launch { settings.settingsManager.setLockWhiteBalOnRecord(on) }
        }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_shutter_measurement),
            settings.shutterMeasurements,
            shutterMeasurement,
            enabled,
            ::enumLabel,
        ) { settings.selectShutterMeasurement(it) }
        // Offers every FlickerFreeShutterMode entry rather than a list taken from the model.
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_flicker_free_shutter_based_on),
            FlickerFreeShutterMode.entries,
            flickerFree,
            enabled,
            ::enumLabel,
        ) { settings.selectFlickerFreeShutter(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_anamorphic_de_squeeze),
            settings.lensDeSqueezeFactors,
            deSqueeze,
            enabled,
            ::enumLabel,
        ) { settings.selectLensDeSqueezeState(it) }
    }
}
