/*
 * Holds one inode record for a cloud file API: a volume id, an inode id, a numeric type, a path, a
 * version, a byte size, a chunk size, four timestamps, a string-keyed attribute map, a hash
 * message, a revision tag and a permission list, carried in the protobuf wire format. Instances
 * come either from INodeInfoBuilder, which fills the private fields through the static set…Field
 * helpers, or from PARSER. Callers then read them through getters that return a default in place
 * of any absent sub-message. bitField0_ records which of the six message fields are present, and
 * equals, hashCode, getSerializedSize and writeTo all consult it. The sizing and writing methods
 * visit fields in the same ascending field-number order and skip the same defaults, and the
 * results of sizing and hashing are memoized after the first call.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Map;

import unnamed.AttributeEntryHolder;
import unnamed.AttributeOrBuilder;
import unnamed.CommonUtils;
import unnamed.HashOfHashesOrBuilder;
import unnamed.INodeInfoBuilder;
import unnamed.INodeInfoParser;
import unnamed.PermissionListOrBuilder;
import unnamed.ProtoPreconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends GeneratedMessageV3, which provides the memoizedSize and memoizedHashCode slots used
 * below, the unknown-field set and the reflection hooks that internalGetFieldAccessorTable and
 * internalGetMapField feed.
 */
