/*
 * Defines an immutable protocol buffer message for the request that opens an upload session: an
 * upload target, a total size, a chunk size, an expected version, client creation and modification
 * timestamps, a string-keyed attribute map, a repeated list of IO vector entries and a part size.
 * A builder fills the private fields through the static setters below, and the message is then
 * read through getters, serialized by writeTo, and parsed back through PARSER. Presence of target,
 * chunk size, expected version and both timestamps is recorded in bitField. Size and part size
 * have no presence bit and are omitted from the wire when zero. Serialized size and hash code are
 * cached on first use, so a built message must not be changed afterwards.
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

import unnamed.AttributesEntryHolder;
import unnamed.CommonUtils;
import unnamed.IOVecOrBuilder;
import unnamed.ProtoPreconditions;
import unnamed.UploadRequestStartSessionBuilder;
import unnamed.UploadRequestStartSessionOrBuilder;
import unnamed.UploadRequestStartSessionParser;

public final class BmdCloudApiFileV1Upload$UploadRequestStartSession extends GeneratedMessageV3 implements UploadRequestStartSessionOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Built with the no-argument constructor, so every scalar is zero, bitField is zero and the IO
   * vector list is empty; newBuilder and toBuilder start from it.
   */
  public static final BmdCloudApiFileV1Upload$UploadRequestStartSession DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadRequestStartSession();
  public static final UploadRequestStartSessionParser PARSER = new UploadRequestStartSessionParser();
  /**
   * Presence bits: 0x01 target, 0x02 chunk size, 0x04 expected version, 0x08 client created at,
   * 0x10 client modified at. For example, 0x05 means only target and expected version are set, so
   * writeTo emits fields 1 and 4 and skips 3, 5 and 6.
   */
  private int bitField;
  public static final int TARGET_FIELD_NUMBER = 1;
  private BmdCloudApiFileV1Upload$UploadTarget target;
  public static final int SIZE_FIELD_NUMBER = 2;
  private long size_;
  public static final int CHUNK_SIZE_FIELD_NUMBER = 3;
  private int chunkSize_;
  public static final int EXPECTED_VERSION_FIELD_NUMBER = 4;
  private int expectedVersion_;
  public static final int CLIENT_CREATED_AT_FIELD_NUMBER = 5;
  private Timestamp clientCreatedAt_;
  public static final int CLIENT_MODIFIED_AT_FIELD_NUMBER = 6;
  private Timestamp clientModifiedAt_;
  public static final int ATTRIBUTES_FIELD_NUMBER = 7;
  /**
   * May stay null; every read goes through internalGetAttributes, which substitutes a shared empty
   * map.
   */
  private MapField<String, BmdCloudApiFileV1Types$Attribute> attributes;
  public static final int IOVEC_FIELD_NUMBER = 8;
  private List<BmdCloudApiFileV1Upload$UploadRequestIOVec> iovec;
  public static final int PART_SIZE_FIELD_NUMBER = 9;
  private int partSize_;
  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means initialized.
   */
  private byte memoizedIsInitialized;
  /**
   * The builder has already gathered the values; they reach the private fields through the static
   * setters below.
   */
  public BmdCloudApiFileV1Upload$UploadRequestStartSession(UploadRequestStartSessionBuilder builder) {
    super(builder);
    this.size_ = 0L;
    this.chunkSize_ = 0;
    this.expectedVersion_ = 0;
    this.partSize_ = 0;
    this.memoizedIsInitialized = (byte) -1;
  }
  public BmdCloudApiFileV1Upload$UploadRequestStartSession() {
    this.size_ = 0L;
    this.chunkSize_ = 0;
    this.expectedVersion_ = 0;
    this.partSize_ = 0;
    this.memoizedIsInitialized = (byte) -1;
    // The IO vector getters read this list with no null check, so the default instance needs an
    // empty list, not null.
    this.iovec = Collections.emptyList();
  }

  // Static accessors for the message's private fields.
  public static MapField internalAttributes(BmdCloudApiFileV1Upload$UploadRequestStartSession session) {
    return session.attributes;
  }

  /**
   * Reports GeneratedMessageV3.alwaysUseFieldBuilders; newBuilderForType(BuilderParent) checks it
   * to decide whether nested field builders are created up front.
   */
  public static boolean access$600() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static boolean access$700() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static int internalBitField(BmdCloudApiFileV1Upload$UploadRequestStartSession session) {
    return session.bitField;
  }

  public static List internalIovec(BmdCloudApiFileV1Upload$UploadRequestStartSession session) {
    return session.iovec;
  }

  public static void setAttributesField(BmdCloudApiFileV1Upload$UploadRequestStartSession session, MapField attributes) {
    session.attributes = attributes;
  }

  /**
   * Whatever the builder stores here must match the fields it sets, because the has methods,
   * writeTo, getSerializedSize, equals and hashCode all read presence from these bits rather than
   * from null checks.
   */
  public static void setBitField(BmdCloudApiFileV1Upload$UploadRequestStartSession session, int bitField) {
    session.bitField = bitField;
  }

  public static void setChunkSizeField(BmdCloudApiFileV1Upload$UploadRequestStartSession session, int chunkSize) {
    session.chunkSize_ = chunkSize;
  }

  public static void setClientCreatedAtField(BmdCloudApiFileV1Upload$UploadRequestStartSession session, Timestamp clientCreatedAt) {
    session.clientCreatedAt_ = clientCreatedAt;
  }

  public static void setClientModifiedAtField(BmdCloudApiFileV1Upload$UploadRequestStartSession session, Timestamp clientModifiedAt) {
    session.clientModifiedAt_ = clientModifiedAt;
  }

  public static void setExpectedVersionField(BmdCloudApiFileV1Upload$UploadRequestStartSession session, int expectedVersion) {
    session.expectedVersion_ = expectedVersion;
  }

  public static void setIovecField(BmdCloudApiFileV1Upload$UploadRequestStartSession session, List iovec) {
    session.iovec = iovec;
  }

  public static void setPartSizeField(BmdCloudApiFileV1Upload$UploadRequestStartSession session, int partSize) {
    session.partSize_ = partSize;
  }

  public static void setSizeField(BmdCloudApiFileV1Upload$UploadRequestStartSession session, long size) {
    session.size_ = size;
  }

  public static void setTargetField(BmdCloudApiFileV1Upload$UploadRequestStartSession session,
      BmdCloudApiFileV1Upload$UploadTarget target) {
    session.target = target;
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new BmdCloudApiFileV1Upload$UploadRequestStartSession();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return BmdCloudApiFileV1UploadOuterClass.descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  public MapField internalGetMapField(
      int number) {
    // Field 7 is the only map field in this message; any other number is passed to
    // ProtoPreconditions.fail with the number in the message text.
    if (number == 7) {
      return internalGetAttributes();
    }
    ProtoPreconditions.fail(CommonUtils.concat(number, "Invalid map field number: "));
    return null;
  }
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BmdCloudApiFileV1UploadOuterClass.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BmdCloudApiFileV1Upload$UploadRequestStartSession.class, UploadRequestStartSessionBuilder.class);
  }

  /**
   * Use this to tell absence apart from an empty target, since getTarget never returns null.
   */
  public boolean hasTarget() {
    return ((bitField & 0x00000001) != 0);
  }
  public BmdCloudApiFileV1Upload$UploadTarget getTarget() {
    // Falls back to the shared default UploadTarget when none was stored, so callers can chain
    // calls without null checks.
    return target == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : target;
  }
  public UploadTargetOrBuilder getTargetOrBuilder() {
    return target == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : target;
  }

  /**
   * There is no presence method for size: a value of zero both reads as unset and is left out when
   * serializing.
   */
  public long getSize() {
    return size_;
  }

  public boolean hasChunkSize() {
    return ((bitField & 0x00000002) != 0);
  }
  /**
   * Returns 0 when unset; only hasChunkSize tells an explicit 0 apart from an absent value.
   */
  public int getChunkSize() {
    return chunkSize_;
  }

  public boolean hasExpectedVersion() {
    return ((bitField & 0x00000004) != 0);
  }
  public int getExpectedVersion() {
    return expectedVersion_;
  }

  public boolean hasClientCreatedAt() {
    return ((bitField & 0x00000008) != 0);
  }
  /**
   * Returns the default Timestamp when unset, so check hasClientCreatedAt before treating the
   * value as real.
   */
  public Timestamp getClientCreatedAt() {
    return clientCreatedAt_ == null ? Timestamp.getDefaultInstance() : clientCreatedAt_;
  }
  public TimestampOrBuilder getClientCreatedAtOrBuilder() {
    return clientCreatedAt_ == null ? Timestamp.getDefaultInstance() : clientCreatedAt_;
  }

  public boolean hasClientModifiedAt() {
    return ((bitField & 0x00000010) != 0);
  }
  public Timestamp getClientModifiedAt() {
    return clientModifiedAt_ == null ? Timestamp.getDefaultInstance() : clientModifiedAt_;
  }
  public TimestampOrBuilder getClientModifiedAtOrBuilder() {
    return clientModifiedAt_ == null ? Timestamp.getDefaultInstance() : clientModifiedAt_;
  }

  public final MapField<String, BmdCloudApiFileV1Types$Attribute>
  internalGetAttributes() {
    // A null field means no entry was ever added; an empty map field built from the default entry
    // type is returned instead.
    if (attributes == null) {
      return MapField.emptyMapField(
          AttributesEntryHolder.attributesEntryDefault);
    }
    return attributes;
  }
  public int getAttributesCount() {
    return internalGetAttributes().getMap().size();
  }
  public boolean containsAttributes(
      String key) {
    // A null key is reported through rejectNullKey instead of being passed to the map lookup.
    if (key != null) {
      return internalGetAttributes().getMap().containsKey(key);
    }
    ProtoPreconditions.rejectNullKey("map key");
    return false;
  }
  @Deprecated
  public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributes() {
    return getAttributesMap();
  }
  public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributesMap() {
    return internalGetAttributes().getMap();
  }
  public BmdCloudApiFileV1Types$Attribute getAttributesOrDefault(
      String key,
      BmdCloudApiFileV1Types$Attribute defaultValue) {
    if (key != null) {
      Map<String, BmdCloudApiFileV1Types$Attribute> map = internalGetAttributes().getMap();
      // containsKey is checked first so that a stored entry is returned as is and the caller's
      // default is used only for a key that is missing.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    ProtoPreconditions.rejectNullKey("map key");
    return null;
  }
  public BmdCloudApiFileV1Types$Attribute getAttributesOrThrow(
      String key) {
    if (key != null) {
      Map<String, BmdCloudApiFileV1Types$Attribute> map = internalGetAttributes().getMap();
      // A missing key goes to throwKeyNotFound, unlike getAttributesOrDefault, which falls back to
      // the caller's value.
      if (map.containsKey(key)) {
        return map.get(key);
      }
      ProtoPreconditions.throwKeyNotFound();
      return null;
    }
    ProtoPreconditions.rejectNullKey("map key");
    return null;
  }

  public List<BmdCloudApiFileV1Upload$UploadRequestIOVec> getIovecList() {
    // Returns the stored list itself; callers are expected to read it and not modify it.
    return iovec;
  }
  public List<? extends IOVecOrBuilder>
      getIovecOrBuilderList() {
    return iovec;
  }
  public int getIovecCount() {
    return iovec.size();
  }
  public BmdCloudApiFileV1Upload$UploadRequestIOVec getIovec(int index) {
    return iovec.get(index);
  }
  public IOVecOrBuilder getIovecOrBuilder(
      int index) {
    return iovec.get(index);
  }

  public int getPartSize() {
    return partSize_;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Nothing in this message is required, so the first call stores 1 and every later call returns
    // true from the cache.
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, 1 to 9, followed by unknown fields;
    // getSerializedSize must count exactly the same fields under the same conditions or
    // length-prefixed output will be wrong.
    if (((bitField & 0x00000001) != 0)) {
      output.writeMessage(1, getTarget());
    }
    if (size_ != 0L) {
      output.writeUInt64(2, size_);
    }
    if (((bitField & 0x00000002) != 0)) {
      output.writeUInt32(3, chunkSize_);
    }
    if (((bitField & 0x00000004) != 0)) {
      output.writeUInt32(4, expectedVersion_);
    }
    if (((bitField & 0x00000008) != 0)) {
      output.writeMessage(5, getClientCreatedAt());
    }
    if (((bitField & 0x00000010) != 0)) {
      output.writeMessage(6, getClientModifiedAt());
    }
    // Each map entry is written as its own field-7 entry message carrying a key and a value; an
    // empty map writes nothing.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetAttributes(),
        AttributesEntryHolder.attributesEntryDefault,
        7);
    // Each list element becomes a separate field-8 record, so order in the list is kept on the
    // wire.
    for (int i = 0; i < iovec.size(); i++) {
      output.writeMessage(8, iovec.get(i));
    }
    if (partSize_ != 0) {
      output.writeUInt32(9, partSize_);
    }
    // Fields read earlier but not known to this message are written back out, so they survive a
    // parse and reserialize.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // -1 means the size has not been computed; once stored it is reused, which is why a built
    // message must stay unchanged.
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(1, getTarget());
    }
    if (size_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(2, size_);
    }
    if (((bitField & 0x00000002) != 0)) {
      // For example, a chunk size of 300 costs 3 bytes: one tag byte for field 3 plus two varint
      // bytes for 300. A present chunk size of 0 still costs 2 bytes.
      size += CodedOutputStream
        .computeUInt32Size(3, chunkSize_);
    }
    if (((bitField & 0x00000004) != 0)) {
      size += CodedOutputStream
        .computeUInt32Size(4, expectedVersion_);
    }
    if (((bitField & 0x00000008) != 0)) {
      size += CodedOutputStream.computeMessageSize(5, getClientCreatedAt());
    }
    if (((bitField & 0x00000010) != 0)) {
      size += CodedOutputStream.computeMessageSize(6, getClientModifiedAt());
    }
    // Builds a temporary entry message per map entry just to measure it, so this step costs work
    // in proportion to the number of attributes, but the result is cached.
    for (Map.Entry<String, BmdCloudApiFileV1Types$Attribute> entry
         : internalGetAttributes().getMap().entrySet()) {
      size += CodedOutputStream.computeMessageSize(7,
          AttributesEntryHolder.attributesEntryDefault.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build());
    }
    for (int i = 0; i < iovec.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(8, iovec.get(i));
    }
    if (partSize_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(9, partSize_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of any other type are handed to the superclass comparison instead of being rejected
    // here.
    if (!(obj instanceof BmdCloudApiFileV1Upload$UploadRequestStartSession)) {
      return super.equals(obj);
    }
    BmdCloudApiFileV1Upload$UploadRequestStartSession other = (BmdCloudApiFileV1Upload$UploadRequestStartSession) obj;

    // Presence must match before values are compared, so a message with chunk size explicitly set
    // to 0 is not equal to one where chunk size is absent, even though both getters return 0.
    if (hasTarget() != other.hasTarget()) return false;
    if (hasTarget()) {
      if (!getTarget()
          .equals(other.getTarget())) return false;
    }
    // Size and part size have no presence bits, so their values are compared directly.
    if (getSize()
        != other.getSize()) return false;
    if (hasChunkSize() != other.hasChunkSize()) return false;
    if (hasChunkSize()) {
      if (getChunkSize()
          != other.getChunkSize()) return false;
    }
    if (hasExpectedVersion() != other.hasExpectedVersion()) return false;
    if (hasExpectedVersion()) {
      if (getExpectedVersion()
          != other.getExpectedVersion()) return false;
    }
    if (hasClientCreatedAt() != other.hasClientCreatedAt()) return false;
    if (hasClientCreatedAt()) {
      if (!getClientCreatedAt()
          .equals(other.getClientCreatedAt())) return false;
    }
    if (hasClientModifiedAt() != other.hasClientModifiedAt()) return false;
    if (hasClientModifiedAt()) {
      if (!getClientModifiedAt()
          .equals(other.getClientModifiedAt())) return false;
    }
    // Map comparison ignores insertion order, and list comparison is element by element in order.
    if (!internalGetAttributes().equals(
        other.internalGetAttributes())) return false;
    if (!getIovecList()
        .equals(other.getIovecList())) return false;
    if (getPartSize()
        != other.getPartSize()) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A zero means not yet computed; if the mixed hash itself comes out as 0, it is recomputed on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in its field number and its value with multipliers 37 and 53, so
    // the same value in different fields hashes differently. Fields that equals skips when absent
    // are skipped here too, keeping equal messages at equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasTarget()) {
      hash = (37 * hash) + TARGET_FIELD_NUMBER;
      hash = (53 * hash) + getTarget().hashCode();
    }
    // Size and part size are mixed in even when zero, matching equals, which always compares them.
    hash = (37 * hash) + SIZE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(getSize());
    if (hasChunkSize()) {
      hash = (37 * hash) + CHUNK_SIZE_FIELD_NUMBER;
      hash = (53 * hash) + getChunkSize();
    }
    if (hasExpectedVersion()) {
      hash = (37 * hash) + EXPECTED_VERSION_FIELD_NUMBER;
      hash = (53 * hash) + getExpectedVersion();
    }
    if (hasClientCreatedAt()) {
      hash = (37 * hash) + CLIENT_CREATED_AT_FIELD_NUMBER;
      hash = (53 * hash) + getClientCreatedAt().hashCode();
    }
    if (hasClientModifiedAt()) {
      hash = (37 * hash) + CLIENT_MODIFIED_AT_FIELD_NUMBER;
      hash = (53 * hash) + getClientModifiedAt().hashCode();
    }
    // The map and the list contribute only when non-empty, so an empty map hashes the same as one
    // never set.
    if (!internalGetAttributes().getMap().isEmpty()) {
      hash = (37 * hash) + ATTRIBUTES_FIELD_NUMBER;
      hash = (53 * hash) + internalGetAttributes().hashCode();
    }
    if (getIovecCount() > 0) {
      hash = (37 * hash) + IOVEC_FIELD_NUMBER;
      hash = (53 * hash) + getIovecList().hashCode();
    }
    hash = (37 * hash) + PART_SIZE_FIELD_NUMBER;
    hash = (53 * hash) + getPartSize();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-based overloads report malformed input as InvalidProtocolBufferException.
   */
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) PARSER.parseFrom(data);
  }
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) PARSER.parseFrom(data, extensionRegistry);
  }
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) PARSER.parseFrom(data);
  }
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) PARSER.parseFrom(data, extensionRegistry);
  }
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) PARSER.parseFrom(data);
  }
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException so that read failures surface as
   * IOException as well as parse errors.
   */
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseFrom(InputStream input)
      throws IOException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow each other on one stream.
   */
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseDelimitedFrom(InputStream input)
      throws IOException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseFrom(
      CodedInputStream input)
      throws IOException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BmdCloudApiFileV1Upload$UploadRequestStartSession parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (BmdCloudApiFileV1Upload$UploadRequestStartSession) GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public UploadRequestStartSessionBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which returns a fresh empty builder without copying
   * anything.
   */
  public static UploadRequestStartSessionBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static UploadRequestStartSessionBuilder newBuilder(BmdCloudApiFileV1Upload$UploadRequestStartSession prototype) {
    UploadRequestStartSessionBuilder builder = DEFAULT_INSTANCE.toBuilder();
    // Merging copies every set field of the prototype onto the empty builder, which yields an
    // editable copy.
    builder.mergeFromSession(prototype);
    return builder;
  }
  @Override
  public UploadRequestStartSessionBuilder toBuilder() {
    // The default instance has nothing to copy, so the merge step is skipped.
    if (this == DEFAULT_INSTANCE) {
      return new UploadRequestStartSessionBuilder();
    }
    UploadRequestStartSessionBuilder builder = new UploadRequestStartSessionBuilder();
    builder.mergeFromSession(this);
    return builder;
  }

  @Override
  public UploadRequestStartSessionBuilder newBuilderForType(
      BuilderParent parent) {
    UploadRequestStartSessionBuilder builder = new UploadRequestStartSessionBuilder(parent);
    // The list starts empty so that IO vector entries can be appended before any nested builder
    // exists.
    builder.iovec = Collections.emptyList();
    // When the flag is on, builders for target, both timestamps and the IO vector list are created
    // at once, so nested edits are tracked from the start instead of on first access.
    if (access$600()) {
      builder.getTargetFieldBuilder();
      builder.getClientCreatedAtFieldBuilder();
      builder.getClientModifiedAtFieldBuilder();
      builder.getIovecFieldBuilder();
    }
    return builder;
  }

  public static BmdCloudApiFileV1Upload$UploadRequestStartSession getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The same shared parser is returned here and by getParserForType; the static parseFrom methods
   * use it too.
   */
  public static Parser<BmdCloudApiFileV1Upload$UploadRequestStartSession> parser() {
    return PARSER;
  }

  @Override
  public Parser<BmdCloudApiFileV1Upload$UploadRequestStartSession> getParserForType() {
    return PARSER;
  }

  @Override
  public BmdCloudApiFileV1Upload$UploadRequestStartSession getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
