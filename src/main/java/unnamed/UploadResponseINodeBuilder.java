/*
 * Builds the upload-response inode protobuf message. The message has a metadata submessage (field
 * 1, read as tag 10) and a string-to-string pending-attributes map (field 2, tag 18). Metadata is
 * held either in metadata_ or, once getMetadataFieldBuilder has run, in metadataBuilder_, which
 * then owns it while metadata_ is nulled. Parsing, merging and direct edits fill these fields;
 * buildPartial copies them into a new message and freezes the map, and build additionally checks
 * initialization.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$INodeInfo;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadResponseINode;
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

public final class UploadResponseINodeBuilder extends GeneratedMessageV3.Builder implements UploadResponseINodeOrBuilder {
    /**
     * Presence bits: 1 marks metadata as set and 2 marks the map as touched. buildPartial reads
     * both.
     */
    public int bitField0_;
    /**
     * Created lazily; null is read as an empty map.
     */
    public MapField pendingAttributes_;
    public SingleFieldBuilderV3 metadataBuilder_;
    public BmdCloudApiFileV1Types$INodeInfo metadata_;

    public UploadResponseINodeBuilder() {
        // When this static check on the message class returns true, the nested metadata builder is
        // created at construction instead of on first use.
        if (BmdCloudApiFileV1Upload$UploadResponseINode.access$1600()) {
            getMetadataFieldBuilder();
        }
    }

    /**
     * Returns an editable map: creates an empty one from the default entry if none exists, and
     * copies a frozen one before handing it out. The map becomes frozen when buildPartial shares
     * it with a message, so copying keeps that message unchanged. Every call sets bit 2 and
     * signals a change.
     */
    public final MapField internalGetMutablePendingAttributes() {
        if (this.pendingAttributes_ == null) {
            this.pendingAttributes_ = MapField.newMapField(UploadResponseINodeDefaults.defaultEntry);
        }
        if (!this.pendingAttributes_.isMutable()) {
            this.pendingAttributes_ = this.pendingAttributes_.copy();
        }
        this.bitField0_ |= 2;
        onChanged();
        return this.pendingAttributes_;
    }

    /**
     * This method and the other reflective setters, clearers and clone below only delegate to the
     * base class and narrow the return type to this builder.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UploadResponseINodeBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        // buildPartial never rejects missing fields; build throws the uninitialized-message
        // exception when the result reports it is not initialized.
        BmdCloudApiFileV1Upload$UploadResponseINode buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final BmdCloudApiFileV1Upload$UploadResponseINode buildPartial() {
        // The message constructor receives this builder; the bits computed here are then ORed into
        // whatever bitField0 the constructor left.
        BmdCloudApiFileV1Upload$UploadResponseINode node = new BmdCloudApiFileV1Upload$UploadResponseINode(this);
        int fromBitField0 = this.bitField0_;
        if (fromBitField0 != 0) {
            int toBitField0 = 0;
            if ((fromBitField0 & 1) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.metadataBuilder_;
                BmdCloudApiFileV1Upload$UploadResponseINode.setMetadataOf(node, singleFieldBuilderV3 == null ? this.metadata_ : (BmdCloudApiFileV1Types$INodeInfo) singleFieldBuilderV3.build());
                toBitField0 = 1;
            }
            // The map is carried over only as content: toBitField0 never gets bit 2, so the
            // message's presence bits describe metadata alone. A null map is replaced by an empty
            // one.
            if ((fromBitField0 & 2) != 0) {
                MapField mapField = this.pendingAttributes_;
                if (mapField == null) {
                    mapField = MapField.emptyMapField(UploadResponseINodeDefaults.defaultEntry);
                }
                BmdCloudApiFileV1Upload$UploadResponseINode.setPendingAttributesOf(node, mapField);
                // Freezing the message's map also freezes pendingAttributes_, since both refer to
                // the same object. Later edits must go through
                // internalGetMutablePendingAttributes, which copies it first.
                BmdCloudApiFileV1Upload$UploadResponseINode.getPendingAttributesOf(node).makeImmutable();
            }
            BmdCloudApiFileV1Upload$UploadResponseINode.setBitField0Of(node, toBitField0 | BmdCloudApiFileV1Upload$UploadResponseINode.getBitField0Of(node));
        }
        onBuilt();
        return node;
    }

    /**
     * On first use, builds the nested builder from metadata_ or the default instance, parents it
     * to this builder, and clears metadata_ so the nested builder is the only owner. Later calls
     * return the same builder.
     */
    public final SingleFieldBuilderV3 getMetadataFieldBuilder() {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.metadataBuilder_;
        if (singleFieldBuilderV3 == null) {
            BmdCloudApiFileV1Types$INodeInfo metadata;
            if (singleFieldBuilderV3 == null) {
                metadata = this.metadata_;
                if (metadata == null) {
                    metadata = BmdCloudApiFileV1Types$INodeInfo.getDefaultInstance();
                }
            } else {
                metadata = (BmdCloudApiFileV1Types$INodeInfo) singleFieldBuilderV3.getMessage();
            }
            this.metadataBuilder_ = new SingleFieldBuilderV3<>(metadata, getParentForChildren(), isClean());
            this.metadata_ = null;
        }
        return this.metadataBuilder_;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetState();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (UploadResponseINodeBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UploadResponseINodeBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (UploadResponseINodeBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Upload$UploadResponseINode.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseINodeDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseINodeAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadResponseINode.class, UploadResponseINodeBuilder.class);
    }

    /**
     * Field number 2 is the only map; any other number is reported and null is returned. This read
     * path returns an empty map without creating one.
     */
    @Override
    public final MapField internalGetMapField(int number) {
        if (number != 2) {
            WarningLog.reportError(CommonUtils.concatIntString(number, "Invalid map field number: "));
            return null;
        }
        MapField mapField = this.pendingAttributes_;
        return mapField == null ? MapField.emptyMapField(UploadResponseINodeDefaults.defaultEntry) : mapField;
    }

    /**
     * Unlike the read path above, this one creates or copies the map and sets bit 2.
     */
    @Override
    public final MapField internalGetMutableMapField(int number) {
        if (number != 2) {
            WarningLog.reportError(CommonUtils.concatIntString(number, "Invalid map field number: "));
            return null;
        }
        return internalGetMutablePendingAttributes();
    }

    /**
     * No field is required, so the builder always reports itself initialized.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * A message of the same type takes the field-wise merge; any other message goes through the
     * base class's generic merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof BmdCloudApiFileV1Upload$UploadResponseINode) {
            mergeFromNode((BmdCloudApiFileV1Upload$UploadResponseINode) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadResponseINodeBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UploadResponseINodeBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
        return (UploadResponseINodeBuilder) super.setRepeatedField(fieldDescriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadResponseINodeBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Merging the default instance does nothing. Otherwise metadata is merged or replaced, other's
     * map entries are put over this builder's entries with the same keys, and unknown fields are
     * merged.
     */
    public final void mergeFromNode(BmdCloudApiFileV1Upload$UploadResponseINode other) {
        if (other == BmdCloudApiFileV1Upload$UploadResponseINode.getDefaultInstance()) {
            return;
        }
        if (other.hasMetadata()) {
            BmdCloudApiFileV1Types$INodeInfo metadata = other.getMetadata();
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.metadataBuilder_;
            if (singleFieldBuilderV3 == null) {
                // With no nested builder, a present, non-null, non-default metadata_ is merged
                // through a newly created nested builder. An unset, null or default one is simply
                // replaced by other's metadata.
                if ((this.bitField0_ & 1) != 0) {
                    BmdCloudApiFileV1Types$INodeInfo current = this.metadata_;
                    if (current != null && current != BmdCloudApiFileV1Types$INodeInfo.getDefaultInstance()) {
                        this.bitField0_ |= 1;
                        onChanged();
                        ((INodeInfoBuilder) getMetadataFieldBuilder().getBuilder()).mergeInfo(metadata);
                    } else {
                        this.metadata_ = metadata;
                    }
                } else {
                    this.metadata_ = metadata;
                }
            } else {
                singleFieldBuilderV3.mergeFrom(metadata);
            }
            // Bit 1 is set here only when metadata_ still holds a value, which is the case after a
            // plain replacement.
            if (this.metadata_ != null) {
                this.bitField0_ |= 1;
                onChanged();
            }
        }
        // The map is always made editable and marked with bit 2, even when other's map is empty.
        internalGetMutablePendingAttributes().mergeFrom(other.getPendingAttributesField());
        this.bitField0_ |= 2;
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    /**
     * Reads tags until end of input or until a tag the unknown-field parser rejects. Tags combine
     * the field number shifted left by 3 with wire type 2 for length-delimited data, so field 1 is
     * 1*8+2=10 and field 2 is 2*8+2=18. Each tag-18 entry replaces any earlier value for its key.
     * All other tags are kept as unknown fields.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                codedInputStream.readMessage(getMetadataFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField0_ |= 1;
                                continue;
                            } else if (readTag != 18) {
                                if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            } else {
                                MapEntry mapEntry = (MapEntry) codedInputStream.readMessage(UploadResponseINodeDefaults.defaultEntry.getParserForType(), extensionRegistryLite);
                                internalGetMutablePendingAttributes().getMutableMap().put((String) mapEntry.getKey(), (String) mapEntry.getValue());
                                this.bitField0_ |= 2;
                                continue;
                            }
                        }
                        // Reached on tag 0 at end of input, or when parseUnknownField returns
                        // false; either way the loop ends.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Protocol-buffer errors that wrap an IOException are rethrown as that
                        // IOException.
                        throw e.unwrapIOException();
                    }
                }
            } finally {
                // onChanged runs even when parsing fails, so listeners still see the fields merged
                // before the error.
                onChanged();
            }
        } catch (Throwable thrown) {
            // Any checked exception, including IOException, leaves this method without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    public UploadResponseINodeBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    /**
     * Zeroes both presence bits and drops metadata from both places it can be held. The map is
     * cleared through the mutable accessor, which copies a frozen map first and sets bit 2 again
     * after the reset.
     */
    public final void resetState() {
        super.clear();
        this.bitField0_ = 0;
        this.metadata_ = null;
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.metadataBuilder_;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.dispose();
            this.metadataBuilder_ = null;
        }
        internalGetMutablePendingAttributes().clear();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
