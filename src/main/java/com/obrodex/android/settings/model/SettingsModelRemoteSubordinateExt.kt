/*
 * Turns the current state of a SettingsModel into a protobuf AvailableSettings message for a
 * remote controller, and applies WriteSetting messages from that controller back onto the model.
 * buildAvailableSettings walks a fixed table of categories and setting names. For each name it
 * adds a label localized into the controller's language, dependency rules and a disabled flag,
 * plus a combo box, checkbox or key-value label. Widget defaults come from
 * settingsStore.defaultSettings and current values from the cached camera state or from model
 * flows. applySettings parses each WriteSetting key back into a SettingsTypeName, hands the value
 * to a model setter or a blocking apply function, and returns one Boolean per entry. The option
 * keys the builder writes are the strings applySettings parses back, so the two functions must
 * change together: preset values as decimal strings, resolution category ordinals, aspect-ratio
 * labels, LUT names and device option keys.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.blackmagiccam.R
import android.os.Looper
import bmd.cam_app_control.v5.Settings.AvailableSettings
import bmd.cam_app_control.v5.Settings.CheckBoxSetting
import bmd.cam_app_control.v5.Settings.CheckBoxValue
import bmd.cam_app_control.v5.Settings.ComboBoxOption
import bmd.cam_app_control.v5.Settings.ComboBoxSetting
import bmd.cam_app_control.v5.Settings.ComboBoxValue
import bmd.cam_app_control.v5.Settings.KeyValueLabelSetting
import bmd.cam_app_control.v5.Settings.SettingDependentType
import bmd.cam_app_control.v5.Settings.SettingDescription
import bmd.cam_app_control.v5.Settings.SettingsSection
import bmd.cam_app_control.v5.Settings.WriteSetting
import com.obrodex.android.remote.model.SettingsCategories
import com.obrodex.android.remote.model.SettingsDisplayMode
import com.obrodex.android.remote.model.SettingsTypeName
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.BitrateLevel
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.HdmiOut
import com.obrodex.android.utils.entity.IfMediaDropsFrame
import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.ResolutionCategory
import com.obrodex.android.utils.entity.SampleRate
import com.obrodex.android.utils.entity.StreamType
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.UploadClips
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import com.obrodex.android.settings.model.SettingLabels as AppUtils
import unnamed.MediaCodecUtils
import unnamed.ResolutionUtils

/**
 * Builds the text for one resolution item, and this text is both the label and the option key of
 * the aspect-ratio combo box. applySettings finds the chosen item by rebuilding this string for
 * every item and comparing, so any change here changes which keys are accepted. Callers pass
 * modelName as s. When the item's label equals s, the text is "Open Gate " plus the label,
 * otherwise it is displayName. The pixel size is always appended.
 */
fun describeAspectRatio(item: ResolutionItem, s: String): String {
    // For a 1920 by 1080 item this suffix is " (1920x1080)". If displayName is D and the label
    // does not equal s, the whole result is "D (1920x1080)".
    val sizeLabel = " (${item.size.width}x${item.size.height})"
    return (if (item.label == s) "Open Gate ${item.label}" else item.displayName) + sizeLabel
}

/**
 * Maps a section category to the string resource used as the section label. Any category not
 * listed falls back to the unknown label, so the section is still sent, just with that generic
 * label.
 */
private fun getSettingsId(category: SettingsCategories): Int =
    when (category) {
        SettingsCategories.record -> R.string.settings_record
        SettingsCategories.camera -> R.string.settings_camera
        SettingsCategories.audio -> R.string.settings_label_audio
        SettingsCategories.monitor -> R.string.settings_monitor
        SettingsCategories.media -> R.string.settings_label_media
        SettingsCategories.lut -> R.string.settings_lut
        SettingsCategories.about -> R.string.settings_label_about
        else -> R.string.settings_label_unknown
    }

/**
 * Maps each setting name to the string resource for its row label. A name without a branch here
 * still appears in the message, but with the unknown label, so a new setting in the sections table
 * needs an entry here too.
 */
private fun getSettingsId(name: SettingsTypeName): Int =
    when (name) {
        SettingsTypeName.timelapseInterval -> R.string.settings_label_timelapse_interval
        SettingsTypeName.colorSpaceTag -> R.string.settings_label_color_space_tag
        SettingsTypeName.recordLut -> R.string.settings_record_lut
        SettingsTypeName.displayLuts -> R.string.settings_display_luts
        SettingsTypeName.uploadProxiesOnly -> R.string.settings_label_upload_proxies_only
        SettingsTypeName.enableGrowingUpload -> R.string.settings_label_growing_upload
        SettingsTypeName.codec -> R.string.settings_label_codec
        SettingsTypeName.bitRate -> R.string.settings_label_bit_rate
        SettingsTypeName.resolution -> R.string.settings_resolution
        SettingsTypeName.aspectRatio -> R.string.settings_aspect_ratio
        SettingsTypeName.colorSpace -> R.string.settings_label_color_space
        SettingsTypeName.timelapseRecording -> R.string.settings_label_timelapse_recording
        SettingsTypeName.continuousRecording -> R.string.settings_label_continuous_recording
        SettingsTypeName.ifMediaDropsFrame -> R.string.settings_label_if_media_drops_frame
        SettingsTypeName.lockWhiteBalOnRecord -> R.string.settings_label_lock_white_balance_on_record
        SettingsTypeName.lensCorrection -> R.string.settings_label_lens_correction
        SettingsTypeName.anamorphicLensDeSqueezeFactor -> R.string.settings_label_anamorphic_lens_de_squeeze
        SettingsTypeName.flipImage -> R.string.settings_label_flip_image
        SettingsTypeName.audioSource -> R.string.settings_audio_source
        SettingsTypeName.builtInMic -> R.string.settings_built_in_mic
        SettingsTypeName.audioFormat -> R.string.settings_label_audio_format
        SettingsTypeName.recAudioAs -> R.string.settings_label_rec_audio_as
        SettingsTypeName.sampleRate -> R.string.settings_label_sample_rate
        SettingsTypeName.hdmiOut -> R.string.settings_label_hdmi_out
        SettingsTypeName.recordProxy -> R.string.settings_record_proxy
        SettingsTypeName.autoUploadToSelectedProj -> R.string.settings_label_auto_upload_to_selected_project
        SettingsTypeName.enableUploadOnlyOverWiFi -> R.string.settings_label_upload_only_over_wifi
        SettingsTypeName.lutSelection -> R.string.settings_label_lut_selection
        SettingsTypeName.appVersion -> R.string.settings_app_version
        else -> R.string.settings_label_unknown
    }

