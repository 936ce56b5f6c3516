/*
 * Bundles an id with up to three captured objects, and invoke() switches on the id to run one of
 * 23 unrelated actions. Each action casts target, input and extra to the types it expects.
 * Constructor 1 sets all four values, constructor 2 sets only the id, and constructor 3 fixes the
 * id at 7. Most actions call into view models, state holders or callbacks and return mz6.a. A few
 * return a built object, a list, a Boolean or null, and ids outside 0 to 21 fall into the default
 * slate action.
 */
package unnamed;

import android.app.PendingIntent;
import com.obrodex.android.media.ui.media.entity.MediaItem;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;

import bmd.cam_app_control.v5.CameraControl;
import bmd.cam_app_control.v5.MainMessages;

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel;
import com.obrodex.android.camera.ui.entity.ZebraMidGray;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import com.obrodex.android.media.model.BmdMediaItem;
import com.obrodex.android.media.model.MediaModel;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;
import com.obrodex.android.media.ui.player.VideoPlayerViewModel;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.ui.RemoteViewModel;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;
import com.obrodex.android.settings.ui.category.luts.LutsViewModel;
import com.obrodex.android.settings.ui.category.presets.PresetsViewModel2;
import com.obrodex.android.utils.FileUtils;
import com.obrodex.android.utils.entity.LiveStreamService;

import java.lang.invoke.VarHandle;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Result;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Implements da2, whose invoke() takes no arguments, so every action reads what it needs from the
 * fields set at construction.
 */
public final class MultiLambda implements da2 {
    /**
     * Chooses the branch in invoke(); being final, an instance runs the same action on every call.
     */
    public final int id;
    /**
     * extra, input and target mean something different in each case; each branch casts them, so an
     * object of the wrong type for the id throws ClassCastException only when invoke() runs.
     */
    public Object extra;
    public Object input;
    public Object target;

    // constructor 1 — generic multi-lambda
    public MultiLambda(Object target, int id, Object i, Object j) {
        this.id = id;
        this.target = target;
        this.input = i;
        this.extra = j;
    }

    // constructor 2 — id only
    public MultiLambda(int id) {
        // target, input and extra stay null here, so a branch that casts and then dereferences
        // them would throw NullPointerException.
        this.id = id;
    }

