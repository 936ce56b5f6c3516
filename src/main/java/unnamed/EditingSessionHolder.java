/*
 * Holds an optional EditingSession; close ends it and clears the field, so later closes do
 * nothing.
 */
package unnamed;

import android.media.metrics.EditingSession;

public final class EditingSessionHolder implements AutoCloseable {
    public EditingSession session;
    public boolean released;

    @Override
    public final void close() {
        if (session != null) {
            session.close();
            session = null;
        }
    }
}
