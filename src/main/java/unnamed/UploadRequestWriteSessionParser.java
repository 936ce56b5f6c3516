/*
 * Parses an upload write-session request from a coded protobuf stream by merging it into a fresh
 * builder. On failure the caller receives an InvalidProtocolBufferException carrying the message
 * as far as it was read, so partial data is not lost.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestWriteSession;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class UploadRequestWriteSessionParser extends AbstractParser {
    @Override // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        UploadRequestWriteSessionBuilder builder = BmdCloudApiFileV1Upload$UploadRequestWriteSession.newBuilder();
        try {
            // The supertype's mergeFrom declares IOException, so the catches below compile.
            ((AbstractMessage.Builder) builder).mergeFrom(input, extensions);
            // buildPartial does not check required fields, so a message missing some is still
            // returned.
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // A missing-required-field error and a plain I/O error are both turned into
            // InvalidProtocolBufferException, the only checked exception this method declares.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
