/*
 * Immutable protobuf message for an upload session response: a session string, an optional nested
 * upload target, a uint64 size, a string-to-string attribute map, an optional expected version, a
 * patch flag, a part size and a base version. Messages are made either by SessionParser (PARSER)
 * or by UploadResponseSessionBuilder, which fill the private fields through the static access$
 * methods, including the presence bits in bitField0_. Readers then use the getters, while writeTo
 * and getSerializedSize must agree field for field on what goes on the wire. Size and hash code
 * are computed once and cached in the inherited memo fields.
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import unnamed.CommonUtils;
import unnamed.MapEntryDefaults;
import unnamed.ProtoMessageView;
import unnamed.ProtoPreconditions;
import unnamed.SessionParser;
import unnamed.UploadResponseSessionBuilder;

public final class BmdCloudApiFileV1Upload$UploadResponseSession extends GeneratedMessageV3 implements ProtoMessageView {
   /**
    * Presence bits for the two fields that track presence: bit 1 (value 1) marks target as set and
    * bit 2 (value 2) marks expectedVersion as set, even when its value is 0.
    */
   private int bitField0_;
   public static final int SESSION_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString; getSession and getSessionBytes each replace it with
    * the form they produce, and volatile makes that swap visible to other threads.
    */
   private volatile Object session_ = "";
   public static final int TARGET_FIELD_NUMBER = 2;
   private BmdCloudApiFileV1Upload$UploadTarget target_;
   public static final int SIZE_FIELD_NUMBER = 3;
   private long size_ = 0L;
   public static final int PENDING_ATTRIBUTES_FIELD_NUMBER = 4;
   private MapField<String, String> pendingAttributes_;
   public static final int EXPECTED_VERSION_FIELD_NUMBER = 5;
   private int expectedVersion_ = 0;
   public static final int PATCH_FIELD_NUMBER = 6;
   private boolean patch_ = false;
   public static final int PART_SIZE_FIELD_NUMBER = 7;
   private int partSize_ = 0;
   public static final int BASE_VERSION_FIELD_NUMBER = 8;
   private int baseVersion_ = 0;
   /**
    * Initialization cache: -1 means not yet checked, 1 means initialized.
    */
   private byte memoizedIsInitialized = -1;
   private static final long serialVersionUID = 0L;
   /**
    * Built before the static block assigns PARSER, so the no-argument constructor must not depend
    * on PARSER.
    */
   public static final BmdCloudApiFileV1Upload$UploadResponseSession DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadResponseSession();
   public static final SessionParser PARSER;

   public BmdCloudApiFileV1Upload$UploadResponseSession(UploadResponseSessionBuilder builder) {
      super(builder);
   }

   public BmdCloudApiFileV1Upload$UploadResponseSession() {
      // An unset session reads as the empty string, which writeTo skips.
      this.session_ = "";
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return BmdCloudApiFileV1UploadOuterClass.uploadResponseSessionDescriptor;
   }

   public boolean hasTarget() {
      return (this.bitField0_ & 1) != 0;
   }

   public boolean hasExpectedVersion() {
      return (this.bitField0_ & 2) != 0;
   }

   @Override
   public MapField internalGetMapField(int number) {
      // Only field 4 is a map; any other number goes to ProtoPreconditions with the number joined
      // into the message.
      if (number == 4) {
         return this.getPendingAttributesMapField();
      } else {
         ProtoPreconditions.throwRuntimeError(CommonUtils.concatIntString(number, "Invalid map field number: "));
         return null;
      }
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return BmdCloudApiFileV1UploadOuterClass.uploadResponseSessionAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadResponseSession.class, UploadResponseSessionBuilder.class);
   }

   public String getSession() {
      Object ref = this.session_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         // A parsed message may still hold raw bytes here; the first call decodes them as UTF-8
         // and caches the String so later calls skip the decode.
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.session_ = s;
         return s;
      }
   }

   public ByteString getSessionBytes() {
      Object ref = this.session_;
      if (ref instanceof String) {
         // Encodes the String once and keeps the ByteString, so repeated serialization does not
         // re-encode it.
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.session_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public BmdCloudApiFileV1Upload$UploadTarget getTarget() {
      BmdCloudApiFileV1Upload$UploadTarget result = this.target_;
      // An absent target reads as UploadTarget's default instance, never null; use hasTarget to
      // tell an absent target from an empty one.
      return result == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : result;
   }

   public UploadTargetOrBuilder getTargetOrBuilder() {
      BmdCloudApiFileV1Upload$UploadTarget result = this.target_;
      return result == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : result;
   }

   public long getSize() {
      return this.size_;
   }

   public final MapField getPendingAttributesMapField() {
      MapField<String, String> result = this.pendingAttributes_;
      // When no map was ever set, a shared empty MapField is returned, so the count, lookup and
      // serialization paths never see null.
      return result == null ? MapField.emptyMapField(MapEntryDefaults.stringMapEntry) : result;
   }

   public int getPendingAttributesCount() {
      return this.getPendingAttributesMapField().getMap().size();
   }

   public boolean containsPendingAttributes(String key) {
      if (key != null) {
         return this.getPendingAttributesMapField().getMap().containsKey(key);
      } else {
         // A null key is passed to ProtoPreconditions instead of being looked up.
         ProtoPreconditions.throwNullArgument("map key");
         return false;
      }
   }

   @Deprecated
   public Map<String, String> getPendingAttributes() {
      return this.getPendingAttributesMap();
   }

   public Map<String, String> getPendingAttributesMap() {
      return this.getPendingAttributesMapField().getMap();
   }

   public String getPendingAttributesOrDefault(String key, String defaultValue) {
      if (key != null) {
         Map<String, String> map = this.getPendingAttributesMapField().getMap();
         // The containsKey check decides between the stored value and defaultValue, so a missing
         // key yields defaultValue, which may itself be null.
         return map.containsKey(key) ? (String)map.get(key) : defaultValue;
      } else {
         ProtoPreconditions.throwNullArgument("map key");
         return null;
      }
   }

   public String getPendingAttributesOrThrow(String key) {
      if (key != null) {
         Map<String, String> map = this.getPendingAttributesMapField().getMap();
         if (map.containsKey(key)) {
            return (String)map.get(key);
         } else {
            // A missing key is handed to ProtoPreconditions rather than returning null as a value.
            ProtoPreconditions.throwMissingKey();
            return null;
         }
      } else {
         ProtoPreconditions.throwNullArgument("map key");
         return null;
      }
   }

   public int getExpectedVersion() {
      return this.expectedVersion_;
   }

   public boolean getPatch() {
      return this.patch_;
   }

   public int getPartSize() {
      return this.partSize_;
   }

   public int getBaseVersion() {
      return this.baseVersion_;
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // No field in this message is required, so the first check stores 1 and every later call
         // returns true from the cache.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in ascending field-number order; scalar fields equal to their default
      // (empty string, 0, false) are left out, while target and expectedVersion are written
      // whenever their presence bit is set.
      if (!GeneratedMessageV3.isStringEmpty(this.session_)) {
         GeneratedMessageV3.writeString(output, 1, this.session_);
      }

      if ((this.bitField0_ & 1) != 0) {
         output.writeMessage(2, this.getTarget());
      }

      if (this.size_ != 0L) {
         // Written as an unsigned varint, so a negative long occupies the full ten bytes.
         output.writeUInt64(3, this.size_);
      }

      // Each map entry is written as its own length-delimited field-4 record holding a key and
      // value.
      GeneratedMessageV3.serializeStringMapTo(output, this.getPendingAttributesMapField(), MapEntryDefaults.stringMapEntry, 4);
      if ((this.bitField0_ & 2) != 0) {
         // Because this depends on the presence bit, an expected version of 0 is still written
         // when it has been set.
         output.writeUInt32(5, this.expectedVersion_);
      }

      if (this.patch_) {
         output.writeBool(6, this.patch_);
      }

      if (this.partSize_ != 0) {
         output.writeUInt32(7, this.partSize_);
      }

      if (this.baseVersion_ != 0) {
         output.writeUInt32(8, this.baseVersion_);
      }

      // Unknown fields kept from parsing are written last, so data from a newer schema survives a
      // round trip.
      this.getUnknownFields().writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // -1 means not yet computed; each branch below must mirror a branch in writeTo, or the
      // cached size will disagree with the bytes written.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!GeneratedMessageV3.isStringEmpty(this.session_)) {
            size += GeneratedMessageV3.computeStringSize(1, this.session_);
         }

         if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(2, this.getTarget());
         }

         if (this.size_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(3, this.size_);
         }

         for (Map.Entry<String, String> entry : ((Map<String, String>) this.getPendingAttributesMapField().getMap()).entrySet()) {
            // The size of each entry is found by building a temporary entry message, so this loop
            // allocates once per map entry.
            size += CodedOutputStream.computeMessageSize(4, MapEntryDefaults.stringMapEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
         }

         if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputStream.computeUInt32Size(5, this.expectedVersion_);
         }

         if (this.patch_) {
            size += CodedOutputStream.computeBoolSize(6, this.patch_);
         }

         if (this.partSize_ != 0) {
            // uint32 encoding treats a negative int as unsigned, so such a value costs five bytes.
            size += CodedOutputStream.computeUInt32Size(7, this.partSize_);
         }

         if (this.baseVersion_ != 0) {
            size += CodedOutputStream.computeUInt32Size(8, this.baseVersion_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof BmdCloudApiFileV1Upload$UploadResponseSession)) {
         // For an object of another type, the result comes from the superclass's equals.
         return super.equals(obj);
      } else {
         BmdCloudApiFileV1Upload$UploadResponseSession other = (BmdCloudApiFileV1Upload$UploadResponseSession)obj;
         if (!this.getSession().equals(other.getSession())) {
            return false;
         } else if (this.hasTarget() != other.hasTarget()) {
            return false;
         } else if (this.hasTarget() && !this.getTarget().equals(other.getTarget())) {
            return false;
         } else if (this.getSize() != other.getSize() || !this.getPendingAttributesMapField().equals(other.getPendingAttributesMapField()) || this.hasExpectedVersion() != other.hasExpectedVersion() || this.hasExpectedVersion() && this.getExpectedVersion() != other.getExpectedVersion() || this.getPatch() != other.getPatch() || this.getPartSize() != other.getPartSize() || this.getBaseVersion() != other.getBaseVersion() || !this.getUnknownFields().equals(other.getUnknownFields())) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Zero means not yet computed; a real hash that happens to be 0 is simply recomputed on
      // every call.
      int result = this.memoizedHashCode;
      if (result != 0) {
         return result;
      } else {
         // Seeds the hash from the descriptor and field 1; for example, a descriptor hash of 0
         // would give (779 * 37 + 1) * 53 = 1527672 before the session hash is added.
         result = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
         result = result + this.getSession().hashCode();
         // Optional fields, and the map when it is empty, are folded in only when present,
         // matching equals, so equal messages hash alike.
         if (this.hasTarget()) {
            result = CommonUtils.mixInts(result, 37, 2, 53);
            result = result + this.getTarget().hashCode();
         }

         result = CommonUtils.mixInts(result, 37, 3, 53);
         result = result + Internal.hashLong(this.getSize());
         if (!this.getPendingAttributesMapField().getMap().isEmpty()) {
            result = CommonUtils.mixInts(result, 37, 4, 53);
            result = result + this.getPendingAttributesMapField().hashCode();
         }

         if (this.hasExpectedVersion()) {
            result = CommonUtils.mixInts(result, 37, 5, 53);
            result = result + this.getExpectedVersion();
         }

         result = CommonUtils.mixInts(result, 37, 6, 53);
         result = result + Internal.hashBoolean(this.getPatch());
         result = (result * 37 + 7) * 53;
         result = result + this.getPartSize();
         result = (result * 37 + 8) * 53;
         result = result + this.getBaseVersion();
         // Unknown fields are folded in last with a multiplier of 29.
         result = result * 29 + this.getUnknownFields().hashCode();
         this.memoizedHashCode = result;
         return result;
      }
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      // Every parseFrom and parseDelimitedFrom overload delegates to PARSER; the byte-based forms
      // report malformed input as InvalidProtocolBufferException.
      return (BmdCloudApiFileV1Upload$UploadResponseSession)PARSER.parseFrom(data);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BmdCloudApiFileV1Upload$UploadResponseSession)PARSER.parseFrom(data, extensionRegistry);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (BmdCloudApiFileV1Upload$UploadResponseSession)PARSER.parseFrom(data);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BmdCloudApiFileV1Upload$UploadResponseSession)PARSER.parseFrom(data, extensionRegistry);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (BmdCloudApiFileV1Upload$UploadResponseSession)PARSER.parseFrom(data);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BmdCloudApiFileV1Upload$UploadResponseSession)PARSER.parseFrom(data, extensionRegistry);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseFrom(InputStream input) throws IOException {
      // Stream overloads go through parseWithIOException so that I/O failures surface as
      // IOException instead of being wrapped as a protocol error.
      return (BmdCloudApiFileV1Upload$UploadResponseSession)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BmdCloudApiFileV1Upload$UploadResponseSession)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseDelimitedFrom(InputStream input) throws IOException {
      // Reads a varint length prefix first and parses exactly that many bytes, so several messages
      // can be read one after another from a single stream.
      return (BmdCloudApiFileV1Upload$UploadResponseSession)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BmdCloudApiFileV1Upload$UploadResponseSession)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseFrom(CodedInputStream input) throws IOException {
      return (BmdCloudApiFileV1Upload$UploadResponseSession)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BmdCloudApiFileV1Upload$UploadResponseSession)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public UploadResponseSessionBuilder newBuilderForType() {
      return newBuilder();
   }

   public static UploadResponseSessionBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static UploadResponseSessionBuilder newBuilder(BmdCloudApiFileV1Upload$UploadResponseSession prototype) {
      // Starts from an empty builder and merges the prototype into it, so the prototype itself is
      // never changed.
      UploadResponseSessionBuilder builder = DEFAULT_INSTANCE.toBuilder();
      builder.mergeSession(prototype);
      return builder;
   }

   @Override
   public UploadResponseSessionBuilder toBuilder() {
      // The default instance has nothing to merge, so it gets a fresh builder directly.
      if (this == DEFAULT_INSTANCE) {
         return new UploadResponseSessionBuilder();
      }
      UploadResponseSessionBuilder builder = new UploadResponseSessionBuilder();
      builder.mergeSession(this);
      return builder;
   }

   @Override
   public UploadResponseSessionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // The builder reports changes to the parent message builder; its session is reset to the
      // empty string before use.
      UploadResponseSessionBuilder builder = new UploadResponseSessionBuilder(parent);
      builder.session = "";
      // When the library's alwaysUseFieldBuilders flag is on, nested field builders are created
      // eagerly instead of on first access.
      if (isAlwaysUseFieldBuilders()) {
         builder.initFieldBuilders();
      }
      return builder;
   }

   public static BmdCloudApiFileV1Upload$UploadResponseSession getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BmdCloudApiFileV1Upload$UploadResponseSession> parser() {
      return PARSER;
   }

   @Override
   public BmdCloudApiFileV1Upload$UploadResponseSession getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public Parser<BmdCloudApiFileV1Upload$UploadResponseSession> getParserForType() {
      return PARSER;
   }

   @Override
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new BmdCloudApiFileV1Upload$UploadResponseSession();
   }

   // Static field accessors used by the builder.
   public static boolean isAlwaysUseFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   public static void verifyUtf8(ByteString bytes) {
      // Throws IllegalArgumentException when the bytes are not valid UTF-8; string fields are
      // checked with this before they are stored.
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
   }

   /**
    * The access$ methods let the builder and parser read and write the private fields of a new
    * message; setting target or expectedVersion here does not set its presence bit, which must be
    * set separately through access$setBitField0$p.
    */
   public static void access$setBaseVersion$p(BmdCloudApiFileV1Upload$UploadResponseSession $this, int value) {
      $this.baseVersion_ = value;
   }

   public static Object access$getSession$p(BmdCloudApiFileV1Upload$UploadResponseSession $this) {
      return $this.session_;
   }

   public static void access$setSession$p(BmdCloudApiFileV1Upload$UploadResponseSession $this, Object value) {
      $this.session_ = value;
   }

   public static void access$setPartSize$p(BmdCloudApiFileV1Upload$UploadResponseSession $this, int value) {
      $this.partSize_ = value;
   }

   public static MapField access$getPendingAttributesMapField$p(BmdCloudApiFileV1Upload$UploadResponseSession $this) {
      // Returns the raw field, which may be null, unlike getPendingAttributesMapField, which
      // substitutes an empty map.
      return $this.pendingAttributes_;
   }

   public static void access$setPendingAttributesMapField$p(BmdCloudApiFileV1Upload$UploadResponseSession $this, MapField value) {
      $this.pendingAttributes_ = value;
   }

   public static void access$setExpectedVersion$p(BmdCloudApiFileV1Upload$UploadResponseSession $this, int value) {
      $this.expectedVersion_ = value;
   }

   public static void access$setPatch$p(BmdCloudApiFileV1Upload$UploadResponseSession $this, boolean value) {
      $this.patch_ = value;
   }

   public static void access$setTarget$p(BmdCloudApiFileV1Upload$UploadResponseSession $this, BmdCloudApiFileV1Upload$UploadTarget value) {
      $this.target_ = value;
   }

   public static void access$setSize$p(BmdCloudApiFileV1Upload$UploadResponseSession $this, long value) {
      $this.size_ = value;
   }

   public static int access$getBitField0$p(BmdCloudApiFileV1Upload$UploadResponseSession $this) {
      // Lets the builder read the presence bits, for example when merging one message into
      // another.
      return $this.bitField0_;
   }

   public static void access$setBitField0$p(BmdCloudApiFileV1Upload$UploadResponseSession $this, int value) {
      $this.bitField0_ = value;
   }

   static {
      // Assigned after DEFAULT_INSTANCE has been created, since the static initializers run in
      // textual order.
      PARSER = new SessionParser();
   }
}
