/*
 * Marker interface for a protobuf message and its builder, adding nothing.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface ProtoEmptyOrBuilder extends MessageOrBuilder {
}
