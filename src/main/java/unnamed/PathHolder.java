/*
 * Named Holder whose only state is a mutable PathNode reference.
 */
package unnamed;

public final class PathHolder implements Holder, Named {

  public PathNode path;
}
