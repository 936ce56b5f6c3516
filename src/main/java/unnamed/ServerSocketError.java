package unnamed;

/** The signaling server's socket failed (for instance AddressAlreadyInUse); message names the cause. */
public final class ServerSocketError extends ConnectionFailure {
    public ServerSocketError(String message) {
        super(message);
    }
}
