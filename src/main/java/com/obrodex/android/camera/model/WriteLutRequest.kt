package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.MainMessages

/**
 * Applies a write-property request for the Lut property: selects [selectedLut],
 * flips the display/record flags where they differ from the current state, and
 * passes the outcome to the subordinate.
 *
 * @param selectedLut the LUT to make active.
 * @param lutProperty the requested state: display flag and record flag.
 * @param writePropertyRequest its property is passed on to the subordinate.
 *
 * @return the result of the subordinate's write call.
 */
internal suspend fun LutModel.writeLutRequest(
    selectedLut: String,
    lutProperty: CameraControl.LutProperty,
    writePropertyRequest: MainMessages.WritePropertyRequest,
): Any? {
    // The LUT is selected before the flags change, so the property built for the subordinate
    // reflects the new selection.
    setLut(selectedLut)

    // Display and Record are two independent state fields. Only flip what
    // actually needs to change.

    var writeOk = true

    if (displayLutFlow.state.value != lutProperty.isDisplayLut) {
        setDisplayLutEnabled(lutProperty.isDisplayLut)
    }

    if (recordLutFlow.state.value != lutProperty.isRecordLut) {
        // Only the record change can report failure. If the record flag already matches, or only
        // the display flag changes, writeOk stays true.
        writeOk = setRecordLutEnabled(lutProperty.isRecordLut, provider.get())
    }

    return subordinate.get().writePropertyWithConfirm(
        writeOk,
        writePropertyRequest.property,
    ) { buildLutProperty() }
}
