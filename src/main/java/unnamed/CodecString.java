/*
 * Wraps one string whose use depends on the caller. parseDolbyVision fills it with a codec name,
 * accept sends it with a fixed path over a binder transaction, exeCmd hands it to the camera
 * driver as an app id, and matchRange compares a text span against it. Only kind 2 makes toString
 * return the string.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.melsatra.onecamera.OneDriver;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.invoke.VarHandle;

public final class CodecString implements TextMatcher, CameraCommand2, ConfigEntry2, Observer {
	public final /* synthetic */ int kind;
	public String codec;

	public /* synthetic */ CodecString(int i) {
		this.kind = i;
	}

	public /* synthetic */ CodecString(String str, int i) {
		this.kind = i;
		this.codec = str;
	}

	// Builds a Dolby Vision codec string from the profile and level bits; unknown profiles give null.
	public static CodecString parseDolbyVision(ByteCursor byteCursor) {
		byteCursor.skipBytes(2);
		int readUnsignedByte = byteCursor.readUnsignedByte();
		// Profile is the top seven bits of the first byte, and level joins that byte's low bit
		// with the top five bits of the next. For example, bytes 0x0A and 0x30 give profile 5 and
		// level 6, so the result is dvhe.05.06.
		int i = readUnsignedByte >> 1;
		int readUnsignedByte2 = byteCursor.readUnsignedByte();
		int i2 = ((1 & readUnsignedByte) << 5) | ((readUnsignedByte2 >> 3) & 31);
		String str;
		if (i != 4 && i != 5 && i != 7 && i != 8) {
			if (i == 9) {
				str = "dvav";
			} else {
				if (i != 10) {
					return null;
				}
				str = "dav1";
			}
		} else {
			str = "dvhe";
		}
		StringBuilder newStringBuilder = HashHelper.newStringBuilder(str);
		// Values under 10 get a leading zero so each field shows two digits, and profile 10 yields
		// dav1.10.
		newStringBuilder.append(i < 10 ? ".0" : ".");
		newStringBuilder.append(i);
		newStringBuilder.append(i2 < 10 ? ".0" : ".");
		newStringBuilder.append(i2);
		CodecString codecString = new CodecString(0);
		codecString.codec = newStringBuilder.toString();
		VarHandle.storeStoreFence();
		return codecString;
	}

	@Override
	public final void accept(Object obj, Object obj2) {
		TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
		com.google.android.gms.common.internal.a client = (ServiceClient) obj;
		String str = this.codec;
		try {
			fi7 resultCallback = new fi7(0);
			resultCallback.b = taskCompletionSource;
			VarHandle.storeStoreFence();
			ParcelProxy proxy = (ServiceStub) client.q();
			StatusResponder responder = new StatusResponder(resultCallback, 1);
			Parcel parcel = proxy.obtainParcel();
			ParcelWriter.writeBinder(parcel, responder);
			parcel.writeString(str);
			parcel.writeString("/app_preview");
			proxy.transactCall(31, parcel);
		} catch (RemoteException e) {
			// A failed transaction fails the task instead of throwing to the caller.
			taskCompletionSource.setException(e);
		}
	}

	@Override
	public final String getQueryText() {
		return this.codec;
	}

	@Override
	public final Object exeCmd(OneDriver driver) {
		return driver.setAppId(this.codec);
	}

	@Override
	public final void bindArguments(BindableStatement statement) {
	}

	@Override
	public final Object getResult() {
		return this;
	}

	@Override
	public final boolean matchRange(CharSequence charSequence, int i, int i2, FontRasterizer rasterizer) {
		// A differing span returns true and leaves the rasterizer alone. A match keeps the state's
		// low two bits, sets 4 and returns false, so state 9 becomes 5.
		if (!TextUtils.equals(charSequence.subSequence(i, i2), this.codec)) {
			return true;
		}
		rasterizer.state = (rasterizer.state & 3) | 4;
		return false;
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			case 2:
				return this.codec;
			default:
				return super.toString();
		}
	}
}
