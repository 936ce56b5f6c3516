/*
 * Carries the request that ends an upload session as a protobuf message with three fields: a
 * session string (field 1), an optional hash-of-hashes SHA256 message (field 2, whose presence is
 * bit 0 of bitField0_), and a string-keyed attribute map (field 3). Messages are built through
 * UploadRequestEndSessionBuilder, read back through PARSER, and written with writeTo, which must
 * emit exactly the bytes that getSerializedSize counts. Size and hash code are cached in inherited
 * memo fields on first use. The public static setters do not clear those caches, so writes made
 * through them after the first size or hash call leave stale cached values.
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
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import unnamed.AttributesEntryDefaults2;
import unnamed.CommonUtils;
import unnamed.EndSessionParser;
import unnamed.HashOfHashesOrBuilder;
import unnamed.ProtoPreconditions;
import unnamed.UploadRequestEndSessionBuilder;
import unnamed.UploadEndSessionOrBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BmdCloudApiFileV1Upload$UploadRequestEndSession extends GeneratedMessageV3 implements UploadEndSessionOrBuilder {
    public static final int ATTRIBUTES_FIELD_NUMBER = 3;
    public static final int HASH_OF_HASHES_FIELD_NUMBER = 2;
    public static final int SESSION_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Null means an empty map; readers go through getAttributesMapField, which swaps in an empty
     * MapField so callers never see null.
     */
    private MapField<String, BmdCloudApiFileV1Types$Attribute> attributes_;
    /**
     * Only bit 0 is used: it records that hashOfHashes_ was set, which lets a present but
     * default-valued hash be told apart from an absent one.
     */
    private int bitField0_;
    private BmdCloudApiFileV1Types$SHA256 hashOfHashes_;
    /**
     * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a UTF-8 ByteString; getSession and getSessionBytes convert between
     * them and store the result back. The field is volatile so that replacement is visible to
     * other threads.
     */
    private volatile Object session_ = "";
    /**
     * Shared empty message: it is returned for absent sub-messages, and toBuilder treats it as a
     * special case.
     */
    public static final BmdCloudApiFileV1Upload$UploadRequestEndSession DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadRequestEndSession();
    public static final EndSessionParser PARSER = new EndSessionParser();

    public BmdCloudApiFileV1Upload$UploadRequestEndSession() {
        this.session_ = "";
    }

    public BmdCloudApiFileV1Upload$UploadRequestEndSession(UploadRequestEndSessionBuilder builder) {
        super(builder);
    }

    /**
     * Static accessors give direct read and write access to the private fields, skipping both the
     * presence bit logic and the memoized size and hash.
     */
    public static MapField getAttributesField(BmdCloudApiFileV1Upload$UploadRequestEndSession session) {
        return session.attributes_;
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Delegates to the protobuf helper, which throws IllegalArgumentException when the bytes are
     * not valid UTF-8.
     */
    public static void checkUtf8(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
    }

    public static int getBitField(BmdCloudApiFileV1Upload$UploadRequestEndSession session) {
        return session.bitField0_;
    }

    public static Object getSessionField(BmdCloudApiFileV1Upload$UploadRequestEndSession session) {
        return session.session_;
    }

    public static void setAttributesField(BmdCloudApiFileV1Upload$UploadRequestEndSession session, MapField attributes) {
        session.attributes_ = attributes;
    }

    public static void setBitField(BmdCloudApiFileV1Upload$UploadRequestEndSession session, int bits) {
        session.bitField0_ = bits;
    }

    public static void setHashOfHashesField(BmdCloudApiFileV1Upload$UploadRequestEndSession session, BmdCloudApiFileV1Types$SHA256 hashOfHashes) {
        session.hashOfHashes_ = hashOfHashes;
    }

    public static void setSessionField(BmdCloudApiFileV1Upload$UploadRequestEndSession session, Object value) {
        session.session_ = value;
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestEndSessionDescriptor;
    }

    public static UploadRequestEndSessionBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's set fields into it; the prototype
     * itself is not changed.
     */
    public static UploadRequestEndSessionBuilder newBuilder(BmdCloudApiFileV1Upload$UploadRequestEndSession prototype) {
        UploadRequestEndSessionBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFromSession(prototype);
        return builder;
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestEndSession) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestEndSession) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    /**
     * The parseWithIOException helpers report stream failures as IOException instead of wrapping
     * them as parse errors.
     */
    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestEndSession) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestEndSession) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseFrom(InputStream inputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestEndSession) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestEndSession) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestEndSession parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static Parser<BmdCloudApiFileV1Upload$UploadRequestEndSession> parser() {
        return PARSER;
    }

    /**
     * A null key is passed to ProtoPreconditions.throwNullPointer; the return after that call is
     * reached only if the call returns normally.
     */
    public boolean containsAttributes(String key) {
        if (key != null) {
            return getAttributesMapField().getMap().containsKey(key);
        }
        ProtoPreconditions.throwNullPointer("map key");
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // A non-matching type falls back to the inherited equals. Otherwise the session text must
        // match, hash presence must match, and the hashes are compared only when both are present.
        // Attribute maps and unknown fields must also be equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BmdCloudApiFileV1Upload$UploadRequestEndSession)) {
            return super.equals(obj);
        }
        BmdCloudApiFileV1Upload$UploadRequestEndSession other = (BmdCloudApiFileV1Upload$UploadRequestEndSession) obj;
        if (!getSession().equals(other.getSession())) {
            return false;
        }
        if (hasHashOfHashes() != other.hasHashOfHashes()) {
            return false;
        }
        return (!hasHashOfHashes() || getHashOfHashes().equals(other.getHashOfHashes())) && getAttributesMapField().equals(other.getAttributesMapField()) && getUnknownFields().equals(other.getUnknownFields());
    }

    @Deprecated
    public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributes() {
        return getAttributesMap();
    }

    public int getAttributesCount() {
        return getAttributesMapField().getMap().size();
    }

    public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributesMap() {
        return getAttributesMapField().getMap();
    }

    /**
     * Checks containsKey before get, so a missing key yields defaultValue, even when defaultValue
     * is null.
     */
    public BmdCloudApiFileV1Types$Attribute getAttributesOrDefault(String key, BmdCloudApiFileV1Types$Attribute defaultValue) {
        if (key != null) {
            Map<String, BmdCloudApiFileV1Types$Attribute> map = getAttributesMapField().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        ProtoPreconditions.throwNullPointer("map key");
        return null;
    }

    /**
     * A missing key goes to ProtoPreconditions.throwKeyNotFound; the trailing null return is
     * reached only if that call returns.
     */
    public BmdCloudApiFileV1Types$Attribute getAttributesOrThrow(String key) {
        if (key == null) {
            ProtoPreconditions.throwNullPointer("map key");
            return null;
        }
        Map<String, BmdCloudApiFileV1Types$Attribute> map = getAttributesMapField().getMap();
        if (map.containsKey(key)) {
            return map.get(key);
        }
        ProtoPreconditions.throwKeyNotFound();
        return null;
    }

    @Override
    public BmdCloudApiFileV1Upload$UploadRequestEndSession getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * An unset hash reads as the SHA256 default instance, never null. Use hasHashOfHashes to tell
     * unset apart from set-to-default.
     */
    public BmdCloudApiFileV1Types$SHA256 getHashOfHashes() {
        BmdCloudApiFileV1Types$SHA256 hashOfHashes = this.hashOfHashes_;
        return hashOfHashes == null ? BmdCloudApiFileV1Types$SHA256.getDefaultInstance() : hashOfHashes;
    }

    public HashOfHashesOrBuilder getHashOfHashesOrBuilder() {
        BmdCloudApiFileV1Types$SHA256 hashOfHashes = this.hashOfHashes_;
        return hashOfHashes == null ? BmdCloudApiFileV1Types$SHA256.getDefaultInstance() : hashOfHashes;
    }

    @Override
    public Parser<BmdCloudApiFileV1Upload$UploadRequestEndSession> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is the cached result from
        // an earlier call.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // An empty session is left out, following the proto3 default. For example, "abc" counts 1
        // tag byte plus 1 length byte plus 3 data bytes, for 5 bytes.
        int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.session_) ? GeneratedMessageV3.computeStringSize(1, this.session_) : 0;
        if ((this.bitField0_ & 1) != 0) {
            computeStringSize += CodedOutputStream.computeMessageSize(2, getHashOfHashes());
        }
        // Each map entry is sized as its own nested entry message under field 3, built from the
        // default entry. This matches how serializeStringMapTo writes it.
        for (Map.Entry<String, BmdCloudApiFileV1Types$Attribute> entry : getAttributesMapField().getMap().entrySet()) {
            computeStringSize += CodedOutputStream.computeMessageSize(3, AttributesEntryDefaults2.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
        }
        int serializedSize = getUnknownFields().getSerializedSize() + computeStringSize;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * On first String access the ByteString is decoded as UTF-8, and the String is cached in
     * session_ so later calls skip decoding.
     */
    public String getSession() {
        Object obj = this.session_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        this.session_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * This mirrors getSession: a String is encoded to UTF-8 once, and the ByteString replaces it
     * in session_.
     */
    public ByteString getSessionBytes() {
        Object obj = this.session_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.session_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public final MapField<String, BmdCloudApiFileV1Types$Attribute> getAttributesMapField() {
        MapField<String, BmdCloudApiFileV1Types$Attribute> mapField = this.attributes_;
        return mapField == null ? MapField.emptyMapField(AttributesEntryDefaults2.defaultEntry) : mapField;
    }

    public boolean hasHashOfHashes() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int hashCode() {
        // Zero counts as "not cached", so a hash that really comes out as 0 is computed again on
        // every call.
        int memoizedHash = this.memoizedHashCode;
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        // Starts from the descriptor's hash and folds in field number 1 and the session.
        int hashCode = getSession().hashCode() + ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53);
        // The hash and the attribute map are mixed in only when present or non-empty, so messages
        // that compare equal still hash the same. Each one is tagged with its field number through
        // CommonUtils.mixInts.
        if (hasHashOfHashes()) {
            hashCode = getHashOfHashes().hashCode() + CommonUtils.mixInts(hashCode, 37, 2, 53);
        }
        if (!getAttributesMapField().getMap().isEmpty()) {
            hashCode = getAttributesMapField().hashCode() + CommonUtils.mixInts(hashCode, 37, 3, 53);
        }
        int hashCode2 = getUnknownFields().hashCode() + (hashCode * 29);
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestEndSessionFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequestEndSession.class, UploadRequestEndSessionBuilder.class);
    }

    @Override
    public MapField internalGetMapField(int fieldNumber) {
        // Field 3 is the only map field. Any other number goes to Intrinsics.throwIllegalArgument
        // with the number in the message, and the return after it is reached only if that call
        // returns.
        if (fieldNumber == 3) {
            return getAttributesMapField();
        }
        Intrinsics.throwIllegalArgument(CommonUtils.concatIntString(fieldNumber, "Invalid map field number: "));
        return null;
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is checked here; the first call caches 1 and every call returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public UploadRequestEndSessionBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UploadRequestEndSessionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // The parent-linked builder starts with an empty session id. When alwaysUseFieldBuilders
        // is on, its nested field builders are created up front.
        UploadRequestEndSessionBuilder builderForType = new UploadRequestEndSessionBuilder(builderParent);
        builderForType.sessionId = "";
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            builderForType.maybeForceBuilderInitialization();
        }
        return builderForType;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new BmdCloudApiFileV1Upload$UploadRequestEndSession();
    }

    @Override
    public UploadRequestEndSessionBuilder toBuilder() {
        // The default instance has no fields to copy, so a fresh builder is returned without
        // merging.
        if (this == DEFAULT_INSTANCE) {
            return new UploadRequestEndSessionBuilder();
        }
        UploadRequestEndSessionBuilder builder = new UploadRequestEndSessionBuilder();
        builder.mergeFromSession(this);
        return builder;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The write order and skip rules match getSerializedSize exactly: an empty session is
        // omitted, the hash is written only when bit 0 is set, then come the map entries and
        // finally any unknown fields kept from parsing.
        if (!GeneratedMessageV3.isStringEmpty(this.session_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.session_);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputStream.writeMessage(2, getHashOfHashes());
        }
        GeneratedMessageV3.serializeStringMapTo(codedOutputStream, getAttributesMapField(), AttributesEntryDefaults2.defaultEntry, 3);
        getUnknownFields().writeTo(codedOutputStream);
    }
}
