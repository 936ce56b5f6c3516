/*
 * Protobuf parser for UploadRequestWriteFile, following the same partial-parse pattern: fields are
 * merged into a new builder, and buildPartial returns the result without checking required fields.
 * Any exception raised during merging is rethrown as InvalidProtocolBufferException with the
 * unfinished message attached.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestWriteFile;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class ProtoUploadRequestParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        UploadRequestWriteFileBuilder builder = BmdCloudApiFileV1Upload$UploadRequestWriteFile.newBuilder();
        try {
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Wrapping IOException keeps the declared exception type uniform for AbstractParser's
            // callers.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
