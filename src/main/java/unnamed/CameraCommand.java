/*
 * One class serves several unrelated callback and command interfaces, and the kind field picks the
 * behaviour where methods differ: exeCmd maps a kind to one driver call, toString names kind 20,
 * and the seeking, speed and scroll methods give fixed answers for every kind. Its static helpers
 * raise the not-null argument error used by areEqual, build a type projection from a type
 * parameter and its Java type attributes, and wrap strings or byte arrays in a BytesBody with a
 * content type.
 */
package unnamed;

import com.melsatra.onecamera.OneDriver;

import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import okio.ByteString;

public final class CameraCommand implements EqualityRule, CameraCommand2, StreamSeeker, ScrollCallback, SpeedProfile, SourceToken {


    /**
     * Selector for exeCmd and toString, fixed at construction and set to 15 by the two-argument
     * constructor.
     */
    public final int kind;


    public CameraCommand(int i) {
        this.kind = i;
    }

    public CameraCommand(StorageManager2 lockBasedStorageManager, EmptyList emptyList) {
        this.kind = 15;
        // getClass() throws a NullPointerException when emptyList is null.
        emptyList.getClass();
        String label = StorageManager2.LABEL;
        new ConcurrentHashMap(3, 1.0f, 2);
    }

    @Override
    public final boolean areEqual(CameraFunctionDescriptor first, CameraFunctionDescriptor second) {
        // Both arguments must be non-null; throwArgumentError(0) reports the first and
        // throwArgumentError(1) the second.
        if (first != null) {
            if (second != null) {
                return first.equals(second);
            }
            throwArgumentError(1);
            // throwArgumentError always throws, so this line only completes the control flow for
            // the compiler.
            throw null;
        }
        throwArgumentError(0);
        throw null;
    }

    @Override
    public final SeekIndex createSeekIndex() {
        // The index cannot seek, and it carries the same sentinel that getNextSpeedChangeTimeUs
        // returns.
        return new UnseekableIndex((long) -9223372036854775807L);
    }

    @Override
    public final void startSeek(long j) {
    }

    @Override
    public final Object exeCmd(OneDriver oneDriver) {
        // Kinds 1, 13, 14, 17, 18 and 26 each run one driver command and return its result, while
        // any other kind returns null without calling the driver.
        switch (this.kind) {
            case 1:
                return oneDriver.pauseRecord();
            case 13:
                return oneDriver.requestStreamingIframe();
            case 14:
                return oneDriver.resetCameraWifi();
            case 17:
                return oneDriver.scriptResfersh();
            case 18:
                return oneDriver.scriptRun();
            case 26:
                return oneDriver.startBulletTime();
            default:
                return null;
        }
    }

    @Override
    public final long getNextSpeedChangeTimeUs(long j) {
        return -9223372036854775807L;
    }

    @Override
    public final float getSpeed(long j) {
        // Speed stays 1.0 at every time, so playback is never rescaled.
        return 1.0f;
    }

    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public final long read(ExtractorInputReader reader) {
        return -1;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 20:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }

    public static void throwArgumentError(int i) {
        // Argument 1 names parameter "b", and every other value names "a".
        Object[] args = i != 1 ? new Object[]{"a", "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1", "equals"} : new Object[]{"b", "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1", "equals"};
        String template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        throw new IllegalArgumentException(String.format(template, args));
    }



    public static TypeProjectionBase createTypeArgument(
            TypeParameter typeParameter, JavaTypeAttributes javaTypeAttributes,
            ErasureContext erasureContext, ItemType boundType) {
        if (javaTypeAttributes == null) {
            throw null;
        }
        if (erasureContext == null) {
            throw null;
        }
        // Non-raw attributes are forced to INFLEXIBLE, so the lower-bound case is reached only for
        // raw attributes.
        if (!javaTypeAttributes.isRaw) {
            javaTypeAttributes = javaTypeAttributes.withFlexibility(JavaTypeFlexibility.INFLEXIBLE);
        }
        JavaTypeFlexibility flexibility = javaTypeAttributes.flexibility;
        switch (flexibility) {
            case FLEXIBLE_LOWER_BOUND:
                return new SimpleTypeProjection(boundType, Variance.INVARIANT);
            case FLEXIBLE_UPPER_BOUND:
            case INFLEXIBLE:
                // A parameter whose variance does not allow the out position gets an invariant
                // projection of a type derived from the parameter instead of the bound.
                if (!typeParameter.getVariance().getAllowsOutPosition()) {
                    return new SimpleTypeProjection(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a
                            .e(typeParameter).o(), Variance.INVARIANT);
                }
                // A bound type with its own type parameters is projected covariantly, and one
                // without parameters becomes a star projection.
                if (!boundType.getTypeConstructor().getParameters().isEmpty()) {
                    return new SimpleTypeProjection(boundType, Variance.OUT_VARIANCE);
                }
                return TypeProjections.makeStarProjection(typeParameter, javaTypeAttributes);
            default:
                ThrowHelpers.noWhenBranchMatched();
                return null;
        }
    }


    public static BytesBody stringToRequestBody(String str, ContentType type) {
        Charset charset;
        // UTF-8 is used both when no content type is given and when the type declares no charset.
        Charset charset2 = Charsets.UTF_8;
        if (type != null) {
            Charset declared = ContentType.charsetOf(type);
            if (declared == null) {
                try {
                    // A type without a charset gets "; charset=utf-8" appended, so "text/plain"
                    // becomes "text/plain; charset=utf-8"; if that cannot be parsed, the body has
                    // no content type but is still encoded as UTF-8.
                    type = ContentTypeParser.parse(type + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                    type = null;
                }
            } else {
                // A declared charset is kept with the unchanged type, so a type declaring
                // ISO-8859-1 encodes the string in that charset.
                charset2 = declared;
            }
        }
        Pair pair = new Pair(charset2, type);
        charset = (Charset) pair.component1();
        ContentType type2 = (ContentType) pair.component2();
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        int length = bytes.length;
        // Checks that offset 0 and the full length fit within the array.
        StreamUtils.checkRange((long) bytes.length, 0, length);
        BytesBody body = new BytesBody();
        body.contentType = type2;
        body.byteCount = length;
        body.content = bytes;
        // Orders the field writes before the body reference is returned.
        VarHandle.storeStoreFence();
        return body;
    }

    public static BytesBody toRequestBody(byte[] content, ContentType type, int flags) {
        // Bit 1 of flags discards any given content type.
        if ((flags & 1) != 0) {
            type = null;
        }
        if (content != null) {
            int length = content.length;
            StreamUtils.checkRange((long) content.length, 0, length);
            BytesBody body = new BytesBody();
            body.contentType = type;
            body.byteCount = length;
            // The caller's array is stored as is, so later changes to it also change the body.
            body.content = content;
            VarHandle.storeStoreFence();
            return body;
        }
        // A null array is rejected with a NullPointerException.
        throw new NullPointerException();
    }
}
