/*
 * Bundles unrelated behaviours behind one class, with the kind code fixed at construction choosing
 * what each method does. Kinds 4 to 6 pick a line arrangement and other kinds space evenly,
 * several kinds compute packed two-axis scale factors, and 15 and 16 only supply labels. The TLS
 * helpers ignore kind: one caches cipher suites in a shared map, one recognizes Conscrypt sockets
 * by class name, one builds a reflective socket adapter. Extractor output calls are rejected for
 * every kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Range;
import android.util.Size;

import androidx.compose.ui.unit.LayoutDirection;

import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocket;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import androidx.compose.ui.graphics.Color;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ArrangementLayout implements ArrangementSpec, PlatformMatcher, SocketAdapterFactory, ConscryptSupport, ContextKey, ExtractorOutput, TrackSink {
    /**
     * Fixed at construction; each switch below sends kinds it doesn't list to its default branch,
     * so an unlisted kind still gets a behaviour.
     */
    public final int kind;

    public ArrangementLayout(int i) {
        this.kind = i;
    }

    /**
     * Looks the name up as given, then under the other prefix; whatever is found or created is
     * cached under the name as given. Example: with only SSL_X stored, TLS_X returns that instance
     * and also stores it as TLS_X, so both spellings then share it.
     */
    public synchronized CipherSuite createCipherSuite(String str) {
        LinkedHashMap instances = CipherSuite.INSTANCES;
        CipherSuite cipherSuite = (CipherSuite) instances.get(str);
        if (cipherSuite == null) {
            // The same suite may be known under its TLS_ or its SSL_ prefixed name.
            cipherSuite = (CipherSuite) instances.get(StringsKt.startsWith(str, "TLS_", false) ? "SSL_".concat(str.substring(4))
                    : StringsKt.startsWith(str, "SSL_", false) ? "TLS_".concat(str.substring(4)) : str);
            // Neither spelling is known, so a new suite is made under the name as given; a name
            // with neither prefix is just looked up twice.
            if (cipherSuite == null) {
                cipherSuite = new CipherSuite(str);
            }
            instances.put(str, cipherSuite);
        }
        return cipherSuite;
    }

    @Override
    public boolean isConscryptSocket(SSLSocket sslSocket) {
        // Tests only the runtime class name's prefix, so nothing is loaded or type-checked, and a
        // subclass declared outside that package does not match.
        return StringsKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public void endTracks() {
        // endTracks, track and seekMap all throw for every kind, so no kind can act as extractor
        // output.
        throw new UnsupportedOperationException();
    }

    @Override
    public TrackOutput track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getSpacing() {
        // Every kind, listed or not, reports zero spacing.
        switch (this.kind) {
            case 4:
                return 0.0f;
            case 5:
                return 0.0f;
            case 6:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    // Sizes are packed as two floats (width in the high 32 bits, height in the low 32 bits);
    // the result packs the horizontal and vertical scale the same way.
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        // Example with a 100x50 source and 200x200 destination: kind 17 uses the larger ratio, 4,
        // on both axes; 18 keeps the separate ratios 2 and 4; 19 uses the height ratio 4 and 20
        // the width ratio 2 on both axes. A zero source side gives Infinity or NaN, not an
        // exception.
        switch (this.kind) {
            case 17: {
                float max = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                        Float.intBitsToFloat((int) (dstSize & 0xffffffffL))
                        / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
                long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL;
                int init = FloatSupport.INIT;
                return packed;
            }
            case 18: {
                float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                float scaleY = Float.intBitsToFloat((int) (dstSize & 0xffffffffL))
                        / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
                long packed = (long) Float.floatToRawIntBits(scaleX) << 32 | Float.floatToRawIntBits(scaleY) & 0xffffffffL;
                int init = FloatSupport.INIT;
                return packed;
            }
            case 19: {
                float scale = Float.intBitsToFloat((int) (dstSize & 0xffffffffL))
                        / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
                long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
                int init = FloatSupport.INIT;
                return packed;
            }
            case 20: {
                float scale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
                int init = FloatSupport.INIT;
                return packed;
            }
            case 21: {
                // The single value from ScaleMath.fitScale is applied to both axes.
                float scale = ScaleMath.fitScale(srcSize, dstSize);
                long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
                int init = FloatSupport.INIT;
                return packed;
            }
            default: {
                long packed;
                // A source fitting inside the destination on both axes keeps scale 1; example:
                // 100x50 into 200x200 gives 1 and 1, while 400x50 fails the width test and goes to
                // fitScale.
                if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                        && Float.intBitsToFloat((int) (srcSize & 0xffffffffL))
                        <= Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) {
                    packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                    int init = FloatSupport.INIT;
                } else {
                    float scale = ScaleMath.fitScale(srcSize, dstSize);
                    packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
                    int init = FloatSupport.INIT;
                }
                return packed;
            }
        }
    }

    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Fills outPositions with each child's offset; kind 4 centers, 5 spaces around, 6 spaces
        // between and any other kind spaces evenly. Right-to-left passes true to the helper;
        // density is not used.
        switch (this.kind) {
            case 4:
                if (layoutDirection == LayoutDirection.Ltr) {
                    MediaCodecUtils.layoutCentered(totalSize, sizes, outPositions, false);
                } else {
                    MediaCodecUtils.layoutCentered(totalSize, sizes, outPositions, true);
                }
                break;
            case 5:
                if (layoutDirection == LayoutDirection.Ltr) {
                    MediaCodecUtils.layoutSpaceAround(totalSize, sizes, outPositions, false);
                } else {
                    MediaCodecUtils.layoutSpaceAround(totalSize, sizes, outPositions, true);
                }
                break;
            case 6:
                if (layoutDirection == LayoutDirection.Ltr) {
                    MediaCodecUtils.layoutSpaceBetween(totalSize, sizes, outPositions, false);
                } else {
                    MediaCodecUtils.layoutSpaceBetween(totalSize, sizes, outPositions, true);
                }
                break;
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    MediaCodecUtils.layoutSpaceEvenly(totalSize, sizes, outPositions, false);
                } else {
                    MediaCodecUtils.layoutSpaceEvenly(totalSize, sizes, outPositions, true);
                }
                break;
        }
    }

    @Override
    public void placeChildren(int totalSize, ScopedLauncher scope, int[] sizes, int[] outPositions) {
        // Same kind-to-helper mapping as arrange, but always passes false because no direction is
        // given; scope is not used.
        switch (this.kind) {
            case 4:
                MediaCodecUtils.layoutCentered(totalSize, sizes, outPositions, false);
                break;
            case 5:
                MediaCodecUtils.layoutSpaceAround(totalSize, sizes, outPositions, false);
                break;
            case 6:
                MediaCodecUtils.layoutSpaceBetween(totalSize, sizes, outPositions, false);
                break;
            default:
                MediaCodecUtils.layoutSpaceEvenly(totalSize, sizes, outPositions, false);
                break;
        }
    }

    @Override
    public SocketAdapter getSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        Class<?> cls = sslSocket.getClass();
        Class<?> superclass = cls;
        // Climbs from the runtime class until a simple name equals OpenSSLSocketImpl, matching by
        // name only, whatever the package.
        while (!superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            if (superclass == null) {
                // The chain ran out without a match; the message names the socket's class, and the
                // null return is reached only if error returns.
                ThrowHelpers.error(CommonUtils.concatClass(cls, "No OpenSSLSocketImpl superclass of socket of type "));
                return null;
            }
        }
        SocketAdapterImpl socketAdapterImpl = new SocketAdapterImpl();
        socketAdapterImpl.socketClass = superclass;
        // getDeclaredMethod finds a method of any visibility declared on that class itself, while
        // getMethod below finds public ones including inherited; each throws NoSuchMethodException
        // when absent, abandoning the adapter.
        Method declaredMethod = superclass.getDeclaredMethod("setUseSessionTickets", Boolean.TYPE);
        socketAdapterImpl.useSessionTicketsMethod = declaredMethod;
        // The result is discarded; this lookup only makes a missing setHostname abort adapter
        // creation.
        superclass.getMethod("setHostname", String.class);
        socketAdapterImpl.alpnSelectedMethod = superclass.getMethod("getAlpnSelectedProtocol", new Class[0]);
        socketAdapterImpl.setAlpnMethod = superclass.getMethod("setAlpnProtocols", byte[].class);
        // Keeps the field stores above from moving after later stores, such as one handing the
        // returned adapter to another thread.
        VarHandle.storeStoreFence();
        return socketAdapterImpl;
    }

    @Override
    public String toString() {
        // Kinds 4 to 7 name their arrangement and 15 and 16 give fixed labels; any other kind
        // falls back to Object's class-and-hash form.
        switch (this.kind) {
            case 4:
                return "Arrangement#Center";
            case 5:
                return "Arrangement#SpaceAround";
            case 6:
                return "Arrangement#SpaceBetween";
            case 7:
                return "Arrangement#SpaceEvenly";
            case 15:
                return "Empty";
            case 16:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
