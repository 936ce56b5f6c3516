/*
 * Marker interface that extends protobuf's MessageOrBuilder without adding members.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface AttributeOrBuilder extends MessageOrBuilder {
}
