/*
 * Builder for JvmPropertySignature messages. It holds five sub-signature slots (field, synthetic
 * method, getter, setter, delegate method) and a presence bitmask. create seeds every slot with
 * its default instance. Each mergeFrom overload ends in the typed mergeFrom, which fills or
 * combines the slots and sets their bits. buildPartial copies the slots and bits into a new
 * message, and build adds an isInitialized check on top. clone snapshots the builder through
 * buildPartial and merges that snapshot into a fresh builder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmFieldSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class JvmPropertySignatureBuilder
    extends ProtoBuilderBase
    implements Initializable {

    /**
     * Presence bits: 0x1 field, 0x2 synthetic method, 0x4 getter, 0x8 setter, 0x10 delegate
     * method. mergeFrom sets them and buildPartial copies them.
     */
    public int bitField;
    public JvmProtoBuf$JvmFieldSignature fieldSignature;
    public JvmProtoBuf$JvmMethodSignature syntheticMethodSignature;
    public JvmProtoBuf$JvmMethodSignature getterSignature;
    public JvmProtoBuf$JvmMethodSignature setterSignature;
    public JvmProtoBuf$JvmMethodSignature delegateMethodSignature;

    public static JvmPropertySignatureBuilder create() {
        JvmPropertySignatureBuilder builder = new JvmPropertySignatureBuilder();
        // Because every slot starts as its default instance rather than null, a built message
        // carries default sub-signatures for any slot that was never merged.
        builder.fieldSignature = JvmProtoBuf$JvmFieldSignature.getDefaultInstance();
        builder.syntheticMethodSignature = JvmProtoBuf$JvmMethodSignature.getDefaultInstance();
        builder.getterSignature = JvmProtoBuf$JvmMethodSignature.getDefaultInstance();
        builder.setterSignature = JvmProtoBuf$JvmMethodSignature.getDefaultInstance();
        builder.delegateMethodSignature = JvmProtoBuf$JvmMethodSignature.getDefaultInstance();
        return builder;
    }

    @Override
    public final ProtoBuilderBase mergeFrom(GeneratedMessageLite message) {
        mergeFrom((JvmProtoBuf$JvmPropertySignature) message);
        return this;
    }

    public final JvmProtoBuf$JvmPropertySignature buildPartial() {
        JvmProtoBuf$JvmPropertySignature result = new JvmProtoBuf$JvmPropertySignature(this, null);
        int from_bitField = bitField;
        int to_bitField = 0;
        // Only the bits that are set carry over, while each slot is copied unconditionally. For
        // example, bitField 0x5 yields bitField0_ 0x5, marking field and getter present, and the
        // other three slots still hold whatever they contain.
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        result.field_ = fieldSignature;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.syntheticMethod_ = syntheticMethodSignature;
        if ((from_bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        result.getter_ = getterSignature;
        if ((from_bitField & 0x00000008) == 0x00000008) {
            to_bitField |= 0x00000008;
        }
        result.setter_ = setterSignature;
        if ((from_bitField & 0x00000010) == 0x00000010) {
            to_bitField |= 0x00000010;
        }
        result.delegateMethod_ = delegateMethodSignature;
        result.bitField0_ = to_bitField;
        return result;
    }

    @Override
    public final ProtoMessage build() {
        JvmProtoBuf$JvmPropertySignature result = buildPartial();
        // buildPartial skips this check, so only build throws UninitializedMessageException for a
        // message that is not fully initialized.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        JvmPropertySignatureBuilder builder = create();
        // The clone receives the present slots and bits without the isInitialized check that build
        // would apply.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(
        ProtoInput input,
        TypeRegistry extensionRegistry) throws InvalidProtocolBufferException {
        JvmProtoBuf$JvmPropertySignature parsedMessage = null;
        try {
            parsedMessage = (JvmProtoBuf$JvmPropertySignature) JvmProtoBuf$JvmPropertySignature.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is kept, so the finally block merges
            // whatever was read before the exception propagates.
            parsedMessage = (JvmProtoBuf$JvmPropertySignature) e.getUnfinishedMessage();
            throw e;
        } finally {
            // The merge runs both on success and on InvalidProtocolBufferException. On any other
            // exception parsedMessage is still null, so nothing is merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public final void mergeFrom(JvmProtoBuf$JvmPropertySignature other) {
        // Identity check against the default instance: merging it changes neither the slots, the
        // bits nor the unknown fields.
        if (other == JvmProtoBuf$JvmPropertySignature.getDefaultInstance()) return;
        if (other.hasField()) {
            JvmProtoBuf$JvmFieldSignature value = other.getField();
            // Per-slot rule, repeated below for every slot. If the slot is already marked present
            // and is not the default, the two sub-messages are merged through a builder. Otherwise
            // the incoming value replaces the slot. For example, the first merge of a getter
            // stores it directly and sets 0x4, and a second merge combines both getters.
            if ((bitField & 0x00000001) == 0x00000001 &&
                fieldSignature != JvmProtoBuf$JvmFieldSignature.getDefaultInstance()) {
                JvmFieldSignatureBuilder builder = JvmProtoBuf$JvmFieldSignature.newBuilder(fieldSignature);
                builder.mergeFrom(value);
                fieldSignature = builder.buildPartial();
            } else {
                fieldSignature = value;
            }
            bitField |= 0x00000001;
        }
        if (other.hasSyntheticMethod()) {
            JvmProtoBuf$JvmMethodSignature value = other.getSyntheticMethod();
            if ((bitField & 0x00000002) == 0x00000002 &&
                syntheticMethodSignature != JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
                JvmMethodSignatureBuilder builder = JvmProtoBuf$JvmMethodSignature.newBuilder(syntheticMethodSignature);
                builder.mergeFrom(value);
                syntheticMethodSignature = builder.buildPartial();
            } else {
                syntheticMethodSignature = value;
            }
            bitField |= 0x00000002;
        }
        if (other.hasGetter()) {
            JvmProtoBuf$JvmMethodSignature value = other.getGetter();
            if ((bitField & 0x00000004) == 0x00000004 &&
                getterSignature != JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
                JvmMethodSignatureBuilder builder = JvmProtoBuf$JvmMethodSignature.newBuilder(getterSignature);
                builder.mergeFrom(value);
                getterSignature = builder.buildPartial();
            } else {
                getterSignature = value;
            }
            bitField |= 0x00000004;
        }
        if (other.hasSetter()) {
            JvmProtoBuf$JvmMethodSignature value = other.getSetter();
            if ((bitField & 0x00000008) == 0x00000008 &&
                setterSignature != JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
                JvmMethodSignatureBuilder builder = JvmProtoBuf$JvmMethodSignature.newBuilder(setterSignature);
                builder.mergeFrom(value);
                setterSignature = builder.buildPartial();
            } else {
                setterSignature = value;
            }
            bitField |= 0x00000008;
        }
        if (other.hasDelegateMethod()) {
            JvmProtoBuf$JvmMethodSignature value = other.getDelegateMethod();
            if ((bitField & 0x00000010) == 0x00000010 &&
                delegateMethodSignature != JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
                JvmMethodSignatureBuilder builder = JvmProtoBuf$JvmMethodSignature.newBuilder(delegateMethodSignature);
                builder.mergeFrom(value);
                delegateMethodSignature = builder.buildPartial();
            } else {
                delegateMethodSignature = value;
            }
            bitField |= 0x00000010;
        }
        unknownFields = unknownFields.b(other.unknownFields);
    }
}
