/*
 * Builds the upload start-patch-session protobuf message. Each message-typed field lives either as
 * a plain value or, once its get...FieldBuilder method has run, inside a nested builder that takes
 * the value over and leaves the plain field null. bitField records which fields were set, and
 * buildPartial copies only those fields into the new message. Input arrives through mergeSession
 * (another message), mergeFromStream (wire bytes) or the reflective setters inherited from
 * GeneratedMessageV3.Builder, and clear resets everything.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$Attribute;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestIOVec;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestStartPatchSession;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadTarget;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadOuterClass;
import com.obrodex.android.cloud.protobuf.UploadTargetBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UploadRequestStartPatchSessionBuilder extends GeneratedMessageV3.Builder implements ProtoMessageOrBuilder {
   /**
    * Bits per field: 1 target, 2 size, 4 baseVersion, 8 expectedVersion, 16 clientCreatedAt, 32
    * clientModifiedAt, 64 attributes, 256 chunkSize; bit 128 instead means ioVecs is this
    * builder's own ArrayList rather than a shared list.
    */
   public int bitField;
   /**
    * Holds the target only while targetBuilder is null; the timestamps below follow the same rule
    * with their own builders.
    */
   public BmdCloudApiFileV1Upload$UploadTarget target;
   public SingleFieldBuilderV3 targetBuilder;
   public long size;
   public int baseVersion;
   public int expectedVersion;
   public Timestamp clientCreatedAt;
   public SingleFieldBuilderV3 clientCreatedAtBuilder;
   public Timestamp clientModifiedAt;
   public SingleFieldBuilderV3 clientModifiedAtBuilder;
   /**
    * Starts as the shared empty list and is copied into an ArrayList before the first add; it is
    * null while ioVecsBuilder exists.
    */
   public List ioVecs;
   public RepeatedFieldBuilderV3 ioVecsBuilder;
   public int chunkSize;
   /**
    * Created on demand by internalGetMutableAttributes; readers treat null as an empty map.
    */
   public MapField attributes;

   public UploadRequestStartPatchSessionBuilder() {
      this.ioVecs = Collections.emptyList();
      // When access$800 returns true, all four nested field builders are created at once, so later
      // access goes through them.
      boolean isMaybeGeneratedAccessorTableEnabled = BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.access$800();
      if (isMaybeGeneratedAccessorTableEnabled) {
         this.getTargetFieldBuilder();
         this.getClientCreatedAtFieldBuilder();
         this.getClientModifiedAtFieldBuilder();
         this.getIoVecsFieldBuilder();
      }

   }

   /**
    * Used for a builder nested under a parent; no field builders are created up front here.
    */
   public UploadRequestStartPatchSessionBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.ioVecs = Collections.emptyList();
   }

   @Override
   public final BmdCloudApiFileV1Upload$UploadRequestStartPatchSession buildPartial() {
      BmdCloudApiFileV1Upload$UploadRequestStartPatchSession result = new BmdCloudApiFileV1Upload$UploadRequestStartPatchSession(this);
      // The iovec list is handed over first. If this builder owns a mutable copy (bit 128), the
      // list is wrapped unmodifiable and the bit is cleared, so a later add copies it again
      // instead of changing the built message.
      if (this.ioVecsBuilder == null) {
         if ((this.bitField & 128) != 0) {
            this.ioVecs = Collections.unmodifiableList(this.ioVecs);
            this.bitField &= -129;
         }

         BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setIovecField(result, this.ioVecs);
      } else {
         BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setIovecField(result, this.ioVecsBuilder.build());
      }

      // Builder bits become message presence bits only for some fields: target 1 to 1,
      // expectedVersion 8 to 2, clientCreatedAt 16 to 4, clientModifiedAt 32 to 8 and chunkSize
      // 256 to 16. For example, bitField 265 (target, expectedVersion, chunkSize) gives toBitField
      // 1|2|16 = 19, while size, baseVersion and attributes add no presence bit.
      int bitField = this.bitField;
      if (bitField != 0) {
         int toBitField = 0;
         if ((bitField & 1) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setTarget(result, this.targetBuilder == null ? this.target : (BmdCloudApiFileV1Upload$UploadTarget)this.targetBuilder.build());
            toBitField |= 1;
         }

         if ((bitField & 2) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setSize(result, this.size);
         }

         if ((bitField & 4) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setBaseVersion(result, this.baseVersion);
         }

         if ((bitField & 8) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setExpectedVersion(result, this.expectedVersion);
            toBitField |= 2;
         }

         if ((bitField & 16) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setClientCreatedAt(result, this.clientCreatedAtBuilder == null ? this.clientCreatedAt : (Timestamp)this.clientCreatedAtBuilder.build());
            toBitField |= 4;
         }

         if ((bitField & 32) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setClientModifiedAt(result, this.clientModifiedAtBuilder == null ? this.clientModifiedAt : (Timestamp)this.clientModifiedAtBuilder.build());
            toBitField |= 8;
         }

         if ((bitField & 64) != 0) {
            // A null map becomes the empty map field. The map is frozen after handing over, so the
            // next internalGetMutableAttributes call copies it instead of altering the built
            // message.
            BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setAttributesField(result, this.attributes == null ? MapField.emptyMapField(AttributeMapEntries.ATTRIBUTE_ENTRY) : this.attributes);
            BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getAttributesField(result).makeImmutable();
         }

         if ((bitField & 256) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setChunkSize(result, this.chunkSize);
            toBitField |= 16;
         }

         // ORed in, so bits the message constructor already set are kept.
         BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.setBitField0(result, BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getBitField0(result) | toBitField);
      }

      this.onBuilt();
      return result;
   }

   /**
    * This and the other one-line overrides delegate to the reflective base implementation; the
    * cast only narrows the returned builder type.
    */
   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (UploadRequestStartPatchSessionBuilder) super.addRepeatedField(field, value);
   }

   /**
    * Resets every field to its default. Nested builders are disposed and dropped, so the next
    * get...FieldBuilder call starts from the default instance.
    */
   public final void clearFields() {
      super.clear();
      this.bitField = 0;
      this.target = null;
      if (this.targetBuilder != null) {
         this.targetBuilder.dispose();
         this.targetBuilder = null;
      }

      this.size = 0L;
      this.baseVersion = 0;
      this.expectedVersion = 0;
      this.clientCreatedAt = null;
      if (this.clientCreatedAtBuilder != null) {
         this.clientCreatedAtBuilder.dispose();
         this.clientCreatedAtBuilder = null;
      }

      this.clientModifiedAt = null;
      if (this.clientModifiedAtBuilder != null) {
         this.clientModifiedAtBuilder.dispose();
         this.clientModifiedAtBuilder = null;
      }

      // Going through internalGetMutableAttributes sets bit 64 again after bitField was zeroed
      // above, so a cleared builder still hands buildPartial an empty frozen map.
      this.internalGetMutableAttributes().clear();
      // Only one of ioVecs and ioVecsBuilder holds the iovecs at a time, so with a builder present
      // the list stays null and the builder is emptied.
      if (this.ioVecsBuilder == null) {
         this.ioVecs = Collections.emptyList();
      } else {
         this.ioVecs = null;
         this.ioVecsBuilder.clear();
      }

      // The empty list set above is shared, so the owned-copy bit must be off.
      this.bitField &= -129;
      this.chunkSize = 0;
   }

   @Override
   public final Message build() {
      // Same result as buildPartial, but throws when the message reports itself uninitialized.
      BmdCloudApiFileV1Upload$UploadRequestStartPatchSession result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * On first call, creates the nested builder seeded with the current value or the default
    * Timestamp. It then nulls the plain field so the builder alone holds the value, and passes
    * this builder's parent link and clean state.
    */
   public final SingleFieldBuilderV3 getClientCreatedAtFieldBuilder() {
      if (this.clientCreatedAtBuilder == null) {
         Timestamp current = this.clientCreatedAt == null ? Timestamp.getDefaultInstance() : this.clientCreatedAt;
         this.clientCreatedAtBuilder = new SingleFieldBuilderV3(current, this.getParentForChildren(), this.isClean());
         this.clientCreatedAt = null;
      }

      return this.clientCreatedAtBuilder;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (UploadRequestStartPatchSessionBuilder) super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (UploadRequestStartPatchSessionBuilder) super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (UploadRequestStartPatchSessionBuilder) super.clone();
   }

   /**
    * Same hand-over as getClientCreatedAtFieldBuilder, for the modified time.
    */
   public final SingleFieldBuilderV3 getClientModifiedAtFieldBuilder() {
      if (this.clientModifiedAtBuilder == null) {
         Timestamp current = this.clientModifiedAt == null ? Timestamp.getDefaultInstance() : this.clientModifiedAt;
         this.clientModifiedAtBuilder = new SingleFieldBuilderV3(current, this.getParentForChildren(), this.isClean());
         this.clientModifiedAt = null;
      }

      return this.clientModifiedAtBuilder;
   }

   /**
    * Passes the current list and whether this builder owns it (bit 128), so the repeated builder
    * knows if it may change the list in place. Afterwards ioVecs is null and every iovec access
    * must use the builder.
    */
   public final RepeatedFieldBuilderV3 getIoVecsFieldBuilder() {
      if (this.ioVecsBuilder == null) {
         this.ioVecsBuilder = new RepeatedFieldBuilderV3(this.ioVecs, (this.bitField & 128) != 0, this.getParentForChildren(), this.isClean());
         this.ioVecs = null;
      }

      return this.ioVecsBuilder;
   }

   /**
    * Same hand-over for the target, seeded with the target's default instance when unset.
    */
   public final SingleFieldBuilderV3 getTargetFieldBuilder() {
      if (this.targetBuilder == null) {
         BmdCloudApiFileV1Upload$UploadTarget current = this.target == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : this.target;
         this.targetBuilder = new SingleFieldBuilderV3(current, this.getParentForChildren(), this.isClean());
         this.target = null;
      }

      return this.targetBuilder;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getDefaultInstance();
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return BmdCloudApiFileV1UploadOuterClass.uploadRequestStartPatchSessionDescriptor;
   }

   /**
    * Returns a changeable map: it creates one when absent and copies it when frozen, for example
    * after buildPartial gave it to a message. Each call marks attributes as set and fires
    * onChanged, even when the caller only clears the map.
    */
   public final MapField internalGetMutableAttributes() {
      if (this.attributes == null) {
         this.attributes = MapField.newMapField(AttributeMapEntries.ATTRIBUTE_ENTRY);
      }

      if (!this.attributes.isMutable()) {
         this.attributes = this.attributes.copy();
      }

      this.bitField |= 64;
      this.onChanged();
      return this.attributes;
   }

   public final void mergeSession(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession other) {
      // Merging the default instance would change nothing, so it returns before any bit or
      // onChanged is touched.
      if (other == BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getDefaultInstance()) {
         return;
      }

      if (other.hasTarget()) {
         BmdCloudApiFileV1Upload$UploadTarget otherTarget = other.getTarget();
         if (this.targetBuilder == null) {
            // A set, non-default target is merged field by field through a newly created nested
            // builder. Otherwise the incoming target simply replaces it, and an existing nested
            // builder merges it itself.
            if ((this.bitField & 1) != 0 && this.target != null && this.target != BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance()) {
               this.bitField |= 1;
               this.onChanged();
               ((UploadTargetBuilder) this.getTargetFieldBuilder().getBuilder()).mergeFrom(otherTarget);
            } else {
               this.target = otherTarget;
            }
         } else {
            this.targetBuilder.mergeFrom(otherTarget);
         }

         // Marks the target as set when it was stored as a plain value.
         if (this.target != null) {
            this.bitField |= 1;
            this.onChanged();
         }
      }

      // Size and base version carry no presence, so a zero in other counts as unset and does not
      // overwrite. Expected version, by contrast, is copied whenever present, zero included.
      if (other.getSize() != 0L) {
         this.size = other.getSize();
         this.bitField |= 2;
         this.onChanged();
      }

      if (other.getBaseVersion() != 0) {
         this.baseVersion = other.getBaseVersion();
         this.bitField |= 4;
         this.onChanged();
      }

      if (other.hasExpectedVersion()) {
         this.expectedVersion = other.getExpectedVersion();
         this.bitField |= 8;
         this.onChanged();
      }

      // Same three-way merge as the target, applied to the created time.
      if (other.hasClientCreatedAt()) {
         Timestamp otherCreatedAt = other.getClientCreatedAt();
         if (this.clientCreatedAtBuilder == null) {
            if ((this.bitField & 16) != 0 && this.clientCreatedAt != null && this.clientCreatedAt != Timestamp.getDefaultInstance()) {
               this.bitField |= 16;
               this.onChanged();
               ((Timestamp.Builder) this.getClientCreatedAtFieldBuilder().getBuilder()).mergeFrom(otherCreatedAt);
            } else {
               this.clientCreatedAt = otherCreatedAt;
            }
         } else {
            this.clientCreatedAtBuilder.mergeFrom(otherCreatedAt);
         }

         if (this.clientCreatedAt != null) {
            this.bitField |= 16;
            this.onChanged();
         }
      }

      // Same three-way merge for the modified time.
      if (other.hasClientModifiedAt()) {
         Timestamp otherModifiedAt = other.getClientModifiedAt();
         if (this.clientModifiedAtBuilder == null) {
            if ((this.bitField & 32) != 0 && this.clientModifiedAt != null && this.clientModifiedAt != Timestamp.getDefaultInstance()) {
               this.bitField |= 32;
               this.onChanged();
               ((Timestamp.Builder) this.getClientModifiedAtFieldBuilder().getBuilder()).mergeFrom(otherModifiedAt);
            } else {
               this.clientModifiedAt = otherModifiedAt;
            }
         } else {
            this.clientModifiedAtBuilder.mergeFrom(otherModifiedAt);
         }

         if (this.clientModifiedAt != null) {
            this.bitField |= 32;
            this.onChanged();
         }
      }

      // Adds other's entries to this map. The mutable-map call marks attributes set even when
      // other has none.
      this.internalGetMutableAttributes().mergeFrom(other.internalGetAttributes());
      this.bitField |= 64;
      // With no repeated builder, an empty own list simply shares other's list, with bit 128
      // cleared so it is copied before any change. Otherwise it is copied once into an owned
      // ArrayList and other's items are appended; for example, 2 own and 3 incoming iovecs give an
      // owned list of 5.
      if (this.ioVecsBuilder == null) {
         if (!BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getIovecField(other).isEmpty()) {
            if (this.ioVecs.isEmpty()) {
               this.ioVecs = BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getIovecField(other);
               this.bitField &= -129;
            } else {
               if ((this.bitField & 128) == 0) {
                  this.ioVecs = new ArrayList(this.ioVecs);
                  this.bitField |= 128;
               }

               this.ioVecs.addAll(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getIovecField(other));
            }

            this.onChanged();
         }
      } else if (!BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getIovecField(other).isEmpty()) {
         // An empty repeated builder is disposed and replaced by other's list, then rebuilt only
         // when access$900 returns true. A non-empty one appends other's messages.
         if (this.ioVecsBuilder.isEmpty()) {
            this.ioVecsBuilder.dispose();
            this.ioVecsBuilder = null;
            this.ioVecs = BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getIovecField(other);
            this.bitField &= -129;
            this.ioVecsBuilder = BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.access$900() ? this.getIoVecsFieldBuilder() : null;
         } else {
            this.ioVecsBuilder.addAllMessages(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getIovecField(other));
         }
      }

      if (other.hasChunkSize()) {
         this.chunkSize = other.getChunkSize();
         this.bitField |= 256;
         this.onChanged();
      }

      // Other's unknown fields are kept alongside the merged known ones.
      super.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Readies the reflection table that links the message class to this builder, used by the
      // inherited descriptor-based setters.
      return BmdCloudApiFileV1UploadOuterClass.uploadRequestStartPatchSessionFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.class, UploadRequestStartPatchSessionBuilder.class);
   }

   @Override
   public final MapField internalGetMapField(int number) {
      // Field number 7 is the attributes map, returned without being created or copied. Any other
      // number is passed to ProtoPreconditions.fail, and null is returned if that call returns.
      switch(number) {
      case 7:
         return this.attributes == null ? MapField.emptyMapField(AttributeMapEntries.ATTRIBUTE_ENTRY) : this.attributes;
      default:
         ProtoPreconditions.fail(CommonUtils.concatIntString(number, "Invalid map field number: "));
         return null;
      }
   }

   @Override
   public final MapField internalGetMutableMapField(int number) {
      // Like internalGetMapField, but it creates or copies the map and marks it set.
      switch(number) {
      case 7:
         return this.internalGetMutableAttributes();
      default:
         ProtoPreconditions.fail(CommonUtils.concatIntString(number, "Invalid map field number: "));
         return null;
      }
   }

   @Override
   public final boolean isInitialized() {
      // No required fields are checked, so the builder always reports itself initialized.
      return true;
   }

   /**
    * Reads tags until tag 0 at end of input, or until parseUnknownField says to stop. Each tag is
    * the field number times 8 plus the wire type: for example, 10 is field 1 length-delimited, 16
    * is field 2 varint, and 80 is field 10 varint. Repeated message fields merge into the same
    * nested builder, and later scalars overwrite earlier ones.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         // A null registry throws NullPointerException, which leaves through sneakyThrow like
         // every other throwable.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  input.readMessage(this.getTargetFieldBuilder().getBuilder(), extensionRegistry);
                  this.bitField |= 1;
                  break;
               case 16:
                  this.size = input.readUInt64();
                  this.bitField |= 2;
                  break;
               case 24:
                  this.baseVersion = input.readUInt32();
                  this.bitField |= 4;
                  break;
               case 32:
                  this.expectedVersion = input.readUInt32();
                  this.bitField |= 8;
                  break;
               case 42:
                  input.readMessage(this.getClientCreatedAtFieldBuilder().getBuilder(), extensionRegistry);
                  this.bitField |= 16;
                  break;
               case 50:
                  input.readMessage(this.getClientModifiedAtFieldBuilder().getBuilder(), extensionRegistry);
                  this.bitField |= 32;
                  break;
               case 58:
                  // Each map entry arrives as its own tag-58 message, and a repeated key replaces
                  // the earlier value.
                  MapEntry entry = (MapEntry)input.readMessage(AttributeMapEntries.ATTRIBUTE_ENTRY.getParserForType(), extensionRegistry);
                  this.internalGetMutableAttributes().getMutableMap().put((String)entry.getKey(), (BmdCloudApiFileV1Types$Attribute)entry.getValue());
                  this.bitField |= 64;
                  break;
               case 74:
                  // Appended to the nested builder if one exists; otherwise the plain list is
                  // first copied when not owned (bit 128), then appended to.
                  BmdCloudApiFileV1Upload$UploadRequestIOVec ioVec = (BmdCloudApiFileV1Upload$UploadRequestIOVec)input.readMessage(BmdCloudApiFileV1Upload$UploadRequestIOVec.parser(), extensionRegistry);
                  if (this.ioVecsBuilder == null) {
                     if ((this.bitField & 128) == 0) {
                        this.ioVecs = new ArrayList(this.ioVecs);
                        this.bitField |= 128;
                     }

                     this.ioVecs.add(ioVec);
                  } else {
                     this.ioVecsBuilder.addMessage(ioVec);
                  }
                  break;
               case 80:
                  this.chunkSize = input.readUInt32();
                  this.bitField |= 256;
                  break;
               default:
                  // Unrecognized tags are kept as unknown fields.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Surfaces the underlying IOException when there is one.
            throw e.unwrapIOException();
         } finally {
            // Runs even when parsing fails, so fields read before the error stay in the builder
            // and change listeners are still told.
            this.onChanged();
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions leave a method that declares none.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // A message of the same type merges field by field through mergeSession; any other type goes
      // through the reflective base merge.
      if (other instanceof BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) {
         this.mergeSession((BmdCloudApiFileV1Upload$UploadRequestStartPatchSession)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (UploadRequestStartPatchSessionBuilder) super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (UploadRequestStartPatchSessionBuilder) super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (UploadRequestStartPatchSessionBuilder) super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (UploadRequestStartPatchSessionBuilder) super.setUnknownFields(unknownFields);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
