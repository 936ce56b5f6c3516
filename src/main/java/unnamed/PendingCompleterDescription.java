/*
 * Describes a pending future for debugging. It reports the referenced completer's tag, or says the
 * completer is gone when the holder's reference returns null.
 */
package unnamed;

public final class PendingCompleterDescription extends SyncNode {
    public CompleterHolder completerHolder;

    @Override
    public final String pendingDescription() {
        CompleterHolder holder = this.completerHolder;
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) holder.reference.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.a + "]";
    }
}
