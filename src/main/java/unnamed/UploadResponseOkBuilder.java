/*
 * Protobuf builder for an upload response message whose merge and parse paths here handle only
 * unknown fields. Parsing, merging and building go through the GeneratedMessageV3.Builder base
 * class. The overrides narrow return types, send same-type merges to mergeFromResponse and mark
 * the builder changed after each merge. build calls buildPartial and then checks the message's
 * initialization before returning it.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadResponseOK;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadOuterClass;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class UploadResponseOkBuilder extends GeneratedMessageV3.Builder implements UploadResponseOkOrBuilder {
    @Override
    public final BmdCloudApiFileV1Upload$UploadResponseOK buildPartial() {
        // The message is constructed from this builder's current state, and onBuilt is called once
        // it exists.
        final BmdCloudApiFileV1Upload$UploadResponseOK uploadResponseOk = new BmdCloudApiFileV1Upload$UploadResponseOK(this);
        this.onBuilt();
        return uploadResponseOk;
    }

    @Override
    public final Message build() {
        final BmdCloudApiFileV1Upload$UploadResponseOK uploadResponseOk = this.buildPartial();
        // If the built message reports itself uninitialized, the exception is thrown instead of
        // returning it.
        if (uploadResponseOk.isInitialized()) {
            return uploadResponseOk;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(uploadResponseOk);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        // This override and the similar ones below only call the base implementation and cast the
        // result back to this builder type.
        return (UploadResponseOkBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (UploadResponseOkBuilder) super.setField(fieldDescriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (UploadResponseOkBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (UploadResponseOkBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (UploadResponseOkBuilder) super.setRepeatedField(fieldDescriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (UploadResponseOkBuilder) super.addRepeatedField(fieldDescriptor, o);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Upload$UploadResponseOK.getDefaultInstance();
    }

    public final void mergeFromResponse(final BmdCloudApiFileV1Upload$UploadResponseOK uploadResponseOk) {
        // Merging the default instance changes nothing, so the method returns without calling
        // onChanged. Any other instance contributes only its unknown fields.
        if (uploadResponseOk == BmdCloudApiFileV1Upload$UploadResponseOK.getDefaultInstance()) {
            return;
        }
        super.mergeUnknownFields(uploadResponseOk.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // A message of this type takes the unknown-field path; any other message is merged by the
        // base class through field descriptors.
        if (message instanceof BmdCloudApiFileV1Upload$UploadResponseOK) {
            this.mergeFromResponse((BmdCloudApiFileV1Upload$UploadResponseOK)message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the builder always counts as initialized.
        return true;
    }

    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        // A null registry throws NullPointerException before any input is read.
        extensionRegistryLite.getClass();
        boolean done = false;
        try {
            while (!done) {
                try {
                    // Tag 0 marks the end of input and stops the loop. Every other tag goes to
                    // parseUnknownField, which stores the field as unknown and returns true to
                    // continue, or false, as for an end-group tag, to stop.
                    final int tag = codedInputStream.readTag();
                    if (tag != 0 && super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                        continue;
                    }
                    done = true;
                }
                catch (InvalidProtocolBufferException ex) {
                    // A protobuf exception that wraps an IOException is replaced by that cause.
                    // Either way it reaches the outer catch, since InvalidProtocolBufferException
                    // is itself an IOException.
                    throw ex.unwrapIOException();
                }
            }
        }
        catch (IOException ex) {
            // Rethrown unchecked, since this method declares no checked exceptions.
            throw sneakyThrow(ex);
        }
        finally {
            // Runs even when parsing fails, so fields merged before the error still mark the
            // builder changed.
            this.onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseOkDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Initializes the accessor table for the message and builder classes on first use; later
        // calls reuse it.
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseOkFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadResponseOK.class, UploadResponseOkBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return (UploadResponseOkBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return (UploadResponseOkBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public UploadResponseOkBuilder() {
    }

    /**
     * Creates a builder nested under a parent builder, which the base class notifies through
     * onChanged.
     */
    public UploadResponseOkBuilder(final GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
