/*
 * Abstract base for lite protobuf builders. Every builder starts with EmptyUnknownFieldSet.EMPTY
 * as its unknown fields, and merging from another generated message is left to subclasses.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Base builder for lite protobuf messages.
 */
public abstract class ProtoBuilderBase implements MessageBuilder {
    public EmptyUnknownFieldSet unknownFields = EmptyUnknownFieldSet.EMPTY;

    public abstract ProtoBuilderBase mergeFrom(final GeneratedMessageLite other);
}
