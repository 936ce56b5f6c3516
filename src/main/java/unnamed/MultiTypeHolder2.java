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

/**
 * The type of payload depends on kind, and each method casts it to the type it needs. Calling a
 * method on a holder built for another kind throws ClassCastException.
 */
public class MultiTypeHolder2 {
    public Object payload;
    
    public final int kind;

    /**
     * Kind 12 gets an ArrayList with capacity 32 and kind 21 a HashMap; every other kind gets a
     * SortedSet.
     */
    public MultiTypeHolder2(int i) {
        this.kind = i;
        switch (i) {
            case 12:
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

    /**
     * payload stays null and must be set before any method that casts it.
     */
    public MultiTypeHolder2(int i, boolean z) {
        this.kind = i;
    }

    public void addNode(LayoutNode node) {
        // A node for which G() is false is rejected before it reaches the set.
        if (!node.G()) {
            ArgumentChecks.failIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((SortedSet) payload).add(node);
    }

    /**
     * Continuations are copied out before any is cancelled because cancelling must remove each
     * request from the list, as the size check below demands; looping over the live list would
     * skip entries as it shrinks.
     */
    public void cancelAll(CancellationException cancellationException) {
        ObjectArrayList objectArrayList = (ObjectArrayList) payload;
        int i2 = objectArrayList.size;
        SuspendedContinuation[] continuations = new SuspendedContinuation[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            continuations[i3] = ((ContinuationRequest) objectArrayList.elements[i3]).continuation;
        }
        for (int i4 = 0; i4 < i2; i4++) {
            continuations[i4].cancel(cancellationException);
        }
        // Any entry left after every cancel is a request that did not remove itself, and that is
        // treated as an illegal state.
        if (objectArrayList.size != 0) {
            PreconditionsKt2.throwIllegalState("uncancelled requests present");
        }
    }



    public void addPoint(float f2, float f3) {
        ((ArrayList) payload).add(new FloatPoint(f2, f3));
    }

    public void refresh() {
        ((RefreshHost) payload).delegate.refresh();
    }




    public void onCameraCommand(PtzConfig config, int command) {
        HardwareModel hardwareModel = (HardwareModel) payload;
        // Throws NullPointerException for a null config before any command runs.
        config.getClass();
        // Command 1 skips this block and reaches the perform call at the end. 2, 12, 13 and 14 are
        // handled here, and every other value does nothing.
        if (command != 1) {
            if (command == 2) {
                CameraModel cameraModel = hardwareModel.cameraModel;
                CameraManager2 cameraManager = cameraModel.cameraManager;
                LensState lensState = (LensState) cameraModel.lensInfo.state.getValue();
                if (lensState == null) {
                    return;
                }
                // The camera ids are looked up once from the camera list and then cached on the
                // model.
                if (cameraModel.backCameraId == null) {
                    cameraModel.backCameraId = SharedUtils.selectBackCamera(cameraManager.getCameraList()).id;
                }
                if (cameraModel.frontCameraId == null) {
                    cameraModel.frontCameraId = SharedUtils.selectFrontCamera(cameraManager.getCameraList()).id;
                }
                // switch to the camera on the opposite side
                if (lensState.facing == LensFacing.BACK) {
                    String str = cameraModel.frontCameraId;
                    // Throws NullPointerException if no front camera id was found.
                    str.getClass();
                    cameraModel.switchCamera(str);
                    return;
                }
                String str2 = cameraModel.backCameraId;
                str2.getClass();
                cameraModel.switchCamera(str2);
                return;
            }
            switch (command) {
                case 12:
                    hardwareModel.startZoom(true, 0.01f);
                    return;
                case 13:
                    hardwareModel.startZoom(false, 0.01f);
                    return;
                case 14:
                    kotlinx.coroutines.d job = hardwareModel.zoomJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Cleared even when no job was running.
                    hardwareModel.zoomJob = null;
                    return;
                default:
                    return;
            }
        }
        hardwareModel.actionHandler.perform();
    }

    public boolean removeNode(LayoutNode node) {
        if (!node.G()) {
            ArgumentChecks.failIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedSet) payload).remove(node);
    }

    public void reregisterListeners(IBinder iBinder) {
        HashMap map = (HashMap) payload;
        // The map lock is held for the whole pass, so no add or remove can interleave with the
        // resend.
        synchronized (map) {
            BaseStubProxy serviceStub;
            if (iBinder == null) {
                serviceStub = null;
            } else {
                // A binder in the same process returns its local stub; any other binder is wrapped
                // in a proxy.
                IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService");
                if (localInterface instanceof ServiceStub) {
                    serviceStub = (ServiceStub) localInterface;
                } else {
                    serviceStub = new ServiceStub(iBinder);
                }
            }
            IgnoringCallback callback = new IgnoringCallback();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                FilterRequest filterRequest = (FilterRequest) entry.getValue();
                try {
                    // keeps the RemoteException catch valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    IntentFilterSetParcel request = new IntentFilterSetParcel(filterRequest);
                    Parcel parcel = serviceStub.obtainData();
                    ParcelHelper.writeBinder(parcel, callback);
                    // The 1 marks that a parcelable follows the callback binder.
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



    public void resumeAll() {
        ObjectArrayList objectArrayList = (ObjectArrayList) payload;
        // The range runs from 0 to size minus 1, so a size of 3 resumes indices 0, 1 and 2. An
        // empty list gives last -1, which skips the loop.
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
        // The list is cleared only after every continuation has been resumed with Unit.
        objectArrayList.clear();
    }

    /**
     * Retries from a fresh read whenever k returns false. A current version of 3 keeps its state
     * against a new version of 3 and is replaced by a version of 4. A ThrowableHolder state is
     * always kept.
     */

    @Override // java.lang.Object
    public String toString() {
        // Only kind 6 prints the set contents. Other kinds that also hold a SortedSet use the
        // default Object text.
        switch (this.kind) {
            case 6:
                return ((SortedSet) payload).toString();
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown as is, with no runtime cast.
        throw (T) thrown;
    }
}
