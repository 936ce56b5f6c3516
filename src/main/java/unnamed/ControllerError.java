package unnamed;

/**
 * A failure on the controlling side of a remote-control link (a closed data channel, a failed
 * send, messages that could not be parsed); message names the cause.
 */
public final class ControllerError extends ParticipantFailure {
    public String message;
}
