package unnamed;

/**
 * Implemented by types that can produce a Throwable through createCopy.
 */
public interface q21 {
  Throwable createCopy();
}
