/*
 * Applies a LUT write request to the model, then reports the outcome through subordinate control.
 * The display and record flags are written only when they differ from the current state.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.MainMessages

/**
 * Handles a LUT write request.
 */
internal class LutModelWriteLutRequest(
    private val model: LutModel,
    private val selectedLut: String?,
    private val lutProperty: CameraControl.LutProperty,
    private val writePropertyRequest: MainMessages.WritePropertyRequest,
) {
    suspend fun run(): Boolean {
        // A null selectedLut throws here, before any state changes.
        model.setLut(selectedLut!!)
        // Stays true when the record flag already matches, so only setRecordLut can make it false.
        var status = true
        if (model.displayLutState.value != lutProperty.isDisplayLut) {
            model.setDisplayLut(lutProperty.isDisplayLut)
        }
        if (model.recordLutState.value != lutProperty.isRecordLut) {
            status = model.setRecordLut(
                lutProperty.isRecordLut,
                model.recordTarget.get(),
            )
        }
        // recordLutProperty is passed as a lambda rather than as a computed value.
        return model.subordinateControl.get().sendWriteRequest(
            status,
            writePropertyRequest.property,
            { model.recordLutProperty() },
        )
    }
}
