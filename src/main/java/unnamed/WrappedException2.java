/*
 * Outcome carrying an exception; the no-argument constructor leaves cause null until it is
 * assigned.
 */
package unnamed;

/**
 * Carries an {@link Exception}.
 */
public final class WrappedException2 extends Outcome {
  public Exception cause;

  public WrappedException2(Exception exception) {
    this.cause = exception;
  }

  public WrappedException2() {}
}
