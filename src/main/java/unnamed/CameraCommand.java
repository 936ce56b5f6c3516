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

/**
 * One class serving several callback roles. kind selects the behaviour only in the methods that
 * switch on it; the other methods ignore it.
 */
public final class CameraCommand implements EqualityRule, CameraCommand2, StreamSeeker, ScrollCallback, SpeedProfile, SourceToken {


    public final int kind;


    public CameraCommand(int i) {
        this.kind = i;
    }

    public CameraCommand(StorageManager2 lockBasedStorageManager, EmptyList emptyList) {
        this.kind = 15;
        emptyList.getClass();
        String label = StorageManager2.LABEL;
        new ConcurrentHashMap(3, 1.0f, 2);
    }

    @Override
    public final boolean areEqual(CameraFunctionDescriptor first, CameraFunctionDescriptor second) {
        if (first != null) {
            if (second != null) {
                return first.equals(second);
            }
            throwArgumentError(1);
            throw null;
        }
        throwArgumentError(0);
        throw null;
    }

    @Override
    public final SeekIndex createSeekIndex() {
        // Reports the stream as not seekable.
        return new UnseekableIndex((long) -9223372036854775807L);
    }

    @Override
    public final void startSeek(long j) {
    }

    @Override
    public final Object exeCmd(OneDriver oneDriver) {
        // Kinds not listed here send no camera command and return null.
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
        // Constant normal speed, with no speed change ahead.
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
        // Index 1 names parameter b, and any other value names a.
        Object[] args = i != 1 ? new Object[]{"a", "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1", "equals"} : new Object[]{"b", "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1", "equals"};
        String template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        throw new IllegalArgumentException(String.format(template, args));
    }

