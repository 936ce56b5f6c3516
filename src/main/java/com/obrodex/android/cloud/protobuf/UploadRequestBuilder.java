/*
 * Builds and parses the UploadRequest protocol buffer message: a numeric message id plus a oneof
 * that holds at most one of six payloads (write file, patch file, start session, start patch
 * session, write session, end session). A payload lives either as a plain message in the shared
 * message field or, once its accessor has been called, inside its own SingleFieldBuilderV3, and
 * messageCase records which payload is active. Values come in through mergeRequest from another
 * message or through mergeFromStream from wire bytes, and both feed that shared state.
 * buildPartial reads the state back out, taking the active case's field builder over the plain
 * message when one exists, and resetAll empties everything for reuse.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import unnamed.UploadRequestEndSessionBuilder;
import unnamed.UploadRequestPatchFileBuilder;
import unnamed.UploadRequestStartPatchSessionBuilder;
import unnamed.UploadRequestStartSessionBuilder;
import unnamed.UploadRequestWriteFileBuilder;
import unnamed.UploadRequestWriteSessionBuilder;

/**
 * Generic reflective operations inherited from GeneratedMessageV3.Builder rely on the descriptor
 * and accessor table returned below, while the typed merge and build paths work on the fields
 * directly.
 */
public final class UploadRequestBuilder
extends GeneratedMessageV3.Builder
implements MessageOrBuilder {
    /**
     * Created lazily by getEndSessionFieldBuilder; all six builder fields follow this pattern and
     * are never set back to null, since resetAll only clears their contents.
     */
    public SingleFieldBuilderV3 endSessionBuilder;
    /**
     * Holds the active oneof payload as a message while that case has no field builder; it is
     * nulled when a field builder takes ownership, so buildPartial must then read the builder
     * instead.
     */
    public GeneratedMessageV3 message;
    public SingleFieldBuilderV3 patchFileBuilder;
    /**
     * Active oneof case, equal to the payload's field number: 2 is write file through 7 end
     * session, and 0 means no payload. Example: tag 34 on the wire is field 4, so mergeFromStream
     * sets 4 and buildPartial reads startSessionBuilder.
     */
    public int messageCase;
    public SingleFieldBuilderV3 startPatchSessionBuilder;
    public SingleFieldBuilderV3 startSessionBuilder;
    public SingleFieldBuilderV3 writeFileBuilder;
    /**
     * Bit value 1 marks messageId as explicitly set; buildPartial copies messageId only when this
     * bit is on.
     */
    public int bitField;
    public SingleFieldBuilderV3 writeSessionBuilder;
    /**
     * Read as an unsigned 32-bit varint from tag 8 but stored in a signed int, so ids above
     * 2147483647 show up negative here.
     */
    public int messageId;

    /**
     * Returns the builder to its empty state. Existing field builders are cleared in place rather
     * than dropped, so later accessor calls reuse the same instances; messageCase 0 with a null
     * message means no payload.
     */
    public final void resetAll() {
        // Clears the state held by the base builder before this class's own fields are reset.
        super.clear();
        this.bitField = 0;
        this.messageId = 0;
        if (this.writeFileBuilder != null) {
            this.writeFileBuilder.clear();
        }
        if (this.patchFileBuilder != null) {
            this.patchFileBuilder.clear();
        }
        if (this.startSessionBuilder != null) {
            this.startSessionBuilder.clear();
        }
        if (this.startPatchSessionBuilder != null) {
            this.startPatchSessionBuilder.clear();
        }
        if (this.writeSessionBuilder != null) {
            this.writeSessionBuilder.clear();
        }
        if (this.endSessionBuilder != null) {
            this.endSessionBuilder.clear();
        }
        this.messageCase = 0;
        this.message = null;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BmdCloudApiFileV1UploadProto.uploadRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to the message and builder classes on first use; later
        // calls get the already initialized table.
        return BmdCloudApiFileV1UploadProto.uploadRequestFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequest.class, UploadRequestBuilder.class);
    }

    public UploadRequestBuilder() {
        // Starts with no payload; the parent-aware constructor leaves messageCase at Java's
        // default of 0 as well.
        this.messageCase = 0;
    }

    public UploadRequestBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        // Passes the parent to the base builder, which reports changes to it through onChanged
        // when this builder is nested.
        super(builderParent);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetAll();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (UploadRequestBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        // The casts in these overrides only narrow the inherited result back to this builder type;
        // the behaviour is the base class's.
        return (UploadRequestBuilder)super.setField(fieldDescriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (UploadRequestBuilder)super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UploadRequestBuilder)super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
        return (UploadRequestBuilder)super.setRepeatedField(fieldDescriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return (UploadRequestBuilder)super.addRepeatedField(fieldDescriptor, value);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Upload$UploadRequest.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so this builder always reports itself initialized.
        return true;
    }

    @Override
    public final BmdCloudApiFileV1Upload$UploadRequest build() {
        BmdCloudApiFileV1Upload$UploadRequest uploadRequest = this.buildPartial();
        // The check is made on the built message itself, and the library helper supplies the
        // exception.
        if (!uploadRequest.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(uploadRequest);
        }
        return uploadRequest;
    }

    @Override
    public final BmdCloudApiFileV1Upload$UploadRequest buildPartial() {
        BmdCloudApiFileV1Upload$UploadRequest uploadRequest = new BmdCloudApiFileV1Upload$UploadRequest(this);
        // Copies messageId only when bit 1 is set: bitField 1 with messageId 42 gives the message
        // an id of 42, while bitField 0 leaves the message default.
        int bits = this.bitField;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                BmdCloudApiFileV1Upload$UploadRequest.setMessageId(uploadRequest, this.messageId);
            }
        }
        BmdCloudApiFileV1Upload$UploadRequest.setMessageCase(uploadRequest, this.messageCase);
        // The plain message is copied first and replaced below when the active case has a field
        // builder, because creating that builder nulled the plain message.
        BmdCloudApiFileV1Upload$UploadRequest.setMessage(uploadRequest, this.message);
        // A field builder, once created, holds the current value of its oneof case
        if (this.messageCase == 2) {
            if (this.writeFileBuilder != null) {
                BmdCloudApiFileV1Upload$UploadRequest.setMessage(uploadRequest, this.writeFileBuilder.build());
            }
        }
        if (this.messageCase == 3) {
            if (this.patchFileBuilder != null) {
                BmdCloudApiFileV1Upload$UploadRequest.setMessage(uploadRequest, this.patchFileBuilder.build());
            }
        }
        if (this.messageCase == 4) {
            if (this.startSessionBuilder != null) {
                BmdCloudApiFileV1Upload$UploadRequest.setMessage(uploadRequest, this.startSessionBuilder.build());
            }
        }
        if (this.messageCase == 5) {
            if (this.startPatchSessionBuilder != null) {
                BmdCloudApiFileV1Upload$UploadRequest.setMessage(uploadRequest, this.startPatchSessionBuilder.build());
            }
        }
        if (this.messageCase == 6) {
            if (this.writeSessionBuilder != null) {
                BmdCloudApiFileV1Upload$UploadRequest.setMessage(uploadRequest, this.writeSessionBuilder.build());
            }
        }
        if (this.messageCase == 7) {
            if (this.endSessionBuilder != null) {
                BmdCloudApiFileV1Upload$UploadRequest.setMessage(uploadRequest, this.endSessionBuilder.build());
            }
        }
        // Tells the base builder that a message has been produced from it.
        this.onBuilt();
        return uploadRequest;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadRequestBuilder)super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadRequestBuilder)super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type takes the typed merge; any other message goes through the
        // base class's descriptor-based merge.
        if (message instanceof BmdCloudApiFileV1Upload$UploadRequest) {
            this.mergeRequest((BmdCloudApiFileV1Upload$UploadRequest)message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Merges another UploadRequest into this builder: the id overrides only when non-zero, and the
     * incoming payload either merges into the current one when the case matches or replaces it.
     * Nothing happens when the argument is the shared default instance, compared by identity.
     */
    public final void mergeRequest(BmdCloudApiFileV1Upload$UploadRequest uploadRequest) {
        if (uploadRequest == BmdCloudApiFileV1Upload$UploadRequest.getDefaultInstance()) {
            return;
        }
        // A zero id counts as unset and does not overwrite an id this builder already holds.
        if (uploadRequest.getMessageId() != 0) {
            this.messageId = uploadRequest.getMessageId();
            this.bitField |= 1;
            this.onChanged();
        }
        // Switches on the ordinal of the incoming case: ordinals 0 to 5 handle write file through
        // end session and set messageCase to field numbers 2 to 7, and any other ordinal merges no
        // payload.
        switch (uploadRequest.getMessageCase().ordinal()) {
            case 0: {
                BmdCloudApiFileV1Upload$UploadRequestWriteFile uploadRequestWriteFile = uploadRequest.getWriteFile();
                if (this.writeFileBuilder == null) {
                    // Without a field builder, a current write-file payload is merged field by
                    // field through a temporary builder; if the case differs or the current
                    // payload is the default instance, the incoming one simply replaces it.
                    if (this.messageCase == 2 && this.message != BmdCloudApiFileV1Upload$UploadRequestWriteFile.getDefaultInstance()) {
                        UploadRequestWriteFileBuilder writeFileMerger = BmdCloudApiFileV1Upload$UploadRequestWriteFile.newBuilder((BmdCloudApiFileV1Upload$UploadRequestWriteFile)this.message);
                        writeFileMerger.mergeFile(uploadRequestWriteFile);
                        this.message = writeFileMerger.buildPartial();
                    } else {
                        this.message = uploadRequestWriteFile;
                    }
                    this.onChanged();
                } else if (this.messageCase == 2) {
                    // With a field builder, the same case merges into it, while a different case
                    // overwrites the builder's content with the incoming payload.
                    this.writeFileBuilder.mergeFrom(uploadRequestWriteFile);
                } else {
                    this.writeFileBuilder.setMessage(uploadRequestWriteFile);
                }
                // Switching here from another case leaves that case's field builder holding its
                // old content, but buildPartial no longer reads it.
                this.messageCase = 2;
                break;
            }
            case 1: {
                // Same three-way choice as the write-file case, applied to field 3 and its
                // builder.
                BmdCloudApiFileV1Upload$UploadRequestPatchFile uploadRequestPatchFile = uploadRequest.getPatchFile();
                if (this.patchFileBuilder == null) {
                    if (this.messageCase == 3 && this.message != BmdCloudApiFileV1Upload$UploadRequestPatchFile.getDefaultInstance()) {
                        UploadRequestPatchFileBuilder patchFileMerger = BmdCloudApiFileV1Upload$UploadRequestPatchFile.newBuilder((BmdCloudApiFileV1Upload$UploadRequestPatchFile)this.message);
                        patchFileMerger.mergeRequest(uploadRequestPatchFile);
                        this.message = patchFileMerger.buildPartial();
                    } else {
                        this.message = uploadRequestPatchFile;
                    }
                    this.onChanged();
                } else if (this.messageCase == 3) {
                    this.patchFileBuilder.mergeFrom(uploadRequestPatchFile);
                } else {
                    this.patchFileBuilder.setMessage(uploadRequestPatchFile);
                }
                this.messageCase = 3;
                break;
            }
            case 2: {
                BmdCloudApiFileV1Upload$UploadRequestStartSession uploadRequestStartSession = uploadRequest.getStartSession();
                if (this.startSessionBuilder == null) {
                    if (this.messageCase == 4 && this.message != BmdCloudApiFileV1Upload$UploadRequestStartSession.getDefaultInstance()) {
                        UploadRequestStartSessionBuilder startSessionMerger = BmdCloudApiFileV1Upload$UploadRequestStartSession.newBuilder((BmdCloudApiFileV1Upload$UploadRequestStartSession)this.message);
                        startSessionMerger.mergeFromSession(uploadRequestStartSession);
                        this.message = startSessionMerger.buildPartial();
                    } else {
                        this.message = uploadRequestStartSession;
                    }
                    this.onChanged();
                } else if (this.messageCase == 4) {
                    this.startSessionBuilder.mergeFrom(uploadRequestStartSession);
                } else {
                    this.startSessionBuilder.setMessage(uploadRequestStartSession);
                }
                this.messageCase = 4;
                break;
            }
            case 3: {
                BmdCloudApiFileV1Upload$UploadRequestStartPatchSession uploadRequestStartPatchSession = uploadRequest.getStartPatchSession();
                if (this.startPatchSessionBuilder == null) {
                    if (this.messageCase == 5 && this.message != BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getDefaultInstance()) {
                        UploadRequestStartPatchSessionBuilder startPatchSessionMerger = BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.newBuilder((BmdCloudApiFileV1Upload$UploadRequestStartPatchSession)this.message);
                        startPatchSessionMerger.mergeSession(uploadRequestStartPatchSession);
                        this.message = startPatchSessionMerger.buildPartial();
                    } else {
                        this.message = uploadRequestStartPatchSession;
                    }
                    this.onChanged();
                } else if (this.messageCase == 5) {
                    this.startPatchSessionBuilder.mergeFrom(uploadRequestStartPatchSession);
                } else {
                    this.startPatchSessionBuilder.setMessage(uploadRequestStartPatchSession);
                }
                this.messageCase = 5;
                break;
            }
            case 4: {
                BmdCloudApiFileV1Upload$UploadRequestWriteSession uploadRequestWriteSession = uploadRequest.getWriteSession();
                if (this.writeSessionBuilder == null) {
                    if (this.messageCase == 6 && this.message != BmdCloudApiFileV1Upload$UploadRequestWriteSession.getDefaultInstance()) {
                        UploadRequestWriteSessionBuilder writeSessionMerger = BmdCloudApiFileV1Upload$UploadRequestWriteSession.newBuilder((BmdCloudApiFileV1Upload$UploadRequestWriteSession)this.message);
                        writeSessionMerger.mergeSession(uploadRequestWriteSession);
                        this.message = writeSessionMerger.buildPartial();
                    } else {
                        this.message = uploadRequestWriteSession;
                    }
                    this.onChanged();
                } else if (this.messageCase == 6) {
                    this.writeSessionBuilder.mergeFrom(uploadRequestWriteSession);
                } else {
                    this.writeSessionBuilder.setMessage(uploadRequestWriteSession);
                }
                this.messageCase = 6;
                break;
            }
            case 5: {
                BmdCloudApiFileV1Upload$UploadRequestEndSession uploadRequestEndSession = uploadRequest.getEndSession();
                if (this.endSessionBuilder == null) {
                    if (this.messageCase == 7 && this.message != BmdCloudApiFileV1Upload$UploadRequestEndSession.getDefaultInstance()) {
                        UploadRequestEndSessionBuilder endSessionMerger = BmdCloudApiFileV1Upload$UploadRequestEndSession.newBuilder((BmdCloudApiFileV1Upload$UploadRequestEndSession)this.message);
                        endSessionMerger.mergeFromSession(uploadRequestEndSession);
                        this.message = endSessionMerger.buildPartial();
                    } else {
                        this.message = uploadRequestEndSession;
                    }
                    this.onChanged();
                } else if (this.messageCase == 7) {
                    this.endSessionBuilder.mergeFrom(uploadRequestEndSession);
                } else {
                    this.endSessionBuilder.setMessage(uploadRequestEndSession);
                }
                this.messageCase = 7;
            }
        }
        // Unknown fields of the incoming message are merged too, and a final onChanged reports the
        // whole merge.
        this.mergeUnknownFields(uploadRequest.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Reads wire-format fields until the input ends or an end-group tag appears. Repeated payload
     * fields of the same case merge into one field builder, and a later payload of a different
     * case switches messageCase.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Forces a NullPointerException up front when no registry is passed.
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left three bits plus the wire type: 8 is
                    // field 1 as a varint, 18 is field 2 length-delimited (2 << 3 | 2), and the
                    // payload tags from 18 to 58 step by 8 for fields 2 to 7.
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            this.messageId = codedInputStream.readUInt32();
                            this.bitField |= 1;
                            break;
                        }
                        case 18: {
                            // The accessor creates or reuses the field builder and sets the case,
                            // and readMessage merges the nested bytes into its inner builder, so
                            // the case assignment that follows repeats what the accessor already
                            // did.
                            codedInputStream.readMessage(this.getWriteFileFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.messageCase = 2;
                            break;
                        }
                        case 26: {
                            codedInputStream.readMessage(this.getPatchFileFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.messageCase = 3;
                            break;
                        }
                        case 34: {
                            codedInputStream.readMessage(this.getStartSessionFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.messageCase = 4;
                            break;
                        }
                        case 42: {
                            codedInputStream.readMessage(this.getStartPatchSessionFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.messageCase = 5;
                            break;
                        }
                        case 50: {
                            codedInputStream.readMessage(this.getWriteSessionFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.messageCase = 6;
                            break;
                        }
                        case 58: {
                            codedInputStream.readMessage(this.getEndSessionFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.messageCase = 7;
                            break;
                        }
                        default: {
                            // Unrecognized tags are kept as unknown fields; parseUnknownField
                            // returns false on an end-group tag, which stops the loop.
                            if (super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) break;
                            done = true;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // Rethrows the underlying IOException when the parse error wraps one, and
                // otherwise the parse exception itself.
                throw invalidProtocolBufferException.unwrapIOException();
            }
            finally {
                // Runs even when parsing fails, so fields read before the error are still reported
                // as changes.
                this.onChanged();
            }
        }
        catch (Throwable thrown) {
            // Any failure leaves through sneakyThrow, which lets a checked IOException escape a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands out the write-file field builder and makes write file the active case. On the first
     * call the builder is seeded with the current message if write file is already active, and
     * otherwise with the default instance, which discards a payload of another case. message is
     * then nulled because the builder now owns the value.
     */
    public final SingleFieldBuilderV3 getWriteFileFieldBuilder() {
        if (this.writeFileBuilder == null) {
            if (this.messageCase != 2) {
                this.message = BmdCloudApiFileV1Upload$UploadRequestWriteFile.getDefaultInstance();
            }
            this.writeFileBuilder = new SingleFieldBuilderV3((BmdCloudApiFileV1Upload$UploadRequestWriteFile)this.message, this.getParentForChildren(), this.isClean());
            this.message = null;
        }
        this.messageCase = 2;
        this.onChanged();
        return this.writeFileBuilder;
    }

    /**
     * Follows the same lazy creation and seeding steps as the write-file accessor, for case 3.
     */
    public final SingleFieldBuilderV3 getPatchFileFieldBuilder() {
        if (this.patchFileBuilder == null) {
            if (this.messageCase != 3) {
                this.message = BmdCloudApiFileV1Upload$UploadRequestPatchFile.getDefaultInstance();
            }
            this.patchFileBuilder = new SingleFieldBuilderV3((BmdCloudApiFileV1Upload$UploadRequestPatchFile)this.message, this.getParentForChildren(), this.isClean());
            this.message = null;
        }
        this.messageCase = 3;
        this.onChanged();
        return this.patchFileBuilder;
    }

    public final SingleFieldBuilderV3 getStartSessionFieldBuilder() {
        if (this.startSessionBuilder == null) {
            if (this.messageCase != 4) {
                this.message = BmdCloudApiFileV1Upload$UploadRequestStartSession.getDefaultInstance();
            }
            this.startSessionBuilder = new SingleFieldBuilderV3((BmdCloudApiFileV1Upload$UploadRequestStartSession)this.message, this.getParentForChildren(), this.isClean());
            this.message = null;
        }
        this.messageCase = 4;
        this.onChanged();
        return this.startSessionBuilder;
    }

    public final SingleFieldBuilderV3 getStartPatchSessionFieldBuilder() {
        if (this.startPatchSessionBuilder == null) {
            if (this.messageCase != 5) {
                this.message = BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getDefaultInstance();
            }
            this.startPatchSessionBuilder = new SingleFieldBuilderV3((BmdCloudApiFileV1Upload$UploadRequestStartPatchSession)this.message, this.getParentForChildren(), this.isClean());
            this.message = null;
        }
        this.messageCase = 5;
        this.onChanged();
        return this.startPatchSessionBuilder;
    }

    public final SingleFieldBuilderV3 getWriteSessionFieldBuilder() {
        if (this.writeSessionBuilder == null) {
            if (this.messageCase != 6) {
                this.message = BmdCloudApiFileV1Upload$UploadRequestWriteSession.getDefaultInstance();
            }
            this.writeSessionBuilder = new SingleFieldBuilderV3((BmdCloudApiFileV1Upload$UploadRequestWriteSession)this.message, this.getParentForChildren(), this.isClean());
            this.message = null;
        }
        this.messageCase = 6;
        this.onChanged();
        return this.writeSessionBuilder;
    }

    /**
     * Same steps for case 7; when the builder already exists it is returned as is, but the case
     * still switches to 7 and onChanged still fires.
     */
    public final SingleFieldBuilderV3 getEndSessionFieldBuilder() {
        if (this.endSessionBuilder == null) {
            if (this.messageCase != 7) {
                this.message = BmdCloudApiFileV1Upload$UploadRequestEndSession.getDefaultInstance();
            }
            this.endSessionBuilder = new SingleFieldBuilderV3((BmdCloudApiFileV1Upload$UploadRequestEndSession)this.message, this.getParentForChildren(), this.isClean());
            this.message = null;
        }
        this.messageCase = 7;
        this.onChanged();
        return this.endSessionBuilder;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged; at the call site T is inferred as RuntimeException, which lets the caller
        // write throw without a throws clause.
        throw (T) thrown;
    }
}
