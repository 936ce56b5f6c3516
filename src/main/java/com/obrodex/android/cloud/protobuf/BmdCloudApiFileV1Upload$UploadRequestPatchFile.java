/*
 * Holds one patch-file upload request as a protocol buffer message and converts it to and from the
 * wire format. It keeps ten fields: a target, a size, base and expected versions, a
 * hash-of-hashes, two client timestamps, a string-keyed attribute map, a repeated iovec list and a
 * chunk size. Getters substitute default instances for unset message fields, and the presence of
 * six optional fields is tracked as bits in bitField0_. writeTo and getSerializedSize walk the
 * fields in the same ascending field-number order with the same skip rules, and equals and
 * hashCode both take presence into account. Parsing goes through PARSER, building goes through
 * UploadRequestPatchFileBuilder, and static setters write single fields directly onto a given
 * instance.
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
import java.util.Set;

import unnamed.AttributesEntryDefaults;
import unnamed.UploadRequestPatchFileBuilder;
import unnamed.EmptyMessageOrBuilder;
import unnamed.CommonUtils;
import unnamed.HashOfHashesOrBuilder;
import unnamed.ProtoPreconditions;
import unnamed.IOVecOrBuilder;
import unnamed.PatchFileParser;
import kotlin.jvm.internal.Intrinsics;

/**
 * Message type for field numbers 1 to 10. Serialized size and hash code are cached on first use,
 * so fields should not change after either has been computed, or the cached values go stale.
 */
public final class BmdCloudApiFileV1Upload$UploadRequestPatchFile extends GeneratedMessageV3 implements EmptyMessageOrBuilder {

    /**
     * Wire field numbers. writeTo, getSerializedSize and hashCode use the same numbers as
     * literals, so a change here must be mirrored in all three.
     */
    public static final int ATTRIBUTES_FIELD_NUMBER = 8;
    public static final int BASE_VERSION_FIELD_NUMBER = 3;
    public static final int CHUNK_SIZE_FIELD_NUMBER = 10;
    public static final int CLIENT_CREATED_AT_FIELD_NUMBER = 6;
    public static final int CLIENT_MODIFIED_AT_FIELD_NUMBER = 7;
    public static final int EXPECTED_VERSION_FIELD_NUMBER = 4;
    public static final int HASH_OF_HASHES_FIELD_NUMBER = 5;
    public static final int IOVEC_FIELD_NUMBER = 9;
    public static final int SIZE_FIELD_NUMBER = 2;
    public static final int TARGET_FIELD_NUMBER = 1;
    /**
     * Fixed at 0, so serialized forms of this class stay compatible across builds that change
     * members.
     */
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType.
     * newBuilder starts from it, and toBuilder recognises it by identity.
     */
    public static final BmdCloudApiFileV1Upload$UploadRequestPatchFile DEFAULT_INSTANCE =
            new BmdCloudApiFileV1Upload$UploadRequestPatchFile();
    /**
     * Single parser behind every parseFrom and parseDelimitedFrom overload, parser() and
     * getParserForType.
     */
    public static final PatchFileParser PARSER = new PatchFileParser();
    /**
     * Attribute map for field 8. It may be null; getAttributesMapField then supplies an empty map
     * field, so readers never see null.
     */
    private MapField<String, BmdCloudApiFileV1Types$Attribute> attributes_;
    /**
     * Presence bits: 1 target, 2 expectedVersion, 4 hashOfHashes, 8 clientCreatedAt, 16
     * clientModifiedAt, 32 chunkSize. For example, 33 (32 + 1) means only the target and the chunk
     * size are set. size_ and baseVersion_ have no bit and are treated as present only when
     * non-zero.
     */
    private int bitField0_;
    private int baseVersion_;
    private int chunkSize_;
    /**
     * Null when unset; the getters return Timestamp.getDefaultInstance() in its place.
     */
    private Timestamp clientCreatedAt_;
    private Timestamp clientModifiedAt_;
    private int expectedVersion_;
    /**
     * Null when unset; getHashOfHashes falls back to the SHA256 default instance.
     */
    private BmdCloudApiFileV1Types$SHA256 hashOfHashes_;
    /**
     * Repeated field 9. The list getters return this exact list object.
     */
    private List<BmdCloudApiFileV1Upload$UploadRequestIOVec> iovec_;
    private long size_;
    private BmdCloudApiFileV1Upload$UploadTarget target_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized;

