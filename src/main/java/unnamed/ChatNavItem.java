/*
 * Defines the chat navigation destination as one shared instance with a fixed route and fixed
 * label and icon resource ids. It also holds a process-wide state flow for the unread count, which
 * starts at 0.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatNavItem extends CategoryBase {
    public static final ChatNavItem CHAT = new ChatNavItem("chat", 2131886282, 2131230885);
    public static final MutableStateFlow unreadCount = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);

    public ChatNavItem(String route, int labelRes, int iconRes) {
        super(route, labelRes, iconRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatNavItem)) return false;

        // Any two ChatNavItem instances are equal, whatever route, label or icon they were built
        // with; the constant hash below keeps hashCode consistent with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1441184006;
    }

    @Override
    public final String toString() {
        return "Chat";
    }
}
