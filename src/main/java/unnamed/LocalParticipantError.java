package unnamed;

/** This participant ended the link itself; message is the reason (Stopped, DisconnectFromSubordinate ...). */
public final class LocalParticipantError extends GeneralFailure {
    public LocalParticipantError(String message) {
        super(message);
    }
}
