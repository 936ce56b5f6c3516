/*
 * Represents the error payload of a file upload response as a protocol buffer message with four
 * fields: error code, error message, trace id and a repeated list of Any details. Each string
 * field holds either a String or a UTF-8 ByteString, and the getters swap in whichever form was
 * last asked for. Parsing goes through PARSER, and building goes through
 * UploadResponseErrorBuilder, which reads and writes the private fields via the static accessor
 * methods here. The serialized size and hash code are cached on first use, so an instance must not
 * change after it is built.
 */
package com.obrodex.android.cloud.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.UploadResponseErrorBuilder;
import unnamed.UploadResponseErrorOrBuilder;
import unnamed.UploadResponseErrorParser;

public final class BmdCloudApiFileV1Upload$UploadResponseError extends GeneratedMessageV3 implements UploadResponseErrorOrBuilder
{
    /**
     * Protobuf field numbers used as wire tags; getSerializedSize, writeTo and hashCode all use
     * these same numbers, so changing one changes the wire format.
     */
    public static final int DETAILS_FIELD_NUMBER = 4;
    public static final int ERROR_CODE_FIELD_NUMBER = 1;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
    public static final int TRACE_ID_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    public static final BmdCloudApiFileV1Upload$UploadResponseError DEFAULT_INSTANCE;
    public static final UploadResponseErrorParser PARSER;
    /**
     * Holds Any messages in field order; a null list here would fail in getSerializedSize, writeTo
     * and the details getters, so every construction path has to assign it.
     */
    private List<Any> details;
    /**
     * Each string field is volatile and holds either a String or a ByteString; a thread reading
     * during a lazy conversion sees one form or the other, and both decode to the same text.
     */
    private volatile Object errorCode = "";
    private volatile Object errorMessage = "";
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    private volatile Object traceId = "";

    static {
        // The shared empty message that getDefaultInstance, newBuilder and toBuilder compare
        // against or start from; its strings are "" and its details list is empty.
        DEFAULT_INSTANCE = new BmdCloudApiFileV1Upload$UploadResponseError();

        PARSER = new UploadResponseErrorParser();
    }

    /**
     * Builds an instance with every field at its proto3 default, as used for DEFAULT_INSTANCE and
     * newInstance.
     */
    public BmdCloudApiFileV1Upload$UploadResponseError() {
        this.memoizedIsInitialized = (byte) -1;
        this.errorCode = "";
        this.errorMessage = "";
        this.traceId = "";
        this.details = Collections.emptyList();
    }

    /**
     * Takes unknown fields and parent state from the builder through super; the four fields keep
     * their initializer values, and details stays null, until the builder stores values through
     * the assign methods.
     */
    public BmdCloudApiFileV1Upload$UploadResponseError(UploadResponseErrorBuilder b) {
        super(b);
        this.memoizedIsInitialized = (byte) -1;
    }

    // Static accessors for the builder, which lives in another package.
    public static List detailsOf(BmdCloudApiFileV1Upload$UploadResponseError error) {
        return error.details;
    }

    /**
     * Exposes the protected library flag so the builder can decide whether to create nested field
     * builders eagerly.
     */
    public static boolean isAlwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, so a builder can
     * reject a bad error code before storing it.
     */
    public static void checkErrorCodeUtf8(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
    }

    public static void checkErrorMessageUtf8(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
    }

    public static void checkTraceIdUtf8(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
    }

    /**
     * Returns the raw field, which may be a String or a ByteString; callers must handle both
     * forms.
     */
    public static Object errorCodeOf(BmdCloudApiFileV1Upload$UploadResponseError error) {
        return error.errorCode;
    }

    public static Object errorMessageOf(BmdCloudApiFileV1Upload$UploadResponseError error) {
        return error.errorMessage;
    }

    public static Object traceIdOf(BmdCloudApiFileV1Upload$UploadResponseError error) {
        return error.traceId;
    }

    /**
     * Replaces the list reference as it is, so the builder must not change the list after handing
     * it over.
     */
    public static void assignDetails(BmdCloudApiFileV1Upload$UploadResponseError error, List details) {
        error.details = details;
    }

    public static void assignErrorCode(BmdCloudApiFileV1Upload$UploadResponseError error, Object errorCode) {
        error.errorCode = errorCode;
    }

    public static void assignErrorMessage(BmdCloudApiFileV1Upload$UploadResponseError error, Object errorMessage) {
        error.errorMessage = errorMessage;
    }

    public static void assignTraceId(BmdCloudApiFileV1Upload$UploadResponseError error, Object traceId) {
        error.traceId = traceId;
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BmdCloudApiFileV1UploadProto.UPLOAD_RESP_ERR_DESC;
    }