    /**
     * Starts with an empty iovec list, so getIovecCount and the loops in writeTo and
     * getSerializedSize work before any entry exists. Other fields keep their Java defaults of
     * zero or null.
     */
    public BmdCloudApiFileV1Upload$UploadRequestPatchFile() {
        memoizedIsInitialized = -1;
        iovec_ = Collections.EMPTY_LIST;
    }

    /**
     * Unlike the no-argument constructor, this one leaves iovec_ unassigned. setIovec must supply
     * a list before getIovecCount, writeTo or getSerializedSize run.
     */
    public BmdCloudApiFileV1Upload$UploadRequestPatchFile(
            UploadRequestPatchFileBuilder uploadRequestPatchFileBuilder) {
        super(uploadRequestPatchFileBuilder);
        memoizedIsInitialized = -1;
    }

    /**
     * Exposes the raw attribute field, which may be null, unlike getAttributesMapField.
     */
    public static MapField getAttributesField(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile) {
        return uploadRequestPatchFile.attributes_;
    }

    /**
     * Both methods return the library-wide alwaysUseFieldBuilders flag. newBuilderForType reads
     * the first one to decide whether to create field builders eagerly.
     */
    public static boolean access$400() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$500() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Returns the raw presence mask; see bitField0_ for the bit layout.
     */
    public static int getBitField(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile) {
        return uploadRequestPatchFile.bitField0_;
    }

    /**
     * Returns the stored iovec list reference as held in the field.
     */
    public static List getIovecField(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile) {
        return uploadRequestPatchFile.iovec_;
    }

    /**
     * Each static setter writes one field of the given instance and leaves bitField0_ untouched. A
     * caller setting an optional field must also set its bit through setBitField; otherwise
     * writeTo, equals and hashCode ignore the value.
     */
    public static void setAttributesField(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            MapField mapField) {
        uploadRequestPatchFile.attributes_ = mapField;
    }

    /**
     * baseVersion has no presence bit, so setting 0 means the field is omitted from the output.
     */
    public static void setBaseVersion(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            int i) {
        uploadRequestPatchFile.baseVersion_ = i;
    }

    public static void setBitField(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            int i) {
        uploadRequestPatchFile.bitField0_ = i;
    }

    public static void setChunkSize(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            int i) {
        uploadRequestPatchFile.chunkSize_ = i;
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestPatchFileDescriptor;
    }

    public static void setClientCreatedAt(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            Timestamp timestamp) {
        uploadRequestPatchFile.clientCreatedAt_ = timestamp;
    }

    public static void setClientModifiedAt(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            Timestamp timestamp) {
        uploadRequestPatchFile.clientModifiedAt_ = timestamp;
    }

    public static void setExpectedVersion(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            int i) {
        uploadRequestPatchFile.expectedVersion_ = i;
    }

    public static void setHashOfHashes(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            BmdCloudApiFileV1Types$SHA256 sha256) {
        uploadRequestPatchFile.hashOfHashes_ = sha256;
    }

    /**
     * Stores the list reference as given, and getIovecList and writeTo read that same reference.
     */
    public static void setIovec(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            List list) {
        uploadRequestPatchFile.iovec_ = list;
    }

    /**
     * size has no presence bit, so 0 is never serialized.
     */
    public static void setSize(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            long j) {
        uploadRequestPatchFile.size_ = j;
    }

    public static void setTarget(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile,
            BmdCloudApiFileV1Upload$UploadTarget uploadTarget) {
        uploadRequestPatchFile.target_ = uploadTarget;
    }

