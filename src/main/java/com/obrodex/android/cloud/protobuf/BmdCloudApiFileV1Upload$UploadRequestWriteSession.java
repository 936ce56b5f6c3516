/*
 * Represents one protobuf message that carries a write-session string as field 1 and a repeated
 * list of upload I/O vector messages as field 2, with parsing, serialization, equality and
 * hashing. Every static parse variant hands the input to the shared PARSER, and builders start
 * from DEFAULT_INSTANCE and then merge an existing message in. The session value is held as either
 * a String or a ByteString and is converted on read, with the converted form cached. Serialized
 * size and hash code are memoized on first use and never reset, so fields must not change after
 * either is computed.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.Hashes;
import unnamed.IOVecOrBuilder;
import unnamed.UploadRequestOrBuilder;
import unnamed.UploadRequestWriteSessionBuilder;
import unnamed.UploadRequestWriteSessionParser;

/**
 * Immutable-once-built message; the static assign and accessor methods give other classes direct
 * access to the private fields.
 */
public final class BmdCloudApiFileV1Upload$UploadRequestWriteSession extends GeneratedMessageV3 implements UploadRequestOrBuilder {
    public static final int IOVEC_FIELD_NUMBER = 2;
    public static final int SESSION_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * The prototype with an empty session and an empty iovec list, returned by getDefaultInstance
     * and used as the starting point for newBuilder.
     */
    public static final BmdCloudApiFileV1Upload$UploadRequestWriteSession DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadRequestWriteSession();
    public static final UploadRequestWriteSessionParser PARSER = new UploadRequestWriteSessionParser();
    /**
     * Holds either a String or a ByteString; volatile so the converted form cached by one thread's
     * getter is visible to other threads.
     */
    private volatile Object session_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet evaluated, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;
    private List<BmdCloudApiFileV1Upload$UploadRequestIOVec> iovec_;

    public BmdCloudApiFileV1Upload$UploadRequestWriteSession() {
        this.memoizedIsInitialized = -1;
        this.session_ = "";
        this.iovec_ = Collections.emptyList();
    }

    public BmdCloudApiFileV1Upload$UploadRequestWriteSession(UploadRequestWriteSessionBuilder builder) {
        super(builder);
        this.session_ = "";
        this.memoizedIsInitialized = -1;
    }

    public static boolean useFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static void checkUtf8(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
    }

    public static UploadRequestWriteSessionBuilder newBuilder() {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.DEFAULT_INSTANCE.toBuilder();
    }

