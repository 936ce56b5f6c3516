/*
 * Protobuf builder for the upload response error message, with three string fields (errorCode,
 * errorMessage, traceId) and a repeated list of Any details. Values arrive through the reflective
 * setters, by merging another message in mergeFromResponseError, or by parsing the wire format in
 * mergeFromStream. bitField0 records which strings were set and whether the plain details list is
 * privately owned. buildPartial copies the set values into a new message and freezes the list, and
 * build also runs the message's isInitialized check. The code reads the plain errors list only
 * while repeatedErrorsBuilder is null.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadResponseError;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadOuterClass;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UploadResponseErrorBuilder extends GeneratedMessageV3.Builder implements UploadResponseErrorOrBuilder {
    /**
     * Bits 1, 2 and 4 mark that errorCode, errorMessage and traceId were set, and only set strings
     * are copied by buildPartial. Bit 8 means errors is a private ArrayList that may be mutated;
     * when it is clear, the list may be shared and must be copied before any add.
     */
    public int bitField0;
    /**
     * Held as Object so a value taken from another message's errorCode object is stored unchanged;
     * the same applies to errorMessage and traceId.
     */
    public Object errorCode;
    public Object errorMessage;
    /**
     * Field builder for the details that replaces the plain errors list once created; the list
     * branches run only while this is null.
     */
    public RepeatedFieldBuilderV3 repeatedErrorsBuilder;
    public List errors;
    public Object traceId;

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Reads tags until the stream ends (tag 0) or parseUnknownField reports an end-group tag. Tags
     * are (field << 3) | wire type 2, so 10, 18 and 26 are string fields 1 to 3 and 34 is an Any
     * detail in field 4. Any other tag is kept as an unknown field.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Forces a NullPointerException right away when no registry is given.
            extensionRegistry.getClass();
            boolean noneOf = false;
            while (!noneOf) {
                try {
                    try {
                        int size = input.readTag();
                        if (size != 0) {
                            if (size != 10) {
                                if (size != 18) {
                                    if (size != 26) {
                                        if (size != 34) {
                                            if (!super.parseUnknownField(input, extensionRegistry, size)) {
                                                noneOf = true;
                                            }
                                        } else {
                                            Any detail = input.readMessage(Any.parser(), extensionRegistry);
                                            RepeatedFieldBuilderV3 value = this.repeatedErrorsBuilder;
                                            if (value == null) {
                                                // The list may still be the shared empty list or
                                                // another message's list, so it is copied into an
                                                // ArrayList once and bit 8 marks the copy as owned.
                                                if ((this.bitField0 & 8) == 0) {
                                                    this.errors = new ArrayList(this.errors);
                                                    this.bitField0 |= 8;
                                                }
                                                this.errors.add(detail);
                                            } else {
                                                value.addMessage(detail);
                                            }
                                        }
                                    } else {
                                        this.traceId = input.readStringRequireUtf8();
                                        this.bitField0 |= 4;
                                    }
                                } else {
                                    this.errorMessage = input.readStringRequireUtf8();
                                    this.bitField0 |= 2;
                                }
                            } else {
                                this.errorCode = input.readStringRequireUtf8();
                                this.bitField0 |= 1;
                            }
                        } else {
                            noneOf = true;
                        }
                    } catch (InvalidProtocolBufferException unwrapped) {
                        // Rethrows the underlying IOException when the parse error wraps one,
                        // otherwise the parse error itself.
                        throw unwrapped.unwrapIOException();
                    }
                } catch (Throwable failure) {
                    // onChanged runs even on failure, so any fields read before the error still
                    // notify the parent.
                    onChanged();
                    throw failure;
                }
            }
            onChanged();
        } catch (Throwable thrown) {
            // sneakyThrow lets checked IOExceptions escape, although the method declares no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    public UploadResponseErrorBuilder() {
        this.errorCode = "";
        this.errorMessage = "";
        this.traceId = "";
        this.errors = Collections.EMPTY_LIST;
    }

    @Override
    public final BmdCloudApiFileV1Upload$UploadResponseError buildPartial() {
        BmdCloudApiFileV1Upload$UploadResponseError result = new BmdCloudApiFileV1Upload$UploadResponseError(this);
        RepeatedFieldBuilderV3 repeatedErrorsBuilder = this.repeatedErrorsBuilder;
        if (repeatedErrorsBuilder == null) {
            // Freezes an owned list and clears bit 8 (-9 is ~8), so the message and the builder
            // can share it; a later add then copies it again.
            if ((this.bitField0 & 8) != 0) {
                this.errors = Collections.unmodifiableList(this.errors);
                this.bitField0 &= -9;
            }
            BmdCloudApiFileV1Upload$UploadResponseError.setDetails(result, this.errors);
        } else {
            BmdCloudApiFileV1Upload$UploadResponseError.setDetails(result, repeatedErrorsBuilder.build());
        }
        int bitField0 = this.bitField0;
        // String fields whose bit is clear are not set here; for example, bitField0 = 5 copies
        // errorCode and traceId but not errorMessage.
        if (bitField0 != 0) {
            if ((bitField0 & 1) != 0) {
                BmdCloudApiFileV1Upload$UploadResponseError.setErrorCode(result, this.errorCode);
            }
            if ((bitField0 & 2) != 0) {
                BmdCloudApiFileV1Upload$UploadResponseError.setErrorMessage(result, this.errorMessage);
            }
            if ((bitField0 & 4) != 0) {
                BmdCloudApiFileV1Upload$UploadResponseError.setTraceId(result, this.traceId);
            }
        }
        this.onBuilt();
        return result;
    }

    /**
     * This override and the ones like it only narrow the superclass result to this builder type.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (UploadResponseErrorBuilder)super.addRepeatedField(fieldDescriptor, object);
    }

    /**
     * Clears all three strings back to "" and the details back to an empty shared list, or empties
     * the field builder, so the builder can be reused.
     */
    public final void reset() {
        super.clear();
        this.bitField0 = 0;
        this.errorCode = "";
        this.errorMessage = "";
        this.traceId = "";
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.repeatedErrorsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            this.errors = Collections.EMPTY_LIST;
        } else {
            this.errors = null;
            repeatedFieldBuilderV3.clear();
        }
        this.bitField0 &= -9;
    }

    @Override
    public final Message build() {
        BmdCloudApiFileV1Upload$UploadResponseError result = buildPartial();
        // The builder itself always reports initialized, so any failure here comes from the built
        // message's own check.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        reset();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (UploadResponseErrorBuilder)super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UploadResponseErrorBuilder)super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (UploadResponseErrorBuilder)super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BmdCloudApiFileV1Upload$UploadResponseError.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseErrorDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BmdCloudApiFileV1UploadOuterClass.uploadResponseErrorFieldAccessorTable.ensureFieldAccessorsInitialized(BmdCloudApiFileV1Upload$UploadResponseError.class, UploadResponseErrorBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type is merged field by field; any other message goes through the
        // generic reflective merge in the superclass.
        if (message instanceof BmdCloudApiFileV1Upload$UploadResponseError) {
            mergeFromResponseError((BmdCloudApiFileV1Upload$UploadResponseError)message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadResponseErrorBuilder)super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (UploadResponseErrorBuilder)super.setField(fieldDescriptor, object);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
        return (UploadResponseErrorBuilder)super.setRepeatedField(fieldDescriptor, n, object);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UploadResponseErrorBuilder)super.setUnknownFields(unknownFieldSet);
    }

    public final void mergeFromResponseError(BmdCloudApiFileV1Upload$UploadResponseError other) {
        // Merging the default instance is skipped entirely, since it has no values to add.
        if (other == BmdCloudApiFileV1Upload$UploadResponseError.getDefaultInstance()) {
            return;
        }
        // Empty strings count as unset and never overwrite; a non-empty value replaces the current
        // one and sets its bit.
        if (!other.getErrorCode().isEmpty()) {
            this.errorCode = BmdCloudApiFileV1Upload$UploadResponseError.getErrorCodeObject(other);
            this.bitField0 |= 1;
            this.onChanged();
        }
        if (!other.getErrorMessage().isEmpty()) {
            this.errorMessage = BmdCloudApiFileV1Upload$UploadResponseError.getErrorMessageObject(other);
            this.bitField0 |= 2;
            this.onChanged();
        }
        if (!other.getTraceId().isEmpty()) {
            this.traceId = BmdCloudApiFileV1Upload$UploadResponseError.getTraceIdObject(other);
            this.bitField0 |= 4;
            this.onChanged();
        }
        // An empty own list simply adopts the other message's list without copying and clears bit
        // 8, so a later add copies it. A non-empty own list is made private first and then
        // extended, so the details are appended rather than replaced.
        if (this.repeatedErrorsBuilder == null) {
            if (!BmdCloudApiFileV1Upload$UploadResponseError.getDetailsFrom(other).isEmpty()) {
                if (this.errors.isEmpty()) {
                    this.errors = BmdCloudApiFileV1Upload$UploadResponseError.getDetailsFrom(other);
                    this.bitField0 &= -9;
                } else {
                    if ((this.bitField0 & 8) == 0) {
                        this.errors = new ArrayList(this.errors);
                        this.bitField0 |= 8;
                    }
                    this.errors.addAll(BmdCloudApiFileV1Upload$UploadResponseError.getDetailsFrom(other));
                }
                this.onChanged();
            }
        } else if (!BmdCloudApiFileV1Upload$UploadResponseError.getDetailsFrom(other).isEmpty()) {
            // An empty field builder is disposed and the other message's list is adopted directly.
            // A new field builder wraps that list only when access$1700() returns true; otherwise
            // the plain list stays in use.
            boolean isEmpty = this.repeatedErrorsBuilder.isEmpty();
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.repeatedErrorsBuilder;
            if (isEmpty) {
                repeatedFieldBuilderV3.dispose();
                RepeatedFieldBuilderV3 detailsBuilder = null;
                this.repeatedErrorsBuilder = null;
                this.errors = BmdCloudApiFileV1Upload$UploadResponseError.getDetailsFrom(other);
                this.bitField0 &= -9;
                if (BmdCloudApiFileV1Upload$UploadResponseError.access$1700()) {
                    if (this.repeatedErrorsBuilder == null) {
                        this.repeatedErrorsBuilder = new RepeatedFieldBuilderV3(this.errors, (this.bitField0 & 8) != 0, getParentForChildren(), isClean());
                        this.errors = null;
                    }
                    detailsBuilder = this.repeatedErrorsBuilder;
                }
                this.repeatedErrorsBuilder = detailsBuilder;
            } else {
                repeatedFieldBuilderV3.addAllMessages(BmdCloudApiFileV1Upload$UploadResponseError.getDetailsFrom(other));
            }
        }
        // Unknown fields from the other message are merged too, so tags this builder does not know
        // about survive the merge.
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    /**
     * Same defaults as the no-argument constructor; the parent is kept by the superclass for
     * change notification.
     */
    public UploadResponseErrorBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.errorCode = "";
        this.errorMessage = "";
        this.traceId = "";
        this.errors = Collections.EMPTY_LIST;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
