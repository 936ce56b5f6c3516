package unnamed;

/** The remote-control session failed; message names the cause. */
public class SessionFailure extends ParticipantFailure {
    public String message;

    public SessionFailure() {
    }

    public SessionFailure(String message) {
        this.message = message;
    }
}
