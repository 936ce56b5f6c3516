package unnamed;

/** The other participant stopped answering heartbeats (Error message "LostHeartbeat"). */
public class LostHeartbeat extends ParticipantFailure {

}
