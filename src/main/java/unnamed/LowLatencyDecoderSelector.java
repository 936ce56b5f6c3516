/*
 * Media codec selector that lists the decoders for a MIME type. On devices for which
 * DeviceChecks.isOppoDevice returns true, it narrows the list to hardware-accelerated decoders
 * whose names contain "lowlatency". Dolby Vision is looked up as HEVC.
 */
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

public final class LowLatencyDecoderSelector implements MediaCodecSelector {
    public final int variant;

    public LowLatencyDecoderSelector(int i) {
        this.variant = i;
    }

    /**
     * Builds the message as str, then obj, then a closing single quote, and throws it as
     * IllegalStateException. For example, str "bad '" with obj 5 gives "bad '5'".
     */
    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append('\'');
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    @Override
    public final List getDecoderInfos(String mimeType, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        // Dolby Vision is mapped to HEVC before the query, so HEVC decoders are returned for it.
        if (mimeType.equals("video/dolby-vision")) {
            mimeType = "video/hevc";
        }
        List<MediaCodecInfo> decoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, z, z2);
        // Filtering starts only when some decoder name contains "lowlatency", matched
        // case-sensitively. It then keeps the hardware-accelerated ones with that name, or returns
        // the full list if none qualify. For example, [a.lowlatency (software), b (hardware)]
        // starts filtering, finds no match and returns both.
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
