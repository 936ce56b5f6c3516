/*
 * Converts PCM audio in several input encodings to encoding 2, keeping qp's a and b. onConfigure
 * accepts nine input encodings and rejects the rest. queueInput sizes an output buffer from the
 * input byte count, then walks the input one sample at a time. For each sample it writes two
 * output bytes, either copied input bytes or a computed short written low byte first.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;

public final class PcmConverter extends jt {
    @Override
    public final qp onConfigure(qp qpVar) throws UnhandledAudioFormatException {
        int i = qpVar.c;
        // Any other encoding throws UnhandledAudioFormatException, so queueInput only ever sees
        // these nine.
        if (i != 3 && i != 2 && i != 268435456 && i != 21 && i != 1342177280 && i != 22 && i != 1610612736 && i != 4 && i != 1879048192) {
            throw new UnhandledAudioFormatException(qpVar);
        }
        // Encodings other than 2 map to a new qp with a and b copied and encoding 2; input already
        // in encoding 2 returns qp.e instead.
        if (i != 2) {
            return new qp(qpVar.a, qpVar.b, 2);
        }
        return qp.e;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int iPosition = byteBuffer.position();
        int iLimit = byteBuffer.limit();
        int i2 = iLimit - iPosition;
        int i3 = this.inputAudioFormat.c;
        // Output size from input size: for example, 12 bytes of encoding 21 are 4 three-byte
        // samples, so 12/3*2 = 8 bytes. Encoding 3 doubles the count, encodings 4, 22 and
        // 1610612736 halve it, 1879048192 quarters it, and 268435456 keeps it.
        if (i3 != 3) {
            if (i3 != 4) {
                if (i3 != 21) {
                    if (i3 == 22) {
                        i2 /= 2;
                    } else if (i3 != 268435456) {
                        if (i3 != 1342177280) {
                            if (i3 != 1610612736) {
                                if (i3 != 1879048192) {
                                    // Not reached after a successful onConfigure; returns without
                                    // writing output.
                                    ErrorUtil.fail();
                                    return;
                                }
                                i2 /= 4;
                            } else {
                                i2 /= 2;
                            }
                        } else {
                            i2 /= 3;
                            i2 *= 2;
                        }
                    }
                } else {
                    i2 /= 3;
                    i2 *= 2;
                }
            } else {
                i2 /= 2;
            }
        } else {
            i2 *= 2;
        }
        ByteBuffer byteBufferReplaceOutputBuffer = replaceOutputBuffer(i2);
        int i4 = this.inputAudioFormat.c;
        if (i4 != 3) {
            if (i4 != 4) {
                if (i4 != 21) {
                    if (i4 != 22) {
                        if (i4 != 268435456) {
                            if (i4 != 1342177280) {
                                if (i4 != 1610612736) {
                                    if (i4 != 1879048192) {
                                        ErrorUtil.fail();
                                        return;
                                    }
                                    // Each 8-byte sample is read as a double, clamped to [-1, 1]
                                    // and scaled by 32767.
                                    while (iPosition < iLimit) {
                                        short s = (short) (int) (Math.max(-1.0d, Math.min(byteBuffer.getDouble(iPosition), 1.0d)) * 32767.0d);
                                        byteBufferReplaceOutputBuffer.put((byte) (s & 255));
                                        byteBufferReplaceOutputBuffer.put((byte) ((s >> 8) & 255));
                                        iPosition += 8;
                                    }
                                } else {
                                    // Four-byte samples: writes byte 1 then byte 0 and drops bytes
                                    // 2 and 3.
                                    while (iPosition < iLimit) {
                                        byteBufferReplaceOutputBuffer.put(byteBuffer.get(iPosition + 1));
                                        byteBufferReplaceOutputBuffer.put(byteBuffer.get(iPosition));
                                        iPosition += 4;
                                    }
                                }
                            } else {
                                // Three-byte samples: writes byte 1 then byte 0 and drops byte 2.
                                while (iPosition < iLimit) {
                                    byteBufferReplaceOutputBuffer.put(byteBuffer.get(iPosition + 1));
                                    byteBufferReplaceOutputBuffer.put(byteBuffer.get(iPosition));
                                    iPosition += 3;
                                }
                            }
                        } else {
                            // Two-byte samples are written with their two bytes swapped.
                            while (iPosition < iLimit) {
                                byteBufferReplaceOutputBuffer.put(byteBuffer.get(iPosition + 1));
                                byteBufferReplaceOutputBuffer.put(byteBuffer.get(iPosition));
                                iPosition += 2;
                            }
                        }
                    } else {
                        // Four-byte samples: keeps bytes 2 and 3 in order.
                        while (iPosition < iLimit) {
                            byteBufferReplaceOutputBuffer.put(byteBuffer.get(iPosition + 2));
                            byteBufferReplaceOutputBuffer.put(byteBuffer.get(iPosition + 3));
                            iPosition += 4;
                        }
                    }
                } else {
                    // Three-byte samples: keeps bytes 1 and 2 and drops byte 0.
                    while (iPosition < iLimit) {
                        byteBufferReplaceOutputBuffer.put(byteBuffer.get(iPosition + 1));
                        byteBufferReplaceOutputBuffer.put(byteBuffer.get(iPosition + 2));
                        iPosition += 3;
                    }
                }
            } else {
                while (iPosition < iLimit) {
                    // Four-byte floats are clamped to [-1, 1] and scaled; for example, 0.5 gives
                    // 16383, written as 0xFF then 0x3F.
                    short s = (short) (int) (n17.i(byteBuffer.getFloat(iPosition), -1.0f, 1.0f) * 32767.0f);
                    byteBufferReplaceOutputBuffer.put((byte) (s & 255));
                    byteBufferReplaceOutputBuffer.put((byte) ((s >> 8) & 255));
                    iPosition += 4;
                }
            }
        } else {
            while (iPosition < iLimit) {
                byteBufferReplaceOutputBuffer.put((byte) 0);
                // One unsigned byte per sample: the low byte is zero and the high byte is the
                // value minus 128, so 200 gives 72, which is 0x4800.
                byteBufferReplaceOutputBuffer.put((byte) ((byteBuffer.get(iPosition) & 255) - 128));
                iPosition++;
            }
        }
        // Marks all of the input as consumed.
        byteBuffer.position(byteBuffer.limit());
        // Makes the written bytes readable from the start of the buffer.
        byteBufferReplaceOutputBuffer.flip();
    }
}
