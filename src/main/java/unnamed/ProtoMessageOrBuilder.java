/*
 * Marker interface that adds nothing to the protobuf message-or-builder contract.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface ProtoMessageOrBuilder extends MessageOrBuilder {
}
