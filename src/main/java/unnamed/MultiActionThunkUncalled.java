/*
 * Holds switch arms keyed by a kind number. Each arm takes the one untyped payload, casts it to
 * the type its kind expects, then either does one action and returns Unit or returns a value. The
 * actions include flipping a setting, running an audio encoder loop, copying certificates and
 * building an input connection. A payload of the wrong type for its kind fails at the cast, and
 * nothing else checks that the kind and payload match. One fragment completes an app update
 * through a bound service and a TaskCompletionSource.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.gestures.Orientation;

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel;
import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.settings.ui.category.accessories.AccessoriesPanelViewModel;
import com.obrodex.android.settings.ui.category.audio.AudioPanelViewModel;
import com.obrodex.android.settings.ui.category.luts.LutStateFlows;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallException;

import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.cio.CIOMultipartDataBase;
import io.ktor.http.cio.MultipartEvent;
import io.ktor.server.engine.BaseApplicationRequest;
import io.ktor.server.engine.BaseApplicationResponse;
import io.ktor.server.engine.DefaultUncaughtExceptionHandler;
import io.ktor.server.engine.EmbeddedServer;
import io.ktor.server.http.content.ETagProviderKt;

import java.io.IOException;
import java.lang.reflect.GenericDeclaration;
import java.net.URL;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;

import okhttp3.internal.http2.ErrorCode;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Members of MultiActionThunk that nothing in the build calls (library copies or dead code), kept verbatim. */
final class MultiActionThunkUncalled {
                /**
                 * Flips the record-LUT setting: the current value of lutFlow is read and its
                 * negation is written back through selectRecordLutClip.
                 */
                case 28: {
                    LutStateFlows store = (LutStateFlows) payload;
                    SettingsModel m = store.repository;

                    // The cast unboxes the flow value, so a null value throws NullPointerException
                    // here.
                    boolean current = (Boolean) m.lutFlow.getValue();
                    m.selectRecordLutClip(!current);
                    return Unit.INSTANCE;
                }

                /**
                 * Cases 18 to 21 only cast the payload and return the result of the static call
                 * they make.
                 */
                case 18: {
                    return DefaultUncaughtExceptionHandler.a((ServerLogger) payload);
                }
                case 19: {
                    Path path = (Path) payload;
                    return ETagProviderKt.d(path);
                }
                case 20: {
                    URL url = (URL) payload;
                    return ETagProviderKt.b(url);
                }
                case 21: {
                    EmbeddedServer server = (EmbeddedServer) payload;
                    return EmbeddedServer.c(server);
                }
}

