/*
 * Supplies the session field as the VersionedSource session, together with a fixed version string.
 */
package unnamed;

public final class VersionedSessionProvider implements VersionedSource {
    public SessionImpl session;

    @Override
    public final Session getSession() {
        return this.session;
    }

    @Override
    public final String getVersion() {
        return "2.0.99";
    }
}
