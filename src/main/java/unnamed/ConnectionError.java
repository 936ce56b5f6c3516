package unnamed;

/** The signaling connection to the controller failed; message names the cause. */
public final class ConnectionError extends ConnectionFailure {
    public ConnectionError(String message) {
        super(message);
    }
}
