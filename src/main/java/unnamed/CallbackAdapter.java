/*
 * Adapts one target object to many unrelated callback interfaces. Each interface method casts
 * target to the type it expects and forwards the call, either to target itself or to a static
 * helper that takes it. An instance therefore works only through the method whose cast matches
 * what target holds, and any other call fails at the cast. The kind field is set once and chooses
 * a branch inside consume, invoke, onError and onSuccess; the other methods ignore it.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.GlShaderProgramPacketProcessor;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.RankingDataComparator;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.ICameraController;
import com.melsatra.sdkcamera.camera.InstaCameraManager;
import com.melsatra.sdkcamera.camera.callback.ICameraOperateCallback;
import org.jcodec.containers.mp4.IBoxFactory;
import org.jcodec.containers.mp4.boxes.Box;
import org.jcodec.containers.mp4.boxes.Header;
import org.jcodec.containers.mp4.boxes.UdtaBox;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class CallbackAdapter implements AudioCapabilitiesReceiver.Listener, ICameraController.OooO00o, ICameraController.o00oOoo, RankingDataComparator.InvalidationListener, DefaultTrackSelector.TrackInfo.Factory, GlShaderProgram.ErrorListener, DrmSessionManagerProvider, RequirementsWatcher.Listener, TaskCallback, ResultCallback3, SignalListener, GlideSuppliers.GlideSupplier, ICameraController.IFetchOptionsListener, BinaryFunction, TrackSelectionUtil.AdaptiveTrackSelectionFactory, ConsumerCallback, OnSuccessListener, OnFailureListener, PairFunction, IBoxFactory {
    /**
     * Read only by the switches in consume (case 18), invoke (case 10), onError (case 6) and
     * onSuccess (case 19). Any value not matched there takes that method's default branch.
     */
    public final int kind;
    /**
     * Not final: the one-argument constructor leaves it null, so it must be assigned before any
     * method that dereferences it runs.
     */
    public Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void OooO00o(BaseCamera.CameraSyncStatus source, BaseCamera.CameraSyncStatus status, int index) {
        BaseCamera.e((BaseCamera) this.target, source, status, index);
    }

    @Override
    public final long toSampleIndex(long timeUs) {
        FlacStreamInfo flacStreamInfo = (FlacStreamInfo) this.target;
        // Converts microseconds to a sample index as sampleRateHz * timeUs / 1,000,000,
        // multiplying first so integer division drops nothing early. The result is then bounded by
        // 0 and totalSamples - 1. For example, 44100 Hz at 2,000,000 µs gives 88200 before the
        // bounds are applied.
        return AppConstants.clamp((flacStreamInfo.sampleRateHz * timeUs) / 1000000L, 0L, flacStreamInfo.totalSamples - 1L);
    }

    @Override
    public final Object apply(Object buffer, Object list) {
        ComponentRegistry registry = (ComponentRegistry) this.target;
        ComponentHandler handler = registry.handler;
        List components = (List) list;
        // The mapper bundles the registry's handler with the incoming buffer; it is then passed,
        // with the components list, to q0.l, whose result is returned.
        ComponentMapper mapper = new ComponentMapper();
        mapper.handler = handler;
        mapper.buffer = buffer;
        // Orders the two field writes before the mapper is handed on, so code on another thread
        // that receives it sees both fields set.
        VarHandle.storeStoreFence();
        return com.google.common.collect.q0.l(components, mapper);
    }

    @Override
    public final FutureResult call() {
        return ExperimentalBitmapProcessor.f((ExperimentalBitmapProcessor) this.target);
    }

    @Override
    public final List create(int i, TrackGroupData stack, int[] scope) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, i, stack, scope);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final void consume(long timeUs, ByteCursor node) {
        // Kind 18 hands the sample to SampleForwarder.forward and every other kind uses
        // forwardEach; both receive the target's outputs.
        switch (this.kind) {
            case 18:
                SampleForwarder.forward(timeUs, node, ((OutputSet) this.target).outputs);
                return;
            default:
                SampleForwarder.forwardEach(timeUs, node, ((OutputSet) this.target).outputs);
                return;
        }
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManagerProvider
    public final DrmSessionManager get(MediaItem2 t) {
        return DownloadHelper.c((DrmSessionManager) this.target, t);
    }

    @Override // com.bumptech.glide.util.GlideSuppliers.GlideSupplier
    public final Object get() {
        return Glide.a((Glide) this.target);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 10 only null-checks the holder and the request through getClass and does nothing
        // else. The default branch null-checks the owner's session and the request, then runs the
        // request's action with a fresh ActionSignal.
        switch (this.kind) {
            case 10: {
                MultiModeHolder holder = (MultiModeHolder) this.target;
                ActionRequest request = (ActionRequest) obj;
                holder.getClass();
                request.getClass();
                return;
            }
            default: {
                CallbackOwner owner = (CallbackOwner) this.target;
                ActionRequest request = (ActionRequest) obj;
                ((ControllerState) owner.controller).session.getClass();
                request.getClass();
                request.action.invoke(new ActionSignal());
                return;
            }
        }
    }

    @Override
    public final boolean isAuthorized(String arg) {
        return ((BaseCamera.OooOOO) this.target).isAuthorized(arg);
    }

    @Override // org.jcodec.containers.mp4.IBoxFactory
    public final Box newBox(Header header) {
        return UdtaBox.a((IBoxFactory) this.target, header);
    }

    @Override // androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver.Listener
    public final void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        ((AudioTrackAudioOutputProvider) this.target).onAudioCapabilitiesChanged(audioCapabilities);
    }

    @Override
    public final void onCancel() {
        ((androidx.fragment.app.v) this.target).a();
    }

    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public final void onError(VideoFrameProcessingException e) {
        // Kind 6 passes the error to the target's own onError; other kinds hand it, with the
        // target, to GlShaderProgramPacketProcessor.a.
        switch (this.kind) {
            case 6:
                ((FrameErrorHandler) this.target).onError(e);
                return;
            default:
                GlShaderProgramPacketProcessor.a((GlShaderProgramPacketProcessor) this.target, e);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        // The cast runs before the exception is inspected, so target must be a LauncherCallback
        // even for failures that are only printed.
        LauncherCallback launcherCallback = (LauncherCallback) this.target;
        e.getClass();
        e.printStackTrace();
        // Only a ResolvableApiException is acted on: its resolution PendingIntent is turned into
        // an IntentSenderRequest with a null second argument and two zeros, then launched through
        // the callback. Other exceptions are just printed.
        if (e instanceof ResolvableApiException) {
            try {
                // lets the checked exception below be caught
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                PendingIntent pendingIntent = ((ResolvableApiException) e).getResolution();
                // These getClass calls throw NullPointerException if the resolution or its
                // IntentSender is null, and the catch below does not handle that.
                pendingIntent.getClass();
                IntentSender intentSender = pendingIntent.getIntentSender();
                intentSender.getClass();
                launcherCallback.launch(new IntentSenderRequest(intentSender, null, 0, 0));
            } catch (IntentSender.SendIntentException sendException) {
                sendException.printStackTrace();
            }
        }
    }

    @Override // com.melsatra.insta360.basecamera.camera.ICameraController.IFetchOptionsListener
    public final void onFetchOptionsResult(int code) {
        InstaCameraManager.刻槒唱镧詴((ICameraOperateCallback) this.target, code);
    }

    @Override // androidx.media3.exoplayer.source.preload.RankingDataComparator.InvalidationListener
    public final void onRankingDataComparatorInvalidated() {
        ((BasePreloadManager) this.target).invalidate();
    }

    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, notMetRequirements);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Kind 19 forwards the result to a ChangeComparator; kinds 26 and 27, and every other
        // value, make the same NodeSyncHandler call.
        switch (this.kind) {
            case 19:
                ((ChangeComparator) this.target).invoke(obj);
                return;
            case 26:
                ((NodeSyncHandler) this.target).invoke(obj);
                return;
            case 27:
                ((NodeSyncHandler) this.target).invoke(obj);
                return;
            default:
                ((NodeSyncHandler) this.target).invoke(obj);
                return;
        }
    }

    public CallbackAdapter(int i) {
        this.kind = i;
    }
}
