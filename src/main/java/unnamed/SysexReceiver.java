/*
 * Receives MIDI bytes, reassembles system-exclusive messages between the start and end markers,
 * and decodes each complete message into state updates on the target chosen at construction. Mode
 * 0 treats the target as a MidiPacketSink whose listener manager gets serial number, firmware
 * version, focus, zoom and iris positions and button states. Any other mode treats it as a
 * controller whose lock, pan and tilt are updated and reported to its listener. Capture state and
 * the byte buffer live on the target rather than here, so a message split across several onSend
 * calls is still assembled.
 */
package unnamed;

import android.media.midi.MidiReceiver;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class SysexReceiver extends MidiReceiver {
    private static final byte MIDI_SYSEX_START = (byte) 0xF0;
    private static final byte MIDI_SYSEX_END = (byte) 0xF7;

    /**
     * Selects the decoder in onSend: 0 for the packet sink, any other value for the controller;
     * target must be of the matching type or the cast throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public SysexReceiver(Object object, int n) {
        mode = n;
        target = object;
    }

    @Override
    public final void onSend(byte[] bytes, int offset, int count, long time) {
        int m = mode;
        Object t = target;
        // Dereferences the array so a null input fails with NullPointerException before any
        // capture state changes.
        bytes.getClass();
        switch (m) {
            case 0: {
                MidiPacketSink sink = (MidiPacketSink) t;
                ByteArrayOutputStream buf = sink.buffer;
                // Walks only the count bytes starting at offset; each start marker begins a fresh
                // capture and discards any partly collected message, so after a broken frame only
                // the latest start counts.
                for (int i = offset; i < offset + count; i++) {
                    byte b = bytes[i];
                    if (b == MIDI_SYSEX_START) {
                        sink.inSysex = true;
                        buf.reset();
                        buf.write(b);
                    } else if (b == MIDI_SYSEX_END) {
                        // An end marker outside a capture is ignored; inside one it completes the
                        // message and clears inSysex, so the next frame needs a new start marker.
                        if (!sink.inSysex) continue;
                        buf.write(b);
                        byte[] content = buf.toByteArray();
                        sink.inSysex = false;
                        content.getClass();
                        if (content.length < 2) continue;
                        if (content.length == 0) {
                            ThrowHelpers.noSuchElement("Array is empty.");
                            return;
                        }
                        if (content[0] != MIDI_SYSEX_START) continue;
                        if (content.length == 0) {
                            ThrowHelpers.noSuchElement("Array is empty.");
                            return;
                        }
                        if (content[content.length - 1] != MIDI_SYSEX_END) continue;
                        // Strip the sysex framing, then require and strip the device header
                        byte[] inner = Arrays.copyOfRange(content, 1, content.length - 1);
                        // A message shorter than HEADER or not beginning with it is dropped
                        // without any callback.
                        if (inner.length < MidiPacketSink.HEADER.length
                                || !Arrays.equals(Arrays.copyOfRange(inner, 0, MidiPacketSink.HEADER.length), MidiPacketSink.HEADER))
                            continue;
                        inner = Arrays.copyOfRange(inner, MidiPacketSink.HEADER.length, inner.length);
                        // The sink's command decides whether the focus or zoom field is also set
                        // beside the shared serial number or firmware field; any other command
                        // value updates only the shared field.
                        int command = sink.command;
                        // After the header, inner[0] must be 1 and inner[1] picks the sub-command,
                        // so inner = {1, 3, ...} is decoded as a focus position.
                        if (inner.length < 2 || inner[0] != 1) continue;
                        byte subCmd = inner[1];
                        if (subCmd == 1) {
                            // payload counts the bytes after the two command bytes; with fewer
                            // than two, uid stays null and the message is dropped.
                            int payload = inner.length - 2;
                            String uid;
                            if (payload >= 2) {
                                // Each character arrives as two nibbles, low nibble first; stops at NUL
                                int len = payload / 2;
                                StringBuilder builder = new StringBuilder(len);
                                // Example: payload bytes 0x01,0x04,0x02,0x04,0x00,0x00 give 0x41
                                // 'A', 0x42 'B', then NUL stops the loop, so uid is "AB"; an odd
                                // trailing byte is ignored by len = payload / 2.
                                for (int j = 0; j < len; j++) {
                                    int pos = j * 2;
                                    char c = (char) (inner[pos + 2] & 0xf | (inner[pos + 3] & 0xf) << 4);
                                    if (c == '\0') break;
                                    builder.append(c);
                                }
                                uid = builder.toString();
                            } else {
                                uid = null;
                            }
                            if (uid == null) continue;
                            com.obrodex.android.hardware.bmdemand.BmdDemandManager mgr = (com.obrodex.android.hardware.bmdemand.BmdDemandManager) sink.listener;
                            mgr.serialNumber.setValue(uid);
                            switch (command) {
                                case 48786: {
                                    mgr.focusUuid.setValue(uid);
                                } break;
                                case 48787: {
                                    mgr.zoomUuid.setValue(uid);
                                } break;
                            }
                            mgr.logger.logDebug("BmdDemandManager | onUniqueIdReceived: " + uid);
                        } else if (subCmd == 2) {
                            // Firmware packets need at least 16 bytes; shorter ones are dropped
                            // before any read. The three parts are joined with dots, so reads of
                            // 1, 2 and 10 become "1.2.10", and the checksum is only logged.
                            if (inner.length < 16) continue;
                            int checksum = MidiPacketSink.readNibbles(2, 4, inner);
                            byte major = (byte) MidiPacketSink.readNibbles(10, 1, inner);
                            byte minor = (byte) MidiPacketSink.readNibbles(12, 1, inner);
                            byte patch = (byte) MidiPacketSink.readNibbles(14, 1, inner);
                            String version = (int) major + "." + (int) minor + "." + (int) patch;
                            com.obrodex.android.hardware.bmdemand.BmdDemandManager mgr = (com.obrodex.android.hardware.bmdemand.BmdDemandManager) sink.listener;
                            mgr.firmwareVersion.setValue(version);
                            switch (command) {
                                case 48786: {
                                    mgr.focusFirmwareVersion.setValue(version);
                                } break;
                                case 48787: {
                                    mgr.zoomFirmwareVersion.setValue(version);
                                } break;
                            }
                            mgr.logger.logDebug("BmdDemandManager | onSoftwareVersionReceived: " + version + " (checksum=" + checksum + ")");
                        } else if (subCmd == 3) {
                            // Positions are the readNibbles result divided by 4096, so a read of
                            // 2048 becomes 0.5; focus, zoom and iris share this decoding and
                            // differ only in the field they set.
                            if (inner.length < 10) continue;
                            float val = (float) MidiPacketSink.readNibbles(2, 4, inner) / 4096.0f;
                            com.obrodex.android.hardware.bmdemand.BmdDemandManager mgr = (com.obrodex.android.hardware.bmdemand.BmdDemandManager) sink.listener;
                            mgr.focusPosition.setValue(val);
                        } else if (subCmd == 4) {
                            if (inner.length < 10) continue;
                            float val = (float) MidiPacketSink.readNibbles(2, 4, inner) / 4096.0f;
                            com.obrodex.android.hardware.bmdemand.BmdDemandManager mgr = (com.obrodex.android.hardware.bmdemand.BmdDemandManager) sink.listener;
                            mgr.zoomPosition.setValue(val);
                        } else if (subCmd == 5) {
                            if (inner.length < 10) continue;
                            float val = (float) MidiPacketSink.readNibbles(2, 4, inner) / 4096.0f;
                            com.obrodex.android.hardware.bmdemand.BmdDemandManager mgr = (com.obrodex.android.hardware.bmdemand.BmdDemandManager) sink.listener;
                            mgr.irisPosition.setValue(val);
                        } else if (subCmd == 6) {
                            if (inner.length < 4) continue;
                            // Each button is one bit of flags: bit 0 record, 1 focus, 2 zoom, 3
                            // iris, 4 function. Flags of 5 marks record and zoom pressed and the
                            // other three released, since every field is rewritten each time.
                            byte flags = (byte) MidiPacketSink.readNibbles(2, 1, inner);
                            com.obrodex.android.hardware.bmdemand.BmdDemandManager mgr = (com.obrodex.android.hardware.bmdemand.BmdDemandManager) sink.listener;
                            mgr.recordPressed.setValue((flags & 1) != 0);
                            mgr.focusButtonPressed.setValue((flags & 2) != 0);
                            mgr.zoomButtonPressed.setValue((flags & 4) != 0);
                            // The iris button is decoded from its own flag bit.
                            mgr.irisButtonPressed.setValue((flags & 8) != 0);
                            mgr.functionButtonPressed.setValue((flags & 16) != 0);
                        } else continue;
                    } else {
                        // Bytes between markers are kept only while a capture is open; stray data
                        // before the first start marker is discarded.
                        if (!sink.inSysex) continue;
                        buf.write(b);
                    }
                }
            } break;
            // Any mode other than 0 takes the controller path, which frames messages the same way
            // but tracks capture with scanPending.
            default: {
                com.obrodex.android.hardware.tilta.TiltaMidiController ctrl = (com.obrodex.android.hardware.tilta.TiltaMidiController) t;
                TiltaNucleusListener lis = ctrl.listener;
                ByteArrayOutputStream buf = ctrl.buffer;
                for (int i = offset; i < offset + count; i++) {
                    byte b = bytes[i];
                    if (b == MIDI_SYSEX_START) {
                        ctrl.scanPending = true;
                        buf.reset();
                        buf.write(b);
                    } else if (b == -9) {
                        if (!ctrl.scanPending) continue;
                        buf.write(b);
                        byte[] content = buf.toByteArray();
                        ctrl.scanPending = false;
                        content.getClass();
                        // A three-byte frame carries a lock state in content[1]: 0 unlocks, 1
                        // locks, any other value is ignored.
                        if (content.length == 3) {
                            byte state = content[1];
                            if (state == 0) {
                                ctrl.setLocked(false);
                            } else if (state == 1) {
                                ctrl.setLocked(true);
                            } else continue;
                        } else if (content.length == 6) {
                            // A six-byte frame is an axis value: content[1] of 8 selects pan, 12
                            // selects tilt, and anything else maps to -1 and is dropped.
                            int type;
                            if (content[1] == 8) {
                                type = 0;
                            } else if (content[1] == 12) {
                                type = 2;
                            } else {
                                type = -1;
                            }
                            // 14-bit value from two 7-bit data bytes, scaled from 0..999
                            int raw = ((content[3] & 127) << 7) | (content[4] & 127);
                            // Example: content[3]=7 and content[4]=103 give raw 7*128+103 = 999,
                            // so pan becomes 1.0; only the 7 low bits of each byte count.
                            if (type == 0) {
                                float pan = (float) raw / 999.0f;
                                // The listener is called only when the stored value changes, so
                                // repeated identical frames produce no callbacks.
                                if (ctrl.pan != pan) {
                                    ctrl.pan = pan;
                                    lis.onPanChanged(pan);
                                    continue;
                                }
                            } else if (type == 2) {
                                // Tilt is inverted and clamped at 999: raw 999 or above gives 0.0
                                // and raw 0 gives 1.0.
                                float tilt = (float) (999 - Math.min(raw, 999)) / 999.0f;
                                if (ctrl.tilt != tilt) {
                                    ctrl.tilt = tilt;
                                    lis.onTiltChanged(tilt);
                                    continue;
                                }
                            } else continue;
                        } else continue;
                    } else {
                        if (!ctrl.scanPending) continue;
                        buf.write(b);
                    }
                }
            } break;
        }
    }
}
