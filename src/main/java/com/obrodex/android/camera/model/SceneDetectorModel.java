/*
 * Builds a scene detector wired back to this model and a DetectionRequest named "all-uuid". It
 * then launches watchDetectionEnabled on the main dispatcher and keeps its Job in detectionJob.
 * Two DetectorCallback objects are made, kind 0 for the detector and kind 1 for the request, each
 * with this model as owner.
 */
package com.obrodex.android.camera.model;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DetectionRequest;
import unnamed.DetectorCallback;
import unnamed.FrameSource;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import unnamed.SceneDetector;

public final class SceneDetectorModel {
    public final FrameSource sceneSource;
    public final CameraModel cameraModel;
    public final CoroutineScope scope;
    public final CoroutineDispatcher mainDispatcher;
    public final ArrayList detections;
    public final SceneDetector detector;
    public final DetectionRequest allUuidRequest;
    public Job detectionJob;

    public SceneDetectorModel(final FrameSource sceneSource, final CameraModel cameraModel, final CoroutineScope scope, final CoroutineDispatcher mainDispatcher) {
        // Throws NullPointerException at once if mainDispatcher is null, before any field is set.
        mainDispatcher.getClass();
        this.sceneSource = sceneSource;
        this.cameraModel = cameraModel;
        this.scope = scope;
        this.mainDispatcher = mainDispatcher;
        this.detections = new ArrayList();
        final DetectorCallback detectorCallback = new DetectorCallback(0);
        detectorCallback.owner = this;
        // Orders the owner write before later stores, so a thread that sees the callback published
        // inside the detector also sees its owner set.
        VarHandle.storeStoreFence();
        final SceneDetector detector = new SceneDetector();
        detector.callback = detectorCallback;
        detector.enabled = true;
        // Each of the two buffers holds 64 floats.
        detector.primaryBuffer = new float[64];
        detector.secondaryBuffer = new float[64];
        VarHandle.storeStoreFence();
        this.detector = detector;
        final DetectorCallback allUuidCallback = new DetectorCallback(1);
        allUuidCallback.owner = this;
        VarHandle.storeStoreFence();
        this.allUuidRequest = new DetectionRequest("all-uuid", 1, allUuidCallback);
        // Launched last, so the coroutine, which may start on another thread at once, finds every
        // field already assigned.
        this.detectionJob = BuildersKt.launch(scope, mainDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> SceneDetectionWatcherKt.watchDetectionEnabled(this, c));
    }
}
