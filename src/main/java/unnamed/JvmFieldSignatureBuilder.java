/*
 * Builder for the JvmFieldSignature protobuf message, which holds two ints (name and desc) and
 * presence bits for each. Merges from a message or from a stream copy only the fields the source
 * reports as present and accumulate unknown fields. buildPartial copies the values and presence
 * bits into a new message, and build adds an initialization check.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmFieldSignature;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class JvmFieldSignatureBuilder extends ProtoBuilderBase implements Initializable {
    /**
     * Presence bits: bit 1 is set once name has been merged and bit 2 once desc has been merged.
     */
    public int bits;
    public int name = 0;
    public int desc = 0;

    @Override
    public final ProtoBuilderBase mergeFrom(GeneratedMessageLite generatedMessageLite) {
        mergeSignature((JvmProtoBuf$JvmFieldSignature) generatedMessageLite);
        return this;
    }

    /**
     * Both values are copied even when their bit is clear, so an unset field carries 0 but is
     * reported as absent.
     */
    public final JvmProtoBuf$JvmFieldSignature buildPartial() {
        JvmProtoBuf$JvmFieldSignature jvmFieldSignature = new JvmProtoBuf$JvmFieldSignature(this, null);
        int bits = this.bits;
        int resultBits = 1;
        // For example, bits=2 gives resultBits 0, then 2: desc is present and name is absent.
        if ((bits & 1) != 1) {
            resultBits = 0;
        }
        jvmFieldSignature.name_ = this.name;
        if ((bits & 2) == 2) {
            resultBits |= 2;
        }
        jvmFieldSignature.desc_ = this.desc;
        jvmFieldSignature.bitField0_ = resultBits;
        return jvmFieldSignature;
    }

    @Override
    public final ProtoMessage build() {
        JvmProtoBuf$JvmFieldSignature jvmFieldSignature = buildPartial();
        // buildPartial never checks initialization; build throws UninitializedMessageException
        // when isInitialized fails.
        if (!jvmFieldSignature.isInitialized()) {
            throw new UninitializedMessageException(jvmFieldSignature);
        }
        return jvmFieldSignature;
    }

    public final void mergeSignature(JvmProtoBuf$JvmFieldSignature jvmFieldSignature) {
        // Merging the shared default instance is skipped by an identity check, because it changes
        // nothing.
        if (jvmFieldSignature == JvmProtoBuf$JvmFieldSignature.getDefaultInstance()) {
            return;
        }
        if (jvmFieldSignature.hasName()) {
            this.name = jvmFieldSignature.getName();
            this.bits |= 1;
        }
        if (jvmFieldSignature.hasDesc()) {
            this.desc = jvmFieldSignature.getDesc();
            this.bits |= 2;
        }
        // Unknown fields are concatenated rather than replaced, so they accumulate across
        // successive merges.
        this.unknownFields = this.unknownFields.concat(jvmFieldSignature.unknownFields);
    }

    @Override
    public final Object clone() {
        JvmFieldSignatureBuilder builder = new JvmFieldSignatureBuilder();
        // Copies the state by building a partial message and merging it into a fresh builder.
        builder.mergeSignature(buildPartial());
        return builder;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        JvmProtoBuf$JvmFieldSignature unfinished = null;
        JvmProtoBuf$JvmFieldSignature jvmFieldSignature;
        try {
            try {
                jvmFieldSignature = (JvmProtoBuf$JvmFieldSignature) JvmProtoBuf$JvmFieldSignature.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (JvmProtoBuf$JvmFieldSignature) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable e) {
            // Keeps whatever was parsed before the failure.
            if (unfinished != null) {
                mergeSignature(unfinished);
            }
            throw e;
        }
        // Reached only after a successful parse; on failure the partial message was merged in the
        // catch block and the exception rethrown.
        mergeSignature(jvmFieldSignature);
        return this;
    }
}