    // constructor 3 — always case 7; the last argument is unused
    public MultiLambda(vc2 vm, li0 vCurrentPosition, s56 vClass, ac4 type) {
        // vm, the position and the s56 value go into target, input and extra, which is the order
        // in which case 7 reads them.
        this.id = 7;
        this.target = vm;
        this.input = vCurrentPosition;
        this.extra = vClass;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            // The key sent with the panel is the CloudLibraryRef's first and second parts with "|"
            // between them: first "a" and second "b" give "a|b". extra is passed on as the third
            // argument.
            case 0:
                // open the cloud library sub panel
                ((SettingsListener)
                        this.target).onSubPanelOpened(
                        SettingsSubPanel.CLOUD_LIBRARY,
                        TextUtils2.concat3(
                                ((CloudLibraryRef) this.input).first,
                                "|",
                                ((CloudLibraryRef) this.input).second
                        ),
                        (u31) this.extra
                );
                return mz6.a;

            // target receives the a field of the value held in extra first, and only then does the
            // callback in input run.
            case 1:
                // pass the current text, then run the callback
                ((fa2) this.target).invoke(
                        ((qm6) ((df4) this.extra).getValue()).a
                );
                ((da2) this.input).invoke();
                return mz6.a;

            case 2:
                // bring into view
                androidx.compose.foundation.relocation.b requester = (androidx.compose.foundation.relocation.b) this.target;
                // R0 computes the bounds from the requester, the layout node in input and the
                // provider in extra; a null result ends the case by returning null.
                da2 boundsProvider = (da2) this.extra;
                sb5 bounds = androidx.compose.foundation.relocation.b.R0(
                        requester,
                        (androidx.compose.ui.node.l) this.input,
                        boundsProvider
                );

                if (bounds != null) {
                    androidx.compose.foundation.gestures.a node = requester.F;
                    // When M equals -1 the message goes to pv2.c; nothing in this case stops
                    // afterwards, so the result is still computed if pv2.c returns.
                    if (jy2.b(node.M, -1L)) {
                        pv2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign of both packed float components
                    return bounds.j(node.V0(bounds, node.S0(), 0L) ^ 0x8000000080000000L);
                }
                return null;

            case 3:
                // certificate lookup
                di0 pinner = (di0) this.target;
                String url = (String) this.extra;
                List<Certificate> certs = (List<Certificate>) this.input;

                // If the pinner has no b store, the list passes through unchanged; otherwise p
                // rewrites it for url.
                sw6 cleaner = pinner.b;
                if (cleaner != null) {
                    certs = cleaner.p(url, certs);
                }

                List<X509Certificate> results =
                        new ArrayList(
                                es0.r(certs, 10)
                        );

                // Each certificate is cast to X509Certificate, so a certificate of any other type
                // makes this case throw ClassCastException.
                for (Certificate cert : certs) {
                    results.add((X509Certificate) cert);
                }

                return results;

            case 4:
                // clean the peer certificates for the address host
                di0 certificatePinner = (di0) this.target;
                v7 options = (v7) this.extra;
                wg2 network = (wg2) this.input;

                // Unlike case 3, b is used without a null check, and the list p gives for the host
                // in options.h.d is returned as is, with no X509 conversion.
                sw6 issuerStore = certificatePinner.b;
                String host = options.h.d;
                List<Certificate> chain = network.a();

                return issuerStore.p(host, chain);

            case 5:
                // resume the requests whose bounds are already visible
                androidx.compose.foundation.gestures.a scroll = (androidx.compose.foundation.gestures.a) this.target;
                androidx.compose.foundation.gestures.v delta = (androidx.compose.foundation.gestures.v) this.input;
                t70 totalDelta = (t70) this.extra;
                l4 requests = scroll.K;

                // Works from the last request backwards. Each request whose bounds are null or
                // pass T0 is removed with k and resumed with a successful Result. The first
                // request that fails T0 stops the loop, and an empty vector ends it at once.
                while (true) {
                    hf4 items = (hf4) requests.f;
                    int last = items.i;

                    if (last == 0) {
                        break;
                    }

                    if (last == 0) {
                        el.t("MutableVector is empty.");
                        return null;
                    }

                    Object request = items.c[last - 1];
                    sb5 rect = (sb5) ((u01) request).a.invoke();

                    boolean shouldResume =
                            rect == null
                                    || androidx.compose.foundation.gestures.a.T0(scroll, rect, 0L, 0L, 3);

                    if (!shouldResume) {
                        break;
                    }

                    u01 r =
                            (u01)
                                    ((hf4) requests.f)
                                            .k(((hf4) requests.f).i - 1);

                    r.b.resumeWith(Result.constructor_impl(mz6.a));
                }

                // L is cleared only when it is set and the rect from J also passes T0; a null rect
                // leaves it set.
                if (scroll.L) {
                    sb5 rect = (sb5) scroll.J.invoke();

                    if (rect != null) {
                        if (androidx.compose.foundation.gestures.a.T0(scroll, rect, 0L, 0L, 3)) {
                            scroll.L = false;
                        }
                    }
                }

                // Finally stores in delta.e the value R0 computes from totalDelta.
                delta.e = androidx.compose.foundation.gestures.a.R0(scroll, totalDelta, 0L);
                return mz6.a;

            case 6:
                // zebra gray toggle
                fa2 callback = (fa2) this.target;
                ZebraMidGray selected = (ZebraMidGray) this.input;
                df4 currentState = (df4) this.extra;

                // Picking the value already held turns it off: if the state holds A and A is
                // picked again, the callback gets ZebraMidGray.none. Any other pick is passed on
                // unchanged.
                if (currentState.getValue() == selected) {
                    selected = ZebraMidGray.none;
                }

                callback.invoke(selected);
                return mz6.a;

            case 7:
                // run with swapped writer state, restoring it afterwards
                vc2 vm = (vc2) this.target;
                li0 vCurrentPosition = (li0) this.input;
                s56 vClass = (s56) this.extra;

                nw0 ops = vm.M;
                // prev is read before the outer try so that the outer finally can put ops.b back
                // even if anything below throws.
                li0 prev = ops.b;

                try {
                    ops.b = vCurrentPosition;

                    s56 prevContext = vm.G;
                    int[] oldPositions = vm.o;
                    ce4 oldKeys = vm.v;

                    // o and v stay null only while vm.G(null, null) runs; the middle finally
                    // restores them together with G.
                    vm.o = null;
                    vm.v = null;

                    try {
                        vm.G = vClass;
                        boolean wasUsed = ops.e;

                        // The three nested try blocks undo their changes in reverse order: e
                        // first, then G, o and v, then ops.b. An exception from vm.G therefore
                        // leaves every swapped field as it was.
                        try {
                            ops.e = false;
                            vm.G(null, null);
                        } finally {
                            ops.e = wasUsed;
                        }
                    } finally {
                        vm.G = prevContext;
                        vm.o = oldPositions;
                        vm.v = oldKeys;
                    }
                } finally {
                    ops.b = prev;
                }

                return mz6.a;

            case 8:
                // copy to clipboard
                jo0 writeClipboardEntry = (jo0) this.target;
                eb6 currentDeviceIpAddress = (df4) this.input;
                df4 copiedDeviceIpAddress = (df4) this.extra;

                // For a held value "cam" the copied text is "cam/control/api/v1". It is wrapped in
                // kf and converted by x55.v, then placed on the clipboard returned by a() under
                // the label "plain text".
                String text =
                        TextUtils2.concat(
                                (String) currentDeviceIpAddress.getValue(),
                                "/control/api/v1"
                        );

                kf str = new kf(text);

                ((t9) writeClipboardEntry).a()
                        .setPrimaryClip(
                                ClipData.newPlainText(
                                        "plain text",
                                        x55.v(str)
                                )
                        );

                // The copied flag is set only after setPrimaryClip returns, so an exception there
                // leaves it unchanged.
                copiedDeviceIpAddress.setValue(Boolean.TRUE);
                return mz6.a;

            case 9:
                // submit the text, clear the holder, then finish
                ActionHolder actionHolder = (ActionHolder) this.target;
                ActionCallbacks actionCallbacks = (ActionCallbacks) this.input;
                eb6 actionHolderState = (eb6) this.extra;

                // The text is read from the state before state.l(null) clears the holder, so
                // onSubmit gets the value held before clearing; onDone runs last.
                actionCallbacks.onSubmit.invoke(
                        ((rm6) actionHolderState.getValue()).a.f
                );

                actionHolder.state.l(null);
                actionCallbacks.onDone.invoke();

                return mz6.a;

            case 10:
                // all three flags must hold
                WindowSizeInfo windowSizeInfo = (WindowSizeInfo) this.target;
                eb6 currentRoute = (eb6) this.input;
                eb6 onBoardingDone = (df4) this.extra;

                // Returns a Boolean. && stops at the first false, so the two states are read only
                // when isExpanded is true, and a null value in either would throw on unboxing.
                return windowSizeInfo.isExpanded
                        && ((Boolean) currentRoute.getValue())
                        && ((Boolean) onBoardingDone.getValue());

            case 11:
                // build interval content
                eb6 contentState = (df4) this.target;
                eb6 nestedEnabledState = (df4) this.input;
                da2 leftPaneSizeCallback = (da2) this.extra;

                wa2 content = (wa2) contentState.getValue();
                fa2 keyFactory = (fa2) nestedEnabledState.getValue();
                // itemCount comes from calling the callback in extra and becomes the size of the
                // single interval added to intervalList.
                int itemCount = ((Number) leftPaneSizeCallback.invoke()).intValue();

                gt4 provider = new gt4();
                uu0 intervalList = new uu0();
                et4 interval = new et4();
                interval.a = keyFactory;
                interval.b = content;
                // storeStoreFence keeps the writes to interval.a and interval.b ahead of handing
                // the interval to intervalList. The second fence keeps provider.n written before
                // provider is returned.
                VarHandle.storeStoreFence();
                intervalList.a(itemCount, interval);
                provider.n = intervalList;
                VarHandle.storeStoreFence();
                return provider;

            case 12:
                // lazy list item provider
                fe1 lazyListStateHolder = (fe1) this.target;
                androidx.compose.foundation.lazy.b list = (androidx.compose.foundation.lazy.b) this.input;
                uh3 lazyListCount = (uh3) this.extra;

                nk3 intervals = (nk3) lazyListStateHolder.getValue();
                ey2 visibleItems =
                        (ey2) list.e.f.getValue();

                // keyMap is a uu0 built from the visible items and the intervals. Together with
                // the list, the intervals and the count, it fills the four fields of the returned
                // ok3, and the fence keeps those writes ahead of the return.
                uu0 keyMap =
                        new uu0(visibleItems, intervals);

                ok3 result = new ok3();
                result.a = list;
                result.b = intervals;
                result.c = lazyListCount;
                result.d = keyMap;

                VarHandle.storeStoreFence();
                return result;

            case 13:
                // remove streams by url
                LiveStreamViewModel vm2 = (LiveStreamViewModel) this.target;
                String url2 = (String) this.input;
                da2 done = (da2) this.extra;

                // getClass() here and in later cases only forces a NullPointerException when the
                // value is null.
                vm2.getClass();

                Iterable value =
                        (Iterable) vm2.protocolsFlow.c.getValue();

                ArrayList<LiveStreamService> toRemove = new ArrayList<>();

                for (Object element : value) {
                    LiveStreamService filter = (LiveStreamService) element;

                    // A service is removed only if rz2.o matches its url against url2 and it is
                    // not builtIn. All matches are gathered first and then removed by display
                    // name.
                    if (rz2.o(filter.url, url2) && !filter.builtIn) {
                        toRemove.add(filter);
                    }
                }

                for (LiveStreamService remove : toRemove) {
                    vm2.settings.removeLiveStream(remove.getDisplayName());
                }

                // done runs once after all removals, also when nothing matched.
                done.invoke();
                return mz6.a;

            case 14:
                // LUT remove by id
                LutsViewModel viewModel = (LutsViewModel) this.target;
                String id = (String) this.input;
                df4 idState = (df4) this.extra;

                // The LUT is removed before idState is cleared to null.
                viewModel.settings.removeLut(id);
                idState.setValue(null);

                return mz6.a;

            case 15:
                // delete the selected media, asking the system where needed
                MediaScreenViewModel vm3 = (MediaScreenViewModel) this.target;
                Context context = (Context) this.input;
                vw3 launcher = (vw3) this.extra;

                // prepareDelete runs first. Each normal return from this case comes either after
                // finishDelete or after a system delete request is launched.
                vm3.prepareDelete();

                MediaModel model = vm3.mediaModel;

                context.getClass();
                launcher.getClass();

                // imported is only handed to the callback made for each item, and this case adds
                // nothing to it directly, so its contents depend on what deleteMedia reports
                // through that callback.
                ArrayList imported = new ArrayList();
                ArrayList selectedItems = (ArrayList) vm3.getSelectedItems();

                for (Object item : selectedItems) {
                    MediaItem vm4 = (MediaItem) item;
                    BmdMediaItem item2 = vm4.media;

                    // Each item gets a new callback that carries the shared imported list and that
                    // item.
                    CaseLambda onProgress = new CaseLambda(13);
                    onProgress.ownerRef = imported;
                    onProgress.extraRef = vm4;

                    VarHandle.storeStoreFence();

                    model.getClass();
                    item2.getClass();

                    model.mediaManager.deleteMedia(
                            context,
                            item2.id,
                            item2.uri,
                            item2.proxyUri,
                            item2.isImported,
                            onProgress
                    );
                }

                // If imported is still empty, the delete is finished here; otherwise MediaStore
                // ids are gathered for the collected items.
                if (imported.isEmpty()) {
                    vm3.finishDelete();
                } else {
                    List list2 = cs0.c1(imported);
                    MediaModel mm = model;

                    mm.getClass();
                    list2.getClass();

                    ArrayList<Uri> uris = new ArrayList<>();

                    for (Object item : list2) {
                        MediaItem vm5 = (MediaItem) item;
                        BmdMediaItem item3 = vm5.media;
                        BmdMediaItem own = vm5.media;

                        // Items whose uri is a documents-provider uri skip the main id step, but
                        // their proxy is still checked.
                        if (!FileUtils.isDocumentsProviderUri(Uri.parse(item3.uri))) {
                            try {
                                Uri uri =
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                                // The id is taken by cs0.z0 from the uri split on "/" and appended
                                // to the external video content uri. If it is not a number, the
                                // NumberFormatException is printed and continue skips the rest of
                                // that item, including its proxy.
                                String videoId = (String) cs0.z0(
                                        le6.c1(own.uri, new String[]{"/"}, 0, 6));

                                Uri mediaStoreVideoUri =
                                        ContentUris.withAppendedId(uri, Long.parseLong(videoId));

                                mediaStoreVideoUri.getClass();
                                uris.add(mediaStoreVideoUri);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                continue;
                            }
                        }

                        String proxy = own.proxyUri;

                        // A proxy with a non-numeric id is printed and skipped, but a main id
                        // already added for the item stays in uris.
                        if (proxy != null) {
                            try {
                                Uri uri =
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                                String proxyId = (String) cs0.z0(
                                        le6.c1(proxy, new String[]{"/"}, 0, 6));

                                Uri mediaStoreProxyUri =
                                        ContentUris.withAppendedId(uri, Long.parseLong(proxyId));

                                mediaStoreProxyUri.getClass();
                                uris.add(mediaStoreProxyUri);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // MediaStore.createDeleteRequest builds a PendingIntent that asks the user to
                    // confirm deleting these uris. Its IntentSender is wrapped in oy2 and passed
                    // to launcher.
                    if (!uris.isEmpty()) {
                        try {
                            PendingIntent deleteIntent =
                                    MediaStore.createDeleteRequest(
                                            context.getContentResolver(),
                                            uris
                                    );

                            deleteIntent.getClass();

                            IntentSender intentSender = deleteIntent.getIntentSender();

                            intentSender.getClass();

                            oy2 request =
                                    new oy2(
                                            intentSender,
                                            null,
                                            0,
                                            2
                                    );

                            // The list goes into cachedItems before the launch, and the case then
                            // returns without finishDelete. An empty uris list or an
                            // IllegalArgumentException falls through to finishDelete below.
                            mm.cachedItems = list2;
                            launcher.a(request);

                            return mz6.a;
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }

                    vm3.finishDelete();
                }

                return mz6.a;

            case 16:
                // join the frame lists and wrap them with the loader's flag
                pc2 loc = (pc2) this.target;
                w56 paginatedDataSource = (w56) this.input;
                sq4 loadState = (sq4) this.extra;

                // When loc is given, paginatedDataSource.a is called with c(loc) minus t before
                // any list is read.
                if (loc != null) {
                    paginatedDataSource.a(paginatedDataSource.c(loc) - paginatedDataSource.t);
                }

                List placeholdersBefore =
                        x55.q(
                                paginatedDataSource,
                                null,
                                paginatedDataSource.t,
                                null
                        );

                // The b field of the last element of placeholdersBefore, or null if that list is
                // empty, is the ordinal passed to loadState.B to get data.
                gw0 placeholdersAfter =
                        (gw0) cs0.A0(placeholdersBefore);

                Integer lastItemOrdinal =
                        placeholdersAfter != null
                                ? placeholdersAfter.b
                                : null;

                List data =
                        loadState.B(lastItemOrdinal);

                // Only when there is both an ordinal and data: the first element of data is
                // dropped, and a new gw0 holding its a value, null and the ordinal is joined to
                // the rest by cs0.I0.
                if (lastItemOrdinal != null && !data.isEmpty()) {
                    gw0 firstItem =
                            (gw0) cs0.p0(data);

                    List afterData =
                            cs0.l0(data, 1);

                    int key =
                            firstItem.a;

                    gw0 nextPlaceholder =
                            new gw0(
                                    key,
                                    null,
                                    lastItemOrdinal
                            );

                    data =
                            cs0.I0(
                                    afterData,
                                    es0.E(nextPlaceholder)
                            );
                }

                // data and placeholdersBefore are joined by cs0.I0 and returned in an ew0 together
                // with loadState.L().
                List items2 =
                        cs0.I0(
                                data,
                                placeholdersBefore
                        );

                return new ew0(
                        items2,
                        loadState.L()
                );

            case 17:
                // toggle playback and clear the loading flag if not playing
                VideoPlayerViewModel vm4 = (VideoPlayerViewModel) this.target;
                PlayerScreenViewModel vm5 = (PlayerScreenViewModel) this.input;
                eb6 isPlaying = (df4) this.extra;

                // updatePlayback receives the negation of the current loopPlayback value.
                vm4.updatePlayback(!(Boolean) vm4.loopPlayback.c.getValue());

                // The loading flag is cleared only when isPlaying was false before play(). The
                // loop rereads the flow and retries k until k accepts replacing the value it read
                // with false.
                if (!(Boolean) isPlaying.getValue()) {
                    vm5.play();

                    MutableStateFlow flow = vm5.loadingState;

                    while (true) {
                        Object expect = flow.getValue();
                        Boolean b = (Boolean) expect;

                        b.getClass();

                        if (flow.k(expect, Boolean.valueOf(false))) {
                            break;
                        }
                    }
                }

                return mz6.a;

            case 18:
                // store the name and pass it on
                String name = (String) this.target;
                PresetsViewModel2 presetsVm = (PresetsViewModel2) this.input;
                df4 vName = (df4) this.extra;

                // vName is set before importScope.l receives the same name.
                vName.setValue(name);
                presetsVm.importScope.l(name);

                return mz6.a;

            case 19:
                // delete remote unit
                RemoteViewModel pr = (RemoteViewModel) this.target;
                RemoteUnit unit = (RemoteUnit) this.input;
                da2 cb = (da2) this.extra;

                // The unit's id is deleted before cb runs.
                pr.delete(unit.id);
                cb.invoke();

                return mz6.a;

            case 20:
                // property command dispatch
                RemoteControllerCameraModel vm6 = (RemoteControllerCameraModel) this.target;
                MainMessages.WritePropertyResponse prop = (MainMessages.WritePropertyResponse) this.input;
                UUID uuid2 = (UUID) this.extra;

                RemoteControlManager remote = vm6.remoteManager;

                // The write request carries a Property that holds only the id taken from the
                // requested value.
                CameraControl.Property property =
                        CameraControl.Property.newBuilder()
                                .setId(prop.getRequestedValue().getId())
                                .build();

                property.getClass();

                RemoteControlManager.sendWritePropertyRequest(
                        remote,
                        property,
                        Boolean.FALSE,
                        null,
                        4
                );

                // The current value is applied only when the response has one and uuid2 matches
                // the selected subordinate uuid under rz2.o; otherwise only the request is sent.
                if (prop.hasCurrentValue() &&
                        rz2.o(uuid2, vm6.remoteManager.getSelectedSubordinateUuid())) {

                    CameraControl.Property currentValue =
                            prop.getCurrentValue();

                    currentValue.getClass();

                    vm6.applyControllerProperty(uuid2, currentValue);
                }

                return mz6.a;

            case 21:
                // LUT remove with callback
                LutsViewModel vm7 = (LutsViewModel) this.target;
                String id2 = (String) this.input;
                da2 callback2 = (da2) this.extra;

                // Same removal as case 14, but a callback runs instead of a state being cleared.
                vm7.settings.removeLut(id2);
                callback2.invoke();

                return mz6.a;

            // Every id other than 0 to 21 lands here, including one passed to constructor 2.
            default:
                // slate apply
                SlateViewModel vm8 = (SlateViewModel) this.target;
                String slateName = (String) this.input;
                da2 applyAction = (da2) this.extra;

                // The text is applied and the field flows are reset before applyAction runs.
                vm8.applySlateText(slateName);
                vm8.resetFieldFlows();
                applyAction.invoke();

                return mz6.a;
        }
    }
}