    public static UploadResponseErrorBuilder newBuilder() {
        // Starts from an empty builder, since toBuilder on DEFAULT_INSTANCE skips the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UploadResponseErrorBuilder newBuilder(BmdCloudApiFileV1Upload$UploadResponseError respError) {
        UploadResponseErrorBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // Copies every non-default field of respError into the new builder.
        builder.mergeFromResponseError(respError);
        return builder;
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as the message, so several
        // messages can follow one another on a single stream.
        return parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registryLite) throws IOException {
        return parseDelimitedWithIOException(PARSER, inputStream, registryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseFrom(ByteString byteString, ExtensionRegistryLite registryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, registryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseFrom(CodedInputStream codedInputStream) throws IOException {
        // The IOException helpers unwrap parse failures so stream errors come through as
        // IOException, not as a wrapped protobuf exception.
        return parseWithIOException(PARSER, codedInputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registryLite) throws IOException {
        return parseWithIOException(PARSER, codedInputStream, registryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseFrom(InputStream inputStream) throws IOException {
        return parseWithIOException(PARSER, inputStream);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseFrom(InputStream inputStream, ExtensionRegistryLite registryLite) throws IOException {
        return parseWithIOException(PARSER, inputStream, registryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, registryLite);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseFrom(byte[] byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static BmdCloudApiFileV1Upload$UploadResponseError parseFrom(byte[] byteBuffer, ExtensionRegistryLite registryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, registryLite);
    }

    public static Parser<BmdCloudApiFileV1Upload$UploadResponseError> parser() {
        return PARSER;
    }

    /**
     * Messages are equal when the three strings, the details lists (element by element, in order)
     * and the unknown fields all match. A string held as a ByteString is decoded through its
     * getter before comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof BmdCloudApiFileV1Upload$UploadResponseError)) {
            // Any other type is passed to the library equals, which compares by descriptor and
            // field values.
            return super.equals(obj);
        }

        BmdCloudApiFileV1Upload$UploadResponseError respError = (BmdCloudApiFileV1Upload$UploadResponseError) obj;
        if (!getErrorCode().equals(respError.getErrorCode())) {
            return false;
        } else if (!getErrorMessage().equals(respError.getErrorMessage())) {
            return false;
        } else if (!getTraceId().equals(respError.getTraceId())) {
            return false;
        } else if (!getDetailsList().equals(respError.getDetailsList())) {
            return false;
        } else if (!getUnknownFields().equals(respError.getUnknownFields())) {
            return false;
        } else {
            return true;
        }
    }

    public BmdCloudApiFileV1Upload$UploadResponseError getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Throws IndexOutOfBoundsException when i is outside 0 to getDetailsCount() minus 1.
     */
    public Any getDetails(int i) {
        return this.details.get(i);
    }

    public int getDetailsCount() {
        return this.details.size();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<Any> getDetailsList() {
        return this.details;
    }

    public AnyOrBuilder getDetailsOrBuilder(int i) {
        return this.details.get(i);
    }

    public List<? extends AnyOrBuilder> getDetailsOrBuilderList() {
        return this.details;
    }

    /**
     * Decodes a ByteString value once and stores the String back in the field, so later calls skip
     * decoding.
     */
    public String getErrorCode() {
        Object obj = this.errorCode;
        if (obj instanceof String) {
            return (String) obj;
        } else {
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            // Replacing the field is harmless because the String and the ByteString stand for the
            // same value.
            this.errorCode = stringUtf8;
            return stringUtf8;
        }
    }

    public ByteString getErrorCodeBytes() {
        ByteString byteStringValue;
        Object obj = this.errorCode;
        if (obj instanceof String) {
            // Encodes once and caches the bytes in place of the String, which lets writeTo and
            // getSerializedSize reuse them; a later getErrorCode decodes them back.
            byteStringValue = ByteString.copyFromUtf8((String) obj);
            this.errorCode = byteStringValue;
        } else {
            byteStringValue = (ByteString) obj;
        }

        return byteStringValue;
    }

    public String getErrorMessage() {
        Object obj = this.errorMessage;
        if (obj instanceof String) {
            return (String) obj;
        } else {
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.errorMessage = stringUtf8;
            return stringUtf8;
        }
    }

    public ByteString getErrorMessageBytes() {
        ByteString byteStringValue;
        Object obj = this.errorMessage;
        if (obj instanceof String) {
            byteStringValue = ByteString.copyFromUtf8((String) obj);
            this.errorMessage = byteStringValue;
        } else {
            byteStringValue = (ByteString) obj;
        }

        return byteStringValue;
    }

    public Parser<BmdCloudApiFileV1Upload$UploadResponseError> getParserForType() {
        return PARSER;
    }

    /**
     * Adds up the encoded size of each non-empty field plus the unknown fields and caches the
     * total. For example, an errorCode of "E1" alone takes 1 tag byte, 1 length byte and 2 data
     * bytes, giving 4.
     */
    public int getSerializedSize() {
        int memoizedSize = 0;
        int serializedSize = this.memoizedSize;
        // The library starts memoizedSize at -1, so any other value is a size already computed.
        if (serializedSize != -1) {
            return serializedSize;
        }

        // Empty strings are left off the wire, as proto3 does for default values, so they add
        // nothing to the size.
        if (!isStringEmpty(this.errorCode)) {
            memoizedSize = 0 + computeStringSize(ERROR_CODE_FIELD_NUMBER, this.errorCode);
        }

        if (!isStringEmpty(this.errorMessage)) {
            memoizedSize += computeStringSize(ERROR_MESSAGE_FIELD_NUMBER, this.errorMessage);
        }

        if (!isStringEmpty(this.traceId)) {
            memoizedSize += computeStringSize(TRACE_ID_FIELD_NUMBER, this.traceId);
        }

        // Each detail counts as a length-delimited field 4 entry: tag, varint length, then the
        // nested Any bytes.
        for (int i = 0; i < this.details.size(); i++) {
            memoizedSize += CodedOutputStream.computeMessageSize(DETAILS_FIELD_NUMBER, this.details
                    .get(i));
        }
        serializedSize = memoizedSize + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public String getTraceId() {
        Object obj = this.traceId;
        if (obj instanceof String) {
            return (String) obj;
        } else {
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.traceId = stringUtf8;
            return stringUtf8;
        }
    }

    public ByteString getTraceIdBytes() {
        ByteString byteStringValue;
        Object obj = this.traceId;
        if (obj instanceof String) {
            byteStringValue = ByteString.copyFromUtf8((String) obj);
            this.traceId = byteStringValue;
        } else {
            byteStringValue = (ByteString) obj;
        }

        return byteStringValue;
    }

    /**
     * Mixes the descriptor, each field number and each field value with the multipliers 37 and 53,
     * then multiplies by 29 and adds the unknown fields. The result is cached, but a hash that
     * comes out as exactly 0 is indistinguishable from "not computed" and is recomputed on each
     * call.
     */
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }

        memoizedHashCode = (((((((((((((779 + getDescriptor().hashCode())
                * 37) + ERROR_CODE_FIELD_NUMBER)
                * 53) + getErrorCode().hashCode())
                * 37) + ERROR_MESSAGE_FIELD_NUMBER)
                * 53) + getErrorMessage().hashCode())
                * 37) + TRACE_ID_FIELD_NUMBER)
                * 53) + getTraceId().hashCode());
        // Details are mixed in only when present, so an empty list and the default hash the same
        // way.
        if (getDetailsCount() > 0) {
            memoizedHashCode = (((memoizedHashCode * 37) + DETAILS_FIELD_NUMBER) * 53) + getDetailsList().hashCode();
        }

        memoizedHashCode = getUnknownFields().hashCode() + (memoizedHashCode * 29);
        this.memoizedHashCode = memoizedHashCode;
        return memoizedHashCode;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field accessors to this class and its builder on first use; later calls
        // return the already bound table.
        return BmdCloudApiFileV1UploadProto.UPLOAD_RESP_ERR_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadResponseError.class, UploadResponseErrorBuilder.class);
    }

    /**
     * The message has no required fields, so the first check records 1 and returns true.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    public UploadResponseErrorBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder attached to a parent builder, so edits can be reported to the enclosing
     * message; its fields start at the defaults.
     */
    public UploadResponseErrorBuilder newBuilderForType(BuilderParent parent) {
        UploadResponseErrorBuilder builder = new UploadResponseErrorBuilder(parent);
        builder.errorCode = "";
        builder.errorMessage = "";
        builder.traceId = "";
        builder.details = Collections.emptyList();
        return builder;
    }

    /**
     * Called reflectively by the library to create a fresh empty instance.
     */
    public Object newInstance(UnusedPrivateParameter unusedParameter) {
        return new BmdCloudApiFileV1Upload$UploadResponseError();
    }

    public UploadResponseErrorBuilder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new UploadResponseErrorBuilder();
        } else {
            UploadResponseErrorBuilder builder = new UploadResponseErrorBuilder();
            builder.mergeFromResponseError(this);
            return builder;
        }
    }

    /**
     * Writes fields in ascending number order (1, 2, 3, then each detail), followed by the unknown
     * fields, skipping empty strings by the same rule getSerializedSize uses. The two methods must
     * stay in step, or length-prefixed output would be wrong.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!isStringEmpty(this.errorCode)) {
            GeneratedMessageV3.writeString(codedOutputStream, ERROR_CODE_FIELD_NUMBER, this.errorCode);
        }
        if (!isStringEmpty(this.errorMessage)) {
            GeneratedMessageV3.writeString(codedOutputStream, ERROR_MESSAGE_FIELD_NUMBER, this.errorMessage);
        }
        if (!isStringEmpty(this.traceId)) {
            GeneratedMessageV3.writeString(codedOutputStream, TRACE_ID_FIELD_NUMBER, this.traceId);
        }
        for (int i = 0; i < this.details.size(); i++) {
            codedOutputStream.writeMessage(DETAILS_FIELD_NUMBER, this.details.get(i));
        }
        // Unknown fields read during parsing are written back out, so data from newer senders
        // survives a round trip.
        getUnknownFields().writeTo(codedOutputStream);
    }
}
