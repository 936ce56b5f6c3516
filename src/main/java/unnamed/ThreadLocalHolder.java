package unnamed;

/** Wrapper class to a shared ThreadLocal. */
public abstract class ThreadLocalHolder {
  /**
   * One instance for the whole process; each thread still sees only its own value.
   */
  public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
