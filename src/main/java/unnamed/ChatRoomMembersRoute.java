/*
 * The chat room members destination: a shared instance whose route is "chatRoomMembers" and that
 * shows no label or icon, with equality decided by class alone.
 */
package unnamed;

/** The "chatRoomMembers" destination. */
public final class ChatRoomMembersRoute extends CategoryBase implements RouteMarker {
    /**
     * Both ids are -1, which CategoryBase takes to mean the nav bar shows no label and no icon.
     */
    public static final ChatRoomMembersRoute CHAT_ROOM_MEMBERS = new ChatRoomMembersRoute("chatRoomMembers", -1, -1);

    /** Every ChatRoomMembersRoute equals every other, so hashCode returns a fixed constant. */
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ChatRoomMembersRoute;
    }

    @Override
    public final int hashCode() {
        return -1730367297;
    }

    @Override
    public final String toString() {
        return "ChatRoomMembers";
    }

    /**
     * The constructor is public, so other instances can exist, but all of them still compare
     * equal.
     */
    public ChatRoomMembersRoute(String route, int labelId, int iconId) {
        super(route, labelId, iconId);
    }
}
