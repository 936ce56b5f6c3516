package unnamed;

/**
 * Why the signaling web socket stopped (failed to connect, socket error, socket closed); message
 * names the cause and becomes the Error's message in build().
 */
public final class SocketStopReasonBuilder {
    public String message;

    public final Error build() {
        return new Error(message);
    }
}