/**
 * Builds a complete snapshot of the settings UI for the remote side. Every value is read from the
 * current .value of a flow or from the settings store at call time, so the message does not track
 * later changes and has to be built again to reflect them. Labels are localized with the
 * controller's language code, not the device locale. The one exception is the audioSource default
 * below.
 */
fun SettingsModel.buildAvailableSettings(): AvailableSettings {
    // The controller's language code is read once and passed to every getLocalizedString call below.
    val languageCode: String = remoteCamRepository.getLanguageCode()
    // This table fixes which settings are sent and in what order. Sections appear in list order,
    // and settings appear inside their section in list order. To add a setting you need an entry
    // here, a label branch in getSettingsId, value branches in the display-mode section below, and
    // a case in applySettings, or the remote can see it but not change it.
    val sections = listOf(
        Pair(
            SettingsCategories.record,
            listOf(
                SettingsTypeName.codec, SettingsTypeName.bitRate,
                SettingsTypeName.resolution, SettingsTypeName.aspectRatio, SettingsTypeName.colorSpace,
                SettingsTypeName.timelapseRecording, SettingsTypeName.timelapseInterval,
                SettingsTypeName.continuousRecording, SettingsTypeName.ifMediaDropsFrame
            )
        ),
        Pair(
            SettingsCategories.camera,
            listOf(
                SettingsTypeName.lockWhiteBalOnRecord,
                SettingsTypeName.lensCorrection, SettingsTypeName.anamorphicLensDeSqueezeFactor,
                SettingsTypeName.flipImage
            )
        ),
        Pair(
            SettingsCategories.audio,
            listOf(
                SettingsTypeName.audioSource, SettingsTypeName.builtInMic,
                SettingsTypeName.audioFormat, SettingsTypeName.recAudioAs, SettingsTypeName.sampleRate
            )
        ),
        Pair(SettingsCategories.monitor, listOf(SettingsTypeName.hdmiOut)),
        Pair(
            SettingsCategories.media,
            listOf(
                SettingsTypeName.recordProxy, SettingsTypeName.uploadProxiesOnly,
                SettingsTypeName.enableGrowingUpload, SettingsTypeName.autoUploadToSelectedProj,
                SettingsTypeName.enableUploadOnlyOverWiFi
            )
        ),
        Pair(
            SettingsCategories.lut,
            listOf(
                SettingsTypeName.displayLuts, SettingsTypeName.lutSelection,
                SettingsTypeName.recordLut, SettingsTypeName.colorSpaceTag
            )
        ),
        Pair(SettingsCategories.about, listOf(SettingsTypeName.appVersion))
    )

    // The loop runs inside apply on the AvailableSettings builder, so addSections at the end of
    // each pass adds to the message being built.
    return AvailableSettings.newBuilder().apply {
        for ((category, namesList) in sections) {
            // Each category gets its own section builder. The label is looked up through the
            // category overload of getSettingsId.
            val sectionBuilder = SettingsSection.newBuilder()
                .setLabel(
                    context.getLocalizedString(
                        languageCode, getSettingsId(category)
                    )
                )

            // Each name produces one SettingDescription. applySettings turns a received key back
            // into a name with SettingsTypeName.valueOf, so only keys that equal an enum
            // constant's name are ever applied. Keys are built here through SettingKeys.keyOf.
            for (name in namesList) {
                val descriptionBuilder =
                    SettingDescription.newBuilder()
                        .setSettingKey(
                            SettingKeys.keyOf(name)
                        )
                        .setLabel(
                            context.getLocalizedString(
                                languageCode, getSettingsId(name)
                            )
                        )
                // There is one WriteSetting builder per setting, and at most one branch below
                // builds it. The display-mode branches further down build the description's
                // combo box, checkbox or label setting.
                val writeSettingBuilder = WriteSetting.newBuilder()

                // Settings that are only usable while another setting has the given value
                when (name) {
                    // timelapseInterval gets a DISABLE-type dependency whose condition is the
                    // timelapseRecording checkbox with isSet false. This ties the interval picker
                    // to the recording toggle on the remote side.
                    SettingsTypeName.timelapseInterval -> {
                        descriptionBuilder
                            .setDependentType(
                                SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE
                            )
                            .addAllDependentSettings(
                                listOf(
                                    writeSettingBuilder
                                        .setSettingKey(
                                            SettingKeys.keyOf(
                                                SettingsTypeName.timelapseRecording
                                            )
                                        )
                                        .setCheckBox(
                                            CheckBoxValue.newBuilder().setIsSet(false).build()
                                        )
                                        .build()
                                )
                            )
                    }
                    // colorSpaceTag and recordLut share one rule. Each carries a DISABLE-type
                    // dependency on the displayLuts checkbox being unset.
                    SettingsTypeName.colorSpaceTag, SettingsTypeName.recordLut -> {
                        descriptionBuilder
                            .setDependentType(
                                SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE
                            )
                            .addAllDependentSettings(
                                listOf(
                                    writeSettingBuilder
                                        .setSettingKey(
                                            SettingKeys.keyOf(
                                                SettingsTypeName.displayLuts
                                            )
                                        )
                                        .setCheckBox(
                                            CheckBoxValue.newBuilder().setIsSet(false).build()
                                        )
                                        .build()
                                )
                            )
                    }
                    // displayLuts depends on the lutSelection combo box, not on a checkbox.
                    // setComboBox here receives the ComboBoxValue builder directly instead of a
                    // built value. Protobuf message setters accept a builder as well as a message.
                    SettingsTypeName.displayLuts -> {
                        descriptionBuilder
                            .setDependentType(
                                SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE
                            )
                            .addAllDependentSettings(
                                listOf(
                                    writeSettingBuilder
                                        .setSettingKey(
                                            SettingKeys.keyOf(
                                                SettingsTypeName.lutSelection
                                            )
                                        )
                                        .setComboBox(
                                            ComboBoxValue.newBuilder().setSelectedOptionKey("")
                                        )
                                        .build()
                                )
                            )
                    }
                    // Both upload options carry a DISABLE-type dependency on the recordProxy
                    // checkbox being unset. The same condition is attached to each of them
                    // separately.
                    SettingsTypeName.uploadProxiesOnly, SettingsTypeName.enableGrowingUpload -> {
                        descriptionBuilder
                            .setDependentType(
                                SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE
                            )
                            .addAllDependentSettings(
                                listOf(
                                    writeSettingBuilder
                                        .setSettingKey(
                                            SettingKeys.keyOf(
                                                SettingsTypeName.recordProxy
                                            )
                                        )
                                        .setCheckBox(
                                            CheckBoxValue.newBuilder().setIsSet(false)
                                                .build()
                                        )
                                        .build()
                                )
                            )
                    }
                    else -> Unit
                }

                // lensCorrection is the only setting that can be sent as disabled. That happens
                // when modelState.enabledFlag currently holds false. Every other description goes
                // out with isDisabled false.
                descriptionBuilder.setIsDisabled(
                    when (name) {
                        SettingsTypeName.lensCorrection -> {
                            modelState.enabledFlag.flow.value == false
                        }
                        else -> false
                    }
                )

                // The setting's displayMode picks which widget is attached to the description. A
                // linkLabel setting carries only its key, label and any dependencies.
                when (name.displayMode) {
                    SettingsDisplayMode.comboBox -> {
                        val comboBoxBuilder =
                            ComboBoxSetting.newBuilder()
                        // Defaults come from the store's default settings, while the current
                        // selection further down comes from the cached camera state. The remote
                        // can therefore show both the factory value and the live value.
                        val defaults = settingsStore.defaultSettings
                        // The default key must use the same format as the option keys built below,
                        // or the remote cannot match it. For most enum-backed settings that format
                        // is the preset value as a decimal string, so an enum whose presetValue is
                        // 2 gives the key "2".
                        comboBoxBuilder.setDefaultOptionKey(
                            when (name) {
                                SettingsTypeName.timelapseInterval -> defaults.timelapseInterval.presetValue.toString()
                                SettingsTypeName.colorSpaceTag -> defaults.colorSpaceTag.presetValue.toString()
                                SettingsTypeName.uploadProxiesOnly -> defaults.uploadClips.presetValue.toString()
                                SettingsTypeName.anamorphicLensDeSqueezeFactor -> defaults.anamorphicLensDeSqueezeFactor.presetValue.toString()
                                SettingsTypeName.lutSelection -> defaults.lutSelection
                                SettingsTypeName.codec -> defaults.codec.presetValue.toString()
                                SettingsTypeName.bitRate -> defaults.bitRateLevel.presetValue.toString()
                                // Resolution options are keyed by ResolutionCategory ordinal, not
                                // by pixel size. The default resolution is therefore first reduced
                                // to its category and then to that category's ordinal.
                                SettingsTypeName.resolution -> {
                                    ResolutionUtils.categoryOf(defaults.resolution).ordinal.toString()
                                }
                                // The default aspect ratio is the resolution item whose size
                                // equals the default resolution, rendered with describeAspectRatio
                                // so that it matches an option key. orEmpty gives an empty key
                                // when no current item has that size.
                                SettingsTypeName.aspectRatio -> {
                                    resolutionItemsFlow.flow.value
                                        .firstOrNull {
                                            it.size == defaults.resolution
                                        }
                                        ?.let {
                                            describeAspectRatio(it, modelName)
                                        }
                                        .orEmpty()

                                }
                                SettingsTypeName.colorSpace -> defaults.colorSpace.toPresetValue().toString()
                                SettingsTypeName.timelapseRecording -> defaults.timelapseRecording.toString()
                                SettingsTypeName.continuousRecording -> defaults.continuousRecording.toString()
                                SettingsTypeName.ifMediaDropsFrame -> defaults.ifMediaDropsFrame.presetValue.toString()
                                // The audio-source default is the built-in mic string looked up
                                // with context.getString. That uses the device locale, not the
                                // controller language used for every other label.
                                SettingsTypeName.audioSource -> context.getString(R.string.settings_built_in_mic)
                                SettingsTypeName.builtInMic -> defaults.builtInMic
                                SettingsTypeName.audioFormat -> defaults.audioFormat.presetValue.toString()
                                SettingsTypeName.recAudioAs -> defaults.recAudioAs.presetValue.toString()
                                SettingsTypeName.sampleRate -> defaults.sampleRate.presetValue.toString()
                                SettingsTypeName.hdmiOut -> defaults.hdmiOut.presetValue.toString()
                                else -> ""
                            }
                        )

                        // One read of the cached camera settings state serves every branch below,
                        // so all combo selections in this description come from the same snapshot.
                        val cachedState = settingsStore.cameraSettingsState.flow.value
                        comboBoxBuilder.selectedOptionKey =
                            when (name) {
                                SettingsTypeName.timelapseInterval -> cachedState.timelapseInterval.presetValue.toString()
                                SettingsTypeName.colorSpaceTag -> cachedState.colorSpaceTag.presetValue.toString()
                                SettingsTypeName.uploadProxiesOnly -> cachedState.uploadClips.presetValue.toString()
                                SettingsTypeName.anamorphicLensDeSqueezeFactor -> cachedState.anamorphicLensDeSqueezeFactor.presetValue.toString()
                                SettingsTypeName.lutSelection -> cachedState.lutSelection
                                SettingsTypeName.codec -> cachedState.codec.presetValue.toString()
                                SettingsTypeName.bitRate -> cachedState.bitRateLevel.presetValue.toString()
                                // A null resolution category falls back to RES_HD. applySettings
                                // uses the same fallback for an out-of-range key, so both
                                // directions agree on the default category.
                                SettingsTypeName.resolution -> {
                                    val category = this@buildAvailableSettings.resolutionCategoryFlow.flow.value
                                        ?: ResolutionCategory.RES_HD
                                    category.ordinal.toString()
                                }
                                // The current aspect ratio is the selected resolution item
                                // rendered with describeAspectRatio. It matches an option key only
                                // while that item is also among resolutionItemsFlow's current
                                // items.
                                SettingsTypeName.aspectRatio -> {
                                    describeAspectRatio(selectedResolutionItemFlow.flow.value, modelName)
                                }
                                SettingsTypeName.colorSpace -> cachedState.colorSpace.toPresetValue().toString()
                                SettingsTypeName.timelapseRecording -> cachedState.timelapseRecording.toString()
                                SettingsTypeName.continuousRecording -> cachedState.continuousRecording.toString()
                                SettingsTypeName.ifMediaDropsFrame -> cachedState.ifMediaDropsFrame.presetValue.toString()
                                // audioSource and builtInMic are stored as option-key strings
                                // rather than preset values. They are sent unchanged, and
                                // applySettings writes the received key straight back.
                                SettingsTypeName.audioSource -> cachedState.audioSource
                                SettingsTypeName.builtInMic -> cachedState.builtInMic
                                SettingsTypeName.audioFormat -> cachedState.audioFormat.presetValue.toString()
                                SettingsTypeName.recAudioAs -> cachedState.recAudioAs.presetValue.toString()
                                SettingsTypeName.sampleRate -> cachedState.sampleRate.presetValue.toString()
                                SettingsTypeName.hdmiOut -> cachedState.hdmiOut.presetValue.toString()
                                else -> ""
                            }

                        // Each setting's option list is built in this when. Keys must stay in the
                        // format applySettings parses for that setting.
                        comboBoxBuilder.addAllOptions(
                            when (name) {
                                // Each upload-clips option carries a HIDE-type dependency that
                                // writes the recordProxy checkbox. The checkbox value is true only
                                // for the ORIGINALS_ONLY option. So the ORIGINALS_ONLY option
                                // lists recordProxy set, and every other option lists recordProxy
                                // unset.
                                SettingsTypeName.uploadProxiesOnly -> {
                                    uploadClipsOptions.map { clips ->
                                        ComboBoxOption.newBuilder()
                                            .setKey(clips.presetValue.toString())
                                            .setLabel(
                                                context.getLocalizedString(
                                                    languageCode,
                                                    AppUtils.getUploadClipsLabelRes(clips)
                                                )
                                            )
                                            .setDependentType(
                                                SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_HIDE
                                            )
                                            .addDependentSettings(
                                                WriteSetting.newBuilder()
                                                    .setSettingKey(
                                                        SettingKeys.keyOf(
                                                            SettingsTypeName.recordProxy
                                                        )
                                                    )
                                                    .setCheckBox(
                                                        CheckBoxValue.newBuilder()
                                                            .setIsSet(clips == UploadClips.ORIGINALS_ONLY)
                                                            .build()
                                                    )
                                                    .build()
                                            )
                                            .build()
                                    }
                                }
                                // There is one option per current audio output device, keyed by
                                // the device's optionKey for its index. The label is the localized
                                // resource text, or empty when the device has no resource. When
                                // labelSuffix is not null, a space and the suffix are appended, so
                                // resource text A with suffix B becomes "A B".
                                SettingsTypeName.audioSource -> {
                                    audioOutputFlow.flow.value.mapIndexed { index, device ->
                                        var label = device.labelResId()?.let {
                                            context.getLocalizedString(languageCode, it)
                                        } ?: ""
                                        // labelSuffix is called twice with the same index, once
                                        // for the null check and once to build the text. Both
                                        // calls must return the same value for the label to be
                                        // consistent.
                                        if (device.labelSuffix(index) != null) {
                                            label = label + " " + device.labelSuffix(index)
                                        }
                                        ComboBoxOption.newBuilder()
                                            .setKey(device.optionKey(index))
                                            .setLabel(label)
                                            .build()
                                    }
                                }
                                // Microphone inputs follow the same label and key pattern as audio
                                // outputs, using micInputFlow's current list. applySettings passes
                                // the chosen key to selectBuiltInMic unchanged.
                                SettingsTypeName.builtInMic -> {
                                    micInputFlow.flow.value.mapIndexed { index, device ->
                                        var label = device.labelResId()?.let {
                                            context.getLocalizedString(languageCode, it)
                                        } ?: ""
                                        if (device.labelSuffix(index) != null) {
                                            label = label + " " + device.labelSuffix(index)
                                        }
                                        ComboBoxOption.newBuilder()
                                            .setKey(device.optionKey(index))
                                            .setLabel(label)
                                            .build()
                                    }
                                }
                                // LUTs are offered by name, used as both key and label. Two LUTs
                                // with the same name give two options with the same key, and
                                // selectLutSelection only ever receives the name.
                                SettingsTypeName.lutSelection -> {
                                    lutMetaDataFlow.value.map {
                                        ComboBoxOption.newBuilder()
                                            .setKey(it.name)
                                            .setLabel(it.name)
                                            .build()
                                    }
                                }
                                // Resolution options are keyed by category ordinal and labeled
                                // with the category's display name. hasAvailableResolution takes
                                // only the category, not the codec. So for a given category the
                                // dependency list holds either a codec write for every supported
                                // codec or none at all.
                                SettingsTypeName.resolution -> {
                                    availableResolutionCategories().map {
                                        ComboBoxOption.newBuilder()
                                            .setKey(it.ordinal.toString())
                                            .setLabel(it.displayName)
                                            .setDependentType(
                                                SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE
                                            )
                                            .addAllDependentSettings(
                                                supportedCodecs.mapNotNull { codec ->
                                                    if (hasAvailableResolution(it)) {
                                                        null
                                                    } else {
                                                        WriteSetting.newBuilder()
                                                            .setSettingKey(
                                                                SettingKeys.keyOf(
                                                                    SettingsTypeName.codec
                                                                )
                                                            )
                                                            .setComboBox(
                                                                ComboBoxValue.newBuilder()
                                                                    .setSelectedOptionKey(
                                                                        codec.presetValue.toString()
                                                                    )
                                                                    .build()
                                                            )
                                                            .build()
                                                    }
                                                }
                                            )
                                            .build()
                                    }
                                }
                                // Aspect-ratio options use the describeAspectRatio text as both
                                // key and label. applySettings matches a received key against the
                                // first item whose rebuilt text is equal, so items that produce
                                // identical text cannot be told apart.
                                SettingsTypeName.aspectRatio -> {
                                    resolutionItemsFlow.flow.value.map {
                                        val label = describeAspectRatio(it, modelName)
                                        ComboBoxOption.newBuilder()
                                            .setKey(label)
                                            .setLabel(label)
                                            .build()
                                    }
                                }
                                // For each available color space profile, this collects the
                                // supported codecs that do not support that profile, as judged by
                                // MediaCodecUtils.supportsProfile. For example, with two supported
                                // codecs where only one lacks the profile's video profile, the
                                // option lists one codec write.
                                SettingsTypeName.colorSpace -> {
                                    modelState.colorSpaceFlow.flow.value.map {
                                        val dependentSettings =
                                            supportedCodecs.mapNotNull { codec ->
                                                if (MediaCodecUtils.supportsProfile(
                                                        it.toVideoProfile(codec),
                                                        MediaCodecUtils.supportedProfilesOf(codec, it)
                                                    )
                                                ) {
                                                    null
                                                } else {
                                                    WriteSetting.newBuilder()
                                                        .setSettingKey(
                                                            SettingKeys.keyOf(
                                                                SettingsTypeName.codec
                                                            )
                                                        )
                                                        .setComboBox(
                                                            ComboBoxValue.newBuilder()
                                                                .setSelectedOptionKey(
                                                                    codec.presetValue.toString()
                                                                )
                                                                .build()
                                                        )
                                                        .build()
                                                }
                                            }

                                        ComboBoxOption.newBuilder()
                                            .setKey(it.toPresetValue().toString())
                                            .setLabel(
                                                context.getLocalizedString(
                                                    languageCode,
                                                    AppUtils.getColorSpaceLabelRes(it)
                                                )
                                            )
                                            .apply {
                                                // A dependency is attached only when at least one
                                                // codec is incompatible. Profiles that every
                                                // supported codec handles therefore carry no
                                                // dependency type at all.
                                                if (dependentSettings.isNotEmpty()) {
                                                    setDependentType(
                                                        SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_HIDE
                                                    )
                                                    addAllDependentSettings(dependentSettings)
                                                }
                                            }
                                            .build()
                                    }
                                }
                                else -> {
                                    // The remaining combo settings each yield pairs of a localized
                                    // label and a preset value. The shared map at the end turns
                                    // these pairs into options, so all of them use the decimal
                                    // preset value as the key.
                                    when (name) {
                                        SettingsTypeName.timelapseInterval -> {
                                            timelapseIntervals.map {
                                                Pair(
                                                    context.getLocalizedString(
                                                        languageCode,
                                                        AppUtils.getTimelapseIntervalLabelRes(it)
                                                    ),
                                                    it.presetValue
                                                )
                                            }
                                        }
                                        // The tag label is chosen by the enum ordinal. An ordinal
                                        // other than 0 or 1 throws NoWhenBranchMatchedException,
                                        // which ends the whole buildAvailableSettings call rather
                                        // than just skipping the option.
                                        SettingsTypeName.colorSpaceTag -> {
                                            colorSpaceTags.map {
                                                Pair(
                                                    context.getLocalizedString(
                                                        languageCode, when (it.ordinal) {
                                                            0 -> R.string.color_space_profile_rec709
                                                            1 -> R.string.settings_model_remote_subordinate_ext
                                                            else -> throw NoWhenBranchMatchedException()
                                                        }
                                                    ),
                                                    it.presetValue
                                                )
                                            }
                                        }
                                        // Codec options come from supportedCodecs. That is the
                                        // same list the resolution and color-space dependencies
                                        // iterate, so every codec named in a dependency also
                                        // exists as an option.
                                        SettingsTypeName.codec -> {
                                            supportedCodecs.map {
                                                Pair(
                                                    context.getLocalizedString(
                                                        languageCode,
                                                        AppUtils.getCodecLabelRes(it)
                                                    ),
                                                    it.presetValue
                                                )
                                            }
                                        }
                                        // Bitrate labels show an estimated rate for the current
                                        // state: the selected resolution size, the current codec
                                        // and the capture frame rate. The estimates therefore
                                        // change whenever any of those changes and the message is
                                        // rebuilt.
                                        SettingsTypeName.bitRate -> {
                                            val size = selectedResolutionItemFlow.flow.value.size

                                            // The codec's MIME type is used to compute the video
                                            // capacity once, before looping over the levels. The
                                            // same capacity is then used for every level's
                                            // estimate.
                                            codecFlow.flow.value.let { codec ->

                                                val videoCapacity =
                                                    MediaCodecUtils.computeCapacity(
                                                        codec.mimeType
                                                    )

                                                // One option is built for every BitrateLevel entry,
                                                // whatever the codec. The frame rate is rounded to a
                                                // whole number first, so 29.97 becomes 30. The
                                                // estimate is computed as if for an ORIGINAL stream
                                                // at LOW live quality.
                                                BitrateLevel.entries.map {
                                                    val targetBitrate =
                                                        MediaCodecUtils
                                                            .computeTargetBitrate(
                                                                StreamType.ORIGINAL,
                                                                captureFps.value.toFloat().roundToInt(),
                                                                size,
                                                                it,
                                                                videoCapacity,
                                                                LiveStreamQuality.LOW,
                                                                codec
                                                            )

                                                    // The estimate is divided by 1000000 and shown in
                                                    // Mbps after the localized level name. The option
                                                    // key is still the level's preset value, not the
                                                    // rate.
                                                    Pair(
                                                        context.getLocalizedString(
                                                            languageCode,
                                                            AppUtils.getBitrateLevelLabelRes(
                                                                it
                                                            )
                                                        ) + " (" + targetBitrate / 1000000 + "Mbps)",
                                                        it.presetValue
                                                    )
                                                }
                                            }
                                        }
                                        // The remaining branches each localize one label per enum
                                        // value through the matching SettingLabels function, and
                                        // all of them key the option by presetValue.
                                        SettingsTypeName.ifMediaDropsFrame -> {
                                            ifMediaDropsFrames.map {
                                                Pair(
                                                    context.getLocalizedString(
                                                        languageCode,
                                                        AppUtils.getFrameDropLabelRes(it)
                                                    ),
                                                    it.presetValue
                                                )
                                            }
                                        }
                                        SettingsTypeName.anamorphicLensDeSqueezeFactor -> {
                                            anamorphicFactors.map {
                                                Pair(
                                                    context.getLocalizedString(
                                                        languageCode,
                                                        AppUtils.getAnamorphicFactorLabelRes(it)
                                                    ),
                                                    it.presetValue
                                                )
                                            }
                                        }
                                        SettingsTypeName.audioFormat -> {
                                            audioFormats.map {
                                                Pair(
                                                    context.getLocalizedString(
                                                        languageCode,
                                                        AppUtils.getAudioFormatLabelRes(it)
                                                    ),
                                                    it.presetValue
                                                )
                                            }
                                        }
                                        SettingsTypeName.recAudioAs -> {
                                            recAudioAsList.map {
                                                Pair(
                                                    context.getLocalizedString(
                                                        languageCode,
                                                        AppUtils.getRecAudioAsLabelRes(it)
                                                    ),
                                                    it.presetValue
                                                )
                                            }
                                        }
                                        SettingsTypeName.sampleRate -> {
                                            sampleRates.map {
                                                Pair(
                                                    context.getLocalizedString(
                                                        languageCode,
                                                        AppUtils.getSampleRateLabelRes(it)
                                                    ),
                                                    it.presetValue
                                                )
                                            }
                                        }
                                        SettingsTypeName.hdmiOut -> {
                                            hdmiOuts.map {
                                                Pair(
                                                    context.getLocalizedString(
                                                        languageCode,
                                                        AppUtils.getHdmiOutLabelRes(it)
                                                    ),
                                                    it.presetValue
                                                )
                                            }
                                        }
                                        else -> emptyList<Pair<String, Int>>()
                                    }.map {
                                        // The shared conversion for the pair-based settings. The
                                        // key is the preset value as a decimal string, which
                                        // applySettings turns back with toInt and the enum's
                                        // fromPresetValue or findByPresetValue.
                                        ComboBoxOption.newBuilder()
                                            .setKey(it.second.toString())
                                            .setLabel(it.first)
                                            .build()
                                    }
                                }
                            }
                        )

                        // Each description carries at most one widget, and here it is the combo
                        // box.
                        descriptionBuilder.comboBox = comboBoxBuilder.build()
                    }
                    // Checkbox defaults come from the default settings. The current state, unlike
                    // for combo boxes, comes from individual model flows rather than the cached
                    // camera state.
                    SettingsDisplayMode.checkBox -> {

                        val checkBoxBuilder = CheckBoxSetting.newBuilder()
                        val defaults = settingsStore.defaultSettings
                        // A name without a branch here defaults to unchecked.
                        checkBoxBuilder.defaultIsSet =
                            when (name) {
                                SettingsTypeName.recordLut -> defaults.recordLut
                                SettingsTypeName.displayLuts -> defaults.displayLuts
                                SettingsTypeName.enableGrowingUpload -> defaults.enableGrowingUpload
                                SettingsTypeName.timelapseRecording -> defaults.timelapseRecording
                                SettingsTypeName.continuousRecording -> defaults.continuousRecording
                                SettingsTypeName.lockWhiteBalOnRecord -> defaults.lockWhiteBalOnRecord
                                SettingsTypeName.lensCorrection -> defaults.lensCorrection
                                SettingsTypeName.flipImage -> defaults.flipImage
                                SettingsTypeName.recordProxy -> defaults.recordProxy
                                SettingsTypeName.autoUploadToSelectedProj -> defaults.autoUploadToSelectedProject
                                SettingsTypeName.enableUploadOnlyOverWiFi -> defaults.enableUploadOnlyOverWiFi
                                else -> false
                            }

                        // Each value is read from its flow at build time. A name without a branch
                        // is reported as unchecked.
                        checkBoxBuilder.isSet =
                            when (name) {
                                SettingsTypeName.recordLut -> {
                                    recordLutClipEnabled.value
                                }
                                SettingsTypeName.displayLuts -> {
                                    displayLutToggleFlow.flow.value
                                }
                                SettingsTypeName.enableGrowingUpload -> {
                                    growingUploadFlow.value
                                }
                                SettingsTypeName.timelapseRecording -> {
                                    timelapseEnabledFlow.value
                                }
                                SettingsTypeName.continuousRecording -> {
                                    continuousRecordFlow.value
                                }
                                SettingsTypeName.lockWhiteBalOnRecord -> {
                                    lockWhiteBalOnRecordFlow.value
                                }
                                SettingsTypeName.lensCorrection -> {
                                    lensCorrectionFlow.value
                                }
                                SettingsTypeName.flipImage -> {
                                    flipImageFlow.value
                                }
                                SettingsTypeName.recordProxy -> {
                                    recordProxyFlow.value
                                }
                                SettingsTypeName.autoUploadToSelectedProj -> {
                                    autoUploadFlow.value
                                }
                                SettingsTypeName.enableUploadOnlyOverWiFi -> {
                                    wifiUploadFlow.value
                                }
                                else -> false
                            }

                        // The checkbox is attached as the description's widget.
                        descriptionBuilder.checkBox = checkBoxBuilder.build()
                    }
                    // The key-value label is read-only on the remote. Only appVersion has a value
                    // text here, and any other label-mode setting gets an empty value label.
                    SettingsDisplayMode.label -> {
                        val labelBuilder = KeyValueLabelSetting.newBuilder()
                        val builder =
                            when (name) {
                                SettingsTypeName.appVersion -> "3.4.1.0017"
                                else -> ""
                            }

                        labelBuilder.valueLabel = builder
                        descriptionBuilder.keyValueLabel = labelBuilder.build()
                    }
                    // Link labels carry no widget payload.
                    SettingsDisplayMode.linkLabel -> Unit
                }

                // The description is appended after all branches have set it up, in the order of
                // the names list.
                sectionBuilder.addSettingsDescriptions(descriptionBuilder.build())
            }

            // The finished section is appended to the message in table order.
            addSections(sectionBuilder.build())
        }
    }.build()
}

