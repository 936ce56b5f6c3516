/*
 * Receives Binder transactions for the interface descriptor passed to BinderStub in the
 * constructor and turns each into either a hook call or an exception. onTransact switches on the
 * transaction code, reads one typed parcelable from data with ParcelHelper.createTyped and that
 * type's CREATOR, and then does one of three things: for six codes it calls
 * ParcelHelper.enforceNoData, invokes a matching hook and writes a success reply; for the other
 * listed codes it throws what DataHashUtil.unsupported builds; for unlisted codes it returns
 * false. The six hooks all throw UnsupportedOperationException here, so a subclass must override
 * each one it expects to receive.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class WearableCallbacksStub extends BinderStub implements IInterface {
   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      // Every listed case reads its payload before acting, so the parcel's read position moves
      // past it even on codes that then throw.
      switch(code) {
         // Read-then-throw pattern shared by all codes without a hook: the payload is decoded into
         // a local, then DataHashUtil.unsupported(data) builds the exception that leaves
         // onTransact, so reply.writeNoException is never reached.
         case 2:
            ConfigHolder2 configHolder = (ConfigHolder2)ParcelHelper.createTyped(data, ConfigHolder2.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 3:
            ParcelableWrapper wrapper = (ParcelableWrapper)ParcelHelper.createTyped(data, ParcelableWrapper.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 4:
            ParcelableSetting setting = (ParcelableSetting)ParcelHelper.createTyped(data, ParcelableSetting.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 5:
            DataHolder holder = (DataHolder)ParcelHelper.createTyped(data, DataHolder.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 6:
            SizeParcelable size = (SizeParcelable)ParcelHelper.createTyped(data, SizeParcelable.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 7:
            // Code 7 and the other hooked codes follow one order: read payload,
            // ParcelHelper.enforceNoData(data), hook, then break to the success reply; an
            // exception from either call skips the reply.
            IntPairResponse messageEvent = (IntPairResponse)ParcelHelper.createTyped(data, IntPairResponse.CREATOR);
            ParcelHelper.enforceNoData(data);
            this.onMessageReceived(messageEvent);
            break;
         case 8:
            FileDescriptorParcel fileDescriptorParcel = (FileDescriptorParcel)ParcelHelper.createTyped(data, FileDescriptorParcel.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 9:
            ParcelableStatus parcelableStatus = (ParcelableStatus)ParcelHelper.createTyped(data, ParcelableStatus.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 10:
            EntryList entries = (EntryList)ParcelHelper.createTyped(data, EntryList.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 11:
            // Code 11 decodes a platform Status with its own CREATOR and routes it to
            // onStatusResult.
            Status status = (Status)ParcelHelper.createTyped(data, Status.CREATOR);
            ParcelHelper.enforceNoData(data);
            this.onStatusResult(status);
            break;
         case 12:
            SyncStatusParcel syncStatus = (SyncStatusParcel)ParcelHelper.createTyped(data, SyncStatusParcel.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 13:
            NodeInfoParcel nodeInfo = (NodeInfoParcel)ParcelHelper.createTyped(data, NodeInfoParcel.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 14:
            // Code 14 routes a DataRequest to onCapabilityChanged.
            DataRequest capabilityInfo = (DataRequest)ParcelHelper.createTyped(data, DataRequest.CREATOR);
            ParcelHelper.enforceNoData(data);
            this.onCapabilityChanged(capabilityInfo);
            break;
         case 15:
            // Code 15 routes a ParcelableInt to onConnectedNodes; code 16 reads the same type but
            // has no hook and throws.
            ParcelableInt nodes = (ParcelableInt)ParcelHelper.createTyped(data, ParcelableInt.CREATOR);
            ParcelHelper.enforceNoData(data);
            this.onConnectedNodes(nodes);
            break;
         case 16:
            ParcelableInt otherNodes = (ParcelableInt)ParcelHelper.createTyped(data, ParcelableInt.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 17:
            FileDescriptorHolder fileDescriptorHolder = (FileDescriptorHolder)ParcelHelper.createTyped(data, FileDescriptorHolder.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 18:
            // Code 18 routes a DescriptorFlag to onCloudSyncStatus.
            DescriptorFlag syncStatusFlag = (DescriptorFlag)ParcelHelper.createTyped(data, DescriptorFlag.CREATOR);
            ParcelHelper.enforceNoData(data);
            this.onCloudSyncStatus(syncStatusFlag);
            break;
         case 19:
            CountValue countValue = (CountValue)ParcelHelper.createTyped(data, CountValue.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 20:
            LevelValue levelValue = (LevelValue)ParcelHelper.createTyped(data, LevelValue.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 22:
            // Code 22 routes a ChannelEvent to onChannelEvent; code 21 has no case and returns
            // false through default.
            ChannelEvent channelEvent = (ChannelEvent)ParcelHelper.createTyped(data, ChannelEvent.CREATOR);
            ParcelHelper.enforceNoData(data);
            this.onChannelEvent(channelEvent);
            break;
         case 23:
            ListHolder listHolder = (ListHolder)ParcelHelper.createTyped(data, ListHolder.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 26:
            IntParcelable intParcelable = (IntParcelable)ParcelHelper.createTyped(data, IntParcelable.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 27:
            CountResponse countResponse = (CountResponse)ParcelHelper.createTyped(data, CountResponse.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 28:
            FlagValue flagValue = (FlagValue)ParcelHelper.createTyped(data, FlagValue.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 29:
            ParcelableFlags parcelableFlags = (ParcelableFlags)ParcelHelper.createTyped(data, ParcelableFlags.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 30:
            IntDualFlags dualFlags = (IntDualFlags)ParcelHelper.createTyped(data, IntDualFlags.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 34:
            IntBytesResponse bytesResponse = (IntBytesResponse)ParcelHelper.createTyped(data, IntBytesResponse.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 35:
            LabelCountParcelable labelCount = (LabelCountParcelable)ParcelHelper.createTyped(data, LabelCountParcelable.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 36:
            ParcelableLabel label = (ParcelableLabel)ParcelHelper.createTyped(data, ParcelableLabel.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 37:
            IntLabel intLabel = (IntLabel)ParcelHelper.createTyped(data, IntLabel.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 38:
            ExtendedState extendedState = (ExtendedState)ParcelHelper.createTyped(data, ExtendedState.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 39:
            IntStringParcelable intString = (IntStringParcelable)ParcelHelper.createTyped(data, IntStringParcelable.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 40:
            ConnectionParcel connection = (ConnectionParcel)ParcelHelper.createTyped(data, ConnectionParcel.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 41:
            ThemeHolder theme = (ThemeHolder)ParcelHelper.createTyped(data, ThemeHolder.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 42:
            FlagHolder flagHolder = (FlagHolder)ParcelHelper.createTyped(data, FlagHolder.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 43:
            BooleanResponse booleanResponse = (BooleanResponse)ParcelHelper.createTyped(data, BooleanResponse.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 46:
            ServiceParcel service = (ServiceParcel)ParcelHelper.createTyped(data, ServiceParcel.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 47:
            ParcelablePayload payload = (ParcelablePayload)ParcelHelper.createTyped(data, ParcelablePayload.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 48:
            IntListParcelable intList = (IntListParcelable)ParcelHelper.createTyped(data, IntListParcelable.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 49:
            TermListResponse termList = (TermListResponse)ParcelHelper.createTyped(data, TermListResponse.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 50:
            ParcelableStatusResult statusResult = (ParcelableStatusResult)ParcelHelper.createTyped(data, ParcelableStatusResult.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 51:
            ParcelableItems items = (ParcelableItems)ParcelHelper.createTyped(data, ParcelableItems.CREATOR);
            throw DataHashUtil.unsupported(data);
         case 52:
            TripleListResponse tripleList = (TripleListResponse)ParcelHelper.createTyped(data, TripleListResponse.CREATOR);
            throw DataHashUtil.unsupported(data);
         // Codes with no case, namely 21, 24, 25, 31 to 33, 44, 45, and anything below 2 or above
         // 52, return false without reading data or writing reply.
         default:
            return false;
      }

      // Reached only through the six break cases; writes the no-exception header so the caller
      // reading the reply sees success.
      reply.writeNoException();
      // true tells the Binder framework the code was handled.
      return true;
   }

   /**
    * Hook for code 22; like the other five hooks it throws UnsupportedOperationException unless a
    * subclass overrides it, and that exception leaves onTransact before any reply is written.
    */
   public void onChannelEvent(ChannelEvent event) {
      throw new UnsupportedOperationException();
   }

   /**
    * Hook for code 7, called with the decoded IntPairResponse.
    */
   public void onMessageReceived(IntPairResponse messageEvent) {
      throw new UnsupportedOperationException();
   }

   /**
    * Hook for code 14, receiving the decoded DataRequest.
    */
   public void onCapabilityChanged(DataRequest capabilityInfo) {
      throw new UnsupportedOperationException();
   }

   /**
    * Hook for code 15; code 16 carries the same type but never reaches it.
    */
   public void onConnectedNodes(ParcelableInt nodes) {
      throw new UnsupportedOperationException();
   }

   /**
    * Hook for code 18, receiving a DescriptorFlag.
    */
   public void onCloudSyncStatus(DescriptorFlag status) {
      throw new UnsupportedOperationException();
   }

   /**
    * Hook for code 11, receiving the decoded Status.
    */
   public void onStatusResult(Status status) {
      throw new UnsupportedOperationException();
   }

   /**
    * Registers under the interface descriptor string, with the value 2 passed on to BinderStub
    * unchanged.
    */
   public WearableCallbacksStub() {
      super("com.google.android.gms.wearable.internal.IWearableCallbacks", 2);
   }
}
