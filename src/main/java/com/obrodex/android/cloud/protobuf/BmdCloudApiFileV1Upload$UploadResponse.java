/*
 * Holds one upload response message for protobuf. It carries an unsigned message id and at most
 * one of four payloads (OK, error, session, inode), all kept in a single Object slot whose active
 * kind is recorded by an integer case number. Instances come either from UploadResponseBuilder,
 * which fills the private state through the static setters, or from the shared PARSER. Every
 * accessor, writeTo, getSerializedSize, equals and hashCode branches on that case number and casts
 * the slot to the matching type, so the number and the stored object must agree. The serialized
 * size and the hash are cached after their first computation.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ProtoEmptyOrBuilder;
import unnamed.ProtoMessageView;
import unnamed.CommonUtils;
import unnamed.UploadResponseParser;
import unnamed.UploadResponseErrorOrBuilder;
import unnamed.UploadResponseINodeOrBuilder;

public final class BmdCloudApiFileV1Upload$UploadResponse extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * The field numbers 1 to 5 are the same values that messageCase_ is tested against and that
     * writeTo uses as wire tags.
     */
    public static final int ERROR_FIELD_NUMBER = 3;
    /**
     * The default instance has case 0, id 0 and no payload. getDefaultInstance returns it, and
     * newBuilder turns it into a fresh empty builder through toBuilder.
     */
    public static final BmdCloudApiFileV1Upload$UploadResponse DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadResponse();
    public static final int INODE_FIELD_NUMBER = 5;
    /**
     * Every parseFrom and parseDelimitedFrom overload reads through this one parser, and parser()
     * exposes it too.
     */
    public static final UploadResponseParser PARSER = new UploadResponseParser();
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    public static final int OK_FIELD_NUMBER = 2;
    public static final int SESSION_FIELD_NUMBER = 4;
    /**
     * Only meaningful while messageCase_ is 2 to 5. The getters cast it by case number alone, so
     * an object of the wrong type here throws ClassCastException on access.
     */
    private Object message_;
    /**
     * 0 means no payload is set, and 2 to 5 mirror the payload field numbers. 1 never names a
     * payload because field 1 is the message id.
     */
    private int messageCase_ = 0;
    private int messageId_ = 0;
    /**
     * -1 means not yet checked, 1 means known true, and 0 means known false.
     */
    private byte memoizedIsInitialized = -1;

    public BmdCloudApiFileV1Upload$UploadResponse() {
    }

    public BmdCloudApiFileV1Upload$UploadResponse(UploadResponseBuilder builder) {
        super(builder);
    }

    // Setters used by the builder to fill in the private state.
    public static void setMessageCase(BmdCloudApiFileV1Upload$UploadResponse response, int messageCase) {
        response.messageCase_ = messageCase;
    }

    public static void setMessageId(BmdCloudApiFileV1Upload$UploadResponse response, int messageId) {
        response.messageId_ = messageId;
    }

    /**
     * Does not touch messageCase_. Pair it with setMessageCase so that the case number matches the
     * type of the object stored here.
     */
    public static void setMessage(BmdCloudApiFileV1Upload$UploadResponse response, AbstractMessage message) {
        response.message_ = message;
    }

    public static BmdCloudApiFileV1Upload$UploadResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseDescriptor;
    }

    /**
     * Goes through toBuilder on the default instance, which takes the no-merge branch and yields
     * an empty builder.
     */
    public static UploadResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and copies the prototype's set fields into it through
     * mergeFrom.
     */
    public static UploadResponseBuilder newBuilder(BmdCloudApiFileV1Upload$UploadResponse prototype) {
        UploadResponseBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    /**
     * The delimited form first reads a varint length prefix and then parses exactly that many
     * bytes. This lets several messages sit back to back on one stream.
     */
    public static BmdCloudApiFileV1Upload$UploadResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The in-memory overloads call PARSER directly, while the stream overloads go through
     * GeneratedMessageV3 helpers that declare IOException.
     */
    public static BmdCloudApiFileV1Upload$UploadResponse parseFrom(ByteString data) {
        return (BmdCloudApiFileV1Upload$UploadResponse) PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return (BmdCloudApiFileV1Upload$UploadResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponse parseFrom(CodedInputStream input) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponse parseFrom(InputStream input) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BmdCloudApiFileV1Upload$UploadResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BmdCloudApiFileV1Upload$UploadResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponse parseFrom(ByteBuffer data) {
        return (BmdCloudApiFileV1Upload$UploadResponse) PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        return (BmdCloudApiFileV1Upload$UploadResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static BmdCloudApiFileV1Upload$UploadResponse parseFrom(byte[] data) {
        return (BmdCloudApiFileV1Upload$UploadResponse) PARSER.parseFrom(data);
    }

    public static BmdCloudApiFileV1Upload$UploadResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        return (BmdCloudApiFileV1Upload$UploadResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<BmdCloudApiFileV1Upload$UploadResponse> parser() {
        return PARSER;
    }

    public BmdCloudApiFileV1Upload$UploadResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * At most one has-method can be true at a time, since all four compare the single messageCase_
     * against distinct values.
     */
    public boolean hasOk() {
        return this.messageCase_ == 2;
    }

    public boolean hasError() {
        return this.messageCase_ == 3;
    }

    public boolean hasSession() {
        return this.messageCase_ == 4;
    }

    public boolean hasInode() {
        return this.messageCase_ == 5;
    }

    public int getMessageId() {
        return this.messageId_;
    }

    public MessageCase getMessageCase() {
        return MessageCase.forNumber(this.messageCase_);
    }

    /**
     * Never returns null from this method: when another case is active, it returns the OK type's
     * default instance. For example, with case 3 set, getOk gives that empty default and not the
     * error payload.
     */
    public BmdCloudApiFileV1Upload$UploadResponseOK getOk() {
        return this.messageCase_ == 2 ? (BmdCloudApiFileV1Upload$UploadResponseOK) this.message_ : BmdCloudApiFileV1Upload$UploadResponseOK.getDefaultInstance();
    }

    /**
     * Returns the same object as getOk, typed through the read-only interface.
     */
    public ProtoEmptyOrBuilder getOkOrBuilder() {
        return this.messageCase_ == 2 ? (BmdCloudApiFileV1Upload$UploadResponseOK) this.message_ : BmdCloudApiFileV1Upload$UploadResponseOK.getDefaultInstance();
    }

    public BmdCloudApiFileV1Upload$UploadResponseError getError() {
        return this.messageCase_ == 3 ? (BmdCloudApiFileV1Upload$UploadResponseError) this.message_ : BmdCloudApiFileV1Upload$UploadResponseError.getDefaultInstance();
    }

    public UploadResponseErrorOrBuilder getErrorOrBuilder() {
        return this.messageCase_ == 3 ? (BmdCloudApiFileV1Upload$UploadResponseError) this.message_ : BmdCloudApiFileV1Upload$UploadResponseError.getDefaultInstance();
    }

    public BmdCloudApiFileV1Upload$UploadResponseSession getSession() {
        return this.messageCase_ == 4 ? (BmdCloudApiFileV1Upload$UploadResponseSession) this.message_ : BmdCloudApiFileV1Upload$UploadResponseSession.getDefaultInstance();
    }

    public ProtoMessageView getSessionOrBuilder() {
        return this.messageCase_ == 4 ? (BmdCloudApiFileV1Upload$UploadResponseSession) this.message_ : BmdCloudApiFileV1Upload$UploadResponseSession.getDefaultInstance();
    }

    public BmdCloudApiFileV1Upload$UploadResponseINode getInode() {
        return this.messageCase_ == 5 ? (BmdCloudApiFileV1Upload$UploadResponseINode) this.message_ : BmdCloudApiFileV1Upload$UploadResponseINode.getDefaultInstance();
    }

    public UploadResponseINodeOrBuilder getInodeOrBuilder() {
        return this.messageCase_ == 5 ? (BmdCloudApiFileV1Upload$UploadResponseINode) this.message_ : BmdCloudApiFileV1Upload$UploadResponseINode.getDefaultInstance();
    }

    /**
     * The reflection accessor table is set up on first use against this class and its builder, and
     * later calls reuse it.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadResponse.class, UploadResponseBuilder.class);
    }

    /**
     * No field is required, so the check caches 1 on its first call and answers from the cache
     * afterwards.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in ascending number order. The id goes first and only when it is nonzero,
     * then the single active payload, then any unknown fields kept from parsing, so unrecognised
     * data survives a round trip.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.messageId_ != 0) {
            output.writeUInt32(1, this.messageId_);
        }
        if (this.messageCase_ == 2) {
            output.writeMessage(2, (BmdCloudApiFileV1Upload$UploadResponseOK) this.message_);
        }
        if (this.messageCase_ == 3) {
            output.writeMessage(3, (BmdCloudApiFileV1Upload$UploadResponseError) this.message_);
        }
        if (this.messageCase_ == 4) {
            output.writeMessage(4, (BmdCloudApiFileV1Upload$UploadResponseSession) this.message_);
        }
        if (this.messageCase_ == 5) {
            output.writeMessage(5, (BmdCloudApiFileV1Upload$UploadResponseINode) this.message_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 in memoizedSize means not yet computed. For example, with id 5, no payload and no unknown
     * fields, computeUInt32Size(1, 5) gives 1 tag byte plus 1 varint byte, so the result 2 is
     * cached and returned.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.messageId_ != 0) {
            size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.messageId_);
        }
        if (this.messageCase_ == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, (BmdCloudApiFileV1Upload$UploadResponseOK) this.message_);
        }
        if (this.messageCase_ == 3) {
            size2 += CodedOutputStream.computeMessageSize(3, (BmdCloudApiFileV1Upload$UploadResponseError) this.message_);
        }
        if (this.messageCase_ == 4) {
            size2 += CodedOutputStream.computeMessageSize(4, (BmdCloudApiFileV1Upload$UploadResponseSession) this.message_);
        }
        if (this.messageCase_ == 5) {
            size2 += CodedOutputStream.computeMessageSize(5, (BmdCloudApiFileV1Upload$UploadResponseINode) this.message_);
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    /**
     * An object of another type falls back to the superclass comparison. Otherwise two responses
     * are equal when id, case, the active payload and unknown fields all match. When both have
     * case 0, no payload comparison happens.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BmdCloudApiFileV1Upload$UploadResponse)) {
            return super.equals(obj);
        }
        BmdCloudApiFileV1Upload$UploadResponse other = (BmdCloudApiFileV1Upload$UploadResponse) obj;
        if (getMessageId() != other.getMessageId() || !getMessageCase().equals(other.getMessageCase())) {
            return false;
        }
        // Only the payload of the active case is compared, because getMessageCase already matched
        // on both sides.
        int i = this.messageCase_;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5 && !getInode().equals(other.getInode())) {
                        return false;
                    }
                } else if (!getSession().equals(other.getSession())) {
                    return false;
                }
            } else if (!getError().equals(other.getError())) {
                return false;
            }
        } else if (!getOk().equals(other.getOk())) {
            return false;
        }
        if (getUnknownFields().equals(other.getUnknownFields())) {
            return true;
        }
        return false;
    }

    /**
     * 0 in memoizedHashCode means not yet computed. If the hash itself comes out as 0, it is
     * recomputed on each call, with the same result.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The seed mixes the descriptor hash with field number 1, and the id is then added to it.
        // The result therefore depends on the message type as well as on the id.
        int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
        int hash2 = getMessageId() + hash;
        int i2 = this.messageCase_;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        // Each branch passes the running hash, 37, the active field number and 53
                        // to CommonUtils.mix and adds the payload's hash. Payloads with equal
                        // content but different cases therefore still hash apart.
                        hash2 = CommonUtils.mix(hash2, 37, 5, 53) + getInode().hashCode();
                    }
                } else {
                    hash2 = CommonUtils.mix(hash2, 37, 4, 53) + getSession().hashCode();
                }
            } else {
                hash2 = CommonUtils.mix(hash2, 37, 3, 53) + getError().hashCode();
            }
        } else {
            hash2 = CommonUtils.mix(hash2, 37, 2, 53) + getOk().hashCode();
        }
        // Unknown fields are folded in last, matching equals, which also compares them.
        int mixedInts = (hash2 * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = mixedInts;
        return mixedInts;
    }

    public UploadResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance skips mergeFrom because it has nothing to copy. Any other instance has
     * its set fields merged into a new builder.
     */
    public UploadResponseBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new UploadResponseBuilder();
        }
        UploadResponseBuilder builder = new UploadResponseBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * The builder is tied to the given parent so that nested edits can be reported upward, and it
     * starts with no payload case selected.
     */
    public UploadResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        UploadResponseBuilder builder = new UploadResponseBuilder(parent);
        builder.messageCase = 0;
        return builder;
    }

    /**
     * Creates a blank message with case 0, id 0 and an empty payload slot.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BmdCloudApiFileV1Upload$UploadResponse();
    }

    /**
     * Gives names to the values of messageCase_. MESSAGE_NOT_SET stands for 0, and each payload
     * constant carries its wire field number.
     */
    public enum MessageCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        OK(2),
        ERROR(3),
        SESSION(4),
        INODE(5),
        MESSAGE_NOT_SET(0);
        
        private final int value;

        private MessageCase(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static MessageCase valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * 0 maps to MESSAGE_NOT_SET and 2 to 5 map to the payload cases. 1 and any other number
         * give null, because 1 is the message id. For example, forNumber(4) returns SESSION and
         * forNumber(7) returns null.
         */
        public static MessageCase forNumber(int value2) {
            switch (value2) {
                case 0:
                    return MESSAGE_NOT_SET;
                case 1:
                default:
                    return null;
                case 2:
                    return OK;
                case 3:
                    return ERROR;
                case 4:
                    return SESSION;
                case 5:
                    return INODE;
            }
        }

        /**
         * Returns the same number stored in messageCase_; for example, INODE gives 5, the value
         * hasInode tests for.
         */
        public int getNumber() {
            return this.value;
        }
    }
}
