/*
 * Value holder that pairs a list of notes with a UUID and an email address; equality, hashing and
 * the string form all use those three fields.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class ChatNotesInfo {
    public List notes;
    public UUID uuid;
    public String email;

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same instance. Otherwise the three fields are compared with
        // equals, so this object's fields must be non-null or a NullPointerException is thrown.
        if (this != other) {
            if (other instanceof ChatNotesInfo) {
                ChatNotesInfo that = (ChatNotesInfo) other;
                return this.notes.equals(that.notes) && this.uuid.equals(that.uuid) && this.email.equals(that.email);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026,
        // which stays consistent with equals.
        int result = this.notes.hashCode();
        result = result * 31 + this.uuid.hashCode();
        result = result * 31 + this.email.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ChatNotesInfo(notes=" + this.notes + ", uuid=" + this.uuid + ", email=" + this.email + ")";
    }
}
