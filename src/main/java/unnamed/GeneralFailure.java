package unnamed;

/** A failure on this side of a remote-control link; message names the cause and becomes the Error's message. */
public class GeneralFailure extends ParticipantFailure {
    public String message;

    public GeneralFailure() {
    }

    public GeneralFailure(String message) {
        this.message = message;
    }
}