    public static UploadRequestWriteSessionBuilder newBuilder(final BmdCloudApiFileV1Upload$UploadRequestWriteSession uploadRequestWriteSession) {
        // The builder comes from the default instance and then takes the given message's field
        // values through mergeSession.
        final UploadRequestWriteSessionBuilder uploadRequestWriteSessionBuilder = BmdCloudApiFileV1Upload$UploadRequestWriteSession.DEFAULT_INSTANCE.toBuilder();
        uploadRequestWriteSessionBuilder.mergeSession(uploadRequestWriteSession);
        return uploadRequestWriteSessionBuilder;
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseDelimitedFrom(final InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can be read
        // in turn from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER, input, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER.parseFrom(byteString);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER, input, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER, input, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER.parseFrom(byteBuffer);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER.parseFrom(array);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER.parseFrom(array, extensionRegistryLite);
    }

    public static Parser<BmdCloudApiFileV1Upload$UploadRequestWriteSession> parser() {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER;
    }

    /**
     * Writes the private field directly, bypassing the builder, so the caller decides what list
     * the message holds.
     */
    public static void assignIovecList(final BmdCloudApiFileV1Upload$UploadRequestWriteSession uploadRequestWriteSession, final List iovecs) {
        uploadRequestWriteSession.iovec_ = iovecs;
    }

    /**
     * Accepts a String or a ByteString; getSession and getSessionBytes handle either form.
     */
    public static void assignSession(final BmdCloudApiFileV1Upload$UploadRequestWriteSession uploadRequestWriteSession, final Object session) {
        uploadRequestWriteSession.session_ = session;
    }

    public static BmdCloudApiFileV1Upload$UploadRequestWriteSession getDefaultInstance() {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadOuterClass.writeSessionDescriptor;
    }

    public static List iovecListOf(final BmdCloudApiFileV1Upload$UploadRequestWriteSession uploadRequestWriteSession) {
        return uploadRequestWriteSession.iovec_;
    }

    public static Object sessionOf(final BmdCloudApiFileV1Upload$UploadRequestWriteSession uploadRequestWriteSession) {
        return uploadRequestWriteSession.session_;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BmdCloudApiFileV1Upload$UploadRequestWriteSession)) {
            // Objects of other types fall through to the superclass comparison rather than
            // returning false here.
            return super.equals(other);
        }
        final BmdCloudApiFileV1Upload$UploadRequestWriteSession bmdCloudApiFileV1Upload$UploadRequestWriteSession = (BmdCloudApiFileV1Upload$UploadRequestWriteSession)other;
        // Session is compared as decoded text, so a message holding the ByteString form equals one
        // holding the same text as a String.
        return this.getSession().equals(bmdCloudApiFileV1Upload$UploadRequestWriteSession.getSession()) && this.getIovecList().equals(bmdCloudApiFileV1Upload$UploadRequestWriteSession.getIovecList()) && this.getUnknownFields().equals(bmdCloudApiFileV1Upload$UploadRequestWriteSession.getUnknownFields());
    }

    @Override
    public BmdCloudApiFileV1Upload$UploadRequestWriteSession getDefaultInstanceForType() {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.DEFAULT_INSTANCE;
    }

    public BmdCloudApiFileV1Upload$UploadRequestIOVec getIovec(final int index) {
        return this.iovec_.get(index);
    }

    public int getIovecCount() {
        return this.iovec_.size();
    }

    public List<BmdCloudApiFileV1Upload$UploadRequestIOVec> getIovecList() {
        return this.iovec_;
    }

    public IOVecOrBuilder getIovecOrBuilder(final int index) {
        // Each stored element is returned as its read-only view type; no builder is involved.
        return this.iovec_.get(index);
    }

    public List<? extends IOVecOrBuilder> getIovecOrBuilderList() {
        return this.iovec_;
    }

    @Override
    public Parser<BmdCloudApiFileV1Upload$UploadRequestWriteSession> getParserForType() {
        return BmdCloudApiFileV1Upload$UploadRequestWriteSession.PARSER;
    }

    @Override
    public int getSerializedSize() {
        // The superclass initializes memoizedSize to -1, so -1 means the size has not been
        // computed yet.
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // An empty session is left out of the size, matching writeTo; for example a session of
        // "abc" costs 1 tag byte, 1 length byte and 3 data bytes, which is 5.
        int n = GeneratedMessageV3.isStringEmpty(this.session_) ? 0 : (0 + GeneratedMessageV3.computeStringSize(1, this.session_));
        for (int i = 0; i < this.iovec_.size(); ++i) {
            // Each element adds its tag, its length prefix and its own size; an element of 10
            // bytes therefore adds 12.
            n += CodedOutputStream.computeMessageSize(2, this.iovec_.get(i));
        }
        return this.memoizedSize = n + this.getUnknownFields().getSerializedSize();
    }

    public String getSession() {
        final Object session = this.session_;
        if (session instanceof String) {
            return (String)session;
        }
        // First read of a ByteString decodes it as UTF-8 and stores the String back, so later
        // calls skip the decoding.
        return ((String)(this.session_ = ((ByteString)session).toStringUtf8()));
    }

    public ByteString getSessionBytes() {
        final Object session = this.session_;
        if (session instanceof String) {
            // The reverse of getSession: a String is encoded once and the ByteString replaces it
            // in the field.
            return (ByteString)(this.session_ = ByteString.copyFromUtf8((String)session));
        }
        return (ByteString)session;
    }

    @Override
    public int hashCode() {
        // Zero marks an uncomputed hash, so a hash that really comes out as 0 is recomputed on
        // every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Mixes in the descriptor's hash, then field number 1 and the session's hash; the session
        // term is added even when the session is empty.
        int n = 779 + getDescriptor().hashCode();
        final int n2 = n * 37 + 1;
        final int hashCode = this.getSession().hashCode();
        int n3 = 53;
        int n4 = n2 * n3 + hashCode;
        // The iovec list contributes only when it has elements, so an empty list leaves the
        // running value unchanged before unknown fields are mixed in.
        if (this.getIovecCount() > 0) {
            n4 = Hashes.combine(n4, 37, 2, 53) + this.getIovecList().hashCode();
        }
        n = n4 * 29 + this.getUnknownFields().hashCode();
        return this.memoizedHashCode = n;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is set up lazily on first call with this class and its builder class,
        // enabling reflective field access.
        return BmdCloudApiFileV1UploadOuterClass.writeSessionFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequestWriteSession.class, UploadRequestWriteSessionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // No check can fail for this message, so the first call records true and every later call
        // returns it from the cache.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public UploadRequestWriteSessionBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UploadRequestWriteSessionBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent builderParent) {
        final UploadRequestWriteSessionBuilder uploadRequestWriteSessionBuilder = new UploadRequestWriteSessionBuilder(builderParent);
        // The builder's fields are set to the same empty defaults a new message starts with.
        uploadRequestWriteSessionBuilder.session = "";
        uploadRequestWriteSessionBuilder.iovecs = Collections.emptyList();
        return uploadRequestWriteSessionBuilder;
    }

    @Override
    public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new BmdCloudApiFileV1Upload$UploadRequestWriteSession();
    }

    @Override
    public UploadRequestWriteSessionBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        if (this == BmdCloudApiFileV1Upload$UploadRequestWriteSession.DEFAULT_INSTANCE) {
            return new UploadRequestWriteSessionBuilder();
        }
        final UploadRequestWriteSessionBuilder uploadRequestWriteSessionBuilder = new UploadRequestWriteSessionBuilder();
        uploadRequestWriteSessionBuilder.mergeSession(this);
        return uploadRequestWriteSessionBuilder;
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // The empty-string check must match the one in getSerializedSize, because a parent message
        // uses that size as this message's length prefix.
        if (!GeneratedMessageV3.isStringEmpty(this.session_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.session_);
        }
        for (int i = 0; i < this.iovec_.size(); ++i) {
            // Each element is written with its tag and length prefix in list order, so parsing
            // restores the same order.
            codedOutputStream.writeMessage(2, this.iovec_.get(i));
        }
        // Unknown fields kept from parsing are written last, so data from fields this class does
        // not declare survives a round trip.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
}
