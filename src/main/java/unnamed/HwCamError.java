package unnamed;

/** A hardware camera's link failed; message names the cause. */
public class HwCamError extends ParticipantFailure {
    public String message;

    public HwCamError() {
    }

    public HwCamError(String message) {
        this.message = message;
    }
}
