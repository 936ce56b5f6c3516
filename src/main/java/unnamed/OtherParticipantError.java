package unnamed;

/**
 * Failure caused by the other side of a remote-control link (bye, disconnect, wrong password...);
 * message names the cause and becomes the Error's message in toError().
 */
public final class OtherParticipantError extends ParticipantFailure {
    public String message;

    public OtherParticipantError() {
    }

    public OtherParticipantError(String message) {
        this.message = message;
    }

    /** The Error this failure stands for (its message names the cause). */
    public final Error build() {
        return toError();
    }

    public final Error error() {
        return toError();
    }
}
