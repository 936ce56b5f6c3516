/*
 * Builds the upload response session protobuf message field by field. Each of the eight fields has
 * a presence bit in bitField0_: session 1, target 2, size 4, pending attributes 8, expected
 * version 16, patch 32, part size 64 and base version 128. mergeFrom and mergeFromStream fill
 * values and set bits, and buildPartial copies only the fields whose bit is set into a new
 * message. Once getTargetFieldBuilder has run, the target is held by targetBuilder_ and target_ is
 * cleared. The pending-attributes map is copied before it is changed if a build has made it
 * immutable.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadResponseSession;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadTarget;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadOuterClass;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadTargetBuilder;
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

public final class UploadResponseSessionBuilder extends GeneratedMessageV3.Builder implements ProtoMessageView {
    public int baseVersion_;
    public int bitField0_;
    public boolean patch_;
    public int partSize_;
    /**
     * Typed Object because it takes the raw session value copied by mergeFrom as well as Strings.
     */
    public Object session_;
    public BmdCloudApiFileV1Upload$UploadTarget target_;
    public SingleFieldBuilderV3 targetBuilder_;
    public long size_;
    /**
     * Null until first needed; readers treat null as an empty map.
     */
    public MapField pendingAttributes_;
    public int expectedVersion_;

    public UploadResponseSessionBuilder() {
        session_ = "";
        // When the static check on the message class returns true, the target field builder is
        // created up front instead of on first use.
        if (BmdCloudApiFileV1Upload$UploadResponseSession.access$1400()) {
            getTargetFieldBuilder();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public UploadResponseSessionBuilder(GeneratedMessageV3.BuilderParent BuilderParent) {
        super(BuilderParent);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object obj) {
        // Like the other overrides that cast super's result, this only narrows the returned
        // builder to this class.
        return (UploadResponseSessionBuilder) super.addRepeatedField(descriptor, obj);
    }

    @Override
    public final BmdCloudApiFileV1Upload$UploadResponseSession buildPartial() {
        BmdCloudApiFileV1Upload$UploadResponseSession result = new BmdCloudApiFileV1Upload$UploadResponseSession(this);
        int fromBitField0 = bitField0_;
        // With no bits set, nothing is copied and the message keeps its defaults.
        if (fromBitField0 != 0) {
            // Builder bits are renumbered into the message's own presence bits: target becomes 1
            // and expected version becomes 2. Only these two get one here.
            int to_bitField0_ = 0;
            if ((fromBitField0 & 1) != 0) {
                BmdCloudApiFileV1Upload$UploadResponseSession.setSessionRaw(result, session_);
            }
            if ((fromBitField0 & 2) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = targetBuilder_;
                // A live target builder takes precedence over target_, and its current content is
                // built now.
                BmdCloudApiFileV1Upload$UploadResponseSession.setTarget(result, singleFieldBuilderV3 == null ?  target_ : (BmdCloudApiFileV1Upload$UploadTarget) singleFieldBuilderV3.build());
                to_bitField0_ |= 1;
            }
            if ((fromBitField0 & 4) != 0) {
                BmdCloudApiFileV1Upload$UploadResponseSession.setSize(result, size_);
            }
            if ((fromBitField0 & 8) != 0) {
                MapField mapField = pendingAttributes_;
                // The map handed over is frozen, so a later ensureMetadataMutable on this builder
                // copies it instead of changing the built message.
                BmdCloudApiFileV1Upload$UploadResponseSession.setPendingAttributesRaw(result,mapField == null ? MapField.emptyMapField(PendingAttributesDefaultEntryHolder.defaultEntry) : mapField);
                BmdCloudApiFileV1Upload$UploadResponseSession.getPendingAttributesRaw(result).makeImmutable();
            }
            if ((fromBitField0 & 16) != 0) {
                BmdCloudApiFileV1Upload$UploadResponseSession.setExpectedVersion(result,expectedVersion_);
                to_bitField0_ |= 2;
            }
            if ((fromBitField0 & 32) != 0) {
                BmdCloudApiFileV1Upload$UploadResponseSession.setPatch(result,patch_);
            }
            if ((fromBitField0 & 64) != 0) {
                BmdCloudApiFileV1Upload$UploadResponseSession.setPartSize(result,partSize_);
            }
            if ((fromBitField0 & 128) != 0) {
                BmdCloudApiFileV1Upload$UploadResponseSession.setBaseVersion(result,baseVersion_);
            }
            // ORs the renumbered bits into the message's existing bits instead of overwriting
            // them.
            BmdCloudApiFileV1Upload$UploadResponseSession.setBitField0(result,BmdCloudApiFileV1Upload$UploadResponseSession.getBitField0(result) | to_bitField0_);
        }
        onBuilt();
        return result;
    }

    public final void resetFields() {
        super.clear();
        bitField0_ = 0;
        session_ = "";
        target_ = null;
        // The target builder is disposed and dropped, so the next getTargetFieldBuilder starts
        // again from the default target.
        if (targetBuilder_ != null) {
            targetBuilder_.dispose();
            targetBuilder_ = null;
        }
        size_ = 0L;
        // ensureMetadataMutable sets bit 8 again after the reset above, so a build right after
        // clear still copies the empty map.
        ensureMetadataMutable().clear();
        expectedVersion_ = 0;
        patch_ = false;
        partSize_ = 0;
        baseVersion_ = 0;
    }

    @Override
    public final Message build() {
        BmdCloudApiFileV1Upload$UploadResponseSession partial = buildPartial();
        // build adds this check to buildPartial and throws the uninitialized-message exception if
        // the message reports that it is not initialized.
        if (!partial.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(partial);
        }
        return partial;
    }

    public final SingleFieldBuilderV3 getTargetFieldBuilder() {
        // The builder is created lazily from target_ or, if that is null, from the default target.
        // target_ is then nulled so the builder alone owns the value.
        if (targetBuilder_ == null) {
            targetBuilder_ = new SingleFieldBuilderV3(targetBuilder_ == null ? (target_ == null ? BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance() : target_) : (BmdCloudApiFileV1Upload$UploadTarget) targetBuilder_.getMessage(), getParentForChildren(), isClean());
            target_ = null;
        }
        return targetBuilder_;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (UploadResponseSessionBuilder) super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UploadResponseSessionBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (UploadResponseSessionBuilder) super.clone();
    }

    public final MapField ensureMetadataMutable() {
        if (pendingAttributes_ == null) {
            pendingAttributes_ = MapField.newMapField(PendingAttributesDefaultEntryHolder.defaultEntry);
        }
        // Copy-on-write: a map made immutable by buildPartial is copied before the caller changes
        // it.
        if (!pendingAttributes_.isMutable()) {
            pendingAttributes_ = pendingAttributes_.copy();
        }
        // Asking for the mutable map counts as setting the field, even if nothing is put into it.
        bitField0_ |= 8;
        onChanged();
        return pendingAttributes_;
    }

    public final void mergeFrom(BmdCloudApiFileV1Upload$UploadResponseSession other) {
        // Merging the shared default instance does nothing.
        if (other == BmdCloudApiFileV1Upload$UploadResponseSession.getDefaultInstance()) {
            return;
        }
        // Scalar fields are taken only when they are non-default: a non-empty session, a non-zero
        // size, part size or base version, or a true patch.
        if (!other.getSession().isEmpty()) {
            session_ = BmdCloudApiFileV1Upload$UploadResponseSession.getSessionRaw(other);
            bitField0_ |= 1;
            onChanged();
        }
        if (other.hasTarget()) {
            BmdCloudApiFileV1Upload$UploadTarget target = other.getTarget();
            if (targetBuilder_ == null) {
                // If a non-default target is already held, the incoming one is merged field by
                // field through a target builder; otherwise it replaces target_.
                if ((bitField0_ & 2) != 0) {
                    if (target_ != null && target_ != BmdCloudApiFileV1Upload$UploadTarget.getDefaultInstance()) {
                        bitField0_ |= 2;
                        onChanged();
                        ((BmdCloudApiFileV1UploadTargetBuilder) getTargetFieldBuilder().getBuilder()).mergeFrom(target);
                    } else {
                        target_ = target;
                    }
                } else {
                    target_ = target;
                }
            } else {
                // When a builder already exists, the merge always goes through it.
                this.targetBuilder_.mergeFrom(target);
            }
            if (target_ != null) {
                bitField0_ |= 2;
                onChanged();
            }
        }
        if (other.getSize() != 0) {
            size_ = other.getSize();
            bitField0_ |= 4;
            onChanged();
        }
        // The map is merged on every call, so bit 8 ends up set even when the other message has no
        // attributes.
        ensureMetadataMutable().mergeFrom( other.getPendingAttributesMapField());
        bitField0_ |= 8;
        // Expected version has explicit presence, so a sent 0 is still merged.
        if (other.hasExpectedVersion()) {
            expectedVersion_ = other.getExpectedVersion();
            bitField0_ |= 16;
            onChanged();
        }
        if (other.getPatch()) {
            patch_ = other.getPatch();
            bitField0_ |= 32;
            onChanged();
        }
        if (other.getPartSize() != 0) {
            partSize_ = other.getPartSize();
            bitField0_ |= 64;
            onChanged();
        }
        if (other.getBaseVersion() != 0) {
            baseVersion_ = other.getBaseVersion();
            bitField0_ |= 128;
            onChanged();
        }
        // Unknown fields from the other message are kept, not dropped.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tags are (field number << 3) | wire type: 10 is field 1
                        // length-delimited, 18 is field 2, 24 is field 3 varint, 34 is field 4 (a
                        // map entry), and 40 to 64 are fields 5 to 8 varint. A tag of 0 marks the
                        // end of input.
                        int inputStreamTag = codedInputStream.readTag();
                        if (inputStreamTag != 0) {
                            if (inputStreamTag == 10) {
                                // Rejects bytes that are not valid UTF-8.
                                session_ = codedInputStream.readStringRequireUtf8();
                                bitField0_ |= 1;
                            } else if (inputStreamTag == 18) {
                                // The nested target is merged into the target builder, which is
                                // created if needed.
                                codedInputStream.readMessage(getTargetFieldBuilder().getBuilder(), extensionRegistryLite);
                                bitField0_ |= 2;
                            } else if (inputStreamTag == 24) {
                                size_ = codedInputStream.readUInt64();
                                bitField0_ |= 4;
                            } else if (inputStreamTag != 34) {
                                if (inputStreamTag == 40) {
                                    expectedVersion_ = codedInputStream.readUInt32();
                                    bitField0_ |= 16;
                                } else if (inputStreamTag == 48) {
                                    patch_ = codedInputStream.readBool();
                                    bitField0_ |= 32;
                                } else if (inputStreamTag == 56) {
                                    partSize_ = codedInputStream.readUInt32();
                                    bitField0_ |= 64;
                                } else if (inputStreamTag == 64) {
                                    baseVersion_ = codedInputStream.readUInt32();
                                    bitField0_ |= 128;
                                } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, inputStreamTag)) {
                                    done = true;
                                }
                            } else {
                                MapEntry entry = (MapEntry) codedInputStream.readMessage(PendingAttributesDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistryLite);
                                // Each entry is parsed with the default-entry parser, and a
                                // repeated key replaces the earlier value.
                                ensureMetadataMutable().getMutableMap().put((String) entry.getKey(), (String) entry.getValue());
                                bitField0_ |= 8;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // Parse errors that wrap an IOException are rethrown as that IOException.
                        throw ex.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Listeners are told about partial changes before any failure propagates.
                    onChanged();
                    throw t;
                }
            }
            onChanged();
        } catch (Throwable throwable) {
            // Checked exceptions leave this method unchecked through sneakyThrow, since the
            // signature declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Upload$UploadResponseSession.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseSessionDescriptor;
    }

    @Override
    public final MapField internalGetMapField(int i) {
        // Only field number 4, the pending-attributes map, is a map field; any other number goes
        // to ProtoPreconditions.fail.
        if (i == 4) {
            // Read access returns a shared empty map without creating pendingAttributes_ or
            // setting bit 8.
            return pendingAttributes_ == null ? MapField.emptyMapField(PendingAttributesDefaultEntryHolder.defaultEntry) :  pendingAttributes_;
        }
        ProtoPreconditions.fail(CommonUtils.concatIntString(i, "Invalid map field number: "));
        return null;
    }

    @Override
    public final MapField internalGetMutableMapField(int i) {
        if (i == 4) {
            // Write access goes through ensureMetadataMutable, which creates or copies the map and
            // marks it set.
            return ensureMetadataMutable();
        }
        ProtoPreconditions.fail(CommonUtils.concatIntString(i, "Invalid map field number: "));
        return null;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseSessionFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadResponseSession.class, UploadResponseSessionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The builder itself never reports missing fields.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream,extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type uses the typed field merge above; any other message goes to
        // the generic reflective merge.
        if (message instanceof BmdCloudApiFileV1Upload$UploadResponseSession) {
            mergeFrom( (BmdCloudApiFileV1Upload$UploadResponseSession) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadResponseSessionBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (UploadResponseSessionBuilder) super.setField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (UploadResponseSessionBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadResponseSessionBuilder) super.setUnknownFields(unknownFieldSet);
    }
}
