/*
 * Reads an UploadResponseINode from a protobuf stream by merging into a fresh builder and
 * returning buildPartial, so missing required fields do not cause an error.
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadResponseINode;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class UploadResponseINodeParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      UploadResponseINodeBuilder builder = BmdCloudApiFileV1Upload$UploadResponseINode.newBuilder();

      // Each listed failure leaves as InvalidProtocolBufferException with the partial message
      // attached through setUnfinishedMessage. UninitializedMessageException is converted and a
      // plain IOException is wrapped, so callers handle a single exception type.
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