    /**
     * Binary search over source, a sorted list of newline-terminated entries, for the entry equal
     * to the labels from labelIndex on joined with dots. Returns that entry decoded as UTF-8, or
     * null if none matches.
     */
    public static final String indexOfSegment(ByteString source, ByteString[] labels, int labelIndex) {
        ByteString unusedDefault = ByteStringConstants.DEFAULT;
        int high = source.size();
        int low = 0;
        while (low < high) {
            int mid;
            // step back to the start of the newline-separated entry
            for (mid = (low + high) / 2; mid > -1 && source.getByte(mid) != 10; mid--) {
            }
            // The entry starts after the newline found, or at 0 when the scan reached -1.
            int start = mid + 1;
            int offset = 1;
            int end;
            while (true) {
                // The newline scan starts one byte in, so each entry is at least one byte long and
                // must end with a newline.
                end = start + offset;
                if (source.getByte(end) == 10) {
                    break;
                }
                offset++;
            }
            int length = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int entryByte = 0;
            int compare;
            while (true) {
                int expected;
                if (expectDot) {
                    // a '.' separates consecutive labels
                    expected = 46;
                    expectDot = false;
                } else {
                    byte labelValue = labels[currentLabel].getByte(labelByte);
                    byte[] table = StreamUtils.BYTE_TABLE;
                    expected = labelValue & 0xff;
                }
                byte entryValue = source.getByte(start + entryByte);
                byte[] sharedTable = StreamUtils.BYTE_TABLE;
                // Unsigned byte difference. A positive value means the labels sort after this
                // entry.
                compare = expected - (entryValue & 0xff);
                if (compare != 0) {
                    break;
                }
                entryByte++;
                labelByte++;
                if (entryByte == length) {
                    break;
                }
                if (labels[currentLabel].size() != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because labelByte is also incremented when the dot matches, so the
                // next label starts at 0.
                labelByte = -1;
                expectDot = true;
            }
            // A compare of 0 means one side ran out while every byte matched, so the remaining
            // lengths decide the result.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                int entryRemaining = length - entryByte;
                int labelsRemaining = labels[currentLabel].size() - labelByte;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelsRemaining += labels[currentLabel].size();
                }
                // Example: entry "ab" against labels "ab" and "c" leaves 1 label byte against 0
                // entry bytes, so the search moves right.
                if (labelsRemaining >= entryRemaining) {
                    if (labelsRemaining <= entryRemaining) {
                        return source.substring(start, length + start).string(Charsets.UTF_8);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // A negative compare, or an entry longer than the labels, means the target sorts
            // before this entry.
            high = mid;
        }
        return null;
    }


    /**
     * Fills the signature and caches a key built from the class name and name(desc)returnDesc.
     */
    public static final NameAndSignature createSignature(String internalName, String name, String desc, String returnDesc) {
        ArrayList entries = SignatureTables.ENTRIES;
        MethodName methodName = MethodName.of(name);
        NameAndSignature signature = new NameAndSignature();
        signature.classInternalName = internalName;
        signature.name = methodName;
        signature.parameters = desc;
        signature.returnType = returnDesc;
        signature.cachedKey = LogWriter.joinWith('.', internalName, methodName + "(" + desc + ")" + returnDesc);
        // Fence so all fields are written before the signature is returned.
        VarHandle.storeStoreFence();
        return signature;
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
        // Non-raw attributes are forced to inflexible, so only raw attributes can keep a flexible
        // setting.
        if (!javaTypeAttributes.isRaw) {
            javaTypeAttributes = javaTypeAttributes.withFlexibility(JavaTypeFlexibility.INFLEXIBLE);
        }
        JavaTypeFlexibility flexibility = javaTypeAttributes.flexibility;
        switch (flexibility) {
            case FLEXIBLE_LOWER_BOUND:
                return new SimpleTypeProjection(boundType, Variance.INVARIANT);
            case FLEXIBLE_UPPER_BOUND:
            case INFLEXIBLE:
                // A parameter that disallows out positions gets an invariant projection of another
                // type instead of the bound.
                if (!typeParameter.getVariance().getAllowsOutPosition()) {
                    return new SimpleTypeProjection(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a
                            .e(typeParameter).o(), Variance.INVARIANT);
                }
                // A generic bound is projected with out variance. A bound with no type parameters
                // yields a star projection instead.
                if (!boundType.getTypeConstructor().getParameters().isEmpty()) {
                    return new SimpleTypeProjection(boundType, Variance.OUT_VARIANCE);
                }
                return TypeProjections.makeStarProjection(typeParameter, javaTypeAttributes);
            default:
                CoroutineErrors.unreachable();
                return null;
        }
    }


    /**
     * If type declares no charset, UTF-8 is used and appended to the type. If that fails to parse,
     * the body is sent with no content type.
     */
    public static BytesBody stringToRequestBody(String str, ContentType type) {
        Charset charset;
        Charset charset2 = Charsets.UTF_8;
        if (type != null) {
            Charset declared = ContentType.charsetOf(type);
            if (declared == null) {
                try {
                    type = ContentTypeParser.parse(type + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                    type = null;
                }
            } else {
                charset2 = declared;
            }
        }
        Pair pair = new Pair(charset2, type);
        charset = (Charset) pair.component1();
        ContentType type2 = (ContentType) pair.component2();
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        int length = bytes.length;
        StreamUtils.checkRange((long) bytes.length, 0, length);
        BytesBody body = new BytesBody();
        body.contentType = type2;
        body.byteCount = length;
        body.content = bytes;
        VarHandle.storeStoreFence();
        return body;
    }

    public static LazyHolder createLazyStateFlow(DeclarationScope declarationScope,
                                                 StorageManager2 storageManager,
                                                 UnaryFunction compute
    ) {
        storageManager.getClass();
        // members is created only after scope and compute are set and fenced, so its computer sees
        // a complete holder.
        LazyHolder lazyStateFlow = new LazyHolder();
        lazyStateFlow.scope = declarationScope;
        lazyStateFlow.compute = compute;
        LazyComputer computer = new LazyComputer(9);
        computer.source = lazyStateFlow;
        VarHandle.storeStoreFence();
        lazyStateFlow.members = new LazyMembers(storageManager, computer);
        VarHandle.storeStoreFence();
        return lazyStateFlow;
    }

    public static BytesBody toRequestBody(byte[] content, ContentType type, int flags) {
        // Bit 1 of flags discards the given type, as if none had been passed.
        if ((flags & 1) != 0) {
            type = null;
        }
        if (content != null) {
            int length = content.length;
            StreamUtils.checkRange((long) content.length, 0, length);
            BytesBody body = new BytesBody();
            body.contentType = type;
            body.byteCount = length;
            body.content = content;
            VarHandle.storeStoreFence();
            return body;
        }
        throw new NullPointerException();
    }
}