public final class BmdCloudApiFileV1Types$INodeInfo extends GeneratedMessageV3
  implements AttributeOrBuilder
{
  /**
   * Wire field numbers. writeTo, getSerializedSize, hashCode and internalGetMapField use the same
   * numbers as literals, so changing a constant here alone does not change the encoding.
   */
  public static final int ATTRIBUTES_FIELD_NUMBER = 12;
  public static final int CHUNK_SIZE_FIELD_NUMBER = 7;
  public static final int CLIENT_CREATED_AT_FIELD_NUMBER = 8;
  public static final int CLIENT_MODIFIED_AT_FIELD_NUMBER = 9;
  public static final int HASH_OF_HASHES_FIELD_NUMBER = 13;
  public static final int INODE_ID_FIELD_NUMBER = 2;
  public static final int PATH_FIELD_NUMBER = 4;
  public static final int PERMISSIONS_FIELD_NUMBER = 15;
  public static final int REVISION_TAG_FIELD_NUMBER = 14;
  public static final int SERVER_CREATED_AT_FIELD_NUMBER = 10;
  public static final int SERVER_MODIFIED_AT_FIELD_NUMBER = 11;
  public static final int SIZE_FIELD_NUMBER = 6;
  public static final int TYPE_FIELD_NUMBER = 3;
  public static final int VERSION_FIELD_NUMBER = 5;
  public static final int VOLUME_ID_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;

  /**
   * Shared empty instance with every string empty, every number zero and every presence bit clear.
   * getDefaultInstance, newBuilder and toBuilder all start from it.
   */
  public static final BmdCloudApiFileV1Types$INodeInfo DEFAULT_INSTANCE = new BmdCloudApiFileV1Types$INodeInfo();
  /**
   * Every static parseFrom and parseDelimitedFrom overload, and getParserForType, delegate to this
   * single parser.
   */
  public static final INodeInfoParser PARSER = new INodeInfoParser();

  /**
   * Stays null until a builder assigns it. getAttributesMapField substitutes an empty map field,
   * so readers never see the null.
   */
  private MapField<String, BmdCloudApiFileV1Types$Attribute> attributes_;
  /**
   * Presence bits for the message fields: 0x1 clientCreatedAt, 0x2 clientModifiedAt, 0x4
   * serverCreatedAt, 0x8 serverModifiedAt, 0x10 hashOfHashes, 0x20 permissions. Scalar and string
   * fields have no bit and count as absent when they hold zero or an empty string.
   */
  private int bitField0_;
  private Timestamp clientCreatedAt_;
  private Timestamp clientModifiedAt_;
  private BmdCloudApiFileV1Types$SHA256 hashOfHashes_;
  private BmdCloudApiFileV1Types$PermissionList permissions_;
  private Timestamp serverCreatedAt_;
  private Timestamp serverModifiedAt_;
  /**
   * The string fields here hold either a String or a ByteString. Each getter converts to the form
   * it was asked for and stores that form back, so a field can flip between the two forms across
   * calls.
   */
  private volatile Object volumeId_ = "";
  private volatile Object inodeId_ = "";
  /**
   * Raw enum number rather than the enum constant, so values that no known INodeType constant
   * matches survive parsing and re-serialization.
   */
  private int type_ = 0;
  private volatile Object path_ = "";
  private int version_ = 0;
  private long size_ = 0L;
  private int chunkSize_ = 0;
  private volatile Object revisionTag_ = "";
  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized. isInitialized only
   * ever stores 1.
   */
  private byte memoizedIsInitialized = -1;


  /**
   * Sets the string fields to "" and type_ to 0 again, matching the field initializers, so a fresh
   * instance equals DEFAULT_INSTANCE.
   */
  public BmdCloudApiFileV1Types$INodeInfo() {
    this.volumeId_ = "";
    this.inodeId_ = "";
    this.type_ = 0;
    this.path_ = "";
    this.revisionTag_ = "";
  }


  /**
   * Used when a builder produces a message. The builder then copies its values in through the
   * static setters below.
   */
  public BmdCloudApiFileV1Types$INodeInfo(INodeInfoBuilder iNodeInfoBuilder) {
    super(iNodeInfoBuilder);
  }


  // Field accessors used by the builder.
  public static MapField getAttributesField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar) {
    return iNodeInfoVar.attributes_;
  }

  /**
   * Each of these four helpers passes the bytes to checkByteStringIsUtf8, which throws
   * IllegalArgumentException when they are not valid UTF-8. The helpers are otherwise identical.
   */
  public static void access$1000(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
  }

  public static void access$1100(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
  }

  public static void access$1200(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
  }

  public static void access$1300(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
  }

  /**
   * Exposes the GeneratedMessageV3 flag that newBuilderForType checks before creating nested field
   * builders eagerly.
   */
  public static boolean access$900() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  /**
   * Lets the builder read presence bits directly. No bit is re-derived from whether a message
   * field is null.
   */
  public static int getBitField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar) {
    return iNodeInfoVar.bitField0_;
  }

  public static Object getInodeIdField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar) {
    return iNodeInfoVar.inodeId_;
  }

  public static Object getPathField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar) {
    return iNodeInfoVar.path_;
  }

  public static Object getRevisionTagField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar) {
    return iNodeInfoVar.revisionTag_;
  }

  public static int getTypeField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar) {
    return iNodeInfoVar.type_;
  }

  public static Object getVolumeIdField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar) {
    return iNodeInfoVar.volumeId_;
  }


  public static BmdCloudApiFileV1Types$INodeInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return FileV1TypesDescriptors.iNodeInfoDescriptor;
  }

  /**
   * The builder hands over its own map field. This message does not copy it here.
   */
  public static void setAttributesField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      MapField mapField) {
    iNodeInfoVar.attributes_ = mapField;
  }

  /**
   * The builder must set a bit for every message field it assigned. A field whose bit stays clear
   * reports has…() as false and is skipped by writeTo, getSerializedSize, equals and hashCode even
   * when it is non-null.
   */
  public static void setBitField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      int i) {
    iNodeInfoVar.bitField0_ = i;
  }

  public static void setChunkSizeField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      int i) {
    iNodeInfoVar.chunkSize_ = i;
  }

  public static void setClientCreatedAtField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      Timestamp timestamp) {
    iNodeInfoVar.clientCreatedAt_ = timestamp;
  }

  public static void setClientModifiedAtField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      Timestamp timestamp) {
    iNodeInfoVar.clientModifiedAt_ = timestamp;
  }

  public static void setHashOfHashesField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      BmdCloudApiFileV1Types$SHA256 sHA256Var) {
    iNodeInfoVar.hashOfHashes_ = sHA256Var;
  }

  /**
   * Accepts either a String or a ByteString. The getters and isStringEmpty handle both forms.
   */
  public static void setInodeIdField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      Object obj) {
    iNodeInfoVar.inodeId_ = obj;
  }

  /**
   * Because DEFAULT_INSTANCE.toBuilder takes its special case, this returns a brand-new empty
   * builder.
   */
  public static INodeInfoBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts from an empty builder and merges the given message into it, so the argument itself is
   * never modified.
   */
  public static INodeInfoBuilder newBuilder(BmdCloudApiFileV1Types$INodeInfo iNodeInfo) {
    INodeInfoBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeInfo(iNodeInfo);
    return builder;
  }

  public static void setPathField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      Object obj) {
    iNodeInfoVar.path_ = obj;
  }

  public static void setPermissionsField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      BmdCloudApiFileV1Types$PermissionList permissionList) {
    iNodeInfoVar.permissions_ = permissionList;
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message, so several
   * messages can follow one another in a single stream.
   */
  public static BmdCloudApiFileV1Types$INodeInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
    return (BmdCloudApiFileV1Types$INodeInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
  }

  public static BmdCloudApiFileV1Types$INodeInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    return (BmdCloudApiFileV1Types$INodeInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream,
        extensionRegistryLite);
  }

  /**
   * The ByteString, ByteBuffer and byte[] overloads go straight to PARSER and throw
   * InvalidProtocolBufferException on malformed input. The stream overloads go through
   * parseWithIOException so that I/O failures surface as IOException.
   */
  public static BmdCloudApiFileV1Types$INodeInfo parseFrom(ByteString byteString)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Types$INodeInfo) PARSER.parseFrom(byteString);
  }

  public static BmdCloudApiFileV1Types$INodeInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Types$INodeInfo) PARSER.parseFrom(byteString, extensionRegistryLite);
  }

  public static BmdCloudApiFileV1Types$INodeInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
    return (BmdCloudApiFileV1Types$INodeInfo) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
  }

  public static BmdCloudApiFileV1Types$INodeInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    return (BmdCloudApiFileV1Types$INodeInfo) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream,
        extensionRegistryLite);
  }

  public static BmdCloudApiFileV1Types$INodeInfo parseFrom(InputStream inputStream) throws IOException {
    return (BmdCloudApiFileV1Types$INodeInfo) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
  }

  public static BmdCloudApiFileV1Types$INodeInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    return (BmdCloudApiFileV1Types$INodeInfo) GeneratedMessageV3.parseWithIOException(PARSER, inputStream,
        extensionRegistryLite);
  }

  public static BmdCloudApiFileV1Types$INodeInfo parseFrom(ByteBuffer byteBuffer)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Types$INodeInfo) PARSER.parseFrom(byteBuffer);
  }

  public static BmdCloudApiFileV1Types$INodeInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Types$INodeInfo) PARSER.parseFrom(byteBuffer, extensionRegistryLite);
  }

  public static BmdCloudApiFileV1Types$INodeInfo parseFrom(byte[] bArr)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Types$INodeInfo) PARSER.parseFrom(bArr);
  }

  public static BmdCloudApiFileV1Types$INodeInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return (BmdCloudApiFileV1Types$INodeInfo) PARSER.parseFrom(bArr, extensionRegistryLite);
  }

  /**
   * The same instance that getParserForType returns.
   */
  public static Parser<BmdCloudApiFileV1Types$INodeInfo> parser() {
    return PARSER;
  }

  public static void setRevisionTagField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      Object obj) {
    iNodeInfoVar.revisionTag_ = obj;
  }

  public static void setServerCreatedAtField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      Timestamp timestamp) {
    iNodeInfoVar.serverCreatedAt_ = timestamp;
  }

  public static void setServerModifiedAtField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      Timestamp timestamp) {
    iNodeInfoVar.serverModifiedAt_ = timestamp;
  }

  /**
   * Written as uint64, so a negative value still encodes as a 10-byte varint and reads back
   * unchanged.
   */
  public static void setSizeField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      long j) {
    iNodeInfoVar.size_ = j;
  }

  /**
   * Stores any int. getType maps numbers without a known constant to UNRECOGNIZED, while
   * getTypeValue returns them as stored.
   */
  public static void setTypeField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      int i) {
    iNodeInfoVar.type_ = i;
  }

  public static void setVersionField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      int i) {
    iNodeInfoVar.version_ = i;
  }

  public static void setVolumeIdField(
      BmdCloudApiFileV1Types$INodeInfo iNodeInfoVar,
      Object obj) {
    iNodeInfoVar.volumeId_ = obj;
  }


  /**
   * A null key makes ProtoPreconditions.throwNullMapKey raise an exception. The false return after
   * that call is reached only if the call returns normally.
   */
  public boolean containsAttributes(String str) {
    if (str != null) {
      return getAttributesMapField().getMap().containsKey(str);
    }
    ProtoPreconditions.throwNullMapKey("map key");
    return false;
  }


  /**
   * Compares field by field in wire order and stops at the first difference. Any non-INodeInfo
   * argument goes to the superclass equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BmdCloudApiFileV1Types$INodeInfo)) {
      return super.equals(obj);
    }
    BmdCloudApiFileV1Types$INodeInfo iNodeInfo = (BmdCloudApiFileV1Types$INodeInfo) obj;
    // Goes through the getters, so one side holding a ByteString and the other a String with the
    // same UTF-8 text still compares equal.
    if (!getVolumeId().equals(iNodeInfo.getVolumeId())) {
      return false;
    }
    if (!getInodeId().equals(iNodeInfo.getInodeId())) {
      return false;
    }
    // Compares raw numbers, so two distinct unrecognized type values count as different even
    // though getType returns UNRECOGNIZED for both.
    if (this.type_ != iNodeInfo.type_) {
      return false;
    }
    if (!getPath().equals(iNodeInfo.getPath())) {
      return false;
    }
    if (getVersion() != iNodeInfo.getVersion()) {
      return false;
    }
    if (getSize() != iNodeInfo.getSize()) {
      return false;
    }
    if (getChunkSize() != iNodeInfo.getChunkSize()) {
      return false;
    }
    // Presence must match before values are compared. Otherwise an unset field, read through its
    // default Timestamp, could equal an explicitly set default timestamp.
    if (hasClientCreatedAt() != iNodeInfo.hasClientCreatedAt()) {
      return false;
    }
    if (hasClientCreatedAt() && !getClientCreatedAt().equals(iNodeInfo.getClientCreatedAt())) {
      return false;
    }
    if (hasClientModifiedAt() != iNodeInfo.hasClientModifiedAt()) {
      return false;
    }
    if (hasClientModifiedAt() && !getClientModifiedAt().equals(iNodeInfo.getClientModifiedAt())) {
      return false;
    }
    if (hasServerCreatedAt() != iNodeInfo.hasServerCreatedAt()) {
      return false;
    }
    if (hasServerCreatedAt() && !getServerCreatedAt().equals(iNodeInfo.getServerCreatedAt())) {
      return false;
    }
    if (hasServerModifiedAt() != iNodeInfo.hasServerModifiedAt()) {
      return false;
    }
    if (hasServerModifiedAt() && !getServerModifiedAt().equals(iNodeInfo.getServerModifiedAt())) {
      return false;
    }
    // Compares the map fields themselves. A null attributes_ compares through the empty map field
    // that getAttributesMapField returns.
    if (!getAttributesMapField().equals(iNodeInfo.getAttributesMapField())) {
      return false;
    }
    if (hasHashOfHashes() != iNodeInfo.hasHashOfHashes()) {
      return false;
    }
    if (hasHashOfHashes() && !getHashOfHashes().equals(iNodeInfo.getHashOfHashes())) {
      return false;
    }
    if (!getRevisionTag().equals(iNodeInfo.getRevisionTag())) {
      return false;
    }
    if (hasPermissions() != iNodeInfo.hasPermissions()) {
      return false;
    }
    // When permissions are absent, or are present and equal, the result depends only on the
    // unknown fields. A present but unequal permission list falls through to false.
    if (!hasPermissions() || getPermissions().equals(iNodeInfo.getPermissions())) {
      return getUnknownFields().equals(iNodeInfo.getUnknownFields());
    }
    return false;
  }


  /**
   * Kept as an alias that returns the same map as getAttributesMap.
   */
  @Deprecated public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributes()
  {
    return getAttributesMap();
  }


  public int getAttributesCount()
  {
    return getAttributesMapField().getMap().size();
  }


  public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributesMap()
  {
    return getAttributesMapField().getMap();
  }


  /**
   * Example: with the map {"a": x}, the key "a" returns x and the key "b" returns the fallback.
   * containsKey is checked first, so a fallback is returned only when the key is missing.
   */
  public BmdCloudApiFileV1Types$Attribute getAttributesOrDefault(String str, BmdCloudApiFileV1Types$Attribute attribute) {
    if (str != null) {
      Map<String, BmdCloudApiFileV1Types$Attribute> map = getAttributesMapField().getMap();
      return map.containsKey(str) ? (BmdCloudApiFileV1Types$Attribute) map.get(str) : attribute;
    }
    ProtoPreconditions.throwNullMapKey("map key");
    return null;
  }


  /**
   * A missing key ends in throwNoSuchElement, and a null key ends in throwNullMapKey. Each null
   * return sits after a throwing call.
   */
  public BmdCloudApiFileV1Types$Attribute getAttributesOrThrow(String str) {
    if (str != null) {
      Map<String, BmdCloudApiFileV1Types$Attribute> map = getAttributesMapField().getMap();
      if (map.containsKey(str)) {
        return (BmdCloudApiFileV1Types$Attribute) map.get(str);
      }
      ProtoPreconditions.throwNoSuchElement();
      return null;
    }
    ProtoPreconditions.throwNullMapKey("map key");
    return null;
  }


  public int getChunkSize()
  {
    return this.chunkSize_;
  }


  /**
   * Returns the Timestamp default instance when the field was never set, so callers must use
   * hasClientCreatedAt to tell an unset value from a zero time.
   */
  public Timestamp getClientCreatedAt()
  {
    Timestamp timestamp = this.clientCreatedAt_;
    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
  }


  /**
   * Returns the same object as getClientCreatedAt. A message stores no separate builder form.
   */
  public TimestampOrBuilder getClientCreatedAtOrBuilder()
  {
    Timestamp timestamp = this.clientCreatedAt_;
    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
  }


  public Timestamp getClientModifiedAt()
  {
    Timestamp timestamp = this.clientModifiedAt_;
    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
  }


  public TimestampOrBuilder getClientModifiedAtOrBuilder()
  {
    Timestamp timestamp = this.clientModifiedAt_;
    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
  }


  @Override
  public BmdCloudApiFileV1Types$INodeInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }


  /**
   * Substitutes the SHA256 default instance when absent. Presence is tracked by bit 0x10, not by
   * the null.
   */
  public BmdCloudApiFileV1Types$SHA256 getHashOfHashes()
  {
    BmdCloudApiFileV1Types$SHA256 sHA256Var = this.hashOfHashes_;
    return sHA256Var == null ? BmdCloudApiFileV1Types$SHA256.getDefaultInstance() : sHA256Var;
  }


  public HashOfHashesOrBuilder getHashOfHashesOrBuilder()
  {
    BmdCloudApiFileV1Types$SHA256 sHA256Var = this.hashOfHashes_;
    return sHA256Var == null ? BmdCloudApiFileV1Types$SHA256.getDefaultInstance() : sHA256Var;
  }


  /**
   * When the field holds a ByteString, the decoded String replaces it, so later calls return the
   * cached String without decoding again.
   */
  public String getInodeId()
  {
    Object obj = this.inodeId_;
    if (obj instanceof String) {
      return (String) obj;
    }
    String stringUtf8 = ((ByteString) obj).toStringUtf8();
    this.inodeId_ = stringUtf8;
    return stringUtf8;
  }


  /**
   * The reverse conversion: a String is encoded to UTF-8 once and the ByteString is cached in the
   * field.
   */
  public ByteString getInodeIdBytes()
  {
    Object obj = this.inodeId_;
    if (obj instanceof String) {
      ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
      this.inodeId_ = copyFromUtf8;
      return copyFromUtf8;
    }
    return (ByteString) obj;
  }


  @Override
  public Parser<BmdCloudApiFileV1Types$INodeInfo> getParserForType() {
    return PARSER;
  }


  /**
   * Uses the same lazy String/ByteString caching as getInodeId.
   */
  public String getPath()
  {
    Object obj = this.path_;
    if (obj instanceof String) {
      return (String) obj;
    }
    String stringUtf8 = ((ByteString) obj).toStringUtf8();
    this.path_ = stringUtf8;
    return stringUtf8;
  }


  public ByteString getPathBytes()
  {
    Object obj = this.path_;
    if (obj instanceof String) {
      ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
      this.path_ = copyFromUtf8;
      return copyFromUtf8;
    }
    return (ByteString) obj;
  }


  /**
   * Presence is bit 0x20, and absence yields the PermissionList default instance.
   */
  public BmdCloudApiFileV1Types$PermissionList getPermissions()
  {
    BmdCloudApiFileV1Types$PermissionList permissionList = this.permissions_;
    return permissionList == null ? BmdCloudApiFileV1Types$PermissionList.getDefaultInstance() : permissionList;
  }


  public PermissionListOrBuilder getPermissionsOrBuilder()
  {
    BmdCloudApiFileV1Types$PermissionList permissionList = this.permissions_;
    return permissionList == null ? BmdCloudApiFileV1Types$PermissionList.getDefaultInstance() : permissionList;
  }


  /**
   * Uses the same lazy String/ByteString caching as the other string fields.
   */
  public String getRevisionTag()
  {
    Object obj = this.revisionTag_;
    if (obj instanceof String) {
      return (String) obj;
    }
    String stringUtf8 = ((ByteString) obj).toStringUtf8();
    this.revisionTag_ = stringUtf8;
    return stringUtf8;
  }


  public ByteString getRevisionTagBytes()
  {
    Object obj = this.revisionTag_;
    if (obj instanceof String) {
      ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
      this.revisionTag_ = copyFromUtf8;
      return copyFromUtf8;
    }
    return (ByteString) obj;
  }


  /**
   * Must visit exactly the fields that writeTo writes, with the same skip rules, because callers
   * use this size to reserve space for the encoded bytes.
   */
  @Override
  public int getSerializedSize()
  {
    int i;
    // -1 means not computed yet. Once stored, the size is reused for the lifetime of the instance.
    int i2 = this.memoizedSize;
    if (i2 != -1) {
      return i2;
    }
    // Example: a volume id of "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 bytes in
    // all. An empty id costs 0 because it is not written.
    int computeStringSize = GeneratedMessageV3.isStringEmpty(this.volumeId_) ? 0 : GeneratedMessageV3.computeStringSize(1, this.volumeId_) + 0;
    if (!GeneratedMessageV3.isStringEmpty(this.inodeId_)) {
      computeStringSize += GeneratedMessageV3.computeStringSize(2, this.inodeId_);
    }
    // The unspecified enum value is the default, so it takes no bytes, just as zero numbers and
    // empty strings take none.
    if (this.type_ != BmdCloudApiFileV1Types$INodeType.I_NODE_TYPE_UNSPECIFIED.getNumber()) {
      computeStringSize += CodedOutputStream.computeEnumSize(3, this.type_);
    }
    if (!GeneratedMessageV3.isStringEmpty(this.path_)) {
      computeStringSize += GeneratedMessageV3.computeStringSize(4, this.path_);
    }
    int i3 = this.version_;
    // Example: a version of 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all. A version
    // of 0 is omitted.
    if (i3 != 0) {
      computeStringSize += CodedOutputStream.computeUInt32Size(5, i3);
    }
    long j = this.size_;
    if (j != 0) {
      computeStringSize += CodedOutputStream.computeUInt64Size(6, j);
    }
    int i4 = this.chunkSize_;
    if (i4 != 0) {
      computeStringSize += CodedOutputStream.computeUInt32Size(7, i4);
    }
    // Message fields count only when their presence bit is set. A set but empty Timestamp still
    // costs its tag and a zero length.
    if ((this.bitField0_ & 0x1) != 0) {
      computeStringSize += CodedOutputStream.computeMessageSize(8, getClientCreatedAt());
    }
    if ((this.bitField0_ & 0x2) != 0) {
      computeStringSize += CodedOutputStream.computeMessageSize(9, getClientModifiedAt());
    }
    if ((this.bitField0_ & 0x4) != 0) {
      computeStringSize += CodedOutputStream.computeMessageSize(10, getServerCreatedAt());
    }
    if ((this.bitField0_ & 0x8) != 0) {
      computeStringSize += CodedOutputStream.computeMessageSize(11, getServerModifiedAt());
    }
    // Each map entry is sized as a separate field-12 message built from its key and value. This
    // mirrors how serializeStringMapTo writes the map in writeTo.
    for (Map.Entry entry : getAttributesMapField().getMap().entrySet()) {
      computeStringSize += CodedOutputStream.computeMessageSize(12, AttributeEntryHolder.attributeEntry
                                                                        .newBuilderForType().setKey((String) entry.getKey()).setValue(
                                                                            (BmdCloudApiFileV1Types$Attribute) entry
                                                                                .getValue())
                                                                        .build());
    }
    if ((this.bitField0_ & 0x10) != 0) {
      computeStringSize += CodedOutputStream.computeMessageSize(13, getHashOfHashes());
    }
    if (!GeneratedMessageV3.isStringEmpty(this.revisionTag_)) {
      computeStringSize += GeneratedMessageV3.computeStringSize(14, this.revisionTag_);
    }
    if ((this.bitField0_ & 0x20) != 0) {
      i = computeStringSize + CodedOutputStream.computeMessageSize(15, getPermissions());
    } else {
      i = computeStringSize;
    }
    // Unknown fields kept from parsing are added last, matching writeTo, which writes them after
    // every known field.
    int serializedSize = i + getUnknownFields().getSerializedSize();
    this.memoizedSize = serializedSize;
    return serializedSize;
  }


  public Timestamp getServerCreatedAt()
  {
    Timestamp timestamp = this.serverCreatedAt_;
    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
  }


  public TimestampOrBuilder getServerCreatedAtOrBuilder()
  {
    Timestamp timestamp = this.serverCreatedAt_;
    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
  }


  public Timestamp getServerModifiedAt()
  {
    Timestamp timestamp = this.serverModifiedAt_;
    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
  }


  public TimestampOrBuilder getServerModifiedAtOrBuilder()
  {
    Timestamp timestamp = this.serverModifiedAt_;
    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
  }


  public long getSize()
  {
    return this.size_;
  }


  /**
   * When forNumber finds no constant for type_, this returns UNRECOGNIZED. getTypeValue still
   * returns the stored number.
   */
  public BmdCloudApiFileV1Types$INodeType getType()
  {
    BmdCloudApiFileV1Types$INodeType forNumber = BmdCloudApiFileV1Types$INodeType.forNumber(this.type_);
    return forNumber == null ? BmdCloudApiFileV1Types$INodeType.UNRECOGNIZED : forNumber;
  }


  public int getTypeValue()
  {
    return this.type_;
  }


  public int getVersion()
  {
    return this.version_;
  }


  public String getVolumeId()
  {
    Object obj = this.volumeId_;
    if (obj instanceof String) {
      return (String) obj;
    }
    String stringUtf8 = ((ByteString) obj).toStringUtf8();
    this.volumeId_ = stringUtf8;
    return stringUtf8;
  }


  public ByteString getVolumeIdBytes()
  {
    Object obj = this.volumeId_;
    if (obj instanceof String) {
      ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
      this.volumeId_ = copyFromUtf8;
      return copyFromUtf8;
    }
    return (ByteString) obj;
  }


  /**
   * Each has… method tests one bit of bitField0_. The bits are listed at the field declaration.
   */
  public boolean hasClientCreatedAt()
  {
    return (this.bitField0_ & 0x1) != 0;
  }


  public boolean hasClientModifiedAt()
  {
    return (this.bitField0_ & 0x2) != 0;
  }


  public boolean hasHashOfHashes()
  {
    return (this.bitField0_ & 0x10) != 0;
  }


  public boolean hasPermissions()
  {
    return (this.bitField0_ & 0x20) != 0;
  }


  public boolean hasServerCreatedAt()
  {
    return (this.bitField0_ & 0x4) != 0;
  }


  public boolean hasServerModifiedAt()
  {
    return (this.bitField0_ & 0x8) != 0;
  }


  /**
   * The hash mixes in the descriptor and then each field tagged by its number, so that equal
   * messages, as equals defines them, hash equally.
   */
  @Override
  public int hashCode()
  {
    // 0 means not computed. A hash that happens to come out as 0 is recomputed on every call.
    int i = this.memoizedHashCode;
    if (i != 0) {
      return i;
    }
    int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
    hashCode = ((getVolumeId().hashCode() + hashCode) * 37 + 2) * 53;
    // The steps for volume id, inode id, type and path are always mixed, even when empty. type_
    // enters as its raw number, matching equals.
    hashCode = ((((getInodeId().hashCode() + hashCode) * 37 + 3) * 53 + this.type_) * 37 + 4) * 53;
    hashCode = ((getPath().hashCode() + hashCode) * 37 + 5) * 53;
    hashCode = ((getVersion() + hashCode) * 37 + 6) * 53;
    long size = getSize();
    // Internal.hashLong folds the 64-bit size into an int before it is mixed in.
    int hashCode2 = ((Internal.hashLong(size) + hashCode) * 37 + 7) * 53 + getChunkSize();
    // Each optional message field is mixed in through CommonUtils.mixInts with the constants 37
    // and 53 and its own field number, and only when its presence bit is set, matching the
    // presence check in equals.
    if (hasClientCreatedAt()) {
      hashCode2 = CommonUtils.mixInts(hashCode2, 37, 8, 53) + getClientCreatedAt().hashCode();
    }
    if (hasClientModifiedAt()) {
      hashCode2 = CommonUtils.mixInts(hashCode2, 37, 9, 53) + getClientModifiedAt().hashCode();
    }
    if (hasServerCreatedAt()) {
      hashCode2 = CommonUtils.mixInts(hashCode2, 37, 10, 53) + getServerCreatedAt().hashCode();
    }
    if (hasServerModifiedAt()) {
      hashCode2 = CommonUtils.mixInts(hashCode2, 37, 11, 53) + getServerModifiedAt().hashCode();
    }
    // An empty attribute map adds nothing, so a null map field and an empty one hash the same.
    if (!getAttributesMapField().getMap().isEmpty()) {
      hashCode2 = CommonUtils.mixInts(hashCode2, 37, 12, 53) + getAttributesMapField().hashCode();
    }
    if (hasHashOfHashes()) {
      hashCode2 = CommonUtils.mixInts(hashCode2, 37, 13, 53) + getHashOfHashes().hashCode();
    }
    // The revision tag is always mixed in, whether or not it is empty, unlike the optional fields
    // around it.
    int hashCode3 = CommonUtils.mixInts(hashCode2, 37, 14, 53) + getRevisionTag().hashCode();
    if (hasPermissions()) {
      hashCode3 = CommonUtils.mixInts(hashCode3, 37, 15, 53) + getPermissions().hashCode();
    }
    // The final step multiplies by 29 and adds the unknown fields, which equals compares as well.
    int hashCode4 = (hashCode3 * 29) + getUnknownFields().hashCode();
    this.memoizedHashCode = hashCode4;
    return hashCode4;
  }


  /**
   * Binds reflective field access to this class and INodeInfoBuilder.
   * ensureFieldAccessorsInitialized sets up the table on first use.
   */
  @Override public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return FileV1TypesDescriptors.iNodeInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
        BmdCloudApiFileV1Types$INodeInfo.class, INodeInfoBuilder.class);
  }


  /**
   * Field 12 is the only map field. Any other number reaches Intrinsics.throwIllegalArgument with
   * a message that names the number, and the null return is reached only if that call returns.
   */
  @Override
  public MapField internalGetMapField(int i) {
    if (i == 12) {
      return getAttributesMapField();
    }
    Intrinsics.throwIllegalArgument(CommonUtils.concatIntString(i, "Invalid map field number: "));
    return null;
  }


  /**
   * No field here is required, so the first unchecked call stores 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    this.memoizedIsInitialized = (byte) 1;
    return true;
  }


  /**
   * Same result as the static newBuilder: an empty builder.
   */
  @Override
  public INodeInfoBuilder newBuilderForType() {
    return newBuilder();
  }


  /**
   * Creates a builder attached to a parent builder and resets its strings and type to their
   * defaults.
   */
  @Override
  public INodeInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
    INodeInfoBuilder builder = new INodeInfoBuilder(builderParent);
    builder.volumeId = "";
    builder.inodeId = "";
    builder.type = 0;
    builder.path = "";
    builder.revisionTag = "";
    // When alwaysUseFieldBuilders is on, the nested builders for all six message fields are
    // created up front rather than on first access.
    if (access$900()) {
      builder.getClientCreatedAtFieldBuilder();
      builder.getClientModifiedAtFieldBuilder();
      builder.getServerCreatedAtFieldBuilder();
      builder.getServerModifiedAtFieldBuilder();
      builder.getHashOfHashesFieldBuilder();
      builder.getPermissionsFieldBuilder();
    }
    return builder;
  }


  /**
   * Called through the superclass to create a fresh empty instance. The parameter only restricts
   * who can call it.
   */
  @Override
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
    return new BmdCloudApiFileV1Types$INodeInfo();
  }


  /**
   * The default instance has nothing to merge, so it skips mergeInfo and returns a plain new
   * builder.
   */
  @Override
  public INodeInfoBuilder toBuilder() {
    if (this == DEFAULT_INSTANCE) {
      return new INodeInfoBuilder();
    }
    INodeInfoBuilder builder2 = new INodeInfoBuilder();
    builder2.mergeInfo(this);
    return builder2;
  }


  /**
   * Writes fields in ascending field-number order with the same skip rules as getSerializedSize. A
   * change to one of the two methods needs the same change in the other.
   */
  @Override
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    if (!GeneratedMessageV3.isStringEmpty(this.volumeId_)) {
      GeneratedMessageV3.writeString(codedOutputStream, 1, this.volumeId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(this.inodeId_)) {
      GeneratedMessageV3.writeString(codedOutputStream, 2, this.inodeId_);
    }
    // Writing the unspecified type would only repeat the default, so it is left out, and a parser
    // reads a missing field 3 back as 0.
    if (this.type_ != BmdCloudApiFileV1Types$INodeType.I_NODE_TYPE_UNSPECIFIED.getNumber()) {
      codedOutputStream.writeEnum(3, this.type_);
    }
    if (!GeneratedMessageV3.isStringEmpty(this.path_)) {
      GeneratedMessageV3.writeString(codedOutputStream, 4, this.path_);
    }
    int i = this.version_;
    if (i != 0) {
      codedOutputStream.writeUInt32(5, i);
    }
    long j = this.size_;
    if (j != 0) {
      codedOutputStream.writeUInt64(6, j);
    }
    int i2 = this.chunkSize_;
    if (i2 != 0) {
      codedOutputStream.writeUInt32(7, i2);
    }
    if ((this.bitField0_ & 0x1) != 0) {
      codedOutputStream.writeMessage(8, getClientCreatedAt());
    }
    if ((this.bitField0_ & 0x2) != 0) {
      codedOutputStream.writeMessage(9, getClientModifiedAt());
    }
    if ((this.bitField0_ & 0x4) != 0) {
      codedOutputStream.writeMessage(10, getServerCreatedAt());
    }
    if ((this.bitField0_ & 0x8) != 0) {
      codedOutputStream.writeMessage(11, getServerModifiedAt());
    }
    // Writes each map entry as its own field-12 entry message built with the attributeEntry
    // default. An empty map writes nothing.
    GeneratedMessageV3.serializeStringMapTo(codedOutputStream, getAttributesMapField(),
        AttributeEntryHolder.attributeEntry, 12);
    if ((this.bitField0_ & 0x10) != 0) {
      codedOutputStream.writeMessage(13, getHashOfHashes());
    }
    if (!GeneratedMessageV3.isStringEmpty(this.revisionTag_)) {
      GeneratedMessageV3.writeString(codedOutputStream, 14, this.revisionTag_);
    }
    if ((this.bitField0_ & 0x20) != 0) {
      codedOutputStream.writeMessage(15, getPermissions());
    }
    // Unknown fields go last, so data this class does not model is kept when a message is parsed
    // and written again.
    getUnknownFields().writeTo(codedOutputStream);
  }

  /**
   * Never returns null. An unset attributes_ yields an empty map field built from the same
   * attributeEntry default that writeTo and getSerializedSize use.
   */
  public final MapField<String, BmdCloudApiFileV1Types$Attribute> getAttributesMapField() {
    MapField<String, BmdCloudApiFileV1Types$Attribute> mapField = this.attributes_;
    return mapField == null ? MapField
                                  .emptyMapField(AttributeEntryHolder.attributeEntry) : mapField;
  }
}
