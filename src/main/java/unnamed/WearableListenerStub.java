/*
 * Dispatches incoming Binder transactions for the wearable listener descriptor to the abstract
 * callbacks this stub implements. Each code picks a parcelable type to read, then enforceDataEnd
 * checks the parcel, then the matching callback runs. Codes 14, 15 and 17 read and check their
 * parcel but invoke no callback. Codes 13 and 18 also read a callback binder and wrap it in a
 * proxy. Code 18 is the only one that writes a reply. Unknown codes return false, and the handled
 * codes return true.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

public abstract class WearableListenerStub extends BinderStub implements CloudCallbacks {
    public WearableListenerStub() {
        super("com.google.android.gms.wearable.internal.IWearableListener", 2);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        boolean result = false;
        RemoteServiceProxy proxy = null;
        RpcResponseCallbackProxy proxy2 = null;
        switch (code) {
            // An unrecognised code reports the transaction as not handled.
            default:
                return false;
            // Code 18 reads a parcelable and a callback binder in order, then replies with no
            // exception and 1 or 0 from onServiceRequest.
            case 18:
                final EmptyResponse emptyResponse = (EmptyResponse)ParcelHelper.readParcelable(parcel, EmptyResponse.CREATOR);
                final IBinder strongBinder = parcel.readStrongBinder();
                // A null binder leaves the proxy null, and that null is passed to the callback.
                if (strongBinder != null) {
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IServiceResponseCallback");
                    // When the binder belongs to this process, its local interface is used
                    // directly; otherwise a proxy wraps the remote binder.
                    if (queryLocalInterface instanceof RemoteServiceProxy) {
                        proxy = (RemoteServiceProxy) queryLocalInterface;
                    } else {
                        proxy = new RemoteServiceProxy(strongBinder, "com.google.android.gms.wearable.internal.IServiceResponseCallback");
                    }
                }
                // Called after every field is read, because fields must be read in their written
                // order before the end check.
                ParcelHelper.enforceDataEnd(parcel);
                if (this.onServiceRequest(proxy)) {
                    result = true;
                }
                parcel2.writeNoException();
                parcel2.writeInt(result ? 1 : 0);
                return true;
            case 1:
                final DataHolder dataHolder = (DataHolder)ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                this.onDataChanged(dataHolder);
                // Each break falls through to the final return true.
                break;
            case 2:
                final StringBytesPayload stringBytesPayload = (StringBytesPayload)ParcelHelper.readParcelable(parcel, StringBytesPayload.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                this.onMessageReceived(stringBytesPayload);
                break;
            case 3:
                final Node2 connectedNode = (Node2)ParcelHelper.readParcelable(parcel, Node2.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                this.onPeerConnected(connectedNode);
                break;
            case 4:
                final Node2 disconnectedNode = (Node2)ParcelHelper.readParcelable(parcel, Node2.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                this.onPeerDisconnected(disconnectedNode);
                break;
            case 5:
                // Code 5 reads a typed list of nodes rather than a single parcelable.
                final ArrayList<Node2> createTypedArrayList = parcel.createTypedArrayList(Node2.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                this.onConnectedNodes(createTypedArrayList);
                break;
            case 6:
                final ChannelInfo channel = (ChannelInfo)ParcelHelper.readParcelable(parcel, ChannelInfo.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                this.onChannelOpened(channel);
                break;
            case 7:
                final SettingsBlock connectionInfo = (SettingsBlock) ParcelHelper.readParcelable(parcel, SettingsBlock.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                this.onSettingsChanged(connectionInfo);
                break;
            case 8:
                final ListItem capabilityInfo = (ListItem) ParcelHelper.readParcelable(parcel, ListItem.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                this.onItemChanged(capabilityInfo);
                break;
            case 9:
                final ConnectionInfo connection = (ConnectionInfo) ParcelHelper.readParcelable(parcel, ConnectionInfo.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                this.onConnectionChanged(connection);
                break;
            case 13:
                final StringBytesPayload stringBytesPayload2 = (StringBytesPayload)ParcelHelper.readParcelable(parcel, StringBytesPayload.CREATOR);
                // Same wrapping pattern as code 18, but for the RPC response callback, passed
                // alongside the payload.
                final IBinder strongBinder2 = parcel.readStrongBinder();
                if (strongBinder2 != null) {
                    final IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface("com.google.android.gms.wearable.internal.IRpcResponseCallback");
                    if (queryLocalInterface2 instanceof RpcResponseCallbackProxy) {
                        proxy2 = (RpcResponseCallbackProxy) queryLocalInterface2;
                    } else {
                        proxy2 = new RpcResponseCallbackProxy(strongBinder2, "com.google.android.gms.wearable.internal.IRpcResponseCallback");
                    }
                }
                ParcelHelper.enforceDataEnd(parcel);
                this.onRpcRequest(stringBytesPayload2, proxy2);
                break;
            case 14:
                // Codes 14, 15 and 17 consume and check their parcel without calling a callback.
                final WearableEventParcel wearableEvent = (WearableEventParcel) ParcelHelper.readParcelable(parcel, WearableEventParcel.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                break;
            case 15:
                final IntString intString2 = (IntString) ParcelHelper.readParcelable(parcel, IntString.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                break;
            case 16:
                final ParcelableDataHolder parcelableDataHolder = (ParcelableDataHolder) ParcelHelper.readParcelable(parcel, ParcelableDataHolder.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                this.onDataHolderReceived(parcelableDataHolder);
                break;
            case 17:
                final StringParcelable stringParcelable = (StringParcelable) ParcelHelper.readParcelable(parcel, StringParcelable.CREATOR);
                ParcelHelper.enforceDataEnd(parcel);
                break;
        }
        // Every handled code ends here; only code 18 returned earlier, after writing its reply.
        return true;
    }
}
