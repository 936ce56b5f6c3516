/*
 * Declares callbacks for events from a linked source, and each one names that source as its first
 * argument. The setting callbacks also carry a metering mode or other setting values. Every one
 * except onTimelapseChanged ends with a list of UUIDs. A listener can override any subset of them
 * without touching the others.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.remote.control.model.LinkedSourceType;

import java.util.List;
import java.util.UUID;

import kotlin.Pair;

/**
 * Receives what the remote-control manager learns of the linked source (this phone, a controlled
 * phone or a hardware camera): record and pause requests, recording state, connection, slate and
 * camera-setting changes. Every callback does nothing unless a listener overrides it.
 */
public interface LinkedSourceListener {
    default void onLinkedSourceConnected(LinkedSourceType type) {
    }

    default void onLinkedSourceRemoved(LinkedSourceType type) {
    }

    default void onLinkedRecordState(LinkedSourceType type, boolean isRecording) {
    }

    default void onRecordingChanged(LinkedSourceType type, boolean isRecording) {
    }

    default void onRecordRequested(LinkedSourceType type, boolean start) {
    }

    default void onPauseRequested(LinkedSourceType type) {
    }

    /**
     * The boxed parameters may be null in Java, and unboxing a null one throws, so an override
     * should check them first; isActive and isSynced are primitives and always carry a value.
     */
    default void onLinkedSlateChanged(LinkedSourceType type, Integer reel, String scene, Integer take, Boolean isInterior,
            Boolean isDay, Boolean autoIncrement, String projectName, String director, String cameraOperator,
            Boolean goodTake, String cameraName, String clipName, boolean isActive, boolean isSynced, List<?> items) {
    }

    default void onActiveCamChanged(LinkedSourceType mode, String cameraId, Boolean isAuto, List<UUID> excludedUuids) {
    }

    default void onTimelapseChanged(LinkedSourceType source, CameraControl.TimelapseInterval interval, Boolean isRecording) {
    }

    /**
     * sensitivity is a primitive int, so it always arrives set, unlike the boxed values of the
     * other setting callbacks.
     */
    default void onIsoChanged(LinkedSourceType source, int sensitivity, CameraControl.MeteringMode meteringMode,
            List<UUID> excludedUuids) {
    }

    default void onWhiteBalanceChanged(LinkedSourceType source, Pair<Integer, Integer> whiteBalancePair,
            CameraControl.MeteringMode meteringMode, boolean useWhiteBalanceKeyword, List<UUID> excludedUuids) {
    }

    default void onExposureChanged(LinkedSourceType source, CameraControl.MeteringMode meteringMode,
            Float exposureCompensation, Pair<Integer, Integer> meteringState, List<UUID> excludedUuids) {
    }

    /**
     * aperture is a primitive float and cannot be null, while onShutterChanged and
     * onExposureCompChanged pass their values as nullable Float.
     */
    default void onApertureChanged(LinkedSourceType source, float aperture, CameraControl.MeteringMode meteringMode,
            List<UUID> excludedUuids) {
    }

    default void onShutterChanged(LinkedSourceType source, Float shutterSpeed, CameraControl.MeteringMode meteringMode,
            List<UUID> excludedUuids) {
    }

    default void onFrameRateChanged(LinkedSourceType source, Float playbackFrameRate, Boolean offSpeedEnabled,
            Integer offSpeedFrameRate, List<UUID> excludedUuids) {
    }

    default void onFocusChanged(LinkedSourceType source, Float focusDistance, Boolean isAuto, Integer index,
            List<UUID> excludedUuids) {
    }

    /**
     * The UUID list here is typed List<?>, unlike the List<UUID> of most other callbacks, so its
     * elements need a cast before use as UUIDs.
     */
    default void onLutChanged(LinkedSourceType source, String lutName, Boolean enabled, List<?> excludedUuids) {
    }

    default void onExposureCompChanged(LinkedSourceType source, Float exposureCompensation,
            CameraControl.MeteringMode meteringMode, List<UUID> excludedUuids) {
    }

    /**
     * point is an untyped Pair and the list is List<?>, so an override must cast both.
     */
    default void onFocusPointChanged(LinkedSourceType source, Pair<?, ?> point, CameraControl.MeteringMode meteringMode,
            boolean isUserInitiated, List<?> excludedUuids) {
    }
}
