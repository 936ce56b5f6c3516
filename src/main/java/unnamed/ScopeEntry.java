/*
 * Immutable triple tying a RemoteCallTask and an int index to the ChannelClient passed with them.
 */
package unnamed;

public final class ScopeEntry {
    public final ChannelClient callback;
    public final int index;
    public final RemoteCallTask scope;

    public ScopeEntry(RemoteCallTask scope, int index, ChannelClient callback) {
        this.scope = scope;
        this.index = index;
        this.callback = callback;
    }
}
