package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.settings.SettingsManager

// The HDMI output settings under the names HdmiEftsViewModel reads them by.

/** What the HDMI output carries (video feed or otherwise). */
internal val SettingsManager.setHdmiMode get() = hdmiOut

/** A clean HDMI feed: no EFT tools are drawn on it. */
internal val SettingsManager.setHdmiStatus get() = isHdmiCleanFeed

/** The HDMI display LUT switch. */
internal val SettingsManager.setBrightnessEft get() = isHdmiLut

/** The HDMI false colour switch. */
internal val SettingsManager.setOverlayEft get() = isHdmiFalseColor

/** The HDMI frame grids switch. */
internal val SettingsManager.setGrids get() = isHdmiGrids

/** The HDMI frame guides switch. */
internal val SettingsManager.setGuides get() = isHdmiGuides

/** The HDMI safe area switch. */
internal val SettingsManager.setSafeArea get() = isHdmiSafeArea

/** The HDMI focus assist switch. */
internal val SettingsManager.setEftMenu get() = isHdmiFocusAssist
