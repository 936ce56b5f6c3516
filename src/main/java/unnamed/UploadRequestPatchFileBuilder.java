/*
 * Builds an upload patch-file protobuf message. Each field is held either in a plain field or,
 * once requested, in a nested field builder, and bitField records which fields have been set.
 * Values arrive through mergeRequest (copied from another message), mergeFromStream (decoded from
 * wire tags), the nested field builders, or the reflective setters inherited from
 * GeneratedMessageV3.Builder. buildPartial copies every flagged field into a new message and maps
 * those bits onto the message's own presence bits; clearAllFields returns everything to defaults.
 * Changes are reported through onChanged so that a parent builder, if there is one, is notified.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$Attribute;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$SHA256;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestIOVec;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestPatchFile;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadTarget;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadOuterClass;
import com.obrodex.android.cloud.protobuf.UploadRequestTargetBuilder;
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

public final class UploadRequestPatchFileBuilder
        extends GeneratedMessageV3.Builder
        implements UploadPatchFileOrBuilder {

    /**
     * Builder bits: 1 target, 2 size, 4 baseVersion, 8 expectedVersion, 16 hashOfHashes, 32
     * clientCreatedAt, 64 clientModifiedAt, 128 attributes, 512 chunkSize. Bit 256 means iovecs is
     * a private ArrayList owned by this builder.
     */
    public int bitField;
    /**
     * At most one of target and targetBuilder holds the value: creating the builder moves the
     * value into it and nulls this field. The same holds for hashOfHashes, clientCreatedAt and
     * clientModifiedAt and their builders.
     */
    public BmdCloudApiFileV1Upload$UploadTarget target;
    public SingleFieldBuilderV3 targetBuilder;
    public long size;
    public int baseVersion;
    public int expectedVersion;
    public BmdCloudApiFileV1Types$SHA256 hashOfHashes;
    public SingleFieldBuilderV3 hashOfHashesBuilder;
    public Timestamp clientCreatedAt;
    public SingleFieldBuilderV3 clientCreatedAtBuilder;
    public Timestamp clientModifiedAt;
    public SingleFieldBuilderV3 clientModifiedAtBuilder;
    /**
     * Allocated lazily by internalGetMutableAttributes. While it is null, readers see a shared
     * empty map field.
     */
    public MapField attributes;
    /**
     * Used only while iovecsBuilder is null. It may be a list shared with a built or merged
     * message until bit 256 shows that this builder owns a mutable copy.
     */
    public List iovecs;
    public RepeatedFieldBuilderV3 iovecsBuilder;
    public int chunkSize;

    public UploadRequestPatchFileBuilder() {
        // Starts as the shared immutable empty list with bit 256 clear, so the first add goes
        // through ensureIovecsIsMutable and copies into an ArrayList.
        this.iovecs = Collections.emptyList();
        // Create the nested field builders up front when the message class asks for it
        if (BmdCloudApiFileV1Upload$UploadRequestPatchFile.access$400()) {
            // Each getter moves the current plain value (still null here) into a new builder,
            // seeded with that type's default instance.
            this.getTargetFieldBuilder();
            this.getHashOfHashesFieldBuilder();
            this.getClientCreatedAtFieldBuilder();
            this.getClientModifiedAtFieldBuilder();
            this.getIovecsFieldBuilder();
        }
    }

    public UploadRequestPatchFileBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        // Attaches this builder to a parent so onChanged notifications reach it; nested builders
        // are not created up front on this path.
        super(builderParent);
        this.iovecs = Collections.emptyList();
    }

    /**
     * This override and the other casting overrides delegate to the superclass and only narrow the
     * returned builder to this type.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (UploadRequestPatchFileBuilder) super.addRepeatedField(fieldDescriptor, object);
    }

    public final void clearAllFields() {
        // Resets superclass state, including unknown fields, before the fields here. Disposing a
        // nested builder detaches it from this builder as its parent before the reference is
        // dropped.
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
        this.hashOfHashes = null;
        if (this.hashOfHashesBuilder != null) {
            this.hashOfHashesBuilder.dispose();
            this.hashOfHashesBuilder = null;
        }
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
        // Clearing through the mutable accessor sets bit 128 again, so a later buildPartial still
        // gives the message an empty, immutable attributes map.
        this.internalGetMutableAttributes().clear();
        if (this.iovecsBuilder == null) {
            this.iovecs = Collections.emptyList();
        } else {
            // When a repeated builder exists, the elements live only in that builder, so the plain
            // list is nulled and the builder is emptied instead.
            this.iovecs = null;
            this.iovecsBuilder.clear();
        }
        // Clearing bit 256 means any later direct add copies the list first.
        this.bitField &= -257;
        this.chunkSize = 0;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearAllFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (UploadRequestPatchFileBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UploadRequestPatchFileBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (UploadRequestPatchFileBuilder) super.clone();
    }

    public final SingleFieldBuilderV3 getClientCreatedAtFieldBuilder() {
        // Creates the builder lazily from the current value, or from the default Timestamp when
        // none is set, then nulls clientCreatedAt so the builder becomes the only holder.
        if (this.clientCreatedAtBuilder == null) {
            Timestamp defaultInstance;
            if (this.clientCreatedAtBuilder == null) {
                defaultInstance = this.clientCreatedAt;
                if (defaultInstance == null) {
                    defaultInstance = Timestamp.getDefaultInstance();
                }
            } else {
                defaultInstance = (Timestamp) this.clientCreatedAtBuilder.getMessage();
            }
            this.clientCreatedAtBuilder = new SingleFieldBuilderV3(defaultInstance, this.getParentForChildren(), this.isClean());
            this.clientCreatedAt = null;
        }
        return this.clientCreatedAtBuilder;
    }

    public final SingleFieldBuilderV3 getClientModifiedAtFieldBuilder() {
        // Same lazy move as getClientCreatedAtFieldBuilder, applied to clientModifiedAt.
        if (this.clientModifiedAtBuilder == null) {
            Timestamp defaultInstance;
            if (this.clientModifiedAtBuilder == null) {
                defaultInstance = this.clientModifiedAt;
                if (defaultInstance == null) {
                    defaultInstance = Timestamp.getDefaultInstance();
                }
            } else {
                defaultInstance = (Timestamp) this.clientModifiedAtBuilder.getMessage();
            }
            this.clientModifiedAtBuilder = new SingleFieldBuilderV3(defaultInstance, this.getParentForChildren(), this.isClean());
            this.clientModifiedAt = null;
        }
        return this.clientModifiedAtBuilder;
    }

    public final SingleFieldBuilderV3 getHashOfHashesFieldBuilder() {
        // Same lazy move, seeded from hashOfHashes or from the SHA256 default instance.
        if (this.hashOfHashesBuilder == null) {
            BmdCloudApiFileV1Types$SHA256 defaultInstance;
            if (this.hashOfHashesBuilder == null) {
                defaultInstance = this.hashOfHashes;
                if (defaultInstance == null) {
                    defaultInstance = BmdCloudApiFileV1Types$SHA256.getDefaultInstance();
                }
            } else {
                defaultInstance = (BmdCloudApiFileV1Types$SHA256) this.hashOfHashesBuilder.getMessage();
            }
            this.hashOfHashesBuilder = new SingleFieldBuilderV3(defaultInstance, this.getParentForChildren(), this.isClean());
            this.hashOfHashes = null;
        }
        return this.hashOfHashesBuilder;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Upload$UploadRequestPatchFile.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestPatchFileDescriptor;
    }

    public final RepeatedFieldBuilderV3 getIovecsFieldBuilder() {
        if (this.iovecsBuilder == null) {
            // The flag tells the repeated builder whether iovecs is already a private mutable list
            // (bit 256); if it is not, the builder copies it before the first change. iovecs is
            // then nulled because the builder owns the elements.
            this.iovecsBuilder = new RepeatedFieldBuilderV3(this.iovecs, (this.bitField & 256) != 0, this.getParentForChildren(), this.isClean());
            this.iovecs = null;
        }
        return this.iovecsBuilder;
    }

    public final SingleFieldBuilderV3 getTargetFieldBuilder() {
        // Same lazy move, seeded from target or from the UploadTarget default instance.
        if (this.targetBuilder == null) {
            BmdCloudApiFileV1Upload$UploadTarget defaultInstance;
            if (this.targetBuilder == null) {
                defaultInstance = this.target;
                if (defaultInstance == null) {
                    defaultInstance = BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance();
                }
            } else {
                defaultInstance = (BmdCloudApiFileV1Upload$UploadTarget) this.targetBuilder.getMessage();
            }
            this.targetBuilder = new SingleFieldBuilderV3(defaultInstance, this.getParentForChildren(), this.isClean());
            this.target = null;
        }
        return this.targetBuilder;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestPatchFileFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequestPatchFile.class, UploadRequestPatchFileBuilder.class);
    }

    @Override
    public final MapField internalGetMapField(int n) {
        // Only field number 8 (attributes) is a map here. Any other number goes to
        // ProtoPreconditions.fail, and null is returned if that call returns.
        switch (n) {
            default: {
                ProtoPreconditions.fail(CommonUtils.concatIntString(n, "Invalid map field number: "));
                return null;
            }
            case 8:
        }
        MapField mapField = this.attributes;
        if (mapField != null) {
            return mapField;
        }
        // Before any write, readers get a shared empty map field built from the attributes entry
        // defaults, so nothing is allocated.
        return MapField.emptyMapField(AttributesEntryDefaults.defaultEntry);
    }

    @Override
    public final MapField internalGetMutableMapField(int n) {
        // Same field-number check as internalGetMapField, but it returns the writable attributes
        // map, which also sets bit 128.
        switch (n) {
            default: {
                ProtoPreconditions.fail(CommonUtils.concatIntString(n, "Invalid map field number: "));
                return null;
            }
            case 8:
        }
        return this.internalGetMutableAttributes();
    }

    @Override
    public final boolean isInitialized() {
        // This builder reports itself as initialized in every state.
        return true;
    }

    public final MapField internalGetMutableAttributes() {
        if (this.attributes == null) {
            this.attributes = MapField.newMapField(AttributesEntryDefaults.defaultEntry);
        }
        // A map field made immutable by buildPartial is still shared with the built message, so it
        // is copied before any write rather than changed in place.
        if (!this.attributes.isMutable()) {
            this.attributes = this.attributes.copy();
        }
        // Bit 128 is set on every call, even when no entry is then written, so buildPartial will
        // attach the map.
        this.bitField |= 128;
        this.onChanged();
        return this.attributes;
    }

    public final void mergeRequest(BmdCloudApiFileV1Upload$UploadRequestPatchFile uploadRequestPatchFile) {
        // Merging the shared default instance does nothing. The test is by identity, so a distinct
        // but empty message still runs through every step below.
        if (uploadRequestPatchFile == BmdCloudApiFileV1Upload$UploadRequestPatchFile.getDefaultInstance()) {
            return;
        }
        if (uploadRequestPatchFile.hasTarget()) {
            BmdCloudApiFileV1Upload$UploadTarget uploadTarget = uploadRequestPatchFile.getTarget();
            // With no target builder, a non-default target already flagged is merged with the
            // incoming one field by field through a newly created builder; otherwise the incoming
            // reference replaces the stored one. When a builder exists, the builder does the
            // merge.
            if (this.targetBuilder == null) {
                if ((int) (this.bitField & 1) != 0 && this.target != null && this.target != BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance()) {
                    this.bitField |= 1;
                    this.onChanged();
                    ((UploadRequestTargetBuilder) this.getTargetFieldBuilder().getBuilder()).mergeTarget(uploadTarget);
                } else {
                    this.target = uploadTarget;
                }
            } else {
                this.targetBuilder.mergeFrom(uploadTarget);
            }
            if (this.target != null) {
                this.bitField |= 1;
                this.onChanged();
            }
        }
        // size and baseVersion have no presence bit in the message, so an incoming zero never
        // overwrites a value here. For example, merging size 0 over size 4096 leaves 4096.
        if (uploadRequestPatchFile.getSize() != 0L) {
            this.size = uploadRequestPatchFile.getSize();
            this.bitField |= 2;
            this.onChanged();
        }
        if (uploadRequestPatchFile.getBaseVersion() != 0) {
            this.baseVersion = uploadRequestPatchFile.getBaseVersion();
            this.bitField |= 4;
            this.onChanged();
        }
        // expectedVersion has presence, so an explicit zero in the incoming message is copied.
        if (uploadRequestPatchFile.hasExpectedVersion()) {
            this.expectedVersion = uploadRequestPatchFile.getExpectedVersion();
            this.bitField |= 8;
            this.onChanged();
        }
        // Same replace-or-merge choice as for target, using the SHA256 builder's mergeSha256 when
        // merging into an existing value.
        if (uploadRequestPatchFile.hasHashOfHashes()) {
            BmdCloudApiFileV1Types$SHA256 sHA256 = uploadRequestPatchFile.getHashOfHashes();
            if (this.hashOfHashesBuilder == null) {
                if ((int) (this.bitField & 16) != 0 && this.hashOfHashes != null && this.hashOfHashes != BmdCloudApiFileV1Types$SHA256.getDefaultInstance()) {
                    this.bitField |= 16;
                    this.onChanged();
                    ((Sha256Builder) this.getHashOfHashesFieldBuilder().getBuilder()).mergeSha256(sHA256);
                } else {
                    this.hashOfHashes = sHA256;
                }
            } else {
                this.hashOfHashesBuilder.mergeFrom(sHA256);
            }
            if (this.hashOfHashes != null) {
                this.bitField |= 16;
                this.onChanged();
            }
        }
        // Same replace-or-merge choice for both timestamps. Merging into an existing Timestamp
        // overwrites only the parts that are non-zero in the incoming one.
        if (uploadRequestPatchFile.hasClientCreatedAt()) {
            Timestamp timestamp = uploadRequestPatchFile.getClientCreatedAt();
            if (this.clientCreatedAtBuilder == null) {
                if ((int) (this.bitField & 32) != 0 && this.clientCreatedAt != null && this.clientCreatedAt != Timestamp.getDefaultInstance()) {
                    this.bitField |= 32;
                    this.onChanged();
                    ((Timestamp.Builder) this.getClientCreatedAtFieldBuilder().getBuilder()).mergeFrom(timestamp);
                } else {
                    this.clientCreatedAt = timestamp;
                }
            } else {
                this.clientCreatedAtBuilder.mergeFrom(timestamp);
            }
            if (this.clientCreatedAt != null) {
                this.bitField |= 32;
                this.onChanged();
            }
        }
        if (uploadRequestPatchFile.hasClientModifiedAt()) {
            Timestamp timestamp = uploadRequestPatchFile.getClientModifiedAt();
            if (this.clientModifiedAtBuilder == null) {
                if ((int) (this.bitField & 64) != 0 && this.clientModifiedAt != null && this.clientModifiedAt != Timestamp.getDefaultInstance()) {
                    this.bitField |= 64;
                    this.onChanged();
                    ((Timestamp.Builder) this.getClientModifiedAtFieldBuilder().getBuilder()).mergeFrom(timestamp);
                } else {
                    this.clientModifiedAt = timestamp;
                }
            } else {
                this.clientModifiedAtBuilder.mergeFrom(timestamp);
            }
            if (this.clientModifiedAt != null) {
                this.bitField |= 64;
                this.onChanged();
            }
        }
        // Incoming entries are added, and the incoming value wins on a duplicate key. Bit 128 ends
        // up set even when the incoming map is empty.
        this.internalGetMutableAttributes().mergeFrom(uploadRequestPatchFile.internalGetAttributes());
        this.bitField |= 128;
        if (this.iovecsBuilder == null) {
            // If this builder has no iovecs yet, it adopts the incoming list by reference and
            // clears bit 256, so the copy waits until the next local change. Otherwise it copies
            // and appends.
            if (!BmdCloudApiFileV1Upload$UploadRequestPatchFile.iovecsOf(uploadRequestPatchFile).isEmpty()) {
                if (this.iovecs.isEmpty()) {
                    this.iovecs = BmdCloudApiFileV1Upload$UploadRequestPatchFile.iovecsOf(uploadRequestPatchFile);
                    this.bitField &= -257;
                } else {
                    this.ensureIovecsIsMutable();
                    this.iovecs.addAll(BmdCloudApiFileV1Upload$UploadRequestPatchFile.iovecsOf(uploadRequestPatchFile));
                }
                this.onChanged();
            }
        } else if (!BmdCloudApiFileV1Upload$UploadRequestPatchFile.iovecsOf(uploadRequestPatchFile).isEmpty()) {
            // An empty repeated builder is discarded and replaced by the incoming list directly. A
            // new builder is then created from that list only when access$500() returns true;
            // otherwise the plain list is used.
            if (this.iovecsBuilder.isEmpty()) {
                this.iovecsBuilder.dispose();
                this.iovecsBuilder = null;
                this.iovecs = BmdCloudApiFileV1Upload$UploadRequestPatchFile.iovecsOf(uploadRequestPatchFile);
                this.bitField &= -257;
                this.iovecsBuilder = BmdCloudApiFileV1Upload$UploadRequestPatchFile.access$500() ? this.getIovecsFieldBuilder() : null;
            } else {
                this.iovecsBuilder.addAllMessages(BmdCloudApiFileV1Upload$UploadRequestPatchFile.iovecsOf(uploadRequestPatchFile));
            }
        }
        // chunkSize has presence, so, as with expectedVersion, an explicit zero is copied.
        if (uploadRequestPatchFile.hasChunkSize()) {
            this.chunkSize = uploadRequestPatchFile.getChunkSize();
            this.bitField |= 512;
            this.onChanged();
        }
        // Unknown fields of the incoming message are merged into this builder's unknown-field set.
        this.mergeUnknownFields(uploadRequestPatchFile.getUnknownFields());
        this.onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Throws a NullPointerException for a null registry before anything is read.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each tag is the field number shifted left by three, or-ed with the wire
                        // type. For example, 10 is field 1 as length-delimited and 16 is field 2
                        // as varint.
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of the input and ends the loop.
                            case 0:
                                break;
                            case 10:
                                // Nested messages are decoded straight into the field builder, so
                                // they merge with any value already present instead of replacing
                                // it.
                                codedInputStream.readMessage(this.getTargetFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField |= 1;
                                continue;
                            case 16:
                                // When a scalar appears more than once, the last value read wins.
                                this.size = codedInputStream.readUInt64();
                                this.bitField |= 2;
                                continue;
                            case 24:
                                this.baseVersion = codedInputStream.readUInt32();
                                this.bitField |= 4;
                                continue;
                            case 32:
                                this.expectedVersion = codedInputStream.readUInt32();
                                this.bitField |= 8;
                                continue;
                            case 42:
                                codedInputStream.readMessage(this.getHashOfHashesFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField |= 16;
                                continue;
                            case 50:
                                codedInputStream.readMessage(this.getClientCreatedAtFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField |= 32;
                                continue;
                            case 58:
                                codedInputStream.readMessage(this.getClientModifiedAtFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField |= 64;
                                continue;
                            case 66: {
                                // Each map entry arrives as its own length-delimited key/value
                                // message under field 8; a repeated key replaces the earlier
                                // value.
                                MapEntry entry = (MapEntry) codedInputStream.readMessage(AttributesEntryDefaults.defaultEntry.getParserForType(), extensionRegistryLite);
                                this.internalGetMutableAttributes().getMutableMap()
                                        .put((String) entry.getKey(), (BmdCloudApiFileV1Types$Attribute) entry.getValue());
                                this.bitField |= 128;
                                continue;
                            }
                            case 74: {
                                // Each occurrence of field 9 appends one element, either to the
                                // plain list (copied first if it is shared) or to the repeated
                                // builder.
                                BmdCloudApiFileV1Upload$UploadRequestIOVec uploadRequestIOVec = codedInputStream.readMessage(BmdCloudApiFileV1Upload$UploadRequestIOVec.parser(), extensionRegistryLite);
                                if (this.iovecsBuilder == null) {
                                    this.ensureIovecsIsMutable();
                                    this.iovecs.add(uploadRequestIOVec);
                                    continue;
                                }
                                this.iovecsBuilder.addMessage(uploadRequestIOVec);
                                continue;
                            }
                            case 80:
                                this.chunkSize = codedInputStream.readUInt32();
                                this.bitField |= 512;
                                continue;
                            default:
                                // Unrecognized tags are kept as unknown fields. parseUnknownField
                                // returns false on an end-group tag, which ends parsing just as
                                // tag 0 does.
                                if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // A protocol error caused by an underlying I/O failure is rethrown as that
                        // IOException.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Fields merged before the failure stay in the builder, so listeners are still
                    // notified before the exception propagates.
                    this.onChanged();
                    throw e;
                }
            }
            this.onChanged();
        } catch (Throwable thrown) {
            // rethrow$ rethrows the original throwable, checked or not, without wrapping it.
            throw rethrow$(thrown);
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Messages of exactly this type are merged field by field; any other message goes through
        // the superclass's reflective, descriptor-based merge.
        if (message instanceof BmdCloudApiFileV1Upload$UploadRequestPatchFile) {
            this.mergeRequest((BmdCloudApiFileV1Upload$UploadRequestPatchFile) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadRequestPatchFileBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (UploadRequestPatchFileBuilder) super.setField(fieldDescriptor, object);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
        return (UploadRequestPatchFileBuilder) super.setRepeatedField(fieldDescriptor, n, object);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadRequestPatchFileBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final void ensureIovecsIsMutable() {
        // Bit 256 clear means iovecs may be shared: the empty list, a merged message's list, or
        // one handed to a built message. It is therefore copied into a fresh ArrayList before the
        // caller changes it.
        if ((this.bitField & 256) == 0) {
            this.iovecs = new ArrayList<>(this.iovecs);
            this.bitField |= 256;
        }
    }

    @Override
    public final Message build() {
        // Delegates to buildPartial, then throws if the resulting message reports itself
        // uninitialized.
        BmdCloudApiFileV1Upload$UploadRequestPatchFile uploadRequestPatchFile = this.buildPartial();
        if (!uploadRequestPatchFile.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(uploadRequestPatchFile);
        }
        return uploadRequestPatchFile;
    }

    @Override
    public final BmdCloudApiFileV1Upload$UploadRequestPatchFile buildPartial() {
        // The new message is constructed from this builder before the fields below are copied into
        // it.
        BmdCloudApiFileV1Upload$UploadRequestPatchFile uploadRequestPatchFile = new BmdCloudApiFileV1Upload$UploadRequestPatchFile(this);
        if (this.iovecsBuilder == null) {
            // The list is frozen and ownership is given up by clearing bit 256, so the built
            // message and this builder can share it; a later add copies it first.
            if ((this.bitField & 256) != 0) {
                this.iovecs = Collections.unmodifiableList(this.iovecs);
                this.bitField &= -257;
            }
            BmdCloudApiFileV1Upload$UploadRequestPatchFile.setIovecsList(uploadRequestPatchFile, this.iovecs);
        } else {
            BmdCloudApiFileV1Upload$UploadRequestPatchFile.setIovecsList(uploadRequestPatchFile, this.iovecsBuilder.build());
        }
        // Builder bits map onto the message's presence bits: target 1→1, expectedVersion 8→2,
        // hashOfHashes 16→4, clientCreatedAt 32→8, clientModifiedAt 64→16, chunkSize 512→32. size,
        // baseVersion and attributes are copied without a message bit. For example, bitField
        // 1|8|512 = 521 gives n2 = 1|2|32 = 35.
        int n = this.bitField;
        // When no bit is set, only iovecs is copied and the message keeps its defaults.
        if (n != 0) {
            int n2;
            if ((int) (n & 1) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.targetBuilder;
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.setTarget(uploadRequestPatchFile, singleFieldBuilderV3 == null ? this.target : (BmdCloudApiFileV1Upload$UploadTarget) singleFieldBuilderV3.build());
                n2 = 1;
            } else {
                n2 = 0;
            }
            if ((int) (n & 2) != 0) {
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.setSize(uploadRequestPatchFile, this.size);
            }
            if ((int) (n & 4) != 0) {
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.setBaseVersion(uploadRequestPatchFile, this.baseVersion);
            }
            if ((int) (n & 8) != 0) {
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.setExpectedVersion(uploadRequestPatchFile, this.expectedVersion);
                n2 |= 2;
            }
            if ((int) (n & 16) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.hashOfHashesBuilder;
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.setHashOfHashes(uploadRequestPatchFile, singleFieldBuilderV3 == null ? this.hashOfHashes : (BmdCloudApiFileV1Types$SHA256) singleFieldBuilderV3.build());
                n2 |= 4;
            }
            if ((int) (n & 32) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.clientCreatedAtBuilder;
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.setClientCreatedAt(uploadRequestPatchFile, singleFieldBuilderV3 == null ? this.clientCreatedAt : (Timestamp) singleFieldBuilderV3.build());
                n2 |= 8;
            }
            if ((int) (n & 64) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.clientModifiedAtBuilder;
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.setClientModifiedAt(uploadRequestPatchFile, singleFieldBuilderV3 == null ? this.clientModifiedAt : (Timestamp) singleFieldBuilderV3.build());
                n2 |= 16;
            }
            if ((int) (n & 128) != 0) {
                MapField mapField = this.attributes;
                mapField = mapField == null ? MapField.emptyMapField(AttributesEntryDefaults.defaultEntry) : mapField;
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.setAttributes(uploadRequestPatchFile, mapField);
                // The map is made immutable while this builder still refers to it, which is why
                // internalGetMutableAttributes copies it before the next write.
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.getAttributesField(uploadRequestPatchFile).makeImmutable();
            }
            if ((int) (n & 512) != 0) {
                BmdCloudApiFileV1Upload$UploadRequestPatchFile.setChunkSize(uploadRequestPatchFile, this.chunkSize);
                n2 |= 32;
            }
            // The new presence bits are or-ed into whatever bits the message already holds.
            BmdCloudApiFileV1Upload$UploadRequestPatchFile.setBitField(uploadRequestPatchFile, n2 | BmdCloudApiFileV1Upload$UploadRequestPatchFile.getBitField(uploadRequestPatchFile));
        }
        this.onBuilt();
        return uploadRequestPatchFile;
    }

    /**
     * The unchecked cast to a generic throwable type lets checked exceptions escape from a method
     * that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
