/*
 * Base for participant failure kinds; toError turns each kind into an Error carrying text, where
 * message-bearing kinds pass their own message and ParticipantUndiscovered and LostHeartbeat use
 * their names.
 */
package unnamed;

public abstract class ParticipantFailure {
    public final Error toError() {
        Object errorType;
        Error error = null;
        if (this instanceof GeneralFailure) {
            errorType = ((GeneralFailure) this).message;
        } else if (this instanceof OtherParticipantError) {
            errorType = ((OtherParticipantError) this).message;
        } else if (this instanceof ParticipantUndiscovered) {
            errorType = "ParticipantUndiscovered";
        } else if (this instanceof LostHeartbeat) {
            errorType = "LostHeartbeat";
        } else if (this instanceof SessionFailure) {
            errorType = ((SessionFailure) this).message;
        } else if (this instanceof CommandFailure) {
            errorType = ((CommandFailure) this).message;
        } else if (this instanceof ConnectionFailure) {
            errorType = ((ConnectionFailure) this).message;
        } else if (!(this instanceof HwCamError)) {
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            errorType = ((HwCamError) this).message;
        }
        error = new Error((String) errorType);
        return error;
    }
}
