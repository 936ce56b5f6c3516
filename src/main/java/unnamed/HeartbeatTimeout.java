package unnamed;

/** No heartbeat arrived in time from the other participant. */
public final class HeartbeatTimeout extends LostHeartbeat {
}
