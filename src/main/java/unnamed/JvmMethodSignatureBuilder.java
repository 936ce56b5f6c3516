/*
 * Builds JvmProtoBuf$JvmMethodSignature messages from two int values, name and desc. bitField
 * records which of them were set: bit 0 for name, bit 1 for desc. mergeSignature copies only the
 * fields a source message reports as present and combines unknown fields. buildSignature copies
 * both values and carries the presence bits over, and build also rejects an uninitialized result.
 * clone and parsePartialFrom both feed messages back through mergeSignature.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class JvmMethodSignatureBuilder
        extends ProtoBuilderBase
        implements Initializable {
    /**
     * Presence bits: 1 means name was set, 2 means desc was set; both can be on, giving 3.
     */
    public int bitField;
    public int name;
    public int desc;

    @Override
    public final ProtoBuilderBase mergeFrom(GeneratedMessageLite generatedMessageLite) {
        mergeSignature((JvmProtoBuf$JvmMethodSignature) generatedMessageLite);
        return this;
    }

    public final JvmProtoBuf$JvmMethodSignature buildSignature() {
        int from = this.bitField;
        int to = 0;
        // Each presence bit is copied on its own, e.g. bitField 2 (desc only) gives to = 2 and
        // bitField 3 gives 3.
        if ((from & 0x00000001) == 1) {
            to |= 0x00000001;
        }
        JvmProtoBuf$JvmMethodSignature signature = new JvmProtoBuf$JvmMethodSignature(this, null);
        // The value is copied even when its bit is clear; only bitField0_ tells whether the
        // message counts it as set.
        signature.name_ = this.name;
        if ((from & 0x00000002) == 0x00000002) {
            to |= 0x00000002;
        }
        signature.desc_ = this.desc;
        signature.bitField0_ = to;
        return signature;
    }

    @Override
    public final ProtoMessage build() {
        JvmProtoBuf$JvmMethodSignature signature = this.buildSignature();
        if (!signature.isInitialized()) {
            throw new UninitializedMessageException(signature);
        }
        return signature;
    }

    public final void mergeSignature(JvmProtoBuf$JvmMethodSignature signature) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (signature == JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
            return;
        }
        if (signature.hasName()) {
            this.name = signature.getName();
            // The bit is set along with the value, so a later buildSignature marks name as
            // present.
            this.bitField |= 1;
        }
        if (signature.hasDesc()) {
            this.desc = signature.getDesc();
            this.bitField |= 2;
        }
        this.unknownFields = this.unknownFields.merge(signature.unknownFields);
    }

    @Override
    public final Object clone() {
        JvmMethodSignatureBuilder builder = new JvmMethodSignatureBuilder();
        // State is copied through a built message, so the clone takes name and desc only where
        // that message reports them as present.
        builder.mergeSignature(this.buildSignature());
        return builder;
    }

    @Override
    public final ProtoMessageBuilder parsePartialFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        JvmProtoBuf$JvmMethodSignature signature = null;
        try {
            try {
                signature = (JvmProtoBuf$JvmMethodSignature)
                        JvmProtoBuf$JvmMethodSignature.PARSER.a(codedInput, extensionRegistry);
                // Returning from inside the try still runs the finally block, which does the
                // merge.
                return this;
            } catch (InvalidProtocolBufferException ex) {
                // The partial message is saved before rethrowing, so the finally block merges
                // whatever was read while the caller still sees the exception.
                signature = (JvmProtoBuf$JvmMethodSignature) ex.getUnfinishedMessage();
                throw ex;
            }
        } finally {
            // Merges the parsed message, or the partial one when parsing failed
            if (signature != null) {
                this.mergeSignature(signature);
            }
        }
    }
}
