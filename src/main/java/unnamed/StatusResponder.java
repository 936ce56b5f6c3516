/*
 * One callback object whose kind selects the single response it completes. Kind 0 turns
 * onParcelableInt into a Status, kind 1 turns onDataRequest into a DataResult, and kind 2 turns
 * onIntPairResponse into a StatusResultImpl. Any other callback, or a kind that does not match, is
 * handed to the base class unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.lang.invoke.VarHandle;

public final class StatusResponder extends BaseResultCallbacks {
   public StatusResponder(CallbackHolder holder, int kind) {
      super(holder);
      this.kind = kind;
   }

   public final int kind;

   @Override
   public void onParcelableInt(ParcelableInt response) {
      switch (this.kind) {
         case 0:
            Status status = new Status(response.value, null, null, null);
            this.setResult(status);
            break;
         default:
            super.onParcelableInt(response);
            break;
      }
   }

   @Override
   public void onDataRequest(DataRequest request) {
      switch (this.kind) {
         case 1:
            Status status = SharedUtils.toStatus(request.statusCode);
            ChannelImpl channel = request.channel;
            DataResult result = new DataResult();
            result.status = status;
            result.channel = channel;
            // The store-store fence orders the writes to the result's fields before the store that
            // publishes it through setResult.
            VarHandle.storeStoreFence();
            this.setResult(result);
            break;
         default:
            super.onDataRequest(request);
      }
   }

   @Override
   public void onIntPairResponse(IntPairResponse response) {
      switch (this.kind) {
         case 2:
            Status status = SharedUtils.toStatus(response.statusCode);
            int value = response.value;
            StatusResultImpl result = new StatusResultImpl();
            result.status = status;
            result.value = value;
            VarHandle.storeStoreFence();
            this.setResult(result);
            break;
         default:
            super.onIntPairResponse(response);
      }
   }
}
