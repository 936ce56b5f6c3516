package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Contract for building a message object from a CodedInputReader and a TypeRegistry, with
 * InvalidProtocolBufferException as its declared failure.
 */
public interface MessageParser2 {
    Object parseFrom(CodedInputReader input, TypeRegistry typeRegistry) throws InvalidProtocolBufferException;
}
