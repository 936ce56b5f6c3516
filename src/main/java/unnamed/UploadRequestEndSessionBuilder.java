/*
 * Protocol buffer builder for the UploadRequestEndSession message, which has three fields: a
 * session id string, a SHA256 hash of hashes and an attributes map. Values arrive through the
 * superclass's reflective setters, through merging another message or through parsing wire data in
 * readFields, and buildPartial copies each field whose bit is set in bitField0 into a new message.
 * The hash lives either as a plain message in hashOfHashes_ or inside a lazily created
 * SingleFieldBuilderV3; once that field builder exists, hashOfHashes_ stays null. buildPartial
 * hands the attributes MapField to the message and freezes it, so the next edit works on a copy.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$SHA256;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestEndSession;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadOuterClass;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class UploadRequestEndSessionBuilder extends GeneratedMessageV3.Builder implements EndSessionOrBuilder {
   /**
    * Presence bits: 1 for the session id, 2 for the hash of hashes, 4 for the attributes;
    * buildPartial reads them to decide which fields to copy.
    */
   public int bitField0;
   /**
    * Starts as the empty string; a merged message replaces it only when that message's session is
    * non-empty.
    */
   public Object sessionId;
   public BmdCloudApiFileV1Types$SHA256 hashOfHashes_;
   /**
    * Created on first access by getHashOfHashesFieldBuilder; from then on it owns the hash value.
    */
   public SingleFieldBuilderV3 hashOfHashesBuilder;
   public MapField attributes_;

   /**
    * Like the other field overrides below, this defers to the superclass and returns this builder
    * so calls can chain.
    */
   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      super.addRepeatedField(descriptor, value);
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return BmdCloudApiFileV1UploadOuterClass.uploadRequestEndSessionDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the message and builder classes to the accessor table on first use; the reflective
      // setters rely on that table.
      return BmdCloudApiFileV1UploadOuterClass.uploadRequestEndSessionAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequestEndSession.class, UploadRequestEndSessionBuilder.class);
   }

   public UploadRequestEndSessionBuilder() {
      this.sessionId = "";
      // When access$1200 on the message class returns true, the hash field builder is created at
      // once instead of on first use.
      if (BmdCloudApiFileV1Upload$UploadRequestEndSession.access$1200()) {
         this.getHashOfHashesFieldBuilder();
      }
   }

   public UploadRequestEndSessionBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
   }

   public final MapField internalGetMutableAttributes() {
      // The map is created lazily, so a builder without attributes never allocates one.
      if (this.attributes_ == null) {
         this.attributes_ = MapField.newMapField(AttributesEntryDefaults2.defaultEntry);
      }

      // buildPartial freezes the map it hands to a message; copying here keeps later edits from
      // reaching that built message.
      if (!this.attributes_.isMutable()) {
         this.attributes_ = this.attributes_.copy();
      }

      // Any mutable access counts as setting the attributes, even if nothing is then changed.
      this.bitField0 |= 4;
      this.onChanged();
      return this.attributes_;
   }

   public final SingleFieldBuilderV3 getHashOfHashesFieldBuilder() {
      SingleFieldBuilderV3 builder = this.hashOfHashesBuilder;
      if (builder == null) {
         BmdCloudApiFileV1Types$SHA256 message;
         if (builder == null) {
            message = this.hashOfHashes_;
            // Seeds the field builder with the current plain value, or with the default instance
            // when none is set.
            if (message == null) {
               message = BmdCloudApiFileV1Types$SHA256.getDefaultInstance();
            }
         } else {
            message = (BmdCloudApiFileV1Types$SHA256) builder.getMessage();
         }
         GeneratedMessageV3.BuilderParent parentForChildren = this.getParentForChildren();
         boolean clean = this.isClean();
         this.hashOfHashesBuilder = new SingleFieldBuilderV3<>(message, parentForChildren, clean);
         // The field builder now owns the value, so the plain field is cleared to keep the two
         // from disagreeing.
         this.hashOfHashes_ = null;
      }
      return this.hashOfHashesBuilder;
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      super.clearField(descriptor);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      super.clearOneof(descriptor);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      super.setField(descriptor, value);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      super.setRepeatedField(descriptor, index, value);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      super.mergeUnknownFields(unknownFields);
      return this;
   }

   public final void resetFields() {
      super.clear();
      this.bitField0 = 0;
      this.sessionId = "";
      this.hashOfHashes_ = null;
      SingleFieldBuilderV3 builder = this.hashOfHashesBuilder;
      if (builder != null) {
         // dispose detaches the old field builder from this builder before it is dropped.
         builder.dispose();
         this.hashOfHashesBuilder = null;
      }

      // Clearing through internalGetMutableAttributes sets bit 4 again, so after a reset bitField0
      // is 4 and the next build copies an empty, frozen attributes map.
      this.internalGetMutableAttributes().clear();
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return BmdCloudApiFileV1Upload$UploadRequestEndSession.getDefaultInstance();
   }

   @Override
   public final Message build() {
      BmdCloudApiFileV1Upload$UploadRequestEndSession session = this.buildPartial();
      // Throws the library's uninitialized-message exception when the built message does not
      // report itself initialized.
      if (!session.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(session);
      }
      return session;
   }

   @Override
   public final BmdCloudApiFileV1Upload$UploadRequestEndSession buildPartial() {
      BmdCloudApiFileV1Upload$UploadRequestEndSession session = new BmdCloudApiFileV1Upload$UploadRequestEndSession(this);
      int fromBits = this.bitField0;
      // With no bits set, nothing is copied and the message keeps what its own constructor gave
      // it.
      if (fromBits != 0) {
         if ((fromBits & 1) != 0) {
            BmdCloudApiFileV1Upload$UploadRequestEndSession.setSessionField(session, this.sessionId);
         }

         // only the hash-of-hashes presence bit is carried over to the message
         int toBits;
         if ((fromBits & 2) != 0) {
            SingleFieldBuilderV3 builder = this.hashOfHashesBuilder;
            // Takes the value from the field builder when one exists, otherwise from
            // hashOfHashes_.
            BmdCloudApiFileV1Upload$UploadRequestEndSession.setHashOfHashesField(session, builder == null ? this.hashOfHashes_ : (BmdCloudApiFileV1Types$SHA256) builder.build());
            toBits = 1;
         } else {
            toBits = 0;
         }

         if ((fromBits & 4) != 0) {
            MapField attributes = this.attributes_;
            // A null map becomes an empty one; the map object handed over is then frozen, which is
            // why internalGetMutableAttributes copies before the next edit.
            BmdCloudApiFileV1Upload$UploadRequestEndSession.setAttributesField(session, attributes == null ? MapField.emptyMapField(AttributesEntryDefaults2.defaultEntry) : attributes);
            BmdCloudApiFileV1Upload$UploadRequestEndSession.getAttributesField(session).makeImmutable();
         }

         // Example: bitField0 7 copies all three fields and ORs 1 into the message's bits;
         // bitField0 4 copies only the attributes and ORs 0.
         BmdCloudApiFileV1Upload$UploadRequestEndSession.setBitField0(session, BmdCloudApiFileV1Upload$UploadRequestEndSession.getBitField0(session) | toBits);
      }

      this.onBuilt();
      return session;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // A message of this exact type takes the field-by-field merge below; anything else goes
      // through the superclass's reflective merge.
      if (message instanceof BmdCloudApiFileV1Upload$UploadRequestEndSession) {
         this.mergeFrom((BmdCloudApiFileV1Upload$UploadRequestEndSession) message);
         return this;
      } else {
         super.mergeFrom(message);
         return this;
      }
   }

   public final void mergeFrom(BmdCloudApiFileV1Upload$UploadRequestEndSession other) {
      // The shared default instance is skipped by identity, since it holds nothing to merge.
      if (other == BmdCloudApiFileV1Upload$UploadRequestEndSession.getDefaultInstance()) {
         return;
      }
      // An empty session id in the source counts as unset and leaves this builder's value in
      // place.
      if (!other.getSession().isEmpty()) {
         this.sessionId = BmdCloudApiFileV1Upload$UploadRequestEndSession.getSessionField(other);
         this.bitField0 |= 1;
         this.onChanged();
      }

      if (other.hasHashOfHashes()) {
         BmdCloudApiFileV1Types$SHA256 hashOfHashes = other.getHashOfHashes();
         SingleFieldBuilderV3 builder = this.hashOfHashesBuilder;
         // Without a field builder, a non-default hash already held here is merged with the
         // incoming one through a new field builder; otherwise the incoming hash replaces the
         // plain field.
         if (builder == null) {
            if ((this.bitField0 & 2) != 0) {
               BmdCloudApiFileV1Types$SHA256 current = this.hashOfHashes_;
               if (current != null && current != BmdCloudApiFileV1Types$SHA256.getDefaultInstance()) {
                  this.bitField0 |= 2;
                  this.onChanged();
                  ((Sha256Builder) this.getHashOfHashesFieldBuilder().getBuilder()).mergeSha256(hashOfHashes);
               } else {
                  this.hashOfHashes_ = hashOfHashes;
               }
            } else {
               this.hashOfHashes_ = hashOfHashes;
            }
         } else {
            // With a field builder, the incoming hash is merged into it.
            builder.mergeFrom(hashOfHashes);
         }

         if (this.hashOfHashes_ != null) {
            this.bitField0 |= 2;
            this.onChanged();
         }
      }

      // Attributes are merged whether or not the source map is empty, so bit 4 is always set here;
      // the source's unknown fields are merged as well.
      this.internalGetMutableAttributes().mergeFrom(other.internalGetAttributes());
      this.bitField0 |= 4;
      super.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
   }

   @Override
   public final MapField internalGetMapField(int number) {
      // Only field number 3, the attributes map, is a map field; an unset map reads as an empty
      // one without being created.
      if (number == 3) {
         MapField attributes = this.attributes_;
         return attributes == null ? MapField.emptyMapField(AttributesEntryDefaults2.defaultEntry) : attributes;
      }
      // Any other number goes to Failures.raise with a message built from that number, and null is
      // returned if that call returns.
      Failures.raise(NumberText.prefixed(number, "Invalid map field number: "));
      return null;
   }

   @Override
   public final MapField internalGetMutableMapField(int number) {
      if (number == 3) {
         return this.internalGetMutableAttributes();
      }
      Failures.raise(NumberText.prefixed(number, "Invalid map field number: "));
      return null;
   }

   @Override
   public final boolean isInitialized() {
      // The builder always reports itself initialized; build still checks the message it produces.
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      this.readFields(input, registry);
      return this;
   }

   public final void readFields(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      // The registry must be non-null; it is passed to every nested readMessage.
      Objects.requireNonNull(registry);

      try {
         boolean done = false;

         while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            if (tag != 0) {
               // A tag is the field number × 8 plus the wire type: 10, 18 and 26 are fields 1, 2
               // and 3, each sent length-delimited (type 2).
               if (tag == 10) {
                  // Rejects a string that is not valid UTF-8.
                  this.sessionId = input.readStringRequireUtf8();
                  this.bitField0 |= 1;
                  continue;
               }

               if (tag == 18) {
                  // Parses into the field builder's nested builder, so a repeated tag 18 merges
                  // into the hash read earlier instead of replacing it.
                  input.readMessage(this.getHashOfHashesFieldBuilder().getBuilder(), registry);
                  this.bitField0 |= 2;
                  continue;
               }

               if (tag == 26) {
                  MapEntry entry = (MapEntry) input.readMessage(AttributesEntryDefaults2.defaultEntry.getParserForType(), registry);
                  // Each entry is put into the mutable map, so a repeated key keeps the last value
                  // read.
                  this.internalGetMutableAttributes().getMutableMap().put(entry.getKey(), entry.getValue());
                  this.bitField0 |= 4;
                  continue;
               }

               // Other tags are kept as unknown fields; a false return, as for an end-group tag,
               // stops reading.
               if (super.parseUnknownField(input, registry, tag)) {
                  continue;
               }
            }

            done = true;
         }
      } catch (InvalidProtocolBufferException e) {
         // A parse error is rethrown as the IOException it wraps when there is one, otherwise as
         // itself.
         throw e.unwrapIOException();
      } finally {
         // onChanged runs in finally, so the fields read before a failure still notify the parent.
         this.onChanged();
      }
   }
}
