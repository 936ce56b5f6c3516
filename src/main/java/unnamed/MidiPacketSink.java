package unnamed;

import com.obrodex.android.hardware.bmdemand.BmdDemandUSBController;

import java.io.ByteArrayOutputStream;

/**
 * Collects the sysex replies of one USB focus/zoom demand (SysexReceiver mode 0 fills buffer and
 * inSysex byte by byte) and builds the requests sent to it (MidiDeviceOpenedListener). command is
 * the device's USB product id, which tells the focus demand from the zoom demand; listener is the
 * demand manager the replies go to.
 *
 * A frame is 0xF0, HEADER, then 0x01 and a sub-command byte, then nibble-coded data, then 0xF7.
 * The device's sysex HEADER is not in the sources, so it is empty here: a real device's replies
 * keep their header where the 0x01 is expected and are not recognised, and requests go out without
 * it, until the header is known.
 */
public final class MidiPacketSink {
    public static final byte[] HEADER = new byte[0];

    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public boolean inSysex;
    public final int command;
    public final BmdDemandUSBController listener;

    public MidiPacketSink(int productId, BmdDemandUSBController listener) {
        this.command = productId;
        this.listener = listener;
    }

    /**
     * The value of count nibbles from offset, low nibble first: bytes 0x01, 0x04 give 0x41.
     */
    public static int readNibbles(int offset, int count, byte[] bytes) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value |= (bytes[offset + i] & 0xf) << (4 * i);
        }
        return value;
    }

    /**
     * The request for one sub-command, in the layout of the replies: 0xF0, HEADER, 0x01, the
     * sub-command, 0xF7.
     */
    public static byte[] buildRequest(byte subCommand) {
        byte[] request = new byte[HEADER.length + 4];
        request[0] = (byte) 0xF0;
        System.arraycopy(HEADER, 0, request, 1, HEADER.length);
        request[HEADER.length + 1] = 1;
        request[HEADER.length + 2] = subCommand;
        request[HEADER.length + 3] = (byte) 0xF7;
        return request;
    }
}