/*
 * Round 7: the kinds nothing builds (built: 1, 2, 4, 11, 15, 17 and 29 = default), moved from
 * MultiActionThunk.invoke as they were, and the Play Core library internals of the default kind
 * (MainActivityViewModel now calls AppUpdateManager.completeUpdate()).
 */
                case 0: {
                    // Toggles the Bluetooth-use setting on the accessories panel's settings model.
                    AccessoriesPanelViewModel vm = (AccessoriesPanelViewModel) payload;
                    vm.settingsModel.toggleUseBluetooth();
                    return Unit.INSTANCE;
                }
                /**
                 * Runs the encoder's feed loop on the calling thread until enc.running is false.
                 */
                case 3: {
                    AudioEncoder2 enc = (AudioEncoder2) payload;
                    int savedPriority = Thread.currentThread().getPriority();
                    // The thread runs at priority 10 for the whole loop, and the saved priority is
                    // restored when the loop ends.
                    Thread.currentThread().setPriority(10);

                    while (true) {
                        boolean running = enc.running;
                        if (!running) {
                            break;
                        }

                        // take blocks until a packet arrives, so a stopped encoder leaves this
                        // loop only after one more packet is taken.
                        Object queued = enc.inputQueue.take();
                        queued.getClass();
                        AudioPacket pkt = (AudioPacket) queued;

                        Semaphore sem = enc.semaphore;
                        // The semaphore is held while a buffer is chosen and the packet is encoded
                        // or parked, so that work never overlaps with other holders of the same
                        // semaphore.
                        sem.acquire();


                        // A packet taken after the encoder is finishing and stopped is dropped: it
                        // is neither encoded nor parked.
                        if (enc.finishing && !enc.running) {
                            // skipped when finishing and no longer running
                        } else {
                            // poll returns null when no buffer id is free. The packet then waits
                            // in pendingPackets instead of being encoded.
                            Integer availableId = (Integer) enc.freeBufferIds.poll();

                            boolean stillRunning = enc.running;
                            // running is read again here, so a packet that arrives as the encoder
                            // stops is parked rather than encoded.
                            if (availableId != null && stillRunning) {
                                enc.encode(pkt, availableId);
                            } else {
                                enc.pendingPackets.put(pkt);
                            }
                        }

                        sem.release();
                    }

                    Thread.currentThread().setPriority(savedPriority);
                    return Unit.INSTANCE;
                }
                case 5: {
                    return BaseApplicationRequest.a((BaseApplicationRequest) payload);
                }
                case 6: {
                    return BaseApplicationResponse.a((BaseApplicationResponse) payload);
                }
                /**
                 * Cases 7, 8 and 26 return the payload unchanged; the cast is the only check.
                 */
                case 7: {
                    return (AnnotatedString) payload;
                }
                case 8: {
                    return (Rect2) payload;
                }
                case 9: {
                    return CIOHeaders.b((CIOHeaders) payload);
                }
                case 10: {
                    return CIOMultipartDataBase.a((MultipartEvent.MultipartPart) payload);
                }
                /**
                 * Moves the logout screen to its profile-selection phase.
                 */
                case 12: {
                    ((CloudLogoutViewModel) payload).phase.setValue(CloudLogoutViewModel.Phase.SelectingProfile);
                    return Unit.INSTANCE;
                }
                case 13: {
                    Iterable it = (Iterable) payload;
                    return it.iterator();
                }
                case 14: {
                    // Copies the handshake's peer certificates into a new list, casting each
                    // element to X509Certificate. The initial capacity comes from
                    // collectionSizeOr(certs, 10).
                    HandshakeInfo handshake = (HandshakeInfo) payload;
                    Iterable certs = handshake.peerCertificates();
                    ArrayList mapped = new ArrayList(ComposeUtils.collectionSizeOr(certs, 10));
                    for (Object cert : certs) {
                        // getClass on a null certificate throws NullPointerException, so a null
                        // entry stops the copy.
                        cert.getClass();
                        mapped.add((X509Certificate) cert);
                    }
                    return mapped;
                }
                case 16: {
                    Orientation orientation = (Orientation) payload;
                    // Wraps the orientation together with a value of 0f.
                    return new OrientedValue(orientation, 0f);
                }
                case 22: {
                    Http2Connection conn = (Http2Connection) payload;
                    conn.getClass();
                    // An IOException from this call is not rethrown. It is passed to the
                    // connection with PROTOCOL_ERROR for both codes and the exception as the
                    // cause, and the case still returns Unit.
                    try {
                        conn.O.m(2, 0, false);
                    } catch (IOException e) {
                        conn.c(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Flips the switch: the inverse of the checked state is written to the model.
                    SwitchController ctrl = (SwitchController) payload;
                    boolean flag = (Boolean) ctrl.checkedState.getValue();
                    ctrl.model.setChecked(!flag);
                    return Unit.INSTANCE;
                }
                case 24: {
                    HostViewWrapper hostView = (HostViewWrapper) payload;
                    Context ctx = hostView.view.getContext();

                    // "input_method" is the input-method service name. If the context returns
                    // null, getClass throws before the cast.
                    Object result = ctx.getSystemService("input_method");
                    result.getClass();
                    return (InputMethodManager) result;
                }
                case 25: {
                    GenericDeclaration decl;
                    // Returns the Java declaration only when the wrapped callable is a
                    // ReflectFunction. Any other callable, or null, gives null.
                    MemberWrapper wrapper = (MemberWrapper) payload;
                    ReflectCallable descriptor = wrapper.callable;
                    Object obj;
                    if (descriptor instanceof ReflectFunction) {
                        obj = descriptor;
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        ReflectFunction functionDescriptor = (ReflectFunction) obj;
                        decl = functionDescriptor.findJavaDeclaration();
                    } else {
                        decl = null;
                    }
                    return decl;
                }
                case 26: {
                    return (UiControlState) payload;
                }
                case 27: {
                    InputViewHost wrapper = (InputViewHost) payload;
                    // The connection is built over the host's view with fullEditor set to false.
                    return new BaseInputConnection(wrapper.view, false);
                }
                    /**
                     * Completes a downloaded update: gets the update manager, its service and the
                     * app's package name.
                     */
                    UpdateManager mgr = vm.updateManagerProvider.get();
                    UpdateService core = mgr.service;
                    String name = mgr.context.getPackageName();

                    BoundServiceConnection binder = core.connection;
                    /**
                     * With no bound connection, the result is a task failed with
                     * InstallException(-9), and nothing is posted.
                     */
                    if (binder == null) {
                        SentinelToken log = UpdateService.logger;
                        Object[] errArgs = new Object[]{-9};
                        log.getClass();
                        // debug logging is compiled out
                        if (false) {
                            SentinelToken.write(log.tag, "onError(%d)", errArgs);
                        }
                        Tasks.forException(new InstallException(-9));
                    } else {
                        // When the connection exists, the package name is logged before the call
                        // is queued.
                        UpdateService.logger.info("completeUpdate(%s)", name);
                        TaskCompletionSource tcs = new TaskCompletionSource();

                        // The call carries the completion source twice, the package name and the
                        // service. ConnectionTask wraps it so that it runs when posted to the
                        // connection's handler.
                        CompleteUpdateCall task = new CompleteUpdateCall(tcs, tcs, name, core);
                        ConnectionTask runnable = new ConnectionTask(binder, tcs, tcs, task);

                        // The work runs on the handler's thread, so this method returns before the
                        // update call completes.
                        binder.getHandler().post(runnable);

                        tcs.getTask();
                    }


/*
 * More kinds of MultiActionThunk built only by files out of the build (1 MenuLambda, 4
 * HttpApiPanelKt, 11 CloudLoginVerifyScreenKt, 15 ScrollableContentLambda), moved as they were;
 * the kinds built in the build are 2 (NamedDescriptorBuilder), 17 (ComposeUtils2) and 29
 * (MainScreenKt, the default).
 */
                case 1: {
                    // Returns the measurer's current constraints.
                    ContentMeasurer cm = (ContentMeasurer) payload;
                    return cm.getConstraints();
                }
                /**
                 * Toggles the audio monitor on the audio panel's model.
                 */
                case 4: {
                    ((AudioPanelViewModel) payload).model.toggleAudioMonitor();
                    return Unit.INSTANCE;
                }
                /**
                 * Refreshes the cloud model.
                 */
                case 11: {
                    ((CloudViewModel) payload).cloudModel.refresh();
                    return Unit.INSTANCE;
                }
                /**
                 * Returns a snapshot of the text-field selection state.
                 */
                case 15: {
                    return ((TextFieldSelectionState) payload).snapshot();
                }
