package unnamed;

/** A command to the other participant failed; message names the cause. */
public class CommandFailure extends ParticipantFailure {
    public String message;

    public CommandFailure() {
    }

    public CommandFailure(String message) {
        this.message = message;
    }
}
