/*
 * Accumulates the fields of an upload write-file request and turns them into a message through
 * build or buildPartial. Scalars live in plain fields, and each nested message lives either in a
 * plain field or, once its get...FieldBuilder has run, in a SingleFieldBuilderV3 that takes the
 * value over; attributes live in a string-keyed MapField. bitField0_ records which fields were
 * set, and buildPartial copies only marked fields, translating builder bits into the message's own
 * bit layout. Input arrives through mergeFrom, from another message or from wire data read by
 * mergeFromStream, and clear returns the builder to empty.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadOuterClass;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadTargetBuilder;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$Attribute;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$SHA256;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestWriteFile;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadTarget;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

public final class UploadRequestWriteFileBuilder extends GeneratedMessageV3.Builder implements UploadRequestWriteFileOrBuilder {
   /**
    * Presence bits: 1 target, 2 size, 4 chunkSize, 8 expectedVersion, 16 hashOfHashes, 32
    * clientCreatedAt, 64 clientModifiedAt, 128 attributes; set by merges and stream reads, zeroed
    * by resetFields.
    */
   public int bitField0_;
   /**
    * Holds the target only while targetBuilder_ is null; getTargetFieldBuilder moves the value
    * into the builder and nulls this field, so the current value is in whichever of the two is
    * non-null.
    */
   public BmdCloudApiFileV1Upload$UploadTarget target_;
   public SingleFieldBuilderV3 targetBuilder_;
   /**
    * Filled by readUInt64, so an unsigned value above Long.MAX_VALUE is stored as a negative long.
    */
   public long size_;
   /**
    * Read with readUInt32 into an int, as is expectedVersion_; values above Integer.MAX_VALUE
    * appear negative.
    */
   public int chunkSize_;
   public int expectedVersion_;
   /**
    * Same plain-value or field-builder split as target_ and targetBuilder_; the two timestamps
    * below follow it too.
    */
   public BmdCloudApiFileV1Types$SHA256 hashOfHashes_;
   public SingleFieldBuilderV3 hashOfHashesBuilder_;
   public Timestamp clientCreatedAt_;
   public SingleFieldBuilderV3 clientCreatedAtBuilder_;
   public Timestamp clientModifiedAt_;
   public SingleFieldBuilderV3 clientModifiedAtBuilder_;
   /**
    * Null until first mutable access; after buildPartial it is shared with the built message and
    * frozen, so internalGetMutableAttributes copies it before the next change.
    */
   public MapField attributes_;

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // The reflective setField, clearField and repeated-field calls inherited from
      // GeneratedMessageV3.Builder depend on this table.
      return BmdCloudApiFileV1UploadOuterClass.internal_static_bmd_cloud_api_fileV1_UploadRequestWriteFile_fieldAccessorTable
         .ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequestWriteFile.class, UploadRequestWriteFileBuilder.class);
   }

   public UploadRequestWriteFileBuilder() {
      // When this check on the message class returns true, all four nested field builders are
      // created up front, so the nested values live in SingleFieldBuilderV3 objects from the
      // start.
      if (BmdCloudApiFileV1Upload$UploadRequestWriteFile.access$300()) {
         this.getTargetFieldBuilder();
         this.getHashOfHashesFieldBuilder();
         this.getClientCreatedAtFieldBuilder();
         this.getClientModifiedAtFieldBuilder();
      }
   }

   public UploadRequestWriteFileBuilder(GeneratedMessageV3.BuilderParent builderParent) {
      // Registers the parent so changes here can be reported upward through onChanged; unlike the
      // no-argument constructor, no field builders are created eagerly.
      super(builderParent);
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final void resetFields() {
      // Clears inherited state such as unknown fields before the local fields are reset.
      super.clear();
      this.bitField0_ = 0;
      this.target_ = null;
      if (this.targetBuilder_ != null) {
         // Disposing detaches the nested builder from this parent; nulling it lets the next
         // getTargetFieldBuilder start again from the default instance.
         this.targetBuilder_.dispose();
         this.targetBuilder_ = null;
      }

      this.size_ = 0L;
      this.chunkSize_ = 0;
      this.expectedVersion_ = 0;
      this.hashOfHashes_ = null;
      if (this.hashOfHashesBuilder_ != null) {
         this.hashOfHashesBuilder_.dispose();
         this.hashOfHashesBuilder_ = null;
      }

      this.clientCreatedAt_ = null;
      if (this.clientCreatedAtBuilder_ != null) {
         this.clientCreatedAtBuilder_.dispose();
         this.clientCreatedAtBuilder_ = null;
      }

      this.clientModifiedAt_ = null;
      if (this.clientModifiedAtBuilder_ != null) {
         this.clientModifiedAtBuilder_.dispose();
         this.clientModifiedAtBuilder_ = null;
      }

      // Goes through the mutable accessor, which sets bit 128 again right after bitField0_ was
      // zeroed, so a cleared builder still marks attributes as present but empty.
      this.internalGetMutableAttributes().clear();
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return BmdCloudApiFileV1UploadOuterClass.internal_static_bmd_cloud_api_fileV1_UploadRequestWriteFile_descriptor;
   }

   public final Message getDefaultInstanceForType() {
      return BmdCloudApiFileV1Upload$UploadRequestWriteFile.getDefaultInstance();
   }

   public final Message build() {
      BmdCloudApiFileV1Upload$UploadRequestWriteFile result = this.buildPartial();
      // Checks the built message, not this builder; an uninitialized result is turned into an
      // exception by newUninitializedMessageException.
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final BmdCloudApiFileV1Upload$UploadRequestWriteFile buildPartial() {
      // Field values are copied in afterwards only for bits set in bitField0_, so unset fields
      // keep the message's defaults.
      BmdCloudApiFileV1Upload$UploadRequestWriteFile result = new BmdCloudApiFileV1Upload$UploadRequestWriteFile(this);
      int from_bitField0_ = this.bitField0_;
      if (from_bitField0_ != 0) {
         int to_bitField0_ = 0;
         if ((from_bitField0_ & 1) != 0) {
            // A live field builder wins over target_; calling build on it produces the nested
            // message.
            BmdCloudApiFileV1Upload$UploadRequestWriteFile.setTarget(result, this.targetBuilder_ == null ? this.target_ : (BmdCloudApiFileV1Upload$UploadTarget)this.targetBuilder_.build());
            to_bitField0_ |= 1;
         }

         // Size has no message presence bit, so to_bitField0_ is left unchanged and builder bits
         // 4, 8, 16, 32, 64 shift down to message bits 2, 4, 8, 16, 32. Example: builder bits
         // 1|2|8 = 11 yield message bits 1|4 = 5.
         if ((from_bitField0_ & 2) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestWriteFile.setSize(result, this.size_);
         }

         if ((from_bitField0_ & 4) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestWriteFile.setChunkSize(result, this.chunkSize_);
            to_bitField0_ |= 2;
         }

         if ((from_bitField0_ & 8) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestWriteFile.setExpectedVersion(result, this.expectedVersion_);
            to_bitField0_ |= 4;
         }

         if ((from_bitField0_ & 16) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestWriteFile.setHashOfHashes(result, this.hashOfHashesBuilder_ == null ? this.hashOfHashes_ : (BmdCloudApiFileV1Types$SHA256)this.hashOfHashesBuilder_.build());
            to_bitField0_ |= 8;
         }

         if ((from_bitField0_ & 32) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestWriteFile.setClientCreatedAt(result, this.clientCreatedAtBuilder_ == null ? this.clientCreatedAt_ : (Timestamp)this.clientCreatedAtBuilder_.build());
            to_bitField0_ |= 16;
         }

         if ((from_bitField0_ & 64) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestWriteFile.setClientModifiedAt(result, this.clientModifiedAtBuilder_ == null ? this.clientModifiedAt_ : (Timestamp)this.clientModifiedAtBuilder_.build());
            to_bitField0_ |= 32;
         }

         if ((from_bitField0_ & 128) != 0) {
            // An absent map becomes a shared empty map field; otherwise attributes_ itself is
            // handed over and then frozen, so later edits in this builder must copy it first. No
            // message bit is set for attributes.
            BmdCloudApiFileV1Upload$UploadRequestWriteFile.setAttributes(result, this.attributes_ == null ? MapField.emptyMapField(AttributeMapEntry.DEFAULT_ENTRY) : this.attributes_);
            BmdCloudApiFileV1Upload$UploadRequestWriteFile.getAttributes(result).makeImmutable();
         }

         int resultBits = BmdCloudApiFileV1Upload$UploadRequestWriteFile.getBitField0(result);
         // ORs the translated bits into what the constructor already set instead of overwriting
         // them.
         BmdCloudApiFileV1Upload$UploadRequestWriteFile.setBitField0(result, resultBits | to_bitField0_);
      }

      // Marks this builder clean, so the next change notifies the parent again.
      this.onBuilt();
      return result;
   }

   public final GeneratedMessageV3.Builder clone() {
      return (UploadRequestWriteFileBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      // These reflective overrides only narrow the return type; the behaviour comes from
      // GeneratedMessageV3.Builder.
      return (UploadRequestWriteFileBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (UploadRequestWriteFileBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (UploadRequestWriteFileBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (UploadRequestWriteFileBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (UploadRequestWriteFileBuilder)super.addRepeatedField(field, value);
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Same-type messages take the typed field-by-field merge; any other Message falls back to
      // the reflective merge in the base class.
      if (other instanceof BmdCloudApiFileV1Upload$UploadRequestWriteFile) {
         this.mergeFrom((BmdCloudApiFileV1Upload$UploadRequestWriteFile)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public final void mergeFrom(BmdCloudApiFileV1Upload$UploadRequestWriteFile other) {
      // Identity check against the shared default instance: merging an all-default message does
      // nothing and does not call onChanged.
      if (other == BmdCloudApiFileV1Upload$UploadRequestWriteFile.getDefaultInstance()) {
         return;
      }

      if (other.hasTarget()) {
         BmdCloudApiFileV1Upload$UploadTarget value = other.getTarget();
         if (this.targetBuilder_ == null) {
            // Merges into the existing target only when one is already set to a non-default value;
            // otherwise the incoming value simply replaces target_. On the merge path the bit is
            // set before getTargetFieldBuilder moves target_ into a new builder and nulls it.
            if ((this.bitField0_ & 1) != 0 && this.target_ != null && this.target_ != BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance()) {
               this.bitField0_ |= 1;
               this.onChanged();
               ((BmdCloudApiFileV1UploadTargetBuilder)this.getTargetFieldBuilder().getBuilder()).mergeFrom(value);
            } else {
               this.target_ = value;
            }
         } else {
            // With a live field builder, its mergeFrom combines the incoming target with whatever
            // it already holds.
            this.targetBuilder_.mergeFrom(value);
         }

         // True only when the value was stored directly into target_; after the merge path,
         // target_ is null and bit 1 was already set above.
         if (this.target_ != null) {
            this.bitField0_ |= 1;
            this.onChanged();
         }
      }

      // Size is merged by value, not presence: a zero in other never overwrites a size here.
      // Example: this size 500, other size 0 leaves 500.
      if (other.getSize() != 0L) {
         this.size_ = other.getSize();
         this.bitField0_ |= 2;
         this.onChanged();
      }

      // chunkSize and expectedVersion use has-checks, so an explicitly set zero in other does
      // overwrite the current value.
      if (other.hasChunkSize()) {
         this.chunkSize_ = other.getChunkSize();
         this.bitField0_ |= 4;
         this.onChanged();
      }

      if (other.hasExpectedVersion()) {
         this.expectedVersion_ = other.getExpectedVersion();
         this.bitField0_ |= 8;
         this.onChanged();
      }

      // Same replace-or-merge rule as target, with two set hashes combined through
      // Sha256Builder.mergeSha256.
      if (other.hasHashOfHashes()) {
         BmdCloudApiFileV1Types$SHA256 value = other.getHashOfHashes();
         if (this.hashOfHashesBuilder_ == null) {
            if ((this.bitField0_ & 16) != 0 && this.hashOfHashes_ != null && this.hashOfHashes_ != BmdCloudApiFileV1Types$SHA256.getDefaultInstance()) {
               this.bitField0_ |= 16;
               this.onChanged();
               ((Sha256Builder)this.getHashOfHashesFieldBuilder().getBuilder()).mergeSha256(value);
            } else {
               this.hashOfHashes_ = value;
            }
         } else {
            this.hashOfHashesBuilder_.mergeFrom(value);
         }

         if (this.hashOfHashes_ != null) {
            this.bitField0_ |= 16;
            this.onChanged();
         }
      }

      // Timestamps follow the same rule; merging two set timestamps goes through
      // Timestamp.Builder.mergeFrom, which under protobuf merge rules overwrites seconds and nanos
      // only where the incoming value is non-zero.
      if (other.hasClientCreatedAt()) {
         Timestamp value = other.getClientCreatedAt();
         if (this.clientCreatedAtBuilder_ == null) {
            if ((this.bitField0_ & 32) != 0 && this.clientCreatedAt_ != null && this.clientCreatedAt_ != Timestamp.getDefaultInstance()) {
               this.bitField0_ |= 32;
               this.onChanged();
               ((Timestamp.Builder)this.getClientCreatedAtFieldBuilder().getBuilder()).mergeFrom(value);
            } else {
               this.clientCreatedAt_ = value;
            }
         } else {
            this.clientCreatedAtBuilder_.mergeFrom(value);
         }

         if (this.clientCreatedAt_ != null) {
            this.bitField0_ |= 32;
            this.onChanged();
         }
      }

      if (other.hasClientModifiedAt()) {
         Timestamp value = other.getClientModifiedAt();
         if (this.clientModifiedAtBuilder_ == null) {
            if ((this.bitField0_ & 64) != 0 && this.clientModifiedAt_ != null && this.clientModifiedAt_ != Timestamp.getDefaultInstance()) {
               this.bitField0_ |= 64;
               this.onChanged();
               ((Timestamp.Builder)this.getClientModifiedAtFieldBuilder().getBuilder()).mergeFrom(value);
            } else {
               this.clientModifiedAt_ = value;
            }
         } else {
            this.clientModifiedAtBuilder_.mergeFrom(value);
         }

         if (this.clientModifiedAt_ != null) {
            this.bitField0_ |= 64;
            this.onChanged();
         }
      }

      // Attributes are merged every time: keys present in both maps take the value from other, and
      // bit 128 is set even when other's map is empty.
      this.internalGetMutableAttributes().mergeFrom(other.internalGetAttributes());
      this.bitField0_ |= 128;
      // Unknown fields from other are merged into this builder's unknown fields.
      this.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
   }

   public final boolean isInitialized() {
      // The builder always reports itself initialized; build still checks the resulting message.
      return true;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      // Returns this after the stream merge, whose IOException escapes undeclared through
      // sneakyThrow.
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         // A null registry is rejected before any read; the NullPointerException passes through
         // the outer catch and is rethrown unchanged.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }

         try {
            boolean done = false;

            while (!done) {
               // Each tag is field number << 3 | wire type. Example: 10 = field 1, type 2
               // (length-delimited); 16 = field 2, type 0 (varint); 66 = field 8, type 2. Tag 0
               // means end of input.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     // Reads into the nested builder, so repeated occurrences of field 1 merge
                     // rather than replace; fields 5 to 7 behave the same.
                     input.readMessage(this.getTargetFieldBuilder().getBuilder(), extensionRegistry);
                     this.bitField0_ |= 1;
                     break;
                  case 16:
                     this.size_ = input.readUInt64();
                     this.bitField0_ |= 2;
                     break;
                  case 24:
                     this.chunkSize_ = input.readUInt32();
                     this.bitField0_ |= 4;
                     break;
                  case 32:
                     this.expectedVersion_ = input.readUInt32();
                     this.bitField0_ |= 8;
                     break;
                  case 42:
                     input.readMessage(this.getHashOfHashesFieldBuilder().getBuilder(), extensionRegistry);
                     this.bitField0_ |= 16;
                     break;
                  case 50:
                     input.readMessage(this.getClientCreatedAtFieldBuilder().getBuilder(), extensionRegistry);
                     this.bitField0_ |= 32;
                     break;
                  case 58:
                     input.readMessage(this.getClientModifiedAtFieldBuilder().getBuilder(), extensionRegistry);
                     this.bitField0_ |= 64;
                     break;
                  case 66:
                     // Each map entry arrives as a small key/value message; put replaces any
                     // earlier value, so for a duplicate key the last entry in the stream wins.
                     MapEntry attributesEntry = (MapEntry)input.readMessage(AttributeMapEntry.DEFAULT_ENTRY.getParserForType(), extensionRegistry);
                     this.internalGetMutableAttributes().getMutableMap().put((String)attributesEntry.getKey(), (BmdCloudApiFileV1Types$Attribute)attributesEntry.getValue());
                     this.bitField0_ |= 128;
                     break;
                  default:
                     // Unrecognized tags are kept as unknown fields; a false return, such as for
                     // an end-group tag, stops the loop.
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Surfaces the underlying IOException when the parse error wraps one, otherwise the
            // parse exception itself.
            throw e.unwrapIOException();
         } finally {
            // Runs even on failure, so fields read before the error stay in the builder and the
            // parent is notified of them.
            this.onChanged();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public final SingleFieldBuilderV3 getTargetFieldBuilder() {
      // Lazily creates the field builder seeded with target_ or, when unset, the default instance,
      // then hands ownership over by nulling target_; from then on buildPartial and merges use the
      // builder.
      if (this.targetBuilder_ == null) {
         BmdCloudApiFileV1Upload$UploadTarget value = this.target_ == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : this.target_;
         // isClean tells the new field builder whether this builder currently has changes not yet
         // reported upward.
         this.targetBuilder_ = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.target_ = null;
      }

      return this.targetBuilder_;
   }

   public final SingleFieldBuilderV3 getHashOfHashesFieldBuilder() {
      // Same hand-over as getTargetFieldBuilder, for hashOfHashes_.
      if (this.hashOfHashesBuilder_ == null) {
         BmdCloudApiFileV1Types$SHA256 value = this.hashOfHashes_ == null ? BmdCloudApiFileV1Types$SHA256.getDefaultInstance() : this.hashOfHashes_;
         this.hashOfHashesBuilder_ = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.hashOfHashes_ = null;
      }

      return this.hashOfHashesBuilder_;
   }

   public final SingleFieldBuilderV3 getClientCreatedAtFieldBuilder() {
      // Same hand-over for clientCreatedAt_; getClientModifiedAtFieldBuilder does the same for
      // clientModifiedAt_.
      if (this.clientCreatedAtBuilder_ == null) {
         Timestamp value = this.clientCreatedAt_ == null ? Timestamp.getDefaultInstance() : this.clientCreatedAt_;
         this.clientCreatedAtBuilder_ = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.clientCreatedAt_ = null;
      }

      return this.clientCreatedAtBuilder_;
   }

   public final SingleFieldBuilderV3 getClientModifiedAtFieldBuilder() {
      if (this.clientModifiedAtBuilder_ == null) {
         Timestamp value = this.clientModifiedAt_ == null ? Timestamp.getDefaultInstance() : this.clientModifiedAt_;
         this.clientModifiedAtBuilder_ = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.clientModifiedAt_ = null;
      }

      return this.clientModifiedAtBuilder_;
   }

   public final MapField internalGetMutableAttributes() {
      if (this.attributes_ == null) {
         this.attributes_ = MapField.newMapField(AttributeMapEntry.DEFAULT_ENTRY);
      }

      // A map frozen by buildPartial is copied before mutation, so the message already built keeps
      // its own contents.
      if (!this.attributes_.isMutable()) {
         this.attributes_ = this.attributes_.copy();
      }

      // Any mutable access counts as setting attributes, even if the caller only reads the map.
      this.bitField0_ |= 128;
      this.onChanged();
      return this.attributes_;
   }

   public final MapField internalGetMapField(int number) {
      // 8 is the attributes field number, the only map handled here; this read path returns a
      // shared empty map without allocating when none exists.
      if (number == 8) {
         return this.attributes_ == null ? MapField.emptyMapField(AttributeMapEntry.DEFAULT_ENTRY) : this.attributes_;
      }

      // Any other number is passed with an error text to RuntimeErrors.raise.
      RuntimeErrors.raise(ProtoPreconditions.concatIntString(number, "Invalid map field number: "));
      return null;
   }

   public final MapField internalGetMutableMapField(int number) {
      // Unlike internalGetMapField, this path creates the map when absent and sets bit 128.
      if (number == 8) {
         return this.internalGetMutableAttributes();
      }

      RuntimeErrors.raise(ProtoPreconditions.concatIntString(number, "Invalid map field number: "));
      return null;
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (UploadRequestWriteFileBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (UploadRequestWriteFileBuilder)super.mergeUnknownFields(unknownFields);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
