package unnamed;

import com.google.protobuf.MessageOrBuilder;

/**
 * Declares no members beyond those of MessageOrBuilder.
 */
public interface ProtoMessageView extends MessageOrBuilder {}
