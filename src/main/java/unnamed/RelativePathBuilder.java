/*
 * Protocol buffer builder for the relative path message, which has two string fields, parentId and
 * name. Parsing and merging record each assigned field in bitField_, and buildPartial copies only
 * the recorded fields into the new message. Merging from another message skips empty strings, and
 * parsing reads tagged fields from a coded stream until end of input.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$RelativePath;
import com.obrodex.android.cloud.protobuf.FileV1TypesDescriptors;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class RelativePathBuilder extends GeneratedMessageV3.Builder implements RelativePathOrBuilder {
    /**
     * Bit value 1 records parentId_ and 2 records name_; for example 3 means buildPartial copies
     * both fields.
     */
    public int bitField_;
    public Object parentId_;
    public Object name_;

    /**
     * Both fields start as empty strings, the proto3 default for strings, with no bits set.
     */
    public RelativePathBuilder() {
        this.parentId_ = "";
        this.name_ = "";
    }

    public RelativePathBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.parentId_ = "";
        this.name_ = "";
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return FileV1TypesDescriptors.relativePathDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FileV1TypesDescriptors.relativePathFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Types$RelativePath.class, RelativePathBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true, since no field of this message is required.
        return true;
    }

    /**
     * Clears the inherited builder state as well as both fields and the set bits.
     */
    public final void resetFields() {
        super.clear();
        this.bitField_ = 0;
        this.parentId_ = "";
        this.name_ = "";
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Types$RelativePath.getDefaultInstance();
    }

    @Override
    public final Message build() {
        // Throws the exception built by newUninitializedMessageException when the partial result
        // reports itself uninitialized.
        BmdCloudApiFileV1Types$RelativePath result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public final BmdCloudApiFileV1Types$RelativePath buildPartial() {
        BmdCloudApiFileV1Types$RelativePath result = new BmdCloudApiFileV1Types$RelativePath(this);
        int from_bitField_ = this.bitField_;
        // With no bits set, neither field is copied into the result.
        if (from_bitField_ != 0) {
            if ((from_bitField_ & 1) != 0) {
                BmdCloudApiFileV1Types$RelativePath.setParentIdInternal(result, this.parentId_);
            }
            if ((from_bitField_ & 2) != 0) {
                BmdCloudApiFileV1Types$RelativePath.setNameInternal(result, this.name_);
            }
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (RelativePathBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Messages of this exact type take the field-by-field merge below; any other message goes
        // through the superclass merge.
        if (other instanceof BmdCloudApiFileV1Types$RelativePath) {
            mergeFrom((BmdCloudApiFileV1Types$RelativePath) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    public final void mergeFrom(BmdCloudApiFileV1Types$RelativePath other) {
        // The default instance is detected by identity and contributes nothing, not even unknown
        // fields.
        if (other != BmdCloudApiFileV1Types$RelativePath.getDefaultInstance()) {
            // An empty incoming string never overwrites a value already in the builder, so merging
            // cannot clear either field.
            if (!other.getParentId().isEmpty()) {
                this.parentId_ = BmdCloudApiFileV1Types$RelativePath.getParentIdInternal(other);
                this.bitField_ |= 1;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                this.name_ = BmdCloudApiFileV1Types$RelativePath.getNameInternal(other);
                this.bitField_ |= 2;
                onChanged();
            }
            super.mergeUnknownFields(other.getUnknownFields());
            onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            try {
                while (!done) {
                    // Tags pack the field number and wire type as field << 3 | type: field 1 with
                    // length-delimited type 2 gives 10, field 2 gives 18, and 0 means end of
                    // input.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.parentId_ = input.readStringRequireUtf8();
                        this.bitField_ |= 1;
                    } else if (tag == 18) {
                        this.name_ = input.readStringRequireUtf8();
                        this.bitField_ |= 2;
                    } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the protocol error wraps one.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so fields read before the error are still reported
                // as changed.
                onChanged();
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, checked ones included, even though the method
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides call the superclass and cast the result back to this builder type.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (RelativePathBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (RelativePathBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (RelativePathBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (RelativePathBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (RelativePathBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (RelativePathBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (RelativePathBuilder) super.setUnknownFields(unknownFields);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
