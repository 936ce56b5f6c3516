/*
 * Wraps a response payload as a completed result whose equality, hash code and text form all
 * follow that one payload.
 */
package unnamed;

public final class CompletedResponse extends AudioHelper {
    public ResponsePayload response;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedResponse)) {
            return false;
        }
        if (!SharedUtils.areEqual(this.response, ((CompletedResponse) obj).response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on response directly, so the payload must be set before hashing.
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "Completed(response=" + this.response + ')';
    }
}
