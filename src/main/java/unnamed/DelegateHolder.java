/*
 * Gives any implementing type one way to expose its Delegate.
 */
package unnamed;

public interface DelegateHolder {
  Delegate getDelegate();
}
