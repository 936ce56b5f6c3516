package unnamed;

/** The connection to the other participant failed; message names the cause. */
public class ConnectionFailure extends ParticipantFailure {
    public String message;

    public ConnectionFailure() {
    }

    public ConnectionFailure(String message) {
        this.message = message;
    }
}
