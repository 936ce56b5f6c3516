/*
 * Protocol buffer message that holds an upload target, a 64-bit size, a base version, an optional
 * expected version and chunk size, two optional client timestamps, a string-keyed attribute map
 * and a repeated iovec list. Instances come from the shared empty DEFAULT_INSTANCE, from PARSER,
 * or from a builder constructor whose private fields are then filled through the public static
 * setters. bitField0_ records presence for the target, expected version, both timestamps and chunk
 * size, while size and base version count as set only when nonzero. getSerializedSize and writeTo
 * apply the same per-field conditions in field-number order. equals and hashCode follow those same
 * presence rules, and the size, hash and initialization results are cached in memo fields.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AttributeMapEntries;
import unnamed.CommonUtils;
import unnamed.IOVecOrBuilder;
import unnamed.ParserImpl;
import unnamed.ProtoMessageOrBuilder;
import unnamed.ProtoPreconditions;
import unnamed.UploadRequestStartPatchSessionBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BmdCloudApiFileV1Upload$UploadRequestStartPatchSession extends GeneratedMessageV3 implements ProtoMessageOrBuilder {
    /**
     * Wire field numbers for the nine fields; writeTo and getSerializedSize use the same numbers
     * as literals rather than these constants, and no field here uses number 8.
     */
    public static final int ATTRIBUTES_FIELD_NUMBER = 7;
    public static final int BASE_VERSION_FIELD_NUMBER = 3;
    public static final int CHUNK_SIZE_FIELD_NUMBER = 10;
    public static final int CLIENT_CREATED_AT_FIELD_NUMBER = 5;
    public static final int CLIENT_MODIFIED_AT_FIELD_NUMBER = 6;
    public static final int EXPECTED_VERSION_FIELD_NUMBER = 4;
    public static final int IOVEC_FIELD_NUMBER = 9;
    public static final int SIZE_FIELD_NUMBER = 2;
    public static final int TARGET_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. getDefaultInstance, getDefaultInstanceForType and both newBuilder
     * overloads start from it, and toBuilder checks for it by identity so that no merge is done.
     */
    public static final BmdCloudApiFileV1Upload$UploadRequestStartPatchSession DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadRequestStartPatchSession();
    /**
     * Parser behind every parseFrom and parseDelimitedFrom overload, also returned by parser and
     * getParserForType; each parse result is cast to this class.
     */
    public static final ParserImpl PARSER = new ParserImpl();
    /**
     * A null value means an empty map: readers go through internalGetAttributes, which substitutes
     * an empty MapField built from ATTRIBUTE_ENTRY.
     */
    private MapField<String, BmdCloudApiFileV1Types$Attribute> attributes_;
    /**
     * Presence bits: 1 target, 2 expectedVersion, 4 clientCreatedAt, 8 clientModifiedAt, 16
     * chunkSize. For example, a value of 18 means the expected version and chunk size are set, so
     * both are written even if they hold zero.
     */
    private int bitField0_;
    private Timestamp clientCreatedAt_;
    private Timestamp clientModifiedAt_;
    private List<BmdCloudApiFileV1Upload$UploadRequestIOVec> iovec_;
    private BmdCloudApiFileV1Upload$UploadTarget target_;
    /**
     * size_ and baseVersion_ have no presence bit. A zero value counts as absent and is neither
     * written nor counted in the serialized size, although hashCode still mixes both in.
     */
    private long size_ = 0L;
    private int baseVersion_ = 0;
    private int expectedVersion_ = 0;
    private int chunkSize_ = 0;
    /**
     * Holds -1 until isInitialized first runs and 1 afterwards.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used for DEFAULT_INSTANCE and newInstance. iovec_ starts as the immutable empty list, so
     * getIovecCount and the write loops need no null check, while attributes_ stays null and reads
     * as empty.
     */
    public BmdCloudApiFileV1Upload$UploadRequestStartPatchSession() {
        this.iovec_ = Collections.emptyList();
    }

    /**
     * Leaves every field at its initializer value, with iovec_, attributes_, target_ and both
     * timestamps null; within this class only the static setters below write them afterwards.
     * iovec_ must be set before getIovecCount, writeTo, getSerializedSize or equals run, because
     * they call methods on it directly.
     */
    public BmdCloudApiFileV1Upload$UploadRequestStartPatchSession(UploadRequestStartPatchSessionBuilder builder) {
        super(builder);
    }

    /**
     * Both accessors report GeneratedMessageV3.alwaysUseFieldBuilders.
     * newBuilderForType(BuilderParent) consults access$800 to decide whether nested field builders
     * are created eagerly.
     */
    public static boolean access$800() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$900() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * These static accessors give code outside the class direct access to the private fields. None
     * of them copies or validates its argument, so a list or map passed in is stored by reference
     * and stays shared with the caller.
     */
    public static MapField getAttributesField(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession) {
        return uploadRequestStartPatchSession.attributes_;
    }

    public static int getBitField0(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession) {
        return uploadRequestStartPatchSession.bitField0_;
    }

    public static List getIovecField(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession) {
        return uploadRequestStartPatchSession.iovec_;
    }

    public static void setAttributesField(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession, MapField mapField) {
        uploadRequestStartPatchSession.attributes_ = mapField;
    }

    public static void setBaseVersion(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession, int i) {
        uploadRequestStartPatchSession.baseVersion_ = i;
    }

    /**
     * Setting a value does not mark it present, because every has-method reads only bitField0_.
     * For example, setChunkSize(m, 64) without bit 16 leaves the chunk size out of writeTo,
     * getSerializedSize, equals and hashCode.
     */
    public static void setBitField0(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession, int i) {
        uploadRequestStartPatchSession.bitField0_ = i;
    }

    public static void setChunkSize(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession, int i) {
        uploadRequestStartPatchSession.chunkSize_ = i;
    }

    public static void setClientCreatedAt(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession, Timestamp timestamp) {
        uploadRequestStartPatchSession.clientCreatedAt_ = timestamp;
    }

    public static void setClientModifiedAt(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession, Timestamp timestamp) {
        uploadRequestStartPatchSession.clientModifiedAt_ = timestamp;
    }

    public static void setExpectedVersion(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession, int i) {
        uploadRequestStartPatchSession.expectedVersion_ = i;
    }

    public static void setIovecField(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession, List list) {
        uploadRequestStartPatchSession.iovec_ = list;
    }

    public static void setSize(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession, long size) {
        uploadRequestStartPatchSession.size_ = size;
    }

    public static void setTarget(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession, BmdCloudApiFileV1Upload$UploadTarget bmdCloudApiFileV1Upload$UploadTarget) {
        uploadRequestStartPatchSession.target_ = bmdCloudApiFileV1Upload$UploadTarget;
    }

    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Descriptor from the outer class; hashCode seeds its hash from it, and
     * internalGetFieldAccessorTable uses the accessor table defined alongside it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestStartPatchSessionDescriptor;
    }

    public static UploadRequestStartPatchSessionBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Byte-source overloads report malformed input as InvalidProtocolBufferException. Stream
     * overloads go through parseWithIOException, so read failures from the stream also surface as
     * IOException.
     */
    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) PARSER.parseFrom(byteString);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseFrom(InputStream inputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) PARSER.parseFrom(byteBuffer);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) PARSER.parseFrom(bArr);
    }

    public static Parser<BmdCloudApiFileV1Upload$UploadRequestStartPatchSession> parser() {
        return PARSER;
    }

    /**
     * Returns the stored map or, when attributes_ is null, an empty MapField. This lets every map
     * accessor, equals, hashCode and serialization treat an absent map the same as an empty one.
     */
    public final MapField<String, BmdCloudApiFileV1Types$Attribute> internalGetAttributes() {
        MapField<String, BmdCloudApiFileV1Types$Attribute> mapField = this.attributes_;
        return mapField == null ? MapField.emptyMapField(AttributeMapEntries.ATTRIBUTE_ENTRY) : mapField;
    }

    /**
     * A null key is passed to throwNullPointer with the label "map key" rather than answered with
     * false; the false return is reached only if that call returns.
     */
    public boolean containsAttributes(String str) {
        if (str != null) {
            return internalGetAttributes().getMap().containsKey(str);
        }
        ProtoPreconditions.throwNullPointer("map key");
        return false;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.Message
    public boolean equals(Object obj) {
        // Identity is the fast path; an object of another type is left to the superclass equality.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BmdCloudApiFileV1Upload$UploadRequestStartPatchSession)) {
            return super.equals(obj);
        }
        BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession = (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) obj;
        // Optional fields compare presence first and compare values only when both sides have
        // them, so two messages with an unset expected version are equal whatever ints they store.
        // Size and base version compare by value directly.
        if (hasTarget() != uploadRequestStartPatchSession.hasTarget()) {
            return false;
        }
        if ((hasTarget() && !getTarget().equals(uploadRequestStartPatchSession.getTarget())) || getSize() != uploadRequestStartPatchSession.getSize() || getBaseVersion() != uploadRequestStartPatchSession.getBaseVersion() || hasExpectedVersion() != uploadRequestStartPatchSession.hasExpectedVersion()) {
            return false;
        }
        if ((hasExpectedVersion() && getExpectedVersion() != uploadRequestStartPatchSession.getExpectedVersion()) || hasClientCreatedAt() != uploadRequestStartPatchSession.hasClientCreatedAt()) {
            return false;
        }
        if ((hasClientCreatedAt() && !getClientCreatedAt().equals(uploadRequestStartPatchSession.getClientCreatedAt())) || hasClientModifiedAt() != uploadRequestStartPatchSession.hasClientModifiedAt()) {
            return false;
        }
        // The attributes compare through their MapFields and the iovec lists element by element in
        // order. Chunk size is compared last, and unknown fields must also match.
        if ((hasClientModifiedAt() && !getClientModifiedAt().equals(uploadRequestStartPatchSession.getClientModifiedAt())) || !internalGetAttributes().equals(uploadRequestStartPatchSession.internalGetAttributes()) || !getIovecList().equals(uploadRequestStartPatchSession.getIovecList()) || hasChunkSize() != uploadRequestStartPatchSession.hasChunkSize()) {
            return false;
        }
        return (!hasChunkSize() || getChunkSize() == uploadRequestStartPatchSession.getChunkSize()) && getUnknownFields().equals(uploadRequestStartPatchSession.getUnknownFields());
    }

    @Deprecated
    public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributes() {
        return getAttributesMap();
    }

    public int getAttributesCount() {
        return internalGetAttributes().getMap().size();
    }

    public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributesMap() {
        return internalGetAttributes().getMap();
    }

    /**
     * Looks up the key with containsKey first, so the caller's default is returned only for a
     * missing key. A null key goes to throwNullPointer.
     */
    public BmdCloudApiFileV1Types$Attribute getAttributesOrDefault(String str, BmdCloudApiFileV1Types$Attribute bmdCloudApiFileV1Types$AttributeDefaultInstance) {
        if (str == null) {
            ProtoPreconditions.throwNullPointer("map key");
            return null;
        }
        Map<String, BmdCloudApiFileV1Types$Attribute> mapField = internalGetAttributes().getMap();
        if (mapField.containsKey(str)) {
            bmdCloudApiFileV1Types$AttributeDefaultInstance = mapField.get(str);
        }
        return bmdCloudApiFileV1Types$AttributeDefaultInstance;
    }

    /**
     * A missing key is handed to Intrinsics.throwIllegalArgument instead of being answered with
     * null.
     */
    public BmdCloudApiFileV1Types$Attribute getAttributesOrThrow(String str) {
        if (str == null) {
            ProtoPreconditions.throwNullPointer("map key");
            return null;
        }
        Map<String, BmdCloudApiFileV1Types$Attribute> mapField = internalGetAttributes().getMap();
        if (!mapField.containsKey(str)) {
            Intrinsics.throwIllegalArgument();
            return null;
        }
        return mapField.get(str);
    }

    public int getBaseVersion() {
        return this.baseVersion_;
    }

    /**
     * Returns the stored int even when bit 16 is clear; check hasChunkSize to tell an unset value
     * from an explicit zero.
     */
    public int getChunkSize() {
        return this.chunkSize_;
    }

    /**
     * An unset timestamp reads as the default Timestamp, with zero seconds and nanos. Use
     * hasClientCreatedAt to tell it apart from a real epoch value.
     */
    public Timestamp getClientCreatedAt() {
        Timestamp timestamp = this.clientCreatedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public TimestampOrBuilder getClientCreatedAtOrBuilder() {
        Timestamp timestamp = this.clientCreatedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public Timestamp getClientModifiedAt() {
        Timestamp timestamp = this.clientModifiedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public TimestampOrBuilder getClientModifiedAtOrBuilder() {
        Timestamp timestamp = this.clientModifiedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override // com.google.protobuf.MessageOrBuilder
    public BmdCloudApiFileV1Upload$UploadRequestStartPatchSession getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored int even when bit 2 is clear; check hasExpectedVersion first.
     */
    public int getExpectedVersion() {
        return this.expectedVersion_;
    }

    /**
     * The index must be between 0 and getIovecCount() - 1; otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public BmdCloudApiFileV1Upload$UploadRequestIOVec getIovec(int i) {
        return this.iovec_.get(i);
    }

    public int getIovecCount() {
        return this.iovec_.size();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<BmdCloudApiFileV1Upload$UploadRequestIOVec> getIovecList() {
        return this.iovec_;
    }

    /**
     * The OrBuilder views return the same stored elements and list, because a built message holds
     * no nested builders.
     */
    public IOVecOrBuilder getIovecOrBuilder(int i) {
        return this.iovec_.get(i);
    }

    public List<? extends IOVecOrBuilder> getIovecOrBuilderList() {
        return this.iovec_;
    }

    @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
    public Parser<BmdCloudApiFileV1Upload$UploadRequestStartPatchSession> getParserForType() {
        return PARSER;
    }

    @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. After that the cached total is returned, so it
        // matches the bytes written only while the fields stay unchanged.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // The running total starts with the target when bit 1 is set; computeMessageSize includes
        // the tag and the length prefix.
        int iComputeMessageSize = (this.bitField0_ & 1) != 0 ? CodedOutputStream.computeMessageSize(1, getTarget()) + 0 : 0;
        long size = this.size_;
        // A zero size adds nothing, matching writeTo, which also skips it. For example, a size of
        // 1000 costs one tag byte plus two varint bytes.
        if (size != 0) {
            iComputeMessageSize += CodedOutputStream.computeUInt64Size(2, size);
        }
        int i2 = this.baseVersion_;
        if (i2 != 0) {
            iComputeMessageSize += CodedOutputStream.computeUInt32Size(3, i2);
        }
        // Presence-tracked ints are counted whenever their bit is set, even at zero. For example,
        // an expected version of 0 with bit 2 set adds two bytes: one for the tag and one for the
        // value.
        if ((this.bitField0_ & 2) != 0) {
            iComputeMessageSize += CodedOutputStream.computeUInt32Size(4, this.expectedVersion_);
        }
        if ((this.bitField0_ & 4) != 0) {
            iComputeMessageSize += CodedOutputStream.computeMessageSize(5, getClientCreatedAt());
        }
        if ((this.bitField0_ & 8) != 0) {
            iComputeMessageSize += CodedOutputStream.computeMessageSize(6, getClientModifiedAt());
        }
        // Each map entry is measured as a separate key/value message under field 7, built through
        // ATTRIBUTE_ENTRY so the size matches what serializeStringMapTo writes.
        for (Map.Entry<String, BmdCloudApiFileV1Types$Attribute> entry : internalGetAttributes().getMap().entrySet()) {
            iComputeMessageSize += CodedOutputStream.computeMessageSize(7, AttributeMapEntries.ATTRIBUTE_ENTRY.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
        }
        // Each iovec element is its own length-delimited entry under field 9.
        for (int i3 = 0; i3 < this.iovec_.size(); i3++) {
            iComputeMessageSize += CodedOutputStream.computeMessageSize(9, this.iovec_.get(i3));
        }
        if ((this.bitField0_ & 16) != 0) {
            iComputeMessageSize += CodedOutputStream.computeUInt32Size(10, this.chunkSize_);
        }
        // Unknown fields kept from parsing are added, so the total matches the last step of
        // writeTo.
        int serializedSize = getUnknownFields().getSerializedSize() + iComputeMessageSize;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public long getSize() {
        return this.size_;
    }

    /**
     * An unset target reads as the UploadTarget default instance, never as null.
     */
    public BmdCloudApiFileV1Upload$UploadTarget getTarget() {
        BmdCloudApiFileV1Upload$UploadTarget bmdCloudApiFileV1Upload$UploadTarget = this.target_;
        return bmdCloudApiFileV1Upload$UploadTarget == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : bmdCloudApiFileV1Upload$UploadTarget;
    }

    public UploadTargetOrBuilder getTargetOrBuilder() {
        BmdCloudApiFileV1Upload$UploadTarget bmdCloudApiFileV1Upload$UploadTarget = this.target_;
        return bmdCloudApiFileV1Upload$UploadTarget == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : bmdCloudApiFileV1Upload$UploadTarget;
    }

    /**
     * Each presence test reads a single bit of bitField0_; these masks must match the ones used in
     * getSerializedSize, writeTo and hashCode.
     */
    public boolean hasChunkSize() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasClientCreatedAt() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasClientModifiedAt() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasExpectedVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTarget() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.Message
    public int hashCode() {
        int mixInts;
        // A memoizedHashCode of 0 means the hash has not been computed, so a hash that happens to
        // be 0 is simply recomputed on each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The seed ties the hash to this message type's descriptor. Each present field is then
        // passed to CommonUtils.mixInts together with 37, its field number and 53, and its value's
        // hash is added.
        int descriptorHash = getDescriptor().hashCode() + 779;
        int targetHash = CommonUtils.mixInts(hasTarget() ? CommonUtils.mixInts(descriptorHash, 37, 1, 53) + getTarget().hashCode() : descriptorHash, 37, 2, 53);
        // Size and base version are mixed inline and unconditionally. For example, with size 0,
        // base version 5 and target hash T, hashLong(0) is 0, so the result is 5 + (37T + 3) * 53
        // = 1961T + 164.
        int iHashLong = getBaseVersion() + ((((Internal.hashLong(getSize()) + targetHash) * 37) + 3) * 53);
        if (hasExpectedVersion()) {
            iHashLong = CommonUtils.mixInts(iHashLong, 37, 4, 53) + getExpectedVersion();
        }
        if (hasClientCreatedAt()) {
            iHashLong = CommonUtils.mixInts(iHashLong, 37, 5, 53) + getClientCreatedAt().hashCode();
        }
        if (hasClientModifiedAt()) {
            iHashLong = CommonUtils.mixInts(iHashLong, 37, 6, 53) + getClientModifiedAt().hashCode();
        }
        // An empty attribute map and an empty iovec list are skipped, so they hash like absent
        // fields, consistent with equals treating a null map and an empty map alike.
        if (!internalGetAttributes().getMap().isEmpty()) {
            iHashLong = CommonUtils.mixInts(iHashLong, 37, 7, 53) + internalGetAttributes().hashCode();
        }
        if (getIovecCount() > 0) {
            iHashLong = CommonUtils.mixInts(iHashLong, 37, 9, 53) + getIovecList().hashCode();
        }
        if (hasChunkSize()) {
            mixInts = CommonUtils.mixInts(iHashLong, 37, 10, 53) + getChunkSize();
        } else {
            mixInts = iHashLong;
        }
        // Unknown fields are folded in last, and the result is cached in memoizedHashCode.
        int hashCode = getUnknownFields().hashCode() + (mixInts * 29);
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection table that binds this class and its builder to the descriptor's fields;
        // ensureFieldAccessorsInitialized sets it up on first use.
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestStartPatchSessionFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.class, UploadRequestStartPatchSessionBuilder.class);
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public MapField internalGetMapField(int i) {
        // Attributes, at number 7, form the only map field. Any other number is passed to
        // throwRuntime with a message built from "Invalid map field number: " and the number.
        if (i == 7) {
            return internalGetAttributes();
        }
        ProtoPreconditions.throwRuntime(CommonUtils.concatIntString(i, "Invalid map field number: "));
        return null;
    }

    @Override // com.google.protobuf.MessageLiteOrBuilder
    public final boolean isInitialized() {
        // No required fields are checked, so the first call caches 1 and every later call returns
        // true from the cache.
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

    @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
    public UploadRequestStartPatchSessionBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The protobuf runtime calls this to obtain a fresh empty instance, separate from
     * DEFAULT_INSTANCE.
     */
    @Override // com.google.protobuf.GeneratedMessageV3
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new BmdCloudApiFileV1Upload$UploadRequestStartPatchSession();
    }

    @Override // com.google.protobuf.Message
    public UploadRequestStartPatchSessionBuilder toBuilder() {
        // The default instance has nothing to copy, so a plain new builder is returned. Any other
        // message is handed to mergeSession on a new builder.
        if (this == DEFAULT_INSTANCE) {
            return new UploadRequestStartPatchSessionBuilder();
        }
        UploadRequestStartPatchSessionBuilder builder = new UploadRequestStartPatchSessionBuilder();
        builder.mergeSession(this);
        return builder;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public UploadRequestStartPatchSessionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Creates a builder attached to a parent, used when this message is edited as a nested
        // field; its iovec_ starts as the empty list.
        UploadRequestStartPatchSessionBuilder builder = new UploadRequestStartPatchSessionBuilder(builderParent);
        builder.iovec_ = Collections.emptyList();
        // Create the nested field builders up front when field builders are forced
        if (access$800()) {
            builder.getTargetFieldBuilder();
            builder.getClientCreatedAtFieldBuilder();
            builder.getClientModifiedAtFieldBuilder();
            builder.getIovecFieldBuilder();
        }
        return builder;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in ascending field-number order under the same conditions
        // getSerializedSize uses. If one method changes, the other must change with it, or the
        // cached size will not match the bytes written.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputStream.writeMessage(1, getTarget());
        }
        long size = this.size_;
        if (size != 0) {
            codedOutputStream.writeUInt64(2, size);
        }
        int i = this.baseVersion_;
        if (i != 0) {
            codedOutputStream.writeUInt32(3, i);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputStream.writeUInt32(4, this.expectedVersion_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputStream.writeMessage(5, getClientCreatedAt());
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputStream.writeMessage(6, getClientModifiedAt());
        }
        // Writes each attribute entry as a field 7 key/value message; an empty map writes nothing.
        GeneratedMessageV3.serializeStringMapTo(codedOutputStream, internalGetAttributes(), AttributeMapEntries.ATTRIBUTE_ENTRY, 7);
        for (int i2 = 0; i2 < this.iovec_.size(); i2++) {
            codedOutputStream.writeMessage(9, this.iovec_.get(i2));
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputStream.writeUInt32(10, this.chunkSize_);
        }
        // Unknown fields kept from parsing are written back, so a parse followed by a write
        // preserves them.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder preloaded from the given message: toBuilder on DEFAULT_INSTANCE yields an empty
     * builder, and mergeSession then brings in the argument.
     */
    public static UploadRequestStartPatchSessionBuilder newBuilder(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession) {
        UploadRequestStartPatchSessionBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeSession(uploadRequestStartPatchSession);
        return builder;
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    /**
     * These overloads behave like the ones without a registry, but let the parser resolve
     * extensions registered in extensionRegistryLite.
     */
    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestStartPatchSession parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }
}
