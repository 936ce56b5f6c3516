/*
 * Holds one protobuf message of eight numbered fields: a target message, a 64-bit size, a chunk
 * size, an expected version, a hash message, two Timestamps and a string-keyed attribute map. A
 * builder fills the private fields through the static setters below, and the message is then read
 * through getters that substitute default instances for unset sub-messages. Presence of six fields
 * is tracked as bits in bitField0_, and writeTo, getSerializedSize, equals and hashCode all test
 * those same bits, so they must stay in step. Serialized size and hash code are computed once and
 * memoized in fields inherited from GeneratedMessageV3. Parsing goes through the shared PARSER,
 * and new builders start from DEFAULT_INSTANCE.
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
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import unnamed.AttributeMapEntry;
import unnamed.CommonUtils;
import unnamed.HashOfHashesOrBuilder;
import unnamed.ProtoPreconditions;
import unnamed.ProtoUploadRequestParser;
import unnamed.UploadRequestWriteFileBuilder;
import unnamed.UploadRequestWriteFileOrBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BmdCloudApiFileV1Upload$UploadRequestWriteFile extends GeneratedMessageV3 implements UploadRequestWriteFileOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Presence bits: 1 is target, 2 chunkSize, 4 expectedVersion, 8 hashOfHashes, 16
    * clientCreatedAt and 32 clientModifiedAt; a field counts as set only when its bit is on,
    * whatever the stored value is.
    */
   private int bitField0_;
   public static final int TARGET_FIELD_NUMBER = 1;
   private BmdCloudApiFileV1Upload$UploadTarget target_;
   public static final int SIZE_FIELD_NUMBER = 2;
   /**
    * Size has no presence bit, so zero means unset: it is written, and compared in equals, purely
    * by value.
    */
   private long size_;
   public static final int CHUNK_SIZE_FIELD_NUMBER = 3;
   private int chunkSize_;
   public static final int EXPECTED_VERSION_FIELD_NUMBER = 4;
   private int expectedVersion_;
   public static final int HASH_OF_HASHES_FIELD_NUMBER = 5;
   private BmdCloudApiFileV1Types$SHA256 hashOfHashes_;
   public static final int CLIENT_CREATED_AT_FIELD_NUMBER = 6;
   private Timestamp clientCreatedAt_;
   public static final int CLIENT_MODIFIED_AT_FIELD_NUMBER = 7;
   private Timestamp clientModifiedAt_;
   public static final int ATTRIBUTES_FIELD_NUMBER = 8;
   /**
    * Left null until the builder supplies a map; readers go through internalGetAttributes, which
    * swaps in an empty map field.
    */
   private MapField<String, BmdCloudApiFileV1Types$Attribute> attributes_;
   /**
    * Tri-state cache for isInitialized: -1 not yet computed, 1 initialized; it starts at -1 in
    * both constructors.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty message with every presence bit clear; toBuilder and newBuilder treat it as the
    * starting point.
    */
   public static final BmdCloudApiFileV1Upload$UploadRequestWriteFile DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadRequestWriteFile();
   /**
    * Single parser instance returned by parser() and getParserForType and used by every parseFrom
    * overload.
    */
   public static final ProtoUploadRequestParser PARSER = new ProtoUploadRequestParser();

   /**
    * Used when a builder builds a message; the primitive fields start at zero here and are then
    * filled in by the builder through the static setters.
    */
   public BmdCloudApiFileV1Upload$UploadRequestWriteFile(UploadRequestWriteFileBuilder builder) {
      super(builder);
      this.size_ = 0L;
      this.chunkSize_ = 0;
      this.expectedVersion_ = 0;
      this.memoizedIsInitialized = -1;
   }

   /**
    * No-argument form used for DEFAULT_INSTANCE and newInstance, leaving all fields at zero or
    * null.
    */
   public BmdCloudApiFileV1Upload$UploadRequestWriteFile() {
      this.size_ = 0L;
      this.chunkSize_ = 0;
      this.expectedVersion_ = 0;
      this.memoizedIsInitialized = -1;
   }

   // Field accessors used by the builder.
   public static MapField getAttributesField(BmdCloudApiFileV1Upload$UploadRequestWriteFile file) {
      return file.attributes_;
   }

   public static boolean isAlwaysUseFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   /**
    * Exposes the raw presence word so the builder can read which fields are set.
    */
   public static int getBitField(BmdCloudApiFileV1Upload$UploadRequestWriteFile file) {
      return file.bitField0_;
   }

   public static void setAttributesField(BmdCloudApiFileV1Upload$UploadRequestWriteFile file, MapField attributes) {
      file.attributes_ = attributes;
   }

   /**
    * Replaces the whole presence word rather than OR-ing in bits, so the caller must pass the
    * complete set of bits for every present field.
    */
   public static void setBitField(BmdCloudApiFileV1Upload$UploadRequestWriteFile file, int bitField) {
      file.bitField0_ = bitField;
   }

   public static void setChunkSize(BmdCloudApiFileV1Upload$UploadRequestWriteFile file, int chunkSize) {
      file.chunkSize_ = chunkSize;
   }

   public static void setClientCreatedAt(BmdCloudApiFileV1Upload$UploadRequestWriteFile file, Timestamp clientCreatedAt) {
      file.clientCreatedAt_ = clientCreatedAt;
   }

   public static void setClientModifiedAt(BmdCloudApiFileV1Upload$UploadRequestWriteFile file, Timestamp clientModifiedAt) {
      file.clientModifiedAt_ = clientModifiedAt;
   }

   public static void setExpectedVersion(BmdCloudApiFileV1Upload$UploadRequestWriteFile file, int expectedVersion) {
      file.expectedVersion_ = expectedVersion;
   }

   public static void setHashOfHashes(BmdCloudApiFileV1Upload$UploadRequestWriteFile file, BmdCloudApiFileV1Types$SHA256 hashOfHashes) {
      file.hashOfHashes_ = hashOfHashes;
   }

   public static void setSize(BmdCloudApiFileV1Upload$UploadRequestWriteFile file, long size) {
      file.size_ = size;
   }

   public static void setTarget(BmdCloudApiFileV1Upload$UploadRequestWriteFile file, BmdCloudApiFileV1Upload$UploadTarget target) {
      file.target_ = target;
   }

   @Override
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new BmdCloudApiFileV1Upload$UploadRequestWriteFile();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return BmdCloudApiFileV1UploadOuterClass.descriptor;
   }

   @Override
   public MapField internalGetMapField(int number) {
      // Field 8 is the only map field in this message; any other number is a caller error.
      switch(number) {
      case 8:
         return this.internalGetAttributes();
      default:
         // The message is the number concatenated with the text by CommonUtils.concat; the null
         // return only satisfies the compiler after ProtoPreconditions.fail.
         ProtoPreconditions.fail(CommonUtils.concat(number, "Invalid map field number: "));
         return null;
      }
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the shared accessor table to this message and builder class so reflective field
      // access works; the table comes from the outer descriptor holder.
      return BmdCloudApiFileV1UploadOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequestWriteFile.class, UploadRequestWriteFileBuilder.class);
   }

   public boolean hasTarget() {
      // Tests the presence bit rather than target_ for null, so a message built with the bit
      // cleared reports no target even if the field holds an object.
      return (this.bitField0_ & 1) != 0;
   }

   public BmdCloudApiFileV1Upload$UploadTarget getTarget() {
      // Never returns null: an unset target reads as the UploadTarget default instance, so callers
      // must use hasTarget to tell unset from empty.
      return this.target_ == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : this.target_;
   }

   public UploadTargetOrBuilder getTargetOrBuilder() {
      return this.target_ == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : this.target_;
   }

   public long getSize() {
      return this.size_;
   }

   public boolean hasChunkSize() {
      return (this.bitField0_ & 2) != 0;
   }

   public int getChunkSize() {
      // Returns 0 when unset, which is indistinguishable from an explicit zero unless hasChunkSize
      // is checked.
      return this.chunkSize_;
   }

   public boolean hasExpectedVersion() {
      return (this.bitField0_ & 4) != 0;
   }

   public int getExpectedVersion() {
      return this.expectedVersion_;
   }

   public boolean hasHashOfHashes() {
      return (this.bitField0_ & 8) != 0;
   }

   public BmdCloudApiFileV1Types$SHA256 getHashOfHashes() {
      return this.hashOfHashes_ == null ? BmdCloudApiFileV1Types$SHA256.getDefaultInstance() : this.hashOfHashes_;
   }

   public HashOfHashesOrBuilder getHashOfHashesOrBuilder() {
      return this.hashOfHashes_ == null ? BmdCloudApiFileV1Types$SHA256.getDefaultInstance() : this.hashOfHashes_;
   }

   public boolean hasClientCreatedAt() {
      return (this.bitField0_ & 16) != 0;
   }

   public Timestamp getClientCreatedAt() {
      return this.clientCreatedAt_ == null ? Timestamp.getDefaultInstance() : this.clientCreatedAt_;
   }

   public TimestampOrBuilder getClientCreatedAtOrBuilder() {
      return this.clientCreatedAt_ == null ? Timestamp.getDefaultInstance() : this.clientCreatedAt_;
   }

   public boolean hasClientModifiedAt() {
      return (this.bitField0_ & 32) != 0;
   }

   public Timestamp getClientModifiedAt() {
      return this.clientModifiedAt_ == null ? Timestamp.getDefaultInstance() : this.clientModifiedAt_;
   }

   public TimestampOrBuilder getClientModifiedAtOrBuilder() {
      return this.clientModifiedAt_ == null ? Timestamp.getDefaultInstance() : this.clientModifiedAt_;
   }

   public final MapField internalGetAttributes() {
      // A null map field reads as an empty one built from the default map entry, so count, lookup
      // and serialization code need no null checks.
      return this.attributes_ == null ? MapField.emptyMapField(AttributeMapEntry.DEFAULT_ENTRY) : this.attributes_;
   }

   public int getAttributesCount() {
      // Counts distinct keys, since the underlying map holds each key at most once.
      return this.internalGetAttributes().getMap().size();
   }

   public boolean containsAttributes(String key) {
      if (key == null) {
         Intrinsics.checkNotNull("map key");
         return false;
      } else {
         // A plain key lookup; a key mapped to a value is found regardless of that value's
         // content.
         return this.internalGetAttributes().getMap().containsKey(key);
      }
   }

   @Deprecated
   public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributes() {
      // Kept as an alias that returns exactly what getAttributesMap returns.
      return this.getAttributesMap();
   }

   public Map<String, BmdCloudApiFileV1Types$Attribute> getAttributesMap() {
      return this.internalGetAttributes().getMap();
   }

   public BmdCloudApiFileV1Types$Attribute getAttributesOrDefault(String key, BmdCloudApiFileV1Types$Attribute defaultValue) {
      if (key == null) {
         Intrinsics.checkNotNull("map key");
         return null;
      } else {
         Map map = this.internalGetAttributes().getMap();
         // The containsKey test makes defaultValue come back only for an absent key, not for a key
         // whose stored value happens to equal the default.
         return map.containsKey(key) ? (BmdCloudApiFileV1Types$Attribute) map.get(key) : defaultValue;
      }
   }

   public BmdCloudApiFileV1Types$Attribute getAttributesOrThrow(String key) {
      if (key == null) {
         Intrinsics.checkNotNull("map key");
         return null;
      } else {
         Map map = this.internalGetAttributes().getMap();
         // An absent key is handed to ProtoPreconditions.throwMissingKey; the following null
         // return is reached only if that call returns.
         if (!map.containsKey(key)) {
            ProtoPreconditions.throwMissingKey();
            return null;
         } else {
            return (BmdCloudApiFileV1Types$Attribute) map.get(key);
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // Returns the cached answer when it is known; otherwise the first call stores 1 and reports
      // true, as no field is checked here.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in ascending field-number order, each one guarded by the same condition
      // getSerializedSize uses; changing one guard without the other makes the memoized size
      // disagree with the bytes written.
      if ((this.bitField0_ & 1) != 0) {
         output.writeMessage(1, this.getTarget());
      }

      // Because size has no presence bit, a zero size is omitted from the output entirely and
      // parses back as zero.
      if (this.size_ != 0L) {
         output.writeUInt64(2, this.size_);
      }

      if ((this.bitField0_ & 2) != 0) {
         // Guarded by the presence bit, so an explicitly set chunk size of 0 is still written,
         // unlike size.
         output.writeUInt32(3, this.chunkSize_);
      }

      if ((this.bitField0_ & 4) != 0) {
         output.writeUInt32(4, this.expectedVersion_);
      }

      if ((this.bitField0_ & 8) != 0) {
         output.writeMessage(5, this.getHashOfHashes());
      }

      if ((this.bitField0_ & 16) != 0) {
         output.writeMessage(6, this.getClientCreatedAt());
      }

      if ((this.bitField0_ & 32) != 0) {
         output.writeMessage(7, this.getClientModifiedAt());
      }

      // Writes each attribute entry as its own field-8 entry message built from the default entry;
      // an empty map writes nothing.
      GeneratedMessageV3.serializeStringMapTo(output, this.internalGetAttributes(), AttributeMapEntry.DEFAULT_ENTRY, 8);
      // Unknown fields kept from parsing are appended last so they survive a parse-and-write round
      // trip.
      this.getUnknownFields().writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // memoizedSize is -1 until the first call; afterwards the stored total is returned without
      // recomputing, which relies on the message not changing after construction.
      int totalSize = this.memoizedSize;
      if (totalSize != -1) {
         return totalSize;
      } else {
         totalSize = 0;
         if ((this.bitField0_ & 1) != 0) {
            totalSize += CodedOutputStream.computeMessageSize(1, this.getTarget());
         }

         if (this.size_ != 0L) {
            // For example, size 300 costs one tag byte for field 2 plus a two-byte varint for 300,
            // adding 3 to the total.
            totalSize += CodedOutputStream.computeUInt64Size(2, this.size_);
         }

         if ((this.bitField0_ & 2) != 0) {
            totalSize += CodedOutputStream.computeUInt32Size(3, this.chunkSize_);
         }

         if ((this.bitField0_ & 4) != 0) {
            totalSize += CodedOutputStream.computeUInt32Size(4, this.expectedVersion_);
         }

         if ((this.bitField0_ & 8) != 0) {
            totalSize += CodedOutputStream.computeMessageSize(5, this.getHashOfHashes());
         }

         if ((this.bitField0_ & 16) != 0) {
            totalSize += CodedOutputStream.computeMessageSize(6, this.getClientCreatedAt());
         }

         if ((this.bitField0_ & 32) != 0) {
            totalSize += CodedOutputStream.computeMessageSize(7, this.getClientModifiedAt());
         }

         // Each attribute entry is measured by building a temporary key/value entry message,
         // mirroring the per-entry encoding used in writeTo.
         Iterator iterator = this.internalGetAttributes().getMap().entrySet().iterator();

         while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            totalSize += CodedOutputStream.computeMessageSize(8, AttributeMapEntry.DEFAULT_ENTRY.newBuilderForType().setKey((String) entry.getKey()).setValue((BmdCloudApiFileV1Types$Attribute) entry.getValue()).build());
         }

         totalSize += this.getUnknownFields().getSerializedSize();
         // Cached so later calls, including the nested size checks made while writing, skip the
         // walk over the map.
         this.memoizedSize = totalSize;
         return totalSize;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof BmdCloudApiFileV1Upload$UploadRequestWriteFile)) {
         // For any other type, the result is whatever GeneratedMessageV3.equals gives.
         return super.equals(other);
      } else {
         BmdCloudApiFileV1Upload$UploadRequestWriteFile file = (BmdCloudApiFileV1Upload$UploadRequestWriteFile) other;
         // Presence must match before values are compared, so an unset field and a field
         // explicitly set to its default value make two messages unequal.
         if (this.hasTarget() != file.hasTarget()) {
            return false;
         } else if (this.hasTarget() && !this.getTarget().equals(file.getTarget())) {
            return false;
         } else if (this.getSize() != file.getSize()) {
            return false;
         } else if (this.hasChunkSize() != file.hasChunkSize()) {
            return false;
         } else if (this.hasChunkSize() && this.getChunkSize() != file.getChunkSize()) {
            return false;
         } else if (this.hasExpectedVersion() != file.hasExpectedVersion()) {
            return false;
         } else if (this.hasExpectedVersion() && this.getExpectedVersion() != file.getExpectedVersion()) {
            return false;
         } else if (this.hasHashOfHashes() != file.hasHashOfHashes()) {
            return false;
         } else if (this.hasHashOfHashes() && !this.getHashOfHashes().equals(file.getHashOfHashes())) {
            return false;
         } else if (this.hasClientCreatedAt() != file.hasClientCreatedAt()) {
            return false;
         } else if (this.hasClientCreatedAt() && !this.getClientCreatedAt().equals(file.getClientCreatedAt())) {
            return false;
         } else if (this.hasClientModifiedAt() != file.hasClientModifiedAt()) {
            return false;
         } else if (this.hasClientModifiedAt() && !this.getClientModifiedAt().equals(file.getClientModifiedAt())) {
            return false;
         } else if (!this.internalGetAttributes().equals(file.internalGetAttributes())) {
            return false;
         } else {
            return this.getUnknownFields().equals(file.getUnknownFields());
         }
      }
   }

   @Override
   public int hashCode() {
      // 0 is the not-yet-computed marker, so a hash that works out to exactly 0 is recomputed on
      // every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Starts from 779 plus the descriptor's hash, then folds in each present field's number
         // through CommonUtils.mixInts with 37 and 53 before adding that field's value hash.
         int hash = 779;
         hash += getDescriptor().hashCode();
         if (this.hasTarget()) {
            hash = CommonUtils.mixInts(hash, 37, 1, 53);
            hash += this.getTarget().hashCode();
         }

         // Size is folded in unconditionally, so even a zero size contributes Internal.hashLong(0)
         // under field number 2.
         hash = CommonUtils.mixInts(hash, 37, 2, 53);
         hash += Internal.hashLong(this.getSize());
         if (this.hasChunkSize()) {
            hash = CommonUtils.mixInts(hash, 37, 3, 53);
            hash += this.getChunkSize();
         }

         if (this.hasExpectedVersion()) {
            hash = CommonUtils.mixInts(hash, 37, 4, 53);
            hash += this.getExpectedVersion();
         }

         if (this.hasHashOfHashes()) {
            hash = CommonUtils.mixInts(hash, 37, 5, 53);
            hash += this.getHashOfHashes().hashCode();
         }

         if (this.hasClientCreatedAt()) {
            hash = CommonUtils.mixInts(hash, 37, 6, 53);
            hash += this.getClientCreatedAt().hashCode();
         }

         if (this.hasClientModifiedAt()) {
            hash = CommonUtils.mixInts(hash, 37, 7, 53);
            hash += this.getClientModifiedAt().hashCode();
         }

         // An empty attribute map adds nothing, which keeps a null map field and an empty one
         // hashing the same.
         if (!this.internalGetAttributes().getMap().isEmpty()) {
            hash = CommonUtils.mixInts(hash, 37, 8, 53);
            hash += this.internalGetAttributes().hashCode();
         }

         // Unknown fields are mixed in last with multiplier 29, matching their inclusion in
         // equals.
         hash = hash * 29 + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      // All ByteBuffer, ByteString and byte array overloads delegate straight to PARSER and report
      // malformed data as InvalidProtocolBufferException.
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) PARSER.parseFrom(data);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) PARSER.parseFrom(data, extensionRegistry);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) PARSER.parseFrom(data);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) PARSER.parseFrom(data, extensionRegistry);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) PARSER.parseFrom(data);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) PARSER.parseFrom(data, extensionRegistry);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseFrom(InputStream input) throws IOException {
      // Stream overloads go through parseWithIOException so read failures from the stream come out
      // as IOException.
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseDelimitedFrom(InputStream input) throws IOException {
      // Expects a varint length prefix before the message bytes, so several messages can be read
      // one after another from one stream.
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseFrom(CodedInputStream input) throws IOException {
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BmdCloudApiFileV1Upload$UploadRequestWriteFile) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public UploadRequestWriteFileBuilder newBuilderForType() {
      return newBuilder();
   }

   public static UploadRequestWriteFileBuilder newBuilder() {
      // toBuilder on the default instance returns a fresh, unmerged builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static UploadRequestWriteFileBuilder newBuilder(BmdCloudApiFileV1Upload$UploadRequestWriteFile file) {
      UploadRequestWriteFileBuilder builder = DEFAULT_INSTANCE.toBuilder();
      // Copies the given message's set fields into a builder that started empty.
      builder.mergeFile(file);
      return builder;
   }

   @Override
   public UploadRequestWriteFileBuilder toBuilder() {
      // Skips the merge for the default instance, since it has no set fields to copy.
      if (this == DEFAULT_INSTANCE) {
         return new UploadRequestWriteFileBuilder();
      }
      UploadRequestWriteFileBuilder builder = new UploadRequestWriteFileBuilder();
      builder.mergeFile(this);
      return builder;
   }

   @Override
   public UploadRequestWriteFileBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      UploadRequestWriteFileBuilder builder = new UploadRequestWriteFileBuilder(parent);
      // With alwaysUseFieldBuilders on, the four sub-message field builders are created up front
      // instead of on first access.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         builder.getTargetFieldBuilder();
         builder.getHashOfHashesFieldBuilder();
         builder.getClientCreatedAtFieldBuilder();
         builder.getClientModifiedAtFieldBuilder();
      }

      return builder;
   }

   /**
    * Also serves as the prototype the builder and map-field defaults fall back to when fields are
    * unset.
    */
   public static BmdCloudApiFileV1Upload$UploadRequestWriteFile getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BmdCloudApiFileV1Upload$UploadRequestWriteFile> parser() {
      return PARSER;
   }

   @Override
   public Parser<BmdCloudApiFileV1Upload$UploadRequestWriteFile> getParserForType() {
      return PARSER;
   }

   @Override
   public BmdCloudApiFileV1Upload$UploadRequestWriteFile getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

}