    /**
     * Yields an empty builder, because toBuilder on the default instance skips merging.
     */
    public static UploadRequestPatchFileBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the given message's fields into a fresh builder through mergeRequest.
     */
    public static UploadRequestPatchFileBuilder newBuilder(
            BmdCloudApiFileV1Upload$UploadRequestPatchFile
                    uploadRequestPatchFile) {
        UploadRequestPatchFileBuilder uploadRequestPatchFileBuilder =
                DEFAULT_INSTANCE.toBuilder();
        uploadRequestPatchFileBuilder.mergeRequest(uploadRequestPatchFile);
        return uploadRequestPatchFileBuilder;
    }

    /**
     * Reads a varint length prefix before the message, so several messages can be read one after
     * another from one stream.
     */
    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseDelimitedFrom(
            InputStream inputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, inputStream,
                        extensionRegistryLite);
    }

    /**
     * The ByteString, byte array and ByteBuffer overloads go straight to PARSER and throw
     * InvalidProtocolBufferException on malformed bytes. The stream overloads go through
     * GeneratedMessageV3 helpers that surface read failures as IOException.
     */
    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseFrom(
            ByteString byteString) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) PARSER
                .parseFrom(byteString);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) PARSER
                .parseFrom(byteString, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseFrom(
            CodedInputStream codedInputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) GeneratedMessageV3
                .parseWithIOException(PARSER, codedInputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) GeneratedMessageV3
                .parseWithIOException(PARSER, codedInputStream,
                        extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseFrom(
            InputStream inputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) GeneratedMessageV3
                .parseWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) GeneratedMessageV3
                .parseWithIOException(PARSER, inputStream,
                        extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseFrom(
            ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) PARSER
                .parseFrom(byteBuffer);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) PARSER
                .parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseFrom(
            byte[] bytes) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) PARSER
                .parseFrom(bytes);
    }

    public static BmdCloudApiFileV1Upload$UploadRequestPatchFile parseFrom(
            byte[] bytes,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequestPatchFile) PARSER
                .parseFrom(bytes, extensionRegistryLite);
    }

    /**
     * Same instance as PARSER and as getParserForType.
     */
    public static Parser<BmdCloudApiFileV1Upload$UploadRequestPatchFile> parser() {
        return PARSER;
    }

    /**
     * A null key is not looked up; it is passed to ProtoPreconditions.throwNullPointer with the
     * label "map key".
     */
    public boolean containsAttributes(String str) {
        if (str != null) {
            return getAttributesMapField().getMap().containsKey(str);
        }
        ProtoPreconditions.throwNullPointer("map key");
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj
                instanceof BmdCloudApiFileV1Upload$UploadRequestPatchFile)) {
            return super.equals(obj);
        }
        BmdCloudApiFileV1Upload$UploadRequestPatchFile
                uploadRequestPatchFile =
                (BmdCloudApiFileV1Upload$UploadRequestPatchFile) obj;
        if (hasTarget() != uploadRequestPatchFile.hasTarget()) {
            return false;
        }
        if (hasTarget() && !getTarget().equals(
                uploadRequestPatchFile.getTarget())) {
            return false;
        }
        if (getSize() != uploadRequestPatchFile.getSize()) {
            return false;
        }
        if (getBaseVersion() != uploadRequestPatchFile.getBaseVersion()) {
            return false;
        }
        // Example: two messages with expectedVersion_ 0, where only one has bit 2 set, are unequal
        // here even though their getters both return 0.
        if (hasExpectedVersion()
                != uploadRequestPatchFile.hasExpectedVersion()) {
            return false;
        }
        if (hasExpectedVersion()
                && getExpectedVersion()
                != uploadRequestPatchFile.getExpectedVersion()) {
            return false;
        }
        if (hasHashOfHashes()
                != uploadRequestPatchFile.hasHashOfHashes()) {
            return false;
        }
        if (hasHashOfHashes()
                && !getHashOfHashes().equals(
                uploadRequestPatchFile.getHashOfHashes())) {
            return false;
        }
        if (hasClientCreatedAt()
                != uploadRequestPatchFile.hasClientCreatedAt()) {
            return false;
        }
        if (hasClientCreatedAt()
                && !getClientCreatedAt().equals(
                uploadRequestPatchFile.getClientCreatedAt())) {
            return false;
        }
        if (hasClientModifiedAt()
                != uploadRequestPatchFile.hasClientModifiedAt()) {
            return false;
        }
        if (hasClientModifiedAt()
                && !getClientModifiedAt().equals(
                uploadRequestPatchFile.getClientModifiedAt())) {
            return false;
        }
        // The attribute maps, the iovec lists (compared in order through List.equals), the chunk
        // size together with its presence, and the unknown fields must all match.
        return getAttributesMapField().equals(uploadRequestPatchFile
                .getAttributesMapField())
                && getIovecList().equals(
                uploadRequestPatchFile.getIovecList())
                && hasChunkSize() == uploadRequestPatchFile
                .hasChunkSize()
                && (!hasChunkSize()
                || getChunkSize() == uploadRequestPatchFile
                .getChunkSize())
                && getUnknownFields().equals(uploadRequestPatchFile
                .getUnknownFields());
    }

    /**
     * Returns the same map as getAttributesMap.
     */
    @Deprecated
    public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributes() {
        return getAttributesMap();
    }

    public int getAttributesCount() {
        return getAttributesMapField().getMap().size();
    }

    /**
     * Backed by getAttributesMapField, so an unset map yields an empty map, never null.
     */
    public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributesMap() {
        return getAttributesMapField().getMap();
    }

    /**
     * Returns the supplied fallback when the key is absent; with no attributes set, every non-null
     * key returns the fallback. A null key goes to ProtoPreconditions.throwNullPointer.
     */
    public BmdCloudApiFileV1Types$Attribute getAttributesOrDefault(String str,
                                            BmdCloudApiFileV1Types$Attribute attribute) {
        if (str != null) {
            Map<String, BmdCloudApiFileV1Types$Attribute> map =
                    getAttributesMapField().getMap();
            return map.containsKey(str) ? (BmdCloudApiFileV1Types$Attribute) map.get(str)
                    : attribute;
        }
        ProtoPreconditions.throwNullPointer("map key");
        return null;
    }

    /**
     * An absent key is reported through Intrinsics.throwIllegalArgument and a null key through
     * ProtoPreconditions.throwNullPointer; only a present key yields a value.
     */
    public BmdCloudApiFileV1Types$Attribute getAttributesOrThrow(String str) {
        if (str != null) {
            Map<String, BmdCloudApiFileV1Types$Attribute> map =
                    getAttributesMapField().getMap();
            if (map.containsKey(str)) {
                return (BmdCloudApiFileV1Types$Attribute) map.get(str);
            }
            Intrinsics.throwIllegalArgument();
            return null;
        }
        ProtoPreconditions.throwNullPointer("map key");
        return null;
    }

    /**
     * Returns 0 both when the field is unset and when it is set to 0, because this field has no
     * presence bit.
     */
    public int getBaseVersion() {
        return baseVersion_;
    }

    /**
     * Reads chunkSize_ regardless of presence; use hasChunkSize to tell an explicit 0 from an
     * unset field.
     */
    public int getChunkSize() {
        return chunkSize_;
    }

    /**
     * Never returns null: an unset timestamp reads as Timestamp.getDefaultInstance(). Use
     * hasClientCreatedAt to detect absence.
     */
    public Timestamp getClientCreatedAt() {
        Timestamp timestamp = clientCreatedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance()
                : timestamp;
    }

    public TimestampOrBuilder getClientCreatedAtOrBuilder() {
        Timestamp timestamp = clientCreatedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance()
                : timestamp;
    }

    /**
     * Same fallback as the created-at getters; hasClientModifiedAt tells absence apart.
     */
    public Timestamp getClientModifiedAt() {
        Timestamp timestamp = clientModifiedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance()
                : timestamp;
    }

    public TimestampOrBuilder getClientModifiedAtOrBuilder() {
        Timestamp timestamp = clientModifiedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance()
                : timestamp;
    }

    @Override
    public BmdCloudApiFileV1Upload$UploadRequestPatchFile getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads expectedVersion_ without checking bit 2; use hasExpectedVersion to tell an explicit 0
     * from an unset field.
     */
    public int getExpectedVersion() {
        return expectedVersion_;
    }

    /**
     * Never returns null: an unset hash reads as the SHA256 default instance.
     */
    public BmdCloudApiFileV1Types$SHA256 getHashOfHashes() {
        BmdCloudApiFileV1Types$SHA256 sha256 = hashOfHashes_;
        return sha256 == null ? BmdCloudApiFileV1Types$SHA256.getDefaultInstance()
                : sha256;
    }

    public HashOfHashesOrBuilder getHashOfHashesOrBuilder() {
        BmdCloudApiFileV1Types$SHA256 sha256 = hashOfHashes_;
        return sha256 == null ? BmdCloudApiFileV1Types$SHA256.getDefaultInstance()
                : sha256;
    }

    /**
     * Delegates to List.get, which throws IndexOutOfBoundsException for an index outside 0 to
     * getIovecCount() - 1.
     */
    public BmdCloudApiFileV1Upload$UploadRequestIOVec getIovec(int i) {
        return iovec_.get(i);
    }

    public int getIovecCount() {
        return iovec_.size();
    }

    public List<BmdCloudApiFileV1Upload$UploadRequestIOVec> getIovecList() {
        return iovec_;
    }

    public IOVecOrBuilder getIovecOrBuilder(int i) {
        return iovec_.get(i);
    }

    /**
     * Returns the same list as getIovecList, typed for read-only views.
     */
    public List<? extends IOVecOrBuilder> getIovecOrBuilderList() {
        return iovec_;
    }

    @Override
    public Parser<BmdCloudApiFileV1Upload$UploadRequestPatchFile> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int i = memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Field 1 counts only when bit 1 is set, and its size seeds the running total.
        int computeMessageSize = (bitField0_ & 1) != 0
                ? CodedOutputStream.computeMessageSize(1, getTarget()) : 0;
        long j = size_;
        // Implicit presence: a size of 0 costs nothing. Example: size_ = 300 costs 3 bytes, one
        // tag byte plus a two-byte varint.
        if (j != 0) {
            computeMessageSize += CodedOutputStream.computeUInt64Size(2, j);
        }
        int i3 = baseVersion_;
        if (i3 != 0) {
            computeMessageSize += CodedOutputStream.computeUInt32Size(3,
                    i3);
        }
        // Bit 2 governs field 4, so an expected version of 0 still costs 2 bytes (a tag and a zero
        // varint) when the bit is set.
        if ((bitField0_ & 2) != 0) {
            computeMessageSize += CodedOutputStream.computeUInt32Size(4,
                    expectedVersion_);
        }
        if ((bitField0_ & 4) != 0) {
            computeMessageSize += CodedOutputStream
                    .computeMessageSize(5, getHashOfHashes());
        }
        if ((bitField0_ & 8) != 0) {
            computeMessageSize += CodedOutputStream
                    .computeMessageSize(6, getClientCreatedAt());
        }
        if ((bitField0_ & 16) != 0) {
            computeMessageSize += CodedOutputStream
                    .computeMessageSize(7, getClientModifiedAt());
        }
        // Each map entry is sized as its own field-8 message, built from the default entry with
        // the entry's key and value. This matches how serializeStringMapTo writes the entry.
        for (Map.Entry entry : (Set<Map.Entry>) getAttributesMapField().getMap().entrySet()) {
            computeMessageSize += CodedOutputStream.computeMessageSize(8,
                    AttributesEntryDefaults.defaultEntry
                            .newBuilderForType()
                            .setKey((String) entry.getKey())
                            .setValue((BmdCloudApiFileV1Types$Attribute) entry.getValue())
                            .build());
        }
        // Each iovec is a separate length-delimited field-9 record, counted in list order.
        for (int i4 = 0; i4 < iovec_.size(); i4++) {
            computeMessageSize += CodedOutputStream.computeMessageSize(9,
                    iovec_.get(i4));
        }
        // The chunk size is summed separately into i2, which stays 0 when bit 32 is clear.
        // Example: chunkSize_ = 65536 gives one tag byte plus a three-byte varint, 4 bytes in all.
        if ((bitField0_ & 32) != 0) {
            i2 = CodedOutputStream.computeUInt32Size(10, chunkSize_);
        }
        // Unknown fields are included so that re-serialized bytes keep fields this type does not
        // recognise.
        int serializedSize =
                computeMessageSize + i2 + getUnknownFields()
                        .getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    public long getSize() {
        return size_;
    }

    /**
     * Never returns null: an unset target reads as the UploadTarget default instance, and
     * hasTarget tells absence apart.
     */
    public BmdCloudApiFileV1Upload$UploadTarget getTarget() {
        BmdCloudApiFileV1Upload$UploadTarget uploadTarget = target_;
        return uploadTarget == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance()
                : uploadTarget;
    }

    public UploadTargetOrBuilder getTargetOrBuilder() {
        BmdCloudApiFileV1Upload$UploadTarget uploadTarget = target_;
        return uploadTarget == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance()
                : uploadTarget;
    }

    /**
     * Bit 32. The same bit gates field 10 in writeTo, getSerializedSize, equals and hashCode.
     */
    public boolean hasChunkSize() {
        return (bitField0_ & 32) != 0;
    }

    public boolean hasClientCreatedAt() {
        return (bitField0_ & 8) != 0;
    }

    public boolean hasClientModifiedAt() {
        return (bitField0_ & 16) != 0;
    }

    public boolean hasExpectedVersion() {
        return (bitField0_ & 2) != 0;
    }

    public boolean hasHashOfHashes() {
        return (bitField0_ & 4) != 0;
    }

    public boolean hasTarget() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public int hashCode() {
        int i = memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The seed combines the descriptor's hash with 779.
        int mixInts = getDescriptor().hashCode() + 779;
        // The target is mixed in under field number 1 only when present; the field-2 mixing step
        // runs either way.
        int mixInts2 = CommonUtils.mixInts(hasTarget()
                ? CommonUtils.mixInts(mixInts, 37, 1, 53) + getTarget()
                .hashCode()
                : mixInts, 37, 2, 53);
        // Size and base version have no presence and always contribute. This step applies its
        // constants inline: (hashLong(size) + running) * 37 + 3, then * 53, and then baseVersion
        // is added.
        int hashLong = ((Internal.hashLong(getSize()) + mixInts2) * 37 + 3)
                * 53;
        int mixInts3 = getBaseVersion() + hashLong;
        if (hasExpectedVersion()) {
            mixInts3 = CommonUtils
                    .mixInts(mixInts3, 37, 4, 53) + getExpectedVersion();
        }
        if (hasHashOfHashes()) {
            mixInts3 = CommonUtils
                    .mixInts(mixInts3, 37, 5, 53) + getHashOfHashes()
                    .hashCode();
        }
        if (hasClientCreatedAt()) {
            mixInts3 = CommonUtils
                    .mixInts(mixInts3, 37, 6, 53) + getClientCreatedAt()
                    .hashCode();
        }
        if (hasClientModifiedAt()) {
            mixInts3 = CommonUtils
                    .mixInts(mixInts3, 37, 7, 53) + getClientModifiedAt()
                    .hashCode();
        }
        // An empty map and an empty iovec list are skipped, consistent with equals, where two
        // empty collections compare equal.
        if (!getAttributesMapField().getMap().isEmpty()) {
            mixInts3 = CommonUtils
                    .mixInts(mixInts3, 37, 8, 53) + getAttributesMapField()
                    .hashCode();
        }
        if (getIovecCount() > 0) {
            mixInts3 = CommonUtils
                    .mixInts(mixInts3, 37, 9, 53) + getIovecList()
                    .hashCode();
        }
        // The chunk size is mixed in under field 10 only when present. The running value is then
        // multiplied by 29 before the unknown-field hash is added.
        int mixInts4 = (hasChunkSize() ? CommonUtils
                .mixInts(mixInts3, 37, 10, 53) + getChunkSize()
                : mixInts3) * 29;
        int hashCode = getUnknownFields().hashCode() + mixInts4;
        memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.class,
                UploadRequestPatchFileBuilder.class);
    }

    @Override
    public MapField internalGetMapField(int i) {
        if (i == 8) {
            return getAttributesMapField();
        }
        ProtoPreconditions.throwRuntime(
                CommonUtils.concatIntString(i,
                        "Invalid map field number: "));
        return null;
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields to check, the first call records 1 and returns true, and later
        // calls read the cache.
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public UploadRequestPatchFileBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UploadRequestPatchFileBuilder newBuilderForType(
            BuilderParent builderParent) {
        UploadRequestPatchFileBuilder uploadRequestPatchFileBuilder =
                new UploadRequestPatchFileBuilder(builderParent);
        uploadRequestPatchFileBuilder.iovecs = Collections.EMPTY_LIST;
        if (access$400()) {
            uploadRequestPatchFileBuilder.getTargetFieldBuilder();
            uploadRequestPatchFileBuilder.getHashOfHashesFieldBuilder();
            uploadRequestPatchFileBuilder
                    .getClientCreatedAtFieldBuilder();
            uploadRequestPatchFileBuilder
                    .getClientModifiedAtFieldBuilder();
            uploadRequestPatchFileBuilder.getIovecsFieldBuilder();
        }
        return uploadRequestPatchFileBuilder;
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
        return new BmdCloudApiFileV1Upload$UploadRequestPatchFile();
    }

    /**
     * Falls back to an empty map field built from the default entry when attributes_ is null, so
     * every map reader sees an empty map rather than null.
     */
    public final MapField getAttributesMapField() {
        MapField<String, BmdCloudApiFileV1Types$Attribute> mapField = attributes_;
        return mapField == null
                ? MapField.emptyMapField(
                AttributesEntryDefaults.defaultEntry)
                : mapField;
    }

    @Override
    public UploadRequestPatchFileBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new UploadRequestPatchFileBuilder();
        }
        UploadRequestPatchFileBuilder uploadRequestPatchFileBuilder =
                new UploadRequestPatchFileBuilder();
        uploadRequestPatchFileBuilder.mergeRequest(this);
        return uploadRequestPatchFileBuilder;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((bitField0_ & 1) != 0) {
            codedOutputStream.writeMessage(1, getTarget());
        }
        long j = size_;
        // Implicit presence: size and base version are written only when non-zero, so an explicit
        // 0 cannot be told apart from an unset field after parsing.
        if (j != 0) {
            codedOutputStream.writeUInt64(2, j);
        }
        int i = baseVersion_;
        if (i != 0) {
            codedOutputStream.writeUInt32(3, i);
        }
        // Written whenever bit 2 is set, including a value of 0.
        if ((bitField0_ & 2) != 0) {
            codedOutputStream.writeUInt32(4, expectedVersion_);
        }
        if ((bitField0_ & 4) != 0) {
            codedOutputStream.writeMessage(5, getHashOfHashes());
        }
        if ((bitField0_ & 8) != 0) {
            codedOutputStream.writeMessage(6, getClientCreatedAt());
        }
        if ((bitField0_ & 16) != 0) {
            codedOutputStream.writeMessage(7, getClientModifiedAt());
        }
        // Writes each attribute entry as its own field-8 message, using the default entry's key
        // and value types.
        GeneratedMessageV3.serializeStringMapTo(codedOutputStream,
                getAttributesMapField(),
                AttributesEntryDefaults.defaultEntry, 8);
        for (int i2 = 0; i2 < iovec_.size(); i2++) {
            codedOutputStream.writeMessage(9, iovec_.get(i2));
        }
        // Field 10 is written last, followed by any unknown fields kept from parsing.
        if ((bitField0_ & 32) != 0) {
            codedOutputStream.writeUInt32(10, chunkSize_);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }
}
