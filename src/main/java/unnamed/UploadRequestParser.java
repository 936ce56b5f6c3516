/*
 * Protobuf parser that reads an upload request from a coded stream by merging it into a fresh
 * builder.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequest;
import com.obrodex.android.cloud.protobuf.UploadRequestBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class UploadRequestParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        UploadRequestBuilder newBuilderForType = BmdCloudApiFileV1Upload$UploadRequest.newBuilder();
        try {
            newBuilderForType.mergeFrom(codedInputStream, extensionRegistryLite);
            // buildPartial returns the message without checking required fields, so a partly
            // populated request can come back.
            return newBuilderForType.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            // On failure, the fields read so far are attached to the thrown exception as the
            // unfinished message, so callers can still inspect the partial data.
            throw e.setUnfinishedMessage(newBuilderForType.buildPartial());
        } catch (UninitializedMessageException e2) {
            // A missing required field is reported as InvalidProtocolBufferException, like every
            // other failure here.
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilderForType.buildPartial());
        } catch (IOException e3) {
            // Plain I/O errors are wrapped, so the method only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilderForType.buildPartial());
        }
    }
}
