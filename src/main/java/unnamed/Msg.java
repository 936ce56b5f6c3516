package unnamed;

/** A message of the live-stream side (endpoint claims, connection state) that its listeners show. */
public abstract class Msg {
}
