/*
 * Wraps one payload object and an int kind, and each method casts the payload to the one type it
 * works on, so calling a method that does not match the payload fails with ClassCastException. The
 * constructor fills the payload with a 32-slot ArrayList for kind 12, a HashMap for kind 21 and a
 * SortedSet for any other kind; other methods expect a MutableStateFlow, an ObjectArrayList or a
 * callback instead. The HashMap methods keep listener keys and their filter requests in step with
 * a remote service: addListener and removeListener change the map and send one transaction while
 * holding the map's lock, and reregisterListeners resends every stored filter to a newly bound
 * service. The remaining methods retry a state-flow update until it takes, add points, add or
 * remove layout nodes, or cancel or resume every queued continuation request.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SortedSet;
import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.Fragment;

import com.obrodex.android.camera.manager.CameraManager2;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.HardwareModel;
import com.obrodex.android.utils.entity.LensFacing;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Members of MultiTypeHolder2 that nothing in the build calls (library copies or dead code), kept verbatim. */
final class MultiTypeHolder2Uncalled {
    /**
     * Set once by the constructor; toString checks it for 6, and the constructor uses it to pick
     * the payload type.
     */
    private int kind;
    /**
     * Every method casts this to its own expected type, so the kind given at construction decides
     * which methods can run.
     */
    private Object payload;
    /**
     * Forwards an intent-sender result to the fragment that started the oldest pending launch. It
     * returns quietly when no launch is pending or when the recorded fragment can no longer be
     * found.
     */
    @Override
    public void deliverIntentSenderResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        androidx.fragment.app.q manager = (androidx.fragment.app.q) payload;
        // pollFirst takes the earliest recorded launch, so results are matched to launches in the
        // order they were started.
        LaunchedFragmentInfo launchedInfo = (LaunchedFragmentInfo) manager.D.pollFirst();
        if (launchedInfo == null) {
            String str = "No IntentSenders were started for " + this;
            return;
        }
        String str2 = launchedInfo.who;
        int i2 = launchedInfo.requestCode;
        // The fragment is looked up again by its recorded who string because the original instance
        // may have been replaced since the launch.
        Fragment fragment = manager.c.c(str2);
        if (fragment != null) {
            fragment.onActivityResult(i2, activityResult.resultCode, activityResult.data);
        } else {
            String str3 = "Intent Sender result delivered for unknown Fragment " + str2;
        }
    }
    /**
     * Returns the flow's current value. The cast fails if the value is not a StoreState.
     */
    public StoreState getState() {
        return (StoreState) ((MutableStateFlow) payload).getValue();
    }
    /**
     * Passes this holder, the host and the sequence to a new PatternSplitIterator and returns that
     * iterator without reading the payload itself.
     */
    @Override
    public Iterator findMatches(ComposerHost composerHost, CharSequence sequence) {
        return new PatternSplitIterator(this, composerHost, sequence);
    }
    /**
     * The index is ignored: every i returns the same payload.
     */
    @Override
    public ProvidedItem get(int i) {
        return (ProvidedItem) payload;
    }
    /**
     * Passes the exception to the callback held in the payload and returns whatever that callback
     * produces.
     */
    @Override
    public Object handleCorruption(CorruptionException corruptionException) {
        return ((CorruptionCallback) payload).invoke(corruptionException);
    }
    /**
     * The check, the map update and the remote send all happen while holding the map's monitor, so
     * an add and a remove for the same key cannot interleave. Any Throwable raised inside is
     * passed to sneakyThrow and its result is thrown, so checked exceptions leave without being
     * declared.
     */
    public void addListener(WearableClient client, StatusResultHolder resultHolder, Object listenerKey, FilterRequest filterRequest) {
        try {
            HashMap map = (HashMap) this.payload;
            synchronized (map) {
                // Only a key with no non-null entry is registered; a key already mapped falls
                // through to the 4001 status below without contacting the service.
                if (map.get(listenerKey) == null) {
                    if (false) {
                        String key = String.valueOf(listenerKey);
                        int length = key.length() + 14;
                        new StringBuilder(length).append("new listener: ").append(key).toString();
                    }
                    // The entry is stored before the transaction so that the callback created next
                    // sees it in the map; the catch block undoes it if the send fails.
                    map.put(listenerKey, filterRequest);
                    try {
                        // keeps the RemoteException catch valid
                        if (false) {
                            throw (RemoteException) null;
                        }
                        BaseStubProxy service = (ServiceStub) client.getService();
                        ListenerResultCallback callback = new ListenerResultCallback(map, listenerKey, resultHolder);
                        IntentFilterSetParcel request = new IntentFilterSetParcel(filterRequest);
                        // Parcel layout: the callback binder, then 1 to mark a non-null
                        // parcelable, then the request's own fields.
                        Parcel parcel = service.obtainData();
                        ParcelHelper.writeBinder(parcel, callback);
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                        // Code 16 is the same transaction that reregisterListeners uses to resend
                        // each stored filter.
                        service.transact(16, parcel);
                        return;
                    } catch (RemoteException e) {
                        if (false) {
                            String key = String.valueOf(listenerKey);
                            int length = key.length() + 39;
                            new StringBuilder(length).append("addListener failed, removing listener: ").append(key).toString();
                        }
                        ((HashMap) this.payload).remove(listenerKey);
                        throw e;
                    }
                }
                if (false) {
                    String key = String.valueOf(listenerKey);
                    int length = key.length() + 20;
                    new StringBuilder(length).append("duplicate listener: ").append(key).toString();
                }
                // A duplicate key is answered at once with status 4001, and the map keeps its
                // earlier filter.
                resultHolder.setResult(new Status(4001, null, null, null));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Drops the key from the map, releases its filter and asks the service to remove it with
     * transaction 17. A key that is not in the map gets status 4002 without any remote call.
     */
    public void removeListener(WearableClient client, StatusResultHolder resultHolder, Object listenerKey) {
        HashMap map = (HashMap) this.payload;
        synchronized (map) {
            // The entry is removed before the remote call, and nothing here puts it back.
            FilterRequest filterRequest = (FilterRequest) map.remove(listenerKey);
            if (filterRequest != null) {
                filterRequest.release();
                if (false) {
                    String key = String.valueOf(listenerKey);
                    int length = key.length() + 24;
                    new StringBuilder(length).append("service.removeListener: ").append(key).toString();
                }
                BaseStubProxy service = (ServiceStub) client.getService();
                // The trailing byte argument selects a different ListenerResultCallback
                // constructor from the one addListener uses.
                ListenerResultCallback callback = new ListenerResultCallback(map, listenerKey, resultHolder, (byte) 0);
                Parcelable request = new RemoveListenerRequest(filterRequest);
                Parcel parcel = service.obtainData();
                ParcelHelper.writeBinder(parcel, callback);
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
                service.transact(17, parcel);
                return;
            }
            if (false) {
                String key = String.valueOf(listenerKey);
                int length = key.length() + 25;
                new StringBuilder(length).append("remove Listener unknown: ").append(key).toString();
            }
            resultHolder.setResult(new Status(4002, null, null, null));
        }
    }
    /**
     * Retries until stateFlow.k(value, absent) returns true, recomputing the candidate from a
     * freshly read value on each pass, so a concurrent change forces another round rather than
     * being overwritten.
     */
    public void updateState(StoreState db) {
        // getClass is called only so that a null db throws NullPointerException before the flow is
        // touched.
        db.getClass();
        MutableStateFlow stateFlow = (MutableStateFlow) payload;
        Object value;
        StoreState absent;
        do {
            value = stateFlow.getValue();
            absent = (StoreState) value;
            // only replace the current state when the new one is newer
            if ((absent instanceof InitialState) || Intrinsics.areEqual(absent, Absent.NONE)) {
                absent = db;
            } else if (absent instanceof VersionedState) {
                // Only a strictly higher version replaces the current one. For example, a current
                // version of 3 and a db version of 3 leaves the state unchanged, and the loop then
                // commits the same value.
                if (db.version > ((VersionedState) absent).version) {
                    absent = db;
                }
            } else if (!(absent instanceof ThrowableHolder)) {
                // A FinalState or any unrecognised state ends the method through an error helper,
                // and no update is attempted.
                if (absent instanceof FinalState) {
                    ThrowHelpers.error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                    return;
                } else {
                    ThrowHelpers.noWhenBranchMatched();
                    return;
                }
            }
        } while (!stateFlow.k(value, absent));
    }

    /**
     * If node.G() is false, failIllegalState is called with the unattached-node message before the
     * add.
     */
    public void addNode(LayoutNode node) {
        if (!node.G()) {
            ArgumentChecks.failIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((SortedSet) payload).add(node);
    }
    /**
     * Cancels every queued request and then requires the list to be empty, so cancelling a
     * continuation is expected to remove its request from the list.
     */
    public void cancelAll(CancellationException cancellationException) {
        ObjectArrayList objectArrayList = (ObjectArrayList) payload;
        int i2 = objectArrayList.size;
        // The continuations are copied out first, so the loop below covers exactly the i2 requests
        // present at the start even if cancelling changes the list.
        SuspendedContinuation[] continuations = new SuspendedContinuation[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            continuations[i3] = ((ContinuationRequest) objectArrayList.elements[i3]).continuation;
        }
        for (int i4 = 0; i4 < i2; i4++) {
            continuations[i4].cancel(cancellationException);
        }
        // If any request is still queued after every cancel, the method fails with an
        // illegal-state error.
        if (objectArrayList.size != 0) {
            PreconditionsKt2.throwIllegalState("uncancelled requests present");
        }
    }
    /**
     * Appends to the list. A kind-12 holder starts that list with room for 32 points.
     */
    public void addPoint(float f2, float f3) {
        ((ArrayList) payload).add(new FloatPoint(f2, f3));
    }

    public void refresh() {
        ((RefreshHost) payload).delegate.refresh();
    }
    /**
     * Fails through failIllegalState when node.G() is false, and otherwise returns whether the set
     * contained the node.
     */
    public boolean removeNode(LayoutNode node) {
        if (!node.G()) {
            ArgumentChecks.failIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedSet) payload).remove(node);
    }
    /**
     * Rebuilds the service handle from a new binder and sends each stored filter to it again.
     * Entries stay in the map whether or not their send succeeds.
     */
    public void reregisterListeners(IBinder iBinder) {
        HashMap map = (HashMap) payload;
        synchronized (map) {
            BaseStubProxy serviceStub;
            if (iBinder == null) {
                serviceStub = null;
            } else {
                // A local implementation is used directly when the binder lives in this process;
                // otherwise the binder is wrapped in a new ServiceStub proxy.
                IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService");
                if (localInterface instanceof ServiceStub) {
                    serviceStub = (ServiceStub) localInterface;
                } else {
                    serviceStub = new ServiceStub(iBinder);
                }
            }
            // One callback instance is shared by every entry sent in this pass.
            IgnoringCallback callback = new IgnoringCallback();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                FilterRequest filterRequest = (FilterRequest) entry.getValue();
                // A RemoteException for one entry is caught here, so the remaining entries are
                // still sent.
                try {
                    // keeps the RemoteException catch valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    IntentFilterSetParcel request = new IntentFilterSetParcel(filterRequest);
                    Parcel parcel = serviceStub.obtainData();
                    ParcelHelper.writeBinder(parcel, callback);
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                    serviceStub.transact(16, parcel);
                    if (false) {
                        String key = String.valueOf(entry.getKey());
                        String request2 = String.valueOf(filterRequest);
                        int length = key.length() + 27 + request2.length();
                        new StringBuilder(length).append("onPostInitHandler: added: ").append(key).append("/").append(request2)
                                .toString();
                    }
                } catch (RemoteException e) {
                    String key = String.valueOf(entry.getKey());
                    String request2 = String.valueOf(filterRequest);
                    int length = key.length() + 32 + request2.length();
                    new StringBuilder(length).append("onPostInitHandler: Didn't add: ").append(key).append("/").append(request2)
                            .toString();
                }
            }
        }
    }
    /**
     * Resumes each queued continuation with a successful Unit result, from index 0 upward, and
     * then clears the list.
     */
    public void resumeAll() {
        ObjectArrayList objectArrayList = (ObjectArrayList) payload;
        // The index <= last check below skips the loop when the range is empty.
        ToggleSettingAction rangeIntsInternal = Preconditions.rangeUntil(0, objectArrayList.size);
        int index = rangeIntsInternal.first;
        int last = rangeIntsInternal.last;
        if (index <= last) {
            while (true) {
                ((ContinuationRequest) objectArrayList.elements[index]).continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                if (index == last) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // Cleared only after every continuation has been resumed, so no request is dropped before
        // it runs.
        objectArrayList.clear();
    }

    /**
     * Kind 6 prints the set's contents; every other kind uses Object's default form.
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 6:
                return ((SortedSet) payload).toString();
            default:
                return super.toString();
        }
    }

    // The one-argument constructor of MultiTypeHolder2, which nothing calls, moved here under this class's name.
    public MultiTypeHolder2Uncalled(int i) {
        // Any kind other than 12 or 21 falls to the default branch. For example, kind 6 gets the
        // SortedSet, and toString then prints that set.
        this.kind = i;
        switch (i) {
            case 12:
                // 32 is only the starting capacity; the list still grows when more points are
                // added.
                payload = new ArrayList(32);
                return;
            case 21:
                payload = new HashMap();
                return;
            default:
                this.payload = new SortedSet(MediaCodecUtils.DEFAULT_POOL);
                return;
        }
    }
}
