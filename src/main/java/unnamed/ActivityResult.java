/*
 * Holds an activity's result code and its optional result Intent so the pair can travel through a
 * Parcel. toString prints the two standard codes by name and any other code as a number.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ActivityResultCreator(0);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        Object resultCodeText;
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        int resultCode = this.resultCode;
        // -1 and 0 are the values of Activity.RESULT_OK and RESULT_CANCELED; any other code, such
        // as 5, prints as "resultCode=5".
        if (resultCode == -1) {
            resultCodeText = "RESULT_OK";
        } else {
            resultCodeText = resultCode == 0 ? "RESULT_CANCELED" : String.valueOf(resultCode);
        }
        builder.append((Object) resultCodeText);
        builder.append(", data=");
        builder.append(this.data);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0/1 presence flag comes before the Intent so a reader can tell that the Intent was
        // null. Anything reading this parcel must read resultCode, then the flag, then the Intent
        // only if the flag is 1, in exactly this order.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
