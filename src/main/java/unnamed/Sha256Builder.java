/*
 * Protobuf builder for a message with one bytes field. Bit 0 of presenceBits records that data was
 * set by parsing or merging, and buildPartial copies data into the message only when that bit is
 * set. mergeFrom sends messages of the same type to mergeSha256 and others to the generic merge.
 * clear resets both the bits and data. Most overrides only call the base method and cast the
 * result to this builder type.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types$SHA256;
import com.obrodex.android.cloud.protobuf.FileV1TypesDescriptors;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Sha256Builder extends GeneratedMessageV3.Builder implements HashOfHashesOrBuilder {
    /**
     * Bit 0 means data has been set; no other bit is read or written here.
     */
    public int presenceBits;
    public ByteString data;

    public Sha256Builder() {
        this.data = ByteString.EMPTY;
    }

    @Override
    public final BmdCloudApiFileV1Types$SHA256 buildPartial() {
        BmdCloudApiFileV1Types$SHA256 sha = new BmdCloudApiFileV1Types$SHA256(this);
        int bits = this.presenceBits;
        // For bits = 1, data is copied; for bits = 0, the message keeps its default empty data.
        if (bits != 0 && (bits & 1) != 0) {
            BmdCloudApiFileV1Types$SHA256.setData(sha, this.data);
        }
        // Lets the base builder record that a message was built from it.
        onBuilt();
        return sha;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (Sha256Builder) super.addRepeatedField(descriptor, obj);
    }

    public final void mergeSha256(BmdCloudApiFileV1Types$SHA256 bmdCloudApiFileV1Types$SHA256) {
        // Merging the default instance is a no-op, including its unknown fields.
        if (bmdCloudApiFileV1Types$SHA256 == BmdCloudApiFileV1Types$SHA256.getDefaultInstance()) {
            return;
        }
        // Reference comparison: source data that is the shared EMPTY instance is not copied and
        // does not set bit 0.
        if (bmdCloudApiFileV1Types$SHA256.getData() != ByteString.EMPTY) {
            ByteString data = bmdCloudApiFileV1Types$SHA256.getData();
            data.getClass();
            this.data = data;
            this.presenceBits |= 1;
            onChanged();
        }
        // Unknown fields are merged even when the data field was skipped.
        Sha256Builder builder = (Sha256Builder) super.mergeUnknownFields(bmdCloudApiFileV1Types$SHA256.getUnknownFields());
        onChanged();
    }

    @Override
    public final Message build() {
        BmdCloudApiFileV1Types$SHA256 sha = buildPartial();
        // The builder always reports itself initialized, but the built message's own check decides
        // whether an exception is thrown.
        if (sha.isInitialized()) {
            return sha;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((Message) sha);
    }

    public final void parseFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Tag 10 is field 1 with wire type 2, length-delimited, since (1 << 3) | 2 =
                    // 10.
                    int readTag = codedInputStream.readTag();
                    // Tag 0 means the input ended; an unknown field that the base parser refuses,
                    // such as an end-group tag, also stops the loop.
                    if (readTag != 0) {
                        if (readTag == 10) {
                            this.data = codedInputStream.readBytes();
                            this.presenceBits |= 1;
                            continue;
                        }
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (Throwable th) {
                    // onChanged still runs on failure, so fields read before the error are
                    // reported to any parent.
                    onChanged();
                    throw th;
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the protobuf exception wraps one;
                // otherwise the protobuf exception itself is thrown.
                throw e.unwrapIOException();
            }
        }
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // After clear, a build yields a message with default empty data and no presence bit.
        this.presenceBits = 0;
        this.data = ByteString.EMPTY;
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Types$SHA256.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return FileV1TypesDescriptors.sha256Descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FileV1TypesDescriptors.sha256FieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Types$SHA256.class, Sha256Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so a builder is always complete.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        parseFields(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof BmdCloudApiFileV1Types$SHA256) {
            mergeSha256((BmdCloudApiFileV1Types$SHA256) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (Sha256Builder) super.setField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object obj) {
        return (Sha256Builder) super.setRepeatedField(descriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (Sha256Builder) super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (Sha256Builder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (Sha256Builder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (Sha256Builder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (Sha256Builder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Used when this builder is nested under a parent builder, which is notified of changes; data
     * starts empty as in the no-argument constructor.
     */
    public Sha256Builder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.data = ByteString.EMPTY;
    }
}
