/*
 * Gathers the methods of a general holder whose int kind tag and two untyped slots, first and
 * second, are cast to different types by each method. A caller must build the holder with the kind
 * and slot contents that a method expects. Most methods form a type-system context that forwards
 * to TypeContextUtils, and the flexible-bound helpers are reused by the nullability and
 * constructor checks. Other methods run a WebSocket handshake and frame-read loop, decode UTF-8
 * into chars with a carried-over surrogate, and search a byte window for the pack nearest a
 * timestamp. The rest dispatch camera option commands, track BLE scan results and connections, and
 * print kind-specific strings.
 */
package unnamed;

import android.animation.Animator;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Looper;
import android.text.TextPaint;
import android.view.animation.Animation;

import com.melsatra.onecamera.OneDriver;
import com.melsatra.onecamera.Options;
import com.melsatra.onecamera.camerarequest.GetTimelapseOptions;
import com.melsatra.sdkcamera.camera.callback.IScanBleListener;
import com.clj.fastble.utils.BleLruHashMap;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Members of TypedHolder that nothing in the build calls (library copies or dead code), kept verbatim. */
final class TypedHolderUncalled {
    /**
     * Kind 17 pairs an optional constructor map with an equality strategy, and
     * areEqualConstructors reads both. The getClass call throws NullPointerException on a null
     * equality before anything is stored.
     */
    public TypedHolder(HashMap hashMap, ConstructorEquality equality) {
        this.kind = 17;
        equality.getClass();
        this.first = hashMap;
        this.second = equality;
    }

    /**
     * Kind 14 keeps the map in first and a memoized function in second. The lambda's owner is set
     * to this holder before the fence and the memoize call, so the stored function can reach the
     * map through the holder.
     */
    public TypedHolder(Map map) {
        this.kind = 14;
        this.first = map;
        LockedStorage storage = new LockedStorage("Java nullability annotation states");
        IndexedLambda lambda = new IndexedLambda(22);
        lambda.owner = this;
        VarHandle.storeStoreFence();
        this.second = storage.memoize(lambda);
    }

    /**
     * Kind 25 keeps only the two adapters; the context argument is not stored.
     */
    public TypedHolder(OwnerContext context, ValueAdapter adapter, ValueAdapter otherAdapter) {
        this.kind = 25;
        this.first = adapter;
        this.second = otherAdapter;
    }

    public static HolderBuilder newBuilder() {
        return new HolderBuilder();
    }

    @Override
    public Reader2 intersectTypes(ArrayList arrayList) {
        return IntersectionTypes.intersect(arrayList);
    }

    /**
     * Replaces whatever second held with the parsed form of the text and leaves first as it was.
     */
    public void setSourceText(String sourceText) {
        second = SourceText.parse(sourceText);
    }

    /**
     * When the cursor index is negative, returns the source's items unchanged. Otherwise returns a
     * new list with one extra item at the end, built from the cursor, the given integer, the index
     * and the entry at that index.
     */
    @Override
    public List listItems(Integer integer) {
        List items = ((ListingSource) first).listItems(null);
        ListingCursor cursor = (ListingCursor) second;
        int i = cursor.index;
        if (i < 0) {
            return items;
        }
        return CollectionsKt.plus(items, ListingItems.build(cursor, integer, i, cursor.itemAt(i, cursor.entries)));
    }

    @Override
    public TypeProjection asTypeArgument(Reader2 type) {
        return TypeContextUtils.asTypeArgument(type);
    }

