/*
 * Reads an UploadRequestIOVec from a protobuf stream by merging into a fresh builder and returning
 * buildPartial, which skips required-field checks.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestIOVec;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class UploadRequestIOVecParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      UploadRequestIOVecBuilder builder = BmdCloudApiFileV1Upload$UploadRequestIOVec.newBuilder();

      // Each listed failure is rethrown as InvalidProtocolBufferException carrying the partially
      // built message, so callers can still see the fields read before the error.
      // UninitializedMessageException and plain IOException are converted to that type first.
      try {
         builder.mergeFromInput(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
         throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
      }

      return builder.buildPartial();
   }
}
