/*
 * Protobuf parser for UploadTarget messages: parsePartialFrom reads the stream into a fresh
 * builder and returns buildPartial, which does not require every field to be set.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadTarget;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1UploadTargetBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class UploadTargetParser extends AbstractParser {
    @Override // com.google.protobuf.AbstractParser, com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        BmdCloudApiFileV1UploadTargetBuilder builder = BmdCloudApiFileV1Upload$UploadTarget.newBuilder();
        try {
            builder.readFrom(input, extensionRegistry);
            // buildPartial skips the initialization check, which is why a missing required field
            // cannot fail this line.
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            // Each failure path attaches whatever was read so far, so a caller can inspect the
            // unfinished message through the exception.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e2) {
            // An uninitialized-message failure is converted so that it surfaces as the declared
            // exception type.
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e3) {
            // Other I/O errors are wrapped so that they also match the declared throws clause.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
