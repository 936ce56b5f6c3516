/*
 * Represents one upload request in protobuf form: a numeric message id plus at most one of six
 * sub-messages (write file, patch file, start session, start patch session, write session, end
 * session). The sub-message is held as a oneof in the shared Object field message_, and
 * messageCase_ holds the field number that says which type it is. Readers come in through the
 * static PARSER and the parse methods, writers through UploadRequestBuilder obtained from
 * newBuilder or toBuilder, and the public static setters write the three fields directly.
 * Accessors check the case number before casting message_, otherwise returning the sub-message's
 * empty default instance. Output writes the id, then the one set member, then unknown fields; size
 * and hash are computed once and cached.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.CommonUtils;
import unnamed.EmptyMessageOrBuilder;
import unnamed.EndSessionOrBuilder;
import unnamed.UploadRequestParser;
import unnamed.UploadRequestStartPatchSessionOrBuilder;
import unnamed.UploadRequestStartSessionOrBuilder;
import unnamed.UploadRequestWriteFileOrBuilder;
import unnamed.UploadRequestWriteSessionOrBuilder;

public final class BmdCloudApiFileV1Upload$UploadRequest extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Hands the builder only to the base class; messageId_, messageCase_ and message_ keep their
     * initial values (0, 0, null) unless the static setters below change them.
     */
    public BmdCloudApiFileV1Upload$UploadRequest(UploadRequestBuilder builder) {
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and by newInstance; case 0 means no oneof member is set and
     * message_ stays null.
     */
    public BmdCloudApiFileV1Upload$UploadRequest() {
        messageId_ = 0;
    }

    /**
     * Shared empty message; toBuilder compares against it by identity to skip the merge, and
     * newBuilder starts from it.
     */
    public static final BmdCloudApiFileV1Upload$UploadRequest DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadRequest();

    public static BmdCloudApiFileV1Upload$UploadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadOuterClass.descriptor;
    }

    /**
     * Gets an empty builder through the default instance's toBuilder, then merges every set field
     * of from into it, so the result starts as a copy of from.
     */
    public static UploadRequestBuilder newBuilder(BmdCloudApiFileV1Upload$UploadRequest from) {
        UploadRequestBuilder uploadRequestBuilder = DEFAULT_INSTANCE.toBuilder();
        uploadRequestBuilder.mergeRequest(from);
        return uploadRequestBuilder;
    }

    public static UploadRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The active oneof member; its runtime type must match messageCase_, because every getter,
     * writeTo and getSerializedSize cast it according to that number.
     */
    private Object message_;
    /**
     * Field number of the set oneof member, 2 through 7, or 0 when none is set; the has methods
     * and getMessageCase read only this value.
     */
    private int messageCase_ = 0;
    /**
     * Sent as uint32 field 1 and only when nonzero, so an id of 0 and an absent id produce the
     * same bytes and parse back the same.
     */
    private int messageId_ = 0;
    public static final UploadRequestParser PARSER = new UploadRequestParser();

    public static Parser<BmdCloudApiFileV1Upload$UploadRequest> parser() {
        return PARSER;
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream; the stream variants surface read failures as IOException.
     */
    public static BmdCloudApiFileV1Upload$UploadRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequest parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * The ByteString, ByteBuffer and byte[] variants parse an in-memory buffer and report
     * malformed data as InvalidProtocolBufferException only.
     */
    public static BmdCloudApiFileV1Upload$UploadRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequest) PARSER.parseFrom(byteString);
    }

    public static BmdCloudApiFileV1Upload$UploadRequest parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequest) PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequest) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequest parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequest) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequest parseFrom(InputStream inputStream) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequest) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadRequest parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadRequest) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequest) PARSER.parseFrom(byteBuffer);
    }

    public static BmdCloudApiFileV1Upload$UploadRequest parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequest) PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequest) PARSER.parseFrom(bytes);
    }

    public static BmdCloudApiFileV1Upload$UploadRequest parseFrom(byte[] bytes,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BmdCloudApiFileV1Upload$UploadRequest) PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    /**
     * Message id is field 1 and the oneof members are fields 2 to 7; these numbers match the
     * MessageCase values and the tags used in writeTo.
     */
    public static final int START_PATCH_SESSION_FIELD_NUMBER = 5;
    public static final int END_SESSION_FIELD_NUMBER = 7;
    public static final int WRITE_FILE_FIELD_NUMBER = 2;
    public static final int PATCH_FILE_FIELD_NUMBER = 3;
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    public static final int START_SESSION_FIELD_NUMBER = 4;
    public static final int WRITE_SESSION_FIELD_NUMBER = 6;


    /**
     * Names each oneof member by its field number so getMessageCase can turn the raw messageCase_
     * int into a typed value.
     */
    public enum MessageCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        WRITE_FILE(2),
        PATCH_FILE(3),
        START_SESSION(4),
        START_PATCH_SESSION(5),
        WRITE_SESSION(6),
        END_SESSION(7), MESSAGE_NOT_SET(0);
        private final int value;

        MessageCase(int i) {
            this.value = i;
        }

        /**
         * @param i The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use forNumber(int) instead.
         */
        @Deprecated
        public static MessageCase valueOf(int i) {
            return forNumber(i);
        }


        /**
         * Maps 0 and 2 to 7 to constants; any other number, such as 1 or 8, gives null, so
         * getMessageCase returns null if messageCase_ holds such a value.
         */
        public static MessageCase forNumber(int value) {
            switch (value) {
                case 0:
                    return MESSAGE_NOT_SET;
                case 2:
                    return WRITE_FILE;
                case 3:
                    return PATCH_FILE;
                case 4:
                    return START_SESSION;
                case 5:
                    return START_PATCH_SESSION;
                case 6:
                    return WRITE_SESSION;
                case 7:
                    return END_SESSION;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Derived fresh from messageCase_ on every call; no enum value is stored in the message.
     */
    public MessageCase getMessageCase() {
        return MessageCase.forNumber(
                this.messageCase_);
    }

    /**
     * The has methods compare the raw case number, so exactly one of them is true when a member is
     * set and all are false for case 0.
     */
    public boolean hasStartPatchSession() {
        return this.messageCase_ == 5;
    }

    public boolean hasWriteSession() {
        return this.messageCase_ == 6;
    }

    public boolean hasPatchFile() {
        return this.messageCase_ == 3;
    }

    public boolean hasStartSession() {
        return this.messageCase_ == 4;
    }

    public boolean hasWriteFile() {
        return this.messageCase_ == 2;
    }

    public boolean hasEndSession() {
        return this.messageCase_ == 7;
    }

    public int getMessageId() {
        return this.messageId_;
    }

    /**
     * When a different member or none is set, returns the sub-message's empty default instance
     * instead of null, so callers can read fields without checking hasWriteFile first.
     */
    public BmdCloudApiFileV1Upload$UploadRequestWriteFile getWriteFile() {
        return this.messageCase_ == 2 ? ((BmdCloudApiFileV1Upload$UploadRequestWriteFile) this.message_) : BmdCloudApiFileV1Upload$UploadRequestWriteFile.getDefaultInstance();
    }

    /**
     * Same object as getWriteFile, typed as the read-only interface.
     */
    public UploadRequestWriteFileOrBuilder getWriteFileOrBuilder() {
        return this.messageCase_ == 2 ? ((BmdCloudApiFileV1Upload$UploadRequestWriteFile) this.message_) : BmdCloudApiFileV1Upload$UploadRequestWriteFile.getDefaultInstance();
    }

    @Override
    public Parser<BmdCloudApiFileV1Upload$UploadRequest> getParserForType() {
        return PARSER;
    }

    public BmdCloudApiFileV1Upload$UploadRequestEndSession getEndSession() {
        return this.messageCase_ == 7 ? ((BmdCloudApiFileV1Upload$UploadRequestEndSession) this.message_) : BmdCloudApiFileV1Upload$UploadRequestEndSession.getDefaultInstance();
    }

    public EndSessionOrBuilder getEndSessionOrBuilder() {
        return this.messageCase_ == 7 ? ((BmdCloudApiFileV1Upload$UploadRequestEndSession) this.message_) : BmdCloudApiFileV1Upload$UploadRequestEndSession.getDefaultInstance();
    }

    public BmdCloudApiFileV1Upload$UploadRequestPatchFile getPatchFile() {
        return this.messageCase_ == 3 ? ((BmdCloudApiFileV1Upload$UploadRequestPatchFile) this.message_) : BmdCloudApiFileV1Upload$UploadRequestPatchFile.getDefaultInstance();
    }

    /**
     * Returns the patch file member typed as EmptyMessageOrBuilder, with the same default-instance
     * fallback as getPatchFile.
     */
    public EmptyMessageOrBuilder getPatchFileOrBuilder() {
        return this.messageCase_ == 3 ? ((BmdCloudApiFileV1Upload$UploadRequestPatchFile) this.message_) : BmdCloudApiFileV1Upload$UploadRequestPatchFile.getDefaultInstance();
    }

    public BmdCloudApiFileV1Upload$UploadRequestWriteSession getWriteSession() {
        return this.messageCase_ == 6 ? ((BmdCloudApiFileV1Upload$UploadRequestWriteSession) this.message_) : BmdCloudApiFileV1Upload$UploadRequestWriteSession.getDefaultInstance();
    }

    public UploadRequestWriteSessionOrBuilder getWriteSessionOrBuilder() {
        return this.messageCase_ == 6 ? ((BmdCloudApiFileV1Upload$UploadRequestWriteSession) this.message_) : BmdCloudApiFileV1Upload$UploadRequestWriteSession.getDefaultInstance();
    }

    public BmdCloudApiFileV1Upload$UploadRequestStartPatchSession getStartPatchSession() {
        return this.messageCase_ == 5 ? ((BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) this.message_) : BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getDefaultInstance();
    }

    public UploadRequestStartPatchSessionOrBuilder getStartPatchSessionOrBuilder() {
        return this.messageCase_ == 5 ? ((BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) this.message_) : BmdCloudApiFileV1Upload$UploadRequestStartPatchSession.getDefaultInstance();
    }

    @Override
    public BmdCloudApiFileV1Upload$UploadRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public BmdCloudApiFileV1Upload$UploadRequestStartSession getStartSession() {
        return this.messageCase_ == 4 ? ((BmdCloudApiFileV1Upload$UploadRequestStartSession) this.message_) : BmdCloudApiFileV1Upload$UploadRequestStartSession.getDefaultInstance();
    }

    public UploadRequestStartSessionOrBuilder getStartSessionOrBuilder() {
        return this.messageCase_ == 4 ? ((BmdCloudApiFileV1Upload$UploadRequestStartSession) this.message_) : BmdCloudApiFileV1Upload$UploadRequestStartSession.getDefaultInstance();
    }

    /**
     * Compares the id, then the case, then only the active member, then unknown fields; objects of
     * other types go to the base class comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BmdCloudApiFileV1Upload$UploadRequest)) {
            return super.equals(obj);
        }
        BmdCloudApiFileV1Upload$UploadRequest other = (BmdCloudApiFileV1Upload$UploadRequest) obj;
        if (getMessageId() != other.getMessageId()) {
            return false;
        }
        // Checking the cases first guarantees the switch below compares two members of the same
        // type; when both have case 0 the switch does nothing and only unknown fields remain.
        if (!getMessageCase().equals(other.getMessageCase())) {
            return false;
        }
        switch (this.messageCase_) {
            case 2:
                if (!getWriteFile().equals(other.getWriteFile())) {
                    return false;
                }
                break;
            case 3:
                if (!getPatchFile().equals(other.getPatchFile())) {
                    return false;
                }
                break;
            case 4:
                if (!getStartSession().equals(other.getStartSession())) {
                    return false;
                }
                break;
            case 5:
                if (!getStartPatchSession().equals(other.getStartPatchSession())) {
                    return false;
                }
                break;
            case 6:
                if (!getWriteSession().equals(other.getWriteSession())) {
                    return false;
                }
                break;
            case 7:
                if (!getEndSession().equals(other.getEndSession())) {
                    return false;
                }
                break;
            default:
                break;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // memoizedHashCode of 0 means not yet computed, so a message whose hash works out to
        // exactly 0 is recomputed on every call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Seeds the hash from the type's descriptor, then adds the id; for example, a descriptor
        // hash d and id 5 give ((d + 779) * 37 + 1) * 53 + 5, with int overflow wrapping.
        int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
        hashCode = getMessageId() + hashCode;
        switch (this.messageCase_) {
            case 2:
                // Each branch passes the running hash, the constants 37 and 53 and the member's
                // field number to CommonUtils.mixHash, then adds the member's own hash, so equal
                // messages by equals produce equal hashes.
                hashCode = CommonUtils.mixHash(hashCode, 37, 2, 53) + getWriteFile().hashCode();
                break;
            case 3:
                hashCode = CommonUtils.mixHash(hashCode, 37, 3, 53) + getPatchFile().hashCode();
                break;
            case 4:
                hashCode = CommonUtils.mixHash(hashCode, 37, 4, 53) + getStartSession().hashCode();
                break;
            case 5:
                hashCode = CommonUtils.mixHash(hashCode, 37, 5, 53) + getStartPatchSession().hashCode();
                break;
            case 6:
                hashCode = CommonUtils.mixHash(hashCode, 37, 6, 53) + getWriteSession().hashCode();
                break;
            case 7:
                hashCode = CommonUtils.mixHash(hashCode, 37, 7, 53) + getEndSession().hashCode();
                break;
            default:
                break;
        }
        // Unknown fields are folded in last; the result is cached and is not cleared by the static
        // setters, so those must run before the first hashCode call.
        int result = getUnknownFields().hashCode() + hashCode * 29;
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadRequest.class, UploadRequestBuilder.class);
    }

    /**
     * Cached result of isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Checks no fields at all: the first call stores 1 and returns true, and the false branch is
     * reached only if the cache already holds 0.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in ascending field-number order; the id is skipped when 0, and the casts
        // rely on message_ matching messageCase_.
        if (this.messageId_ != 0) {
            codedOutputStream.writeUInt32(1, this.messageId_);
        }
        if (this.messageCase_ == 2) {
            codedOutputStream.writeMessage(2, (BmdCloudApiFileV1Upload$UploadRequestWriteFile) this.message_);
        }
        if (this.messageCase_ == 3) {
            codedOutputStream.writeMessage(3, (BmdCloudApiFileV1Upload$UploadRequestPatchFile) this.message_);
        }
        if (this.messageCase_ == 4) {
            codedOutputStream.writeMessage(4, (BmdCloudApiFileV1Upload$UploadRequestStartSession) this.message_);
        }
        if (this.messageCase_ == 5) {
            codedOutputStream.writeMessage(5, (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) this.message_);
        }
        if (this.messageCase_ == 6) {
            codedOutputStream.writeMessage(6, (BmdCloudApiFileV1Upload$UploadRequestWriteSession) this.message_);
        }
        if (this.messageCase_ == 7) {
            codedOutputStream.writeMessage(7, (BmdCloudApiFileV1Upload$UploadRequestEndSession) this.message_);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }


    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed; the branches here must mirror writeTo
        // exactly, because callers use this size when sizing the output.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // For example, id 5 costs 2 bytes (one tag byte and one value byte) and id 300 costs 3; a
        // negative id is treated as unsigned and takes 5 value bytes.
        int basicComputeMessageSize = this.messageId_ != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, this.messageId_) : 0;
        if (this.messageCase_ == 2) {
            basicComputeMessageSize += CodedOutputStream.computeMessageSize(2, (BmdCloudApiFileV1Upload$UploadRequestWriteFile) this.message_);
        }
        if (this.messageCase_ == 3) {
            basicComputeMessageSize += CodedOutputStream.computeMessageSize(3, (BmdCloudApiFileV1Upload$UploadRequestPatchFile) this.message_);
        }
        if (this.messageCase_ == 4) {
            basicComputeMessageSize += CodedOutputStream.computeMessageSize(4, (BmdCloudApiFileV1Upload$UploadRequestStartSession) this.message_);
        }
        if (this.messageCase_ == 5) {
            basicComputeMessageSize += CodedOutputStream.computeMessageSize(5, (BmdCloudApiFileV1Upload$UploadRequestStartPatchSession) this.message_);
        }
        if (this.messageCase_ == 6) {
            basicComputeMessageSize += CodedOutputStream.computeMessageSize(6, (BmdCloudApiFileV1Upload$UploadRequestWriteSession) this.message_);
        }
        if (this.messageCase_ == 7) {
            basicComputeMessageSize += CodedOutputStream.computeMessageSize(7, (BmdCloudApiFileV1Upload$UploadRequestEndSession) this.message_);
        }
        // Unknown fields are counted too; the sum is cached, so changing fields afterwards through
        // the static setters leaves a stale size.
        int serializedSize = basicComputeMessageSize + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * The default instance has nothing to copy, so it gets a fresh builder; any other message is
     * merged into a new builder so edits never touch this immutable instance.
     */
    @Override
    public UploadRequestBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new UploadRequestBuilder();
        }
        UploadRequestBuilder uploadRequestBuilder = new UploadRequestBuilder();
        uploadRequestBuilder.mergeRequest(this);
        return uploadRequestBuilder;
    }

    @Override
    public UploadRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UploadRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Creates a builder attached to a parent and explicitly starts it with no oneof member
        // set.
        UploadRequestBuilder uploadRequestBuilder = new UploadRequestBuilder(builderParent);
        uploadRequestBuilder.messageCase_ = 0;
        return uploadRequestBuilder;
    }

    /**
     * Called by the protobuf runtime when it needs a fresh empty instance of this type.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new BmdCloudApiFileV1Upload$UploadRequest();
    }

    /**
     * The three static setters write fields with no checks; the caller must set messageCase_ and
     * message_ together to a matching pair, or the casting getters, writeTo and getSerializedSize
     * throw ClassCastException.
     */
    public static void setMessageCase(BmdCloudApiFileV1Upload$UploadRequest bmdCloudApiFileV1Upload$UploadRequest, int i) {
        bmdCloudApiFileV1Upload$UploadRequest.messageCase_ = i;
    }

    public static void setMessageId(BmdCloudApiFileV1Upload$UploadRequest bmdCloudApiFileV1Upload$UploadRequest, int i) {
        bmdCloudApiFileV1Upload$UploadRequest.messageId_ = i;
    }

    public static void setMessage(BmdCloudApiFileV1Upload$UploadRequest bmdCloudApiFileV1Upload$UploadRequest, Object obj) {
        bmdCloudApiFileV1Upload$UploadRequest.message_ = obj;
    }
}
