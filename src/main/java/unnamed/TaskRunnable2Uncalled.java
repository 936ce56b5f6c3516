/*
 * Runs one of many small tasks chosen by a case number, with most cases casting obj or the
 * receiver field to the type that case expects. Most cases hand that object to a single static
 * helper. Case 3 steps every registered spring animation by one frame and posts another frame
 * callback while any remain. Case 4 restores application locales from a stored record, guarded by
 * a component's enabled state. Case 28 passes the current clock reading to whichever bandwidth
 * meter its weak reference still holds. A case number that does not match the object's type fails
 * with a ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;

import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline;
import androidx.media3.effect.GlShaderProgramFrameProcessor;
import androidx.media3.effect.GlTextureFrame;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import com.melsatra.fmg.FmgCommDelegate;
import com.melsatra.insta360.basecamera.camera.FMGCameraController;
import org.jcodec.common.io.AutoPool;
import com.obrodex.android.utils.entity.StreamType;

import io.ktor.server.netty.cio.NettyHttpResponsePipeline;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Members of TaskRunnable2 that nothing in the build calls (library copies or dead code), kept verbatim. */
final class TaskRunnable2Uncalled {
            case 0:
                AdsMediaSource.d((AdsMediaSource) obj);
                return;

            case 1:
                androidx.compose.ui.platform.c.l(((androidx.compose.ui.platform.c) obj).getRoot());
                return;

