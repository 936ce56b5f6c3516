/*
 * Protobuf builder for a PermissionList message with one repeated enum field, kept as a List of
 * Integer values. The list is copy-on-write: bit 0 of bitField0 marks it as this builder's own
 * ArrayList. ensurePermissionsMutable makes that copy before any addition. buildPartial freezes
 * the list into an unmodifiable view, gives it to the message and clears the bit, so later
 * additions copy again. Values arrive through parseFrom from the wire or mergeFrom2 from another
 * message, and both append to the list.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$PermissionList;
import com.obrodex.android.cloud.protobuf.FileV1TypesDescriptors;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PermissionListBuilder extends GeneratedMessageV3.Builder implements PermissionListOrBuilder {

    /**
     * When bit 0 (value 1) is set, permissions is this builder's own ArrayList and can be changed
     * in place.
     */
    public int bitField0;
    /**
     * Starts as the immutable empty list, so every addition must go through
     * ensurePermissionsMutable first.
     */
    public List permissions;

    public PermissionListBuilder() {
        this.permissions = Collections.EMPTY_LIST;
    }

    public PermissionListBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.permissions = Collections.EMPTY_LIST;
    }

    @Override
    public final BmdCloudApiFileV1Types$PermissionList buildPartial() {
        // The message is created before the list is frozen. Once the bit is cleared, builder and
        // message share one unmodifiable list, and the next addition copies it.
        BmdCloudApiFileV1Types$PermissionList result = new BmdCloudApiFileV1Types$PermissionList(this);
        if ((this.bitField0 & 1) != 0) {
            this.permissions = Collections.unmodifiableList(this.permissions);
            this.bitField0 &= -2;
        }
        BmdCloudApiFileV1Types$PermissionList.setPermissions(result, this.permissions);
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (PermissionListBuilder) super.addRepeatedField(field, value);
    }

    public final void resetBuilder() {
        // Resets inherited builder state first, then restores the empty list and the cleared bit.
        super.clear();
        this.bitField0 = 0;
        this.permissions = Collections.EMPTY_LIST;
        this.bitField0 = 0;
    }

    @Override
    public final Message build() {
        BmdCloudApiFileV1Types$PermissionList result = buildPartial();
        // Throws the uninitialized-message exception when the built message reports that it is not
        // initialized.
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    public final void ensurePermissionsMutable() {
        // Copies at most once per freeze; while bit 0 stays set, later calls leave the list as it
        // is.
        if ((this.bitField0 & 1) == 0) {
            this.permissions = new ArrayList<>(this.permissions);
            this.bitField0 |= 1;
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetBuilder();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (PermissionListBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (PermissionListBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (PermissionListBuilder) super.clone();
    }

    public final void mergeFrom2(BmdCloudApiFileV1Types$PermissionList permissionListBuilder) {
        // The default instance is skipped entirely.
        if (permissionListBuilder == BmdCloudApiFileV1Types$PermissionList.getDefaultInstance()) {
            return;
        }
        if (!BmdCloudApiFileV1Types$PermissionList.getPermissionsInternal(permissionListBuilder).isEmpty()) {
            // When the builder list is empty it takes the other message's list without copying and
            // clears bit 0, so a later addition copies it first. Otherwise the entries are
            // appended: [1] merged with [2, 3] gives [1, 2, 3].
            if (this.permissions.isEmpty()) {
                this.permissions = BmdCloudApiFileV1Types$PermissionList.getPermissionsInternal(permissionListBuilder);
                this.bitField0 &= -2;
            } else {
                ensurePermissionsMutable();
                this.permissions.addAll(BmdCloudApiFileV1Types$PermissionList.getPermissionsInternal(permissionListBuilder));
            }
            onChanged();
        }
        // The other message's unknown fields are merged as well.
        super.mergeUnknownFields(permissionListBuilder.getUnknownFields());
        onChanged();
    }

    public final void parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tag 0 marks the end of input. Tag 8 is field 1 sent as a single varint
                        // (1 << 3 | wire type 0), and tag 10 is the same field sent
                        // length-delimited.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                // Enum numbers are stored here as raw Integers, with no check
                                // against known values.
                                int value = codedInputStream.readEnum();
                                ensurePermissionsMutable();
                                this.permissions.add(Integer.valueOf(value));
                                continue;
                            }
                            // Packed encoding of the repeated enum field.
                            if (tag == 10) {
                                // pushLimit bounds reading to the packed length and returns the
                                // previous limit, which popLimit then restores.
                                int limit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                while (codedInputStream.getBytesUntilLimit() > 0) {
                                    int value = codedInputStream.readEnum();
                                    ensurePermissionsMutable();
                                    this.permissions.add(Integer.valueOf(value));
                                }
                                codedInputStream.popLimit(limit);
                                continue;
                            }
                            // Other fields are kept as unknown fields; a false result ends the
                            // loop.
                            if (super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Passes on the underlying IOException when there is one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // onChanged runs on failure too, so values read before the error stay in the
                    // builder.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Types$PermissionList.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return FileV1TypesDescriptors.permissionListDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Makes sure the accessors for reflective field access are set up on each call before
        // returning the table.
        return FileV1TypesDescriptors.permissionListFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Types$PermissionList.class, PermissionListBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true, because this builder makes no required-field check of its own.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        parseFrom(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A message of the same type takes the direct list merge; any other message goes through
        // the generic field-by-field merge.
        if (other instanceof BmdCloudApiFileV1Types$PermissionList) {
            mergeFrom2((BmdCloudApiFileV1Types$PermissionList) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (PermissionListBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (PermissionListBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (PermissionListBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (PermissionListBuilder) super.setUnknownFields(unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
