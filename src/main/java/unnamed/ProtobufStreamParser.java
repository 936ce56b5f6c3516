/*
 * Reads protobuf messages from an InputStream. parseDelimitedFrom reads a varint length prefix and
 * passes the stream and that length to parseFromStream through a DelimitedInputStream. It then
 * checks the result with verifyInitialized. parseFromStream sets up a CodedStreamReader and calls
 * the subclass's parsePartial. A stream already at its end yields null rather than an exception.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class ProtobufStreamParser implements MessageParser {
    public final DefaultMessageInstance parseDelimitedFrom(InputStream stream, ExtensionLookup registry) {
        int firstByte;
        boolean endOfStream;
        DefaultMessageInstance message = null;
        try {
            firstByte = stream.read();
            // A read of -1 before any byte means there is nothing to parse. message stays null and
            // is returned as is, since verifyInitialized accepts null.
            endOfStream = firstByte == -1;
            if (!endOfStream) {
                // A first byte below 0x80 is the whole length. Otherwise the following bytes are
                // combined seven bits at a time, lowest group first. For example, 0xAC 0x02 gives
                // 0x2C | (0x02 << 7) = 44 + 256 = 300.
                if ((firstByte & 0x80) != 0) {
                    // the length prefix is a varint; only its low 32 bits are kept
                    int result = firstByte & 0x7f;
                    int offset = 7;
                    decode:
                    while (true) {
                        // After five bytes the 32-bit result is full. Up to five more bytes, ten
                        // in all, are read and discarded while their high bit is set; if none ends
                        // the varint, it is reported as malformed.
                        if (offset >= 32) {
                            while (offset < 64) {
                                int nextByte = stream.read();
                                if (nextByte == -1) {
                                    throw InvalidProtocolBufferException.truncatedMessage();
                                }
                                if ((nextByte & 0x80) == 0) {
                                    break decode;
                                } else {
                                    offset += 7;
                                }
                            }
                            throw InvalidProtocolBufferException.malformedVarint();
                        }
                        final int nextByte = stream.read();
                        if (nextByte == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        result |= (nextByte & 0x7f) << offset;
                        if ((nextByte & 0x80) == 0) {
                            break;
                        }
                        offset += 7;
                    }
                    firstByte = result;
                }
            }
        } catch (IOException ex) {
            // Stream failures while reading the prefix surface as InvalidProtocolBufferException,
            // thrown unchecked.
            throw sneakyThrow(new InvalidProtocolBufferException(ex.getMessage()));
        }
        if (!endOfStream) {
            message = parseFromStream(new DelimitedInputStream(stream, firstByte), registry);
        }
        verifyInitialized(message);
        return message;
    }

    public final DefaultMessageInstance parseFromStream(InputStream stream, ExtensionLookup registry) {
        CodedStreamReader code = new CodedStreamReader();
        // No size limit is applied; the reader starts with an empty 4096-byte buffer at position 0
        // and no retired bytes.
        code.sizeLimit = Integer.MAX_VALUE;
        code.buffer = new byte[4096];
        code.bufferSize = 0;
        code.bufferPos = 0;
        code.totalBytesRetired = 0;
        code.input = stream;
        // Keeps the reader's setup stores ordered before any store made after the fence, including
        // those made during parsing.
        VarHandle.storeStoreFence();
        DefaultMessageInstance message = (DefaultMessageInstance) this.parsePartial(code, registry);
        try {
            // A nonzero last tag means parsing stopped on an end-group tag instead of at end of
            // input. The exception is thrown unchecked with the partly parsed message attached.
            if (code.lastTag != 0) {
                throw InvalidProtocolBufferException.invalidEndTag();
            }
            return message;
        } catch (InvalidProtocolBufferException ex) {
            throw sneakyThrow(ex.setUnfinishedMessage(message));
        }
    }

    public static void verifyInitialized(final DefaultMessageInstance message) {
        // A null message passes. An uninitialized one is reported as
        // InvalidProtocolBufferException carrying the message, built through
        // newUninitializedMessageException when the message is a MessageLiteBase.
        if (message != null && !message.isInitialized()) {
            if (message instanceof MessageLiteBase) {
                throw sneakyThrow(((MessageLiteBase) message).newUninitializedMessageException().asInvalidProtocolBufferException().setUnfinishedMessage(message));
            }
            throw sneakyThrow(new UninitializedMessageException(message).asInvalidProtocolBufferException().setUnfinishedMessage(message));
        }
    }

    static {
        // reads the registry so that its class is initialized first
        int token = ExtensionLookup.INIT_TOKEN;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
