/*
 * Builds protobuf-lite constructor messages for Kotlin metadata from flags and four repeated
 * lists. Bit 1 of bitField0 records that flags were set. Bits 2, 4, 8 and 16 record that the
 * matching list is a mutable copy this builder owns. Merging appends the other message's lists and
 * copies a list before the first append, while buildPartial freezes the lists and hands them to
 * the message. Parsing merges whatever was read, including a partly parsed message on error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ConstructorBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    /**
     * Bit 1 is flags-present; bits 2, 4, 8 and 16 mark valueParameter, versionRequirement,
     * compilerPluginData and annotation as owned mutable copies.
     */
    public int bitField0;
    public int flags;
    public List valueParameter;
    public List versionRequirement;
    public List compilerPluginData;
    public List annotation;

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.a
    public final LiteBuilder a(GeneratedMessageLite lite) {
        mergeConstructor((ProtoBuf$Constructor) lite);
        return this;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.a
    public final DefaultMessageInstance build() {
        ProtoBuf$Constructor constructor = buildPartial();
        if (constructor.isInitialized()) {
            return constructor;
        }
        throw new UninitializedMessageException(constructor);
    }

    public final ProtoBuf$Constructor buildPartial() {
        ProtoBuf$Constructor constructor = new ProtoBuf$Constructor(this, null);
        int i2 = this.bitField0;
        int i = 1;
        // Only the flags-present bit is copied into the message; the list bits concern this
        // builder alone.
        if ((i2 & 1) != 1) {
            i = 0;
        }
        constructor.flags_ = this.flags;
        // Once a list is wrapped as unmodifiable, its ownership bit is cleared. The next merge
        // then copies the list before appending, and the built message's list stays unchanged.
        if ((this.bitField0 & 2) == 2) {
            this.valueParameter = Collections.unmodifiableList(this.valueParameter);
            this.bitField0 &= -3;
        }
        constructor.valueParameter_ = this.valueParameter;
        if ((this.bitField0 & 4) == 4) {
            this.versionRequirement = Collections.unmodifiableList(this.versionRequirement);
            this.bitField0 &= -5;
        }
        constructor.versionRequirement_ = this.versionRequirement;
        if ((this.bitField0 & 8) == 8) {
            this.compilerPluginData = Collections.unmodifiableList(this.compilerPluginData);
            this.bitField0 &= -9;
        }
        constructor.compilerPluginData_ = this.compilerPluginData;
        if ((this.bitField0 & 16) == 16) {
            this.annotation = Collections.unmodifiableList(this.annotation);
            this.bitField0 &= -17;
        }
        constructor.annotation_ = this.annotation;
        constructor.bitField0_ = i;
        return constructor;
    }

    @Override // java.lang.Object
    public final Object clone() {
        // The clone starts with flags 6 and empty lists, then merges a partial build of this
        // builder. After that, both builders share the same unmodifiable lists and each copies
        // before its next append.
        ConstructorBuilder builder = new ConstructorBuilder();
        builder.flags = 6;
        List list = Collections.EMPTY_LIST;
        builder.valueParameter = list;
        builder.versionRequirement = list;
        builder.compilerPluginData = list;
        builder.annotation = list;
        builder.mergeConstructor(buildPartial());
        return builder;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.a
    public final MessageLiteBuilder d(ProtoInput protoInput, ExtensionLookup registry) throws InvalidProtocolBufferException {
        ProtoBuf$Constructor constructor = null;
        ProtoBuf$Constructor parsed;
        try {
            try {
                // On a protobuf parse error the unfinished message is merged before rethrowing, so
                // fields read up to that point stay in this builder. Any other throwable is
                // rethrown with nothing merged.
                parsed = (ProtoBuf$Constructor) ProtoBuf$Constructor.PARSER.a(protoInput, registry);
            } catch (InvalidProtocolBufferException e) {
                constructor = (ProtoBuf$Constructor) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable e) {
            // Keep whatever was parsed before the failure
            if (constructor != null) {
                mergeConstructor(constructor);
            }
            throw e;
        }
        mergeConstructor(parsed);
        return this;
    }

    public final void mergeConstructor(ProtoBuf$Constructor constructor) {
        // Checks identity against the default instance; merging it would add nothing.
        if (constructor == ProtoBuf$Constructor.getDefaultInstance()) {
            return;
        }
        // flags is overwritten only when the source has it set; otherwise this builder keeps its
        // own value.
        if (constructor.hasFlags()) {
            int flags = constructor.getFlags();
            this.bitField0 |= 1;
            this.flags = flags;
        }
        if (!constructor.valueParameter_.isEmpty()) {
            // An empty list here adopts the source list without copying. Its bit is then cleared
            // because the list is not owned.
            if (this.valueParameter.isEmpty()) {
                this.valueParameter = constructor.valueParameter_;
                this.bitField0 &= -3;
            } else {
                // Example: holding an adopted [a] and merging [b] copies into a new ArrayList,
                // sets bit 2 and appends, giving [a, b].
                if ((this.bitField0 & 2) != 2) {
                    this.valueParameter = new ArrayList(this.valueParameter);
                    this.bitField0 |= 2;
                }
                this.valueParameter.addAll(constructor.valueParameter_);
            }
        }
        if (!constructor.versionRequirement_.isEmpty()) {
            if (this.versionRequirement.isEmpty()) {
                this.versionRequirement = constructor.versionRequirement_;
                this.bitField0 &= -5;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.versionRequirement = new ArrayList(this.versionRequirement);
                    this.bitField0 |= 4;
                }
                this.versionRequirement.addAll(constructor.versionRequirement_);
            }
        }
        if (!constructor.compilerPluginData_.isEmpty()) {
            if (this.compilerPluginData.isEmpty()) {
                this.compilerPluginData = constructor.compilerPluginData_;
                this.bitField0 &= -9;
            } else {
                if ((this.bitField0 & 8) != 8) {
                    this.compilerPluginData = new ArrayList(this.compilerPluginData);
                    this.bitField0 |= 8;
                }
                this.compilerPluginData.addAll(constructor.compilerPluginData_);
            }
        }
        if (!constructor.annotation_.isEmpty()) {
            if (this.annotation.isEmpty()) {
                this.annotation = constructor.annotation_;
                this.bitField0 &= -17;
            } else {
                if ((this.bitField0 & 16) != 16) {
                    this.annotation = new ArrayList(this.annotation);
                    this.bitField0 |= 16;
                }
                this.annotation.addAll(constructor.annotation_);
            }
        }
        b(constructor);
        c = c.b(constructor.unknownFields);
    }
}
