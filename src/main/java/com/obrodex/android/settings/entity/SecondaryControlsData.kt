/*
 * Holds a flat snapshot of the secondary camera controls: exposure, focus, zoom, stabilization,
 * and the grid, guide, safe-area, zebra and false-color overlay options. Every property is
 * nullable, so an instance can be built with gaps. The secondary constructor fills every property
 * from a CameraSettings object, copying most values directly and converting two of them.
 */
package com.obrodex.android.settings.entity

import unnamed.CameraSettings

/**
 * The primary constructor has no defaults, so a caller must pass all twenty-three arguments, using
 * null where a value is absent.
 */
data class SecondaryControlsData(
    val eftCacheOn: Boolean?,
    val exposureValue: Float?,
    val falseColorEftOptionOn: Boolean?,
    val focusAssistEftOptionOn: Boolean?,
    val focusAssistValue: Float?,
    val focusValue: Float?,
    val framingGuideValue: Int?,
    val gridsCrossHairsOption: Boolean?,
    val gridsDotOption: Boolean?,
    val gridsEftOptionOn: Boolean?,
    val gridsLevelOption: Boolean?,
    val gridsThirdsOption: Boolean?,
    val guidesEftOptionOn: Boolean?,
    val isExposureAuto: Boolean?,
    val isExposureBiasMode: Boolean?,
    val isFocusAuto: Boolean?,
    val safeAreaEftOptionOn: Boolean?,
    val safeAreaValue: Float?,
    val selectedStabilizationOption: Map<String, Any>?,
    val zebraEftOptionOn: Boolean?,
    val zebraEftMidGreyOption: Int?,
    val zebraValue: Float?,
    val zoomFactor: Float?
) {
    /**
     * The framing guide is stored as the Int presetValue of its setting. Stabilization becomes a
     * one-entry map whose key is its presetValue's string form and whose value is an empty map; a
     * presetValue of 2, for instance, gives {"2": {}}.
     */
    constructor(settings: CameraSettings): this(
        eftCacheOn = settings.eftCacheOn,
        exposureValue = settings.exposureValue,
        falseColorEftOptionOn = settings.falseColorEftOptionOn,
        focusAssistEftOptionOn = settings.focusAssistEftOptionOn,
        focusAssistValue = settings.focusAssistValue,
        focusValue = settings.focusValue,
        framingGuideValue = settings.framingGuideValue.presetValue,
        gridsCrossHairsOption = settings.gridsCrossHairsOptionOn,
        gridsDotOption = settings.gridsDotOptionOn,
        gridsEftOptionOn = settings.gridsEftOptionOn,
        gridsLevelOption = settings.gridsLevelOption,
        gridsThirdsOption = settings.gridsThirdsOptionOn,
        guidesEftOptionOn = settings.guidesEftOptionOn,
        isExposureAuto = settings.isExposureAuto,
        isExposureBiasMode = settings.isExposureBiasMode,
        isFocusAuto = settings.isFocusAuto,
        safeAreaEftOptionOn = settings.safeAreaEftOptionOn,
        safeAreaValue = settings.safeAreaValue,
        selectedStabilizationOption = mapOf(settings.stabilization.presetValue.toString() to emptyMap<String,Any>()),
        zebraEftOptionOn = settings.zebraEftOptionOn,
        zebraEftMidGreyOption = settings.zebraEftMidGreyOption,
        zebraValue = settings.zebraValue,
        zoomFactor = settings.zoomFactor
    )
}
