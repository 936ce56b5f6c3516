package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.android.gms.tasks.OnSuccessListener;

import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakeException;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Implements several unrelated callback interfaces. Only onSuccess reads variant; the static
 * helpers all build a message and throw, and never return normally.
 */
public final class LowLatencyDecoderSelector implements TransitionCallback, MediaCodecSelector, TextTransformation, OnSuccessListener {
    public final int variant;

    public LowLatencyDecoderSelector(int i) {
        this.variant = i;
    }

    /**
     * The int is cast to char, so the message shows the character rather than its numeric code.
     */
    public static void throwWriteFailure(int i, int i2) {
        String str = "Failed writing " + ((char) i) + " at index " + i2;
        throw new ArrayIndexOutOfBoundsException(str);
    }

    public static void throwWriteFailureAt(int i, long j) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + j);
    }

    /**
     * Appends i to the caller's builder and throws. The builder must already hold the message
     * prefix, and it is left modified.
     */
    public static void throwIllegalArgument(int i, StringBuilder sb) {
        sb.append(i);
        String s = sb.toString();
        throw new IllegalArgumentException(s);
    }

    public static void throwInvalidHandshakeMethod(Object obj, HttpRequest httpRequest) {
        throw new WebSocketServerHandshakeException("Invalid WebSocket handshake method: " + obj, httpRequest);
    }

    public static void throwInvalidHandshakeResponse(Object obj, HttpResponse httpResponse) {
        String str = "Invalid handshake response connection: " + obj;
        throw new WebSocketClientHandshakeException(str, httpResponse);
    }

    /**
     * A closing single quote is appended after obj, so str should end with the opening quote.
     */
    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append('\'');
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void throwHandshakeResponse(String str, Object obj, HttpResponse httpResponse) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String message = sb.toString();
        throw new WebSocketClientHandshakeException(message, httpResponse);
    }

    public static void throwFormatted(String str, Object[] objArr) {
        String format = String.format(str, objArr);
        throw new ArrayIndexOutOfBoundsException(format);
    }

    public static void throwIllegalStateBuilder(int i, StringBuilder sb) {
        sb.append(i);
        String s = sb.toString();
        throw new IllegalStateException(s);
    }

    public static void throwAssertion(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String message = sb.toString();
        throw new AssertionError(message);
    }

    public static void throwUnsupported(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String message = sb.toString();
        throw new UnsupportedOperationException(message);
    }

    public static void throwIo(Object obj, String str) {
        // Throws the checked IOException without declaring it.
        try {
            StringBuilder sb = new StringBuilder(str);
            sb.append(obj);
            String message = sb.toString();
            throw new IOException(message);
        } catch (Throwable e) {
            // sneakyThrow never returns. The throw keyword only tells the compiler this path ends.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final TransformedStyledText filter(StyledText text) {
        // The identity offset map keeps every offset in the output equal to the same offset in the
        // input.
        return new TransformedStyledText(text, OffsetMap.IDENTITY);
    }

    @Override
    public final void dispatch(TransitionListener listener, TransitionState state) {
        listener.onTransition();
    }

    /**
     * Dolby Vision streams are matched against HEVC decoders. On Oppo devices, if any decoder name
     * contains "lowlatency", only hardware-accelerated decoders with that name are returned.
     */
    @Override
    public final List getDecoderInfos(String mimeType, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        if (mimeType.equals("video/dolby-vision")) {
            mimeType = "video/hevc";
        }
        List<MediaCodecInfo> decoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, z, z2);
        // An empty list skips the filter and is returned unchanged.
        if (DeviceChecks.isOppoDevice() && !decoderInfos.isEmpty()) {
            Iterator<MediaCodecInfo> it = decoderInfos.iterator();
            while (it.hasNext()) {
                String str = it.next().name;
                if (StringsKt.contains(str, "lowlatency", false)) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : decoderInfos) {
                        MediaCodecInfo decoderInfo = (MediaCodecInfo) obj;
                        if (decoderInfo.hardwareAccelerated) {
                            String str2 = decoderInfo.name;
                            if (StringsKt.contains(str2, "lowlatency", false)) {
                                arrayList.add(obj);
                            }
                        }
                    }
                    // If no low-latency decoder is hardware accelerated, the full list is kept, so
                    // this never returns fewer decoders than exist.
                    if (arrayList.isEmpty()) {
                        return decoderInfos;
                    }
                    return arrayList;
                }
            }
            return decoderInfos;
        }
        return decoderInfos;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches only cast the result and then drop it. A result that is not an Integer
        // fails with ClassCastException.
        switch (this.variant) {
            case 12: {
                Integer value = (Integer) obj;
                return;
            }
            default: {
                Integer value = (Integer) obj;
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
