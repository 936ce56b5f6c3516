/*
 * Collects the fields of an upload start-session protobuf message: a target, sizes, an expected
 * version, two timestamps, an attributes map, a list of iovec entries and a part size.
 * buildPartial turns them into the message. Values come in three ways: the typed mergeFrom copies
 * another message, mergeFieldsFrom reads wire tags from a CodedInputStream, and the reflective
 * setters come from GeneratedMessageV3.Builder. bitField records which fields were set and whether
 * the iovecs list is owned by this builder; buildPartial turns it into the message's own presence
 * bits. Each message-typed field lives either as a plain value or, once its nested builder has
 * been requested, only inside that builder. The build and merge paths check which of the two forms
 * is live before reading.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$Attribute;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestIOVec;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestStartSession;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadTarget;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadTargetBuilder;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UploadRequestStartSessionBuilder extends GeneratedMessageV3.Builder implements UploadRequestStartSessionOrBuilder {
    // Bits: 1 target, 2 size, 4 chunkSize, 8 expectedVersion, 0x10 clientCreatedAt,
    // 0x20 clientModifiedAt, 0x40 attributes, 0x80 iovecs list is mutable, 0x100 partSize
    public int bitField;
    /**
     * Created lazily. A null map means no attributes, and the read and build paths put
     * MapField.emptyMapField in its place.
     */
    public MapField attributes;
    public int chunkSize;
    public Timestamp clientCreatedAt;
    /**
     * When this builder is non-null it owns the value and clientCreatedAt is null.
     * clientModifiedAt and target are paired with their builders the same way.
     */
    public SingleFieldBuilderV3 clientCreatedAtBuilder;
    public Timestamp clientModifiedAt;
    public SingleFieldBuilderV3 clientModifiedAtBuilder;
    public int expectedVersion;
    /**
     * Holds the iovec entries while iovecsBuilder is null, and is set to null once that builder
     * takes them over. It starts as the shared immutable empty list and is copied into an
     * ArrayList before the first add; bit 0x80 marks that copy.
     */
    public List iovecs;
    public RepeatedFieldBuilderV3 iovecsBuilder;
    public int partSize;
    /**
     * Goes into the message only when bit 2 is set. The typed merge copies it only when it is
     * nonzero, so a zero in a merged message leaves the current value as it is.
     */
    public long size;
    public BmdCloudApiFileV1Upload$UploadTarget target;
    public SingleFieldBuilderV3 targetBuilder;

    /**
     * Starts with the shared empty iovec list. When the static access$600 check returns true, all
     * four nested-field builders are created at once, which moves any held values into them.
     */
    public UploadRequestStartSessionBuilder() {
        this.iovecs = Collections.emptyList();
        if (BmdCloudApiFileV1Upload$UploadRequestStartSession.access$600()) {
            targetFieldBuilder();
            clientCreatedAtFieldBuilder();
            clientModifiedAtFieldBuilder();
            iovecsFieldBuilder();
        }
    }

    /**
     * Constructor for a builder nested under a parent. Unlike the no-argument constructor, it
     * never creates the field builders in advance.
     */
    public UploadRequestStartSessionBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.iovecs = Collections.emptyList();
    }

    @Override
    public final BmdCloudApiFileV1Upload$UploadRequestStartSession buildPartial() {
        // The message is constructed first and then each set field is copied in. Fields whose bit
        // is clear keep the message's defaults.
        BmdCloudApiFileV1Upload$UploadRequestStartSession bmdCloudApiFileV1Upload$UploadRequestStartSession = new BmdCloudApiFileV1Upload$UploadRequestStartSession(this);
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.iovecsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            // A privately owned list is frozen and bit 0x80 is cleared, so the message and the
            // builder share one list. A later add sees the cleared bit and copies the list before
            // changing it.
            if ((this.bitField & 128) != 0) {
                this.iovecs = Collections.unmodifiableList(this.iovecs);
                this.bitField &= -129;
            }
            BmdCloudApiFileV1Upload$UploadRequestStartSession.setIovecs(bmdCloudApiFileV1Upload$UploadRequestStartSession, this.iovecs);
        } else {
            BmdCloudApiFileV1Upload$UploadRequestStartSession.setIovecs(bmdCloudApiFileV1Upload$UploadRequestStartSession, repeatedFieldBuilderV3.build());
        }
        int i = this.bitField;
        if (i != 0) {
            // i2 gathers the message's presence bits, which are packed differently: target 1,
            // chunkSize 2, expectedVersion 4, clientCreatedAt 8, clientModifiedAt 16. Size,
            // attributes, iovecs and partSize get no bit. Example: builder bits 0x1D (target,
            // chunkSize, expectedVersion, clientCreatedAt) give i2 = 1|2|4|8 = 0xF.
            int i2 = (i & 1) != 0 ? 1 : 0;
            if ((i & 1) != 0) {
                // Takes the value from whichever holder is live, the nested builder if it exists
                // and the plain field otherwise.
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.targetBuilder;
                BmdCloudApiFileV1Upload$UploadRequestStartSession.setTarget(bmdCloudApiFileV1Upload$UploadRequestStartSession, singleFieldBuilderV3 == null ? this.target : (BmdCloudApiFileV1Upload$UploadTarget) singleFieldBuilderV3.build());
            }
            if ((i & 2) != 0) {
                BmdCloudApiFileV1Upload$UploadRequestStartSession.setSize(bmdCloudApiFileV1Upload$UploadRequestStartSession, this.size);
            }
            if ((i & 4) != 0) {
                BmdCloudApiFileV1Upload$UploadRequestStartSession.setChunkSize(bmdCloudApiFileV1Upload$UploadRequestStartSession, this.chunkSize);
                i2 |= 2;
            }
            if ((i & 8) != 0) {
                BmdCloudApiFileV1Upload$UploadRequestStartSession.setExpectedVersion(bmdCloudApiFileV1Upload$UploadRequestStartSession, this.expectedVersion);
                i2 |= 4;
            }
            if ((i & 16) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV32 = this.clientCreatedAtBuilder;
                BmdCloudApiFileV1Upload$UploadRequestStartSession.setClientCreatedAt(bmdCloudApiFileV1Upload$UploadRequestStartSession, singleFieldBuilderV32 == null ? this.clientCreatedAt : (Timestamp) singleFieldBuilderV32.build());
                i2 |= 8;
            }
            if ((i & 32) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV33 = this.clientModifiedAtBuilder;
                BmdCloudApiFileV1Upload$UploadRequestStartSession.setClientModifiedAt(bmdCloudApiFileV1Upload$UploadRequestStartSession, singleFieldBuilderV33 == null ? this.clientModifiedAt : (Timestamp) singleFieldBuilderV33.build());
                i2 |= 16;
            }
            if ((i & 64) != 0) {
                MapField mapField = this.attributes;
                // A null map gives the message the shared empty map. makeImmutable freezes
                // whatever map the message received, so a later mutableAttributes call on this
                // builder copies the map before writing to it.
                BmdCloudApiFileV1Upload$UploadRequestStartSession.setAttributes(bmdCloudApiFileV1Upload$UploadRequestStartSession, mapField == null ? MapField.emptyMapField(AttributesEntryHolder.defaultEntry) : mapField);
                BmdCloudApiFileV1Upload$UploadRequestStartSession.getAttributesField(bmdCloudApiFileV1Upload$UploadRequestStartSession).makeImmutable();
            }
            if ((i & 256) != 0) {
                BmdCloudApiFileV1Upload$UploadRequestStartSession.setPartSize(bmdCloudApiFileV1Upload$UploadRequestStartSession, this.partSize);
            }
            // ORs i2 into the bits the message already has instead of replacing them.
            BmdCloudApiFileV1Upload$UploadRequestStartSession.setBitField0(bmdCloudApiFileV1Upload$UploadRequestStartSession, i2 | BmdCloudApiFileV1Upload$UploadRequestStartSession.getBitField0(bmdCloudApiFileV1Upload$UploadRequestStartSession));
        }
        onBuilt();
        return bmdCloudApiFileV1Upload$UploadRequestStartSession;
    }

    @Override
    public final Message build() {
        // Unlike buildPartial, this rejects a result whose own isInitialized returns false,
        // throwing UninitializedMessageException.
        BmdCloudApiFileV1Upload$UploadRequestStartSession buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Delegates to resetFields so that the builder itself can be returned.
        resetFields();
        return this;
    }

    public final void resetFields() {
        // The parent's state is cleared first. Then every field goes back to its default, and any
        // nested builders are disposed and dropped so that later accessors build fresh ones from
        // the null values.
        super.clear();
        this.bitField = 0;
        this.target = null;
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.targetBuilder;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.dispose();
            this.targetBuilder = null;
        }
        this.size = 0;
        this.chunkSize = 0;
        this.expectedVersion = 0;
        this.clientCreatedAt = null;
        SingleFieldBuilderV3 singleFieldBuilderV32 = this.clientCreatedAtBuilder;
        if (singleFieldBuilderV32 != null) {
            singleFieldBuilderV32.dispose();
            this.clientCreatedAtBuilder = null;
        }
        this.clientModifiedAt = null;
        SingleFieldBuilderV3 singleFieldBuilderV33 = this.clientModifiedAtBuilder;
        if (singleFieldBuilderV33 != null) {
            singleFieldBuilderV33.dispose();
            this.clientModifiedAtBuilder = null;
        }
        // Clearing goes through mutableAttributes, which allocates or copies the map and sets bit
        // 0x40 again even though bitField was zeroed above. buildPartial therefore attaches an
        // empty map.
        mutableAttributes().clear();
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.iovecsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            this.iovecs = Collections.emptyList();
        } else {
            // When the repeated builder exists it keeps ownership and is emptied in place, and the
            // plain list stays null.
            this.iovecs = null;
            repeatedFieldBuilderV3.clear();
        }
        // -129 is ~0x80, so only the ownership bit is cleared.
        this.bitField &= -129;
        this.partSize = 0;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        // These overrides only narrow the return type to this builder; the superclass does the
        // work.
        return (UploadRequestStartSessionBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UploadRequestStartSessionBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (UploadRequestStartSessionBuilder) super.clone();
    }

    public final SingleFieldBuilderV3 clientCreatedAtFieldBuilder() {
        // On the first call, seeds a nested builder from the held timestamp or from the default
        // instance. It then nulls clientCreatedAt so the builder is the only owner, and later
        // calls return the same builder.
        if (this.clientCreatedAtBuilder == null) {
            Timestamp timestamp;
            if (this.clientCreatedAtBuilder == null) {
                timestamp = this.clientCreatedAt;
                if (timestamp == null) {
                    timestamp = Timestamp.getDefaultInstance();
                }
            } else {
                timestamp = (Timestamp) this.clientCreatedAtBuilder.getMessage();
            }
            // getParentForChildren links change notifications from the nested builder back to this
            // builder.
            this.clientCreatedAtBuilder = new SingleFieldBuilderV3(timestamp, getParentForChildren(), isClean());
            this.clientCreatedAt = null;
        }
        return this.clientCreatedAtBuilder;
    }

    public final SingleFieldBuilderV3 clientModifiedAtFieldBuilder() {
        // Same handoff as clientCreatedAtFieldBuilder, for the modification timestamp.
        if (this.clientModifiedAtBuilder == null) {
            Timestamp timestamp;
            if (this.clientModifiedAtBuilder == null) {
                timestamp = this.clientModifiedAt;
                if (timestamp == null) {
                    timestamp = Timestamp.getDefaultInstance();
                }
            } else {
                timestamp = (Timestamp) this.clientModifiedAtBuilder.getMessage();
            }
            this.clientModifiedAtBuilder = new SingleFieldBuilderV3(timestamp, getParentForChildren(), isClean());
            this.clientModifiedAt = null;
        }
        return this.clientModifiedAtBuilder;
    }

    public final RepeatedFieldBuilderV3 iovecsFieldBuilder() {
        if (this.iovecsBuilder == null) {
            // The current list and its ownership flag (bit 0x80) are passed to the repeated
            // builder. iovecs is then nulled, so code must check iovecsBuilder before it touches
            // the list.
            this.iovecsBuilder = new RepeatedFieldBuilderV3(this.iovecs, (this.bitField & 128) != 0, getParentForChildren(), isClean());
            this.iovecs = null;
        }
        return this.iovecsBuilder;
    }

    public final SingleFieldBuilderV3 targetFieldBuilder() {
        // Same handoff for the target message, falling back to the target's default instance.
        if (this.targetBuilder == null) {
            BmdCloudApiFileV1Upload$UploadTarget bmdCloudApiFileV1Upload$UploadTarget;
            if (this.targetBuilder == null) {
                bmdCloudApiFileV1Upload$UploadTarget = this.target;
                if (bmdCloudApiFileV1Upload$UploadTarget == null) {
                    bmdCloudApiFileV1Upload$UploadTarget = BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance();
                }
            } else {
                bmdCloudApiFileV1Upload$UploadTarget = (BmdCloudApiFileV1Upload$UploadTarget) this.targetBuilder.getMessage();
            }
            this.targetBuilder = new SingleFieldBuilderV3(bmdCloudApiFileV1Upload$UploadTarget, getParentForChildren(), isClean());
            this.target = null;
        }
        return this.targetBuilder;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Upload$UploadRequestStartSession.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestStartSessionDescriptor;
    }

    public final MapField mutableAttributes() {
        // Returns a writable map: it creates one on first use and copies a map that was frozen,
        // for example by buildPartial, so the built message is not changed. It then marks field
        // 0x40 as set and signals a change.
        if (this.attributes == null) {
            this.attributes = MapField.newMapField(AttributesEntryHolder.defaultEntry);
        }
        if (!this.attributes.isMutable()) {
            this.attributes = this.attributes.copy();
        }
        this.bitField |= 64;
        onChanged();
        return this.attributes;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of this exact type takes the typed field-by-field merge. Any other message
        // goes through the reflective merge in the superclass.
        if (message instanceof BmdCloudApiFileV1Upload$UploadRequestStartSession) {
            mergeFrom((BmdCloudApiFileV1Upload$UploadRequestStartSession) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadRequestStartSessionBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UploadRequestStartSessionBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (UploadRequestStartSessionBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadRequestStartSessionBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UploadRequestStartSessionBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void mergeFrom(BmdCloudApiFileV1Upload$UploadRequestStartSession bmdCloudApiFileV1Upload$UploadRequestStartSession) {
        // Merging the shared default instance does nothing. Otherwise message fields are merged
        // recursively, and scalars that pass their checks are overwritten.
        if (bmdCloudApiFileV1Upload$UploadRequestStartSession == BmdCloudApiFileV1Upload$UploadRequestStartSession.getDefaultInstance()) {
            return;
        }
        // If this builder already holds a non-default target, the incoming one is merged into it
        // through a nested builder. Otherwise the incoming value simply replaces it.
        if (bmdCloudApiFileV1Upload$UploadRequestStartSession.hasTarget()) {
            BmdCloudApiFileV1Upload$UploadTarget target = bmdCloudApiFileV1Upload$UploadRequestStartSession.getTarget();
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.targetBuilder;
            if (singleFieldBuilderV3 == null) {
                if ((this.bitField & 1) != 0) {
                    BmdCloudApiFileV1Upload$UploadTarget bmdCloudApiFileV1Upload$UploadTarget = this.target;
                    if (bmdCloudApiFileV1Upload$UploadTarget != null && bmdCloudApiFileV1Upload$UploadTarget != BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance()) {
                        this.bitField |= 1;
                        onChanged();
                        ((BmdCloudApiFileV1UploadTargetBuilder) targetFieldBuilder().getBuilder()).mergeFrom(target);
                    } else {
                        this.target = target;
                    }
                } else {
                    this.target = target;
                }
            } else {
                singleFieldBuilderV3.mergeFrom(target);
            }
            // On the nested-builder path target is now null, and the bit was already set above.
            // This check sets the bit after a direct assignment.
            if (this.target != null) {
                this.bitField |= 1;
                onChanged();
            }
        }
        // Size has no presence flag, so only a nonzero incoming size overwrites the current one.
        // chunkSize and expectedVersion use their has-checks instead and copy even a zero.
        if (bmdCloudApiFileV1Upload$UploadRequestStartSession.getSize() != 0) {
            this.size = bmdCloudApiFileV1Upload$UploadRequestStartSession.getSize();
            this.bitField |= 2;
            onChanged();
        }
        if (bmdCloudApiFileV1Upload$UploadRequestStartSession.hasChunkSize()) {
            this.chunkSize = bmdCloudApiFileV1Upload$UploadRequestStartSession.getChunkSize();
            this.bitField |= 4;
            onChanged();
        }
        if (bmdCloudApiFileV1Upload$UploadRequestStartSession.hasExpectedVersion()) {
            this.expectedVersion = bmdCloudApiFileV1Upload$UploadRequestStartSession.getExpectedVersion();
            this.bitField |= 8;
            onChanged();
        }
        // Same three-way merge as for target: nested-builder merge, merge into a held non-default
        // value, or plain replacement.
        if (bmdCloudApiFileV1Upload$UploadRequestStartSession.hasClientCreatedAt()) {
            Timestamp clientCreatedAt2 = bmdCloudApiFileV1Upload$UploadRequestStartSession.getClientCreatedAt();
            SingleFieldBuilderV3 singleFieldBuilderV32 = this.clientCreatedAtBuilder;
            if (singleFieldBuilderV32 == null) {
                if ((this.bitField & 16) != 0) {
                    Timestamp timestamp2 = this.clientCreatedAt;
                    if (timestamp2 != null && timestamp2 != Timestamp.getDefaultInstance()) {
                        this.bitField |= 16;
                        onChanged();
                        ((Timestamp.Builder) clientCreatedAtFieldBuilder().getBuilder()).mergeFrom(clientCreatedAt2);
                    } else {
                        this.clientCreatedAt = clientCreatedAt2;
                    }
                } else {
                    this.clientCreatedAt = clientCreatedAt2;
                }
            } else {
                singleFieldBuilderV32.mergeFrom(clientCreatedAt2);
            }
            if (this.clientCreatedAt != null) {
                this.bitField |= 16;
                onChanged();
            }
        }
        // Same merge pattern for the modification timestamp, ending with bit 0x20.
        if (bmdCloudApiFileV1Upload$UploadRequestStartSession.hasClientModifiedAt()) {
            Timestamp clientModifiedAt2 = bmdCloudApiFileV1Upload$UploadRequestStartSession.getClientModifiedAt();
            SingleFieldBuilderV3 singleFieldBuilderV33 = this.clientModifiedAtBuilder;
            if (singleFieldBuilderV33 == null) {
                if ((this.bitField & 32) != 0) {
                    Timestamp timestamp3 = this.clientModifiedAt;
                    if (timestamp3 != null && timestamp3 != Timestamp.getDefaultInstance()) {
                        this.bitField |= 32;
                        onChanged();
                        ((Timestamp.Builder) clientModifiedAtFieldBuilder().getBuilder()).mergeFrom(clientModifiedAt2);
                    } else {
                        this.clientModifiedAt = clientModifiedAt2;
                    }
                } else {
                    this.clientModifiedAt = clientModifiedAt2;
                }
            } else {
                singleFieldBuilderV33.mergeFrom(clientModifiedAt2);
            }
            if (this.clientModifiedAt != null) {
                this.bitField |= 32;
                onChanged();
            }
        }
        // Incoming attributes are put into a writable copy, and an entry with the same key
        // replaces the existing one. Bit 0x40 is set even when the incoming map is empty.
        mutableAttributes().mergeFrom(bmdCloudApiFileV1Upload$UploadRequestStartSession.internalGetAttributes());
        this.bitField |= 64;
        // Without a live builder, an empty local list simply adopts the incoming immutable list
        // with no copy and clears ownership. A non-empty local list is copied once into an
        // ArrayList (bit 0x80) and the incoming entries are appended.
        if (this.iovecsBuilder == null) {
            if (!BmdCloudApiFileV1Upload$UploadRequestStartSession.getIovecs(bmdCloudApiFileV1Upload$UploadRequestStartSession).isEmpty()) {
                if (this.iovecs.isEmpty()) {
                    this.iovecs = BmdCloudApiFileV1Upload$UploadRequestStartSession.getIovecs(bmdCloudApiFileV1Upload$UploadRequestStartSession);
                    this.bitField &= -129;
                } else {
                    if ((this.bitField & 128) == 0) {
                        this.iovecs = new ArrayList(this.iovecs);
                        this.bitField |= 128;
                    }
                    this.iovecs.addAll(BmdCloudApiFileV1Upload$UploadRequestStartSession.getIovecs(bmdCloudApiFileV1Upload$UploadRequestStartSession));
                }
                onChanged();
            }
        } else if (!BmdCloudApiFileV1Upload$UploadRequestStartSession.getIovecs(bmdCloudApiFileV1Upload$UploadRequestStartSession).isEmpty()) {
            // A live but empty builder is discarded and the incoming list is adopted directly. A
            // new builder is created again only when access$700 returns true.
            if (this.iovecsBuilder.isEmpty()) {
                this.iovecsBuilder.dispose();
                this.iovecsBuilder = null;
                this.iovecs = BmdCloudApiFileV1Upload$UploadRequestStartSession.getIovecs(bmdCloudApiFileV1Upload$UploadRequestStartSession);
                this.bitField &= -129;
                this.iovecsBuilder = BmdCloudApiFileV1Upload$UploadRequestStartSession.access$700() ? iovecsFieldBuilder() : null;
            } else {
                this.iovecsBuilder.addAllMessages(BmdCloudApiFileV1Upload$UploadRequestStartSession.getIovecs(bmdCloudApiFileV1Upload$UploadRequestStartSession));
            }
        }
        // partSize follows the same nonzero rule as size, with bit 0x100.
        if (bmdCloudApiFileV1Upload$UploadRequestStartSession.getPartSize() != 0) {
            this.partSize = bmdCloudApiFileV1Upload$UploadRequestStartSession.getPartSize();
            this.bitField |= 256;
            onChanged();
        }
        // Unknown fields from the other message are merged last, followed by one final change
        // signal.
        super.mergeUnknownFields(bmdCloudApiFileV1Upload$UploadRequestStartSession.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadRequestStartSessionFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequestStartSession.class, UploadRequestStartSessionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true, since this builder checks no field for required content.
        return true;
    }

    // Field number 7 is the attributes map
    @Override
    public final MapField internalGetMapField(int i) {
        if (i == 7) {
            MapField mapField = this.attributes;
            // A null map reads as the shared empty map, so no map is allocated just for reading.
            return mapField == null ? MapField.emptyMapField(AttributesEntryHolder.defaultEntry) : mapField;
        } else {
            // Any number other than 7 is sent to ErrorUtil.fail.
            ErrorUtil.fail(StringUtil.withNumber(i, "Invalid map field number: "));
            return null;
        }
    }

    @Override
    public final MapField internalGetMutableMapField(int i) {
        if (i == 7) {
            // Unlike the read path, this allocates or copies the map and marks field 7 as set.
            return mutableAttributes();
        }
        ErrorUtil.fail(StringUtil.withNumber(i, "Invalid map field number: "));
        return null;
    }

    // Reads tagged fields until the end of input or an unparsable unknown field
    public final void mergeFieldsFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // getClass() makes a null registry throw a NullPointerException before anything is read.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tag 0 means end of input. Every other tag is (field number << 3) | wire
                    // type; for example 58 = 7 << 3 | 2, a length-delimited entry for field 7, the
                    // attributes map.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        // Nested messages are read straight into their field builders, so a
                        // repeated occurrence of the same field is merged rather than replaced.
                        codedInputStream.readMessage(targetFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField |= 1;
                    } else if (readTag == 16) {
                        // For varint fields, a later occurrence of the same tag overwrites the
                        // earlier value.
                        this.size = codedInputStream.readUInt64();
                        this.bitField |= 2;
                    } else if (readTag == 24) {
                        // readUInt32 returns the raw 32 bits in an int, so values above
                        // Integer.MAX_VALUE show up as negative numbers.
                        this.chunkSize = codedInputStream.readUInt32();
                        this.bitField |= 4;
                    } else if (readTag == 32) {
                        this.expectedVersion = codedInputStream.readUInt32();
                        this.bitField |= 8;
                    } else if (readTag == 42) {
                        codedInputStream.readMessage(clientCreatedAtFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField |= 16;
                    } else if (readTag == 50) {
                        codedInputStream.readMessage(clientModifiedAtFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField |= 32;
                    } else if (readTag == 58) {
                        // Each map entry arrives as its own key/value message. A repeated key
                        // replaces the earlier value.
                        MapEntry mapEntry = (MapEntry) codedInputStream.readMessage(AttributesEntryHolder.defaultEntry.getParserForType(), extensionRegistryLite);
                        mutableAttributes().getMutableMap().put((String) mapEntry.getKey(), (BmdCloudApiFileV1Types$Attribute) mapEntry.getValue());
                        this.bitField |= 64;
                    } else if (readTag == 66) {
                        // Each iovec is parsed into a finished message and appended to whichever
                        // container is live. If this builder does not own the plain list yet, the
                        // list is copied first.
                        BmdCloudApiFileV1Upload$UploadRequestIOVec bmdCloudApiFileV1Upload$UploadRequestIOVec = (BmdCloudApiFileV1Upload$UploadRequestIOVec) codedInputStream.readMessage(BmdCloudApiFileV1Upload$UploadRequestIOVec.parser(), extensionRegistryLite);
                        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.iovecsBuilder;
                        if (repeatedFieldBuilderV3 == null) {
                            if ((this.bitField & 128) == 0) {
                                this.iovecs = new ArrayList(this.iovecs);
                                this.bitField |= 128;
                            }
                            this.iovecs.add(bmdCloudApiFileV1Upload$UploadRequestIOVec);
                        } else {
                            repeatedFieldBuilderV3.addMessage(bmdCloudApiFileV1Upload$UploadRequestIOVec);
                        }
                    } else if (readTag == 72) {
                        this.partSize = codedInputStream.readUInt32();
                        this.bitField |= 256;
                    } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows an underlying I/O failure as that IOException,
                    // while other parse errors stay InvalidProtocolBufferException.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // onChanged runs even on failure, so fields read before the error remain and the
                // change is still signalled.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Delegates to mergeFieldsFrom and returns this builder so calls can be chained.
        mergeFieldsFrom(codedInputStream, extensionRegistryLite);
        return this;
    }
}