    /**
     * Records one method signature in the registry held in second, keyed by a signature string
     * built from the class name in first. The callback fills in the builder's description,
     * parameter pairs and return pair, and the return stays ("V", null) when the callback leaves
     * it alone. A later call with the same signature string replaces the earlier entry, because
     * the map put overwrites it.
     */
    public void registerMethod(String string, UnaryFunction unaryFunction, String description) {
        Map allMethods = (LinkedHashMap) ((SignatureRegistry) second).entries;
        NamedDescriptorBuilder builder = new NamedDescriptorBuilder();
        builder.description = description;
        // The list is attached to the builder before the callback runs, so any parameters the
        // callback adds land in this same list, which is read twice below.
        ArrayList parameters = new ArrayList<>();
        builder.parameters = parameters;
        builder.returnEntry = new Pair<>("V", null);
        VarHandle.storeStoreFence();
        unaryFunction.invoke(builder);
        String className = (String) this.first;
        ArrayList parameterNames = new ArrayList<>(ComposeUtils.sizeOrDefault(parameters, 10));
        // Names and types are taken from the same pairs in the same order, so the nth name in the
        // signature string matches the nth type in MethodSignature.
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterNames.add((String) pair.getFirst());
        }
        // Example: method "size" with no parameters and the default return gives "size()V". A
        // one-character return name such as "I" is used as written, and a longer one such as
        // "java/lang/String" becomes "Ljava/lang/String;".
        String returnName = (String) builder.returnEntry.getFirst();
        // object return types are written as "L<name>;"
        String signature = SignatureUtils.join('.', className,
                new StringBuilder().append(string).append('(')
                .append(CollectionUtils.joinToString(parameterNames, "", null, null, SignatureTransforms.DEFAULT, 30)).append(')')
                .append(returnName.length() > 1 ? Strings.wrap(';', "L", returnName) : returnName).toString());
        ParameterType returnType = (ParameterType) builder.returnEntry.getSecond();
        ArrayList parameterTypes = new ArrayList<>(ComposeUtils.sizeOrDefault(parameters, 10));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterTypes.add((ParameterType) pair.getSecond());
        }
        String methodDescription = builder.description;
        MethodSignature methodSignature = new MethodSignature(returnType, parameterTypes, methodDescription);
        Pair entry = new Pair<>(signature, methodSignature);
        allMethods.put(entry.getFirst(), entry.getSecond());
    }

    @Override
    public TypeProjection projectionOf(CapturedConstructorRef constructor) {
        return TypeContextUtils.projectionOf(constructor);
    }

    /**
     * Looks up a connection in the LRU map held in first, under the instance lock, so the
     * containsKey check and the get see the same map state. A null device or an absent key gives
     * null.
     */
    public com.clj.fastble.bluetooth.c findConnection(BluetoothDeviceInfo bleDevice) {
        com.clj.fastble.bluetooth.c connection;
        synchronized (this) {
            if (bleDevice == null || !((BleLruHashMap) first).containsKey(bleDevice.getKey())) {
                return null;
            }
            connection = (com.clj.fastble.bluetooth.c) ((BleLruHashMap) first).get(bleDevice.getKey());
        }
        return connection;
    }

    @Override
    public TypeParameterRef parameterAt(TypeConstructorRef constructor, int i) {
        return TypeContextUtils.parameterAt(constructor, i);
    }

    /**
     * Asks the TextPaint in second for the cursor position before offset i over the whole text in
     * first, treating the run as left-to-right. Option 2 is Paint.CURSOR_BEFORE, and the call
     * returns -1 when there is no valid position.
     */
    @Override
    public int cursorBefore(int i) {
        return ((TextPaint) second).getTextRunCursor((CharSequence) first, 0, ((CharSequence) first).length(), false, i, 2);
    }

    /**
     * Same query with option 0, Paint.CURSOR_AFTER, which gives the next cursor position after i,
     * or -1 when there is none.
     */
    @Override
    public int cursorAfter(int i) {
        return ((TextPaint) second).getTextRunCursor((CharSequence) first, 0, ((CharSequence) first).length(), false, i, 0);
    }

    /**
     * Builds checker state with this holder as the type context, all three flags set to true, and
     * the default policy and cast spec.
     */
    public CheckerState createOptions() {
        AdCastSpec spec = AdCastSpec.INSTANCE;
        TypePolicy policy = TypePolicy.DEFAULT;
        return new CheckerState(true, true, true, this, policy, spec);
    }

    /**
     * getClass throws on a null type, and only instances of SpecialType count.
     */
    @Override
    public boolean isSpecialType(Reader2 type) {
        type.getClass();
        return type instanceof SpecialType;
    }

    /**
     * Completes a WebSocket upgrade for the session held in first, using the request holder in
     * second for the session name. If the response check fails, the session is failed and the
     * response and its streams are closed. Otherwise the Sec-WebSocket-Extensions headers are
     * parsed and the session gets its writer, ping task and reader. The calling thread then stays
     * in the frame loop until a close frame arrives or reading throws.
     */
    public void handleHandshakeResponse(HttpCall webSocket, MappedResult response) {
        UpgradeExchange exchange;
        try {
            exchange = ((WebSocketSession) this.first).checkResponse(response);
        } catch (IOException e) {
            // After the session is failed, the response body and both exchange streams are closed
            // one by one: the sink from slotC and the source from slotA, each only when present.
            WebSocketSession.fail((WebSocketSession) this.first, e, response, 4);
            StreamUtils.closeQuietly(response);
            TaggedHolder streams = response.exchange;
            if (streams != null) {
                ExchangeSink sink = (ExchangeSink) streams.slotC;
                if (sink != null) {
                    StreamUtils.closeQuietly(sink);
                }
            }
            TaggedHolder exchangeStreams = response.exchange;
            if (exchangeStreams != null) {
                ExchangeSource source = (ExchangeSource) exchangeStreams.slotA;
                if (source != null) {
                    StreamUtils.closeQuietly(source);
                }
            }
            return;
        }
        // The parse below scans every header named Sec-WebSocket-Extensions, ignoring case. Each
        // value is split on commas into extensions and on semicolons into parameters.
        Headers headers2 = response.headers;
        int headersSize = headers2.size();
        boolean hasExtensionProtocol = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        for (int index = 0; index < headersSize; index++) {
            if (headers2.name(index).equalsIgnoreCase("Sec-WebSocket-Extensions")) {
                String acceptedExtensions = headers2.value(index);
                int start = 0;
                while (start < acceptedExtensions.length()) {
                    // limit is the end of the current comma-separated extension, and the name runs
                    // to the first ';' before it, trimmed of whitespace. Example: in
                    // "permessage-deflate; client_no_context_takeover, x" the first pass puts
                    // limit at the comma and yields the name "permessage-deflate".
                    int limit = StreamUtils.indexOfOrEnd(acceptedExtensions, ',', start, 0, 4);
                    int nameEnd = StreamUtils.delimiterIndex(acceptedExtensions, start, limit, ';');
                    int nameStart = StreamUtils.trimStart(start, nameEnd, acceptedExtensions);
                    String extensionName = acceptedExtensions.substring(nameStart, StreamUtils.trimEnd(nameStart, nameEnd, acceptedExtensions));
                    // start now points just past the ';', or past the comma when the extension has
                    // no parameters, so the parameter loop below exits at once in that case.
                    start = nameEnd + 1;
                    if (extensionName.equalsIgnoreCase("permessage-deflate")) {
                        // a repeated extension or a bad parameter marks the response as unexpected
                        int markUnexpected;
                        // markUnexpected carries a pending flag into the next loop pass. That pass
                        // sets unexpectedValues and clears the flag before any more parameters are
                        // read.
                        if (hasExtensionProtocol) {
                            markUnexpected = 1;
                        } else {
                            markUnexpected = 0;
                        }
                        while (true) {
                            if (markUnexpected != 0) {
                                unexpectedValues = true;
                                markUnexpected = 0;
                                continue;
                            }
                            if (start >= limit) {
                                break;
                            }
                            // Each parameter runs to the next ';'. The part before '=' is the
                            // name, and the part after it, trimmed and with quotes removed, is the
                            // value; the value is null when there is no '='. Example:
                            // client_max_window_bits="10" gives the name client_max_window_bits
                            // and the value 10.
                            int paramEnd = StreamUtils.delimiterIndex(acceptedExtensions, start, limit, ';');
                            int equalsIndex = StreamUtils.delimiterIndex(acceptedExtensions, start, paramEnd, '=');
                            int paramNameStart = StreamUtils.trimStart(start, equalsIndex, acceptedExtensions);
                            String extensionParam = acceptedExtensions.substring(paramNameStart, StreamUtils.trimEnd(paramNameStart, equalsIndex, acceptedExtensions));
                            String paramValue;
                            if (equalsIndex < paramEnd) {
                                equalsIndex++;
                                int valueStart = StreamUtils.trimStart(equalsIndex, paramEnd, acceptedExtensions);
                                paramValue = StringExtensionsKt.trimQuotes(acceptedExtensions.substring(valueStart, StreamUtils.trimEnd(valueStart, paramEnd, acceptedExtensions)));
                            } else {
                                paramValue = null;
                            }
                            start = paramEnd + 1;
                            // A window-bits parameter seen twice marks the response unexpected. A
                            // missing or non-numeric value leaves the field null and queues the
                            // unexpected mark for the next pass.
                            if (extensionParam.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if (paramValue != null) {
                                    clientMaxWindowBits = StringsKt.toIntOrNull(paramValue);
                                } else {
                                    clientMaxWindowBits = null;
                                }
                                if (clientMaxWindowBits == null) {
                                    markUnexpected = 1;
                                    continue;
                                }
                                markUnexpected = 0;
                                continue;
                            }
                            // The no-context-takeover parameters take no value, so a value or a
                            // repeat marks the response unexpected, while the flag itself is still
                            // set.
                            if (extensionParam.equalsIgnoreCase("client_no_context_takeover")) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true;
                                }
                                if (paramValue != null) {
                                    unexpectedValues = true;
                                }
                                clientNoContextTakeover = true;
                                markUnexpected = 0;
                                continue;
                            }
                            if (extensionParam.equalsIgnoreCase("server_max_window_bits")) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if (paramValue != null) {
                                    serverMaxWindowBits = StringsKt.toIntOrNull(paramValue);
                                } else {
                                    serverMaxWindowBits = null;
                                }
                                if (serverMaxWindowBits == null) {
                                    markUnexpected = 1;
                                    continue;
                                }
                                markUnexpected = 0;
                                continue;
                            }
                            if (extensionParam.equalsIgnoreCase("server_no_context_takeover")) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true;
                                }
                                if (paramValue != null) {
                                    unexpectedValues = true;
                                }
                                serverNoContextTakeover = true;
                                markUnexpected = 0;
                                continue;
                            }
                            // Any other parameter name under permessage-deflate is queued as
                            // unexpected.
                            markUnexpected = 1;
                        }
                        // This is set only after the parameters are read. A second
                        // permessage-deflate entry later in the same or another header therefore
                        // starts its loop with the unexpected mark pending.
                        hasExtensionProtocol = true;
                        continue;
                    }
                    // Any extension other than permessage-deflate makes the whole response
                    // unexpected.
                    unexpectedValues = true;
                }
            }
        }
        // The parsed values are stored on the session before the check below, so they stay
        // recorded even when the session is then closed.
        WebSocketExtensions extensions = new WebSocketExtensions();
        extensions.perMessageDeflate = hasExtensionProtocol;
        extensions.clientMaxWindowBits = clientMaxWindowBits;
        extensions.clientNoContextTakeover = clientNoContextTakeover;
        extensions.serverMaxWindowBits = serverMaxWindowBits;
        extensions.serverNoContextTakeover = serverNoContextTakeover;
        extensions.unknownValues = unexpectedValues;
        VarHandle.storeStoreFence();
        ((WebSocketSession) first).extensions = extensions;
        // The session is kept only when no unexpected value was seen, the server sent no
        // client_max_window_bits, and server_max_window_bits is absent or from 8 to 15. Example:
        // server_max_window_bits=10 passes, while 16 or 7 fails. Any failure clears the queued
        // messages and closes the session with code 1010 under the session lock.
        checkExtensions: {
            if (!unexpectedValues && clientMaxWindowBits == null) {
                if (serverMaxWindowBits == null) {
                    break checkExtensions;
                }
                int windowBits = serverMaxWindowBits;
                if (8 <= windowBits && windowBits < 16) {
                    break checkExtensions;
                }
            }
            WebSocketSession session = (WebSocketSession) this.first;
            synchronized (session) {
                session.messageQueue.clear();
                session.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // The session name combines the client name with the redacted request URL, and it is
        // reused as the prefix of the ping task's name.
        String str = HttpConstants.CLIENT_NAME + " WebSocket " + ((RequestBuilderHolder) this.second).url.redact();
        WebSocketSession session = (WebSocketSession) this.first;
        TaggedHolder streams = AudioHelper.streamsOf(exchange);
        WebSocketExtensions webSocketExtensions = session.extensions;
        synchronized (session) {
            session.name = str;
            session.streams = streams;
            // The writer gets the sink from slotB, the session's random source, the negotiated
            // deflate and client no-context-takeover flags, and the minimum size for deflating.
            // All of this is set while the session lock is held.
            session.writer = new FrameWriter((Sink) streams.slotB, session.random, webSocketExtensions.perMessageDeflate, webSocketExtensions.clientNoContextTakeover, session.minimumDeflateSize);
            session.writerTask = new ScheduledTask(session);
            // A zero ping interval means no ping task. Otherwise the interval in milliseconds is
            // converted to nanoseconds and used both as the task's first delay and as its
            // argument. Example: 30000 ms becomes 30,000,000,000 ns.
            long pingInterval = session.pingIntervalMillis;
            if (pingInterval != 0L) {
                long nanos = TimeUnit.MILLISECONDS.toNanos(pingInterval);
                TaskQueue taskQueue = session.taskQueue;
                String pingName = str.concat(" ping");
                IndexedAction pingAction = new IndexedAction(1);
                pingAction.receiver = session;
                pingAction.argument = nanos;
                VarHandle.storeStoreFence();
                taskQueue.schedule(new ScheduledTask(pingName, pingAction), nanos);
            }
            // Messages queued before the handshake finished are sent now that a writer exists.
            if (!session.messageQueue.isEmpty()) {
                session.runWriter();
            }
        }
        // The reader reads from slotA, uses the server-side no-context-takeover flag rather than
        // the client-side one the writer got, and reports each frame back to the session as its
        // callback.
        BufferedSourceImpl source = (BufferedSourceImpl) streams.slotA;
        boolean perMessageDeflate = webSocketExtensions.perMessageDeflate;
        boolean noContextTakeover = webSocketExtensions.serverNoContextTakeover;
        FrameReader reader = new FrameReader();
        reader.source = source;
        reader.callback = session;
        reader.perMessageDeflate = perMessageDeflate;
        reader.noContextTakeover = noContextTakeover;
        reader.controlFrameBuffer = new SegmentBuffer(0);
        reader.messageFrameBuffer = new SegmentBuffer(0);
        reader.messageInflater = null;
        VarHandle.storeStoreFence();
        session.reader = reader;
        WebSocketSession b = (WebSocketSession) this.first;
        // The camera reached through the session's listener is marked connected before reading
        // starts. The loop then blocks this thread until receivedCloseCode is no longer -1. Any
        // exception fails the session, and the finally block releases the session on every exit
        // path.
        try {
            ((com.obrodex.android.remote.control.hwcam.ControlledHwCamera) ((ControllerHolder) ((CameraLink) b.listener.delegate).controller).camera).connected = true;
            // read frames until a close frame has been received
            while (b.receivedCloseCode == -1) {
                FrameReader frameReader = b.reader;
                frameReader.processNextFrame();
            }
        } catch (Exception e) {
            WebSocketSession.fail(b, e, null, 6);
            return;
        } finally {
            b.release();
        }
    }

    @Override
    public void ensureValid(DelegatedInterface type) {
        TypeContextUtils.ensureValid(type);
    }

    /**
     * A type wrapped as not-null yields the original type inside the wrapper. Anything else,
     * including a wrapper with no original, is returned cast to BaseSimpleType, which throws
     * ClassCastException if the type is not one.
     */
    public BaseSimpleType resolveTypeAlias(DelegatedInterface type) {
        NotNullWrapper wrapper = TypeContextUtils.notNullWrapperOf(type);
        if (wrapper != null) {
            SimpleType original = wrapper.original;
            if (original != null) {
                return original;
            }
        }
        return (BaseSimpleType) type;
    }

    @Override
    public DelegatedInterface asSimpleType(Reader2 type) {
        return TypeContextUtils.asSimpleType(type);
    }

    /**
     * Removes the entry keyed by the connection's device from the HashMap in second;
     * findConnection reads the map in first instead. Both methods hold the instance lock.
     */
    public synchronized void removeConnection(com.clj.fastble.bluetooth.c connection) {
        if (((HashMap) second).containsKey(connection.i.getKey())) {
            ((HashMap) second).remove(connection.i.getKey());
        }
    }

    @Override
    public boolean isClassConstructor(TypeConstructorRef constructor) {
        return TypeContextUtils.isClassConstructor(constructor);
    }

    @Override
    public boolean isAvailable() {
        // Availability comes entirely from the listing source held in first.
        return ((ListingSource) first).isAvailable();
    }

    @Override
    public boolean isDenotable(TypeConstructorRef constructor) {
        return TypeContextUtils.isDenotable(constructor);
    }

    @Override
    public TypeProjection argumentAt(Reader2 type, int i) {
        return TypeContextUtils.argumentAt(type, i);
    }

    @Override
    public TypeArgumentList argumentsOf(DelegatedInterface type) {
        return TypeContextUtils.argumentsOf(type);
    }

    /**
     * Passes this holder as the context, so normalization can call back into the other type
     * methods here; componentsOf, relatedTypes, typeOf, captureType and combine do the same.
     */
    @Override
    public Reader2 normalize(Reader2 type) {
        return TypeContextUtils.normalize(this, type);
    }

    @Override
    public boolean isErrorType(Reader2 type) {
        return TypeContextUtils.isErrorType(type);
    }

    @Override
    public boolean hasConstructor(TypeParameterRef parameter, TypeConstructorRef constructor) {
        return TypeContextUtils.hasConstructor(parameter, constructor);
    }

    @Override
    public int argumentCount(Reader2 type) {
        return TypeContextUtils.argumentCount(type);
    }

    @Override
    public boolean isStarProjection(TypeProjection projection) {
        return TypeContextUtils.isStarProjection(projection);
    }

    @Override
    public TypeVariance varianceOf(TypeProjection projection) {
        return TypeContextUtils.varianceOf(projection);
    }

    @Override
    public CapturedConstructorRef capturedConstructorOf(CapturedTypeRef capturedType) {
        return TypeContextUtils.capturedConstructorOf(capturedType);
    }

    /**
     * Kind 7 builds an image loader from the context in first and the bitmap loader in second.
     * Every other kind treats first as a fallback factory and second as composition settings. For
     * those kinds, placeholder media items get a silent loader for the item's duration, and all
     * other items are passed on to the factory unchanged.
     */
    @Override
    public ServiceController createLoader(EditedItem item, Looper looper, ExportListener listener, PlaybackFlags settings) {
        switch (kind) {
            case 7: {
                Context context = (Context) this.first;
                BitmapLoader bitmapLoader = (BitmapLoader) this.second;
                boolean enabled = settings.enabled;
                ImageAssetLoader loader = new ImageAssetLoader();
                // Guava checkState throws IllegalStateException when the item's duration or frame
                // rate equals the value tested here.
                com.google.common.base.Preconditions.checkState(item.durationUs != -9223372036854775807L);
                com.google.common.base.Preconditions.checkState(item.frameRate != -2147483647);
                loader.context = context;
                loader.item = item;
                loader.listener = listener;
                loader.bitmapLoader = bitmapLoader;
                loader.enabled = enabled;
                // Each loader gets its own single-thread scheduled executor.
                loader.executor = Executors.newSingleThreadScheduledExecutor();
                loader.progressState = 0;
                VarHandle.storeStoreFence();
                return loader;
            }
            default: {
                ServiceController serviceController;
                if (EditedItem.isPlaceholder(item.mediaItem)) {
                    CompositionConfig config = (CompositionConfig) this.second;
                    long durationUs = item.durationUs;
                    SilentAssetLoader builder = new SilentAssetLoader();
                    serviceController = builder;
                    builder.config = config;
                    builder.durationUs = durationUs;
                    // Audio is on when it is forced or the track types contain 1, and video is on
                    // when it is forced or they contain 2. checkState throws when neither ends up
                    // on.
                    boolean hasAudio = config.forceAudio || config.trackTypes.contains(1);
                    builder.hasAudio = hasAudio;
                    boolean hasVideo = config.forceVideo || config.trackTypes.contains(2);
                    builder.hasVideo = hasVideo;
                    com.google.common.base.Preconditions.checkState(hasAudio || hasVideo);
                    FormatBuilder baseFormat = new FormatBuilder();
                    baseFormat.sampleMimeType = MimeTypes.normalize("audio/raw");
                    builder.baseFormat = baseFormat.build();
                    FormatBuilder audioFormat = new FormatBuilder();
                    audioFormat.sampleMimeType = MimeTypes.normalize("audio/raw");
                    // The audio format is fixed raw audio at 44100 Hz with two channels and
                    // encoding 2, whatever the item holds.
                    audioFormat.sampleRate = 44100;
                    audioFormat.channelCount = 2;
                    audioFormat.encoding = 2;
                    builder.audioFormat = audioFormat.build();
                    VarHandle.storeStoreFence();
                } else {
                    serviceController = ((ServiceControllerFactory) this.first).createLoader(item, looper, listener, settings);
                }
                return serviceController;
            }
        }
    }

    @Override
    public DelegatedInterface lowerBoundIfFlexible(Reader2 type) {
        // A flexible type gives its lower bound. Otherwise, or when no lower bound is found, the
        // result is the type viewed as simple, which may be null.
        FlexibleType flexibleType = TypeContextUtils.asFlexibleType(type);
        if (flexibleType != null) {
            SimpleType lowerBound = TypeContextUtils.lowerBound(flexibleType);
            if (lowerBound != null) {
                return lowerBound;
            }
        }
        SimpleType simpleType = TypeContextUtils.asSimpleType(type);
        return simpleType;
    }

    @Override
    public Collection supertypesOf(TypeConstructorRef constructor) {
        return TypeContextUtils.supertypesOf(constructor);
    }

    @Override
    public boolean isIntegerLiteralConstructor(TypeConstructorRef constructor) {
        return TypeContextUtils.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public DelegatedInterface captureFromArguments(DelegatedInterface it, CaptureStatus captureStatus) {
        return TypeContextUtils.captureFromArguments(it, captureStatus);
    }

    @Override
    public TypeConstructorRef constructorOf(DelegatedInterface it) {
        return TypeContextUtils.constructorOf(it);
    }

    @Override
    public MetadataSet metadata() {
        // Always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * Fills cArr from offset i with up to i2 chars decoded as UTF-8 from the byte source in
     * second. Returns the number of chars written, or -1 when none were written. first holds a low
     * surrogate left over from the previous call; it is written first and then cleared, so each
     * half of a pair is emitted once.
     */
    @Override
    public int writeChars(char[] cArr, int i, int i2) {
        ByteSource source = (ByteSource) second;
        Character ch = (Character) first;
        int i3;
        if (ch != null) {
            cArr[i] = ch;
            first = null;
            i3 = 1;
        } else {
            i3 = 0;
        }
        while (i3 < i2 && !source.exhausted()) {
            int h;
            // A ByteStore is decoded directly. Other sources are first asked to buffer as many
            // bytes as the lead byte announces.
            if (source instanceof ByteStore) {
                h = TableInfoReader.readUtf8CodePoint((ByteStore) source);
            } else {
                // make sure the whole UTF-8 sequence is buffered before decoding it
                source.require(1L);
                byte lead = source.buffer().byteAt(0L);
                // The lead byte's high bits give the sequence length: 110xxxxx needs 2 bytes,
                // 1110xxxx needs 3 and 11110xxx needs 4. An ASCII or continuation byte needs only
                // the one byte already required.
                if ((lead & 0xe0) == 192) {
                    source.require(2L);
                } else if ((lead & 0xf0) == 224) {
                    source.require(3L);
                } else if ((lead & 0xf8) == 240) {
                    source.require(4L);
                }
                h = TableInfoReader.readUtf8CodePoint(source.buffer());
            }
            // Code points up to 65535 fit in a single char.
            if (h <= 65535) {
                cArr[i + i3] = (char) h;
                i3++;
            } else {
                // code points above the BMP become a surrogate pair; a low surrogate that doesn't fit is kept for the next call
                char c = (char) ((h & 1023) + 56320);
                // Example: code point 128512 gives the high surrogate (128512 >>> 10) + 55232 =
                // 55357 and the low surrogate (128512 & 1023) + 56320 = 56832.
                cArr[i + i3] = (char) ((h >>> 10) + 55232);
                int i4 = i3 + 1;
                // When the high surrogate fills the last requested slot, the low one is parked in
                // first, and the returned count includes only the high one.
                if (i4 < i2) {
                    cArr[i + i4] = c;
                    i3 += 2;
                } else {
                    first = Character.valueOf(c);
                    i3 = i4;
                }
            }
        }
        // Returning -1 when no char was written follows the Reader end-of-stream convention.
        if (i3 > 0) {
            return i3;
        }
        return -1;
    }

    @Override
    public SimpleType lowerBound(FlexibleTypeRef flexibleType) {
        return TypeContextUtils.lowerBound(flexibleType);
    }

    @Override
    public DelegatedInterface lowerBoundType(FlexibleTypeRef flexibleType) {
        return TypeContextUtils.lowerBound(flexibleType);
    }

    @Override
    public boolean isNothing(DelegatedInterface type) {
        // Checks whether the type's constructor is the Nothing constructor.
        return TypeContextUtils.isNothingConstructor(TypeContextUtils.constructorOf(type));
    }

    @Override
    public SimpleType withNullableMark(DelegatedInterface it) {
        return TypeContextUtils.withNullability(it, true);
    }

    @Override
    public DelegatedInterface withoutNullableMark(DelegatedInterface it) {
        return TypeContextUtils.withNullability(it, false);
    }

    @Override
    public ComponentUtils componentsOf(DelegatedInterface type) {
        return TypeContextUtils.componentsOf(this, type);
    }

    @Override
    public SimpleType upperBound(FlexibleTypeRef flexibleType) {
        return TypeContextUtils.upperBound(flexibleType);
    }

    @Override
    public DelegatedInterface upperBoundType(FlexibleTypeRef flexibleType) {
        return TypeContextUtils.upperBound(flexibleType);
    }

    /**
     * Steps one cursor position back from i and returns that position only when a further step
     * back from it also succeeds. If either step gives -1, the result is -1. Example: at offset 0
     * the first step already fails.
     */
    @Override
    public int previousCursor(int i) {
        int textRunCursor = ((TextPaint) second).getTextRunCursor((CharSequence) first, 0, ((CharSequence) first).length(), false, i, 2);
        if (textRunCursor == -1 || ((TextPaint) second).getTextRunCursor((CharSequence) first, 0, ((CharSequence) first).length(), false, textRunCursor, 2) == -1) {
            return -1;
        }
        return textRunCursor;
    }

    /**
     * Kind 3 reads options, boxing the returned long: all options when the list in second is null,
     * otherwise only the listed ones. Kind 4 asks for the timelapse options, and every other kind
     * sends the options held in second. Each call passes the callback held in first.
     */
    @Override
    public Object exeCmd(OneDriver oneDriver) {
        int i = this.kind;
        if (i != 3) {
            if (i != 4) {
                return oneDriver.setOptionsAsync((Options) this.second, (CommandCallback) this.first);
            }
            return oneDriver.getTimelapseOptionsAsync((GetTimelapseOptions) this.second, (CommandCallback) this.first);
        } else if (((List) this.second) == null) {
            return Long.valueOf(oneDriver.getAllOptionsAsync((CommandCallback) this.first));
        } else {
            return Long.valueOf(oneDriver.getOptionsAsync((List) this.second, (CommandCallback) this.first));
        }
    }

    /**
     * Searches up to 20000 bytes from the input's current position for pack headers. Each pack's
     * clock reference is converted through the adjuster in first and compared with the target.
     * Returned offsets are absolute: the input position plus an offset in the buffer. Example: at
     * position 1000 with 50000 bytes in the input, 20000 bytes are read; with only 5000 left, 5000
     * are read.
     */
    @Override
    public TimestampSearchResult searchForTimestamp(SeekableInput input, long targetTimestamp) throws IOException {
        long position = input.getPosition();
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ByteCursor cursor = (ByteCursor) this.second;
        cursor.reset(bytesToSearch);
        input.readInto(0, bytesToSearch, cursor.data);
        int lastPackEnd = -1;
        int packStart = -1;
        long lastTimestamp = -9223372036854775807L;
        // The scan moves forward one byte at a time until the next four bytes form a pack start
        // code.
        while (cursor.bytesLeft() >= 4) {
            byte[] data = cursor.data;
            // 442 is the pack header start code
            if (PageSeeker.peekIntAt(cursor.position, data) != 442) {
                cursor.skip(1);
                continue;
            }
            cursor.skip(4);
            long scr = ScrReader.readScr(cursor);
            // A clock reference equal to the sentinel is left out of the comparison, but the pack
            // is still stepped over below.
            if (scr != -9223372036854775807L) {
                long timestamp = ((TimestampAdjuster) this.first).adjust(scr);
                // If the first pack found is already past the target, the result is type -1 with
                // that timestamp. A later pack past the target gives type 0 at the offset recorded
                // for the previous pack.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new TimestampSearchResult(-1, timestamp, position);
                    }
                    return new TimestampSearchResult(0, -9223372036854775807L, position + packStart);
                }
                lastTimestamp = timestamp;
                // packStart is the buffer position just after the clock reference has been read,
                // not the position of the start code.
                packStart = cursor.position;
                // A pack less than 100000 timestamp units below the target counts as close enough.
                // Example: with target 1,050,000 and a pack at 1,000,000, 1,100,000 > 1,050,000,
                // so type 0 is returned at this pack's recorded offset.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new TimestampSearchResult(0, -9223372036854775807L, position + packStart);
                }
            }
            int limit = cursor.limit;
            skipPack: {
                // Whenever a field or length reaches beyond the data read, the cursor jumps to the
                // limit, which ends the scan without counting a partial pack.
                if (cursor.bytesLeft() < 10) {
                    cursor.setPosition(limit);
                } else {
                    cursor.skip(9);
                    // The low three bits of this byte give the number of stuffing bytes to skip.
                    int stuffingLength = cursor.readUnsignedByte() & 7;
                    if (cursor.bytesLeft() < stuffingLength) {
                        cursor.setPosition(limit);
                    } else {
                        cursor.skip(stuffingLength);
                        if (cursor.bytesLeft() >= 4) {
                            byte[] headerData = cursor.data;
                            // 443 is the system header start code
                            if (PageSeeker.peekIntAt(cursor.position, headerData) == 443) {
                                cursor.skip(4);
                                int headerLength = cursor.readUnsignedShort();
                                if (cursor.bytesLeft() < headerLength) {
                                    cursor.setPosition(limit);
                                    break skipPack;
                                }
                                cursor.skip(headerLength);
                            }
                            // skip the PES packets that follow, up to the next pack
                            while (cursor.bytesLeft() >= 4) {
                                byte[] packetData = cursor.data;
                                int startCode = PageSeeker.peekIntAt(cursor.position, packetData);
                                // Stops at the next pack start, at code 441, or at any four bytes
                                // whose top three bytes are not 00 00 01, leaving the outer loop
                                // to look for the next pack.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                cursor.skip(4);
                                if (cursor.bytesLeft() < 2) {
                                    cursor.setPosition(limit);
                                    break;
                                }
                                int packetLength = cursor.readUnsignedShort();
                                // A packet length reaching past the end clamps the cursor to the
                                // limit.
                                cursor.setPosition(Math.min(cursor.limit, cursor.position + packetLength));
                            }
                        } else {
                            cursor.setPosition(limit);
                        }
                    }
                }
            }
            // lastPackEnd marks the end of the pack just stepped over and is used when every pack
            // found lies before the target.
            lastPackEnd = cursor.position;
        }
        // If every timestamped pack lies before the target, the result is type -2 with the last
        // timestamp and the end of the last pack. If no pack carried a timestamp, the result is
        // SENTINEL.
        if (lastTimestamp != -9223372036854775807L) {
            return new TimestampSearchResult(-2, lastTimestamp, position + lastPackEnd);
        }
        return TimestampSearchResult.SENTINEL;
    }

    @Override
    public Collection relatedTypes(DelegatedInterface type) {
        return TypeContextUtils.relatedTypes(this, type);
    }

    @Override
    public boolean isCapturedType(CapturedTypeRef capturedType) {
        return capturedType instanceof CapturedTypeImpl;
    }

    @Override
    public Reader2 unwrap(Reader2 type) {
        return TypeContextUtils.unwrap(type);
    }

    /**
     * Accepts either a simple type, whose arguments are counted, or an ArgumentList. Any other
     * list kind is reported through ErrorReporter and counts as 0.
     */
    @Override
    public int size(TypeArgumentList list) {
        list.getClass();
        if (list instanceof DelegatedInterface) {
            return TypeContextUtils.argumentCount((Reader2) list);
        }
        if (list instanceof ArgumentList) {
            return ((ArgumentList) list).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        ErrorReporter.report(builder, ReflectionLookup.INSTANCE.classOf(listClass));
        return 0;
    }

    @Override
    public CapturedTypeRef captureType(BaseSimpleType type) {
        return TypeContextUtils.captureType(this, type);
    }

    @Override
    public void inspectFlexibleType(Reader2 type) {
        type.getClass();
        TypeContextUtils.asFlexibleType(type);
    }

    /**
     * Resolves through the resolver in first with the context in second, then replaces first with
     * the returned context. Each call therefore starts from the state the previous call left
     * behind. The part argument is not used.
     */
    @Override
    public com.typesafe.config.impl.b resolve(com.typesafe.config.impl.b it, String part) {
        ResolveResult result = ((com.typesafe.config.impl.v) this.first).c(it, (com.typesafe.config.impl.w) this.second);
        this.first = result.context;
        return result.value;
    }

    @Override
    public Reader2 typeOf(TypeProjection typeProjection) {
        return TypeContextUtils.typeOf(this, typeProjection);
    }

    @Override
    public boolean identicalArguments(DelegatedInterface type, DelegatedInterface other) {
        return TypeContextUtils.identicalArguments(type, other);
    }

    @Override
    public boolean isIntersectionConstructor(TypeConstructorRef constructor) {
        return TypeContextUtils.isIntersectionConstructor(constructor);
    }

    /**
     * Both constructors must be TypeConstructorImpl, or else Requirements.fail is called. They are
     * equal when sameConstructor holds, when the equality strategy in second says so, or when the
     * map in first maps either one to the other. Example: with the map {A→B}, both (A, B) and (B,
     * A) give true even when the strategy says no.
     */
    @Override
    public boolean areEqualConstructors(TypeConstructorRef constructor, TypeConstructorRef other) {
        constructor.getClass();
        other.getClass();
        if (constructor instanceof TypeConstructorImpl) {
            if (other instanceof TypeConstructorImpl) {
                if (!TypeContextUtils.sameConstructor(constructor, other)) {
                    TypeConstructorImpl type1 = (TypeConstructorImpl) constructor;
                    TypeConstructorImpl type2 = (TypeConstructorImpl) other;
                    Map map = (Map) this.first;
                    if (!((ConstructorEquality) this.second).areEqual(type1, type2)) {
                        // constructors are also equal when the map relates one to the other
                        if (map != null) {
                            TypeConstructorImpl mapped1 = (TypeConstructorImpl) map.get(type1);
                            TypeConstructorImpl mapped2 = (TypeConstructorImpl) map.get(type2);
                            if (mapped1 != null && mapped1.equals(type2) || mapped2 != null && mapped2.equals(type1)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
            Requirements.fail("Failed requirement.");
            return false;
        }
        Requirements.fail("Failed requirement.");
        return false;
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorRef constructor) {
        return TypeContextUtils.isAnyConstructor(constructor);
    }

    @Override
    public boolean canCapture(DelegatedInterface type) {
        SimpleType j = TypeContextUtils.asSimpleType(type);
        // Only simple types can be captured. The capture is tried on the unwrapped original, and
        // only whether it is null matters.
        return (j != null ? TypeContextUtils.captureType(this, resolveTypeAlias(j)) : null) != null;
    }

    @Override
    public boolean isSingleClassType(DelegatedInterface type) {
        type.getClass();
        // A class constructor counts only on a non-nullable type, so a nullable class type gives
        // false.
        return TypeContextUtils.isClassConstructor(typeConstructorOf(type)) && !TypeContextUtils.isNullableType(type);
    }

    /**
     * Finds the class through the class-loader resolver in first and turns its descriptor into a
     * fragment with the metadata reader in second. A class that cannot be found gives null.
     */
    @Override
    public ClassFragmentDescriptor findClass(ClassId classId) {
        classId.getClass();
        ClassLoaderResolver classLoaderResolver = (ClassLoaderResolver) this.first;
        KotlinMetadataReader kotlinMetadataReader = (KotlinMetadataReader) this.second;
        kotlinMetadataReader.components().deserialization.getClass();
        ClassDescriptor declarationDescriptor = ReflectHelper.findDescriptor(classLoaderResolver, classId, LookupKinds.DEFAULT);
        if (declarationDescriptor == null) {
            return null;
        }
        ClassIds.idOf(declarationDescriptor.klass).equals(classId);
        return kotlinMetadataReader.descriptorFor(declarationDescriptor);
    }

    @Override
    public boolean isAnyType(DelegatedInterface type) {
        type.getClass();
        return TypeContextUtils.isAnyConstructor(TypeContextUtils.constructorOf(type));
    }

    @Override
    public FlexibleTypeRef asFlexibleType(Reader2 receiver) {
        return TypeContextUtils.asFlexibleType(receiver);
    }

    @Override
    public TypeProjection argumentOrNull(DelegatedInterface type, int i) {
        // Out-of-range indexes give null instead of failing. Example: with two arguments, i of 2
        // or -1 gives null.
        if (i >= 0 && i < TypeContextUtils.argumentCount(type)) {
            return TypeContextUtils.argumentAt(type, i);
        }
        return null;
    }

    /**
     * Types that are not simple, such as flexible ones, use the constructor of their lower bound.
     */
    @Override
    public TypeConstructorRef typeConstructorOf(Reader2 type) {
        type.getClass();
        DelegatedInterface simpleType = TypeContextUtils.asSimpleType(type);
        if (simpleType == null) {
            simpleType = lowerBoundIfFlexible(type);
        }
        return TypeContextUtils.constructorOf(simpleType);
    }

    /**
     * When the scan ends, the tracked entries are replaced by one entry per non-null device in the
     * list, and the state holder receives a new list copied from the set. A null list is only
     * logged.
     */
    @Override
    public void onScanFinish(List bleDeviceList) {
        ((Logger2) this.first).logDebug("Insta360FlowController -> onScanFinish: bleDeviceList=" + String.valueOf(bleDeviceList != null ? Integer.valueOf(bleDeviceList.size()) : null));
        if (bleDeviceList != null) {
            GimbalManagerBase insta360FlowController = (Insta360FlowController) this.second;
            ArrayList devices = new ArrayList<>();
            for (BluetoothDeviceInfo bleDevice : (List<BluetoothDeviceInfo>) bleDeviceList) {
                if (bleDevice != null) {
                    devices.add(new PtzConfig(bleDevice));
                }
            }
            Set set = insta360FlowController.listeners;
            set.clear();
            set.addAll(devices);
            insta360FlowController.stateHolder.setValue(CollectionsKt.toList(set));
        }
    }

    @Override
    public void onScanStartFail() {
        GimbalManagerBase.logError((Insta360FlowController) second, "onScanStartFail");
    }

    @Override
    public void onScanStartSuccess() {
        ((Logger2) this.first).logDebug("Insta360FlowController -> onScanStartSuccess");
    }

    /**
     * Adds one entry for the reported device and publishes all entries the set now holds as a new
     * list. A null device is only logged.
     */
    @Override
    public void onScanning(BluetoothDeviceInfo bleDeviceInfo) {
        BluetoothDevice device;
        ((Logger2) this.first).logDebug("Insta360FlowController -> onScanning ("+ 122 + "): " + (bleDeviceInfo != null ? bleDeviceInfo.getName() : null) + " | " + (bleDeviceInfo != null && (device = bleDeviceInfo.device) != null ? Integer.valueOf(device.getType()) : null) + " | " + (bleDeviceInfo != null && (device = bleDeviceInfo.device) != null ? device.getAddress() : null));
        if (bleDeviceInfo == null) {
            return;
        }
        GimbalManagerBase insta360FlowController = (Insta360FlowController) this.second;
        PtzConfig ptzDeviceHolder = new PtzConfig(bleDeviceInfo);
        Set set = insta360FlowController.listeners;
        set.add(ptzDeviceHolder);
        insta360FlowController.stateHolder.setValue(CollectionsKt.toList(set));
    }

    @Override
    public TypeVariance parameterVariance(TypeParameterRef parameter) {
        return TypeContextUtils.parameterVariance(parameter);
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorRef it) {
        return TypeContextUtils.isNothingConstructor(it);
    }

    @Override
    public Reader2 lowerTypeOf(CapturedTypeRef capturedType) {
        return TypeContextUtils.lowerTypeOf(capturedType);
    }

    @Override
    public CapturedTypeRef captureOf(DelegatedInterface type) {
        return TypeContextUtils.captureType(this, resolveTypeAlias(type));
    }

    @Override
    public CaptureStatus captureStatusOf(CapturedTypeRef capturedType) {
        return TypeContextUtils.captureStatusOf(capturedType);
    }

    @Override
    public boolean isFinalClassConstructor(TypeConstructorRef constructor) {
        return TypeContextUtils.isFinalClassConstructor(constructor);
    }

    /**
     * Returns true for a flexible type whose lower and upper bounds differ in nullable marking. A
     * non-flexible type compares its simple view with itself and gives false.
     */
    @Override
    public boolean hasFlexibleNullability(Reader2 type) {
        type.getClass();
        return TypeContextUtils.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeContextUtils.isMarkedNullable(upperBoundIfFlexible(type));
    }

    @Override
    public boolean hasNotNullProjection(CapturedTypeRef capturedType) {
        return TypeContextUtils.hasNotNullProjection(capturedType);
    }

    @Override
    public boolean isNotNullWrapper(Reader2 type) {
        type.getClass();
        SimpleType j = TypeContextUtils.asSimpleType(type);
        // Only simple types can be not-null wrappers; every other type gives false.
        return (j != null ? TypeContextUtils.notNullWrapperOf(j) : null) != null;
    }

    /**
     * Mirrors size: a simple type indexes its arguments, and an ArgumentList returns its element
     * after a getClass null check. Any other list kind is reported and gives null.
     */
    @Override
    public TypeProjection get(TypeArgumentList list, int i) {
        list.getClass();
        if (list instanceof BaseSimpleType) {
            return TypeContextUtils.argumentAt((Reader2) list, i);
        }

        if (list instanceof ArgumentList) {
            Object obj = ((ArgumentList) list).get(i);
            obj.getClass();
            return (TypeProjection) obj;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        ErrorReporter.report(builder, ReflectionLookup.INSTANCE.classOf(listClass));
        return null;
    }

    /**
     * Output depends on kind. Kind 15 prints the simple class name of second with the strings
     * listed in first, for example "String{a, b}". Kind 22 prints a linked chain, kinds 23 and 24
     * print a value or result with its path, and any other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        Object obj;
        int i;
        int i2 = this.kind;
        if (i2 == 15) {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.second.getClass().getSimpleName());
            sb.append('{');
            ArrayList arrayList = (ArrayList) this.first;
            i = 0;
            int size = arrayList.size();
            while (i < size) {
                sb.append((String) arrayList.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
                i++;
            }
            sb.append('}');
            return sb.toString();
        } else if (i2 != 22) {
            if (i2 != 23) {
                if (i2 != 24) {
                    return super.toString();
                }
                return "ValueWithPath(" + "value=" + ((com.typesafe.config.impl.b) this.first) + ", " + "pathFromRoot=" + ((TypedHolder) this.second) + ')';
            }
            return "ResultWithPath(" + "result=" + ((ResolveResult) this.first) + ", " + "pathFromRoot=" + ((TypedHolder) this.second) + ')';
        } else {
            // Kind 22 holders link to older holders through second, and the chain is copied in
            // reverse so printing starts at the deepest link. Example: this holder with "c",
            // linked to "b" and then "a", prints "[a <= b <= c]".
            StringBuffer stringBuffer = new StringBuffer("[");
            TypedHolder typedHolder = (TypedHolder) this.second;
            // rebuild the chain in reverse order before printing it
            if (typedHolder != null) {
                TypedHolder typedHolder2 = new TypedHolder(22, this.first, null);
                while (typedHolder != null) {
                    typedHolder2 = new TypedHolder(22, typedHolder.first, typedHolder2);
                    typedHolder = (TypedHolder) typedHolder.second;
                }
                obj = typedHolder2;
            } else {
                obj = this;
            }
            while (obj != null) {
                TypedHolder typedHolder3 = (TypedHolder) ((TypedHolder) obj).second;
                stringBuffer.append(((TypedHolder) obj).first.toString());
                if (typedHolder3 != null) {
                    stringBuffer.append(" <= ");
                }
                obj = typedHolder3;
            }
            stringBuffer.append("]");
            return stringBuffer.toString();
        }
    }

    @Override
    public SimpleType simpleTypeOf(ItemType type) {
        return TypeContextUtils.asSimpleType(type);
    }

    @Override
    public boolean hasDifferentBoundConstructors(Reader2 receiver) {
        receiver.getClass();
        // Returns true when a flexible type's bounds have different constructors. For a
        // non-flexible type both sides come from the same simple view, so the result is false.
        return !Intrinsics.areEqual(TypeContextUtils.constructorOf(lowerBoundIfFlexible(receiver)), TypeContextUtils.constructorOf(upperBoundIfFlexible(receiver)));
    }

    @Override
    public boolean isNotNullWrapped(DelegatedInterface type) {
        type.getClass();
        return TypeContextUtils.notNullWrapperOf(type) != null;
    }

    @Override
    public void onSeekFinished() {
        ((ByteCursor) second).wrap(AppConstants.DEFAULT_BYTES.length, AppConstants.DEFAULT_BYTES);
    }

    /**
     * The forward counterpart of previousCursor: the next position after i is returned only when
     * another forward step from it also succeeds, and -1 otherwise.
     */
    @Override
    public int nextCursor(int i) {
        int textRunCursor = ((TextPaint) second).getTextRunCursor((CharSequence) first, 0, ((CharSequence) first).length(), false, i, 0);
        if (textRunCursor == -1 || ((TextPaint) second).getTextRunCursor((CharSequence) first, 0, ((CharSequence) first).length(), false, textRunCursor, 0) == -1) {
            return -1;
        }
        return textRunCursor;
    }

    @Override
    public boolean isMarkedNullable(Reader2 type) {
        return TypeContextUtils.isMarkedNullable(type);
    }

    @Override
    public void ensureResolved(DelegatedInterface type) {
        TypeContextUtils.ensureResolved(type);
    }

    /**
     * Does nothing with the checked type or constructor.
     */
    @Override
    public void onTypeChecked(DelegatedInterface type, TypeConstructorRef constructor) {
    }

    @Override
    public int parameterCount(TypeConstructorRef constructor) {
        return TypeContextUtils.parameterCount(constructor);
    }

    @Override
    public CombinedResult combine(BaseSimpleType subtype, BaseSimpleType superType) {
        return TypeContextUtils.combine(this, subtype, superType);
    }

    /**
     * Mirrors lowerBoundIfFlexible with the upper bound, after a getClass null check on the type.
     */
    @Override
    public DelegatedInterface upperBoundIfFlexible(Reader2 type) {
        type.getClass();
        FlexibleType flexibleType = TypeContextUtils.asFlexibleType(type);
        if (flexibleType != null) {
            SimpleType upperBound = TypeContextUtils.upperBound(flexibleType);
            if (upperBound != null) {
                return upperBound;
            }
        }
        SimpleType simpleType = TypeContextUtils.asSimpleType(type);
        return simpleType;
    }

}
