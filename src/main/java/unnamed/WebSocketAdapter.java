/*
 * Base listener for a websocket connection's lifecycle. Subclasses must handle open, text and
 * binary messages, closing, close, errors, socket addresses and write demand. The
 * handshake-as-client and pong hooks do nothing by default. A server-side handshake gets a new
 * ServerHandshakeResponse, and an incoming ping is answered with a pong.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import org.java_websocket.enums.Opcode;

public abstract class WebSocketAdapter {
    /**
     * Created on first use and then kept for the life of this adapter.
     */
    private PingFrame pingframe;

    public abstract void onWebsocketClose(SocketConnection conn, int code, String reason, boolean remote);

    public abstract void onWebsocketCloseInitiated(SocketConnection conn, int code, String reason);

    public abstract void onWebsocketClosing(SocketConnection conn, int code, String reason, boolean remote);

    public abstract void onWebsocketError(SocketConnection conn, Exception ex);

    public void onWebsocketHandshakeReceivedAsClient(SocketConnection conn, ClientHandshakeData request, ServerHandshakeData response) {}

    /**
     * Each call returns a new ServerHandshakeResponse; subclasses override this to add to or
     * reject the handshake.
     */
    public CompositeEventSource onWebsocketHandshakeReceivedAsServer(SocketConnection conn, ProtocolDraft draft, ClientHandshakeData request) {
        return new ServerHandshakeResponse();
    }

    public void onWebsocketHandshakeSentAsClient(SocketConnection conn, ClientHandshakeData request) {}

    public abstract void onWebsocketMessage(SocketConnection conn, String message);

    public abstract void onWebsocketMessage(SocketConnection conn, ByteBuffer blob);

    public abstract void onWebsocketOpen(SocketConnection conn, HandshakeData handshake);

    /**
     * Returns the same PingFrame instance on every call, for every connection, so any change made
     * to it carries over to later pings.
     */
    public PingFrame onPreparePing(SocketConnection conn) {
        if (pingframe == null) {
            pingframe = new PingFrame();
        }
        return pingframe;
    }

    // Answers a ping with a pong carrying the same payload.
    public void onWebsocketPing(SocketConnection conn, FrameData frame) {
        BaseFrame resp = new OpcodeFrame(Opcode.PONG, 0);
        // The pong reuses the ping's payload object. A frame that is not a PingFrame throws
        // ClassCastException here.
        resp.payload = ((PingFrame) frame).payload;
        conn.sendFrame(resp);
    }

    public void onWebsocketPong(SocketConnection conn, FrameData frame) {}

    public abstract InetSocketAddress getLocalSocketAddress(SocketConnection conn);

    public abstract InetSocketAddress getRemoteSocketAddress(SocketConnection conn);

    public abstract void onWriteDemand(SocketConnection conn);
}
