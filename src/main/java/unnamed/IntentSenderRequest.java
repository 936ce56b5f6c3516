/*
 * A Parcelable value holding an IntentSender, an Intent and two int flag words. writeToParcel
 * writes them in a fixed order, and CREATOR must read them back in that same order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(10);
   public final IntentSender intentSender;
   public final Intent intent;
   public final int flagValues;
   public final int flagMask;

   public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagValues, int flagMask) {
      this.intentSender = intentSender;
      this.intent = intent;
      this.flagValues = flagValues;
      this.flagMask = flagMask;
   }

   public final Intent getIntent() {
      return this.intent;
   }

   public final int getFlagValues() {
      return this.flagValues;
   }

   public final int getFlagMask() {
      return this.flagMask;
   }

   public final IntentSender getIntentSender() {
      return this.intentSender;
   }

   @Override
   public final int describeContents() {
      // Zero means no file descriptors are flagged among the parcelled contents.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // This order is the parcel layout, so reordering these writes would make CREATOR read the
      // fields wrongly.
      dest.writeParcelable(this.intentSender, flags);
      dest.writeParcelable(this.intent, flags);
      dest.writeInt(this.flagValues);
      dest.writeInt(this.flagMask);
   }
}
