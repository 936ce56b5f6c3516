/*
 * Answers a remote controller's property writes, holding them for confirmation while a settings
 * change is pending in valueState. writePropertyWithConfirm records which property was written and
 * returns REQUIRES_CONFIRM with the requested and current values, unless the write overrides or
 * the subordinate is active. handleConfirmResponse matches a later request against that recorded
 * id and runs the pending item's onConfirm or onReject, then clears valueState. startCollecting
 * keeps at most one collector job running for the checks.
 */
package com.obrodex.android.camera.model.remote.subordinate;

import android.content.Context;

import bmd.cam_app_control.v5.CameraControl;
import bmd.cam_app_control.v5.MainMessages;

import com.obrodex.android.remote.RemoteControlManager;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import unnamed.PendingConfirmation;
import dagger.Lazy;

public final class RemoteSubordinateSettingsCheckerHelper {
    public Context context;
    public CoroutineScope scope;
    public Lazy coroutineContext;
    /** The settings checker (blackmagiccam.core.SessionChecker) whose corrections a controller's writes wait on. */
    public Lazy sessionChecker;
    public RemoteControlManager remote;
    /**
     * Holds the PendingConfirmation awaiting the controller's answer, or null when nothing is
     * pending.
     */
    public MutableStateFlow valueState;
    /**
     * Id of the last write answered with REQUIRES_CONFIRM. A follow-up request must carry the same
     * id to be handled.
     */
    public CameraControl.PropertyId lastPropertyId;
    /**
     * The pending item last seen by handleConfirmResponse. writePropertyWithConfirm compares the
     * current pending item against it when choosing a message.
     */
    public PendingConfirmation pendingConfirmation;
    public Job collectJob;

    public final void startCollecting()
    {
        // Any previous collector is cancelled first, so repeated calls never leave two collectors
        // running.
        Job collectJob = this.collectJob;
        if (collectJob != null) {
            collectJob.cancel(null);
        }

        this.collectJob = null;
        this.collectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new CheckerCollector(this).collectChecks(c));
    }

    /**
     * Throws NullPointerException on a null property. getValue is only invoked on the confirm
     * path, to fill in the current value.
     */
    public final MainMessages.WritePropertyResponse writePropertyWithConfirm(boolean override, CameraControl.Property property, Function0 getValue) {
        property.getClass();
        String message;
        // An override, or an active subordinate, skips confirmation and answers OK with no values.
        if (!override && !this.remote.isSubordinateActive()) {
            CameraControl.PropertyId id = property.getId();
            id.getClass();
            // Remembered so that handleConfirmResponse can tell the follow-up request for this
            // property apart from others.
            this.lastPropertyId = id;
            PendingConfirmation pending = (PendingConfirmation) this.valueState.getValue();
            // No pending item, or the same one already seen, leaves the message empty.
            if (pending == null || pending.equals(this.pendingConfirmation)) {
                message = "";
            } else {
                // The text was SharedHelpers.buildListDescription(pending, context, the controller's
                // language code), which the sources do not hold (nor the setting names it lists), so
                // the response goes without a confirmation message.
                String it = "";
                message = it;
            }

            MainMessages.WritePropertyResponse.Builder responseBuilder = MainMessages.WritePropertyResponse.newBuilder();
            responseBuilder.setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_REQUIRES_CONFIRM);
            if (message.length() > 0) {
                responseBuilder.setConfirmationMessage(message);
            }

            responseBuilder.setRequestedValue(property);
            responseBuilder.setCurrentValue((CameraControl.Property)getValue.invoke());
            MainMessages.WritePropertyResponse response = (MainMessages.WritePropertyResponse)responseBuilder.build();
            response.getClass();
            return response;
        } else {
            MainMessages.WritePropertyResponse.Builder responseBuilder = MainMessages.WritePropertyResponse.newBuilder();
            responseBuilder.setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_OK);
            MainMessages.WritePropertyResponse response = (MainMessages.WritePropertyResponse)responseBuilder.build();
            response.getClass();
            return response;
        }
    }

    /** Answers a write whose value the camera cannot take: ERROR_INVALID_VALUE with the requested and current values. */
    public final MainMessages.WritePropertyResponse invalidValueResponse(CameraControl.Property property, Function0 getValue) {
        MainMessages.WritePropertyResponse.Builder responseBuilder = MainMessages.WritePropertyResponse.newBuilder();
        responseBuilder.setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_ERROR_INVALID_VALUE);
        responseBuilder.setRequestedValue(property);
        responseBuilder.setCurrentValue((CameraControl.Property)getValue.invoke());
        return responseBuilder.build();
    }

    /**
     * Returns null when the request's property id differs from lastPropertyId, or when nothing is
     * pending. Otherwise it answers with OK on confirm, or with ERROR_INVALID_VALUE plus the
     * requested and current values on reject.
     */
    public final MainMessages.WritePropertyResponse handleConfirmResponse(MainMessages.WritePropertyRequest request, Function0 getValue) {
        MutableStateFlow valStateLocal = this.valueState;
        PendingConfirmation pending;
        if (request.getProperty().getId() == this.lastPropertyId) {
            if (request.getOverrideConfirm()) {
                pending = (PendingConfirmation) valStateLocal.getValue();
                if (pending != null) {
                    pending.onConfirm.invoke();

                    // Cleared after the callback, so a repeated request cannot fire onConfirm a
                    // second time.
                    valStateLocal.setValue(null);
                    return MainMessages.WritePropertyResponse.newBuilder()
                            .setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_OK).build();
                }
            } else {
                pending = (PendingConfirmation) valStateLocal.getValue();
                if (pending != null) {
                    pending.onReject.invoke();

                    valStateLocal.setValue(null);
                    MainMessages.WritePropertyResponse.Builder responseBuilder = MainMessages.WritePropertyResponse.newBuilder();
                    responseBuilder.setStatus(MainMessages.WritePropertyStatus.WRITE_PROPERTY_STATUS_ERROR_INVALID_VALUE);
                    responseBuilder.setRequestedValue(request.getProperty());
                    responseBuilder.setCurrentValue((CameraControl.Property)getValue.invoke());
                    return responseBuilder.build();
                }
            }

            // Reached only when the ids match but nothing was pending. It snapshots the current
            // state for the next comparison in writePropertyWithConfirm.
            this.pendingConfirmation = (PendingConfirmation) valStateLocal.getValue();
        }

        return null;
    }
}
