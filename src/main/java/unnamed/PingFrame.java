/*
 * A WebSocket ping frame, built as a BaseFrame with the PING opcode.
 */
package unnamed;

import org.java_websocket.enums.Opcode;

public final class PingFrame extends BaseFrame {
    public PingFrame() {
        super(Opcode.PING, 0);
    }
}
