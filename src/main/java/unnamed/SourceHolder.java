/*
 * Implements HolderInterface by holding one mutable SourceType reference.
 */
package unnamed;

public final class SourceHolder implements HolderInterface {
  public SourceType source;
}
