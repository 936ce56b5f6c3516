package unnamed;

/** A live-stream message about one streaming endpoint. */
public abstract class Element extends Msg {
}