            case 2: {
                ActionMode actionMode = ((androidx.compose.foundation.text.contextmenu.internal.a) obj).h;
                // With no action mode there is nothing to finish, so the case returns without
                // doing anything else.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            }

            case 3: {
                // Advance every running spring animation by one frame.
                FrameState frameState = (FrameState) ((FrameState) obj).dispatcher.owner;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList listeners = frameState.listeners;
                // currentTime is read separately from frameTime and is only used to decide whether
                // a delayed start is due.
                long currentTime = SystemClock.uptimeMillis();
                for (int index = 0; index < listeners.size(); index++) {
                    SpringAnimation animation = (SpringAnimation) listeners.get(index);
                    if (animation != null) {
                        PendingValueMap pendingValueMap = frameState.session;
                        // A session entry is a delayed start. Animations whose start time has not
                        // yet passed are skipped this frame, and due ones are removed so they step
                        // normally from now on.
                        Long startTime = (Long) pendingValueMap.get(animation);
                        if (startTime != null) {
                            if (startTime >= currentTime) {
                                continue;
                            }
                            pendingValueMap.remove(animation);
                        }
                        long lastTime = animation.lastTime;
                        // A lastTime of 0 means the animation has not been stepped yet, so the
                        // first frame only records the time and reports the current value
                        // unchanged.
                        if (lastTime == 0L) {
                            animation.lastTime = frameTime;
                            animation.update(animation.value);
                        } else {
                            animation.lastTime = frameTime;
                            float durationScale = SpringAnimation.getFrameState().durationScale;
                            // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5
                            // becomes 32. A scale of 0 uses 2147483647 instead of dividing.
                            long deltaT = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastTime) / durationScale);
                            boolean endRequested = animation.endRequested;
                            // pendingPosition is Float.MAX_VALUE when no new target is waiting;
                            // any other value replaces the spring's finalPosition during this
                            // step.
                            float pendingPosition = animation.pendingPosition;
                            boolean finished;
                            // An end request first applies any pending target, then snaps the
                            // value to finalPosition with zero velocity and finishes at once.
                            if (endRequested) {
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animation.spring.finalPosition = pendingPosition;
                                    animation.pendingPosition = Float.MAX_VALUE;
                                }
                                animation.value = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0F;
                                animation.endRequested = false;
                                finished = true;
                            } else {
                                SpringForce spring = animation.spring;
                                float value = animation.value;
                                float velocity = animation.velocity;
                                if (pendingPosition != Float.MAX_VALUE) {
                                    // Split the step: half toward the old target, half toward the new one.
                                    long halfDeltaT = deltaT / 2L;
                                    // halfDeltaT uses integer division, so an odd delta loses one
                                    // ms: 17 becomes two steps of 8.
                                    MassState firstHalf = spring.updateValues(value, velocity, halfDeltaT);
                                    SpringForce newSpring = animation.spring;
                                    newSpring.finalPosition = animation.pendingPosition;
                                    animation.pendingPosition = Float.MAX_VALUE;
                                    MassState secondHalf = newSpring.updateValues(firstHalf.value, firstHalf.velocity, halfDeltaT);
                                    animation.value = secondHalf.value;
                                    animation.velocity = secondHalf.velocity;
                                } else {
                                    MassState massState = spring.updateValues(value, velocity, deltaT);
                                    animation.value = massState.value;
                                    animation.velocity = massState.velocity;
                                }
                                // Clamps the value into the finite float range, so an infinite
                                // spring result is cut to the largest float.
                                float clampedValue = animation.value = Math.min(animation.value = Math.max(animation.value, -3.4028235E38F), Float.MAX_VALUE);
                                float currentVelocity = animation.velocity;
                                SpringForce currentSpring = animation.spring;
                                // The spring settles only when speed and distance to finalPosition
                                // are both below their thresholds. With thresholds 0.5 and 0.01,
                                // velocity 0.2 and a gap of 0.005 finish, and the value then snaps
                                // exactly onto finalPosition. A gap of 0.02 keeps it running.
                                if (!(Math.abs(currentVelocity) < currentSpring.velocityThreshold) || !(Math.abs(clampedValue - (float) currentSpring.finalPosition) < currentSpring.valueThreshold)) {
                                    finished = false;
                                } else {
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0F;
                                    finished = true;
                                }
                            }
                            // This second clamp also covers the end-request path, which skips the
                            // first one, before the value is reported.
                            animation.update(animation.value = Math.max(animation.value = Math.min(animation.value, Float.MAX_VALUE), -3.4028235E38F));
                            if (finished) {
                                ArrayList arrayList = animation.callbacks;
                                // Finishing unschedules the animation and drops any delayed start.
                                // Its listener slot is set to null rather than removed, so other
                                // indices keep their positions, and active marks that list for
                                // compaction.
                                animation.scheduled = false;
                                FrameState handlerState = SpringAnimation.getFrameState();
                                handlerState.session.remove(animation);
                                ArrayList handlerListeners = handlerState.listeners;
                                int indexOf = handlerListeners.indexOf(animation);
                                if (indexOf >= 0) {
                                    handlerListeners.set(indexOf, null);
                                    handlerState.active = true;
                                }
                                // Resetting lastTime to 0 makes a later restart take the
                                // first-frame path again.
                                animation.lastTime = 0L;
                                // dispatchEnd runs at most once, and only if some callback slot is
                                // non-null. Null slots are then pruned from the back so each
                                // removal does not shift indices that have not been checked yet.
                                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                                    if (arrayList.get(i3) != null) {
                                        AnimationEndDispatcher.dispatchEnd();
                                        break;
                                    }
                                }
                                for (int size = arrayList.size() - 1; size >= 0; size--) {
                                    if (arrayList.get(size) == null) {
                                        arrayList.remove(size);
                                    }
                                }
                            }
                        }
                    }
                }
                // Null slots are compacted only after the full pass. If no listeners remain, the
                // duration scale listener is unregistered and its holder is cleared.
                if (frameState.active) {
                    for (int ind = listeners.size() - 1; ind >= 0; ind--) {
                        if (listeners.get(ind) == null) {
                            listeners.remove(ind);
                        }
                    }
                    if (listeners.size() == 0) {
                        ChoreographerHolder choreographerHolder = frameState.lastValue;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) choreographerHolder.value);
                        choreographerHolder.value = null;
                    }
                    frameState.active = false;
                }
                // While any animation remains, a frame callback that wraps the provider is posted
                // for the next frame. The fence publishes its target before it is posted.
                if (listeners.size() > 0) {
                    ChoreographerHolder choreographerHolder2 = frameState.pendingValue;
                    TaskRunnable2 provider = frameState.provider;
                    Choreographer choreographer = (Choreographer) choreographerHolder2.value;
                    FrameDispatchTask action = new FrameDispatchTask();
                    action.target = provider;
                    VarHandle.storeStoreFence();
                    choreographer.postFrameCallback(action);
                }
                return;
            }

            case 4: {
                final Context context = (Context) this.receiver;
                ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED. Because the component is
                // enabled after the restore below, a later run skips straight to setting
                // localesApplied.
                if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                    final DelegateSet delegateSet = LocaleDelegate.delegates;
                    SetIterator backedList = new BackedList(delegateSet);
                    Object localeManager = null;
                    // Takes the locale service from the first delegate whose weak reference and
                    // context are both still live. Cleared entries are skipped, and if none is
                    // live, the locale list counts as empty.
                    while (backedList.hasNext()) {
                        LocaleDelegate localeDelegate = (LocaleDelegate) ((WeakReference) backedList.next()).get();
                        if (localeDelegate == null) {
                            continue;
                        }
                        Context context2 = ((LocaleDelegateImpl) localeDelegate).context;
                        if (context2 == null) {
                            continue;
                        }
                        localeManager = context2.getSystemService("locale");
                        break;
                    }
                    // Stored locales are applied only when the system reports no locales for the
                    // app, so an existing system setting is kept.
                    if ((localeManager != null ? LocaleWrapper.wrap(LocaleManagerHelper.fromSystem(localeManager)) : LocaleWrapper.EMPTY).locales.list.isEmpty()) {
                        final Object lock = ComposableUtils.lock;
                        String tags = "";
                        // The record is read under the shared lock. If the file is missing, the
                        // read is skipped and tags stays empty.
                        synchronized (lock) {
                            readFile: {
                                FileInputStream fileInputStream;
                                try {
                                    fileInputStream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                                } catch (FileNotFoundException unused) {
                                    break readFile;
                                }
                                try {
                                    XmlPullParser xmlPullParser = Xml.newPullParser();
                                    xmlPullParser.setInput(fileInputStream, "UTF-8");
                                    int depth = xmlPullParser.getDepth();
                                    while (true) {
                                        int next = xmlPullParser.next();
                                        // These are XmlPullParser event codes: 1 is END_DOCUMENT,
                                        // 3 is END_TAG and 4 is TEXT. The loop stops at the end of
                                        // the document or of the starting element, and reads the
                                        // attribute from the first locales start tag.
                                        if (next == 1 || (next == 3 && xmlPullParser.getDepth() <= depth)) {
                                            break;
                                        }
                                        if (next == 3 || next == 4 || !xmlPullParser.getName().equals("locales")) {
                                            continue;
                                        }
                                        tags = xmlPullParser.getAttributeValue(null, "application_locales");
                                        break;
                                    }
                                } catch (XmlPullParserException | IOException unused) {
                                } finally {
                                    try {
                                        fileInputStream.close();
                                    } catch (IOException unused) {
                                    }
                                }
                                // A record that yields no tags is deleted, including one whose
                                // parse failed.
                                if (tags.isEmpty()) {
                                    context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                                }
                            }
                        }

                        Object systemService = context.getSystemService("locale");
                        if (systemService != null) {
                            // The parsed tags are applied only when the system locale service
                            // exists.
                            LocaleManagerHelper.apply(systemService, LanguageTags.parse(tags));
                        }
                    }
                    // The component is enabled with flag 1, DONT_KILL_APP, so recording that the
                    // work is done does not stop the app.
                    context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                }
                // localesApplied is set on every path through this case, including when the
                // restore was skipped.
                LocaleDelegate.localesApplied = true;
                return;
            }

            case 5: {
                AudioBecomingNoisyReceiver audioBecomingNoisyReceiver = (AudioBecomingNoisyReceiver) this.receiver;
                // The noisy event is forwarded only while the playback controller reports that it
                // is registered.
                if (audioBecomingNoisyReceiver.playbackController.registered) {
                    audioBecomingNoisyReceiver.noisyListener.onAudioBecomingNoisy();
                    return;
                }
                return;
            }

            case 6:
                AudioCapabilitiesReceiver.a((AudioCapabilitiesReceiver) this.receiver);
                return;

            case 8:
                AudioTrackAudioOutput.b((ListenerQueue) this.receiver);
                return;

            case 9:
                AutoPool.recycleAll((List) this.receiver);
                return;

            case 10:
                ResourceHolder.release((ResourceHolder) this.receiver);
                return;

            case 11:
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector) this.receiver);
                return;

            case 12:
                DefaultAudioSink.b((DefaultAudioSink) this.receiver);
                return;

            case 13:
                DefaultHardwareBufferEffectsPipeline.b((CompletableResult) this.receiver);
                return;

            case 14:
                DefaultPreloadManager.m((DefaultPreloadManager) this.receiver);
                return;

            case 15:
                ListDispatcher.dispatch(4, (ArrayList) this.receiver);
                return;

            case 16:
                DefaultTrackSelector.c((DefaultTrackSelector) this.receiver);
                return;

            case 17:
                ((EndListener) this.receiver).onEnded();
                return;

            case 18:
                ((Listener) this.receiver).accept(new ItemListUpdate(EmptyList.INSTANCE));
                return;

            case 19:
                FMGCameraController.invokeSyncTimeoutCheck((FMGCameraController) this.receiver);
                return;

            case 20: {
                final MultiModeHolder multiModeHolder = (MultiModeHolder) this.receiver;
                ListenerQueue listenerQueue = (ListenerQueue) multiModeHolder.source;
                // CallbackAdapter mode 10 wraps the holder, and the fence publishes its target
                // before sendEvent queues it with event -1.
                CallbackAdapter callbackAdapter = new CallbackAdapter(10);
                callbackAdapter.target = multiModeHolder;
                VarHandle.storeStoreFence();
                listenerQueue.sendEvent(-1, callbackAdapter);
                return;
            }

            case 21:
                FmgCommDelegate.handleScheduledTask((FmgCommDelegate) this.receiver);
                return;

            case 22:
                GlShaderProgramFrameProcessor.b((GlShaderProgramFrameProcessor) this.receiver);
                return;

            case 23:
                GlTextureFrame.b((GlTextureFrame) this.receiver);
                return;

            case 24:
                com.google.android.material.button.a.a((com.google.android.material.button.a) this.receiver);
                return;

            case 26:
                MultipleInputVideoGraph.c((MultipleInputVideoGraph) this.receiver);
                return;

            case 27:
                NettyHttpResponsePipeline.b((NettyHttpResponsePipeline) this.receiver);
                return;

            case 28: {
                ListenerBinding listenerBinding = (ListenerBinding) this.receiver;
                // The entry is held weakly, so if it has been collected the case does nothing.
                BindingEntry bindingEntry = (BindingEntry) listenerBinding.reference.get();
                if (bindingEntry != null) {
                    int now = listenerBinding.clock.now();
                    // Kind 0 sends the reading to a DefaultBandwidthMeter; every other kind sends
                    // it to an ExperimentalBandwidthMeter.
                    switch (bindingEntry.kind) {
                        case 0:
                            DefaultBandwidthMeter.a((DefaultBandwidthMeter) bindingEntry.target, now);
                            return;
                        default:
                            ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) bindingEntry.target, now);
                            return;
                    }
                }
                return;
            }

            default:
                /**
                 * Every number without its own label, such as 7 or 29, ends up here and casts
                 * receiver to PlaybackVideoGraphWrapper.
                 */
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) this.receiver);
                return;
}

    // TaskRunnable2 case 25, inside `if (... == StreamType.LIVE_STREAM)`: the receiver is a
    // VideoStream, which has no live-stream controller (no StreamController class is in the tree),
    // moved here as it was.
                    ((StreamController) audioEncoder.stream).stopStream();
