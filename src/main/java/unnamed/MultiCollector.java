/*
 * Applies each value a flow emits to one target object, and the kind fixed at construction decides
 * both the value's type and what target must hold. The kinds track active interactions, mirror
 * camera capture readings into manager flows, follow camera open, close and session-ready states,
 * and refresh cloud messages. Others call a datastore helper, rebuild cloud clip maps, pass on a
 * volume, store a value into state, start or stop the timecode thread, or wait for uploads. target
 * must be assigned before the first emit, and kind must match the emitted type, or the casts throw
 * ClassCastException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.os.Handler;
import android.os.HandlerThread;

import com.obrodex.android.camera.CameraStateController;
import com.obrodex.android.camera.manager.CameraManager2;
import com.obrodex.android.camera.pipeline.CameraPipeline;
import com.obrodex.android.cloud.model.CloudProjectsModel;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.media.model.UploadModel;
import com.obrodex.android.recorder.timecode.TimecodeRecorder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiCollector implements FlowCollector {
    public final int kind;
    /**
     * Receiver of every emit; its expected class depends on kind, and it is cast again on each
     * call.
     */
    public Object target;

    public MultiCollector(int kind) { this.kind = kind; }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                Interaction interaction = (Interaction) value;
                InteractionSet interactions = (InteractionSet) target;
                // Start events add the interaction itself, while end and cancel events remove by
                // the id they carry, so a start followed by its matching end leaves the set as it
                // was. Interaction types not listed here are ignored.
                if (interaction instanceof SessionStart) {
                    interactions.add(interaction);
                } else if (interaction instanceof SessionEnd) {
                    interactions.remove(((SessionEnd) interaction).id());
                } else if (interaction instanceof PressStart) {
                    interactions.add(interaction);
                } else if (interaction instanceof PressEnd) {
                    interactions.remove(((PressEnd) interaction).id());
                } else if (interaction instanceof DragStart) {
                    interactions.add(interaction);
                } else if (interaction instanceof DragEnd) {
                    interactions.remove(((DragEnd) interaction).id);
                } else if (interaction instanceof CancelInteraction) {
                    interactions.remove(((CancelInteraction) interaction).id());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CaptureState captureState = (CaptureState) value;
                CameraManager2 manager = (CameraManager2) target;
                // Exposure, aperture and ISO are pushed only while auto exposure is on, and each
                // null reading is skipped on its own without affecting the others.
                if (manager.autoExposureEnabled) {
                    Number exposureTime = captureState.exposureTime;
                    // Example: an exposure of 20,000,000 gives 50, and an exposure of 3,000,000
                    // gives 333, because the remainder is dropped before the cast to float.
                    if (exposureTime != null) {
                        // Integer division of nanoseconds per second by the exposure time.
                        manager.shutterFlow.m(null, (float) (1000000000L / exposureTime.longValue()));
                    }

                    Number aperture = captureState.aperture;
                    if (aperture != null) {
                        manager.apertureFlow.m(null, aperture.floatValue());
                    }

                    Number iso = captureState.iso;
                    if (iso != null) {
                        manager.isoFlow.m(null, iso.intValue());
                    }
                }

                // Focus distance is forwarded only when afMode is nonzero; a zero afMode leaves
                // the focus flow untouched.
                if (captureState.afMode != 0) {
                    Number focusDistance = captureState.focusDistance;
                    if (focusDistance != null) {
                        manager.focusDistanceFlow.m(null, focusDistance.floatValue());
                    }
                }

                // Temperature and tint follow only while the white balance enabled state is true;
                // its getValue is cast to Boolean, so it must hold one.
                if (((Boolean) manager.whiteBalanceState.enabled.getValue()).booleanValue()) {
                    Number temperature = captureState.temperature;
                    if (temperature != null) {
                        manager.temperatureFlow.m(null, temperature.intValue());
                    }

                    Number tint = captureState.tint;
                    if (tint != null) {
                        manager.tintFlow.m(null, tint.intValue());
                    }
                }

                // Scene flicker and the physical camera id are forwarded on every emission
                // whatever the modes above, and they are not null-checked here.
                manager.sceneFlickerFlow.m(null, captureState.sceneFlicker);
                manager.physicalCameraIdFlow.setValue(captureState.physicalCameraId);
                return Unit.INSTANCE;
            }
            case 2: {
                CameraStateController.CameraState state = (CameraStateController.CameraState) value;
                BaseViewState viewState = (BaseViewState) target;
                // Each handled state sets pipelineState, logs with the camera id and stores the
                // ready flag. OPENED and CLOSED store false, only SESSION_READY stores true, and
                // SESSION_OPENED changes nothing at all.
                switch (state) {
                    case OPENED:
                        viewState.pipelineState.setValue(CameraPipeline.PipelineState.OPENED);
                        CameraBinding binding = viewState.binding;
                        CameraManager2 manager = binding.manager;
                        manager.cameraConfig.log("Camera " + binding.info.cameraId + " opened.");
                        // Compare-and-set loop until the flag is stored.
                        MutableStateFlow readyFlow = manager.sessionReadyFlow;
                        Object current;
                        do {
                            current = readyFlow.getValue();
                        } while (!readyFlow.k(current, Boolean.FALSE));
                        return Unit.INSTANCE;
                    case CLOSED:
                        viewState.pipelineState.setValue(CameraPipeline.PipelineState.CLOSED);
                        binding = viewState.binding;
                        manager = binding.manager;
                        manager.cameraConfig.log("Camera " + binding.info.cameraId + " closed.");
                        readyFlow = manager.sessionReadyFlow;
                        do {
                            current = readyFlow.getValue();
                        } while (!readyFlow.k(current, Boolean.FALSE));
                        return Unit.INSTANCE;
                    case SESSION_OPENED:
                        return Unit.INSTANCE;
                    case SESSION_READY:
                        viewState.pipelineState.setValue(CameraPipeline.PipelineState.READY);
                        binding = viewState.binding;
                        manager = binding.manager;
                        manager.cameraConfig.log("Camera " + binding.info.cameraId + " session ready.");
                        readyFlow = manager.sessionReadyFlow;
                        do {
                            current = readyFlow.getValue();
                        } while (!readyFlow.k(current, Boolean.TRUE));
                        return Unit.INSTANCE;
                    // Any other state reaches ThrowHelpers.illegalState() and returns null instead of Unit.
                    default:
                        ThrowHelpers.illegalState();
                        return null;
                }
            }
            case 3:
                // Messages are refreshed only on true; a false emission does nothing.
                if (((Boolean) value).booleanValue()) {
                    ((CloudProjectsModel) target).updateMessages();
                }
                return Unit.INSTANCE;
            case 4: {
                Unit unit = (Unit) value;
                androidx.datastore.core.f manager = (androidx.datastore.core.f) target;
                // The helper is skipped when the value read through manager.h is a
                // ThrowableHolder. If the helper suspends, the COROUTINE_SUSPENDED marker is
                // returned, so this emit suspends too and resumes when the helper finishes.
                if (!(manager.h.d() instanceof ThrowableHolder)) {
                    Object result = androidx.datastore.core.f.f(manager, true, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Map cloudClips = (Map) value;
                // A null map leaves the clips untouched. Otherwise every bucket is rebuilt as a
                // list of CloudClipInfo, and the whole map goes to updateClips in a single call.
                if (cloudClips != null) {
                    MediaModel mediaModel = (MediaModel) target;
                    // LinkedHashMap keeps the buckets in the order the emitted map iterates them.
                    LinkedHashMap destinationMap = new LinkedHashMap();

                    for (Object entry2 : cloudClips.entrySet()) {
                        String bucket = (String) ((Map.Entry) entry2).getKey();
                        Set unatClips = (Set) ((Map.Entry) entry2).getValue();

                        ArrayList cloudClipInfos = new ArrayList(ComposeUtils.collectionSizeOr(unatClips, 10));
                        for (CloudClip cloudClip : (Iterable<CloudClip>) unatClips) {
                            // Each clip contributes the name and id from its info, then its size
                            // and tag, in that constructor order.
                            cloudClipInfos.add(new CloudClipInfo(cloudClip.info().getName(), cloudClip.info().getId(), cloudClip.getSize(), cloudClip.getTag()));
                        }

                        destinationMap.put(bucket, cloudClipInfos);
                    }

                    mediaModel.mediaManager.updateClips(destinationMap);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                // Any Number is accepted and narrowed to float before it is passed on.
                float volume = ((Number) value).floatValue();
                androidx.compose.ui.platform.s monitoring = (androidx.compose.ui.platform.s) target;
                monitoring.i.i(volume);
                return Unit.INSTANCE;
            }
            case 7:
                ((ClipUploadCallback) (MutableState) target).setValue(value);
                return Unit.INSTANCE;
            case 8: {
                boolean recording = ((Boolean) value).booleanValue();
                TimecodeRecorder timecodeRecorder = (TimecodeRecorder) target;
                // On true, a new TimeCode thread and handler are made only if the current thread
                // is no longer alive, so repeated true emissions reuse a running thread.
                // handlerThread must therefore be non-null before the first true.
                if (recording) {
                    if (!timecodeRecorder.handlerThread.isAlive()) {
                        HandlerThread handlerThread = new HandlerThread("TimeCode");
                        handlerThread.start();
                        timecodeRecorder.handlerThread = handlerThread;
                        // The handler is bound to the new thread's looper, so anything posted to
                        // it later runs on that thread.
                        timecodeRecorder.handler = new Handler(timecodeRecorder.handlerThread.getLooper());
                    }
                } else {
                    // On false, the writer's closed flag is cleared when a writer exists. The
                    // looper then quits safely, which delivers messages already due before it
                    // stops; handler must be non-null by then.
                    ValueWriter valueWriter = timecodeRecorder.valueWriter;
                    if (valueWriter != null) {
                        valueWriter.closed = false;
                    }

                    timecodeRecorder.handler.getLooper().quitSafely();
                }

                return Unit.INSTANCE;
            }
            default:
                boolean isUploading = ((Boolean) value).booleanValue();
                UploadModel uploadModel = (UploadModel) target;
                // Only false waits. If awaitIdle suspends, the marker is returned and collection
                // resumes once it completes; a true value returns at once.
                if (!isUploading) {
                    Object result = uploadModel.uploader.awaitIdle(continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
