package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadResponseOK;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class UploadResponseOKParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        UploadResponseOkBuilder builder = BmdCloudApiFileV1Upload$UploadResponseOK.newBuilder();
        try {
            builder.mergeFromStream(codedInputStream, extensionRegistryLite);
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            InvalidProtocolBufferException wrapped = e.setUnfinishedMessage(builder.buildPartial());
            throw wrapped;
        } catch (UninitializedMessageException e) {
            // An uninitialized-message error is converted so that callers only ever see
            // InvalidProtocolBufferException.
            InvalidProtocolBufferException wrapped = e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            throw wrapped;
        } catch (IOException e) {
            // Any other I/O error is wrapped the same way, with the original exception kept as the
            // cause.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            throw wrapped;
        }
    }
}
