/*
 * Failure value whose message is always the empty string, since the only constructor sets it that
 * way. Equality and hashing go by the message alone, so all instances compare equal and share one
 * hash.
 */
package unnamed;

public final class ParticipantUndiscovered extends ParticipantFailure {
    public final String message;

    public ParticipantUndiscovered() {
        message = "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParticipantUndiscovered)) return false;
        return this.message.equals(((ParticipantUndiscovered) other).message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ParticipantUndiscovered(message=" + message + ")";
    }

}
