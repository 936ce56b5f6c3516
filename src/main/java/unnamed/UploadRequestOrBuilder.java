/*
 * Marker interface for upload request messages and their builders; it adds nothing to
 * MessageOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface UploadRequestOrBuilder extends MessageOrBuilder {
}