/**
 * Applies each WriteSetting in list order and returns a Boolean for each, so result i belongs to
 * list[i]. The value comes either from the model's apply function or is a fixed true for
 * setter-style branches. An empty list returns an empty list without the thread check. On the main
 * thread the first entry throws, so no setting is applied.
 */
fun SettingsModel.applySettings(
    list: List<WriteSetting>
): List<Boolean> {
    // The camera model and settings source are captured once. cameraInfoProvider.get() is still
    // called separately by each resolution or aspect-ratio entry.
    val cameraInfoProvider = cameraModel
    val settingsSource = cameraSettingsSource

    // Every entry checks the thread again, because the check sits inside map.
    return list.map { setting: WriteSetting ->
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // A no-op callback passed to every apply function that expects one.
            val onApplied: () -> Unit = {}
            // valueOf throws IllegalArgumentException for a key that is not an enum constant name.
            // Catching it maps an unknown key to null, which the else branch below reports as
            // true.
            val name = try {
                SettingsTypeName.valueOf(setting.settingKey)
            } catch (e: Exception) {
                null
            }
            when (name) {
                // This is the pattern for settings applied through the settings source. The
                // current settings value is copied with one field changed, the apply function runs
                // under runBlocking, and its Boolean becomes this entry's result. The copy is
                // taken when this entry is processed, not once per batch.
                SettingsTypeName.recordLut -> {
                    val isSet = setting.checkBox.isSet
                    val updated = settingsSource.flow.value.copy(recordLut = isSet)
                    runBlocking(EmptyCoroutineContext) {
                        applyRecordLutSetting(updated, onApplied, isSet)
                    }
                }
                // setDisplayLuts runs to completion under runBlocking, and the entry reports true
                // without looking at any result.
                SettingsTypeName.displayLuts -> {
                    runBlocking { this@applySettings.settingsStore.setDisplayLuts(
                        setting.checkBox.isSet
                    ) }
                    true
                }
                // Setter-style branches like this one always report true. A setter that fails
                // leaves nothing in the returned list to show it.
                SettingsTypeName.lutSelection -> {
                    this.selectLutSelection(
                        setting.comboBox.selectedOptionKey
                    )
                    true
                }
                SettingsTypeName.enableGrowingUpload -> {
                    this.setEnableGrowingUpload(
                        setting.checkBox.isSet
                    )
                    true
                }
                SettingsTypeName.timelapseRecording -> {
                    this.setTimelapseRecording(
                        setting.checkBox.isSet
                    )
                    true
                }
                // Combo keys for enum settings are parsed with toInt outside any try. A
                // non-numeric key throws NumberFormatException out of applySettings, and entries
                // earlier in the list stay applied.
                SettingsTypeName.timelapseInterval -> {
                    this.selectTimelapseInterval(
                        TimelapseInterval.fromPresetValue(
                            setting.comboBox.selectedOptionKey.toInt()
                        )
                    )
                    true
                }
                SettingsTypeName.continuousRecording -> {
                    this.setContinuousRecord(
                        setting.checkBox.isSet
                    )
                    true
                }
                SettingsTypeName.lockWhiteBalOnRecord -> {
                    this.setLockWhiteBalOnRecord(
                        setting.checkBox.isSet
                    )
                    true
                }
                // The codec is looked up from its preset value and applied through the settings
                // source. applyCodecSetting's result is this entry's result.
                SettingsTypeName.codec -> {
                    val codec = Codec.findByPresetValue(
                        setting.comboBox.selectedOptionKey.toInt()
                    )
                    val updated = settingsSource.flow.value.copy(codec = codec)
                    runBlocking(EmptyCoroutineContext) {
                        applyCodecSetting(updated, onApplied, codec)
                    }
                }
                SettingsTypeName.bitRate -> {
                    this.selectBitRate(
                        BitrateLevel.fromPresetValue(
                            setting.comboBox.selectedOptionKey.toInt()
                        )
                    )
                    true
                }
                // The key is a ResolutionCategory ordinal. getOrNull turns an out-of-range number
                // into null, which falls back to RES_HD, so "99" selects RES_HD while a
                // non-numeric key still throws. The entry's result is selectBestResolution's
                // return value.
                SettingsTypeName.resolution -> {
                    ResolutionCategory.entries.getOrNull(
                        setting.comboBox.selectedOptionKey.toInt()
                    ).let {
                        this.selectBestResolution(
                            it ?: ResolutionCategory.RES_HD,
                            cameraInfoProvider.get(),
                            true
                        )
                    }
                }
                // The aspect-ratio key is matched by rebuilding describeAspectRatio for each
                // current resolution item. When no item produces the same text, the entry reports
                // false and nothing is applied.
                SettingsTypeName.aspectRatio -> {
                    this.resolutionItemsFlow.flow
                        .value.firstOrNull { item ->
                            describeAspectRatio(item, this.modelName) == setting.comboBox.selectedOptionKey
                        }
                        ?.let {
                            this.applyResolution(
                                it,
                                cameraInfoProvider.get(),
                                true
                            )
                        }
                        ?: false
                }
                // The color space profile is applied through the settings source with a copied
                // settings value. applyColorSpaceSetting decides the result.
                SettingsTypeName.colorSpace -> {
                    val profile = ColorSpaceProfile.fromPresetValue(
                        setting.comboBox.selectedOptionKey.toInt()
                    )
                    val updated = settingsSource.flow.value.copy(colorSpace = profile)
                    runBlocking(EmptyCoroutineContext) {
                        applyColorSpaceSetting(updated, onApplied, profile)
                    }
                }
                // The tag is taken from the key's preset value. The empty second argument is
                // passed on to selectColorSpaceTagState as it stands.
                SettingsTypeName.colorSpaceTag -> {
                    this.selectColorSpaceTagState(
                        ColorSpaceTag.fromPresetValue(setting.comboBox.selectedOptionKey.toInt()),
                        ""
                    )
                    true
                }
                SettingsTypeName.ifMediaDropsFrame -> {
                    this.selectIfMediaDropsFrame(
                        IfMediaDropsFrame.fromPresetValue(
                            setting.comboBox.selectedOptionKey.toInt()
                        )
                    )
                    true
                }
                // The anamorphic factor uses findByPresetValue and is applied through the settings
                // source. applyFactorSetting decides the result.
                SettingsTypeName.anamorphicLensDeSqueezeFactor -> {
                    val factor = AnamorphicLensDeSqueezeFactor.findByPresetValue(
                        setting.comboBox.selectedOptionKey.toInt()
                    )
                    val updated = settingsSource.flow.value.copy(anamorphicLensDeSqueezeFactor = factor)
                    runBlocking(EmptyCoroutineContext) {
                        applyFactorSetting(updated, onApplied, factor)
                    }
                }
                // setLensCorrection is run under runBlocking, and the entry always reports true.
                SettingsTypeName.lensCorrection -> {
                    runBlocking { this@applySettings.setLensCorrection(
                        setting.checkBox.isSet
                    ) }
                    true
                }
                // The flip setting follows the copy-and-apply pattern. applyFlipSetting's Boolean
                // is the result.
                SettingsTypeName.flipImage -> {
                    val isSet = setting.checkBox.isSet
                    val updated = settingsSource.flow.value.copy(flipImage = isSet)
                    runBlocking(EmptyCoroutineContext) {
                        applyFlipSetting(updated, onApplied, isSet)
                    }
                }
                SettingsTypeName.audioFormat -> {
                    this.selectAudioFormat(
                        AudioFormat.fromPresetValue(setting.comboBox.selectedOptionKey.toInt())
                    )
                    true
                }
                // RecAudioAs uses findByPresetValue and is applied through the settings source
                // like codec.
                SettingsTypeName.recAudioAs -> {
                    val sourceAudio = RecAudioAs.findByPresetValue(
                        setting.comboBox.selectedOptionKey.toInt()
                    )
                    val updated = settingsSource.flow.value.copy(recAudioAs = sourceAudio)
                    runBlocking(EmptyCoroutineContext) {
                        applyRecAudioSetting(updated, onApplied, sourceAudio)
                    }
                }
                // The microphone key is the device option key built for the combo box, passed on
                // without parsing.
                SettingsTypeName.builtInMic -> {
                    this.selectBuiltInMic(
                        setting.comboBox.selectedOptionKey
                    )
                    true
                }
                // The audio source key is written straight into the copied settings, and
                // applyAudioSourceSetting receives the same string.
                SettingsTypeName.audioSource -> {
                    val selectedOptionKey = setting.comboBox.selectedOptionKey
                    val updated = settingsSource.flow.value.copy(audioSource = selectedOptionKey)
                    runBlocking(EmptyCoroutineContext) {
                        applyAudioSourceSetting(updated, onApplied, selectedOptionKey)
                    }
                }
                // The sample rate is parsed from its preset value and applied through the settings
                // source.
                SettingsTypeName.sampleRate -> {
                    val sampleRate = SampleRate.fromPresetValue(
                        setting.comboBox.selectedOptionKey.toInt()
                    )
                    val updated = settingsSource.flow.value.copy(sampleRate = sampleRate)
                    runBlocking(EmptyCoroutineContext) {
                        applySampleRateSetting(updated, onApplied, sampleRate)
                    }
                }
                SettingsTypeName.hdmiOut -> {
                    this.selectHdmiOut(
                        HdmiOut.fromPresetValue(
                            setting.comboBox.selectedOptionKey.toInt()
                        )
                    )
                    true
                }
                // The recordProxy checkbox is applied through the settings source. Other settings
                // that depend on it are not changed in this branch.
                SettingsTypeName.recordProxy -> {
                    val isSet = setting.checkBox.isSet
                    val updated = settingsSource.flow.value.copy(recordProxy = isSet)
                    runBlocking(EmptyCoroutineContext) {
                        applyRecordProxySetting(updated, onApplied, isSet)
                    }
                }
                // The upload-clips choice is parsed from its preset value. It is written only
                // through setUploadClips, and recordProxy is left as it is.
                SettingsTypeName.uploadProxiesOnly -> {
                    this.setUploadClips(
                        UploadClips.fromPresetValue(setting.comboBox.selectedOptionKey.toInt())
                    )
                    true
                }
                SettingsTypeName.autoUploadToSelectedProj -> {
                    this.setAutoUpload(
                        setting.checkBox.isSet
                    )
                    true
                }
                SettingsTypeName.enableUploadOnlyOverWiFi -> {
                    this.setUploadOverWifi(
                        setting.checkBox.isSet
                    )
                    true
                }
                else -> {
                    // Unknown or read-only keys leave the state unchanged
                    true
                }
            }
        } else {
            // error throws IllegalStateException with this message, which ends the whole map call.
            error(
                "Remote's Apply settings can't be done in main thread"
            )
        }
    }
}
